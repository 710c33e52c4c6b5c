/*
 * Long position vector made of a 16-digit address kept as text, a timestamp, latitude, longitude,
 * a flag bit packed with a 15-bit speed, and a heading. It occupies 48 hex characters in all.
 * Beacon, GBC and TSB each embed one.
 */
package etsi.gn;

import helper.type.HexaHelper;

public class LPV {
	
	public String gnAddr;
	public long tst;
	//4 byte
	public long lat;
	public long lng;
	//15 bit + 1 bit
	public long PAI;
	public int speed;
	public int heading;
	
	public LPV() {
		gnAddr = "0000000000000000";
		tst = 0;
		lat = 0;
		lng = 0;
		PAI = 1;
		speed = 0;
		heading = 0; 
	}
	
	public LPV(String message) {
		gnAddr = message.substring(0, 16);
		tst = Long.decode("0x" + message.substring(16, 24));
		lat = Long.decode("0x" + message.substring(24, 32));
		lng = Long.decode("0x" + message.substring(32, 40));
		// PAI and speed share one 16-bit word: PAI is the top bit and speed is the low 15 bits.
		// For example "8064" gives PAI 1 and speed 100.
		PAI = Long.decode("0x" + message.substring(40, 44)) >> 15;
		speed = Integer.decode("0x" + message.substring(40, 44)) & 0x7FFF;
		heading = Integer.decode("0x" + message.substring(44, 48));
	}
	
	/**
	 * gnAddr is copied as text, so it must already be 16 hex characters to keep the 48-character
	 * layout.
	 */
	public String toHexString() {
		return ""
				+ gnAddr
				+ HexaHelper.toHexString(tst, 4)
				+ HexaHelper.toHexString(lat, 4)
				+ HexaHelper.toHexString(lng, 4)
				+ HexaHelper.toHexString((PAI << 15) + speed, 2) 
				+ HexaHelper.toHexString(heading,2);
	}
	
	public String toString() {
		return "[gnAddr]=" + gnAddr + " " 
				+ "[tst]=" + tst 
				+ "[lat]=" + lat 
				+ "[lng]=" + lng
				+ "[PAI]=" + PAI
				+ "[speed]=" + speed
				+ "[heading]=" + heading;
	}
}
