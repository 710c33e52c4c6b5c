/*
 * Geobroadcast extended header made of a sequence number, a reserved word, a source position
 * vector, an area position, two distances, an angle and a final reserved word, 44 bytes in all.
 * The string constructor reads fixed hex offsets, and toHexString writes the same fields back in
 * the same order.
 */
package etsi.gn;

import helper.type.HexaHelper;

public class GBC extends ExtendedHeader {

	public int sequenceNumber;
	public short reserved;
	public LPV SOPV;
	public int geoAreaPosLatitude;
	public int geoAreaPosLongitude;
	public int distanceA; 
	public int distanceB;
	public int angle;
	public int reserved2;

	public GBC() {
		sequenceNumber = 0;
		reserved = 0;
		SOPV = new LPV();
		geoAreaPosLatitude = 0;
		geoAreaPosLongitude = 0;
		distanceA = 0;
		distanceB = 0;
		angle = 0;
		reserved2 = 0;
	}

	public GBC(String message) {
		sequenceNumber = Integer.decode("0x" + message.substring(0, 4));
		// Short.decode rejects values above 0x7FFF, so a reserved word such as "8000" throws
		// NumberFormatException.
		reserved = Short.decode("0x" + message.substring(4, 8));
		// Characters 8–55 go to LPV, which uses exactly 48.
		SOPV =  new LPV(message.substring(8, 56));
		// Parsed as long and cast, so "FFFFFFFF" becomes -1 rather than making Integer.decode
		// throw.
		geoAreaPosLatitude = (int)Long.parseLong(message.substring(56, 64), 16);
		geoAreaPosLongitude = (int)Long.parseLong(message.substring(64, 72), 16);
		distanceA = Integer.decode("0x" + message.substring(72, 76));
		distanceB = Integer.decode("0x" + message.substring(76, 80));
		angle = Integer.decode("0x" + message.substring(80, 84));
		reserved2 = Integer.decode("0x" + message.substring(84, 88));
	}

	@Override
	public String toHexString() {
		return ""
				+ HexaHelper.toHexString(sequenceNumber, 2)
				+ HexaHelper.toHexString(reserved, 2)
				+ SOPV.toHexString()
				+ HexaHelper.toHexString(geoAreaPosLatitude, 4)
				+ HexaHelper.toHexString(geoAreaPosLongitude, 4)
				+ HexaHelper.toHexString(distanceA, 2)
				+ HexaHelper.toHexString(distanceB, 2)
				+ HexaHelper.toHexString(angle, 2)
				+ HexaHelper.toHexString(reserved2, 2);

	}

	@Override
	public String print() {
		return "GBC : [sequenceNumber]=" + sequenceNumber + " [reserved]="
				+ reserved + " [sopv]=" + SOPV.toString() + " [geoAreaPosLatitude]="
				+ geoAreaPosLatitude + " [geoAreaPosLongitude]="
				+ geoAreaPosLongitude + " [distanceA]=" + distanceA
				+ " [distanceB]=" + distanceB + " [angle]=" + angle + " [reserved2]="
				+ reserved2; 
	}

}
