/*
 * Maps header field type codes to enum constants and back. Each constant keeps its numeric code,
 * and a static table built once at class load lets fromInt turn a parsed code into its constant.
 */
package etsi.gn.headerfields;

import java.util.HashMap;
import java.util.Map;

public enum HeaderFieldType {

	generation_time(0),
	generation_time_standard_deviation(1), 
	expiration(2),
	generation_location(3),
	request_unrecognized_certificate(4),
	its_aid(5),
	signer_info(128),
	encryption_parameters(129),
	recipient_info(130);

	private int value;
	private static final Map<Integer,HeaderFieldType> intHeaderFieldType = new HashMap<Integer,HeaderFieldType>();
	static {
		for (HeaderFieldType v : values()) {
			intHeaderFieldType.put(v.value, v);
		}
	}
	HeaderFieldType(int value) {
		this.value = value;
	}
	public int getValue() {
		return value;
	}
	/**
	 * Returns null for a code with no constant, such as 6.
	 */
	public static HeaderFieldType fromInt(int i) {
		return intHeaderFieldType.get(Integer.valueOf(i));
	}
	
}
