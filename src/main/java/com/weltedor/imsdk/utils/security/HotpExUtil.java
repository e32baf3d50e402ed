package com.weltedor.imsdk.utils.security;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * An HMAC-based one-time code (the HOTP truncation) over a byte array.
 */
public class HotpExUtil {

    private static final int[] DIGITS_POWER = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};

    private HotpExUtil() {
    }

    /**
     * HMAC-SHA1 of the data keyed with itself, truncated to a 31-bit number and reduced to
     * {@code digits} decimal digits (1..8); returns the digits as ASCII bytes, zero-padded.
     */
    public static byte[] process(byte[] data, int digits) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(data, "HmacSHA1"));
        byte[] hash = mac.doFinal(data);

        int offset = hash[hash.length - 1] & 0x0f;
        int binary = ((hash[offset] & 0x7f) << 24)
                | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8)
                | (hash[offset + 3] & 0xff);
        int otp = binary % DIGITS_POWER[digits];

        StringBuilder code = new StringBuilder(Integer.toString(otp));
        while (code.length() < digits) {
            code.insert(0, '0');
        }
        byte[] result = new byte[digits];
        for (int i = 0; i < digits; i++) {
            result[i] = (byte) code.charAt(i);
        }
        return result;
    }
}
