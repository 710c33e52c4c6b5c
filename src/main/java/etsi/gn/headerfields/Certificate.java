/*
 * Holds a certificate that is decoded from or encoded to a hex string, with two hex characters per
 * byte. parseCertificate reads the fields in wire order: a one-byte version, signer info, subject
 * info, a length-prefixed list of subject attributes, a length-prefixed list of validity
 * restrictions, then the signature. Each piece goes to its own parser, and a byte offset advances
 * by the size that parser reports. toHexString writes the same fields back in the same order, and
 * getSecuredPayload writes all of them except the signature.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;
import helper.type.IntX;

import java.util.Vector;

public class Certificate {
	public byte version;
	public SignerInfo signer_info;
	public SubjectInfo subject_info;
	/**
	 * Byte length of the encoded subject attribute list. It is kept next to the vector, and the
	 * encoders write this stored value back instead of recomputing it.
	 */
	IntX subject_attributes_length;
	public Vector<SubjectAttribute> subject_attributes;
	IntX validity_restrictions_length;
	public Vector<ValidityRestriction> validity_restrictions;
	public Signature signature;
	
	
	// raw hex of the parsed certificate
	public String hexString;
	
	/**
	 * parseCertificate appends to these lists without clearing them, so each parse needs a fresh
	 * instance.
	 */
	public Certificate(){
		subject_attributes = new Vector<SubjectAttribute>();
		validity_restrictions = new Vector<ValidityRestriction>();
	}
	
	/**
	 * Both length prefixes come from the encoded entries, with hex length divided by two giving
	 * bytes. For example, two attributes that encode to 10 and 6 hex characters give a length of
	 * 8.
	 */
	public Certificate(byte v, SignerInfo signer, SubjectInfo subject, Vector<SubjectAttribute> sa, Vector<ValidityRestriction> vr, Signature sig){
		version = v;
		signer_info = signer;
		subject_info = subject;
		subject_attributes = sa;
		validity_restrictions = vr;
		signature = sig;
		String tmp = "";
		for(SubjectAttribute a:sa) tmp += a.toHexString();
		subject_attributes_length = new IntX(IntX.toHexString(tmp.length()/2));
		tmp = "";
		for(ValidityRestriction r:vr) tmp += r.toHexString();
		validity_restrictions_length = new IntX(IntX.toHexString(tmp.length()/2));
	}
	
	/**
	 * Returns the number of bytes consumed, so message may go on past the certificate. retour is a
	 * byte offset, which is why every substring uses retour*2.
	 */
	public int parseCertificate(String message){
		version = Byte.parseByte(message.substring(0, 2));
		int retour = 1;
		signer_info = new SignerInfo();
		retour += signer_info.parseSignerInfo(message.substring(retour*2));
		subject_info = new SubjectInfo();
		retour += subject_info.parseSubjectInfo(message.substring(retour*2));
		subject_attributes_length = new IntX(message.substring(retour*2));
		retour += subject_attributes_length.getTaille();
		int tmp;
		// Cuts out exactly the declared attribute bytes so each sub-parser sees only this list,
		// then consumes that window until it is empty.
		String subject_attributes_tmp = message.substring(retour*2, retour*2 + (int)subject_attributes_length.getValue()*2);
		while(subject_attributes_tmp.length()>0){
			SubjectAttribute sa = new SubjectAttribute();
			tmp = sa.parseSubjectAttribute(subject_attributes_tmp);
			// A consumed count of zero or less would never shrink the window, so it is rejected to
			// stop an endless loop.
			if(tmp <= 0) throw new IllegalArgumentException("Invalid subject attribute length");
			subject_attributes.add(sa);
			subject_attributes_tmp = subject_attributes_tmp.substring(2*tmp);
		}
		// Skips the list by its declared length, not by the sum of the parsed sizes.
		retour += subject_attributes_length.getValue();
		
		validity_restrictions_length = new IntX(message.substring(retour*2));
		retour += validity_restrictions_length.getTaille();
		int tmp1;
		String validity_restriction_tmp = message.substring(retour*2, retour*2 + (int)validity_restrictions_length.getValue()*2);
		while(validity_restriction_tmp.length()>0){
			ValidityRestriction vr = new ValidityRestriction();
			tmp1 = vr.parseValidityRestriction(validity_restriction_tmp);
			if(tmp1 <= 0) throw new IllegalArgumentException("Invalid validity restriction length");
			validity_restrictions.add(vr);
			validity_restriction_tmp = validity_restriction_tmp.substring(2*tmp1);
		}
		retour += validity_restrictions_length.getValue();
		
		signature = new Signature();
		retour += signature.parseSignature(message.substring(retour*2));
		// Keeps the exact input characters of the certificate rather than a re-encoding.
		hexString = message.substring(0, retour*2);
		return retour;
	}
	
	public String toHexString(){
		String retour;
		
		retour = HexaHelper.toHexString(version, 1);
		retour += signer_info.toHexString();
		retour += subject_info.toHexString();
		// Writes the stored length value, so a list edited after construction or parsing does not
		// change the prefix.
		retour += IntX.toHexString(subject_attributes_length.getValue());
		for(SubjectAttribute sa:subject_attributes) retour += sa.toHexString();
		retour += IntX.toHexString(validity_restrictions_length.getValue());
		for(ValidityRestriction vr:validity_restrictions) retour += vr.toHexString();
		retour += signature.toHexString();
		
		return retour;
	}
	
	/**
	 * Produces the same encoding as toHexString up to, but not including, the signature.
	 */
	public String getSecuredPayload(){
		String retour;
		
		retour = HexaHelper.toHexString(version, 1);
		retour += signer_info.toHexString();
		retour += subject_info.toHexString();
		retour += IntX.toHexString(subject_attributes_length.getValue());
		for(SubjectAttribute sa:subject_attributes) retour += sa.toHexString();
		retour += IntX.toHexString(validity_restrictions_length.getValue());
		for(ValidityRestriction vr:validity_restrictions) retour += vr.toHexString();
		
		return retour;		
	}
}
