package com.library.utils.base64;

/**
 * 二进制加密接口.所有的二进制编码器都实现此接口.
 *
 */
public interface BinaryEncoder extends Encoder {

    /**
     * 用指定的字节数组加密.
     *
     * @param pArray A byte array containing binary data to encode.
     * @return A byte array containing the binary encoded data.
     * @throws EncoderException 如果遇到了加密错误.
     */
    byte[] encode(byte[] pArray) throws EncoderException;
}
