/*
 * Maps validity restriction kinds to wire codes 0 to 3 through a lookup table filled once when the
 * enum loads; fromInt returns null for any other code.
 */
package etsi.gn.headerfields;

import java.util.HashMap;
import java.util.Map;

public enum ValidityRestrictionType {
    time_end(0),
    time_start_and_end(1),
    time_start_and_duration(2),
    region(3),
    ;

    private int value;
    private ValidityRestrictionType(int value) {
            this.value = value;
    }
    public int getValue() { return value; }

    private static final Map<Integer, ValidityRestrictionType> intValidityRestrictionType = new HashMap<>();
    static {
        for (ValidityRestrictionType v : values())
        	intValidityRestrictionType.put(v.value, v);
    }

    public static ValidityRestrictionType fromInt(int value) {
        return intValidityRestrictionType.get(value);
    }

}
