/*
 * Static helpers for files on Android storage. They cover fixed paths under external storage,
 * paged reading of text files, charset sniffing, human-readable sizes, downsampled image decoding,
 * MIME categories, delete, rename, copy and directory listing, and total and free space on the
 * external and data partitions. Paged reading works in 2048-byte sections: getFilePageNumber gives
 * the section count, readFileSection returns one section's text trimmed or extended to nearby line
 * breaks, and isEndFileSection tells whether a section is short. The space queries feed
 * fileSizeMsg(long) and the percentage methods. The class keeps no mutable state, and each method
 * builds its own File objects and streams per call.
 */
package com.cymevel.kit.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;

public class FileUtil
{
	/**
	 * SD卡根目录
	 */
	public final static String SDCARD_PATH = Environment.getExternalStorageDirectory().toString();

	/**
	 * 备份目录
	 */
	public final static String BACKUP_TO_SDCARD_PATH = Environment.getExternalStorageDirectory() + "/data/backup/";
	/**
	 * Prefix under the backup folder on external storage; the string has no trailing slash, so
	 * callers append the rest of a file name to it.
	 */
	public final static String BACKUP_TO_TIME = Environment.getExternalStorageDirectory() + "/data/backup/backup";

	/**
	 * Cache folder under external storage, written without a trailing slash, unlike CACHE_DB,
	 * which names the same folder with one.
	 */
	public final static String BACKUPUSERINFO_SDCARD_PATH = Environment.getExternalStorageDirectory() + "/data/cache";

	/**
	 * Path under the cache folder, with no extension or trailing slash.
	 */
	public final static String LAUNCHLOGO_PATH = Environment.getExternalStorageDirectory() + "/data/cache/launchlogo";

	/**
	 * Path under the cache folder, with no extension or trailing slash.
	 */
	public final static String BACKUP_TO_USERINFO = Environment.getExternalStorageDirectory() + "/data/cache/backupinfo";

	/**
	 * 缓存的歌词目录
	 */
	public static final String CACHE_LRC = Environment.getExternalStorageDirectory() + "/data/cache/lrc/";

	/**
	 * database
	 */
	public static final String CACHE_DB = Environment.getExternalStorageDirectory() + "/data/cache/";

	/**
	 * apk 文件类型
	 */
	public static final String STR_APK = "apk";

	/**
	 * 图片文件类型
	 */
	public static final String STR_IMAGE = "image";

	/**
	 * 视频文件类型
	 */
	public static final String STR_VIDEO = "video";

	/**
	 * Category word that getMIMEType returns for audio extensions.
	 */
	public static final String STR_AUDIO = "audio";

	/**
	 * Charset name, the same as the default that getCharset returns when it finds neither a
	 * byte-order mark nor a UTF-8 sequence.
	 */
	public static final String ENCODE_ANSI = "GB2312";
	/**
	 * Charset name, matching the value getCharset reports for a UTF-8 byte-order mark or a valid
	 * three-byte UTF-8 sequence.
	 */
	public static final String ENCODE_UTF8 = "UTF-8";

	/**
	 * TXT文件按此编码读取
	 */
	private static final String TEXT_ENCODING = "UTF-8";

	/**
	 * TXT每段的字节数
	 */
	private static final int SECTION_LENGTH = 2 * 1024;

	/**
	 * 在某一的段尾跳到下一的段首时，最多允许滑过的字节数
	 */
	private static final int SKIP_MAX = 256;

	/**
	 * 获得TXT文件分页后的页数，以便决定进度条的刻度；
	 * 
	 * @param filePath
	 *            TXT文件的路径
	 * @return TXT文件的页数
	 */
	public static int getFilePageNumber(String filePath)
	{
		// A missing file counts as zero pages, so a progress bar built on this gets no steps.
		File file = new File(filePath);
		if (!file.exists())
		{
			return 0;
		}
		long length = file.length();// 获得TXT文件的字节数
		// Rounds the byte count up to whole sections. For 5000 bytes, tmp is 904, offset is 1144,
		// and (5000 + 1144) / 2048 gives 3 pages. An empty file gives 0.
		long tmp = length % SECTION_LENGTH;// 获得尾段字节数，不能满足一段字节数SECTION_LENGTH
		long offset = tmp > 0 ? SECTION_LENGTH - tmp : 0;// 计算尾段与SECTION_LENGTH的差值
		return (int) ((length + offset) / SECTION_LENGTH);// 求得页数
	}

