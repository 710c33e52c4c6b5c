/*
 * Holds a byte string as hex with an optional IntX length before it; parsing reads the length,
 * then exactly that many bytes, and returns their total size.
 */
package etsi.gn.headerfields;

import helper.type.IntX;

public class Opaque{

	IntX length;
	public String opaque;

	public Opaque()
	{}

	public Opaque(IntX l, String o)
	{
		length = l;
		opaque = o;
	}

	public Opaque(String o)
	{
		opaque = o;
	}

	public int parseOpaque(String message)
	{

		length = new IntX(message);
		int start = length.getTaille()*2;
		// With only 8 hex characters after the prefix, 4 bytes fit, so a length of 5 throws.
		if(length.getValue()<0 || length.getValue()>(message.length()-start)/2)
		{
			throw new StringIndexOutOfBoundsException("opaque length exceeds message");
		}
		opaque = message.substring(start, (int)(start+length.getValue()*2L));
		
		return (int)(length.getTaille()+length.getValue());
	}

	public String toHexString()
	{
		String retour = "";

		// Objects built from the string-only constructor have no length, so only the raw hex is
		// written.
		if(length!=null)
		{
			retour+=IntX.toHexString(length.getValue());
		}
		retour+=opaque;

		return retour;

	}
}
