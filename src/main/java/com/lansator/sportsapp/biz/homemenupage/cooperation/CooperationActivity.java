/*
 * Lists merchants fetched from the server and lets the user bind to the one selected. onCreate
 * wraps the layout in a LoadingStateView, binds views, sets up the RecyclerView and requests the
 * list through registerMuteReceiver. ParentsResponseListener then fills a new adapter or shows the
 * error or empty state, and onRetry requests the list again. The relate button opens a
 * CooperationDialog for the selected merchant. Confirming it calls initViews, which sends the bind
 * request, and RelateResponseListener reloads the list and locks the selection when the bind
 * succeeds.
 */
package com.lansator.sportsapp.biz.homemenupage.cooperation;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.CooperationDialog;
import com.lansator.sportsapp.biz.homemenupage.adapter.CooperationAdapter;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.cooperation.CooperationList;
import com.lansator.sportsapp.util.LoadingStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * desc:   关联商家
 */

public class CooperationActivity extends AbstractActivity implements LoadingStateView.OnRetryListener {

    @BindView(R.id.cooperation_rv)
    RecyclerView mRv;
    @BindView(R.id.cooperation_relate_btn)
    Button mRelateBtn;

    CooperationAdapter adapter;

    /**
     * Sends the bind request for the current user's nickname and the selected entry's kefu_id. It
     * is reached only after onClick has checked that an adapter and a selection exist.
     */
    final void initViews() {

        AbRequestParams params = new AbRequestParams();
        params.put("memberName", MyApplication.getCurrentUser().getNickName());
        params.put("caidianId", adapter.getSelectedEntity().getKefu_id());
        httpClient.get("http://api.sports.example:8080/api.php?c=lottery&a=userBindParents", params,
                new RelateResponseListener(this));


    }

    /**
     * Gives the list a vertical layout with 8dp dividers, then starts loading it. It must run
     * after ButterKnife.bind so that mRv is set.
     */
    private void showInvalidOperationDialog() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this)
                .size(AbViewUtil.dip2px(this, 8.0F))
                .color(ContextCompat.getColor(this, R.color.normal_bg))
                .build();
        mRv.addItemDecoration(divider);

        registerMuteReceiver();
    }

    /**
     * Fetches the merchant list. It is used for the first load, on retry, and again after a
     * successful bind.
     */
    final void registerMuteReceiver() {
        httpClient.get("http://api.sports.example:8080/api.php?c=lottery&a=getParents",
                new ParentsResponseListener(this));
    }

    @OnClick(R.id.cooperation_relate_btn)
    public void onClick() {
        if (adapter != null && adapter.getSelectedEntity() != null) {

            CooperationList.DataEntity e = adapter.getSelectedEntity();
            CooperationDialog dialog = CooperationDialog.newInstance(e.getKefu_name(), e.getAddress());
            dialog.setClickListener(new RelateClickListener(this));

            // commitAllowingStateLoss lets the dialog be added even after the activity's state has
            // been saved, instead of throwing.
            getSupportFragmentManager().beginTransaction().add(dialog, dialog.getClass().getName()).commitAllowingStateLoss();
        } else {
            showToast("请选择商家");
        }
    }

    /**
     * Shared with the response listeners, which switch it between the error, empty and content
     * states.
     */
    LoadingStateView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new LoadingStateView.Builder(this).build();
        presenter.setRetryListener(this);

        // The layout is inflated through the presenter so that it can swap states.
        // ButterKnife.bind must come after this so it finds the views.
        setContentView(presenter.inflateView(R.layout.activity_cooperation));
        ButterKnife.bind(this);

        setTitle("关联商家");

        showInvalidOperationDialog();

    }

    /**
     * A new adapter replaces the old one on each successful load. The adapter stays null until the
     * first load succeeds, which is why onClick checks it.
     */
    void bindAdapter(List<CooperationList.DataEntity> datas) {
        adapter = new CooperationAdapter(this, datas);

        mRv.setAdapter(adapter);
    }

    @Override
    public void onRetry() {
        registerMuteReceiver();
    }
}
