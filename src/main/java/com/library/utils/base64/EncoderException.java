package com.library.utils.base64;

/**
 * 编码的时候如果 {@link Encoder}遇到了无法用指定保格式编码的对象,拿出EncoderException.
 * 
 */
public class EncoderException extends Exception {


	/**
	 * Kept fixed so serialized instances stay readable after class changes.
	 */
	private static final long serialVersionUID = -3479136509370002841L;

	/**
	 * 创建一个新的异常,用指定的消息.
	 *
	 * @param pMessage 异常的描述.
	 */
	public EncoderException(String pMessage) {
		super(pMessage);
	}
}
