/*
 * Holds a 2D position and writes latitude then longitude, 4 bytes each, as a 16-character hex
 * string with no length prefix.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;

/**
 * TwoDLocation specifies a geographic position with 2D.
 * 
 *
 */
public class TwoDLocation {

    int latitude;
    int longitude;

    public TwoDLocation(int latitude, int longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String toHexString() {
        return new StringBuilder()
                .append(HexaHelper.toHexString(latitude, 4))
                .append(HexaHelper.toHexString(longitude, 4))
                .toString();
    }

}
