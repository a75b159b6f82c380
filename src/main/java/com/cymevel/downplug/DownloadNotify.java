package com.cymevel.downplug;

/**
 * Receives a task's status each time its download thread reports. Called on that thread.
 */
public interface DownloadNotify {
	void process(TaskStatus aTaskStatus);
}
