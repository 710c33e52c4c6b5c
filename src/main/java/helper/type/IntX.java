package helper.type;

/**
 * Variable-length unsigned integer of ETSI TS 103 097 v1.2.1: the number of leading 1 bits of the
 * first octet is the number of octets that follow, and the remaining bits of the first octet with
 * those octets hold the value, big-endian. 127 is "7F", 128 is "8080", 16384 is "C04000".
 */
public class IntX {

	private long value;
	private int taille;

	/**
	 * Reads one IntX from the start of the hex string; the rest of the string is ignored.
	 */
	public IntX(String message) {
		int first = Integer.parseInt(message.substring(0, 2), 16);
		// Complementing turns the leading 1 bits into zeros, and the int's 24 high zeros are
		// subtracted. For 0xC0, 0x3F has 26 leading zeros, which gives 2 following octets.
		int following = Integer.numberOfLeadingZeros(~first & 0xFF) - 24;
		taille = following + 1;
		// 0xFF >> taille drops the prefix and its closing 0 bit; for taille 3 it keeps the low 5
		// bits.
		value = first & (0xFF >> taille);
		for (int i = 1; i < taille; i++) {
			value = (value << 8) | Integer.parseInt(message.substring(2 * i, 2 * i + 2), 16);
		}
	}

	public long getValue() {
		return value;
	}

	/**
	 * Size of this IntX in octets, its first octet included.
	 */
	public int getTaille() {
		return taille;
	}

	/**
	 * Fewest octets that hold the value: each octet carries 7 bits of it.
	 */
	public static int getTaille(long value) {
		int taille = 1;
		while (taille < 9 && (value >>> (7 * taille)) != 0) {
			taille++;
		}
		return taille;
	}

	public static String toHexString(long value) {
		int following = getTaille(value) - 1;
		if (following == 8) {
			// With 8 following octets the first octet FF has no value bits left.
			return "FF" + HexaHelper.toHexString(value, 8);
		}
		// The prefix is `following` 1 bits then a 0: following 2 gives 0xC0.
		long prefix = (0xFF00L >> following) & 0xFF;
		return HexaHelper.toHexString((prefix << (8 * following)) | value, following + 1);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
