/*
 * Pages the member's followed experts, twenty per page, into dataList. The request asks AbHttpUtil
 * to parse the reply into ExpertAttentionModel, and ExpertAttentionResponseListener merges the
 * result and refreshes the adapter.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.attention;

import android.widget.BaseAdapter;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.biz.fragment.bstpage.BaseListFM;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.attention.ExpertAttentionModel;

import java.util.ArrayList;
import java.util.List;

public class ExpertAttentionListFM extends BaseListFM {
    /**
     * Created when the field is initialised, so it exists before createAdapter passes it to the
     * adapter by reference.
     */
    List<ExpertAttentionModel.ListEntity> dataList = new ArrayList<>();

    @Override
    protected void setListeners() {

    }

    @Override
    protected BaseAdapter createAdapter() {
        return new ExpertAttentionAdapter(getActivity(), this.dataList);
    }

    @Override
    protected void loadPage(int page) {
        String url = ApiUrls.expertMyAttentionListUrl + "?memberId=" + AppState.getUserId() + "&pageIndex=" + page + "&pageSize=20";
        AppLog.logInfo("aaa 我的关注-名家" , "url:"+url);
        new AbHttpUtil<>(getActivity()).get(url, new ExpertAttentionResponseListener(this, getActivity(), page), ExpertAttentionModel.class);
    }

}
