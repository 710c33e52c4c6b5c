/*
 * Lists the subject kinds with numeric codes 0 to 5; the static block fills the reverse lookup
 * once at class load, and fromInt returns null for any other code.
 */
package etsi.gn.headerfields;

import java.util.HashMap;
import java.util.Map;

public enum SubjectType {
    enrollment_credential(0),
    authorization_ticket(1),
    authorization_authority(2),
    enrollment_authority(3),
    root_ca(4),
    crl_signer(5),
    ;

    private int value;
    private SubjectType(int value) {
            this.value = value;
    }
    public int getValue() { return value; }

    private static final Map<Integer, SubjectType> intSubjectType = new HashMap<>();
    static {
        for (SubjectType v : values())
        	intSubjectType.put(v.value, v);
    }

    public static SubjectType fromInt(int value) {
        return intSubjectType.get(value);
    }
}
