package com.rallara.qianghaoqi;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.library.ui.widget.ShareViewGroup;

import kankan.wheel.R;
import support.AppTest;

/**
 * The start: opens the app as a user does, in its host. HomeActivity activates the device (257)
 * and hands on to the guide; the guide is swiped to its last page and closed; MainActivity opens
 * on the gift-code tab. Prints the texts the screen shows and writes target/start.png.
 * Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

	@Test
	public void open() throws Exception {
		Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Intent next = waitForStart(home);
		System.out.println("HomeActivity -> " + next.getComponent().getShortClassName());

		if (next.getComponent().getClassName().equals(HelpActivity.class.getName())) {
			Activity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
			ShareViewGroup pages = help.findViewById(R.id.help_image);
			for (int i = 1; i < pages.getChildCount(); i++)
				swipeLeft(pages);
			help.findViewById(R.id.help_close_image).performClick();
			next = waitForStart(help);
			System.out.println("HelpActivity -> " + next.getComponent().getShortClassName());
		}

		Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		View screen = main.getWindow().getDecorView();
		waitFor("the recommended activities", () -> recommended(screen) > 0);
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

		System.out.println("The screen shows:");
		for (String text : texts(screen))
			System.out.println("  " + text);
		File png = new File("target/start.png");
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}

	private static Intent waitForStart(Activity from) {
		Intent[] started = new Intent[1];
		waitFor("the next screen", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
		return started[0];
	}

	/** A finger dragged from right to left across the view. */
	private static void swipeLeft(View view) {
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		float y = at[1] + view.getHeight() / 2f;
		float from = at[0] + view.getWidth() * 0.9f, to = at[0] + view.getWidth() * 0.1f;
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
		for (int i = 1; i <= 5; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE,
					from + (to - from) * i / 5, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, to, y, 0));
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
	}

	/**
	 * The activities in the recommended grid. The tab pages are embedded activities, each its own
	 * view namespace, so the grid is looked for through the whole tree rather than by id.
	 */
	private static int recommended(View view) {
		if (view instanceof GridView)
			return ((GridView) view).getCount();
		int count = 0;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				count += recommended(((ViewGroup) view).getChildAt(i));
		return count;
	}

	/** The texts of the TextViews on screen (not scrolled or clipped away), in screen order. */
	private static List<String> texts(View view) {
		List<String> found = new ArrayList<>();
		if (!view.isShown())
			return found;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect()))
			found.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				found.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return found;
	}
}
