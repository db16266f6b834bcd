/*
 * Shows the count of recommended matches in the fragment's top info area. A failed request hides
 * that area. A success whose parsed status is 1 writes the count into the text view as HTML, with
 * the number in red ahead of a fixed label.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import android.text.Html;
import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bst.model.product.ActuaryNumberModel;
import com.lansator.sportsapp.core.JsonHelper;

/**
 * 重心推介场数
 */

class ActuaryNumberHttpListener extends AbStringHttpResponseListener {
    final ActuaryAnalysisFragment fragment;

    ActuaryNumberHttpListener(ActuaryAnalysisFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        this.fragment.top_info_view.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        ActuaryNumberModel actuarySumModel = JsonHelper.fromJsonLenient(content, ActuaryNumberModel.class);

        // A null parse or any other status leaves the text view's current content untouched.
        if (actuarySumModel != null && actuarySumModel.getStatus() == 1) {
            // With a data value of 5 the string wraps 5 in a red font tag, and Html.fromHtml turns
            // that tag into a coloured span.
            String str = "<font color='#F60506'>" + actuarySumModel.getData() + "</font> 场重心推介";
            this.fragment.number_actuary_tv.setText(Html.fromHtml(str));
        }
    }
}
