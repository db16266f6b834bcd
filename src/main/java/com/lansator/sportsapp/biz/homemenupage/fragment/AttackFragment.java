/*
 * Shows a pull-to-refresh list for one target id. It binds views on creation, builds the adapter
 * over attackList once the activity exists, and sends a data request whose callback refills that
 * list. Pull-to-refresh reruns the same request through AttackPtrHandler, which asks isAtTop
 * whether a pull may start.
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
import com.lansator.sportsapp.adapter.AttackAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.AttackModel;
import com.lansator.sportsapp.pull.AbPtrHander;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日出击
 */
public class AttackFragment extends BaseFragment {
    View mView;
    AttackAdapter attackAdapter;
    /**
     * Shared with AttackAdapter and refilled in place by AttackDataCallback, so the adapter always
     * works on this same list instance.
     */
    List<AttackModel> attackList = new ArrayList<>();
/**
 * Static, so every instance sees the id from the latest newInstance call; loadData uses it only
 * when no arguments are set or the key is absent.
 */
static String targetId="";
    @BindView(R.id.attack_recycer)
    RecyclerView attack_recycer;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.attack_fm, container, false);
        ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }

    private void initView() {
        attack_recycer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        attackAdapter = new AttackAdapter(getContext(), attackList);
        attack_recycer.setAdapter(attackAdapter);
        // The first load runs before the refresh handler is attached; both paths end in
        // AttackDataCallback.
        loadData();
        AbPtrHander header = new AbPtrHander(getActivity());
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new AttackPtrHandler(this));
    }

    public static AttackFragment newInstance(String id) {
        AttackFragment attackFragment=new AttackFragment();
        Bundle args = new Bundle();
        args.putString("targetId", id);
        attackFragment.setArguments(args);
        targetId=id;
      return   attackFragment;
    }

    final void loadData() {
        if (isDetached()) return;
        // Example: newInstance("7") stores 7 under "targetId", giving a URL ending in
        // ?id=7&type=2.
        String id = getArguments() != null ? getArguments().getString("targetId", targetId) : targetId;
        String url = ApiUrls.userFinancingTopDetailUrl + "?id=" + id + "&type=2";
        AppLog.logInfo("aaaa", "理财攻略》》" + url);
        AbHttpUtil mAbHttpUtil = new AbHttpUtil<>(getActivity());
        mAbHttpUtil.get(url, new AttackDataCallback(this));
    }
    final boolean isAtTop() {
        // canScrollVertically with -1 reports whether content lies above, so false means the list
        // is scrolled to its top; a missing view counts as at top.
        return attack_recycer != null ? !ViewCompat.canScrollVertically(attack_recycer, -1) : true;
    }
}
