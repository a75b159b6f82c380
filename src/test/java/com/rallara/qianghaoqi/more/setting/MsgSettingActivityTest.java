package com.rallara.qianghaoqi.more.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.Steps.text;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;

import kankan.wheel.R;
import support.AppTest;
import support.Steps;

/** More → 消息设置 (MsgSettingActivity): what the user sets is there when the screen is opened again. */
public class MsgSettingActivityTest extends AppTest {

	private static boolean checked(MsgSettingActivity screen, int box) {
		return ((CheckBox) screen.findViewById(box)).isChecked();
	}

	@Test
	public void theSettingsAreKeptWhenReopened() {
		MsgSettingActivity screen = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
		assertEquals("08", text(screen, R.id.luntan_set_start_hour_edit));
		// news on, vibration off, reminders from 22:30
		screen.findViewById(R.id.luntan_set_checkbox_mesg_zixun).performClick();
		screen.findViewById(R.id.luntan_set_checkbox_sound_group).performClick();
		long now = SystemClock.uptimeMillis();
		screen.findViewById(R.id.luntan_set_start_hour_edit)
				.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(22, 30);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("22", text(screen, R.id.luntan_set_start_hour_edit));
		Steps.titleLeft(screen);

		MsgSettingActivity again = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
		assertTrue(checked(again, R.id.luntan_set_checkbox_mesg_zixun));
		assertFalse(checked(again, R.id.luntan_set_checkbox_sound_group));
		assertEquals("22", text(again, R.id.luntan_set_start_hour_edit));
		assertEquals("30", text(again, R.id.luntan_set_start_minu_edit));
		assertEquals("23", text(again, R.id.luntan_set_end_hour_edit));

		// reminders off: the choices beneath are locked but kept for when they are on again
		again.findViewById(R.id.luntan_set_checkbox_flag).performClick();
		assertFalse(again.findViewById(R.id.luntan_set_checkbox_mesg_zixun).isClickable());
		Steps.titleLeft(again);
		MsgSettingActivity third = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
		assertFalse(checked(third, R.id.luntan_set_checkbox_flag));
		third.findViewById(R.id.luntan_set_checkbox_flag).performClick();
		assertTrue(checked(third, R.id.luntan_set_checkbox_mesg_zixun));
		assertTrue(third.findViewById(R.id.luntan_set_checkbox_mesg_zixun).isClickable());
	}
}
