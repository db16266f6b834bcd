package com.lansator.bst.common;

import android.view.View;

import c.c.a.i.b.m;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.util.ToastUtil;

class ImageLoadListener implements c.c.a.i.f_2<String, c.c.a.e.d.c.b_2> {
    final ImageBrowserActivity activity;

    ImageLoadListener(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure, loadingView stays visible, and only the toast tells the user what happened.
     */
    @Override
    public boolean a(Exception e, String model, m<c.c.a.e.d.c.b_2> target, boolean isFirstResource) {
        AppLog.logInfo("ImageBrowserActivity", "加载失败");
        ToastUtil.getInstance(this.activity).show("图片加载失败, 请重新打开");
        return false;
    }

    @Override
    public boolean a(c.c.a.e.d.c.b_2 resource, String model, m<c.c.a.e.d.c.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        AppLog.logInfo("ImageBrowserActivity", "准备加载");
        this.activity.loadingView.setVisibility(View.GONE);
        return false;
    }
}
