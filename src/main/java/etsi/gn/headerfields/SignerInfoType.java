/*
 * Maps signer info type codes 0 to 4 to constants; SignerInfo switches on the constant that
 * fromInt returns. Unknown codes give null from the lookup table built at class load.
 */
package etsi.gn.headerfields;

import java.util.HashMap;
import java.util.Map;

public enum SignerInfoType {
	self(0),
	certificate_digest_with_sha256(1),
	certificate(2),
	certificate_chain(3),
	certificate_digest_with_other_algorithm(4);

	private int value;
	private static final Map<Integer,SignerInfoType> intSignerInfoType = new HashMap<Integer,SignerInfoType>();
	static {
		for (SignerInfoType v : values()) {
			intSignerInfoType.put(v.value, v);
		}
	}
	SignerInfoType(int value) {
		this.value = value;
	}
	public int getValue() {
		return value;
	}
	public static SignerInfoType fromInt(int i) {
		return intSignerInfoType.get(Integer.valueOf(i));
	}
}
