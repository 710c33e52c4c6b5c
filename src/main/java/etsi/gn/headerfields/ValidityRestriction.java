/*
 * Reads and writes one validity restriction as hex: a one-byte type code followed by an end time,
 * a start and end time, a start time and duration, or a GeographicRegion. parseValidityRestriction
 * returns the bytes it consumed and fills only the fields its type needs, which are the ones
 * toHexString later writes.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;
import helper.type.IntX;

import java.util.Vector;

public class ValidityRestriction {

	public ValidityRestrictionType type;
	public Time32 end_validity;
	public Time32 start_validity;
	Duration duration;
	public GeographicRegion region;
	IntX data_length;
	Vector<Opaque> data;


	public int parseValidityRestriction(String message) {
		type = ValidityRestrictionType.fromInt(Integer.parseInt(message.substring(0,2), 16));
		int retour = 1;
		switch (type) {
		case time_end:
			// Each Time32 is 4 bytes, so 8 hex characters are read and retour advances by 4.
			end_validity = new Time32(Integer.parseInt(message.substring(retour*2, retour*2+8), 16));
			retour += 4;
			break;
		case time_start_and_end:
			start_validity = new Time32(Integer.parseInt(message.substring(retour*2, retour*2+8), 16));
			retour += 4;
			end_validity =  new Time32(Integer.parseInt(message.substring(retour*2, retour*2+8), 16));
			retour += 4;
			break;
		case time_start_and_duration:
			start_validity = new Time32(Integer.parseInt(message.substring(retour*2, retour*2+8), 16));
			retour += 4;
			// The duration is 2 bytes read as an int and then narrowed; for example "FFFF" is
			// 65535 and becomes (short) -1.
			duration = new Duration((short) Integer.parseInt(message.substring(retour*2, retour*2+4), 16));
			retour += 2;
			break;
		case region:
			region = new GeographicRegion();
			retour += region.parseGeographicRegion(message.substring(retour*2));
			break;
		}
		
		return retour;
	}
	
	public String toHexString() {
		String retour = HexaHelper.toHexString(type.getValue(), 1);
		switch (type) {
		case time_end:
			retour += end_validity.toHexString();
			break;
		case time_start_and_end:
			retour += start_validity.toHexString();
			retour += end_validity.toHexString();
			break;
		case time_start_and_duration:
			retour += start_validity.toHexString();
			retour += duration.toHexString();
			break;
		case region:
			retour += region.toHexString();
			break;
		}
		return retour;
	}
}
