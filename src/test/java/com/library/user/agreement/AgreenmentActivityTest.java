package com.library.user.agreement;

import static support.Steps.started;
import static support.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.library.user.register.RegisterActivity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import kankan.wheel.R;
import support.AppTest;

public class AgreenmentActivityTest extends AppTest {

	@Test
	public void theAgreementOpensFromRegistrationAndIsShown() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		tap(register, R.id.email);
		tap(register, R.id.agreement_text);
		Intent open = started(register);
		assertEquals(AgreenmentActivity.class.getName(), open.getComponent().getClassName());

		AgreenmentActivity agreement = Robolectric.buildActivity(AgreenmentActivity.class, open).setup().get();
		ArrayList<View> shown = new ArrayList<>();
		agreement.getWindow().getDecorView().findViewsWithText(shown, agreement.getString(R.string.agreement_text),
				View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, shown.size());
		assertTrue(shown.get(0).isShown());

		// the back arrow of the title bar (its view id is 0) closes it
		((ViewGroup) agreement.findViewById(R.id.top_title)).findViewById(0).performClick();
		assertTrue(agreement.isFinishing());
	}
}
