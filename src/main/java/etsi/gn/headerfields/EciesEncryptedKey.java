/*
 * Groups the fields of an ECIES-encrypted symmetric key. No parsing or encoding is defined here.
 */
package etsi.gn.headerfields;

public class EciesEncryptedKey {
		SymmetricAlgorithm symm_alg;
		int symm_key_len;
		EccPoint v;
		Opaque c;
		Opaque t;
}
