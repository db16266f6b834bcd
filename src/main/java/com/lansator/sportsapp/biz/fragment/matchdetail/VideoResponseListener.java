package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The expert videos about the match ({"Data":[...]}): the first one goes into the list header.
 */
class VideoResponseListener extends AbStringHttpResponseListener {
    final MatchEventsFragment fragment;

    VideoResponseListener(MatchEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        if (fragment.getActivity() == null) {
            return;
        }
        try {
            List<ExpertLiveDetailItem> items = JsonHelper.parseList(new JSONObject(content).optString("Data"), ExpertLiveDetailItem.class);
            if (items != null) {
                fragment.bindHeaderView(items);
            }
        } catch (JSONException e) {
            // no JSON object: the header stays empty
        }
    }
}
