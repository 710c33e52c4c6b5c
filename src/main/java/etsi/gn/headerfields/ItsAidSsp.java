/*
 * Reads an its_aid as a variable-length IntX followed by a length-prefixed Opaque of
 * service-specific permissions, and writes them back as hex.
 */
package etsi.gn.headerfields;

import helper.type.IntX;

public class ItsAidSsp {
	
	public IntX its_aid;
	Opaque service_specific_permissions;

	public int parseItsAidSsp(String message)
	{
		int retour = 0;

		its_aid = new IntX(message);
		retour+=its_aid.getTaille();

		service_specific_permissions = new Opaque();
		// The Opaque is parsed from the hex after the its_aid bytes, and its byte count is added
		// to the total.
		retour+=service_specific_permissions.parseOpaque(message.substring(retour*2));

		return retour;
	}

	public String toHexString()
	{
		String retour = "";

		retour+=IntX.toHexString(its_aid.getValue());

		if(service_specific_permissions!=null)
		{
			retour+=service_specific_permissions.toHexString();
		}

		return retour;
	}
	
	
}
