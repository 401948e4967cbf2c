/*
 * Builds a time-stamped token. createKey appends the current Unix time in whole seconds to a fixed
 * prefix. encodeString then encrypts that string with AES in CBC mode and returns Base64 text. The
 * key is the SHA-256 digest of SEED_16_CHARACTER and the IV is fixed, so the same input always
 * gives the same output. The cipher, key spec and IV are static fields set by encodeString before
 * it calls encrypt, so encrypt depends on encodeString having run at least once.
 */
package in.lormeren.android.tamilapp.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionKey {
    private static Cipher cipher;
    private static AlgorithmParameterSpec spec;
    static long unixTime;
    static String key;
    static String encodeStr;
    static String ency;

    public static final String SEED_16_CHARACTER = "YOUR_16_CHAR_SEED";
    private static SecretKeySpec keySpec;

    public static String createKey() {
        // Integer division drops the fraction, so 5,999 ms becomes 5 seconds.
        unixTime = System.currentTimeMillis() / 1000L;
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        Date currenTimeZone = cal.getTime();
        System.out.println("Timestamp====" + unixTime + "==" + currenTimeZone.getTime() / 1000L + "==" + cal.getTime());
        // With a ten-digit timestamp this string is 24 UTF-8 bytes. PKCS7 pads that to 32 cipher
        // bytes, and Base64 turns those into 44 characters plus a trailing line break.
        key = "SampleNews_SN_" + unixTime;
        encodeStr = encodeString(key);
        return encodeStr;
    }

    public static String encodeString(String seed) {
        try {

            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(SEED_16_CHARACTER.getBytes("UTF-8")); // Updating seed
            byte[] keyBytes = new byte[32];
            // A SHA-256 digest is exactly 32 bytes, so the whole digest is copied and the result
            // is a 256-bit AES key.
            System.arraycopy(md.digest(), 0, keyBytes, 0, keyBytes.length);
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            keySpec = new SecretKeySpec(keyBytes, "AES");
            spec = getIV();
            ency = encrypt(seed);
        } catch (Exception e) {
            // On failure the last encrypted value is returned
        }
        // Null if no call has succeeded yet.
        return ency;
    }

    public static AlgorithmParameterSpec getIV() {
        IvParameterSpec ivParameterSpec;
        byte[] iv = new byte[16];
        Arrays.fill(iv, (byte) 0x00);
        ivParameterSpec = new IvParameterSpec(iv);
        return ivParameterSpec;
    }

    public static String encrypt(String plainText) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        // Re-initialising on every call resets the CBC chain to the same IV, so each plaintext is
        // encrypted from the same starting state.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, spec);
        byte[] encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
        return new String(Base64.encode(encrypted, Base64.DEFAULT), "UTF-8");
    }
}
