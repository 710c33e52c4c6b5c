/*
 * Reads and writes a polygon as an IntX byte length followed by points, each point two unsigned
 * 32-bit values of eight hex characters.
 */
package etsi.gn.headerfields;

import helper.type.IntX;

import java.util.Vector;

public class PolygonalRegion {
	
	IntX region_length;
	Vector<TwoDLocation> region;
	
	public PolygonalRegion()
	{}
	
	public PolygonalRegion( Vector<TwoDLocation> r )
	{
		region = r;
	}
	
	public int parsePolygonalRegion(String message)
	{
		int retour = 0;
		region_length = new IntX(message.substring(retour*2));
		retour += region_length.getTaille();
		// A length larger than the bytes left is rejected, so the substring below stays inside the
		// message.
		if(region_length.getValue()<0 || region_length.getValue()>(message.length()-retour*2)/2)
		{
			throw new StringIndexOutOfBoundsException("region_length exceeds message");
		}
		String region_tmp = message.substring(retour*2,(int)(retour*2+region_length.getValue()*2L));
		region = new Vector<TwoDLocation>();
		// Each pass takes 16 hex characters as one point; a byte length of 24 gives three points.
		while(region_tmp.length()>0)
		{
			TwoDLocation point = new TwoDLocation(Integer.parseUnsignedInt(region_tmp.substring(0, 8), 16), Integer.parseUnsignedInt(region_tmp.substring(8, 16), 16));
			region.add(point);
			region_tmp = region_tmp.substring(16);
		}
		
		// Returns the prefix size plus the point bytes.
		retour += (int)region_length.getValue();
		
		return retour;
	}
	
	public String toHexString()
	{
		String retour = "";
		retour+=IntX.toHexString(region_length.getValue());
		for(TwoDLocation tdl:region)
		{
			retour+=tdl.toHexString();
		}
		return retour;
	}
	

}
