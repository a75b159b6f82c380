package com.rallara.qianghaoqi.qianghao.action;

import android.content.Context;
import android.media.MediaPlayer;

public class Voice {
	private  MediaPlayer  mp ;
	public Voice(Context aContext,int soundId) {
		// MediaPlayer.create returns null if the sound cannot be loaded; start() then does
		// nothing.
		mp=MediaPlayer.create(aContext, soundId);
	}
	public void start(){
		if (mp!=null) {
			mp.start();
		}
	}

}
