/*
 * Holds a GeoNetworking packet both as hex-string pieces and as parsed header objects. It is built
 * either from a payload and a message-type code, for sending, or by parsing a received hex string.
 * Parsing walks the string in wire order: basic header, optional security, common header, extended
 * header chosen by header type, BTP header, payload sized from the common header, then the
 * leftover as trailer. The serializing methods join the parts' hex in that same order. Sizes are
 * in bytes, and every hex offset is twice the byte count.
 */
package gn;

import etsi.gn.BTP;
import etsi.gn.BasicHeader;
import etsi.gn.Beacon;
import etsi.gn.CommonHeader;
import etsi.gn.CommonHeader.HeaderType;
import etsi.gn.ExtendedHeader;
import etsi.gn.GBC;
import etsi.gn.SecureHeader;
import etsi.gn.TSB;
import etsi.gn.Trailer;
import etsi.security.IEEE1609dot2.Ieee1609Dot2Data;
import etsi.security.IEEE1609dot2BaseTypes.Opaque;

import helper.type.HexaHelper;
import helper.type.IntX;

import net.gcdc.asn1.oer.OerEncoder;
import net.gcdc.asn1.uper.Asn1EncodingException;

public class GNPacket {

	/**
	 * Byte sizes; they are doubled whenever a hex string is sliced.
	 */
	public static int BH_SIZE = 4;

	public static int CH_SIZE = 8;
	public static int BTP_SIZE = 4;

	public String basicHeader;
	public String secureHeader;
	public String commonHeader;
	public String extendedHeader;
	public String payload;
	/**
	 * Holds one of the type constants below; it stays 0 after parsing when the BTP destination
	 * port matches none of the checked ports.
	 */
	public int payloadType;
	public String secureTrailer;
	public String unsecuredData;
	
	//security version 2 or 3?
	public int securityVersion;
	/**
	 * When eh is null, the extended header is kept only as the raw extendedHeader hex string.
	 */
	public BasicHeader bh;
	public SecureHeader sh;
	public CommonHeader ch;
	public BTP btp;
	public Trailer trailer;
	public ExtendedHeader eh;

	public static final int camType = 1;
	public static final int denmType = 2;
	public static final int mapType = 3;
	public static final int spatType = 4;
	public static final int samType = 5;
	public static final int iviType = 6;
	public static final int sremType = 7;
	public static final int ssemType = 8;
	public static final int cpmType = 9;
	public static final int poiType = 10;

	public GNPacket(){
		
	}
	
	/**
	 * Sets payloadLength to the payload's byte count plus the BTP header, e.g. 20 hex chars give
	 * 10 + 4 = 14. Only DENM, CAM, IVI and MAP get an extended header and port; other types leave
	 * eh null. CAM and MAP also switch the header type to TSB.
	 */
	public GNPacket(String message, int type){
		bh = new BasicHeader();
		ch = new CommonHeader();
		btp = new BTP();
		
		ch.payloadLength = (message.length() / 2 ) + BTP_SIZE;
		payload = message;
		payloadType = type;
				
		if(type == denmType){
			eh = new GBC();
			btp.dst = BTP.denmPort;
		}
		else if(type == camType){
			ch.headerType = HeaderType.tsb.getValue();
			eh = new TSB();
			btp.dst = BTP.camPort;
		}
		else if(type == iviType){
			eh = new GBC();
			btp.dst = BTP.iviPort;
		}
		else if(type == mapType){
			ch.headerType = HeaderType.tsb.getValue();
			eh = new TSB();
			btp.dst = BTP.mapPort;
		}
		
	}
	
	public GNPacket(String message, boolean bhPresent, boolean mac){
		parseGNPacket(message, bhPresent, mac);
	}
	
	public GNPacket(String message){
		parseGNPacket(message, true, false);
	}
	
	/**
	 * Needs sh and trailer set, as after a version-2 secured parse. The trailer type is written as
	 * "0" followed by its hex digits.
	 */
	public String getSignedPayload(){
		String retour = sh.toHexString() + ch.toHexString() + (eh != null ? eh.toHexString() : extendedHeader);
		if(btp!= null)
			retour += btp.toHexString();
		if(payload!= null)
			retour += payload;
		retour += IntX.toHexString(trailer.trailer_length.getValue()) + "0" + Integer.toHexString(trailer.trailer_field.type.getValue());
		return retour;
	}

