/*
 * Screen showing one expert's profile header, followed by their products grouped into two titled
 * sections. onCreate wraps the layout in a LoadingHelper state view, takes the id from either the
 * "id" extra or the "ProductId" parameter (the latter wins when present), sets up the views and
 * starts loading. The presenter answers through onExpertDetailLoaded, which keeps the ExpertDetail
 * and renders it with updateViews; pull-to-refresh and the error view's retry both repeat the same
 * load. Tapping follow calls analysisApi, flips the local follow state, re-renders and posts an
 * ExpertAttentionEvent. The app bar offset is tracked so refresh starts only at the top and the
 * toolbar title appears once the header collapses.
 */
package com.lansator.course.biz.product.expert;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.common.util.IntentExtras;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.api.AnalysisApiService;
import com.lansator.course.api.product.analysis.AnalysisServerApi;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.product.detail.ProductDetailPresenter;
import com.lansator.course.biz.product.detail.ProductDetailContract;
import com.lansator.course.biz.product.item.ProductListItemDelegate;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.product.ExpertDetail;
import com.lansator.course.model.product.expert.rank.ExpertAttentionEvent;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class ExpertDetailActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, LoadingHelper.StateViewListener
        , ProductDetailContract.ExpertDetailView, RefreshLayout.ChildScrollUpCallback, RefreshLayout.OnRefreshListener {
    /**
     * The header keeps a 690:360 aspect ratio.
     */
    private static final int HEADER_RATIO_WIDTH = 690;
    private static final int HEADER_RATIO_HEIGHT = 360;
    /**
     * Key shared by newIntent and onCreate.
     */
    private static final String EXTRA_ID = "id";

    @BindView(R.id.big_img_iv)
    ImageView mBigImgIv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.win_month_tv)
    TextView mWinMonthTv;
    @BindView(R.id.summary_tv)
    TextView mSummaryTv;
    @BindView(R.id.attention_tv)
    TextView mAttentionTv;
    @BindView(R.id.desc_tv)
    TextView mDescTv;
    @BindView(R.id.header_fl)
    FrameLayout mHeaderFl;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.list_rv)
    RecyclerView mListRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.collapsingLayout)
    CollapsingToolbarLayout mCollapsingLayout;

    private MultiTypeAdapter adapter;
    private ProductDetailPresenter presenter;
    private String productId;
    private LoadingHelper stateLayout;
    /**
     * Last offset reported by the AppBarLayout: 0 when fully expanded, negative as it collapses.
     */
    private int verticalOffset;
    /**
     * Null until the first successful load; both the follow callback and onOffsetChanged check it
     * for that reason.
     */
    private ExpertDetail expertDetail;
    private AnalysisServerApi analysisApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The LoadingHelper must exist before setContentView because createView wraps the layout
        // in its loading, error and content states; ButterKnife.bind then runs after the views
        // exist.
        stateLayout = new LoadingHelper.Builder(this).build();
        stateLayout.setStateViewListener(this);
        setContentView(stateLayout.createView(R.layout.activity_expert_detail));
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // Constructed only for its effect on the toolbar; the instance is not kept.
        new ToolbarHelper(this, mToolBar, true);

        if (intent.hasExtra(EXTRA_ID)) {
            productId = intent.getStringExtra(EXTRA_ID);
        }

        IntentExtras ie = new IntentExtras(intent);
        if (ie.hasParams()) {
            // Overrides the "id" extra when router-style params are present; a missing key gives
            // an empty id.
            productId = ie.getString("ProductId", "");
        }

        presenter = new ProductDetailPresenter();
        analysisApi = new AnalysisServerApi(this);

        // Views and the adapter are set up before loading so the adapter exists when results
        // arrive.
        initViews();

        loadData();
    }

    private void initViews() {
        // header
        ViewGroup.LayoutParams lp = mHeaderFl.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Integer arithmetic; for example, a 1080-pixel screen gives 1080 * 360 / 690 = 563 pixels
        // of header height.
        lp.height = screenWidth * HEADER_RATIO_HEIGHT / HEADER_RATIO_WIDTH;
        mHeaderFl.setLayoutParams(lp);

        ViewGroup.MarginLayoutParams mLp = (ViewGroup.MarginLayoutParams) mToolBar.getLayoutParams();
        int statusBarMaxHeight = 0;
        // On API 19 and later the toolbar is pushed down by the status bar height; on older
        // versions statusBarMaxHeight stays 0 and the margin is untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarMaxHeight = ScreenUtil.getStatusBarHeight(this);
            mLp.topMargin = statusBarMaxHeight;
            mToolBar.setLayoutParams(mLp);
        }

        // The scrim trigger is the status bar height plus 72dp in pixels; onOffsetChanged reuses
        // it as the collapse point for showing the title.
        mCollapsingLayout.setScrimVisibleHeightTrigger(statusBarMaxHeight + AbViewUtil.dip2px(this, 72));

        mRefreshLayout.setOnRefreshListener(this);
        // Lets RefreshLayout ask canChildScrollUp whether a pull may start a refresh.
        mRefreshLayout.setOnChildScrollUpCallback(this);

        mAppBarLayout.addOnOffsetChangedListener(this);

        mListRv.setLayoutManager(new LinearLayoutManager(this));
        mListRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.gray_line))
                .size(1).build());

        adapter = new MultiTypeAdapter(false,null);
        // Product rows and section title rows are the two item kinds updateViews adds.
        adapter.delegateManager.addDelegate(new ProductListItemDelegate(this));
        adapter.delegateManager.addDelegate(new ExpertTitleDelegate());

        mListRv.setAdapter(adapter);
    }

    private void loadData() {
        // The activity is passed both as the context and as the view that receives
        // onExpertDetailLoaded.
        presenter.loadExpertDetail(this, productId, this);
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @OnClick(R.id.attention_tv)
    public void onViewClicked() {
        // The selected state mirrors "followed", so "0" is sent when the expert is currently
        // followed and "1" when not.
        String isAttention = mAttentionTv.isSelected() ? "0" : "1";

        final LoadingDialog dialog = new LoadingDialog();
        dialog.show(getSupportFragmentManager(), "loading");
        analysisApi.getAnalysisDetail(isAttention, productId, new ApiCallback<AnalysisApiService.AttentionResult>() {
            @Override
            public void onResponse(ApiRequestResponse2<AnalysisApiService.AttentionResult> response) {
                // The dialog is dismissed first so it closes on both error and success.
                dialog.dismiss();
                if (response.hasError()) {
                    ToastHelper.getInstance(ExpertDetailActivity.this).show(response.getAlert());
                } else {
                    // The view is toggled even when expertDetail is null. When the model exists,
                    // updateViews then re-derives the selected state and the label from the
                    // flipped model.
                    mAttentionTv.setSelected(!mAttentionTv.isSelected());
                    if (null != expertDetail && expertDetail.getExpert() != null) {
                        ExpertDetail.ExpertBean expert = expertDetail.getExpert();
                        expert.setIsAttention(!expert.isIsAttention());

                        updateViews();

                        // Posted after the flip so listeners receive the new follow state.
                        EventBus.getDefault().post(new ExpertAttentionEvent(expert.getExpertId(),expert.isIsAttention()));
                    }
                }
            }
        });
    }

    @Override
    public void onExpertDetailLoaded(boolean success, String message, ExpertDetail product) {
        // Stops the pull-to-refresh spinner on both success and failure.
        mRefreshLayout.setRefreshing(false);
        if (success) {
            stateLayout.showContent();
            this.expertDetail = product;
            updateViews();
        } else {
            // The error state offers retry, which reaches onRetry through StateViewListener.
            stateLayout.showError();
            ToastHelper.getInstance(this).show(message);
        }
    }

    private void updateViews() {
        // Header fields are filled only when an expert is present; the list below is rebuilt
        // either way.
        if (expertDetail.getExpert() != null) {
            ExpertDetail.ExpertBean expert = expertDetail.getExpert();

            ImageLoader.load(this, expert.getBigImg(), mBigImgIv, R.drawable.imgdefault);

            mNameTv.setText(expert.getExpertName());
            // %% produces a literal percent sign; for example, winMonth "65" shows "月胜率: 65%".
            mWinMonthTv.setText(String.format("月胜率: %s%%", expert.getWinMonth()));
            mSummaryTv.setText(expert.getSummary());
            mDescTv.setText(expert.getExpertDesc());

            boolean isAttention = expert.isIsAttention();
            mAttentionTv.setSelected(isAttention);
            if (isAttention) {
                mAttentionTv.setText("已关注");
            } else {
                mAttentionTv.setText("+ 关注");
            }
        }

        // Clearing first keeps a refresh or follow toggle from appending duplicate rows.
        adapter.clear();

        // Each section is added only when non-empty, with its title row placed before its items;
        // the "绝杀级" section always precedes "精华级".
        if (!expertDetail.getJs().isEmpty()) {
            int titleColor = Color.parseColor("#FF8833");
            adapter.addItem(new ExpertTitleDelegate.TitleItem(titleColor, "绝杀级"));
            adapter.addItems(expertDetail.getJs());
        }

        if (!expertDetail.getJh().isEmpty()) {
            int titleColor = Color.parseColor("#EBC242");
            adapter.addItem(new ExpertTitleDelegate.TitleItem(titleColor, "精华级"));
            adapter.addItems(expertDetail.getJh());
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    private boolean isAtTop() {
        // Top means the app bar is fully expanded (offset 0) and the list itself cannot scroll
        // further up.
        return verticalOffset >= 0 && !mListRv.canScrollVertically(-1);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;

        // The title shows only once the header has collapsed past the scrim trigger. For example,
        // with a trigger of 300, an offset of -350 shows the name and an offset of -200 clears it.
        if (this.verticalOffset < -mCollapsingLayout.getScrimVisibleHeightTrigger()) {
            if (expertDetail != null && expertDetail.getExpert() != null) {
                mTitleTv.setText(expertDetail.getExpert().getExpertName());
            } else {
                mTitleTv.setText("");
            }
        } else {
            mTitleTv.setText("");
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // A refresh may start only when both the app bar and the list are at the top.
        return !isAtTop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the API's pending requests so callbacks stop reaching this destroyed activity.
        analysisApi.dispose();
    }

    public static Intent newIntent(Context context, String productId) {
        Intent i = new Intent(context, ExpertDetailActivity.class);
        // Stored under EXTRA_ID, which onCreate reads back.
        i.putExtra(EXTRA_ID, productId);
        return i;
    }
}
