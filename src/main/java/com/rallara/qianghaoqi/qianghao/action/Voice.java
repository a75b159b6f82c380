/*
 * Plays one raw sound resource through a MediaPlayer that is released after each playback and
 * rebuilt on the next start.
 */
package com.rallara.qianghaoqi.qianghao.action;

import android.content.Context;
import android.media.MediaPlayer;

public class Voice {
	private  MediaPlayer  mp ;
	private final Context context;
	private final int soundId;
	public Voice(Context aContext,int soundId) {
		this.context = aContext;
		this.soundId = soundId;
		mp=MediaPlayer.create(aContext, soundId);
	}
	public void start(){
		if (mp==null) {
			mp=MediaPlayer.create(context, soundId);
		}
		if (mp!=null) {
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer player) {
					player.release();
					// Clear the field only if it still holds this finished player, so a newer one
					// is kept.
					if (mp==player) {
						mp=null;
					}
				}
			});
			mp.start();
		}
	}

}
