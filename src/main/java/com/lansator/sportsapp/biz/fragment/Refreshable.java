/*
 * Declares setCallback, which accepts a nullable Callback, along with onLoadData, onLoadFinished
 * and canPullDown, plus the nested single-method Callback interface.
 */
package com.lansator.sportsapp.biz.fragment;

import android.support.annotation.Nullable;

/**
 * 需要由主页控制数据加载与下拉刷新的fragment实现此接口
 */
public interface Refreshable {

    /**
     * 设置回调
     *
     * @param callback 回调，可为空
     */
    public void setCallback(@Nullable Callback callback);

    public void onLoadData();

    public void onLoadFinished();

    /**
     * 下拉控件，询问自身是否允许下拉
     */
    public boolean canPullDown();

    /**
     * 回调接口
     */
    interface Callback {

        void onCallback();

    }

}
