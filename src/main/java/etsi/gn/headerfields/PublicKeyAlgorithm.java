/*
 * Maps public key algorithm codes 0 and 1 to constants; PublicKey and Signature call fromInt on
 * their first parsed byte.
 */
package etsi.gn.headerfields;

import java.util.HashMap;
import java.util.Map;

public enum PublicKeyAlgorithm {
	
	ecdsa_nistp256_with_sha256(0),
	ecies_nistp256(1);
	
	private int value;
	private static final Map<Integer,PublicKeyAlgorithm> intPublicKeyAlgorithm = new HashMap<Integer,PublicKeyAlgorithm>();
	static {
		for (PublicKeyAlgorithm v : values()) {
			intPublicKeyAlgorithm.put(v.value, v);
		}
	}
	PublicKeyAlgorithm(int value) {
		this.value = value;
	}
	public int getValue() {
		return value;
	}
	/**
	 * Unknown codes give null from the table filled at class load.
	 */
	public static PublicKeyAlgorithm fromInt(int i) {
		return intPublicKeyAlgorithm.get(Integer.valueOf(i));
	}
}
