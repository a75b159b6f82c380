/*
 * Downloads one task's URL into a temporary file on external storage, resumes from that file's
 * length with HTTP Range requests, and renames the file to the task's full path once the expected
 * byte count is reached. run() loops over attempts: initRequest opens a connection that does not
 * follow redirects, the response code picks a handler, and 200 or 206 bodies are streamed by
 * readInputStream in 1 KB appends. The handlers share mErrorCode, mFailedCount and mRedirectCount,
 * and each state change is reported through TaskInfo.updateProcessInfo. A non-zero error code or
 * the stop flag ends the loop on its next pass. stopDownload and delDownload are polled between
 * reads.
 */
package com.cymevel.downplug;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.cymevel.downplug.downloadTask.httpHead.FragmentInfo;
import com.cymevel.downplug.downloadTask.httpHead.HeaderParse;
import com.cymevel.downplug.utils.DownPathUtils;
import com.cymevel.downplug.utils.StorePathUtils;
import com.cymevel.kit.file.FileUtil;
import com.cymevel.kit.md5.MD5;
import com.cymevel.kit.net.NetUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;

public class DownloadThread extends Thread {

    /**
     * After the first progress report, readInputStream reports again only when its byte counter
     * exceeds this many bytes or more than MIN_PROGRESS_TIME ms have passed since the previous
     * report.
     */
    public static final int MIN_PROGRESS_STEP = 2048;
    public static final long MIN_PROGRESS_TIME = 1000;
    public static final int RETRY_FIRST_DELAY = 5;


    /**
     * Starting width of the bounded Range window used when an APN proxy is present;
     * clientErrorCase halves the working copy mfragmentSize on each 413.
     */
    private static final int FRAGMENT_MAX_SIZE_GPRS = 1024 * 1024;
    /**
     * Size of each read from the response stream, and so the largest single append to the
     * temporary file.
     */
    private static final int BUFFER_SIZE = 1024;
    /**
     * redirectCase sets error 12 when the redirect count reaches this value.
     */
    private static final int MAX_REDIRECTS = 5;

    private Context mContext = null;
    private HttpURLConnection mHttp;
    private FragmentInfo mCurrentFragmentInfo; // 当前所要下载片段的详细信息

    private int mResponseCode = 0;

    private int mFailedCount = 0;
    private int mRedirectCount = 0;

    /**
     * Offset of the next byte to fetch; resynced to the temporary file's length and sent as the
     * Range start.
     */
    private long mByteSoFar = 0;
    private String mContentType = null;

    private String mRedirectUrl;
    private Proxy mProxy;

    /**
     * phoneErrorCase gives up when the count goes above this, on the fifth failure;
     * clientErrorCase gives up when the count equals it.
     */
    private int MAX_RETRIES = 4;
    /**
     * Taken from the HTTP response on the first body read; stays null until then and is the name
     * carried in progress reports.
     */
    private String mFileName = null;
    private String mTmpFileName = null;

    private TaskInfo mTaskInfo;
    /**
     * Current width of the proxied Range window; it starts at FRAGMENT_MAX_SIZE_GPRS and only
     * shrinks.
     */
    int mfragmentSize = FRAGMENT_MAX_SIZE_GPRS;

    /**
     * Written by stopDownload and delDownload on the caller's thread and read by run() on this
     * thread, hence volatile.
     */
    private volatile boolean isStopDownload = false;
    private volatile int mErrorCode = 0;
    private String mCurrentRefereUrlStr = null;

