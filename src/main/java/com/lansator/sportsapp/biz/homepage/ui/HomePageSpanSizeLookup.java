/*
 * Gives each home item its width in the six-span grid: the span size of the item's binder, or the
 * full 6 when no binder is found or it reports -1.
 */
package com.lansator.sportsapp.biz.homepage.ui;

import android.support.v7.widget.GridLayoutManager;

import com.lansator.sportsapp.adapter.binder.ViewBinder;

/**
 * 首页item的位置大小代理
 */
class HomePageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final HomePageFragment fragment;

    HomePageSpanSizeLookup(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        Object o = fragment.adapter.getItem(position);
        ViewBinder viewBinder = fragment.adapter.getBinder(o.getClass());
        if (viewBinder != null && viewBinder.getSpanSize() != -1) {
            return viewBinder.getSpanSize();
        }
        return 6;
    }
}
