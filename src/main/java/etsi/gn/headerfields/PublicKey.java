/*
 * Parses and writes a public key whose layout depends on its first byte, the algorithm code. With
 * ecdsa_nistp256_with_sha256 an EccPoint follows directly, while ecies_nistp256 puts a one-byte
 * symmetric algorithm code before the point. The parse returns the bytes consumed so a caller can
 * move on to the next field.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;

public class PublicKey {
	
	PublicKeyAlgorithm algorithm;
	SymmetricAlgorithm supported_symm_alg;
	EccPoint public_key;
	Opaque other_key;
	

	public PublicKey()
	{}


	public PublicKey(PublicKeyAlgorithm pa, EccPoint pk)
	{
		algorithm = pa;
		public_key=pk;
	}
	
	public PublicKey(PublicKeyAlgorithm pa, EccPoint pk, SymmetricAlgorithm ssa)
	{
		algorithm = pa;
		public_key=pk;
		supported_symm_alg=ssa;
	}

	public PublicKey(PublicKeyAlgorithm pa, Opaque o)
	{
		algorithm = pa;
		other_key = o;
	}


	public int parsePublicKey(String message)
	{
		algorithm = PublicKeyAlgorithm.fromInt(Integer.parseInt(message.substring(0, 2),16));
		// Starts at 1 to count the algorithm byte already read.
		int retour = 1;
		
		switch(algorithm)
		{
		case ecdsa_nistp256_with_sha256:
			
			// The EccPoint is given the algorithm before parsing, and the count it returns is
			// added as bytes.
			public_key = new EccPoint(algorithm);
			retour += public_key.parseEccPoint(message.substring(retour*2));
			break;
			
		case ecies_nistp256:
			
			// The symmetric algorithm byte sits between the algorithm byte and the point, so the
			// point starts at hex offset 4.
			supported_symm_alg = SymmetricAlgorithm.fromInt(Integer.parseInt(message.substring(retour*2, retour*2+2),16));
			retour++;
			public_key = new EccPoint(algorithm);
			retour += public_key.parseEccPoint(message.substring(retour*2));
			break;

		default:
			//TODO other_key
			break;
		}
		
		return retour;
	}
	
	public String toHexString()
	{
		String retour = "";
		// Fields are written in the order parsePublicKey reads them.
		retour+=HexaHelper.toHexString(algorithm.getValue(),1);
		switch(algorithm)
		{
		case ecdsa_nistp256_with_sha256:
			retour+=public_key.toHexString();
			break;
		case ecies_nistp256:
			retour+=HexaHelper.toHexString(supported_symm_alg.getValue(), 1);
			retour+=public_key.toHexString();
			break;
		default:
			//TODO Other_Key
			break;
		}
		return retour;
	}
}