    /**
     * Starts from the byte count recorded in the task, but the temporary file's real length
     * overrides it when the file exists. For a recorded count of 0, any leftover file is deleted
     * first, so the download restarts at byte 0. If the temp path cannot be built, error 9 is
     * reported at once, and nextFragementSize tries to build it again on each request.
     */
    public DownloadThread(Context aContext, TaskInfo aTaskInfo) {
        this.mContext = aContext;
        this.mTaskInfo = aTaskInfo;
        this.mByteSoFar = aTaskInfo.getDownloadSize();
        this.mTmpFileName = initTempFilePath(mTaskInfo);
        if (this.mTmpFileName == null) {
            // 创建临时文件目录失败
            mErrorCode = 9;
            mTaskInfo.updateProcessInfo(mTaskInfo.getStoreFileName(),
                    mTaskInfo.getFileSize(), mTaskInfo.getDownloadSize(),
                    3, 0, mErrorCode);
        } else {
            File _tmpFile = new File(mTmpFileName);
            if (mByteSoFar == 0) {
                FileUtil.delFile(mTmpFileName);
            }
            if (_tmpFile.exists()) {
                mByteSoFar = _tmpFile.length();
            }
            mFileName = null;
        }
    }

    /**
     * Starts the thread only when it is not running, and clears the counters and error code left
     * by an earlier attempt.
     */
    protected synchronized void startDownload() {
        if (!this.isAlive()) {
            isStopDownload = false;
            mRedirectCount = 0;
            mFailedCount = 0;
            mErrorCode = 0;
            this.start();
        }
    }

    /**
     * Takes effect at the next check in run() or between buffer reads in readInputStream, where
     * code 2 is reported and the loop stops.
     */
    protected synchronized void stopDownload() {
        isStopDownload = true;
        mErrorCode = 2;
    }

    /**
     * Uses the same polling as stopDownload but sets code 3. The temporary file is deleted after
     * the loop only when the task's control status is 4.
     */
    protected synchronized void delDownload() {
        isStopDownload = true;
        mErrorCode = 3;
    }

    @Override
    public void run() {
        while (true) {
            try {
                // Cleared on each pass so that headers from an earlier response are never reused.
                mCurrentFragmentInfo = null;
                // A task control status of 2 maps to the code that stopDownload sets, so a pause
                // through the task ends the same way as a pause through this thread.
                if (2 == mTaskInfo.getControlStatus()) {
                    mErrorCode = 2;
                }
                // Code 4 means the file was already renamed into place and reported, so the thread
                // ends without another report.
                if (4 == mErrorCode) {
                    closeHttp();
                    return;
                }
                // Any other non-zero code, or the stop flag, is reported once here and ends the
                // loop.
                if (mErrorCode != 0 || isStopDownload) {
                    mTaskInfo.updateProcessInfo(mFileName,
                            mTaskInfo.getFileSize(), mByteSoFar,
                            3, 0, mErrorCode);
                    break;
                }
                // initRequest returns false only when the temporary path cannot be built.
                if (!initRequest()) {
                    // 创建临时文件目录失败
                    mErrorCode = 9;
                    mTaskInfo.updateProcessInfo(mTaskInfo.getStoreFileName(),
                            mTaskInfo.getFileSize(), mTaskInfo.getDownloadSize(),
                            3, 0, mErrorCode);
                    return;
                }
                // getResponseCode sends the request; connection failures surface as IOException
                // and are counted as phone errors below.
                mResponseCode = mHttp.getResponseCode();
                if (mResponseCode >= 500) {
                    serverErrorCase();
                } else if (mResponseCode >= 400) {
                    clientErrorCase();
                } else if (mResponseCode >= 300) {
                    redirectCase();
                } else if (mResponseCode < 200) {
                    phoneErrorCase(new Exception(""));
                } else {
                    // Gprs来也会200
                    if (NetUtil.isWap(mHttp)) {
                        // A 200 response that NetUtil.isWap flags is handled like a redirect
                        // instead of being saved; continue skips the retry pause.
                        redirectCase();
                        continue;
                    }
                    mCurrentFragmentInfo = HeaderParse.parseHeader(mHttp);
                    // Responses that HeaderParse marks as chunked count as a failure and are
                    // retried.
                    if (mCurrentFragmentInfo.isChunkMode()) {
                        // gprs来也会206
                        phoneErrorCase(new Exception("isChunkMode"));
                    } else if (206 == mResponseCode || 200 == mResponseCode) {
                        if (200 == mResponseCode && 0 < mByteSoFar) {
                            // 200: the whole file is sent again, so the temporary file starts over
                            FileUtil.delFile(mTmpFileName);
                            mByteSoFar = 0;
                        }
                        // false means the download was stopped or a local write failed. true means
                        // the stream ended or threw, and the loop reconnects from the current file
                        // length without pausing.
                        if (!readInputStream()) {
                            break;
                        }
                        continue;
                    } else {
                        phoneErrorCase(new Exception(""));
                    }
                }
            } catch (MalformedURLException e) {
                phoneErrorCase(e);
            } catch (IOException e) {
                phoneErrorCase(e);
            }

            // phoneErrorCase reports code 5 when it pushes the count above MAX_RETRIES, so the
            // loop can end here without another report.
            if (mFailedCount > MAX_RETRIES) {
                break;
            }

            try {
                // Short pause before reconnecting after a failed attempt.
                Thread.sleep(250);
            } catch (InterruptedException e) {
            }
        }

        // When the task's control status is 4, the partial file is removed and code 3, the
        // delDownload code, is reported.
        if (4 == mTaskInfo.getControlStatus()) {
            if (mTmpFileName == null) {
                mTmpFileName = initTempFilePath(mTaskInfo);
            }
            FileUtil.delFile(mTmpFileName);
            mErrorCode = 3;
            mTaskInfo.updateProcessInfo(mFileName, mTaskInfo.getFileSize(),
                    mByteSoFar, 3, 0, mErrorCode);
            return;
        }
    }

