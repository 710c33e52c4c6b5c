/*
 * Holds a 3D position and writes it as a fixed 10-byte hex string.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;

/**
 * ThreeDLocation specifies a geographic position with 3D.
 * 
 *
 */
public class ThreeDLocation {

    int latitude;
    int longitude;
    int elevation;

    public ThreeDLocation(int latitude, int longitude, int elevation) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
    }

    /**
     * Latitude and longitude take 4 bytes each and elevation takes 2, giving 20 hex characters;
     * the second argument of HexaHelper.toHexString is the byte width.
     */
    public String toHexString() {
        return new StringBuilder()
                .append(HexaHelper.toHexString(latitude, 4))
                .append(HexaHelper.toHexString(longitude, 4))
                .append(HexaHelper.toHexString(elevation, 2)).toString();
    }

}
