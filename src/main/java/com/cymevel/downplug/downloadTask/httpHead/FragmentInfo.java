package com.cymevel.downplug.downloadTask.httpHead;

/**
 * What the headers of one download reply say about its body.
 */
public class FragmentInfo {
	private boolean chunkMode;
	private long fileSize;
	private long contentLength;

	FragmentInfo(boolean aChunkMode, long aFileSize, long aContentLength) {
		chunkMode = aChunkMode;
		fileSize = aFileSize;
		contentLength = aContentLength;
	}

	/**
	 * The body is sent in chunks of unknown total length.
	 */
	public boolean isChunkMode() {
		return chunkMode;
	}

	/**
	 * Length of the whole file: the total of Content-Range on a 206, Content-Length on a 200; -1
	 * when not given.
	 */
	public long getFileSize() {
		return fileSize;
	}

	/**
	 * Length of this body (Content-Length); -1 when not given.
	 */
	public long getContentLength() {
		return contentLength;
	}
}