    /**
     * Opens a fresh GET connection to the last redirect target or, before any redirect, to the
     * task URL, and closes any previous connection first. The Referer is the task's stored referer
     * when set, otherwise the redirect URL being requested. The method ends by setting the Range
     * header through nextFragementSize.
     */
    private boolean initRequest() throws MalformedURLException, IOException {
        // Read on every attempt because whether a proxy exists decides the Range form in
        // nextFragementSize.
        mProxy = NetUtil.getApnProxy(mContext);
        if (null != mHttp) {
            closeHttp();
        }
        mCurrentRefereUrlStr = mRedirectUrl;
        URL _cur = mRedirectUrl == null ? new URL(mTaskInfo.getUrl())
                : new URL(mRedirectUrl);
        mHttp = (HttpURLConnection) _cur.openConnection();
        mHttp.addRequestProperty("Connection", "Keep-Alive");
        // *****************************************************>防盗链部分实现
        if (mTaskInfo.getHttpRefere() != null) {
            mHttp.addRequestProperty("Referer", mTaskInfo.getHttpRefere());
        } else {
            if (null != mCurrentRefereUrlStr) {
                mHttp.addRequestProperty("Referer", mCurrentRefereUrlStr);
            }
        }
        mCurrentRefereUrlStr = _cur.toString();
        // *****************************************************<防盗链部分实现
        mHttp.setDoOutput(false);
        mHttp.setDoInput(true);
        // Redirects are handled manually so that redirectCase can count them and record the
        // referer.
        mHttp.setInstanceFollowRedirects(false);
        try {
            mHttp.setRequestMethod("GET");
        } catch (ProtocolException e) {
        }
        return nextFragementSize();
    }

