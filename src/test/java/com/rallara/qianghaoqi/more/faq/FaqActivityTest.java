package com.rallara.qianghaoqi.more.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.Steps.text;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.view.View;
import android.widget.ListView;

import kankan.wheel.R;
import support.AppTest;
import support.Steps;

/** More → 常见问题 (FaqActivity): the questions and answers of the string arrays, numbered. */
public class FaqActivityTest extends AppTest {

	@Test
	public void theQuestionsAndAnswersAreListed() {
		FaqActivity screen = Robolectric.buildActivity(FaqActivity.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.qianghaoqi_faq_list);
		String[] questions = screen.getResources().getStringArray(R.array.game_blade_qianghaoqi_faq_question);
		assertEquals(questions.length, Steps.rows(list));
		View second = Steps.row(list, 1);
		assertEquals("2", text(second, R.id.qianghaoqi_faq_index));
		assertEquals("抢到的号码在哪里看？", text(second, R.id.qianghaoqi_faq_question));
		assertTrue(text(second, R.id.qianghaoqi_faq_answer).contains("一键复制"));
	}
}
