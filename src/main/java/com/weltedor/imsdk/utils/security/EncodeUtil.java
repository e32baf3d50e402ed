/*
 * Turns bytes into text the way Base64 does, taking three bytes at a time into four 6-bit indexes,
 * but through the custom 64-character table in encodeChars; a short final group ends in fixed
 * letters instead of '='.
 */
package com.weltedor.imsdk.utils.security;

/**
 * descrition  encode
 */

public class EncodeUtil {

    public final static String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
    /**
     * 加密算法RSA
     */
    public static final String RSA = "RSA";
    /**
     * RSA最大解密块大小
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    public static final String GROUP_RSA_PRIVATE_KEY="YOUR_GROUP_RSA_PRIVATE_KEY";


    /**
     * descrition  Encode process
     */

    public static String encode(byte abyte0[])
    {
        // Output length is always 4 * ceil(n / 3): the 30 bytes from DeviceIdUtil form 10 full
        // groups and give 40 characters; an empty array gives an empty string.
        StringBuffer stringbuffer = new StringBuffer();
        int l = abyte0.length;
        int j = 0;
        do
        {
            if(j >= l)
                return stringbuffer.toString();
            int j1 = j + 1;
            int k = abyte0[j] & 0xff;
            // One byte left: its 8 bits fill two indexes, e.g. 0xFF gives 63 and 48, then "JM"
            // pads to four characters.
            if(j1 == l)
            {
                stringbuffer.append(encodeChars[k >>> 2]);
                stringbuffer.append(encodeChars[(k & 3) << 4]);
                stringbuffer.append("JM");
                return stringbuffer.toString();
            }
            int k1 = j1 + 1;
            int l1 = abyte0[j1] & 0xff;
            // Two bytes left: their 16 bits fill three indexes, then "M" pads.
            if(k1 == l)
            {
                stringbuffer.append(encodeChars[k >>> 2]);
                stringbuffer.append(encodeChars[(k & 3) << 4 | (l1 & 0xf0) >>> 4]);
                stringbuffer.append(encodeChars[(l1 & 0xf) << 2]);
                stringbuffer.append("M");
                return stringbuffer.toString();
            }
            j = k1 + 1;
            int i1 = abyte0[k1] & 0xff;
            stringbuffer.append(encodeChars[k >>> 2]);
            stringbuffer.append(encodeChars[(k & 3) << 4 | (l1 & 0xf0) >>> 4]);
            stringbuffer.append(encodeChars[(l1 & 0xf) << 2 | (i1 & 0xc0) >>> 6]);
            stringbuffer.append(encodeChars[i1 & 0x3f]);
        } while(true);
    }

    /**
     * Must hold 64 entries, since every index is a 6-bit value from 0 to 63.
     */
    private static char encodeChars[];

    static
    {
        encodeChars = (new char[] {'C', 'D', 'A', 'B', 'E', 'F', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'G', 'H', 'I', 'J','R','S','W', 'X', 'Y', 'Z','T', 'U', 'V', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'v', 'w', 'x', 'y', 'z', 'o', 'p', 'q', 'r', 's', 't', 'u', '2', '3','0', '1', '4', '5', 'J', 'M', '6', '7', '8', '9'});
    }
}