    /**
     * Streams the body into the temporary file until end of stream, a stop, a write failure or an
     * exception. At end of stream the download counts as finished when the bytes held reach the
     * Content-Length for a 200 response or the header's total file size for a 206 response. In
     * that case the file is renamed and code 4 is reported. Otherwise, returning true makes run()
     * request the remaining bytes.
     */
    private boolean readInputStream() {
        int _jgfilesize = 0;
        byte[] _body = new byte[BUFFER_SIZE];
        int _readlen = 0;
        long totalDownloadSize = 0;
        long startTime = System.currentTimeMillis();
        long timeLastNotification = startTime;
        long _fileSize = mCurrentFragmentInfo.getFileSize();

        // 本地化文件
        if (null == mFileName) {
            mFileName = getFileNameInHttp();
        }
        // body内容
        // 此处改成循环读取数据，如果不能一次性读完。
        while (-1 != _readlen) {
            // Checked before every buffer, so a stop takes effect within one 1 KB read.
            if (2 == mTaskInfo.getControlStatus()) {
                mErrorCode = 2;
            }
            if (mErrorCode != 0 || isStopDownload) {
                mTaskInfo.updateProcessInfo(mFileName, _fileSize, mByteSoFar,
                        3, 0, mErrorCode);
                return false;
            }
            try {
                _readlen = mHttp.getInputStream().read(_body);
                if (-1 == _readlen) {
                    if (200 == mResponseCode) {
                        // 情况一：
                        if (mCurrentFragmentInfo.getContentLength() <= mByteSoFar) {// 若是整个文件下载完成
                            // 下载进入完成阶段，等待本地化
                            mErrorCode = 4;
                            FileUtil.reNameFile(mTmpFileName,
                                    mTaskInfo.getFullPath());
                            mTaskInfo.updateProcessInfo(mFileName, _fileSize,
                                    mByteSoFar, 3, 0,
                                    mErrorCode);
                        }
                    } else if (206 == mResponseCode) {
                        // 情况二：
                        if (_fileSize <= mByteSoFar) {
                            // 下载进入完成阶段，等待本地化
                            mErrorCode = 4;
                            FileUtil.reNameFile(mTmpFileName,
                                    mTaskInfo.getFullPath());
                            mTaskInfo.updateProcessInfo(mFileName, _fileSize,
                                    mByteSoFar, 3, 0,
                                    mErrorCode);
                        }
                    }
                    return true;
                }
                // 写文件
                if (write2File(_body, _readlen)) {
                    _jgfilesize += _readlen;
                    mByteSoFar += _readlen;
                    totalDownloadSize += _readlen;
                    long now = System.currentTimeMillis();
                    // The first write reports speed over the time since the method began, and 500
                    // ms is assumed when no time has passed: 1024 bytes gives 1024*1000/500 = 2048
                    // bytes/s. The counter is not cleared here, so it also feeds the next report.
                    if (startTime == timeLastNotification) {
                        long _jgtime = now - timeLastNotification;
                        if (_jgtime <= 0) {
                            _jgtime = 500;
                        }
                        int currentSpeed = (int) (_jgfilesize * 1000 / _jgtime);
                        mTaskInfo.updateProcessInfo(mFileName, _fileSize,
                                mByteSoFar, 3,
                                currentSpeed, mErrorCode);
                        timeLastNotification = now;
                    } else if (_jgfilesize > MIN_PROGRESS_STEP
                            || now - timeLastNotification > MIN_PROGRESS_TIME) {
                        // Later reports use the larger of the average since the start and the
                        // speed since the last report. For example, 10240 bytes over 2000 ms gives
                        // 5120, 3072 bytes over 500 ms gives 6144, and 6144 is reported.
                        int averageSpeed = (int) (totalDownloadSize * 1000 / (now - startTime));
                        long _jgtime = now - timeLastNotification;
                        if (_jgtime <= 0) {
                            _jgtime = 500;
                        }
                        int currentSpeed = (int) (_jgfilesize * 1000 / _jgtime);
                        _jgfilesize = 0;
                        int speed = 0;
                        if (averageSpeed > currentSpeed) {
                            speed = averageSpeed;
                        } else {
                            speed = currentSpeed;
                        }
                        mTaskInfo.updateProcessInfo(mFileName, _fileSize,
                                mByteSoFar, 3, speed,
                                mErrorCode);
                        timeLastNotification = now;
                    }
                } else {
                    // 本地下载文件写入失败
                    mErrorCode = 9; // 本地文件写入失败时的错误码
                    mTaskInfo.updateProcessInfo(mFileName, _fileSize,
                            mByteSoFar, 3, 0, mErrorCode);
                    return false;
                }
            } catch (Exception e) {
                // Any read failure counts as a phone error. Returning true lets run() stop if the
                // retry limit was hit, or reconnect from the file length otherwise.
                e.printStackTrace();
                phoneErrorCase(e);
                return true;
            }
        }
        return true;
    }

