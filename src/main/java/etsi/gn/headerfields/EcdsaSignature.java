package etsi.gn.headerfields;

/*
	struct {
	 PublicKeyAlgorithm algorithm; (GN-specific: one of
							ecdsa_nistp256_with_sha256 or ecdsa_nistp384_with_sha384)
	 uint8 field_size; (32 or 48, depending on the algorithm)
	 EccPoint R;
	 opaque s[field_size];
	} EcdsaSignature;*/

public class EcdsaSignature {
	PublicKeyAlgorithm algorithm;
	byte field_size;
	public EccPoint R;
	public Opaque s;
	
	public EcdsaSignature(){
	}
	
	public EcdsaSignature(PublicKeyAlgorithm a, byte fs, EccPoint r, Opaque s){
		algorithm = a;
		field_size = fs;
		R = r;
		this.s = s;
	}
	
	/**
	 * s is always read as 32 bytes, that is 64 hex characters, whatever field_size says. algorithm
	 * and field_size are neither read nor written. Returns R's bytes plus 32.
	 */
	public int parseEcdsaSignature(String message){
		int retour = 0;
		R = new EccPoint();
		retour += R.parseEccPoint(message.substring(retour*2));
		s = new Opaque(message.substring(retour*2, retour*2+64));
		retour += 32;
		return retour;
	}
	
	public String toHexString(){
		String retour;
		
		retour = R.toHexString();
		retour += s.toHexString();
		
		return retour;
	}
}
