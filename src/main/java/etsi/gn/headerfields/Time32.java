package etsi.gn.headerfields;

import helper.type.HexaHelper;

/**
 * Time32 holds a 32-bit time value, encoded on 4 bytes.
 * 
 *
 */
public class Time32 {

    public int time32;

    public Time32(int time) {
        this.time32 = time;
    }

    /**
     * Encodes the value on 4 bytes, which is 8 hex characters.
     */
    public String toHexString() {
        return HexaHelper.toHexString(time32, 4);
    }

}
