/*
 * Holds a symmetric algorithm with either a nonce or a list of opaque parameters. Each constructor
 * sets one of these and leaves the other null.
 */
package etsi.gn.headerfields;

import java.util.Vector;

public class EncryptionParameters {
	SymmetricAlgorithm symm_algorithm;
	Opaque nonce;
	Vector<Opaque> params;
	
	public EncryptionParameters(SymmetricAlgorithm sa, Opaque nonce){
		this.symm_algorithm = sa;
		this.nonce = nonce;
	}

	public EncryptionParameters(SymmetricAlgorithm sa, Vector<Opaque> params){
		this.symm_algorithm = sa;
		this.params = params;
	}

}
