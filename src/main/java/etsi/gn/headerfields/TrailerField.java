/*
 * Reads and writes a trailer field as hex: a one-byte type code, then a Signature, or an Opaque
 * security field for other codes.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;

public class TrailerField {

	public TrailerFieldType type;
	Opaque security_field;
	public Signature signature;


	/**
	 * Returns the bytes consumed, which is the type byte plus whatever the chosen sub-parser
	 * reports.
	 */
	public int parseTrailerField(String message) {
		int retour = 0;
		type = TrailerFieldType.fromInt(Integer.parseInt(message.substring(retour*2,retour*2+2), 16));
		retour++;
		switch (type) {
		case signature:
			signature = new Signature();
			retour += signature.parseSignature(message.substring(retour*2));
			break;
		default:
			security_field = new Opaque();
			retour += security_field.parseOpaque(message.substring(retour*2));
			break;
		}
		return retour;
	}

	public String toHexString() {
		String retour = HexaHelper.toHexString(type.getValue(), 1);
		// security_field is set only by the default parsing branch, so a signature trailer skips
		// it.
		if (security_field != null) {
			retour += security_field.toHexString();
		}
		retour += signature.toHexString();
		return retour;
	}
}
