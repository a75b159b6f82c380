package com.library.utils.base64;

/**
 * Encoder接口用于定义常规编码器,从而以统一方式接受输入并且支持不同的实现.
 * 
 */
public interface Encoder {

    /**
     * 遍历整个对象,并且以编码数据类型的形式返回
     *
     * @param pObject 待加密对象
     * @return 一个编码对象
     * @throws EncoderException 如果编码将触发一个异常
     */
    Object encode(Object pObject) throws EncoderException;

}
