package com.cymevel.downplug;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import com.cymevel.kit.md5.MD5;
import com.library.app.App;
import com.rallara.qianghaoqi.down.DownControl;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameResponseData;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import support.AppTest;

/** The download plug-in as App binds it, fetching games' packages from the stand-in's file host. */
public class DownloadServiceTest extends AppTest {

	@Rule
	public TemporaryFolder sdcard = new TemporaryFolder();

	private DownloadService service;
	/** What the service passed to its observer (the slot the screens fill), as it was then. */
	record Report(String itemId, int status, long downloaded, long fileSize) {
	}

	private final List<Report> seen = new CopyOnWriteArrayList<>();

	private void record(TaskStatus s) {
		seen.add(new Report(s.getItemId(), s.getErrorStatus(), s.getDownloadSize(), s.getFileSize()));
	}

	/** Records, and pauses the task at its first progress report, from the download thread itself. */
	private void pauseAtFirstProgress(TaskStatus s) {
		record(s);
		if (0 == s.getErrorStatus() && 0 < s.getDownloadSize())
			service.pauseTask(s.getItemId());
	}

	@Before
	public void bindService() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		service = App.getContext().getDownloadService();
		service.setDefaultStorePath(sdcard.getRoot().getPath());
		service.setObserver(this::record);
	}

	/** Adds the game's package as the detail screens do, from its 1030 gameinfo. */
	private void addGame(String itemId) {
		GameRequestData request = new GameRequestData();
		request.itemid = itemId;
		Reply reply = send(1030, request);
		DownControl.addToDownTask(RuntimeEnvironment.getApplication(), service, ((GameResponseData) reply.result).gameInfo);
	}

	private int lastStatus(String itemId) {
		int status = Integer.MIN_VALUE;
		for (Report r : seen)
			if (r.itemId.equals(itemId))
				status = r.status;
		return status;
	}

	@Test
	public void finishedDownloadIsReportedAndHandedToTheInstaller() {
		addGame("303318");
		waitFor("the download to finish", () -> 4 == lastStatus("303318"));

		TaskInfo done = service.getDownloadedTask("303318");
		assertEquals(new File(sdcard.getRoot(), "farm.apk").getPath(), done.getFullPath());
		assertEquals(done.getFileSize(), new File(done.getFullPath()).length());
		assertNull(service.getDownloadingTask("303318"));
		waitFor("App to start the installer", () -> null != shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(new File(done.getFullPath())), install.getData());
		// each report goes out on its own thread
		waitFor("the begin and end reports", () -> 2 <= server.downloadReports().size());
		assertEquals(List.of("download/begin 303318", "download/end 303318"), server.downloadReports().stream().sorted().toList());
	}

	@Test
	public void zipPackageIsUnpackedThroughDownPacket() {
		addGame("302205");
		waitFor("the package to be unpacked", () -> 4 == lastStatus("302205"));

		assertTrue(seen.stream().anyMatch(r -> -3 == r.status));
		assertTrue(new File(sdcard.getRoot(), "longcheng/readme.txt").isFile());
		assertTrue(new File(sdcard.getRoot(), "longcheng/data/longcheng.dat").length() > 0);
		assertEquals(4, service.getDownloadedTask("302205").getErrorStatus());
	}

	@Test
	public void pauseKeepsThePartResumeContinuesItDeleteRemovesIt() {
		String url = "http://down.example/pkg/xinghai.apk";
		File part = new File(sdcard.getRoot(), MD5.toMd5(url.getBytes()));
		service.setObserver(this::pauseAtFirstProgress);
		addGame("301101");
		waitFor("the pause", () -> 2 == lastStatus("301101"));

		long kept = part.length();
		assertTrue(0 < kept && kept < seen.get(seen.size() - 1).fileSize);
		TaskInfo stored = new DbHelper(service).getDownloadingHisStoryList().get(0);
		assertEquals("301101", stored.getItemId());
		assertEquals(kept, stored.getDownloadSize());

		service.setObserver(this::record);
		service.startTask("301101");
		waitFor("the download to finish", () -> 4 == lastStatus("301101"));
		assertEquals(List.of(url + " bytes=0-", url + " bytes=" + kept + "-"), server.packageRequests());
		assertEquals(seen.get(seen.size() - 1).fileSize, new File(sdcard.getRoot(), "xinghai.apk").length());

		// a second package, deleted while paused
		service.setObserver(this::pauseAtFirstProgress);
		addGame("304427");
		waitFor("the pause", () -> 2 == lastStatus("304427"));
		File part2 = new File(sdcard.getRoot(), MD5.toMd5("http://down.example/pkg/sanguo.apk".getBytes()));
		assertTrue(part2.isFile());
		assertTrue(service.delTask("304427"));
		waitFor("the delete", () -> 3 == lastStatus("304427"));
		assertFalse(part2.exists());
		assertNull(service.getTaskInfo("304427"));
		assertTrue(new DbHelper(service).getDownloadingHisStoryList().isEmpty());
	}

	/** Bytes the stand-in serves at url, fetched through the proxy. */
	private static byte[] fetch(String url) throws IOException {
		try (InputStream in = new URL(url).openStream()) {
			return in.readAllBytes();
		}
	}

	@Test
	public void patchIsAppliedToTheInstalledApkAndTheResultInstalled() throws IOException {
		String patchUrl = "http://down.example/pkg/farm-4-5.patch";
		// not installed yet: nothing to patch
		TaskInfo early = new TaskInfo("309903", "口袋农场", patchUrl, false);
		early.addMoreInfo("", "com.example.farm", "", true);
		service.addTask(early);
		waitFor("the patch to fail", () -> -2 == lastStatus("309903"));

		File installed = sdcard.newFile("installed-farm.apk");
		Files.write(installed.toPath(), fetch("http://down.example/pkg/farm-4.apk"));
		PackageInfo old = new PackageInfo();
		old.packageName = "com.example.farm";
		old.versionCode = 4;
		old.applicationInfo = new ApplicationInfo();
		old.applicationInfo.packageName = old.packageName;
		old.applicationInfo.sourceDir = installed.getPath();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(old);
		TaskInfo upgrade = new TaskInfo("303318", "口袋农场", patchUrl, false);
		upgrade.addMoreInfo("", "com.example.farm", "", true);
		service.addTask(upgrade);
		waitFor("the patch to be applied", () -> 4 == lastStatus("303318"));

		assertTrue(seen.stream().anyMatch(r -> "303318".equals(r.itemId) && -1 == r.status));
		File patched = new File(sdcard.getRoot(), "farm-4-5.apk");
		assertEquals(patched.getPath(), service.getDownloadedTask("303318").getFullPath());
		assertArrayEquals(fetch("http://down.example/pkg/farm.apk"), Files.readAllBytes(patched.toPath()));
		waitFor("App to start the installer", () -> null != shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
		assertEquals(Uri.fromFile(patched), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
	}

	@Test
	public void hostErrorsEndInTheirStatusCodes() {
		service.addTask(new TaskInfo("309901", "gone", "http://down.example/pkg/gone.apk", false));
		service.addTask(new TaskInfo("309902", "down", "http://down.invalid/pkg/down.apk", false));
		waitFor("the 404 to end the task", () -> 6 == lastStatus("309901"));
		waitFor("the 502 to end the task", () -> 7 == lastStatus("309902"));
		assertEquals(6, service.getTaskInfo("309901").getErrorStatus());
		assertEquals(7, service.getTaskInfo("309902").getErrorStatus());
	}
}
