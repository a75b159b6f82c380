/*
 * Declares list callbacks by index, plus an interface constant mList that is always null.
 */
package com.library.ui.core.internal;

import java.util.ArrayList;

public interface BaseListInterface
{
    /**
     * list监听器
     */
    public void callback(int index);

    public void onRefresh(int index);

    public static ArrayList<BaseListInterface> mList = null;
    
}
