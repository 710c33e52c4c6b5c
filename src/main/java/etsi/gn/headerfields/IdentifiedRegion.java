/*
 * Parses and writes an identified region held as hex: one byte of dictionary code, a two-byte
 * region identifier, then a variable-length IntX local region.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;
import helper.type.IntX;

public class IdentifiedRegion {
	
	RegionDictionary region_dictionary;
	short region_identifier;
	IntX local_region;
	
	public IdentifiedRegion()
	{}
	
	public IdentifiedRegion(RegionDictionary rd, short ri, IntX lr)
	{
		region_dictionary = rd;
		region_identifier = ri;
		local_region = lr;
	}
	
	public int parseIdentifiedRegion(String message)
	{
		int retour = 0;
		// Offsets count bytes while the string holds two hex characters per byte, so each
		// substring index is retour*2.
		region_dictionary = RegionDictionary.fromInt(Integer.parseInt(message.substring(retour*2, 2),16));
		retour++;
		region_identifier = Short.parseShort(message.substring(retour*2, retour*2+4),16);
		retour+=2;
		local_region = new IntX(message.substring(retour*2));
		// The result is a byte count, e.g. 1 + 2 + a one-byte local region gives 4.
		retour+=local_region.getTaille();
		return retour;
	}
	
	public String toHexString()
	{
		String retour = "";
		retour+=HexaHelper.toHexString(region_dictionary.getValue(), 1);
		retour+=HexaHelper.toHexString(region_identifier, 2);
		retour+=IntX.toHexString(local_region.getValue());
		return retour;
	}
}
