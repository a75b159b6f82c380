package com.library.utils.base64;

/**
 * Decoder 接口用于定义常规解码器,以统一方式接受输入并且调用不同的实现类.
 * 
 */
public interface Decoder {

    /**
     * 从编码格式解码.
     * 
     * @param pEncoded 需要解码的已经编码的数据
     * @return 一个相应的解码对象
     * @throws DecoderException 如果输入的数据无效,将产生DecoderException
     */
    Object decode(Object pEncoded) throws DecoderException;
}
