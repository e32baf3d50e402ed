/*
 * Fills a range of a byte array with one value and reports whether it did.
 */
package com.weltedor.imsdk.utils.security;

/**
 * descrition bytes 工具类
 */
public class ByteUtil {
    private ByteUtil() {

    }

    public static boolean initWithByte(byte[] dstbyte, byte dstbyte0, int startpos, int count) {
        boolean flag = false;
        if(dstbyte == null) {
            flag = false;
        } else if(dstbyte.length < startpos + count) {
            flag = false;
        } else {
            for(int i = 0; i < count; i++) {
                dstbyte[startpos + i] = dstbyte0;
            }

            flag = true;
        }

        return flag;
    }
}
