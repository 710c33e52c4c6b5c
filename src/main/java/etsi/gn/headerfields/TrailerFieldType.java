/*
 * Maps trailer field kinds to one-byte codes; signature is code 1 and the only entry, so fromInt
 * returns null for every other code.
 */
package etsi.gn.headerfields;

import java.util.HashMap;
import java.util.Map;

public enum TrailerFieldType {
    signature(1);

    private int value;
    private TrailerFieldType(int value) {
            this.value = value;
    }
    public int getValue() { return value; }

    private static final Map<Integer, TrailerFieldType> intTrailerFieldType = new HashMap<>();
    static {
        for (TrailerFieldType v : values())
        	intTrailerFieldType.put(v.value, v);
    }

    public static TrailerFieldType fromInt(int value) {
        return intTrailerFieldType.get(value);
    }
}
