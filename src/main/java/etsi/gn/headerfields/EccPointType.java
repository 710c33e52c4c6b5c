/*
 * Maps one-byte ECC point type codes to constants and back. fromInt looks codes up in a table
 * filled once from values(), and returns null for codes with no constant, such as 1.
 */
package etsi.gn.headerfields;

import java.util.HashMap;
import java.util.Map;

public enum EccPointType {
	x_coordinate_only(0),
	compressed_lsb_y_0(2),
	compressed_lsb_y_1(3),
	uncompressed(4);
	
	private int value;
	private static final Map<Integer, EccPointType> intEccPointType = new HashMap<Integer, EccPointType>();
	static {
		for (EccPointType v : values()) {
			intEccPointType.put(v.value, v);
		}
	}
	EccPointType(int value){
		this.value = value;
		}
		public int getValue(){
			return value;
		}
	
	public static EccPointType fromInt(int i){
		return intEccPointType.get(i);
	}
}
