/*
 * Maps region type codes 0 to 4 to constants and back; fromInt looks the code up in a table filled
 * once at class load and returns null when none matches.
 */
package etsi.gn.headerfields;

import java.util.HashMap;
import java.util.Map;

public enum RegionType {
	
	none(0),
	circle(1),
	rectangle(2),
	polygon(3),
	id(4);
	
	private int value;
	private static final Map<Integer,RegionType> intRegionType = new HashMap<Integer,RegionType>();
	static {
		for (RegionType v : values()) {
			intRegionType.put(v.value, v);
		}
	}
	RegionType(int value) {
		this.value = value;
	}
	public int getValue() {
		return value;
	}
	public static RegionType fromInt(int i) {
		return intRegionType.get(Integer.valueOf(i));
	}
}
