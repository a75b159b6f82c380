/*
 * Keeps listeners in registration order and sends each call to one of them, picked by the position
 * modulo the listener count.
 */
package com.library.ui.core.internal;

import java.util.ArrayList;

public class ViewCallBack
{

    public ArrayList<BaseListInterface> mCallBacks = new ArrayList<BaseListInterface>();

    public int aSize;

    /**
     * 添加主卡管理
     */
    public void setOnTabChangeCallBack(BaseListInterface callBack)
    {
        mCallBacks.add(callBack);
    }

    /**
     * 主卡管理
     */
    public void homeCallBack(int position)
    {
        aSize = mCallBacks.size();
        if (aSize != 0)
        {
            // Position 5 with 3 listeners reaches index 2 and passes 2; a negative position gives
            // a negative index, and get throws.
            mCallBacks.get(position % aSize).callback(position % aSize);

        }
    }

    public void onRefresh(int position)
    {
        aSize = mCallBacks.size();
        if (aSize != 0)
        {
            mCallBacks.get(position % aSize).onRefresh(position % aSize);

        }
    }

    /*
     * 清除监听管理
     */
    public void clearListener()
    {
        mCallBacks.clear();
    }
}
