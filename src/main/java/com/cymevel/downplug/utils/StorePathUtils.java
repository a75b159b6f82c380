package com.cymevel.downplug.utils;

import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Picks the extension and a free name for a file about to be stored.
 */
public class StorePathUtils {

	/**
	 * The extension (with its dot) the MIME type maps to; without a mapping ".html"/".txt" for
	 * text and ".bin" otherwise when aUseDefaults, else null.
	 */
	public static String chooseExtensionFromMimeType(String aMimeType, boolean aUseDefaults) {
		String _extension = null;
		if (null != aMimeType) {
			_extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(aMimeType);
			if (null != _extension) {
				_extension = "." + _extension;
			}
		}
		if (null == _extension && aUseDefaults) {
			if (null != aMimeType && aMimeType.toLowerCase().startsWith("text/")) {
				_extension = aMimeType.equalsIgnoreCase("text/html") ? ".html" : ".txt";
			} else {
				_extension = ".bin";
			}
		}
		return _extension;
	}

	/**
	 * The file name's own extension when it agrees with the MIME type (or there is no type),
	 * otherwise the type's extension.
	 */
	public static String chooseExtensionFromFilename(String aMimeType, String aFileName) {
		String _extension = null;
		int _dotIndex = aFileName.lastIndexOf('.');
		if (null != aMimeType) {
			String _typeOfName = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
					aFileName.substring(_dotIndex + 1));
			if (null == _typeOfName || !_typeOfName.equalsIgnoreCase(aMimeType)) {
				_extension = chooseExtensionFromMimeType(aMimeType, false);
			}
		}
		if (null == _extension && 0 <= _dotIndex) {
			_extension = aFileName.substring(_dotIndex);
		}
		return _extension;
	}

	/**
	 * aFileName + aExtension when no such file exists, else the first free aFileName-N +
	 * aExtension.
	 */
	public static String chooseUniqueFilename(String aFileName, String aExtension) {
		String _fullName = aFileName + aExtension;
		for (int _i = 1; new File(_fullName).exists(); _i++) {
			_fullName = aFileName + "-" + _i + aExtension;
		}
		return _fullName;
	}
}
