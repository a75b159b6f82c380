package com.library.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.library.ui.widget.MTabBar;
import support.Steps;
import com.rallara.qianghaoqi.qianghao.QiangCenterActivity;

import android.graphics.Matrix;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;
import kankan.wheel.R;
import support.AppTest;

/** The tab bar, pager and cursor of a tab screen (the gift-code centre's four lists). */
public class BaseTabActivityTest extends AppTest {

	private MTabBar bar;
	private ViewPager pager;
	private ImageView cursor;

	@Test
	public void tappingATabOrSwipingThePagerSwitchesThePageAndMovesTheCursor() {
		QiangCenterActivity center = Robolectric.buildActivity(QiangCenterActivity.class).setup().get();
		bar = center.findViewById(R.id.base_tab);
		pager = center.findViewById(R.id.base_viewpager);
		cursor = center.findViewById(R.id.cursor);
		waitFor("layout", () -> pager.getWidth() > 0);

		bar.getChildAt(2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertOn(2);

		swipe(-1);
		assertOn(3);
		swipe(-1);
		assertOn(0);
		swipe(1);
		assertOn(3);
	}

	/** A finger across the pager: -1 towards the left (the next page), 1 towards the right. */
	private void swipe(int direction) {
		float y = pager.getHeight() / 2f, from = pager.getWidth() * (direction < 0 ? 0.9f : 0.1f);
		Fingers.drag(pager, from, y, pager.getWidth() - from, y);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertOn(int tab) {
		assertEquals("page", tab, pager.getCurrentItem() % 4);
		for (int i = 0; i < 4; i++)
			assertEquals("tab " + i + " selected", i == tab, bar.getChildAt(i).isSelected());
		View cell = bar.getChildAt(tab);
		assertEquals("cursor centred under tab " + tab, (cell.getLeft() + cell.getRight()) / 2f,
				cursor.getLeft() + cursorShift() + cursor.getWidth() / 2f, 1);
	}

	/** Where the cursor's animation leaves it (it keeps its end position), relative to its layout place. */
	private float cursorShift() {
		Animation move = cursor.getAnimation();
		move.initialize(cursor.getWidth(), cursor.getHeight(), bar.getWidth(), bar.getHeight());
		Transformation end = new Transformation();
		long now = AnimationUtils.currentAnimationTimeMillis();
		move.getTransformation(now, end);
		move.getTransformation(now + 10_000, end);
		float[] values = new float[9];
		end.getMatrix().getValues(values);
		return values[Matrix.MTRANS_X];
	}
}
