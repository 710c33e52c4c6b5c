/*
 * Enumerates symmetric algorithm codes, with aes_128_ccm as code 0 and the only entry, so fromInt
 * returns that constant for 0 and null for every other value; the map is filled once when the enum
 * loads.
 */
package etsi.gn.headerfields;

import java.util.HashMap;
import java.util.Map;

public enum SymmetricAlgorithm {
    aes_128_ccm(0),
    ;

    private int value;
    private SymmetricAlgorithm(int value) {
            this.value = value;
    }
    public int getValue() { return value; }

    private static final Map<Integer, SymmetricAlgorithm> intSymmetricAlgorithm = new HashMap<>();
    static {
        for (SymmetricAlgorithm v : values())
        	intSymmetricAlgorithm.put(v.value, v);
    }

    public static SymmetricAlgorithm fromInt(int value) {
        return intSymmetricAlgorithm.get(value);
    }
}
