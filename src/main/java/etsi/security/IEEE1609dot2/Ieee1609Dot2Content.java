/*
 * Holds the one alternative picked by the CHOICE tag. The decoder takes the tag octet minus 0x80
 * as an index into these fields in declaration order, so 0x80 fills unsecuredData, 0x81 fills
 * signedData, and the rest stay null.
 */
package etsi.security.IEEE1609dot2;

import etsi.security.IEEE1609dot2BaseTypes.Opaque;

import net.gcdc.asn1.oer.OerEncoder;

/**
 * Ieee1609Dot2Content ::= CHOICE { unsecuredData Opaque, signedData SignedData,
 * encryptedData EncryptedData, signedCertificateRequest Opaque, ... }
 */
@OerEncoder.Choice
public class Ieee1609Dot2Content {
	public Opaque unsecuredData;
	public SignedData signedData;
	public EncryptedData encryptedData;
	public Opaque signedCertificateRequest;

	public boolean hasUnsecredData() {
		return unsecuredData != null;
	}

	public boolean hasEncryptedData() {
		return encryptedData != null;
	}

	public boolean hasSignedCertificateRequest() {
		return signedCertificateRequest != null;
	}
}
