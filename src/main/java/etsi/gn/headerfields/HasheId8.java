/*
 * Wraps a hashed identifier held as a hex string and returns it unchanged as its encoding.
 */
package etsi.gn.headerfields;

/*
	struct {
		int64 HashedId8;
	} HashdeId8;
*/

public class HasheId8 {
	public String hasheId8;
	
	public HasheId8(String h){
		hasheId8 = h;
	}
	
	public String toHexString(){
		return hasheId8;		
	}
	
}
