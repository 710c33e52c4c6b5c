package etsi.security.IEEE1609dot2;

/**
 * Ieee1609Dot2Data ::= SEQUENCE { protocolVersion Uint8, content Ieee1609Dot2Content }
 */
public class Ieee1609Dot2Data {
	/**
	 * This is one octet; the test frames carry version 3.
	 */
	public int protocolVersion;
	public Ieee1609Dot2Content content;
}
