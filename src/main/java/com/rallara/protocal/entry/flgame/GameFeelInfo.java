package com.rallara.protocal.entry.flgame;

import java.io.Serializable;

/**
 * 飞觉信息, one entry of GameInfo.feelList.
 */
public class GameFeelInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String feel = "";
	public String level = "";
}