    /**
     * Without a proxy the Range is open-ended from mByteSoFar; with a proxy it asks for a window
     * of mfragmentSize bytes, so offset 0 with 1048576 gives bytes=0-1048575. The method also
     * builds the temporary path if it is missing and resyncs mByteSoFar to the file's length. It
     * returns false with code 9 when no path can be built.
     */
    private boolean nextFragementSize() {
        if (mProxy == null) {
            mHttp.addRequestProperty("Range", "bytes=" + mByteSoFar + "-");
        } else {
            mHttp.addRequestProperty("Range", "bytes=" + mByteSoFar + "-"
                    + (mByteSoFar + mfragmentSize - 1));
        }
        if (mTmpFileName == null) {
            mTmpFileName = initTempFilePath(mTaskInfo);
        }
        // 首先检查文件目录是否创建成功
        if (this.mTmpFileName == null) {
            // 创建临时文件目录失败
            mErrorCode = 9;
            mTaskInfo.updateProcessInfo(mTaskInfo.getStoreFileName(),
                    mTaskInfo.getFileSize(), mTaskInfo.getDownloadSize(),
                    3, 0, mErrorCode);
            return false;
        } else {
            File _tmpFile = new File(mTmpFileName);
            mByteSoFar = _tmpFile.length();
            return true;
        }
    }

    /**
     * Records the current URL as the task's referer and resolves Location against the current URL,
     * so a relative target still works. The next initRequest opens the result, and the raw value
     * is kept if resolving fails. A missing Location forces the count to MAX_REDIRECTS, which
     * gives code 12 at once; otherwise code 12 is set on the fifth redirect.
     */
    private void redirectCase() {
        // 重定向次数累加
        mRedirectCount++;
        // 防盗链
        mTaskInfo.setHttpRefere(mHttp.getURL().toString());
        // 重定向的url地址
        mRedirectUrl = mHttp.getHeaderField("Location");
        if (null == mRedirectUrl) {
            mRedirectCount = MAX_REDIRECTS;
        } else {
            try {
                mRedirectUrl = new URL(mHttp.getURL(), mRedirectUrl).toString();
            } catch (MalformedURLException e) {
            }
        }
        // 超过最大重定向次数，将错误码设置为redirect失败，退出
        if (MAX_REDIRECTS == mRedirectCount) {
            mErrorCode = 12;
        }
        closeHttp();
    }

    /**
     * Any 5xx response ends the download with code 7 on the next loop pass, with no retry.
     */
    private void serverErrorCase() {
        // 服务器错误类
        mErrorCode = 7;
        closeHttp();
    }

    /**
     * Each 413 halves the proxied window: 1048576 becomes 524288, 262144, 131072 and then 65536,
     * which is at or below 102400 and exhausts the retries. A 416 also exhausts them at once. If
     * the bytes held equal the task's non-zero file size, the task is treated as complete: the
     * file is renamed and code 4 is reported. Otherwise code 6 is set once the count equals
     * MAX_RETRIES, and lower counts are retried after run()'s pause.
     */
    private void clientErrorCase() {

        // 失败次数累加
        mFailedCount++;
        if (413 == mResponseCode) {
            mfragmentSize = mfragmentSize / 2;
            if (mfragmentSize <= 100 * 1024) {
                mFailedCount = MAX_RETRIES;
            }
        } else if (416 == mResponseCode) {
            mFailedCount = MAX_RETRIES;
        }
        if (mByteSoFar == mTaskInfo.getFileSize()
                && 0 != mTaskInfo.getFileSize()) {
            mErrorCode = 4; // 任务已经完成
            FileUtil.reNameFile(mTmpFileName, mTaskInfo.getFullPath());
            mTaskInfo.updateProcessInfo(mFileName, mTaskInfo.getFileSize(),
                    mByteSoFar, 3, 0, mErrorCode);
        } else if (MAX_RETRIES == mFailedCount) {
            // 4xx错误，任务失败
            mErrorCode = 6;
        }
        closeHttp();
    }

