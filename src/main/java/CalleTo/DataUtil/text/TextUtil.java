package CalleTo.DataUtil.text;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * The wire encoding of every request and reply: the bytes are deflated, then each byte is
 * XOR-ed with a repeating key. decryptAfterUncompressData undoes it.
 */
public class TextUtil {

	private static final byte[] KEY = { 0x51, 0x48, 0x51, 0x2d, 0x32, 0x2e, 0x30 };

	/** Null in, null out. */
	public static byte[] ecryptAfterCompressData(byte[] data) {
		if (data == null)
			return null;
		Deflater deflater = new Deflater();
		deflater.setInput(data);
		deflater.finish();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		while (!deflater.finished())
			out.write(buf, 0, deflater.deflate(buf));
		deflater.end();
		return xor(out.toByteArray());
	}

	/** Null or empty in, the same out. */
	public static byte[] decryptAfterUncompressData(byte[] data) throws DataFormatException {
		if (data == null || data.length == 0)
			return data;
		Inflater inflater = new Inflater();
		inflater.setInput(xor(data));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		while (!inflater.finished()) {
			int n = inflater.inflate(buf);
			if (n == 0 && (inflater.needsInput() || inflater.needsDictionary()))
				throw new DataFormatException("truncated data");
			out.write(buf, 0, n);
		}
		inflater.end();
		return out.toByteArray();
	}

	private static byte[] xor(byte[] data) {
		byte[] result = new byte[data.length];
		for (int i = 0; i < data.length; i++)
			result[i] = (byte) (data[i] ^ KEY[i % KEY.length]);
		return result;
	}
}
