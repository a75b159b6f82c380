package com.core.download;

import com.core.process.DownPacketProcess;
import com.cymevel.downplug.TaskStatus;

/**
 * Results of DownPacket.doInstallNotify: exactly one of doPacketSuccess or doPacketFail per call.
 */
public interface DownPacketCallback {
	void doPacketProcess(TaskStatus aTaskStatus, DownPacketProcess aProcess);

	void doPacketSuccess(TaskStatus aTaskStatus);

	void doPacketFail(TaskStatus aTaskStatus, DownPacketProcess aError);
}
