/*
 * Updates the count badges on the fragment's first two tabs from a counts response. Each badge is
 * shown with its count when the data reports one and hidden otherwise. A badge view that is null
 * is skipped.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.recommend.SingleNewCountInfo;

class NewCountResponseListener extends AbStringHttpResponseListener {

    final HotRecommendFragment fragment;

    NewCountResponseListener(HotRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        SingleNewCountInfo info = JsonHelper.fromJsonLenient(s, SingleNewCountInfo.class);
        // A failed parse or missing data leaves both badges as they were.
        if(info == null || info.getData() == null) {
            return;
        } else {
            SingleNewCountInfo.DataEntity data = info.getData();
            // With no braces, the else below pairs with the hasEurope test, not with this null
            // check; the second badge follows the same pattern.
            if(fragment.firstTabCountTv != null)
                if(data.hasEurope()) {
                    fragment.firstTabCountTv.setVisibility(View.VISIBLE);
                    fragment.firstTabCountTv.setText(data.getEuropeCount());
                } else {
                    fragment.firstTabCountTv.setVisibility(View.GONE);
                }
            if(fragment.secondTabCountTv != null)
                if(data.hasAsia()) {
                    fragment.secondTabCountTv.setVisibility(View.VISIBLE);
                    fragment.secondTabCountTv.setText(data.getAsiaCount());
                    return;
                } else {
                    fragment.secondTabCountTv.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
