/*
 * Extends the platform Account with a user name, a registration-type string and an online flag.
 * The constructor sets them to empty strings and false, and callers fill them in before saving.
 */
package com.library.user.account;

import android.accounts.Account;

/**
 * 自定义登陆账号属性
 *
 */

public class GAccount extends Account{

    // 用户名
    public String userName;
    // 是否手机注册
    public String isReg;
    // 是否已经登陆
    public boolean isOnline;

    public GAccount(String name, String type) {
        super(name, type);
        userName = "";
        isReg = "";
        isOnline = false;
    }

    /**
     * 设置用户名
     *
     * @param aUserName
     */
    public void setUserName(String aUserName){
        this.userName = aUserName;
    }
}
