/*
 * Parses and writes a rectangle as two corner points, each two unsigned 32-bit values of eight hex
 * characters.
 */
package etsi.gn.headerfields;

public class RectangularRegion {
	TwoDLocation northwest;
	TwoDLocation southeast;
	
	public RectangularRegion()
	{}
	
	public RectangularRegion(TwoDLocation nw,TwoDLocation se)
	{
		northwest = nw;
		southeast = se;
	}
	
	public int parseRectangularRegion(String message)
	{
		int retour = 0;
		// parseUnsignedInt accepts values up to ffffffff, which become negative ints when stored.
		northwest = new TwoDLocation(Integer.parseUnsignedInt(message.substring(0, 8), 16), Integer.parseUnsignedInt(message.substring(8, 16), 16));
		// Each corner is 8 bytes, so the method returns 16.
		retour += 8;
		southeast = new TwoDLocation(Integer.parseUnsignedInt(message.substring(16, 24), 16), Integer.parseUnsignedInt(message.substring(24, 32), 16));
		retour += 8;
		return retour;
	}
	
	public String toHexString()
	{
		String retour = "";
		retour+=northwest.toHexString();
		retour+=southeast.toHexString();
		return retour;
	}
}
