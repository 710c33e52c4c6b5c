/*
 * Parses and writes a signature led by a one-byte algorithm code. With ecdsa_nistp256_with_sha256
 * the rest is an EcdsaSignature. With ecies_nistp256 it is an IntX byte length followed by Opaque
 * entries placed end to end that fill exactly that length. The parse returns the bytes consumed.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;
import helper.type.IntX;

import java.util.Vector;

public class Signature {

	public PublicKeyAlgorithm algorithm;
	public EcdsaSignature ecdsa_signature;
	IntX signature_length;
	Vector<Opaque> signature;
	

	public Signature()
	{}


	public Signature(PublicKeyAlgorithm a, EcdsaSignature es) {
		algorithm = a;
		ecdsa_signature = es;
	}

	public Signature(PublicKeyAlgorithm a, Vector<Opaque> s) {
		algorithm = a;
		signature = s;
	}

	public int parseSignature(String message)
	{
		int retour = 0;
		algorithm = PublicKeyAlgorithm.fromInt(Integer.parseInt(message.substring(0, 2),16));
		retour ++;
		switch(algorithm)
		{
		case ecdsa_nistp256_with_sha256:
			ecdsa_signature = new EcdsaSignature();
			retour += ecdsa_signature.parseEcdsaSignature(message.substring(retour*2));
			break;
		case ecies_nistp256:
		default:
			signature_length = new IntX(message.substring(retour*2));
			retour += signature_length.getTaille();
			// A length beyond the remaining bytes is rejected before the slice is taken.
			if(signature_length.getValue()<0 || signature_length.getValue()>(message.length()-retour*2)/2)
			{
				throw new StringIndexOutOfBoundsException("signature_length exceeds message");
			}
			String signature_tmp = message.substring(retour*2,(int)(retour*2+signature_length.getValue()*2L));
			signature = new Vector<Opaque>();
			// Each Opaque consumes its own length prefix plus its body; a zero result would leave
			// the string unchanged and loop forever, so it is rejected.
			while(signature_tmp.length()>0)
			{
				Opaque o = new Opaque();
				int tmp = o.parseOpaque(signature_tmp);
				if(tmp<=0)
				{
					throw new IllegalArgumentException("empty opaque in signature");
				}
				signature.add(o);
				signature_tmp = signature_tmp.substring(tmp*2);
			}
			// The total counts the algorithm byte, the length prefix and the signature bytes.
			retour += (int)signature_length.getValue();
			break;
		}
		return retour;
	}
	
	@Override
	public String toString()
	{
		// Only the first Opaque's hex is returned when the list exists; otherwise the ECDSA hex is
		// returned.
		return signature != null ? signature.get(0).opaque : ecdsa_signature.toHexString();
	}

	public String toHexString()
	{
		String retour = "";
		retour+=HexaHelper.toHexString(algorithm.getValue(), 1);
		switch(algorithm)
		{
		case ecdsa_nistp256_with_sha256:
			retour+=ecdsa_signature.toHexString();
			break;
		case ecies_nistp256:
		default:
			// The stored signature_length is written rather than recomputed from the entries, so
			// it must equal their total encoded size.
			retour+=IntX.toHexString(signature_length.getValue());
			for(Opaque o:signature)
			{
				retour+=o.toHexString();
			}
			break;
		}
		
		return retour;
	}

}
