package com.core.process;

/**
 * Stages of the work DownPacket does on a finished download.
 */
public enum DownPacketProcess {
	/** 增量更新完成 */
	BASPATCH,
	/** 解压完成 */
	DECOMPRESS,
	/** 增量更新失败 */
	BASPATCH_ERROR,
	/** 解压失败 */
	DECOMPRESS_ERROR
}
