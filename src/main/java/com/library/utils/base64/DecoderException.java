/*
 * Checked exception that carries only a message, for decoding failures.
 */
package com.library.utils.base64;

/**
 * 当一个 {@link Decoder}拥有遇到不可分辨的字节序列或进行其它操作时抛出DecoderException
 * 
 */
public class DecoderException extends Exception {


	/**
	 * Fixed serialization id for serialized instances.
	 */
	private static final long serialVersionUID = -7241687314791019371L;

    /**
     * 根据给定的消息构造一个新的异常
     *
     * @param pMessage 详细信息
     * 
     */
    public DecoderException(String pMessage) {
        super(pMessage);
    }
}
