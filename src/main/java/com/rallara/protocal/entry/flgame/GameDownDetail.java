package com.rallara.protocal.entry.flgame;

import java.io.Serializable;

/**
 * 游戏下载信息 of a grab activity (gameDownloadDetail). All fields default to "".
 */
public class GameDownDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	public String downUrl = "";
	public String itemId = "";
	public String name = "";
	public String packageName = "";
	public String isDownLoad = "";
	public String version = "";
}
