/*
 * Splits a 16-bit duration into its top three bits (unit) and low 13 bits (value), and adds them
 * back together when encoding.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;

/*
	uint16 Duration;
*/

public class Duration {
	short unit;
	short duration;
	
	public Duration(short d){
		duration = (short) (d & 0x1FFF);
		unit = (short) (d & 0xe000);
	}
	
	public String toHexString(){
		return HexaHelper.toHexString(unit+duration, 2);
	}
}
