/*
 * Secure header read from hex in this order: a version byte, a variable-length header length, that
 * many bytes of header fields, a payload type byte, and a variable-length payload data length.
 * parseSecureHeader walks the string in that order and returns the bytes consumed, and toHexString
 * rebuilds the same sequence. The default constructor leaves both lengths null, so toHexString and
 * getLength need a parsed header first.
 */
package etsi.gn;

import etsi.gn.headerfields.HeaderField;

import helper.type.HexaHelper;
import helper.type.IntX;

import java.util.Vector;

public class SecureHeader {

	public static int VERSION_SIZE = 8;
	public static int PT_SIZE = 8;
	
	public int version;
	public IntX headerLength;
	public Vector<HeaderField> headerFields = new Vector<HeaderField>(); 
	public int payloadType;
	public IntX payloadDataLength;

	public String hf;

	public SecureHeader(){
		version = 0;
	}

	public SecureHeader(String message){
		parseSecureHeader(message);
	}

	/**
	 * The return value counts bytes while substring offsets count hex characters, hence the factor
	 * of two throughout.
	 */
	public int parseSecureHeader(String message){
		int retour = 0;
		version =  Integer.decode("0x" + message.substring(0, 2));
		retour++;
		headerLength = new IntX(message.substring(2));
		retour += headerLength.getTaille();
		// Skips the version byte (2 characters) and the length encoding, whose byte size is given
		// by getTaille.
		message  = message.substring(2 + 2 * headerLength.getTaille());
		hf = message.substring(0, (int)(headerLength.getValue() * 2));
		message = message.substring((int)(headerLength.getValue() *2));
		// Each parseHeaderField call returns the bytes it consumed, and those are cut from hf
		// until the declared header bytes are used up.
		while(hf.length() > 0){
			HeaderField f = new HeaderField();
			int tmp = f.parseHeaderField(hf);
			headerFields.add(f);
			hf = hf.substring(tmp * 2);
		}
		// Adds the byte count declared by headerLength, not a sum over the parsed fields.
		retour += headerLength.getValue();
		
		payloadType =  Integer.decode("0x" + message.substring(0, 2));
		retour++;
		// Only the payload length is read. The payload bytes that follow are neither consumed nor
		// counted.
		payloadDataLength = new IntX(message.substring(2));
		retour += payloadDataLength.getTaille();
		return retour;
	}

	public String toHexString(){
		String retour = ""+
				HexaHelper.toHexString(version,1) +
				IntX.toHexString(headerLength.getValue());
		for(HeaderField hf : headerFields){
			retour += hf.toHexString();
		}
		retour += HexaHelper.toHexString(payloadType,1) + 
				IntX.toHexString(payloadDataLength.getValue());
		return retour;
	}

	public String toString(){
		return "Secure Header: " +
				"[version]=" + Integer.toHexString(version) + "\n" + 
				"[headerLength]=" + headerLength + "\n" + 
				"[payloadType]=" + Integer.toHexString(payloadType) + "\n" + 
				"[payloadDataLength]=" + payloadDataLength + "\n";
	}

	/**
	 * Total bytes including the payload. For example, lengths 10 and 50 give 1 + 1 + 10 + 50 plus
	 * the IntX encoding sizes of 10 and 50.
	 */
	public int getLength(){
		return (int)(VERSION_SIZE/8 + PT_SIZE/8 + IntX.getTaille(headerLength.getValue()) + IntX.getTaille(payloadDataLength.getValue()) +
				headerLength.getValue() + payloadDataLength.getValue());
	}

	
	
	
}
