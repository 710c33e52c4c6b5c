/*
 * Stand-in for the exception of the outside ASN.1 library (net.gcdc.asn1), which no registry
 * serves: OerEncoder.decode throws it for any input that it cannot decode.
 */
package net.gcdc.asn1.uper;

public class Asn1EncodingException extends Exception {

	private static final long serialVersionUID = 1L;

	public Asn1EncodingException(String message) {
		super(message);
	}
}
