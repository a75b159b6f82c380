package com.rallara.qianghaoqi.more.about;

import static org.junit.Assert.assertTrue;
import static support.Steps.text;

import org.junit.Test;
import org.robolectric.Robolectric;

import kankan.wheel.R;
import support.AppTest;

/** More → 关于 (AboutActivity): the text names this build's version. */
public class AboutActivityTest extends AppTest {

	@Test
	public void aboutShowsTheVersionName() {
		AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
		String about = text(screen, R.id.textview_about);
		assertTrue(about, about.startsWith("抢号器 版本 1.0\n"));
	}
}
