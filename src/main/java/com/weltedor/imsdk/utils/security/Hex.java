package com.weltedor.imsdk.utils.security;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bouncycastle.util.Strings;

/**
 * Hex encoding and decoding built on HexEncoder.
 */
public class Hex
{
    private static final HexEncoder encoder = new HexEncoder();

    /**
     * A null array throws on data.length.
     */
    public static String toHexString(byte[] data)
    {
        return toHexString(data, 0, data.length);
    }

    public static String toHexString(byte[] data, int off, int length)
    {
        return Strings.fromByteArray(encode(data, off, length));
    }

    /**
     * encode the input data producing a Hex encoded byte array.
     *
     * @param data
     *            the array of bytes to encode.
     * @return a Hex encoded byte array.
     */
    public static byte[] encode(byte[] data)
    {
        return encode(data, 0, data.length);
    }

    /**
     * encode the input data producing a Hex encoded byte array.
     *
     * @param data
     *            the array of bytes to encode.
     * @return a Hex encoded byte array.
     */
    public static byte[] encode(byte[] data, int off, int length)
    {
        // The stream cannot fail, so the IOException branch only satisfies the signature.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            encoder.encode(data, off, length, bOut);
        } catch (IOException e) {
            throw new RuntimeException("exception encoding Hex string: " + e);
        }
        return bOut.toByteArray();
    }

    /**
     * decode the Hex encoded String data,
     * whitespace characters will be ignored.
     *
     * @param pStrings2Bytes
     *            The Hex encoded data to be decoded.
     * 
     * @return a byte array representing the decoded data.
     */
    public static byte[] decode(String pStrings2Bytes) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            (new HexEncoder()).decode(pStrings2Bytes, bOut);
        } catch (IOException e) {
            throw new RuntimeException("exception decoding Hex string: " + e);
        }
        return bOut.toByteArray();
    }

    /**
     * decode the Hex encoded byte data,
     * whitespace characters will be ignored.
     *
     * @param data
     *            the Hex encoded data to be decoded.
     * @return a byte array representing the decoded data.
     */
    public static byte[] decode(byte[] data)
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            // Decodes the whole array; its length must be even once whitespace is skipped.
            encoder.decode(data, 0, (int)data.length, bOut);
        } catch (IOException e) {
            throw new RuntimeException("exception decoding Hex string: " + e);
        }

        return bOut.toByteArray();
    }


}
