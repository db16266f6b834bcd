/*
 * Shows one expert's home page. newIntent packs the expert id, and onCreate reads it back,
 * prepares a list with one delegate, shows the loading state and requests that expert's data.
 * onResult fills the header from the expert info, then either lists the news items or switches to
 * the empty state.
 */
package com.lansator.bst.biz.product.freeball;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.homepage.newsInfo.ExpertColumnItemDelegate;
import com.lansator.bst.model.freeArea.FreeBallUserHomeModel;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.MultipleStatusView;

import java.util.ArrayList;

/**
 * 用户主页
 */

public class FreeBallUserHomePageActivity extends BaseActivity implements FreeBallCallbacks.FreeBallUserHomeCallback {
    /**
     * Extra key shared by newIntent and onCreate; both must use it for the id to arrive.
     */
    public static final String EXTRA_ID = "id";

    @BindView(R.id.top_view)
    RelativeLayout top_view;
    @BindView(R.id.freeball_recyclerview)
    RecyclerView mFreeballRecyclerView;
    @BindView(R.id.user_center_haed)
    CircleImageView user_center_haed;
    @BindView(R.id.user_home_name)
    TextView user_home_name;
    @BindView(R.id.expert_desc_tv)
    TextView expert_desc_tv;
    @BindView(R.id.freeball_MultipleStatusView)
    MultipleStatusView freeball_MultipleStatusView;
    ArrayList<ColumnListInfo.ListEntity> newsList = new ArrayList<>();
    FreeBallApi presenter;
    /**
     * Null when the activity is started without the extra; it is passed to the request unchanged.
     */
    String expertId;

    public static Intent newIntent(Context context, String expertId) {
        Intent intent = new Intent(context, FreeBallUserHomePageActivity.class);
        intent.putExtra(EXTRA_ID, expertId);
        return intent;
    }

    private MultiTypeAdapter adapter;

    @OnClick({R.id.back_ivew})
    public void OnClick(View view) {
        // The binding attaches only back_ivew to this handler; tapping it closes the page.
        if (view.getId() == R.id.back_ivew) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_free_ball_user_home_page);
        ButterKnife.bind(this);
        expertId = getIntent().getStringExtra(EXTRA_ID);
        presenter = new FreeBallApi();
        mFreeballRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new ExpertColumnItemDelegate(this));
        mFreeballRecyclerView.setAdapter(adapter);
        // The loading state stays until onResult switches to content or empty. A failed reply or a
        // nonzero code does neither.
        freeball_MultipleStatusView.showLoading();
        presenter.requestFreeBallUserHome(this, expertId, null, null, this);
    }

    @Override
    public void onResult(boolean isSuccess, String msg, FreeBallUserHomeModel freeBallUserHomeModel) {

        // Nothing on screen changes unless all three conditions hold.
        if (isSuccess && freeBallUserHomeModel.getData() != null && freeBallUserHomeModel.getCode() == 0) {
            FreeBallUserHomeModel.DataBean.ExpertInfoBean expert_info = freeBallUserHomeModel.getData().getExpert_info();
            // The header is filled only when expert info is present; the news rows are handled
            // independently of it.
            if (expert_info != null) {
                user_home_name.setText(expert_info.getName());
                expert_desc_tv.setText(expert_info.getGrade());
                // Universal Image Loader loads the image at getLink into the avatar view.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(expert_info.getLink(), user_center_haed);

            }
            // addItems appends to whatever the adapter already holds. An empty news list shows the
            // empty state even when the header was filled.
            if (freeBallUserHomeModel.getData().getNews_list().size() > 0) {
                freeball_MultipleStatusView.showContent();
                adapter.addItems(freeBallUserHomeModel.getData().getNews_list());

            }else{
                freeball_MultipleStatusView.showEmpty();
            }

        }

    }
}
