/*
 * Opens the VIP area's URL in a web view screen started from the fragment. The click is ignored
 * when the URL is null or empty.
 */
package com.lansator.bst.biz.product.vip;

import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.biz.MyWebViewActivity;

class WebUrlClickListener implements View.OnClickListener {
    final VIPAreaFragment fragment;

    WebUrlClickListener(VIPAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // vipAreaInfo must be set before any click, or this line throws NullPointerException.
        if (!TextUtils.isEmpty(fragment.vipAreaInfo.getUrl())){
            fragment.startActivity(MyWebViewActivity.createIntentForUrl(fragment.getActivity(),
                    fragment.vipAreaInfo.getUrl()));
        }

    }
}