	/**
	 * 读取TXT文件中page_idx页的内容
	 * 
	 * @param filePath
	 *            TXT文件的路径
	 * @param pageCode
	 *            文件编码
	 * @param page_idx
	 *            第几段（page_idx >= 0）
	 * @return 由page_idx指定的内容字符串
	 * @throws IOException
	 */
	public static String readFileSection(String filePath, String pageCode, int page_idx) throws IOException
	{
		// Holds two sections, so a line that runs past the section end can be completed up to its
		// newline.
		byte[] superPage = new byte[SECTION_LENGTH * 2];// 超页缓冲

		File file = new File(filePath);
		BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
		// Moves to the section start, byte page_idx * 2048. Past the end of the file, the read
		// below returns -1 and the method ends with an empty string.
		bis.skip(page_idx * SECTION_LENGTH);// 定位到段首的字节编号
		int realSize = bis.read(superPage, 0, SECTION_LENGTH * 2);// 把多读到的也找回来
		bis.close();

		// The first newline search starts at buffer index 0 and the second at index 2048, the
		// start of the following section. The two shifts below are mirror images: the tail added
		// to this page is the same text the next page drops from its head, so no line shows on
		// both pages.
		int sectionPos1 = getIndexOfEnter(superPage, 0);// 本页遇到的第一个回车的下标
		int sectionPos2 = getIndexOfEnter(superPage, SECTION_LENGTH);// 下一页遇到的第一个回车的下标
		int start = 0;
		int size = SECTION_LENGTH;// 拿到的字节数
		// 非首页且回车离段首不超过SKIP_MAX时，从回车之后开始
		if (sectionPos1 != -1 && page_idx != 0 && sectionPos1 <= SKIP_MAX)
		{
			size -= sectionPos1;// 减少读数（在整段内侧挪动了）
			start += sectionPos1 + 1;// 起始点也应向后挪到回车之后
		}
		// 回车离段尾不超过SKIP_MAX时，读到该回车为止
		if (sectionPos2 != -1 && sectionPos2 - SECTION_LENGTH <= SKIP_MAX)
		{
			size += sectionPos2 - SECTION_LENGTH;// 增加读数（在整段外侧挪动了）
		}
		// Clamps size to the bytes actually read after start. A short last page gives fewer bytes,
		// and realSize of -1 gives 0.
		size = Math.max(0, Math.min(size, realSize - start));
		byte[] pageFinish = new byte[size];
		for (int i = 0; i < pageFinish.length; i++)
		{
			pageFinish[i] = superPage[start++];// 把得到的超页赋为合适的页
		}
		return EncodingUtils.getString(pageFinish, pageCode);// 返回字符串
	}

	/**
	 * Returns the index of the first '\n' at or after start, or -1 when there is none. Unfilled
	 * buffer bytes stay 0, so they never match.
	 */
	private static int getIndexOfEnter(byte[] temp, int start)
	{
		int ret = -1;
		for (int i = start, length = temp.length; i < length; i++)
		{
			if (temp[i] == '\n')
			{
				ret = i;
				break;
			}
		}
		return ret;
	}

	/**
	 * 判断TXT文件中page_idx页是否为最后一页
	 * 
	 * @param filePath
	 *            TXT文件的路径
	 * @param page_idx
	 *            第几段（page_idx >= 0）
	 * @return 该页不足一整段时返回true
	 * @throws IOException
	 */
	public static boolean isEndFileSection(String filePath, String pageCode, int page_idx) throws IOException
	{
		boolean ret = false;
		File file = new File(filePath);
		BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
		bis.skip(page_idx * SECTION_LENGTH);// 定位到段首的字节编号
		byte temp[] = new byte[SECTION_LENGTH];
		int realSize = bis.read(temp, 0, SECTION_LENGTH);
		// True when the read fills less than a full 2048-byte section, and also when it returns -1
		// because the page starts at or past the end of the file.
		ret = (realSize < SECTION_LENGTH);
		bis.close();
		return ret;
	}

