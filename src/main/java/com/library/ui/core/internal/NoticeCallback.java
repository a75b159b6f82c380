package com.library.ui.core.internal;

/**
 * 通讯监听管理
 */
public interface NoticeCallback {
    /**
     * 更新回调
     */
    public void onNoticeUpdate();
}
