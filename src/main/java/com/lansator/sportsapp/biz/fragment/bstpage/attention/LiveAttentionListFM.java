/*
 * Pages the member's followed live entries, twenty per page, into dataList, which the adapter
 * shares. LiveAttentionResponseListener merges each reply and refreshes the adapter.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.attention;

import android.widget.BaseAdapter;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.adapter.LiveAttentionFMAdapter;
import com.lansator.sportsapp.biz.fragment.bstpage.BaseListFM;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ExpertLiveInfoData;

import java.util.ArrayList;
import java.util.List;

public class LiveAttentionListFM extends BaseListFM {
    List<ExpertLiveInfoData> dataList = new ArrayList<>();

    @Override
    protected void setListeners() {

    }

    @Override
    protected BaseAdapter createAdapter() {
        return new LiveAttentionFMAdapter(getActivity(), dataList);
    }

    @Override
    protected void loadPage(int page) {
        // This query spells the member parameter memberid in lower case, unlike the other lists.
        String url = ApiUrls.myAttentionListUrl + "?memberid=" + AppState.getUserId() + "&pageIndex=" + page + "&pageSize=20";
        AbHttpUtil<String> httpUtil = new AbHttpUtil<>(getActivity());
        httpUtil.get(url, new LiveAttentionResponseListener(this,page));
    }
}
