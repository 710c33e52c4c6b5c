/*
 * Decodes and re-encodes one subject attribute held as a hex string, with two characters per byte.
 * A one-byte type code decides which field is filled and how the body is read.
 * parseSubjectAttribute reads the type, then either hands the body to PublicKey, SubjectAssurance
 * or EccPoint or reads a length-prefixed list itself. It returns the bytes consumed so a caller
 * can step to the next attribute. toHexString writes the same fields back in the same order, so
 * the object must be parsed or fully filled first.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;
import helper.type.IntX;

import java.util.Vector;

public class SubjectAttribute {

	public SubjectAttributeType type;
	PublicKey key;
	EccPoint rv;
	public SubjectAssurance assurance_level;
	/**
	 * Length of the list body in bytes, not the item count; toHexString writes this stored value
	 * back, so changing its_aid_list without updating it gives a mismatched encoding.
	 */
	IntX its_aid_list_length;
	public Vector<IntX> its_aid_list = new Vector<IntX>();
	IntX its_aid_ssp_list_length;
	public Vector<ItsAidSsp> its_aid_ssp_list = new Vector<ItsAidSsp>();
	IntX other_attribute_length;
	Vector<Opaque> other_attribute = new Vector<Opaque>();
	
	/**
	 * Returns the attribute size in bytes; retour starts at 1 for the type byte and each
	 * sub-parser's byte count is added, so message.substring(retour*2) always starts at the next
	 * unread byte.
	 */
	public int parseSubjectAttribute(String message) {
		type = SubjectAttributeType.fromInt(Integer.parseInt(message.substring(0,2), 16));
		int retour = 1;
		switch (type) {
		case verification_key:
		case encryption_key:
			key = new PublicKey();
			retour += key.parsePublicKey(message.substring(retour*2));
			break;
		case assurance_level:
			assurance_level = new SubjectAssurance();
			retour += assurance_level.parseSubjectAssurance(message.substring(retour*2));
			break;
		case reconstruction_value:
			rv = new EccPoint();
			retour += rv.parseEccPoint(message.substring(retour*2));
			break;
		case its_aid_list:
			its_aid_list_length = new IntX(message.substring(retour*2));
			retour += its_aid_list_length.getTaille();
			// Cuts out exactly the list body; for example a one-byte prefix with value 3 puts the
			// body at hex characters 4 to 10, and items are read until it is empty.
			String its_aid_list_tmp = message.substring(retour*2,retour*2+(int)its_aid_list_length.getValue()*2);
			while (its_aid_list_tmp.length() > 0) {
				IntX aid = new IntX(its_aid_list_tmp);
				its_aid_list.add(aid);
				// Each IntX may take a different number of bytes, so the remaining body shrinks by
				// that item's own getTaille.
				its_aid_list_tmp = its_aid_list_tmp.substring(aid.getTaille()*2);
			}
			retour += its_aid_list_length.getValue();
			break;
		case its_aid_ssp_list:
			its_aid_ssp_list_length = new IntX(message.substring(retour*2));
			retour += its_aid_ssp_list_length.getTaille();
			String its_aid_ssp_list_tmp = message.substring(retour*2,retour*2+(int)its_aid_ssp_list_length.getValue()*2);
			int tmp;
			while (its_aid_ssp_list_tmp.length() > 0) {
				ItsAidSsp ias = new ItsAidSsp();
				tmp = ias.parseItsAidSsp(its_aid_ssp_list_tmp);
				its_aid_ssp_list.add(ias);
				its_aid_ssp_list_tmp = its_aid_ssp_list_tmp.substring(tmp*2);
			}
			retour += its_aid_ssp_list_length.getValue();
			break;
		default:
			other_attribute_length = new IntX(message.substring(retour*2));
			retour += other_attribute_length.getTaille();
			String other_attribute_tmp = message.substring(retour*2,retour*2+(int)other_attribute_length.getValue()*2);
			int tmp2;
			while (other_attribute_tmp.length() > 0) {
				Opaque o = new Opaque();
				tmp2 = o.parseOpaque(other_attribute_tmp);
				other_attribute.add(o);
				other_attribute_tmp = other_attribute_tmp.substring(tmp2*2);
			}
			retour += other_attribute_length.getValue();
			break;
		}
		return retour;
	}
	
	public String toHexString() {
		String retour = HexaHelper.toHexString(type.getValue(), 1);
		switch (type) {
		case verification_key:
		case encryption_key:
			retour += key.toHexString();
			break;
		case assurance_level:
			retour += assurance_level.toHexString();
			break;
		case reconstruction_value:
			retour += rv.toHexString();
			break;
		case its_aid_list:
			retour += IntX.toHexString(its_aid_list_length.getValue());
			for (IntX itsAid : its_aid_list) {
				retour += IntX.toHexString(itsAid.getValue());
			}
			break;
		case its_aid_ssp_list:
			retour += IntX.toHexString(its_aid_ssp_list_length.getValue());
			for (ItsAidSsp ias : its_aid_ssp_list) {
				retour += ias.toHexString();
			}
			break;
		default:
			retour += IntX.toHexString(other_attribute_length.getValue());
			for (Opaque o : other_attribute) {
				retour += o.toHexString();
			}
			break;
		}
		return retour;
	}
}
