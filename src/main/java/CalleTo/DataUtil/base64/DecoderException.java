package CalleTo.DataUtil.base64;

/**
 * Thrown when there is a failure condition during the decoding process. This exception is thrown when a {@link Decoder}
 * encounters a decoding specific exception such as invalid data, or characters outside of the expected range.
 *
 */
public class DecoderException extends Exception {

    /**
     * Creates a new instance of the DecoderException class
     *
     * @param pMessage Information about why this exception was thrown
     */
    public DecoderException(String pMessage){
        super(pMessage);
    }
}
