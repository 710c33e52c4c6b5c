/*
 * Holds a subject's type and name and reads them from a hex string with two characters per byte.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;
import helper.type.IntX;

public class SubjectInfo {

	public SubjectType subject_type;
	public IntX subject_name_length;
	Opaque subject_name = new Opaque();
	
	public SubjectInfo() {
		
	}
	
	public SubjectInfo(SubjectType subjectType) {
		this.subject_type = subjectType;
	}
	
	/**
	 * Returns 1 plus the prefix size plus the name length in bytes; for example a one-byte prefix
	 * with value 5 gives 7, and the name is taken from hex characters 4 to 14.
	 */
	public int parseSubjectInfo(String message) {
		subject_type = SubjectType.fromInt(Byte.parseByte(message.substring(0,2)));
		int retour = 1;
		subject_name_length = new IntX(message.substring(2));
		retour += subject_name_length.getTaille();
		String subjectNames = message.substring(2+subject_name_length.getTaille()*2, 2+(int)subject_name_length.getValue()*2+subject_name_length.getTaille()*2);
		retour += subject_name_length.getValue();
		subject_name = new Opaque(subject_name_length, subjectNames);
		return retour;
		
	}
	
	public String toHexString() {
		String retour = HexaHelper.toHexString(subject_type.getValue(), 1);
		retour += subject_name.toHexString();
		return retour;
	}
}