    /**
     * Code 5 is reported only on the fifth failure. Earlier failures only drop the connection, and
     * run() retries after its pause.
     */
    private void phoneErrorCase(Exception e) {
        // 失败次数累加
        mFailedCount++;
        // 超过重试次数，将错误码设置为手机端错误，退出
        if (mFailedCount > MAX_RETRIES) {
            // 手机端所属的错误,该错误码要特殊处理
            mErrorCode = 5;
            mTaskInfo.updateProcessInfo(mFileName, mTaskInfo.getFileSize(),
                    mByteSoFar, 3, 0, mErrorCode);
        }
        closeHttp();
    }

    /**
     * Opens in append mode for each chunk, so bytes land after what is already on disk, which
     * matches the Range offset. It returns false on any failure, and readInputStream turns that
     * into code 9. The finally block closes the stream only when the write threw.
     */
    private boolean write2File(byte[] aFragmentData, int aSize) {
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(mTmpFileName,
                    true);
            outStream.write(aFragmentData, 0, aSize);
            outStream.close();
            outStream = null;
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * @Description: 在http返回的文件名基础可以类型获取文件名称
     */
    private String getFileNameInHttp() {
        // 获取http文件名称
        String _inHeaderFileName = HeaderParse.choseFileNameInHttp(mHttp,
                mTaskInfo.getUrl());
        // The content type is saved as a side effect and used by decideFileNameInPhone to choose
        // the extension.
        mContentType = HeaderParse.getContentType(mHttp);
        return _inHeaderFileName;
    }

    /**
     * Returns null unless external storage is mounted and the store folder exists or can be
     * created. The file name is the MD5 of the URL bytes, so the same URL always maps to the same
     * temporary file, and a new thread can pick up its length.
     */
    private static String initTempFilePath(TaskInfo aTaskInfo) {
        String _tempPath = null;
        String _state = Environment.getExternalStorageState();
        if (_state.equals(Environment.MEDIA_MOUNTED)) {
            File _fd = new File(aTaskInfo.getStoreFolder());
            if (_fd.isDirectory() || _fd.mkdirs()) {
                _tempPath = _fd.getPath() + File.separator
                        + MD5.toMd5(aTaskInfo.getUrl().getBytes());
            }
        }
        return _tempPath;
    }

    /**
     * Works only while no name has been chosen. It splits the HTTP file name at its last dot,
     * takes the extension from the MIME type when there is no dot and from the name and type
     * otherwise, and builds a unique path in the default download subdirectory. It returns 0 on
     * every path, including when storage is not mounted.
     */
    public int decideFileNameInPhone() {
        String _filename;
        String _extension;
        if (null == mFileName) {
            String _inHttpfilename = getFileNameInHttp();
            _filename = _inHttpfilename;

            int _dotIndex = _inHttpfilename.lastIndexOf('.');
            if (_dotIndex < 0) {
                _extension = StorePathUtils.chooseExtensionFromMimeType(mContentType, true);
            } else {
                _extension = StorePathUtils.chooseExtensionFromFilename(mContentType, _inHttpfilename);
                _filename = _filename.substring(0, _dotIndex);
            }
            File _targetDir = null;
            StatFs _stat = null;
            String _state = Environment.getExternalStorageState();
            if (_state.equals(Environment.MEDIA_MOUNTED)) {
                _targetDir = new File(DownPathUtils.DEFAULT_DL_SUBDIR);
                if (!_targetDir.isDirectory()) {
                    _targetDir.mkdir();
                }
                _stat = new StatFs(_targetDir.getPath());
            }

            if (null == _stat) {
                return 0;
            }
            _stat.getBlockSize();
            _stat.getAvailableBlocks();
            mHttp.getContentLength();

            _filename = _targetDir.getPath() + File.separator + _filename;
            _filename = StorePathUtils.chooseUniqueFilename(_filename, _extension);
        }
        return 0;
    }

    /**
     * Nulling the field lets initRequest and the handlers call this repeatedly without
     * disconnecting twice.
     */
    private void closeHttp() {
        if (null != mHttp) {
            mHttp.disconnect();
            mHttp = null;
        }
    }
}
