/*
 * Pairs a Time64 with a one-byte log_std_dev and writes them as 9 bytes: the 8-byte time first,
 * then the deviation byte.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;

public class Time64WithStandardDeviation {

    Time64 time;
    byte log_std_dev;

    public Time64WithStandardDeviation(Time64 time, byte log_std_dev) {
        this.time = time;
        this.log_std_dev = log_std_dev;
    }

    public String toHexString() {
        return new StringBuilder()
                .append(time.toHexString())
                .append(HexaHelper.toHexString(log_std_dev, 1))
                .toString();
    }

}
