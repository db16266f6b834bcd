/*
 * Handles the reply to the fragment's analysis request and decides what the page shows. On failure
 * the state view shows an error, and its retry reloads. On success the JSON is parsed leniently
 * into the fragment's data field. The purchase flags then choose between a price button, a tip for
 * a missing AI type, or the rendered tables with or without the fee layout. It writes straight
 * into the fragment's views and fields, so those must already be bound when a reply arrives.
 */
package com.lansator.sportsapp.biz.matchscorepage.actuary;

import android.text.TextUtils;
import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dataActuary.MatchActuaryAnalyzeInfoTwo;

class AnalyzeResponseListener extends AbStringHttpResponseListener {
    final MatchActuaryAnalyzeFragment fragment;

    AnalyzeResponseListener(MatchActuaryAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.statusHelper.showError();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // A reply that arrives after the host activity is gone or finishing is dropped, so no
        // views are touched.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing())
            return;
        MatchActuaryAnalyzeInfoTwo response = JsonHelper.fromJsonLenient(content, MatchActuaryAnalyzeInfoTwo.class);
        if (response == null || response.getData() == null) {
            fragment.statusHelper.showError();
            return;
        }
        fragment.data = response.getData();
        // Unbought with a recommendation: the price button leads to the fragment's onClick
        // payment, and a price of 30 shows as "30V". This branch does not return, so the checks
        // below still run.
        if (!fragment.data.isIsBuy() && fragment.data.isHasTj()) {
            fragment.mFeeLayout.setVisibility(View.GONE);
            fragment.statusHelper.showContent();
            fragment.date_buy_view.setVisibility(View.VISIBLE);
            fragment.price_tv.setText(fragment.data.getPrice() + "V");
            fragment.price_tv.setOnClickListener(fragment);
        }
        // This check comes after the price step, so a page can show the price button and still end
        // on this tip. The tip's wording depends on whether aiType is TYPE_LOTTERY or some other
        // non-none value.
        if (!TextUtils.equals(fragment.aiType, MatchActuaryAnalyzeFragment.TYPE_NONE) && !fragment.data.isHasAI()) {
            String tip = String.format("本赛事没有开放%s，请查阅其他赛事！", TextUtils.equals(MatchActuaryAnalyzeFragment.TYPE_LOTTERY, fragment.aiType) ? "竞彩" : "亚盘");
            fragment.statusHelper.showErrorText(tip);
            return;
        }
        if (fragment.data.isIsBuy() || !fragment.data.isHasData()) {
            fragment.mFeeLayout.setVisibility(View.GONE);
            // Bought, or nothing to sell: a missing inner data set gives the empty text instead of
            // rendering.
            if (fragment.data.getData() == null) {
                fragment.statusHelper.showEmptyText("暂无相关数据");
                return;
            }
            fragment.renderData();
            fragment.statusHelper.showContent();
        } else {
            // Unbought with data: the fee layout appears only when buy info exists, and the tables
            // are still rendered beneath it.
            if (fragment.data.getBuyInfo() != null) {
                fragment.mFeeLayout.setVisibility(View.VISIBLE);
                fragment.mFeeLayout.setBuyData(fragment.data.getDesc(), fragment.data.getBuyInfo(), fragment.data.getBuyAll(),fragment.aiType);
            }
            fragment.renderData();
            fragment.statusHelper.showContent();
        }
    }
}
