package CalleTo.DataUtil.base64;

/**
 * Provides naming consistency for all encoders
 *
 */
public interface Encoder {

    /**
     * Encodes an "Object" and returns the encoded content as an object. The Objects here may just be
     * <code>byte[]</code> or <code>String</code>s, etc.
     *
     * @param source object to encode
     * @return "encoded"  Object
     * @throws EncoderException an encoder exception is thrown if the encoder experiences a failure condition during
     * the encoding process.
     */
    Object encode(Object source) throws EncoderException;

}
