/*
 * Shows a dialog saying the action needs sign-in. Its login button opens LoginActivity and its
 * bind button opens RegisterActivity, and each button dismisses the dialog after starting its
 * screen.
 */
package com.library.user.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.library.ui.widget.MAlertBuilder;
import com.library.user.register.RegisterActivity;

public class LoginNotifyUtils {
    public static boolean showTip(final Activity aActivity) {
        Context aContext;
        // When the activity is nested inside a parent activity, the dialog is built on the parent,
        // but both screens are still started from aActivity.
        if (aActivity.getParent() != null)
            aContext = aActivity.getParent();
        else
            aContext = aActivity;
        final MAlertBuilder aBuilder = new MAlertBuilder(aContext);
        aBuilder.setTitle("温馨提示").setMessage("此操作需要登录后方可使用,是否立即登录?").setOkButtonText("登录")
                .setOkButtonListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        aActivity.startActivity(new Intent(
                                aActivity, LoginActivity.class));
                        aBuilder.dismiss();
                    }
                }).setCancelButtonText("绑定")
                .setCancelButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        aActivity.startActivity(new Intent(
                                aActivity, RegisterActivity.class));
                        aBuilder.dismiss();
                    }
                }).show();

        // The only return, reached right after show(), is false, so the result never reflects
        // which button is pressed.
        return false;
    }

}
