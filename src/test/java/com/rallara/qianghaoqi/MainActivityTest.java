package com.rallara.qianghaoqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TabHost;

import com.rallara.qianghaoqi.kaifu.KaiFuActivity;
import com.rallara.qianghaoqi.more.MoreActivity;
import com.rallara.qianghaoqi.msg.MessageCenterActivity;
import com.rallara.qianghaoqi.qianghao.QiangCenterActivity;
import com.rallara.qianghaoqi.user.UserCenterActivity;

import kankan.wheel.R;
import support.AppTest;

public class MainActivityTest extends AppTest {

	@Test
	public void tabBarSwitchesTheFiveTabsAndMovesItsCursorUnderTheTab() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost host = main.getTabHost();
		Class<?>[] screens = { QiangCenterActivity.class, KaiFuActivity.class, MessageCenterActivity.class,
				UserCenterActivity.class, MoreActivity.class };
		float tabWidth = main.getResources().getDisplayMetrics().widthPixels / 5;
		assertEquals(QiangCenterActivity.class, main.getLocalActivityManager().getCurrentActivity().getClass());

		float firstSlot = Float.NaN;
		int from = 0;
		for (int to : new int[] { 2, 4, 1, 3, 0 }) {
			host.getTabWidget().getChildTabViewAt(to).performClick();
			assertEquals(to, host.getCurrentTab());
			assertEquals(screens[to], main.getLocalActivityManager().getCurrentActivity().getClass());

			float[] move = cursorMove(main.findViewById(R.id.cursor).getAnimation());
			if (Float.isNaN(firstSlot)) {
				firstSlot = move[0];
				assertTrue("cursor starts under the first tab", firstSlot >= 0 && firstSlot < tabWidth);
			}
			assertEquals(firstSlot + from * tabWidth, move[0], 0.5f);
			assertEquals(firstSlot + to * tabWidth, move[1], 0.5f);
			from = to;
		}
	}

	/** Where the cursor's animation starts and ends on x. */
	private static float[] cursorMove(Animation animation) {
		animation.initialize(0, 0, 0, 0);
		animation.setStartTime(0);
		Transformation t = new Transformation();
		float[] values = new float[9];
		float[] move = new float[2];
		animation.getTransformation(0, t);
		t.getMatrix().getValues(values);
		move[0] = values[Matrix.MTRANS_X];
		animation.getTransformation(animation.getDuration(), t);
		t.getMatrix().getValues(values);
		move[1] = values[Matrix.MTRANS_X];
		return move;
	}
}