	// 判读文档编码格式
	public static String getCharset(File file)
	{
		// The default answer when no byte-order mark is seen and no three-byte UTF-8 sequence
		// turns up, including for an empty file or an all-ASCII file.
		String charset = "GB2312";
		byte[] first3Bytes = new byte[3];
		try
		{
			boolean checked = false;
			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
			bis.mark(0);
			int read = bis.read(first3Bytes, 0, 3);
			if (read == -1)
			{
				bis.close();
				return charset;
			}
			// A byte-order mark decides the result at once: FF FE gives UTF-16LE, FE FF gives
			// UTF-16BE, and EF BB BF gives UTF-8.
			if (first3Bytes[0] == (byte) 0xFF && first3Bytes[1] == (byte) 0xFE)
			{
				charset = "UTF-16LE";
				checked = true;
			}
			else if (first3Bytes[0] == (byte) 0xFE && first3Bytes[1] == (byte) 0xFF)
			{
				charset = "UTF-16BE";
				checked = true;
			}
			else if (first3Bytes[0] == (byte) 0xEF && first3Bytes[1] == (byte) 0xBB && first3Bytes[2] == (byte) 0xBF)
			{
				charset = "UTF-8";
				checked = true;
			}
			if (!checked)
			{
				// The stream is not reset after the three-byte read, so the scan continues from
				// the fourth byte. It stops at any byte of F0 or above, or at a lone continuation
				// byte (80–BF). Two-byte sequences in C0–DF that are followed by a continuation
				// byte are passed over. The first lead byte in E0–EF followed by two continuation
				// bytes sets UTF-8.
				int loc = 0;
				while ((read = bis.read()) != -1)
				{
					loc++;
					if (read >= 0xF0)
						break;
					if (0x80 <= read && read <= 0xBF)
						break;
					if (0xC0 <= read && read <= 0xDF)
					{
						read = bis.read();
						if (0x80 <= read && read <= 0xBF)
							continue;
						else
							break;
					}
					else if (0xE0 <= read && read <= 0xEF)
					{
						read = bis.read();
						if (0x80 <= read && read <= 0xBF)
						{
							read = bis.read();
							if (0x80 <= read && read <= 0xBF)
							{
								charset = "UTF-8";
								break;
							}
							else
								break;
						}
						else
							break;
					}
				}
			}
			bis.close();
		}
		catch (Exception e)
		{
			// Any I/O failure is printed and the charset found so far is returned, GB2312 if
			// nothing was decided.
			e.printStackTrace();
		}
		return charset;
	}

	public static boolean checkDirPath(String newName)
	{
		// 文件名合法性验证
		boolean ret = false;
		// Only a backslash fails the check. A null name throws NullPointerException instead of
		// returning false.
		if (newName.indexOf("\\") != -1)
		{
			ret = false;
		}
		else
		{
			ret = true;
		}
		return ret;
	}

	/**
	 * Same rule as checkDirPath: true unless the name contains a backslash.
	 */
	public static boolean checkFilePath(String newName)
	{
		boolean ret = false;
		if (newName.indexOf("\\") != -1)
		{
			ret = false;
		}
		else
		{
			ret = true;
		}
		return ret;
	}