	public void parseGNPacket(String message){
		parseGNPacket(message, true, false);
	}
	
	/**
	 * With bhPresent false, the message must start at the common header and no security is
	 * decoded.
	 */
	public void parseGNPacket(String message, boolean bhPresent, boolean mac){
		int retour = 0; 
		if(bhPresent){
			// Requires the basic header plus at least one more byte.
			if(message.length() < BH_SIZE*2 + 2) {
				System.err.println("GN basic header cannnot decode : " + message);
				return;
			}
			bh = new BasicHeader(message.substring(0, BH_SIZE*2));
			message = message.substring(BH_SIZE*2);
			// Next header 2 marks a secured packet. A leading byte 02 selects the version-2
			// SecureHeader, and anything else is OER-decoded as IEEE 1609.2 data.
			if(bh.nextHeader == 2){
				if (!message.startsWith("02")) {
					securityVersion = 3;
					try {
						// On success, message is replaced by the unsecured content, so retour
						// stays 0 and the common header is read from its start.
						Ieee1609Dot2Data secu = OerEncoder.decode(HexaHelper.hexStringToByteArray(message), Ieee1609Dot2Data.class);
						Opaque unsecured;
						if(secu.content.hasEncryptedData()){
							System.out.println("encryptedData is not yet supported");
							return;
						}
						if(secu.content.hasSignedCertificateRequest()){
							System.out.println("signedCertificateRequest is not yet supported");
							return;
						}
						if(secu.content.hasUnsecredData())
							unsecured = secu.content.unsecuredData;
						else {
							// Signed data must wrap inner data that itself carries unsecuredData,
							// or parsing stops.
							if(secu.content.signedData.tbsData.payload.data == null){
								System.out.println("payload is null");
								return;
							}
							if(!secu.content.signedData.tbsData.payload.data.content.hasUnsecredData()){
								System.out.println("unsecuredData not present");
								return;
							}
							unsecured = secu.content.signedData.tbsData.payload.data.content.unsecuredData;
						}
						byte[] b = new byte[unsecured.size()];
						for (int i = 0; i < unsecured.size(); i++) {
							b[i] = unsecured.get(i);
						}
						unsecuredData = HexaHelper.byteArrayToString(b);
						message = unsecuredData;
					} catch (IllegalArgumentException|UnsupportedOperationException|Asn1EncodingException e) {
						e.printStackTrace();
						System.out.println("Unable to decode secured header : " + e.toString());
						return;
					}
				}else {
					securityVersion = 2;
					sh = new SecureHeader();
					// retour becomes the secure header's byte length, which offsets the common
					// header.
					retour += sh.parseSecureHeader(message);
				}
			}
		}

		try {
			// A short message throws here, and the catch ends parsing with only bh/sh set.
			ch = new CommonHeader(message.substring(retour*2, (retour+CH_SIZE)*2));
		}
		catch(StringIndexOutOfBoundsException e) {
			System.err.println("GN common header cannnot decode : " + message);
			return;
		}
		message = message.substring((retour+CH_SIZE)*2);

		try {
			// Extended header hex lengths are beacon 48, GBC and geoanycast 88, geounicast 96, TSB
			// 56 and LS 72. Any other type consumes nothing.
			switch (HeaderType.fromInt(ch.headerType)) {
			case beacon:
				eh = new Beacon(message.substring(0, 16*3));
				message = message.substring(16*3);
				break;
			case geobroadcast:
				eh = new GBC(message.substring(0, 16*5+8));
				message = message.substring(16*5+8);
				break;
			case geoanycast:
				extendedHeader = message.substring(0, 16*5+8);
				message = message.substring(16*5+8);
				break;
			case geounicast:
				extendedHeader = message.substring(0, 16*6);
				message = message.substring(16*6);
				break;
			case tsb:
				eh = new TSB(message.substring(0, 16*3+8));
				message = message.substring(16*3+8);
				break;
			case ls:
				extendedHeader = message.substring(0, 16*4+8);
				message = message.substring(16*4+8);
				break;

			default:
				break;
			}

			// Beacons carry no BTP header or payload.
			if(ch.headerType != HeaderType.beacon.getValue()){
				btp = new BTP(message.substring(0, BTP_SIZE*2));
				if(btp.dst == BTP.camPort)
					payloadType = camType;
				else if(btp.dst == BTP.denmPort)
					payloadType = denmType;
				else if(btp.dst == BTP.iviPort)
					payloadType = iviType;
				else if(btp.dst == BTP.mapPort)
					payloadType = mapType;
				else if(btp.dst == BTP.spatPort)
					payloadType = spatType;
				message = message.substring(BTP_SIZE*2);
				// A zero payloadLength leaves payload null.
				if(ch.payloadLength > 0){
					// payloadLength counts BTP plus payload, e.g. 14 gives 28 - 8 = 20 hex chars.
					// Doubling in long prevents int overflow.
					long payloadChars = (long) ch.payloadLength*2 - BTP_SIZE*2;
					if(payloadChars < 0 || payloadChars > message.length()) {
						System.err.println("GN payload cannnot decode : " + message);
						return;
					}
					payload = message.substring(0, (int) payloadChars);
					message = message.substring((int) payloadChars);
				}
			}
		}
		catch(StringIndexOutOfBoundsException e) {
			System.err.println("GN extended header cannnot decode : " + message);
			return;
		}
		// The rest of the string is kept as secureTrailer. Only version 2 also parses it into a
		// Trailer.
		if (bhPresent) {
			if (bh.nextHeader == 2) {
				if (securityVersion == 2) {
					trailer = new Trailer();
					retour = trailer.parseTrailer(message);
				}
			}
			secureTrailer = message;
		}
	}

