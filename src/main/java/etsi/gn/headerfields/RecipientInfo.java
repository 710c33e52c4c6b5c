/*
 * Groups the fields of a recipient entry; it holds no parsing or encoding code.
 */
package etsi.gn.headerfields;

import java.util.Vector;

public class RecipientInfo {
	
	HasheId8 cert_id;
	PublicKeyAlgorithm pk_encryption;
	EciesEncryptedKey enc_key;
	Vector<Opaque> enc_keys;
	
}
