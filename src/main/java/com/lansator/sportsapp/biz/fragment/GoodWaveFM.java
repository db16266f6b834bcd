/*
 * Fragment that lists good-wave activity items fetched from ApiUrls.goodWaveUrl. markVisible
 * builds a vertical RecyclerView around the goodWaves list and starts a GET request, and
 * GoodWaveListener refills that list and notifies the adapter. loadData starts the same request.
 * isAllowed tells the caller whether pulling down is allowed.
 */
package com.lansator.sportsapp.biz.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.GoodWaveAdapter;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.GoodWaveModel;

import in.srain.cube.views.ptr.PtrDefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 好波活动列表界面
 */
public class GoodWaveFM extends ExpertBaseFragment {
    @BindView(R.id.goodwave_recycler)
    RecyclerView goodwave_recycler;
    GoodWaveAdapter adapter;
    List<GoodWaveModel.DataEntity> goodWaves = new ArrayList<>();

    /**
     * 好波活动
     */
    private void loadGoodWave() {
        // GoodWaveListener closes this progress dialog on both success and failure.
        showProgress();
        String url = ApiUrls.goodWaveUrl;
        AppLog.logInfo("aaaa", "好波活动》》》" + url);
        httpUtil.get(url, new GoodWaveListener(this));
    }

    @Override
    public boolean isAllowed() {
        // Pull-down is allowed only when the list cannot scroll further up, that is when it is at
        // its top. Before the view is bound, pull-down is always allowed.
        if (goodwave_recycler != null) {
            return !PtrDefaultHandler.canChildScrollUp(goodwave_recycler);
        } else
            return true;
    }

    @Override
    public void loadData() {
        //加载数据
        loadGoodWave();
    }

    @Override
    public void markVisible() {
        super.markVisible();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Each call makes a new adapter over the same goodWaves list, so the listener's later
        // clear and addAll are what this adapter shows.
        adapter = new GoodWaveAdapter(getActivity(), R.layout.item_goodwave, goodWaves);
        goodwave_recycler.setLayoutManager(layoutManager);
        goodwave_recycler.setAdapter(adapter);
        loadGoodWave();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_goodwave, null);
        ButterKnife.bind(this, view);
        return view;
    }
}
