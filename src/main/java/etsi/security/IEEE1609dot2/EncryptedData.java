package etsi.security.IEEE1609dot2;

/**
 * EncryptedData: its recipients and ciphertext are not read, since encrypted frames are not
 * decoded further.
 */
public class EncryptedData {
}
