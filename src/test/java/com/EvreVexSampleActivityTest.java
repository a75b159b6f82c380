package com;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import EvreVex.com.R;
import support.AppTest;

/** The engine's sample screen: layout main with button4, and its two TestConnection steps. */
public class EvreVexSampleActivityTest extends AppTest {

	@Test
	public void theSampleScreenOpensAndBothOfItsStepsAreAnswered() {
		EvreVexSampleActivity sample = Robolectric.buildActivity(EvreVexSampleActivity.class).setup().get();
		assertNotNull(sample.findViewById(R.id.button4));
		sample.findViewById(R.id.button4).performClick(); // step 56: 2305, an image upload
		ReflectionHelpers.setField(sample, "iTestStep", 55);
		sample.TestConnection(); // step 55: 793, a third-party login
		waitFor("both steps' replies parsed", () -> ShadowLog.getLogs().stream().filter(l -> "chenggong".equals(l.msg)).count() == 2);
	}
}
