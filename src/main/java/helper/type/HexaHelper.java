package helper.type;

/**
 * Conversions between numbers, bytes and the upper-case hex text that every header is held in.
 */
public class HexaHelper {

	/**
	 * Writes exactly 2 x bytes hex digits: 2001 on 4 bytes gives "000007D1". A negative value is
	 * written in two's complement of that width, so -1 on 4 bytes gives "FFFFFFFF".
	 */
	public static String toHexString(long value, int bytes) {
		String hex = String.format("%0" + (2 * bytes) + "X", value);
		return hex.substring(hex.length() - 2 * bytes);
	}

	/**
	 * Two digits make one octet, so an odd last digit is dropped. A pair that is not hex throws
	 * NumberFormatException.
	 */
	public static byte[] hexStringToByteArray(String hex) {
		byte[] retour = new byte[hex.length() / 2];
		for (int i = 0; i < retour.length; i++) {
			retour[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return retour;
	}

	public static String byteArrayToString(byte[] bytes) {
		StringBuilder retour = new StringBuilder();
		for (byte b : bytes) {
			// b is sign-extended, so 0xAB formats as FF...FFAB and only the last two digits are
			// kept.
			retour.append(toHexString(b, 1));
		}
		return retour.toString();
	}
}
