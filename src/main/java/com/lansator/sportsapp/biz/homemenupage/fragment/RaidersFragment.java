/*
 * Mirrors AttackFragment for the other tab: it binds a list, loads data from the same endpoint
 * with type=1, and reloads on pull-to-refresh through RaidersPtrHandler. It also shows a loading
 * dialog at the start of each request, and RaidersResponseListener receives the response.
 */
package com.lansator.sportsapp.biz.homemenupage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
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
import com.lansator.sportsapp.adapter.recommend.RaidersAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.course.model.product.RaidersModel;
import com.lansator.sportsapp.pull.AbPtrHander;
import com.lansator.sportsapp.widget.LoadingDialog3;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 理财攻略
 */
public class RaidersFragment extends BaseFragment {
    LoadingDialog3 progressDialog;
    /**
     * Static and shared by all instances, it is set on each newInstance call and read only when
     * the fragment has no arguments.
     */
    static String targetId;
    View mView;
    @BindView(R.id.recyc_raiders)
    RecyclerView recyc_raiders;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    RaidersAdapter raidersAdapter;
    /**
     * Handed to RaidersAdapter, which shows the entries this list holds.
     */
    ArrayList<RaidersModel> raidersList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.raiders_fm, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // The dialog is created before the first loadData, which shows it.
        progressDialog = new LoadingDialog3(getActivity());
        recyc_raiders.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        raidersAdapter = new RaidersAdapter(getContext(), raidersList);
        recyc_raiders.setAdapter(raidersAdapter);
        // Runs before the refresh handler is attached, so the first load happens without a pull.
        loadData();
        AbPtrHander header = new AbPtrHander(getActivity());
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new RaidersPtrHandler(this));
    }

    public static RaidersFragment newInstance(String id) {
        RaidersFragment raidersFragment = new RaidersFragment();
        targetId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        raidersFragment.setArguments(args);
        return raidersFragment;
    }

    final void loadData() {
        if (isDetached()) return;
        // Unlike AttackFragment there is no fallback inside the arguments; a bundle without the id
        // key gives null, which appears as id=null in the URL.
        String id = getArguments() != null ? getArguments().getString("id") : targetId;
        String url = ApiUrls.userFinancingTopDetailUrl + "?id=" + id + "&type=1";
        AppLog.logInfo("aaaa", "理财攻略》》" + url);
        // progressDialog must already exist, so loadData relies on initView having run.
        progressDialog.show();
        AbHttpUtil mAbHttpUtil = new AbHttpUtil<>(getActivity());
        mAbHttpUtil.get(url, new RaidersResponseListener(this));
    }

    final boolean isAtTop() {
        // At top when nothing lies above the first visible row; a missing view counts as at top.
        return recyc_raiders != null ? !ViewCompat.canScrollVertically(recyc_raiders, -1) : true;
    }
}
