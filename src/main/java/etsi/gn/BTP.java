/*
 * Holds a transport header as two 16-bit values, dst and dstInfo, and converts it to and from
 * eight hex characters. The static constants name port numbers 2001 to 2010.
 */
package etsi.gn;

import helper.type.HexaHelper;

public class BTP {

	
	public int dstInfo;
	public int dst;
	
	public static final int camPort = 2001;
	public static final int denmPort = 2002;
	public static final int mapPort = 2003;
	public static final int spatPort = 2004;
	public static final int samPort= 2005;
	public static final int iviPort= 2006;
	public static final int srem = 2007;
	public static final int ssem = 2008;
	public static final int cpm= 2009;
	public static final int poiPort= 2010;
	
	public BTP() {
		dst = 0;
		dstInfo = 0;
		
	}
	public BTP(int dst, int dstInfo) {
		this.dstInfo = dstInfo;
		this.dst = dst;
	}
	public BTP(String message) {
		// Characters 0–3 give dst and 4–7 give dstInfo. For example "07D10000" gives dst 2001 and
		// dstInfo 0. Shorter input throws StringIndexOutOfBoundsException.
		dst = Integer.decode("0x" + message.substring(0,4));
		dstInfo = Integer.decode("0x" + message.substring(4, 8));
		
	}
	/**
	 * Writes dst and then dstInfo with a width of 2 each, in the order the string constructor
	 * reads them.
	 */
	public String toHexString(){
		return "" +
						HexaHelper.toHexString(dst, 2) +
						HexaHelper.toHexString(dstInfo, 2);
	}
	@Override
	public String toString() {
		return "BTP : " + "[dst]=" + dst + " " + "[dstInfo]=" + dstInfo;
	}
}
