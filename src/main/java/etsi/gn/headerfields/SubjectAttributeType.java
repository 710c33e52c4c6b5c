/*
 * Maps subject attribute kinds to their one-byte wire codes and keeps a static table for the
 * reverse lookup; fromInt returns null for any code not listed, such as 4 to 31, because it is a
 * plain HashMap get.
 */
package etsi.gn.headerfields;

import java.util.HashMap;
import java.util.Map;

public enum SubjectAttributeType {
    verification_key(0),
    encryption_key(1),
    assurance_level(2),
    reconstruction_value(3),
    its_aid_list(32),
    its_aid_ssp_list(33),
    ;

    private int value;
    private SubjectAttributeType(int value) {
            this.value = value;
    }
    public int getValue() { return value; }

    private static final Map<Integer, SubjectAttributeType> intSubjectAttributeType = new HashMap<>();
    static {
        for (SubjectAttributeType v : values())
        	intSubjectAttributeType.put(v.value, v);
    }

    public static SubjectAttributeType fromInt(int value) {
        return intSubjectAttributeType.get(value);
    }
}
