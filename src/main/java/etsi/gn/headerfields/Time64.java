package etsi.gn.headerfields;

import helper.type.HexaHelper;

/**
 * Time64 holds a 64-bit time value, encoded on 8 bytes.
 * 
 *
 */
public class Time64 {

    public long time64;

    public Time64(long time) {
        this.time64 = time;
    }

    /**
     * Encodes the value on 8 bytes, which is 16 hex characters.
     */
    public String toHexString() {
        return HexaHelper.toHexString(time64, 8);
    }
}