	/**
	 * <p>
	 * Description:获取文件名
	 * </p>
	 * 
	 * @param filePath
	 * @return
	 */
	public static String getFileName(String filePath)
	{
		String ret = "";
		try
		{
			// Takes the text between the last '/' and the last '.', so "/a/b.txt" gives "b".
			// Without a dot, the end index is -1 and substring throws; the exception is caught and
			// "" is returned.
			ret = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Description:文件大小
	 * 
	 * @param f
	 * @return
	 */
	public static String fileSizeMsg(File f)
	{
		String ret = "";
		// Directories and missing paths give "". Files keep two decimals: 1536 bytes is 1.5,
		// padded to "1.5000" with the dot at index 1, and cut to "1.50KB".
		if (f.isFile())
		{
			long fileS = f.length();
			String fileSizeString = "";
			if (fileS >= 1073741824)
			{
				int sub_index = String.valueOf(fileS / (float) 1073741824).indexOf(".");
				fileSizeString = String.valueOf(fileS / (float) 1073741824) + "000";
				fileSizeString = fileSizeString.substring(0, sub_index + 3) + "GB";
			}
			else if (fileS >= 1048576)
			{
				int sub_index = String.valueOf(fileS / (float) 1048576).indexOf(".");
				fileSizeString = String.valueOf(fileS / (float) 1048576) + "000";
				fileSizeString = fileSizeString.substring(0, sub_index + 3) + "MB";
			}
			else if (fileS >= 1024)
			{
				int sub_index = String.valueOf(fileS / (float) 1024).indexOf(".");
				fileSizeString = String.valueOf(fileS / (float) 1024) + "000";
				fileSizeString = fileSizeString.substring(0, sub_index + 3) + "KB";
			}
			else if (fileS < 1024)
			{
				fileSizeString = String.valueOf(fileS);
				fileSizeString = fileSizeString + "B";
			}
			ret = fileSizeString;
		}
		return ret;
	}

	/**
	 * Same thresholds as the File overload, but cut one place after the dot: 1536 bytes gives
	 * "1.5KB", and 500 bytes gives "500B".
	 */
	public static String fileSizeMsg(long fileS)
	{
		String ret = "";
		String fileSizeString = "";
		if (fileS >= 1073741824)
		{
			int sub_index = String.valueOf(fileS / (float) 1073741824).indexOf(".");
			fileSizeString = String.valueOf(fileS / (float) 1073741824) + "000";
			fileSizeString = fileSizeString.substring(0, sub_index + 2) + "GB";
		}
		else if (fileS >= 1048576)
		{
			int sub_index = String.valueOf(fileS / (float) 1048576).indexOf(".");
			fileSizeString = String.valueOf(fileS / (float) 1048576) + "000";
			fileSizeString = fileSizeString.substring(0, sub_index + 2) + "MB";
		}
		else if (fileS >= 1024)
		{
			int sub_index = String.valueOf(fileS / (float) 1024).indexOf(".");
			fileSizeString = String.valueOf(fileS / (float) 1024) + "000";
			fileSizeString = fileSizeString.substring(0, sub_index + 2) + "KB";
		}
		else if (fileS < 1024)
		{
			fileSizeString = String.valueOf(fileS);
			fileSizeString = fileSizeString + "B";
		}
		ret = fileSizeString;
		return ret;
	}

	/**
	 * <p>
	 * Description:根据文件大小决定图片缩放比例并解码图片
	 * </p>
	 * 
	 * @param f
	 * @return
	 */
	public static Bitmap fitSizePic(File f)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The sample size is chosen from the file's byte length, not its pixel size. A 100 KB file
		// falls in the 50–300 KB band and gets 4, which decodes at about a quarter of the width
		// and height.
		if (f.length() < 20480)
		{ // 0-20k
			options.inSampleSize = 1;
		}
		else if (f.length() < 51200)
		{ // 20-50k
			options.inSampleSize = 2;
		}
		else if (f.length() < 307200)
		{ // 50-300k
			options.inSampleSize = 4;
		}
		else if (f.length() < 819200)
		{ // 300-800k
			options.inSampleSize = 6;
		}
		else if (f.length() < 1048576)
		{ // 800-1024k
			options.inSampleSize = 8;
		}
		else
		{ // 1024k以上
			options.inSampleSize = 10;
		}
		Bitmap bm = BitmapFactory.decodeFile(f.getPath(), options);
		return bm;
	}

	public static String getFileSuffix(String filePath)
	{
		String suffix = "";
		try
		{
			// Keeps the dot and lowercases the rest, so "a/B.JPG" gives ".jpg". Without a dot,
			// substring(-1) throws and the empty string is returned.
			suffix = filePath.substring(filePath.lastIndexOf("."), filePath.length());
			suffix = suffix.toLowerCase();
		}
		catch (Exception e)
		{
		}
		return suffix;
	}

	/**
	 * <p>
	 * Description:获取文件mimeType
	 * </p>
	 * 
	 * @param f
	 * @return
	 */
	public static String getMIMEType(File f, boolean isOpen)
	{
		String type = "";
		String fName = f.getName();
		/* 取得扩展名 */
		String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();
		/* 依扩展名的类型决定MimeType */
		if (isOpen)
		{
			if (end.equals("m4a") || end.equals("mp3") || end.equals("mid") || end.equals("xmf") || end.equals("ogg") || end.equals("wav"))
			{
				type = STR_AUDIO;
			}
			else if (end.equals("3gp") || end.equals("mp4"))
			{
				type = STR_VIDEO;
			}
			else if (end.equals("jpg") || end.equals("gif") || end.equals("png") || end.equals("jpeg") || end.equals("bmp"))
			{
				type = STR_IMAGE;
			}
			else
			{
				type = "*";
			}
			type += "/*";
		}
		else
		{
			if (end.equals("m4a") || end.equals("mp3") || end.equals("mid") || end.equals("xmf") || end.equals("ogg") || end.equals("wav"))
			{
				type = STR_AUDIO;
			}
			else if (end.equals("3gp") || end.equals("mp4"))
			{
				type = STR_VIDEO;
			}
			else if (end.equals("jpg") || end.equals("gif") || end.equals("png") || end.equals("jpeg") || end.equals("bmp"))
			{
				type = STR_IMAGE;
			}
			else if (end.equals("apk"))
			{
				type = STR_APK;
			}
		}
		return type;
	}

	/**
	 * <p>
	 * Description:删除文件
	 * </p>
	 * 
	 * @param file
	 */
	public static boolean delFile(File file)
	{
		boolean ret = false;
		// The returned value only says the path existed before the delete() call was made.
		if (file.exists())
		{
			file.delete();
			ret = true;
		}
		return ret;
	}

	/**
	 * <p>
	 * Description:删除文件
	 * </p>
	 * 
	 * @param fileUri
	 */
	public static boolean deleteFile(String fileUri)
	{
		return delFile(new File(fileUri));
	}

	/**
	 * <p>
	 * Description:删除文件
	 * </p>
	 * 
	 * @param filePath
	 */
	public static boolean delFile(String filePath)
	{
		return delFile(new File(filePath));
	}

	/**
	 * <p>
	 * Description:重命名文件，目标文件已存在时被替换
	 * </p>
	 * 
	 * @param oldPath
	 * @param newPath
	 * @return 是否成功
	 */
	public static boolean reNameFile(String oldPath, String newPath)
	{
		// Returns whatever File.renameTo reports for the two paths.
		return new File(oldPath).renameTo(new File(newPath));
	}

	/**
	 * Description:SD卡可用空间
	 * 
	 * @return
	 */
	public static String availableSpare()
	{
		return fileSizeMsg(availableSdcardSpace());
	}

	/**
	 * 
	 * Description:SD卡使用率
	 * 
	 * @return
	 */
	public static int usedSdcardProgress()
	{
		// Integer percent, truncated. With total 1000 and available 250 the result is 75. A zero
		// total gives 0 and avoids a division by zero.
		int ret = 0;
		long total = totalSdcardSpace();
		if (total != 0)
		{
			ret = (int) (((total - availableSdcardSpace()) * 100) / total);
		}
		return ret;
	}

	/**
	 * Description:SD卡总空间
	 * 
	 * @return
	 */
	public static long totalSdcardSpace()
	{
		long ret = 0L;
		File path = Environment.getExternalStorageDirectory();
		if (!path.exists())
		{
			return 0L;
		}
		// The result is the product of the partition's block count and block size. It is 0 when
		// the external storage directory does not exist.
		StatFs sf = new StatFs(path.getPath());
		long blockSize = sf.getBlockCount();
		long availCount = sf.getBlockSize();
		ret = availCount * blockSize;
		return ret;
	}

	/**
	 * Description:可用空间
	 * 
	 * @return
	 */
	public static long availableSdcardSpace()
	{
		long ret = 0L;
		File path = Environment.getExternalStorageDirectory();
		if (!path.exists())
		{
			return 0L;
		}
		// The result is the number of available blocks times the block size.
		StatFs sf = new StatFs(path.getPath());
		long blockSize = sf.getAvailableBlocks();
		long availCount = sf.getBlockSize();
		ret = availCount * blockSize;
		return ret;
	}

	/**
	 * Description:数据分区可用空间
	 * 
	 * @return
	 */
	public static String availableDataSpare()
	{
		return fileSizeMsg(availableData());
	}

	/**
	 * 
	 * Description:数据分区使用率
	 * 
	 * @return
	 */
	public static int userdDataSpareProgress()
	{
		int ret = 0;
		long total = getTotalDataSpare();
		if (total != 0)
		{
			// Same percentage as usedSdcardProgress, computed for the data partition.
			ret = (int) (((total - availableData()) * 100) / total);
		}
		return ret;
	}

	/**
	 * Description:数据分区总空间
	 * 
	 * @return
	 */
	public static long getTotalDataSpare()
	{
		long ret = 0L;
		File path = Environment.getDataDirectory();
		if (!path.exists())
		{
			return 0L;
		}
		StatFs sf = new StatFs(path.getPath());
		long blockSize = sf.getBlockSize();
		long availCount = sf.getBlockCount();
		ret = blockSize * availCount;
		return ret;
	}

	/**
	 * Description:可用空间
	 * 
	 * @return
	 */
	public static long availableData()
	{
		long ret = 0L;
		File path = Environment.getDataDirectory();
		if (!path.exists())
		{
			return 0L;
		}
		StatFs sf = new StatFs(path.getPath());
		long blockSize = sf.getAvailableBlocks();
		long availCount = sf.getBlockSize();
		ret = blockSize * availCount;
		return ret;
	}

	/**
	 * <p>
	 * Description:初始化文件夹,在SD卡建立IMAGE目录和歌词目录
	 * </p>
	 */
	public static void initFileDir()
	{
		// Directory creation depends on the literal "/sdcard" path existing, even though the
		// folders are built from getExternalStorageDirectory.
		File f = new File("/sdcard");
		if (f.exists())
		{
			File file_image = new File(Environment.getExternalStorageDirectory() + "/data/cache/image/");
			if (!file_image.exists())
			{
				file_image.mkdirs();
			}
			File file_lrc = new File(CACHE_LRC);
			if (!file_lrc.exists())
			{
				file_lrc.mkdirs();
			}
		}

	}

	/**
	 * <p>
	 * Description:创建文件
	 * </p>
	 * 
	 * @param b
	 */
	public static void craeteFile(String path, byte[] b)
	{
		File f = new File(path);
		// If the file cannot be created, the error is printed and nothing is written.
		if (!f.exists())
		{
			try
			{
				f.createNewFile();
			}
			catch (IOException e1)
			{
				e1.printStackTrace();
				return;
			}
		}
		try
		{
			// Opening FileOutputStream without append replaces any existing content with b. Write
			// failures are printed and not reported to the caller.
			FileOutputStream fout = new FileOutputStream(f);
			fout.write(b);
			fout.close();
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * <p>
	 * Description:文件是否存在
	 * </p>
	 * 
	 * @param url
	 * @return
	 */
	public static boolean isEixstsFile(String url)
	{
		File f = new File(url);
		return f.exists();
	}

	/**
	 * <p>
	 * Description:是否是apk文件
	 * </p>
	 * 
	 * @param filePath
	 * @return
	 */
	public static boolean isApkFile(String filePath)
	{
		boolean ret = false;
		try
		{
			String suffix = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length());
			suffix = suffix.toLowerCase();
			if (suffix.equals("apk"))
			{
				ret = true;
			}
			else
			{
				ret = false;
			}
		}
		catch (Exception e)
		{
			ret = false;
		}
		return ret;
	}

	/**
	 * <p>
	 * Description:读取文件
	 * </p>
	 * 
	 * @param path
	 * @return
	 */
	public static String readFile(String path)
	{
		String res = "";
		try
		{
			File file = new File(path);
			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
			// Sizes the buffer from file.length() and decodes it with one read as UTF-8. An
			// IOException, such as a missing file, yields "".
			int length = (int) file.length();
			byte[] temp = new byte[length];
			bis.read(temp, 0, length);
			res = EncodingUtils.getString(temp, TEXT_ENCODING);
			bis.close();
		}
		catch (IOException e)
		{
		}
		return res;
	}

	/**
	 * <p>
	 * Description:获取文件内容
	 * </p>
	 * 
	 * @param filePath
	 *            文件路径
	 * @return
	 */
	public static byte[] getFileContent(String filePath)
	{
		byte[] res = null;
		try
		{
			File file = new File(filePath);
			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
			// Same single-read approach as readFile, but returns the raw bytes, or null when
			// opening or reading fails.
			int length = (int) file.length();
			byte[] temp = new byte[length];
			bis.read(temp, 0, length);
			res = temp;
			bis.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return res;
	}

	public static boolean isApkFile(File f)
	{
		// Delegates to getMIMEType with isOpen false, which returns "apk" only for a
		// lowercase-insensitive ".apk" extension.
		String type = getMIMEType(f, false);
		/* 依扩展名的类型判断 */
		if ("apk".equals(type))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * 判断SD卡是否存在
	 */
	public static boolean isExistSdCard()
	{
		try
		{
			String sd_status = Environment.getExternalStorageState();
			// True only for the fully mounted state. Other states return false, as does an
			// exception while querying.
			if (sd_status.equals(android.os.Environment.MEDIA_MOUNTED))
			{
				return true;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	public static String getDBDirPath(Context context)
	{
		// Builds "/data/data/<package name>/databases/" from the context's package name, with a
		// trailing slash.
		StringBuffer sb = new StringBuffer();
		sb.append("/data/data/");
		sb.append(context.getPackageName());
		sb.append("/databases/");
		return sb.toString();
	}

	/**
	 * 
	 * Description:复制已有文件到新位置
	 * 
	 * @param oldPath
	 *            旧文件位置
	 * @param newPath
	 *            新文件位置
	 * @return
	 */
	public static boolean copyFile(String oldPath, String newPath)
	{
		boolean ret = false;
		try
		{
			int bytesum = 0;
			int byteread = 0;
			File oldFile = new File(oldPath);
			String newFilePath;
			// Avoids a doubled separator: "/b/" and "/b" both lead to "/b/x.txt" for source
			// "/a/x.txt".
			if (newPath.endsWith(File.separator))
			{
				newFilePath = newPath + oldFile.getName();
			}
			else
				newFilePath = newPath + File.separator + oldFile.getName();

			// newPath is treated as a directory, and the copy keeps the source name: "/a/x.txt"
			// into "/b" gives "/b/x.txt". The directory is created before the source is checked.
			// A missing source creates no target file and returns false.
			new File(newPath).mkdirs();

			if (oldFile.exists())
			{ // 文件存在时
				new File(newFilePath).createNewFile();
				InputStream inStream = new FileInputStream(oldPath); // 读入原文件
				FileOutputStream fs = new FileOutputStream(newFilePath);
				// Copies in 1444-byte chunks, writing exactly the count each read returns, until
				// read gives -1.
				byte[] buffer = new byte[1444];
				while ((byteread = inStream.read(buffer)) != -1)
				{
					bytesum += byteread; // 字节数 文件大小

					fs.write(buffer, 0, byteread);
				}
				inStream.close();
				fs.flush();
				fs.close();
				ret = true;
			}
		}
		catch (Exception e)
		{
			// Any exception during creation or copying makes the result false.
			ret = false;
		}
		return ret;
	}

	public static boolean createNewDir(String path)
	{
		boolean ret = false;
		try
		{
			File file = new File(path);
			// mkdirs returns false when the directory already exists, so false does not by itself
			// mean an error.
			ret = file.mkdirs();
		}
		catch (Exception e)
		{
			ret = false;
		}
		return ret;
	}

	public static String getFileNames(String filePath)
	{
		File file = new File(filePath);
		return file.getName();
	}

	public static String getFilePath(String filePath)
	{
		File file = new File(filePath);
		// Resolves a relative path against the process working directory.
		return file.getAbsolutePath();
	}

	public static List<String> getFileDirList(String filePath)
	{
		List<String> paths = new ArrayList<String>();
		File f = new File(filePath);
		File[] files = f.listFiles();
		// listFiles returns null when the path is not a directory or cannot be read, and an empty
		// list is returned then.
		if (files == null)
		{
			return paths;
		}
		for (File childFile : files)
		{
			String path = childFile.getPath();
			// Only immediate subdirectories are collected, as full child paths. Plain files are
			// skipped and there is no recursion.
			if (isDirectory(path))
			{
				paths.add(path);
			}
		}
		return paths;
	}

	public static boolean isDirectory(String filePath)
	{
		File file = new File(filePath);
		return file.isDirectory();
	}
}
