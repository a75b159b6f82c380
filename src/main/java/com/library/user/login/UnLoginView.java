/*
 * Binds a not-signed-in panel that already exists in an activity's layout. It shows or hides the
 * panel, and its login and register buttons open LoginActivity or RegisterActivity.
 */
package com.library.user.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.library.user.register.RegisterActivity;

import kankan.wheel.R;

public class UnLoginView implements View.OnClickListener {
    private LinearLayout mUnLoginLayout;
    private Activity mActivity;
    private Button mLoginBtn, mRegisterBtn;

    /**
     * The activity's content view must already contain unlogin_layout, login and register, because
     * initUi looks them up at once and sets listeners on both buttons.
     */
    public UnLoginView(Activity aActivity) {
        mActivity = aActivity;
        initUi();
    }

    private void initUi() {
        mUnLoginLayout = (LinearLayout) mActivity
                .findViewById(R.id.unlogin_layout);
        mLoginBtn = (Button) mActivity.findViewById(R.id.login);
        mRegisterBtn = (Button) mActivity.findViewById(R.id.register);
        mLoginBtn.setOnClickListener(this);
        mRegisterBtn.setOnClickListener(this);
    }

    public void showUnloginUI() {
        // VISIBLE and GONE are the only states set, and GONE also removes the panel from the
        // layout.
        mUnLoginLayout.setVisibility(View.VISIBLE);
    }

	public void dismissUI() {
		mUnLoginLayout.setVisibility(View.GONE);
	}

    @Override
    public void onClick(View v) {
        // Clicks from any other view match no case and do nothing.
        switch (v.getId()) {
            case R.id.login:
                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                break;
            case R.id.register:
                mActivity.startActivity(new Intent(mActivity, RegisterActivity.class));
                break;
        }
    }

}
