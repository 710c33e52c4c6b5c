/*
 * Splits one byte into three masked bit groups and writes them back as one byte.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;

public class SubjectAssurance {
	
	public byte assurance_level;
	byte reserved;
	byte confidence;
	
	public int parseSubjectAssurance(String message)
	{
		int retour = 0;
		
		byte tmp =  (byte) Integer.parseInt(message.substring(retour*2, 2), 16);
		// Each group is masked in place, not shifted, so 0xe3 gives assurance_level bits 0xe0 and
		// confidence 0x03.
		assurance_level = (byte) (tmp & 0b11100000);
		reserved = (byte) (tmp & 0b00011100);
		confidence =(byte) (tmp & 0b00000111);
		
		retour++;
		
		return retour;
	}
	
	public String toHexString()
	{
		return HexaHelper.toHexString(assurance_level+reserved+confidence, 1);
	}
	
	

}
