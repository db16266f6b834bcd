/*
 * Shows the odds change history for one match, play type and odds company as a pull-to-refresh
 * list. onCreate reads matchId, companyId and lottery from the arguments and builds the
 * LoadingStateView. onCreateView inflates the layout through that state view, and
 * onActivityCreated wires up the list and starts the first load. loadOdds sends a GET, and
 * CompanyOddsResponseHandler refills the shared oddsList and switches the state view. The retry
 * action, the IRecyclerView refresh and the pull header (through CompanyOddsPtrHandler and
 * ScoreRefreshTask) each call loadOdds again.
 */
package com.lansator.sportsapp.biz.score;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.http.AbHttpUtil;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.CompanyOddsChangModel;
import com.lansator.sportsapp.pull.ClassicPtrHandler;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.ArrayList;
import java.util.List;

public class CompanyOddsFragment extends com.lansator.bst.base.BaseFragment implements LoadingStateView.OnRetryListener, OnRefreshListener {

    private View mView;

    MyPtrFrameLayout ptrLayout;

    IRecyclerView recyclerView;

    CompanyOddsAdapter adapter;

    LoadingStateView stateView;

    private String matchId, lottery;
    private long companyId;

    /**
     * The adapter holds this same list instance, and the response handler clears and refills it in
     * place, so the field must not be reassigned.
     */
    List<CompanyOddsChangModel.DataEntity> oddsList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Relies on stateView from onCreate, which the fragment lifecycle runs before
        // onCreateView.
        mView = stateView.inflateView(R.layout.fragment_company_odds);

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initViews must come before loadOdds, because the response handler uses adapter,
        // recyclerView and ptrLayout.
        initViews();
        loadOdds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateView = new LoadingStateView.Builder(getActivity()).setBackgroundColor(Color.WHITE).build();
        // The retry listener leads back to onRetry, which calls loadOdds again.
        stateView.setRetryListener(this);

        // Arguments must be set. Missing keys fall back to matchId VALUE_ZERO, companyId 0 and
        // lottery LOTTERY_EP.
        matchId = getArguments().getString(OddsParams.PARAM_MATCH_ID, OddsParams.VALUE_ZERO);
        companyId = getArguments().getLong(OddsParams.PARAM_COMPANY, 0);
        lottery = getArguments().getString(OddsParams.PARAM_LOTTERY, OddsParams.LOTTERY_EP);
    }

    private void initViews() {
        ptrLayout = mView.findViewById(R.id.company_odds_ptr_layout);

        recyclerView = mView.findViewById(R.id.company_odds_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setOnRefreshListener(this);

        adapter = new CompanyOddsAdapter(getActivity(), oddsList, lottery);
        recyclerView.setAdapter(adapter);

        ClassicPtrHandler header = new ClassicPtrHandler(getActivity());
        ptrLayout.setHeaderView(header);
        ptrLayout.addPtrUIHandler(header);
        // CompanyOddsPtrHandler reads the recyclerView and ptrLayout fields, so both are assigned
        // above before it is installed.
        ptrLayout.setPtrHandler(new CompanyOddsPtrHandler(this));
    }

    final void loadOdds() {
        // For example, matchId "123", lottery "ep" and companyId 5 give
        // historyOddsUrl?matchId=123&playtype=ep&oddCompanyId=5&lang= followed by AppConfig.lang.
        // The values are appended as they are.
        String url = ApiUrls.historyOddsUrl + "?matchId=" + matchId + "&playtype=" + lottery + "&oddCompanyId=" + companyId + "&lang=" + AppConfig.lang;

        AppLog.logInfo("aaa", "赔率变化：" + url);

        // Returns before the request is sent if the host activity is finishing, although the URL
        // has already been logged.
        if (getActivity().isFinishing())
            return;

        AbHttpUtil<String> mAbhttpUtil;
        mAbhttpUtil = new AbHttpUtil<>(getActivity());
        mAbhttpUtil.get(url, new CompanyOddsResponseHandler(this));
    }

    @Override
    public void onRetry() {
        loadOdds();
    }

    @Override
    public void onRefresh() {
        loadOdds();
    }

}
