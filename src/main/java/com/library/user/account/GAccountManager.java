/*
 * Keeps a single device-wide login record in SharedPreferences and reads it back on every query,
 * with no cached copy in memory. addAccount is the only writer of the two name lists and the
 * per-account user names. destoryAccount and setAccountType each change one value. The online
 * queries, getOnLineUserAccount and getUserAccountUserName all scan the account-name list and
 * check each name's boolean flag. getAccountManager returns a lazily built shared instance that
 * keeps the Context from its first call. emailCount and showTip use that same Context for system
 * accounts and for a dialog.
 */
package com.library.user.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.library.ui.widget.MAlertBuilder;

import java.util.ArrayList;

/**
 * Keeps account state in the SharedPreferences file named TAG. It holds one boolean per account
 * name as its online flag, TYPE_ACCOUNT, the two comma-joined lists and each account's user name.
 */
public class GAccountManager {

    // 账号相关的字符串tag，同时作为SharedPreferences文件名
    public static final String TAG = "com.sylemex.luntan.account";
    // 本地保存的帐号类型
    public static final String TYPE_ACCOUNT = TAG + ".type";

    // 已登录帐号列表
    public static final String USERLIST = "com.sylemex.luntan.user.list";
    // 已登录用户名列表
    public static final String USERNAMELIST = "com.sylemex.luntan.username.list";

    /**
     * SPLIT separates the entries of both lists. It also joins USERNAMELIST to an account name to
     * form that account's user-name key, so account "42" keeps its user name under
     * "com.sylemex.luntan.username.list,42".
     */
    public static final String SPLIT = ",";

    // 本类实例
    private static GAccountManager instance = null;
    /**
     * Holds the Context from the first getAccountManager call for as long as the instance lives.
     */
    private Context mContext;

    /**
     * 获取GAccountManager
     *
     * @param aContext
     * @return
     */
    public static GAccountManager getAccountManager(Context aContext) {
        // Built on the first call only; the Context passed to any later call is ignored.
        if (instance == null) {
            instance = new GAccountManager(aContext);
        }
        return instance;
    }

    private GAccountManager(Context aContext) {
        mContext = aContext;
    }

    /**
     * 销毁用户
     *
     * @param userName
     */
    public void destoryAccount(String userName) {
        SharedPreferences aSharedPreferences = getSharedPreferences();
        SharedPreferences.Editor aEdit = aSharedPreferences.edit();
        // Only the online flag is cleared. The name stays in both lists and its user-name key is
        // kept. The key is used exactly as given, so its case must match the spelling addAccount
        // stored.
        aEdit.putBoolean(userName, false);
        aEdit.commit();
    }

    public void setAccountType(String isReg) {
        SharedPreferences aTypePreferences = getSharedPreferences();
        SharedPreferences.Editor aTypeEdit = aTypePreferences.edit();

        // A trimmed value of "0" stores false. Any other value, including "", stores true, which
        // is what isReg() returns. A null argument throws NullPointerException at trim().
        if (isReg.trim().equals("0")) {
            aTypeEdit.putBoolean(TYPE_ACCOUNT, false);
        } else {
            aTypeEdit.putBoolean(TYPE_ACCOUNT, true);
        }

        aTypeEdit.commit();
    }

    /**
     * 添加账户
     */
    public void addAccount(GAccount aGAccount, String isReg) {
        // setAccountType commits through its own editor, so the type is saved before any of the
        // edits below are built.
        setAccountType(isReg);

        SharedPreferences aSharedPreferences = getSharedPreferences();
        SharedPreferences.Editor aEdit = aSharedPreferences.edit();
        String aUserStr = null;
        String aUserNameStr = null;
        String aInd = SPLIT;
        // One account is online at a time: an account coming online takes the others offline.
        String[] aUsers = getUserList();
        // isOnline is part of the loop condition, so adding an offline account leaves the other
        // accounts' flags as they are.
        for (int i = 0; aGAccount.isOnline && aUsers != null && i < aUsers.length; i++) {
            aEdit.putBoolean(aUsers[i], false);
        }
        // The online flag is written even when the name is already listed, under the listed case.
        String aKey = aGAccount.name;
        // Example: if "bob" is already listed and "Bob" is added, the flag and user name are
        // written under "bob", the key that the list-based lookups read.
        for (int i = 0; aUsers != null && i < aUsers.length; i++) {
            if (aUsers[i].equalsIgnoreCase(aGAccount.name)) {
                aKey = aUsers[i];
                break;
            }
        }
        // If the loop above already queued false for this same key, this later put on the same
        // editor is the value that gets stored.
        aEdit.putBoolean(aKey, aGAccount.isOnline);
        aEdit.putString(USERNAMELIST + SPLIT + aKey, aGAccount.userName);
        // 未登录
        StringBuffer aSb = null;
        // isLoginedbyName reads the committed list, so a name is appended only when no
        // case-insensitive match exists. For example, "a,b" plus "c" becomes "a,b,c", and plus "B"
        // stays "a,b".
        if (!isLoginedbyName(aGAccount.name)) {
            aUserStr = getUserListStr();
            if (aUserStr != null) {
                aSb = new StringBuffer();
                aSb.append(aUserStr);
                aSb.append(aInd);
                aSb.append(aGAccount.name);
                aEdit.putString(USERLIST, aSb.toString());
            } else {
                aEdit.putString(USERLIST, aGAccount.name);
            }
        }

        // The user-name list grows by the same rule but separately from the account list, so the
        // two lists need not line up by position.
        if (!isLoginedbyUserName(aGAccount.userName)) {
            aUserNameStr = getUserNameListStr();
            if (aUserNameStr != null) {
                aSb = new StringBuffer();
                aSb.append(aUserNameStr);
                aSb.append(aInd);
                aSb.append(aGAccount.userName);
                aEdit.putString(USERNAMELIST, aSb.toString());
            } else {
                aEdit.putString(USERNAMELIST, aGAccount.userName);
            }
        }
        // One commit stores the flags, the user-name key and both lists together.
        aEdit.commit();
    }

