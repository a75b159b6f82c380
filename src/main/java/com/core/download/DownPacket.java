package com.core.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.core.process.DownPacketProcess;
import com.cymevel.downplug.DownloadService;
import com.cymevel.downplug.TaskInfo;
import com.cymevel.downplug.TaskStatus;
import com.cymevel.kit.file.FileUtil;

import io.sigpipe.jbsdiff.Patch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Handles a finished download: a data package (.zip) is unpacked into the task's folder, an
 * incremental update (.patch, bsdiff format) is applied to the installed apk of the task's package
 * and written beside it as .apk, and an apk is handed to the system installer.
 * Each doInstallNotify ends in exactly one doPacketSuccess or doPacketFail, on the calling thread.
 */
public class DownPacket {
	private static final int BUFFER_SIZE = 8 * 1024;

	private Context mContext;
	private DownloadService mDownloadService;
	private DownPacketCallback mCallback;

	public DownPacket(Context aContext, DownloadService aDownloadService,
			DownPacketCallback aCallback) {
		mContext = aContext;
		mDownloadService = aDownloadService;
		mCallback = aCallback;
	}

	public void doInstallNotify(TaskStatus aTaskStatus) {
		TaskInfo _taskInfo = mDownloadService.getTaskInfo(aTaskStatus.getItemId());
		File _folder = new File(_taskInfo.getStoreFolder());
		File _file = new File(_folder, aTaskStatus.getStoreFileName());

		if (aTaskStatus.isFlZipDataFile()) {
			String _apk;
			try {
				_apk = unzip(_file, _folder);
			} catch (IOException e) {
				e.printStackTrace();
				mCallback.doPacketFail(aTaskStatus, DownPacketProcess.DECOMPRESS_ERROR);
				return;
			}
			// The apk in the package is what the task installs from now on.
			if (null != _apk) {
				aTaskStatus.setStoreFileName(_apk);
			}
			mCallback.doPacketSuccess(aTaskStatus);
		} else if (aTaskStatus.isFlBaspatchFile()) {
			String _name = aTaskStatus.getStoreFileName();
			String _apk = _name.substring(0, _name.length() - ".patch".length()) + ".apk";
			try {
				String _installed = mContext.getPackageManager()
						.getApplicationInfo(_taskInfo.getPkgName(), 0).sourceDir;
				OutputStream _output = new FileOutputStream(new File(_folder, _apk));
				try {
					Patch.patch(FileUtil.getFileContent(_installed),
							FileUtil.getFileContent(_file.getPath()), _output);
				} finally {
					_output.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				mCallback.doPacketFail(aTaskStatus, DownPacketProcess.BASPATCH_ERROR);
				return;
			}
			// The patched apk is what the task installs from now on.
			aTaskStatus.setStoreFileName(_apk);
			mCallback.doPacketSuccess(aTaskStatus);
		} else {
			Intent _intent = new Intent(Intent.ACTION_VIEW);
			_intent.setDataAndType(Uri.fromFile(_file), "application/vnd.android.package-archive");
			_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(_intent);
			mCallback.doPacketSuccess(aTaskStatus);
		}
	}

	/**
	 * Unpacks every entry of aZip under aFolder, keeping the entries' folders. Returns the path,
	 * relative to aFolder, of the first .apk found, or null. An entry that would land outside
	 * aFolder fails the whole package.
	 */
	private static String unzip(File aZip, File aFolder) throws IOException {
		String _apk = null;
		String _root = aFolder.getCanonicalPath() + File.separator;
		byte[] _buffer = new byte[BUFFER_SIZE];
		ZipInputStream _zipInput = new ZipInputStream(new FileInputStream(aZip));
		try {
			ZipEntry _entry;
			while (null != (_entry = _zipInput.getNextEntry())) {
				File _target = new File(aFolder, _entry.getName());
				if (!_target.getCanonicalPath().startsWith(_root)) {
					throw new IOException("zip entry outside the folder: " + _entry.getName());
				}
				if (_entry.isDirectory()) {
					if (!_target.isDirectory() && !_target.mkdirs()) {
						throw new IOException("cannot create " + _target);
					}
					continue;
				}
				File _parent = _target.getParentFile();
				if (!_parent.isDirectory() && !_parent.mkdirs()) {
					throw new IOException("cannot create " + _parent);
				}
				copy(_zipInput, _target, _buffer);
				if (null == _apk && _entry.getName().toLowerCase().endsWith(".apk")) {
					_apk = _entry.getName();
				}
			}
		} finally {
			_zipInput.close();
		}
		return _apk;
	}

	private static void copy(InputStream aInput, File aTarget, byte[] aBuffer) throws IOException {
		OutputStream _output = new FileOutputStream(aTarget);
		try {
			int _read;
			while (-1 != (_read = aInput.read(aBuffer))) {
				_output.write(aBuffer, 0, _read);
			}
		} finally {
			_output.close();
		}
	}
}
