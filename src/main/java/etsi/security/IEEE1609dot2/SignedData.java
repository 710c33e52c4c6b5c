package etsi.security.IEEE1609dot2;

import etsi.security.IEEE1609dot2BaseTypes.HashAlgorithm;

/**
 * SignedData ::= SEQUENCE { hashId HashAlgorithm, tbsData ToBeSignedData, signer, signature };
 * the signer and the signature that follow are not read.
 */
public class SignedData {
	/**
	 * Fields decode in declaration order, so hashId must stay first.
	 */
	public HashAlgorithm hashId;
	public ToBeSignedData tbsData;
}
