/*
 * Parses and rebuilds a trailer: an IntX length followed by one trailer field. toHexString and
 * toString need parseTrailer to have run first.
 */
package etsi.gn;

import etsi.gn.headerfields.TrailerField;

import helper.type.IntX;

public class Trailer {
	public IntX trailer_length;
	public TrailerField trailer_field;

	
	/**
	 * Returns a byte count: the length encoding and the declared length of the trailer field.
	 */
	public int parseTrailer(String message){
		int retour = 0;
		trailer_length = new IntX(message);
		retour += trailer_length.getTaille();
		trailer_field = new TrailerField();
		// At this point retour holds the size of the length encoding in bytes, so doubling it
		// gives the field's hex offset.
		trailer_field.parseTrailerField(message.substring(retour * 2));
		// Uses the declared length rather than whatever the trailer field parser consumed.
		retour += trailer_length.getValue();
		return retour;
	}
	
	public String toHexString(){
		String retour = IntX.toHexString(trailer_length.getValue());
		retour += trailer_field.toHexString();
		return retour;
	}

	public String toString(){
		return "Trailer : " + "[trailer_length]=" + trailer_length + " " + "[type]=" + trailer_field.type;
	}
}
