/*
 * Shows a vertical list of expert recommendations for one product type taken from the "TABDATA"
 * argument. onLazyLoad and onActivityCreated each run the same setup: read the tab's type, attach
 * an ExpertRecommendAdapter to the RecyclerView, configure the SpringView for refresh only, then
 * call loadData. loadData sends a GET whose response goes to ExpertListResponseListener. That
 * listener reads the fragment's springview, loadingDialog and adapter fields directly, so those
 * must be set before any request finishes.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homemenupage.adapter.ExpertRecommendAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.TabsModel;
import com.lansator.sportsapp.pull.SpringFooterView;
import com.lansator.sportsapp.pull.SpringHeaderView;
import com.lansator.sportsapp.pull.SpringView;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.ArrayList;
import java.util.List;

public class BasketballNewFM extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.springview)
    SpringView springview;

    LoadingDialog3 loadingDialog;
    ExpertRecommendAdapter adapter;
    /**
     * Product type sent as the productType query parameter; it is copied from the tab data before
     * each setup's first request.
     */
    private int productType;
    private TabsModel.DataEntity tabData;

    private List<ExpertListData> expertList = new ArrayList<>();


    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // The dialog is built here, before loadData calls show on it.
        loadingDialog = new LoadingDialog3(getActivity());

        tabData = (TabsModel.DataEntity) getArguments().getSerializable("TABDATA");
        // Without tab data the list stays unconfigured and nothing is requested.
        if (tabData == null) return;
        AppLog.logInfo("aaaa", "item>>>>" + tabData.getType());
        productType = tabData.getType();
        adapter = new ExpertRecommendAdapter(getActivity());
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler_view.setAdapter(adapter);
        // Only pull-to-refresh is enabled; both listener classes leave load-more empty.
        springview.setLoadmore(false);
        springview.setType(SpringView.SpringType.FOLLOW);
        springview.setFooter(new SpringFooterView(getActivity()));
        springview.setHeader(new SpringHeaderView(getActivity()));
        springview.setListener(new BasketballNewFMRefreshListener(this));

        loadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tabData = (TabsModel.DataEntity) getArguments().getSerializable("TABDATA");
        if (tabData == null) return;
        AppLog.logInfo("aaaa", "item>>>>" + tabData.getType());
        productType = tabData.getType();
        adapter = new ExpertRecommendAdapter(getActivity());
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler_view.setAdapter(adapter);
        springview.setLoadmore(false);
        springview.setType(SpringView.SpringType.FOLLOW);
        springview.setFooter(new SpringFooterView(getActivity()));
        springview.setHeader(new SpringHeaderView(getActivity()));
        // This uses a different listener class from onLazyLoad, but both only call loadData on
        // refresh.
        springview.setListener(new BasketballNewFMSpringListener(this));

        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_baskballnew_list, container, false);
        ButterKnife.bind(this, view);

        return view;
    }


    void loadData() {
        // A finishing activity gets no dialog and no request, since the response would only update
        // a screen that is going away.
        if (getActivity().isFinishing()) {
            return;
        }
        loadingDialog.show();

        // For example, a user id of 15 and product type 2 give the base URL followed by
        // "?memberId=15&productType=2".
        String url = ApiUrls.findProductListV5Url + "?memberId=" + AppState.getUserId() + "&productType=" + productType;
        AppLog.logInfo("aaa", "篮球》》》》" + url);
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        mAbHttpUtil.get(url, new ExpertListResponseListener(this));
    }
}
