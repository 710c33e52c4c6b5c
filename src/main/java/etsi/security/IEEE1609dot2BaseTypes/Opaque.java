/*
 * Raw octets of a decoded OCTET STRING; size and get need value set.
 */
package etsi.security.IEEE1609dot2BaseTypes;

/**
 * Opaque ::= OCTET STRING
 */
public class Opaque {
	public byte[] value;

	public int size() {
		return value.length;
	}

	public byte get(int i) {
		return value[i];
	}
}
