package com.rallara.qianghaoqi.down;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.cymevel.downplug.DownloadService;
import com.cymevel.downplug.TaskInfo;
import com.library.app.App;
import com.rallara.qianghaoqi.more.app.AppDescActivity;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import kankan.wheel.R;
import support.AppTest;

/** The download bar of a game's detail screen, driving the download service App binds. */
public class DownloadViewTest extends AppTest {

	@Rule
	public TemporaryFolder sdcard = new TemporaryFolder();

	private DownloadService service;

	@Before
	public void bindService() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		service = App.getContext().getDownloadService();
		service.setDefaultStorePath(sdcard.getRoot().getPath());
	}

	private ActivityController<AppDescActivity> controller;

	private AppDescActivity openGame(String itemId, String name) {
		controller = Robolectric.buildActivity(AppDescActivity.class,
				new Intent().putExtra("com.qhq.action.detail.itemid", itemId)).setup();
		AppDescActivity screen = controller.get();
		TextView nameView = screen.findViewById(R.id.more_app_name);
		waitFor("the game's detail", () -> name.equals(nameView.getText().toString()));
		return screen;
	}

	@Test
	public void gamePackageDownloadsFromTheDetailScreen() throws Exception {
		AppDescActivity screen = openGame("301101", "星海征途");
		Button action = screen.findViewById(R.id.game_detail_btn);
		assertEquals("下载", action.getText().toString());

		action.performClick();
		waitFor("the install button", () -> "安装".equals(action.getText().toString()));

		assertEquals(100, ((ProgressBar) screen.findViewById(R.id.qianghaoqi_download_bar)).getProgress());
		assertEquals("100.0%", ((TextView) screen.findViewById(R.id.qianghaoqi_download_state)).getText().toString());
		TaskInfo done = service.getDownloadedTask("301101");
		assertEquals(new File(sdcard.getRoot(), "xinghai.apk").getPath(), done.getFullPath());
		byte[] served;
		try (InputStream in = new URL("http://down.example/pkg/xinghai.apk").openStream()) {
			served = in.readAllBytes();
		}
		assertArrayEquals(served, Files.readAllBytes(new File(done.getFullPath()).toPath()));
	}

	/** Presses download with the card unmounted: the task stops at once, in status 9. */
	private AppDescActivity stoppedWithoutStorage() {
		AppDescActivity screen = openGame("303318", "口袋农场");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		screen.findViewById(R.id.game_detail_btn).performClick();
		// the card comes back only once the task's thread has given up, so that thread cannot go on
		TaskInfo task = service.getTaskInfo("303318");
		waitFor("status 9", () -> 9 == task.getErrorStatus() && !(Boolean) ReflectionHelpers.callInstanceMethod(task, "isThreadRunning"));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return screen;
	}

	@Test
	public void downloadWithoutStorageShowsAsStopped() {
		AppDescActivity screen = stoppedWithoutStorage();

		View resume = screen.findViewById(R.id.qianghaoqi_pause_or_start);
		waitFor("the resume button", () -> R.drawable.qhq_download_start_bg == shadowOf(resume.getBackground()).getCreatedFromResId());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.qhq_downlaod_layout).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.game_detail_btn).getVisibility());
	}

	@Test
	public void stoppedDownloadResumesFromTheBar() {
		AppDescActivity screen = stoppedWithoutStorage();

		screen.findViewById(R.id.qianghaoqi_pause_or_start).performClick();
		Button action = screen.findViewById(R.id.game_detail_btn);
		waitFor("the install button", () -> "安装".equals(action.getText().toString()) && View.VISIBLE == action.getVisibility());
		assertEquals(4, service.getDownloadedTask("303318").getErrorStatus());
	}

	@Test
	public void stoppedDownloadIsDeletedFromTheBar() {
		AppDescActivity screen = stoppedWithoutStorage();

		screen.findViewById(R.id.qianghaoqi_del_task).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.okbut).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		Button action = screen.findViewById(R.id.game_detail_btn);
		assertEquals("下载", action.getText().toString());
		assertEquals(View.VISIBLE, action.getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.qhq_downlaod_layout).getVisibility());
		assertNull(service.getTaskInfo("303318"));
	}

	@Test
	public void packageWhoseFileIsGoneDownloadsAgain() {
		AppDescActivity screen = openGame("305530", "游戏加速器");
		Button action = screen.findViewById(R.id.game_detail_btn);
		action.performClick();
		waitFor("the install button", () -> "安装".equals(action.getText().toString()));

		File apk = new File(service.getDownloadedTask("305530").getFullPath());
		assertTrue(apk.delete());
		controller.pause().resume();
		assertEquals("下载", action.getText().toString());
		action.performClick();
		waitFor("the install button", () -> "安装".equals(action.getText().toString()));
		assertTrue(apk.isFile());
	}
}
