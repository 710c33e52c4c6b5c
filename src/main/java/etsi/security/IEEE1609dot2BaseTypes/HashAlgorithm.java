package etsi.security.IEEE1609dot2BaseTypes;

/**
 * HashAlgorithm ::= ENUMERATED { sha256, sha384, sm3 }
 */
public enum HashAlgorithm {
	/**
	 * The constant order is the encoded value: 0 is sha256, 1 is sha384 and 2 is sm3.
	 */
	sha256,
	sha384,
	sm3
}
