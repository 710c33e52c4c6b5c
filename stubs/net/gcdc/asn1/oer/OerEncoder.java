/*
 * Stand-in for the OER decoder of the outside ASN.1 library (net.gcdc.asn1), which no registry
 * serves. It decodes Octet Encoding Rules (ITU-T X.696) into a new instance of a class, by
 * reflection over its public fields in declaration order:
 * - an int field is a Uint8 and an enum an ENUMERATED, one octet each;
 * - a byte[] field is an OCTET STRING: its length determinant, then that many octets;
 * - a class marked Choice is a CHOICE: its tag octet (0x80 + the alternative's index) picks
 *   the one field that is read;
 * - any other class is a SEQUENCE: its preamble (one bit for the extension marker when it is
 *   marked Extensible, one presence bit for each field marked OptionalField, padded to whole
 *   octets), then each present field. Extension additions are not read.
 * Octets that follow the decoded value are left unread.
 */
package net.gcdc.asn1.oer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.gcdc.asn1.uper.Asn1EncodingException;

public class OerEncoder {

	/** The class is a CHOICE: exactly one of its fields is filled. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Choice {
	}

	/** The SEQUENCE type has an extension marker. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Extensible {
	}

	/** The field of a SEQUENCE is OPTIONAL. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface OptionalField {
	}

	private final byte[] bytes;
	private int position;

	private OerEncoder(byte[] bytes) {
		this.bytes = bytes;
	}

	public static <T> T decode(byte[] bytes, Class<T> type) throws Asn1EncodingException {
		return type.cast(new OerEncoder(bytes).read(type));
	}

	private Object read(Class<?> type) throws Asn1EncodingException {
		if (type == int.class)
			return octet();
		if (type == byte[].class)
			return octets(length());
		if (type.isEnum()) {
			Object[] values = type.getEnumConstants();
			int index = octet();
			if (index >= values.length)
				throw new Asn1EncodingException("unknown value " + index + " of " + type.getSimpleName());
			return values[index];
		}
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields())
			if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers()))
				fields.add(field);
		Object instance = newInstance(type);
		if (type.isAnnotationPresent(Choice.class)) {
			int index = octet() - 0x80;
			if (index < 0 || index >= fields.size())
				throw new Asn1EncodingException("unknown alternative " + index + " of " + type.getSimpleName());
			set(fields.get(index), instance, read(fields.get(index).getType()));
			return instance;
		}
		int bit = type.isAnnotationPresent(Extensible.class) ? 1 : 0;
		int bits = bit;
		for (Field field : fields)
			if (field.isAnnotationPresent(OptionalField.class))
				bits++;
		byte[] preamble = octets((bits + 7) / 8);
		for (Field field : fields) {
			if (field.isAnnotationPresent(OptionalField.class)) {
				boolean present = (preamble[bit / 8] & (0x80 >> (bit % 8))) != 0;
				bit++;
				if (!present)
					continue;
			}
			set(field, instance, read(field.getType()));
		}
		return instance;
	}

	/** Short form below 128; long form 0x8N followed by N octets of length. */
	private int length() throws Asn1EncodingException {
		int first = octet();
		if (first < 0x80)
			return first;
		long length = 0;
		for (int n = first & 0x7F; n > 0; n--) {
			length = (length << 8) | octet();
			if (length > bytes.length - position)
				throw new Asn1EncodingException("length " + length + " exceeds the input");
		}
		return (int) length;
	}

	private int octet() throws Asn1EncodingException {
		return octets(1)[0] & 0xFF;
	}

	private byte[] octets(int count) throws Asn1EncodingException {
		if (count > bytes.length - position)
			throw new Asn1EncodingException("input ends at octet " + bytes.length + ", " + count + " more wanted");
		position += count;
		return Arrays.copyOfRange(bytes, position - count, position);
	}

	private static Object newInstance(Class<?> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot create " + type.getName(), e);
		}
	}

	private static void set(Field field, Object instance, Object value) {
		try {
			field.set(instance, value);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException("cannot set " + field, e);
		}
	}
}
