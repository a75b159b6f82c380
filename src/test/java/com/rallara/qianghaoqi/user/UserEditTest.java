package com.rallara.qianghaoqi.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Steps.text;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rallara.qianghaoqi.MainActivity;

import kankan.wheel.R;
import support.AppTest;
import support.Steps;

/** Edit profile (UserEditActivity): nickname, signature and gender saved (770), an avatar picked and uploaded (2305). */
public class UserEditTest extends AppTest {

	private static byte[] photo() throws Exception {
		BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}

	@Test
	public void theProfileIsSavedAndTheAvatarUploadedAndTheHeaderShowsThem() throws Exception {
		MainActivity main = Steps.startMain().get();
		Steps.login("player@example.com", "123456");
		main.getTabHost().setCurrentTab(3);
		UserCenterActivity centre = Steps.embedded(main, MainActivity.TAB_ITEM_3, UserCenterActivity.class);
		waitFor("the header", () -> text(centre, R.id.qhq_user_name).equals("抢号达人"));

		Steps.titleRight(centre);
		ShadowActivity host = Shadow.extract(main);
		IntentForResult edit = host.getNextStartedActivityForResult();
		assertEquals(UserEditActivity.class.getName(), edit.intent.getComponent().getClassName());
		UserEditActivity screen = Robolectric.buildActivity(UserEditActivity.class, edit.intent).setup().get();
		assertEquals("抢号达人", text(screen, R.id.qhq_user_name_edit));
		assertTrue(((RadioButton) screen.findViewById(R.id.qhq_user_edit_male)).isChecked());

		// a photo from the gallery
		screen.findViewById(R.id.qhq_user_edit_header_btn).performClick();
		ListView choices = (ListView) Steps.dialog().findViewById(R.id.itemList);
		choices.performItemClick(choices.getChildAt(1), 1, 1);
		IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		Uri photo = Uri.parse("content://media/external/images/media/7");
		shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(photo()));
		shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
		waitFor("the upload", () -> "上传成功".equals(Steps.toast()));

		((TextView) screen.findViewById(R.id.qhq_user_name_edit)).setText("夜行的猫");
		((TextView) screen.findViewById(R.id.qhq_user_sign_edit)).setText("只抢不氪");
		screen.findViewById(R.id.qhq_user_edit_female).performClick();
		Steps.titleRight(screen);
		waitFor("the save", screen::isFinishing);
		assertEquals("资料修改成功", Steps.toast());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

		Steps.resultToEmbedded(main, MainActivity.TAB_ITEM_3, edit.requestCode, Activity.RESULT_OK, null);
		waitFor("the new header", () -> text(centre, R.id.qhq_user_name).equals("夜行的猫"));
		assertEquals("只抢不氪", text(centre, R.id.qhq_user_sign));
		// the avatar is the picked photo, fetched back from the stand-in
		ImageView avatar = (ImageView) centre.findViewById(R.id.qhq_header_icon);
		waitFor("the new avatar", () -> avatar.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 320);
		assertEquals(240, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getHeight());
		// and the gender was kept
		Steps.titleRight(centre);
		Intent again = host.getNextStartedActivityForResult().intent;
		UserEditActivity reopened = Robolectric.buildActivity(UserEditActivity.class, again).setup().get();
		assertTrue(((RadioButton) reopened.findViewById(R.id.qhq_user_edit_female)).isChecked());
	}
}