	/**
	 * Counts hex characters of ch, eh, btp and payload only. The basic and secure headers, a raw
	 * extendedHeader and the trailer are excluded.
	 */
	public long getDataLength(){
		int retour = 0;
		if(ch != null)
			retour += ch.toHexString().length();
		if(eh != null)
			retour += eh.toHexString().length();
		if(btp != null)
			retour += btp.toHexString().length();
		if(payload != null)			
			retour += payload.length();
		return retour;
	}

	public IntX getDataLengthIntX(){		
		long taille = getDataLength();
		// Halves the hex count to bytes, e.g. 112 chars become 56.
		return new IntX(IntX.toHexString(taille/2));
	}

	/**
	 * Requires ch to be set. When eh is null, the raw extendedHeader string is appended in its
	 * place.
	 */
	public String toString(){
		String retour ="";
		if(bh != null)
			retour += bh.toHexString();
		if(sh != null)
			retour += sh.toHexString();
		retour += ch.toHexString() + (eh != null ? eh.toHexString() : extendedHeader);
		if(btp != null)
			retour += btp.toHexString();
		if(payload != null)			
			retour += payload;
		if (trailer != null)			
			retour += trailer.toHexString();
		return retour;
	}

	public void print(){
		if(bh != null)
			System.out.println("[BASIC HEADER] : "+ bh.toString());
		if(sh != null)
			System.out.println("[SECURE HEADER] : "+ sh.toString());
		// ch is printed unguarded, so it must be set.
		System.out.println("[COMMON HEADER] : "+ ch.toString());
		System.out.println("[EXTENDED HEADER] : " + (eh != null ? eh.print() : extendedHeader));
		if(btp != null)
			System.out.println("[BTP] : " + btp.toString());
		if(payload != null)			
			System.out.println("[PAYLOAD]="+payload);
		if(trailer!=null)
			System.out.println("[TRAILER] : " + trailer.toString());
	}

	public String getPayload() {
		return payload;
	}

	/**
	 * Keeps ch.payloadLength in step with the new payload, so ch must exist.
	 */
	public void setPayload(String payload) {
		this.payload = payload;
		ch.payloadLength = payload.length() / 2 + BTP_SIZE;
	}


	/**
	 * Same ordering as getSignedPayload but without the secure header, raw extended header or
	 * trailer.
	 */
	public String getPayloadSign(){
		String retour = ch.toHexString();
		if(eh!= null)
			retour += eh.toHexString();
		if(btp!= null)
			retour += btp.toHexString();
		if(payload!= null)			
			retour += payload;
		return retour;
	} 

	public static boolean isFacility(String payload){
		System.out.println(payload);
		String tmp = payload.substring(8, 10);
		System.out.println("tmp : " + tmp);
		return true;
	}
}
