/*
 * Decodes and encodes a secured-message header field: a one-byte type code followed by a payload
 * whose layout depends on the type. parseHeaderField reads the code, fills only the field for that
 * type, and returns the bytes consumed. toHexString emits the code and then that same field.
 * Encryption parameters, recipient info and the default branch are neither parsed nor encoded, so
 * only their type byte is counted and written.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;
import helper.type.IntX;

import java.util.Vector;

/*
	struct {
	 HeaderFieldType type;
	 select (type) {
	 case generation_time: Time64;
	 case generation_time_standard_deviation: Time64WithStandardDeviation;
	 case expiration: Time32;
	 case generation_location: ThreeDLocation;
	 case request_unrecognized_certificate: HashedId3;
	 case its_aid: INTX;
	 case signer_info: SignerInfo;
	 case encryption_parameters: EncryptionParameters;
	 case recipient_info: RecipientInfo recipients<1..2^16-1>;
	 default: opaque other_extensions<0..2^16-1>;
	 }
	} HeaderField;
*/

public class HeaderField {
	public HeaderFieldType type;
	public Time64 generation_time;
	Time64WithStandardDeviation generation_time_with_standard_deviation;
	Time32 expiry_time;
	ThreeDLocation generation_location;
	public HasheId3 digests;
	public IntX its_aid;
	public SignerInfo signer;
	EncryptionParameters enc_params;
	Vector<RecipientInfo> recipients;
	Vector<Opaque> otherHeader;
	
	public String toHexString(){
		String retour = HexaHelper.toHexString(type.getValue(), 1);
		
		switch(type){
		case generation_time:
			retour += generation_time.toHexString();
			break;
		case generation_time_standard_deviation:
			retour += generation_time_with_standard_deviation.toHexString();
			break;
		case expiration:
			retour += expiry_time.toHexString();
			break;
		case generation_location:
			retour += generation_location.toHexString();
			break;
		case request_unrecognized_certificate:
			// length of the digest list, then the digest
			retour += "03";
			retour += digests.hasheId3;
			break;
		case its_aid:
			// Re-encodes from the numeric value instead of copying the parsed bytes.
			retour += IntX.toHexString(its_aid.getValue());
			break;
		case signer_info:
			retour += signer.toHexString();
			break;
		case encryption_parameters:
		case recipient_info:
		default:
			break;
		}
		
		return retour;
	}


	/**
	 * retour starts at 1 for the type byte and each case adds its payload size, so a
	 * generation_time field totals 1 + 8 = 9 bytes.
	 */
	public int parseHeaderField(String message){
		int retour = 1;
		type = HeaderFieldType.fromInt(Integer.parseInt(message.substring(0, 2), 16));
		
		switch(type){
		case generation_time:
			generation_time = new Time64(Long.parseLong(message.substring(2,18), 16));
			retour += 8;
			break;
		case generation_time_standard_deviation:
			// An 8-byte time followed by a one-byte deviation, 9 payload bytes.
			generation_time_with_standard_deviation = new Time64WithStandardDeviation(new Time64(Long.parseLong(message.substring(2,18), 16)), (byte) Integer.parseInt(message.substring(18,20), 16));
			retour += 9;
			break;
		case expiration:
			// Parsed through Long so values with the top bit set fit. The cast to int then keeps
			// the low 32 bits.
			expiry_time = new Time32((int)Long.parseLong(message.substring(2, 10), 16));
			retour += 4;
			break;
		case generation_location:
			// Two 4-byte values and a 2-byte value, 10 payload bytes.
			generation_location = new ThreeDLocation((int)Long.parseLong(message.substring(2,10), 16),(int)Long.parseLong(message.substring(10,18), 16),Integer.parseInt(message.substring(18, 22), 16));
			retour += 10;
			break;
		case request_unrecognized_certificate:
			// Drops the type byte so the following indices are relative to the list length byte.
			message = message.substring(2);
			int taille = Integer.parseInt(message.substring(0, 2), 16);
			digests = new HasheId3(message.substring(2, 8));
			// Counts the length byte plus the declared length, while only the first 3 bytes are
			// kept as the digest. A length of 3 gives 1 + 1 + 3 = 5 bytes in total.
			retour += 1+taille;
			break;
		case its_aid:
			its_aid = new IntX(message.substring(2));
			retour += its_aid.getTaille();
			break;
		case signer_info:
			signer = new SignerInfo();
			// Adds however many bytes the signer info parser reports.
			retour += signer.parseSignerInfo(message.substring(2));
			break;
		case encryption_parameters:
		case recipient_info:
		default:
			break;
		}
		return retour;
	}
}
