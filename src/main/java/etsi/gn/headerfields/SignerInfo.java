/*
 * Parses and writes the signer info header field, whose first byte picks the form: an 8-byte
 * digest, one Certificate, or a length-prefixed chain of Certificates. The parse returns the byte
 * count consumed, and toHexString writes the same fields back in that order. The chain constructor
 * computes certificates_length from the certificates' encoded size, so a chain built in code
 * writes its length prefix without parsing first.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;
import helper.type.IntX;

import java.util.Vector;

public class SignerInfo extends HeaderField {

	public SignerInfoType type;
	public HasheId8 digest;
	public Certificate certificate;
	public IntX certificates_length;
	Vector<Certificate> certificates;
	PublicKeyAlgorithm algorithm;
	Vector<Opaque> info;

	public SignerInfo()
	{}

	public SignerInfo(SignerInfoType t)
	{
		type = t;
	}

	public SignerInfo(SignerInfoType t, HasheId8 d)
	{
		this(t);
		digest = d;
	}

	public SignerInfo(SignerInfoType t, Certificate c)
	{
		this(t);
		certificate = c;
	}

	public SignerInfo(SignerInfoType t, Vector<Certificate> c)
	{
		this(t);
		certificates = c;
		String tmp = "";
		for(Certificate cert:c) tmp += cert.toHexString();
		// The length is the byte size of all encoded certificates; 300 hex characters give 150,
		// which is turned into hex and read back as an IntX.
		certificates_length = new IntX(IntX.toHexString(tmp.length()/2));
	}

	public SignerInfo(SignerInfoType t, PublicKeyAlgorithm a, HasheId8 d)
	{
		this(t,d);
		algorithm = a;
	}


	public SignerInfo(Vector<Opaque> i) {
		info= i;
	}

	public int parseSignerInfo(String message)
	{
		type = SignerInfoType.fromInt(Integer.parseInt(message.substring(0, 2)));
		int retour = 1;
		switch(type)
		{
		case certificate_digest_with_sha256:
			// The digest is the next 8 bytes, 16 hex characters after the type byte.
			digest = new HasheId8(message.substring(2,2+16));
			retour += 8;
			break;
		case certificate:
			certificate = new Certificate();
			retour+=certificate.parseCertificate(message.substring(2));
			break;
		case certificate_chain:
			// The chain is an IntX byte length followed by certificates packed end to end.
			certificates_length = new IntX(message.substring(2));
			retour += certificates_length.getTaille();
			// A length beyond the remaining bytes is rejected before the chain is sliced out.
			if(certificates_length.getValue()<0 || certificates_length.getValue()>(message.length()-retour*2)/2)
			{
				throw new StringIndexOutOfBoundsException("certificates_length exceeds message");
			}
			String certificates_string = message.substring(retour*2, (int)(retour*2+certificates_length.getValue()*2L));
			certificates = new Vector<Certificate>();
			while(certificates_string.length()>0)
			{
				Certificate c = new Certificate();
				// Each certificate returns its byte size, and the rest of the string is cut by
				// that many bytes; a zero size would never shrink the string, so it is rejected.
				int ret = c.parseCertificate(certificates_string);
				if(ret<=0)
				{
					throw new IllegalArgumentException("empty certificate in chain");
				}
				certificates_string = certificates_string.substring(ret*2);
				certificates.add(c);
			}
			// For a chain the result is 1 for the type byte, plus the prefix size, plus the chain
			// length.
			retour += (int)certificates_length.getValue();
			break;
		default:
			//TODO others
			break;
		}
		return retour;
	}

	@Override
	public String toHexString(){
		String retour = HexaHelper.toHexString(type.getValue(), 1);
		switch(type)
		{
		case certificate_digest_with_sha256:
			retour+=digest.toHexString();
			break;
		case certificate:
			retour+=certificate.toHexString();
			break;
		case certificate_chain:
			// Uses the stored length, set either by parsing or by the chain constructor.
			retour+=IntX.toHexString(certificates_length.getValue());
			for(Certificate c: certificates)
			{
				retour += c.toHexString();
			}
			break;
		default:
			//TODO Others
			break;
		}
		return retour;
	}
}
