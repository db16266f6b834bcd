/*
 * Pages a member's CattleManModel entries, twenty per page, into dataList, which
 * CattleManResponseListener fills. dataList is created in onCreate and passed to the adapter by
 * reference, so the listener's changes appear once it notifies the adapter.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.attention;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.adapter.CattleManAdapter;
import com.lansator.sportsapp.biz.fragment.bstpage.BaseListFM;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.CattleManModel;

import java.util.ArrayList;
import java.util.List;

public class CattleManListFM extends BaseListFM {
    List<CattleManModel.DataEntity> dataList;

    @Override
    protected BaseAdapter createAdapter() {
        CattleManAdapter adapter = new CattleManAdapter(getActivity(), dataList);
        adapter.setEnabled(true);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        // Type and Order are fixed at 0 in every request.
        String url = ApiUrls.findNiuPlayerBookListUrl + "?memberId=" + AppState.getUserId() + "&Type=0&Order=0&pageIndex=" + page + "&pageSize=20";
        AppLog.logInfo("aa", url);
        AbHttpUtil<String> httpUtil = new AbHttpUtil<>(getActivity());
        httpUtil.get(url, new CattleManResponseListener(this,page));
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataList = new ArrayList<>();
    }
}
