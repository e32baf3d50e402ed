package com.weltedor.imsdk.utils.security;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Lower-case hex encoder and decoder writing to a stream; decoding skips whitespace.
 */
public class HexEncoder {

    private static final byte[] ENCODING_TABLE = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * @return the number of bytes written
     */
    public int encode(byte[] data, int off, int length, OutputStream out) throws IOException {
        for (int i = off; i < off + length; i++) {
            int v = data[i] & 0xff;
            out.write(ENCODING_TABLE[v >>> 4]);
            out.write(ENCODING_TABLE[v & 0x0f]);
        }
        return length * 2;
    }

    /**
     * @return the number of bytes written
     */
    public int decode(byte[] data, int off, int length, OutputStream out) throws IOException {
        int written = 0;
        int high = -1;
        for (int i = off; i < off + length; i++) {
            char c = (char) (data[i] & 0xff);
            if (Character.isWhitespace(c)) {
                continue;
            }
            int v = Character.digit(c, 16);
            if (v < 0) {
                throw new IOException("invalid characters encountered in Hex data");
            }
            if (high < 0) {
                high = v;
            } else {
                out.write((high << 4) | v);
                written++;
                high = -1;
            }
        }
        if (high >= 0) {
            throw new IOException("odd number of characters in Hex data");
        }
        return written;
    }

    /**
     * @return the number of bytes written
     */
    public int decode(String data, OutputStream out) throws IOException {
        byte[] bytes = new byte[data.length()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) data.charAt(i);
        }
        return decode(bytes, 0, bytes.length, out);
    }
}
