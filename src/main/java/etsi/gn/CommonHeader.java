/*
 * Represents an eight-byte common header, read from the first 16 hex characters and written back
 * in the same order. The nested HeaderType enum maps a numeric header type to a constant through a
 * table filled once when the enum loads. Two bytes are split into nibbles: nextHeader with
 * reserved, and headerType with headerSubtype.
 */
package etsi.gn;

import helper.type.HexaHelper;

import java.util.HashMap;
import java.util.Map;

public class CommonHeader {

	public enum HeaderType{
		any(0),
		beacon(1),
		geounicast(2),
		geoanycast(3),
		geobroadcast(4),
		tsb(5),
		ls(6);

		private int value = 0;
		/**
		 * Filled by the static block below from each constant's value, so fromInt is a single map
		 * lookup.
		 */
		private static final Map<Integer,HeaderType> intHeaderType = new HashMap<Integer,HeaderType>();

		static {
			for(HeaderType v : HeaderType.values()) 
				intHeaderType.put(v.value, v);
		}

		private HeaderType(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
		public static HeaderType fromInt(int i) {
			// Returns null when no constant has the given value, for example fromInt(7).
			return intHeaderType.get(Integer.valueOf(i));
		}
	}
	/**
	 * Field widths in bits, in wire order. They add up to 64 bits, the 16 hex characters that
	 * parseCommonHeader consumes.
	 */
	public int NH_SIZE = 4;
	public int RESERVED_SIZE = 4;
	public int HT_SIZE = 4;
	public int HST_SIZE = 4;
	public int TC_SIZE = 8;
	public int FLAGS_SIZE = 8;
	public int PL_SIZE = 16;
	public int MHL_SIZE = 8;
	public int RESERVE2_SIZE = 8;

	public int nextHeader;
	//4bit
	public int reserved;
	public int headerType;
	public int headerSubtype;
	public int trafficClass;
	public int flags;
	public int payloadLength;
	public int maximumHopLimit;
	public int reserved2;

	public CommonHeader() {
		// The defaults use headerType 4 (geobroadcast), trafficClass 1, flags 0x80 and
		// maximumHopLimit 10. payloadLength starts at 0.
		nextHeader = 0x2;
		reserved = 0x0;
		headerType = HeaderType.geobroadcast.value;
		headerSubtype = 0x0;
		trafficClass = 0x1;
		flags = 0x80;
		payloadLength = 0;
		maximumHopLimit = 10;
		reserved2 = 0;
	}
	
	public CommonHeader(String message){
		parseCommonHeader(message);
	}
	public void parseCommonHeader(String message) {
		// For example "20400180002A0A00" gives nextHeader 2, headerType 4, trafficClass 1, flags
		// 0x80, payloadLength 42 and maximumHopLimit 10.
		nextHeader = Integer.decode("0x" + message.substring(0,1));
		//4bit
		reserved = Integer.decode("0x" + message.substring(1, 2));
		headerType = Integer.decode("0x" + message.substring(2, 3));
		headerSubtype = Integer.decode("0x" + message.substring(3, 4));
		trafficClass = Integer.decode("0x" + message.substring(4, 6));
		flags = Integer.decode("0x" + message.substring(6, 8));
		payloadLength = Integer.decode("0x" + message.substring(8, 12));
		maximumHopLimit = Integer.decode("0x" + message.substring(12, 14));
		reserved2 = Integer.decode("0x" + message.substring(14, 16));
	}
	
	/**
	 * payloadLength is the only two-byte field. The nibble pairs are shifted back together, so
	 * each nibble value must stay within 0–15.
	 */
	public String toHexString() {
		return ""+
				HexaHelper.toHexString((nextHeader << 4)+ reserved,1) +
				HexaHelper.toHexString((headerType << 4) + headerSubtype,1) + 
				HexaHelper.toHexString(trafficClass,1) +
				HexaHelper.toHexString(flags,1) +
				HexaHelper.toHexString(payloadLength,2) +
				HexaHelper.toHexString(maximumHopLimit,1) +
				HexaHelper.toHexString(reserved2,1);
	}

	@Override
	public String toString() {
		return "Common header : " 
				+ "[nextHeader]=" + nextHeader 
				+ "[reserved]=" + reserved 
				+ "[headerType]=" + headerType 
				+ "[headerSubtype]=" + headerSubtype 
				+ "[trafficClass]=" + trafficClass 
				+ "[flags]=" + flags
				+ "[payloadLength]=" + payloadLength 
				+ "[maximumHopLimit]=" + maximumHopLimit 
				+ "[reserved2]=" + reserved2;
	}
}
