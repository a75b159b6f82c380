package com.library.utils.base64;

/**
 * 二进制解码接口.所有的二进制解码器实现此接口.
 *
 */
public interface BinaryDecoder extends Decoder {

    /**
     * 解码含有二进制数据的字节数组.
     *
     * @param pArray 包含结果解码.
     * @return A byte array containing the decoded data.
     * @throws DecoderException 如果遇到解码错误.
     */
    byte[] decode(byte[] pArray) throws DecoderException;
}
