/*
 * Maps region dictionary codes 0 and 1 to constants through a table filled at class load;
 * IdentifiedRegion calls fromInt on its first byte, and unknown codes give null.
 */
package etsi.gn.headerfields;

import java.util.HashMap;
import java.util.Map;

public enum RegionDictionary {
	
	iso_3166_1(0),
	un_stats(1);
	
	private int value;
	private static final Map<Integer,RegionDictionary> intRegionDictionary = new HashMap<Integer,RegionDictionary>();
	static {
		for (RegionDictionary v : values()) {
			intRegionDictionary.put(v.value, v);
		}
	}
	RegionDictionary(int value) {
		this.value = value;
	}
	public int getValue() {
		return value;
	}
	public static RegionDictionary fromInt(int i) {
		return intRegionDictionary.get(Integer.valueOf(i));
	}
}
