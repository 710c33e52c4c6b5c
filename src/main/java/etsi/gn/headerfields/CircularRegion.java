/*
 * Decodes and encodes a circular region as a centre location followed by a two-byte radius, 10
 * bytes in total.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;

/*
	struct {
	 TwoDLocation center;
	 uint16 radius;
	} CircularRegion;*/

public class CircularRegion {
	TwoDLocation center;
	short radius;
	
	public CircularRegion(){
	}
	
	public CircularRegion(TwoDLocation c, short r){
		center = c;
		radius = r;
	}
	
	/**
	 * Reads two 4-byte unsigned hex values for the centre and a 2-byte radius, then returns 10.
	 * The cast to short makes radii above 32767 negative.
	 */
	public int parseCircularRegion(String message){
		int retour = 0;
		center = new TwoDLocation(Integer.parseUnsignedInt(message.substring(0, 8), 16), Integer.parseUnsignedInt(message.substring(8, 16), 16));
		retour += 8;
		radius = (short) Integer.parseInt(message.substring(16, 20), 16);
		retour += 2;
		return retour;
	}
	
	public String toHexString(){
		String retour;
		
		retour = center.toHexString();
		retour += HexaHelper.toHexString(radius, 2);
		
		return retour;
	}
}
