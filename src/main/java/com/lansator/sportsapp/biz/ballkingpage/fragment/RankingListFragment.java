/*
 * Shows a ranking list in a vertical RecyclerView that loads lazily rather than when the view is
 * created. onLazyLoad builds the adapter over rankingList, shows its loading state and requests
 * the ranking URL. The response goes to RankingListResponseListener, which is given this fragment.
 * The fragment also listens for clicks on the adapter's error view, which retries the request, and
 * on ranking rows, which opens the member's profile.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.adapter.RankingAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.product.RankingListModel;
import com.lansator.sportsapp.model.product.RankingModel;
import com.lansator.sportsapp.util.ProfileNavigator;

import java.util.ArrayList;

public class RankingListFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    RankingAdapter adapter;
    /**
     * The adapter receives this same list instance in onLazyLoad.
     */
    ArrayList<RankingListModel> rankingList = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rankinglist, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Set up here, not in onCreateView. mRecyclerView is bound in onCreateView and must
        // already exist when lazy loading runs.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new RankingAdapter(getActivity(), rankingList, this);
        mRecyclerView.setAdapter(adapter);
        // The fragment is both the row listener passed to the constructor and the error-view
        // listener. onClick separates the two by view id.
        adapter.setOnErrorClickListener(this);
        adapter.showLoading();
        loadRankingList();
    }


    /***
     * 获取排行榜数据
     */
    private void loadRankingList() {
        String url = ApiUrls.ylRankUrl;
        AppLog.logInfo("aaaaa",url);
        // Returns before any HTTP client is made if the host activity is finishing.
        if (getActivity().isFinishing()) return;
        // A new client is created for each request, including every retry from the error view.
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        mAbHttpUtil.get(url, new RankingListResponseListener(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Error-view tap: show loading again, then repeat the same request.
            case R.id.error_view:
                adapter.showLoading();
                loadRankingList();
                break;

            case R.id.ranklist_layout:
                // The row's tag must hold a RankListBean; a tag of any other type makes this cast
                // throw.
                RankingModel.DataBean.RankListBean item = (RankingModel.DataBean.RankListBean) v.getTag();
                // mine is true when the logged-in user id equals the row's memberId.
                // TextUtils.equals also returns true when both ids are null.
                boolean mine = TextUtils.equals(AppState.getUserId(), item.getMemberId());
                ProfileNavigator.open(v.getContext(), mine, item.getMemberId());
                break;
        }
    }
}
