/*
 * Beacon extended header holding only a source position vector, taken from the first 48 hex
 * characters. Its serialization, toString and print all delegate to that vector.
 */
package etsi.gn;

public class Beacon extends ExtendedHeader {

	public LPV SOPV;

	public Beacon() {
		SOPV =  new LPV();
	}
	public Beacon(String message) {
		SOPV =  new LPV(message.substring(0, 48));
	}
	
	public String toHexString() {
		return SOPV.toHexString();
	}
	public String toString() {
		return SOPV.toString();
	}
	@Override
	public String print() {
		return SOPV.toString();
	}

}
