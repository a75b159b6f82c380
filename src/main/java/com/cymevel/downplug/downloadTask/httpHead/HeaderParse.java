package com.cymevel.downplug.downloadTask.httpHead;

import com.cymevel.kit.md5.MD5;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLDecoder;

/**
 * Reads the headers of a download reply.
 */
public class HeaderParse {

	public static FragmentInfo parseHeader(HttpURLConnection aHttp) throws IOException {
		long _contentLength = parseLong(aHttp.getHeaderField("Content-Length"));
		String _encoding = aHttp.getHeaderField("Transfer-Encoding");
		boolean _chunkMode = null != _encoding && _encoding.toLowerCase().contains("chunked");

		long _fileSize = _contentLength;
		if (206 == aHttp.getResponseCode()) {
			// Content-Range: bytes 100-999/1000
			String _range = aHttp.getHeaderField("Content-Range");
			if (null != _range && 0 <= _range.lastIndexOf('/')) {
				long _total = parseLong(_range.substring(_range.lastIndexOf('/') + 1));
				if (0 <= _total) {
					_fileSize = _total;
				}
			}
		}
		return new FragmentInfo(_chunkMode, _fileSize, _contentLength);
	}

	/**
	 * The file name from Content-Disposition, else what follows the last '/' of aUrl up to a '?'
	 * or '#', else the MD5 of aUrl. Never null, never with a folder part.
	 */
	public static String choseFileNameInHttp(HttpURLConnection aHttp, String aUrl) {
		String _name = null;
		String _disposition = aHttp.getHeaderField("Content-Disposition");
		if (null != _disposition) {
			int _index = _disposition.toLowerCase().indexOf("filename=");
			if (0 <= _index) {
				_name = _disposition.substring(_index + "filename=".length());
				int _end = _name.indexOf(';');
				if (0 <= _end) {
					_name = _name.substring(0, _end);
				}
				_name = _name.trim().replace("\"", "");
			}
		}
		if (isEmpty(_name) && null != aUrl) {
			_name = aUrl.substring(aUrl.lastIndexOf('/') + 1);
			int _end = indexOfAny(_name, "?#");
			if (0 <= _end) {
				_name = _name.substring(0, _end);
			}
			if (!isEmpty(_name)) {
				try {
					_name = URLDecoder.decode(_name, "UTF-8");
				} catch (UnsupportedEncodingException e) {
				} catch (IllegalArgumentException e) {
				}
			}
		}
		if (!isEmpty(_name)) {
			_name = _name.substring(Math.max(_name.lastIndexOf('/'), _name.lastIndexOf('\\')) + 1);
		}
		if (isEmpty(_name) || ".".equals(_name) || "..".equals(_name)) {
			_name = MD5.toMd5(String.valueOf(aUrl).getBytes());
		}
		return _name;
	}

	/**
	 * The MIME type of the reply in lower case, without parameters; null when not given.
	 */
	public static String getContentType(HttpURLConnection aHttp) {
		String _type = aHttp.getContentType();
		if (null != _type) {
			int _end = _type.indexOf(';');
			if (0 <= _end) {
				_type = _type.substring(0, _end);
			}
			_type = _type.trim().toLowerCase();
		}
		return _type;
	}

	private static long parseLong(String aValue) {
		try {
			return null == aValue ? -1 : Long.parseLong(aValue.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private static int indexOfAny(String aText, String aChars) {
		for (int _i = 0; _i < aText.length(); _i++) {
			if (0 <= aChars.indexOf(aText.charAt(_i))) {
				return _i;
			}
		}
		return -1;
	}

	private static boolean isEmpty(String aText) {
		return null == aText || 0 == aText.length();
	}
}
