package com.rallara.qianghaoqi;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameInfo;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.rallara.qianghaoqi.down.DownControl;
import com.rallara.qianghaoqi.down.SoftHandler;
import com.library.ui.widget.MAlertBuilder;
import com.library.ui.widget.MToastView;
import com.cymevel.downplug.DownloadService;

public class ActionActivityUtils {
	/**
	 * Returns true only when the package is installed. In that case it copies the trimmed num to
	 * the clipboard, shows a toast and launches the app. Otherwise the clipboard is left
	 * untouched.
	 */
	public static boolean doActivity(Context context, String packagename,String num) {
		boolean isActivity = false;
		if (SoftHandler.isPackageInstalled(context, packagename)) {
			ClipboardManager aCM = (ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			aCM.setText(num.trim());
			MToastView.getInstance(
					context).show("\u53f7\u7801\u5df2\u590d\u5236\u5230\u9ecf\u8d34\u677f");
			SoftHandler.startUp(context, packagename);
			isActivity = true;
		}
		return isActivity;
	}
	
	public static void active(String num,Context aContext,DownloadService aDownloadService,GameInfo aGameInfo){
		// A download is offered only when the game could not be launched.
		if (!doActivity(aContext, aGameInfo.packageName,num))
			showDownloadAlert(aContext, aGameInfo,aDownloadService);
	}
	
	public static void showDownloadAlert(final Context context,final GameInfo gameInfo,
			final DownloadService downloadService) {
		// An isDownLoad of "0" means no dialog is shown at all.
		if (!gameInfo.isDownLoad.equals("0")) {
			final MAlertBuilder aBuilder = new MAlertBuilder(context);
			aBuilder
					.setTitle("\u6e29\u99a8\u63d0\u793a")
					.setMessage(
							"\u60a8\u8fd8\u672a\u5b89\u88c5\u8be5\u6e38\u620f\uff0c\u662f\u5426\u7acb\u5373\u4e0b\u8f7d\uff1f")
					.setOkButtonText("\u4e0b\u8f7d")
					.setOkButtonListener(
							new android.view.View.OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										DownControl.addToDownTask(context,
												downloadService, gameInfo);
									} catch (Exception e) {
										e.printStackTrace();
									}
                                    // The dialog closes even when queuing the download throws.
                                    aBuilder.dismiss();
								}
							})
					.setCancelButtonText("\u5173\u95ed")
					.setCancelButtonListener(
							new android.view.View.OnClickListener() {

								@Override
								public void onClick(View v) {
									aBuilder.dismiss();
								}
							}).show();
		}
	}
}
