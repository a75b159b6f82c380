package com.rallara.qianghaoqi;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import com.cymevel.downplug.DownloadService;
import com.library.app.App;
import com.rallara.qianghaoqi.kaifu.KaiFuDetailActivity;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameInfo;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameResponseData;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;
import kankan.wheel.R;
import support.AppTest;

/** The download offered by a server opening's detail screen for a game not installed. */
public class ActionActivityUtilsTest extends AppTest {

	@Rule
	public TemporaryFolder sdcard = new TemporaryFolder();

	private DownloadService service;

	@Before
	public void bindService() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		service = App.getContext().getDownloadService();
		service.setDefaultStorePath(sdcard.getRoot().getPath());
	}

	@Test
	public void serverOpeningOffersTheGameAndDownloadsIt() {
		downloadFromServerOpening();
		assertEquals(4, service.getDownloadedTask("303318").getErrorStatus());
	}

	@Test
	public void codeOfADownloadedGameNotInstalledDownloadsItAgain() {
		KaiFuDetailActivity screen = downloadFromServerOpening();
		GameRequestData request = new GameRequestData();
		request.itemid = "303318";
		GameInfo game = ((GameResponseData) send(1030, request).result).gameInfo;

		ActionActivityUtils.active("FARM-2013", screen, service, game);
		ShadowDialog.getLatestDialog().findViewById(R.id.okbut).performClick();
		waitFor("the second end report", () -> 4 == server.downloadReports().size());
		assertEquals(2, server.packageRequests().size());
		assertEquals(1, service.getDownloadedes().size());
		assertEquals(4, service.getDownloadedTask("303318").getErrorStatus());
	}

	/** Opens the farm's server opening (504), accepts the download it offers, waits for the install button. */
	private KaiFuDetailActivity downloadFromServerOpening() {
		KaiFuDetailActivity screen = Robolectric.buildActivity(KaiFuDetailActivity.class,
				new Intent().putExtra("com.qhq.action.detail.itemid", "504")).setup().get();
		waitFor("the server opening", () -> null != screen.findViewById(R.id.qhq_action_kaifu_game_btn));

		screen.findViewById(R.id.qhq_action_kaifu_game_btn).performClick();
		Dialog offer = ShadowDialog.getLatestDialog();
		assertEquals("您还未安装该游戏，是否立即下载？", ((TextView) offer.findViewById(R.id.message)).getText().toString());
		offer.findViewById(R.id.okbut).performClick();

		Button action = screen.findViewById(R.id.game_detail_btn);
		waitFor("the install button", () -> "安装".equals(action.getText().toString()));
		return screen;
	}
}
