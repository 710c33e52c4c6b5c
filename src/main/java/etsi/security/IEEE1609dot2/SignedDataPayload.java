package etsi.security.IEEE1609dot2;

import net.gcdc.asn1.oer.OerEncoder;

/**
 * SignedDataPayload ::= SEQUENCE { data Ieee1609Dot2Data OPTIONAL, ... }
 */
@OerEncoder.Extensible
public class SignedDataPayload {
	/**
	 * The preamble 0x40 in the tests means the extension bit is clear and this presence bit is
	 * set.
	 */
	@OerEncoder.OptionalField
	public Ieee1609Dot2Data data;
}
