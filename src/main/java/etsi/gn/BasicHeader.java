/*
 * Models a four-byte basic header holding version, next header, reserved, lifetime and router hop
 * limit, read from and written back to hex text. The default constructor sets fixed values, and
 * the string constructor delegates to parseBasicHeader.
 */
package etsi.gn;

import helper.type.HexaHelper;

public class BasicHeader {
	

	public int version;
	public int nextHeader;
	public int reserved;
	public int lifeTime;
	public int routerHopLimit;

	public BasicHeader() {
		version= 1;
		nextHeader = 1;
		reserved = 0;
		lifeTime = 26;
		routerHopLimit = 10;
	}
	
	public BasicHeader(String message){
		parseBasicHeader(message);
	}
	/**
	 * version and nextHeader take one hex digit each, and the other fields take two. For example
	 * "11001A0A" gives version 1, nextHeader 1, reserved 0, lifeTime 26 and routerHopLimit 10, the
	 * same as the defaults.
	 */
	public void parseBasicHeader(String message) {
		version= Integer.decode("0x" + message.substring(0, 1));
		nextHeader = Integer.decode("0x" + message.substring(1, 2));
		reserved = Integer.decode("0x" + message.substring(2, 4));
		lifeTime = Integer.decode("0x" + message.substring(4, 6));
		routerHopLimit = Integer.decode("0x" + message.substring(6, 8));
	}
	
	/**
	 * Packs version into the high nibble and nextHeader into the low nibble of one byte, so each
	 * must stay within 0–15.
	 */
	public String toHexString(){
		return ""+
				HexaHelper.toHexString((version << 4) + nextHeader,1) +
				HexaHelper.toHexString(reserved,1) + 
				HexaHelper.toHexString(lifeTime,1) +
				HexaHelper.toHexString(routerHopLimit, 1);
	}
	@Override
	public String toString() {
		return "Basic header : " + "[version]=" + version + " "
				+ "[nextHeader]=" + nextHeader + " " + "[reserved]="
				+ reserved + " " + "[lifeTime]=" + lifeTime + " "
				+ "[routerHopLimit]=" + routerHopLimit;
	}
}
