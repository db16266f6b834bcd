/*
 * Parses the red-page JSON response leniently and copies two entries into RecommendFragment: id 2
 * becomes freeBean and id 5 becomes serviceBean.
 */
package com.lansator.sportsapp.biz.promotionpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.main.RedPage;

import java.util.List;

class RedPageListener extends AbStringHttpResponseListener {
    final RecommendFragment fragment;

    RedPageListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        RedPage redPage = JsonHelper.fromJsonLenient(content, RedPage.class);
        // A null result or null data leaves both fields unchanged; with duplicate ids the last
        // matching entry wins, so two id-2 items leave the second as freeBean.
        if (redPage != null && redPage.getData() != null) {
            List<RedPage.DataBean> data = redPage.getData();
            for (RedPage.DataBean item :
                    data) {
                if (item.getId() == 2) {
                    fragment.freeBean = item;
                }
                if (item.getId() == 5) {
                    fragment.serviceBean = item;
                }
            }
        }
    }
}
