package com.library.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rallara.qianghaoqi.MainActivity;
import com.rallara.qianghaoqi.more.MoreActivity;

import kankan.wheel.R;
import stubs.StandInServer;
import support.AppTest;
import support.Steps;

/** The version check (261): silent at start, and on demand from the More tab. */
public class VersionUpdateHandlerTest extends AppTest {

	private MainActivity main;

	private TextView moreBadge() {
		return (TextView) main.getTabHost().getTabWidget().getChildTabViewAt(4).findViewById(R.id.downcount);
	}

	private MoreActivity moreTab() {
		main.getTabHost().setCurrentTab(4);
		return Steps.embedded(main, MainActivity.TAB_ITEM_4, MoreActivity.class);
	}

	@Test
	public void atStartANewerReleaseIsOfferedAndMarkedOnTheMoreTab() {
		main = Steps.startMain().get();
		waitFor("the upgrade prompt", () -> Steps.dialog() != null && Steps.dialog().findViewById(R.id.okbut) != null);
		assertEquals("1. 新增摇一摇抢号\n2. 新增开服表\n3. 修复已知问题", Steps.dialogMessage());
		waitFor("the new-version badge", () -> moreBadge().getVisibility() == View.VISIBLE);
		assertEquals("new", moreBadge().getText().toString());
		assertNull("a silent check says nothing more", Steps.toast());

		Steps.press(R.id.okbut);
		Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://down.example/pkg/qianghaoqi-2.0.0.apk", browser.getDataString());
	}

	@Test
	public void theMoreTabsCheckTellsOfTheNewerReleaseAndKeepsTheBadge() {
		main = Steps.startMain().get();
		waitFor("the start check", () -> moreBadge().getVisibility() == View.VISIBLE && Steps.dialog() != null);
		Steps.press(R.id.cancelbut);
		MoreActivity more = moreTab();
		waitFor("the marker", () -> more.findViewById(R.id.imageView_version).getVisibility() == View.VISIBLE);

		more.findViewById(R.id.more_app_update_layout).performClick();
		waitFor("the answer", () -> "发现新版本 2.0.0".equals(Steps.toast()));
		assertEquals("1. 新增摇一摇抢号\n2. 新增开服表\n3. 修复已知问题", Steps.dialogMessage());
		assertEquals(View.VISIBLE, moreBadge().getVisibility());
	}

	@Test
	public void whenThisReleaseIsCurrentTheMoreTabsCheckSaysSo() throws Exception {
		JSONObject store = new JSONObject(Files.readString(Paths.get("stubs/store.json"), StandardCharsets.UTF_8));
		store.getJSONObject("release").put("versionCode", 1);
		Path current = Files.createTempFile("store", ".json");
		Files.writeString(current, store.toString(), StandardCharsets.UTF_8);
		server.stop();
		server = StandInServer.start(0, current);
		System.setProperty("http.proxyPort", String.valueOf(server.port()));

		main = Steps.startMain().get();
		MoreActivity more = moreTab();
		more.findViewById(R.id.more_app_update_layout).performClick();
		waitFor("the answer", () -> "已是最新版本".equals(Steps.toast()));
		// nothing came of the check at start nor of the More tab's own
		waitFor("all three checks", () -> server.requests("syjh/versionupdate") == 3);
		assertNull(Steps.dialog());
		assertEquals(View.GONE, moreBadge().getVisibility());
		assertEquals(View.GONE, more.findViewById(R.id.imageView_version).getVisibility());
	}
}