    /**
     * 判断id是否登陆
     *
     * @param name
     * @return
     */
    private boolean isLoginedbyName(String name) {
        // "Logined" here means the name is in the list, whatever its online flag says.
        boolean status = false;
        String[] aUsers = getUserList();
        if (aUsers != null) {
            for (String aUser : aUsers) {
                if (aUser.equalsIgnoreCase(name)) {
                    return true;
                }
            }
        }
        return status;
    }

    /**
     * 判断用户名是否登陆
     *
     * @param userName
     * @return
     */
    private boolean isLoginedbyUserName(String userName) {
        boolean status = false;
        String[] aUserNames = getUserNameList();
        if (aUserNames != null) {
            for (String aUser : aUserNames) {
                if (aUser.equalsIgnoreCase(userName)) {
                    return true;
                }
            }
        }
        return status;
    }

    private SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when no list has been saved yet, never an empty array. String.split also drops
     * trailing empty entries.
     */
    private String[] getUserList() {
        String aUserStrs = getUserListStr();
        if (aUserStrs != null) {
            return aUserStrs.split(SPLIT);
        }
        return null;
    }

    private String[] getUserNameList() {
        String aUserStrs = getUserNameListStr();
        if (aUserStrs != null) {
            return aUserStrs.split(SPLIT);
        }
        return null;
    }

    private String getUserListStr() {
        return getSharedPreferences().getString(USERLIST, null);
    }

    private String getUserNameListStr() {
        return getSharedPreferences().getString(USERNAMELIST, null);
    }

    /**
     * True as soon as any listed account's flag is true, checked in list order.
     */
    public boolean isOnline() {
        String[] aUserList = getUserList();
        if (aUserList != null) {
            for (String aUserStr : aUserList) {
                if (isOnLineByUserName(aUserStr)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 显示温馨提示
     *
     * @return
     */
    public boolean showTip() {
        // Both buttons only dismiss the dialog, and the method returns false once the dialog is
        // shown.
        final MAlertBuilder aBuilder = new MAlertBuilder(mContext);
        aBuilder.setTitle("温馨提示").setMessage("您还未登录，马上去登录？").setOkButtonText("确定")
                .setOkButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        aBuilder.dismiss();
                    }
                }).setCancelButtonText("取消").setCancelButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aBuilder.dismiss();
            }
        }).show();
        return false;
    }

    /**
     * 获取当前在线的用户帐号
     *
     * @return
     */
    public GAccount getOnLineUserAccount() {
        // Returns the first online account in list order. Only its name is set; the type is "" and
        // the other fields keep their constructor defaults.
        String[] aUserList = getUserList();
        if (aUserList != null) {
            for (String aUserStr : aUserList) {
                if (isOnLineByUserName(aUserStr)) {
                    return new GAccount(aUserStr, "");
                }
            }
        }
        return null;
    }

    /**
     * 获取当前在线帐号的用户名
     *
     * @return
     */
    public String getUserAccountUserName() {
        // The online account's own user name, when it has one.
        String[] aUsers = getUserList();
        for (int i = 0; aUsers != null && i < aUsers.length; i++) {
            // An account with no saved user name reads as "", which makes this branch skip it.
            String aName = getSharedPreferences().getString(USERNAMELIST + SPLIT + aUsers[i], "");
            if (isOnLineByUserName(aUsers[i]) && !aName.equals("")) {
                return aName;
            }
        }
        // This fallback ignores online state, so it can return a user name even when every flag is
        // false.
        String[] aUserList = getUserNameList();
        if (aUserList != null) {
            for (String aUserStr : aUserList) {
                // Otherwise the first non-empty user name in the list, or "" when there is none.
                if ((aUserStr != null) && !aUserStr.equalsIgnoreCase("")) {
                    return aUserStr;
                }
            }
        }
        return "";
    }

    /**
     * 通过SharedPreferences来判断是否在线
     *
     * @param aUserName
     * @return
     */
    public boolean isOnLineByUserName(String aUserName) {
        // Each flag is stored under the bare account name. Unknown names read as false.
        return getSharedPreferences().getBoolean(aUserName, false);
    }

    /**
     * 当前账号是否为手机注册 0为邮箱注册 1为手机注册
     *
     * @return
     */
    public boolean isReg() {
        // Reads false until setAccountType has run.
        return getSharedPreferences().getBoolean(TYPE_ACCOUNT, false);
    }

    /**
     * 获取 系统帐号
     *
     * @return
     */
    public Account[] getSystemAccount() {
        return AccountManager.get(mContext).getAccounts();
    }

    /**
     * 获取系统邮箱列表
     *
     * @return
     */
    public ArrayList<String> emailCount() {
        ArrayList<String> aEmailList = new ArrayList<String>();
        // Goes through the shared instance. Names are kept in system-account order when
        // CheckEmail.checkEmail accepts them, and the list is empty when none match.
        Account[] aAccount = getAccountManager(mContext).getSystemAccount();
        for (int i = 0; i < aAccount.length; i++) {
            if (CheckEmail.checkEmail(aAccount[i].name)) {
                aEmailList.add(aAccount[i].name);
            }
        }
        return aEmailList;
    }
}
