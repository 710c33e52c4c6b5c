package etsi.security.IEEE1609dot2;

/**
 * ToBeSignedData ::= SEQUENCE { payload SignedDataPayload, headerInfo }; the header info that
 * follows is not read.
 */
public class ToBeSignedData {
	/**
	 * The header info is not declared, so decoding stops after the payload.
	 */
	public SignedDataPayload payload;
}
