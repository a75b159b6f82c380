package com.rallara.qianghaoqi.more.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static support.Steps.text;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.widget.TextView;

import kankan.wheel.R;
import support.AppTest;
import support.Steps;

/** More → 意见反馈 (FeedBackActivity): feedback sent (258), the screen's own checks first. */
public class FeedBackActivityTest extends AppTest {

	private static void type(FeedBackActivity screen, int field, String text) {
		((TextView) screen.findViewById(field)).setText(text);
	}

	@Test
	public void feedbackIsSentOnlyWithTextAndAContact() {
		FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		type(screen, R.id.qianghaoqi_feedback_message, "   ");
		type(screen, R.id.qianghaoqi_feedback_qq, "12345678");
		screen.findViewById(R.id.qianghaoqi_feedback_submit).performClick();
		assertEquals("请输入反馈信息！", Steps.toast());

		type(screen, R.id.qianghaoqi_feedback_message, "希望多一些新游戏的礼包");
		type(screen, R.id.qianghaoqi_feedback_qq, "");
		screen.findViewById(R.id.qianghaoqi_feedback_submit).performClick();
		assertEquals("请输入联系方式！", Steps.toast());
		assertFalse(screen.isFinishing());
		assertEquals(0, server.requests("syjh/feedback"));

		type(screen, R.id.qianghaoqi_feedback_qq, "12345678");
		screen.findViewById(R.id.qianghaoqi_feedback_submit).performClick();
		waitFor("the feedback to be sent", screen::isFinishing);
		assertEquals("反馈成功！", Steps.toast());
		assertEquals(1, server.requests("syjh/feedback"));

		// the contact is remembered for next time
		FeedBackActivity again = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		assertEquals("12345678", text(again, R.id.qianghaoqi_feedback_qq));
	}
}
