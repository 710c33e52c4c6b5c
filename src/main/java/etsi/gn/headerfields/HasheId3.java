package etsi.gn.headerfields;

/*
	struct {
		uint24 HashedId3;
	} HashdeId3;
*/

public class HasheId3 {
	/**
	 * Stores the hex text as given, with no length check.
	 */
	public String hasheId3;
	
	public HasheId3(String h){
		hasheId3 = h;
	}
}
