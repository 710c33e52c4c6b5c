/*
 * Extended header made of a source position vector in the first 48 hex characters, followed by a
 * four-byte reserved word.
 */
package etsi.gn;

import helper.type.HexaHelper;

public class TSB extends ExtendedHeader{

	public LPV SOPV;
	public int reserved;
	
	public TSB() {
		SOPV = new LPV();
		reserved = 0;
	}
	
	public TSB(String message) {
		SOPV = new LPV(message.substring(0,48));
		// Parsed as long and cast, so a reserved word with its top bit set does not make int
		// parsing throw.
		reserved = (int)Long.parseLong(message.substring(48,56), 16);
	}
	
	@Override
	public String toHexString () {
		return ""+
				SOPV.toHexString() +
				HexaHelper.toHexString(reserved,4);
	}

	@Override
	public String print() {
		return "[SOPV]: " + SOPV.toString();
	}
}
