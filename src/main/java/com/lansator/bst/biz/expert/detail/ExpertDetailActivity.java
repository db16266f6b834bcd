/*
 * Shows one expert's page: a header with photo, name, monthly win rate and follow button, a list
 * of purchased groups, and a pager of tabs built from the server's tab list. onCreate reads the
 * expert id and sport, then requestData asks PromotionProductApi for the detail. Its onResult
 * callback stores mExpertDetail and calls bindExpertInfo, which fills the header and group list,
 * rebuilds the tabs and asks ExpertQuestionApi whether the question tab has new content.
 * Pull-to-refresh, retry, the reload listener and a RESULT_OK return from an analysis detail all
 * rerun that same load.
 */
package com.lansator.bst.biz.expert.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.analysis.AnalysisServerApi;
import com.lansator.bst.api.product.expert.question.ExpertQuestionApi;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.expert.detail.question.ExpertQuestionFragment;
import com.lansator.bst.biz.expert.detail.ask.AskInputView;
import com.lansator.bst.biz.homepage.bubbleWindow.BubbleWindowManager;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.image.ImageLoader;
import com.lansator.common.util.IntentExtras;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.product.ExpertDetail;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.List;
import java.util.Map;

/**
 * 专家详情页
 */
public class ExpertDetailActivity extends BaseActivity implements LoadingStateView.OnRetryListener, PromotionCallbacks.ExpertDetailListener, AppBarLayout.OnOffsetChangedListener
        , RefreshLayout.OnRefreshListener, RefreshLayout.ChildScrollUpCallback, ExpertDetailGroupTitleDelegate.TitleClickListener, AnalysisListItemDelegate.AnalysisItemListener
        , PagerTitleStrip.OnPageSelectListener, AnalysisBuySubscriber.AnalysisReloadListener, ExpertQuestionFragment.HeaderInfoListener {
    /**
     * Extra key for the expert id; createIntent writes it and onCreate reads it, together with the
     * literal "sports" key.
     */
    public static final String EXTRA_ID = "id";
    /**
     * The header height is screen width × 300 / 600, e.g. a 1080 px wide screen gives a 540 px
     * header.
     */
    private static final int HEADER_HEIGHT_RATIO = 300;
    private static final int DESIGN_WIDTH = 600;
    private static final int TYPE_NONE = 0;
    private static final int TYPE_TAB_DEFAULT = 1;
    /**
     * Request code for the analysis detail screen; a RESULT_OK coming back with it reloads the
     * page.
     */
    private static final int REQUEST_CODE_DETAIL = 1;
    /**
     * Last offset reported by the app bar: 0 when fully expanded, negative once it scrolls up.
     * isAtTop reads it.
     */
    private int mAppBarOffset;
    private LoadingStateView mStateView;
    private String mExpertId;
    private String mSports;
    private PromotionProductApi mDataLoader;
    private MultiTypeAdapter mGroupAdapter;
    private StatelessFragmentAdapter mTabAdapter;
    /**
     * Position i of the type-4 entry in the server's tab list, set while building tabs and -1
     * until one is seen; PageChangeListener and TabStripCallback read it.
     */
    int mQuestionTabIndex = -1;
    private ExpertQuestionFragment mQuestionFragment;
    /**
     * Kept so that setupTabs can remove the previous listener before it adds a new one.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private AnalysisServerApi mAnalysisApi;
    private ExpertQuestionApi mQuestionApi;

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
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.group_rv)
    RecyclerView mGroupRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.tab_strip)
    PagerSlidingTabStrip mTabStrip;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;
    @BindView(R.id.container_fl)
    FrameLayout mContainerFl;
    @BindView(R.id.bottom_fl)
    FrameLayout mBottomFl;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;

    /**
     * Last successfully loaded detail, null until the first success; package-visible so
     * AttentionCallback can flip its follow flag.
     */
    ExpertDetail mExpertDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_detail);
        mStateView = new LoadingStateView.Builder(this)
                .build();
        // Must run after setContentView, which creates the views, and before wrapView, which needs
        // mRefreshLayout filled in.
        ButterKnife.bind(this);
        mStateView.wrapView(mRefreshLayout);
        mStateView.setRetryListener(this);
        final Intent intent = getIntent();
        new ToolbarHelper(this, mToolBar, true);
        // Plain extras from createIntent are read first; if IntentExtras also has params, its
        // "ProductId" and "sports" values replace them, defaulting to empty strings.
        if (intent.hasExtra(EXTRA_ID)) {
            mExpertId = intent.getStringExtra(EXTRA_ID);
            mSports = intent.getStringExtra("sports");
        }
        final IntentExtras bundleExtras = new IntentExtras(intent);
        if (bundleExtras.hasParams()) {
            mExpertId = bundleExtras.getString("ProductId", "");
            mSports = bundleExtras.getString("sports", "");
        }
        // Sends a statistic event keyed by the expert id.
        StatisticHelper.sendStatistic(this, "124", mExpertId);
        mDataLoader = new PromotionProductApi();
        mAnalysisApi = new AnalysisServerApi(this);
        mQuestionApi = new ExpertQuestionApi(this);

        // initViews must come before requestData, because the result callback fills mGroupAdapter,
        // which initViews creates.
        initViews();
        requestData();
        new BubbleWindowManager(mContainerFl, "4", mExpertId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAnalysisApi.dispose();
    }

    @Override
    public void onRetry() {
        requestData();
    }

    private void requestData() {
        // This activity is the listener, so the result arrives in onResult.
        mDataLoader.loadExpertDetail(this, mExpertId, mSports, this);
    }

    private void initViews() {
        // 调整header高度
        ViewGroup.LayoutParams layoutParams = mHeaderFl.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Multiplying before dividing keeps integer precision: 1080 * 300 / 600 = 540, while 300 /
        // 600 alone would be 0.
        layoutParams.height = screenWidth * HEADER_HEIGHT_RATIO / DESIGN_WIDTH;
        mHeaderFl.setLayoutParams(layoutParams);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mRefreshLayout.setInterceptHorizontalScroll(true);

        mAppBarLayout.addOnOffsetChangedListener(this);


        mGroupRv.setLayoutManager(new LinearLayoutManager(this));
        mGroupRv.addItemDecoration(DividerDecoration.create(this));
        // The list shows two row types: group rows and a title row whose taps come back to
        // onTitleClick.
        mGroupAdapter = new MultiTypeAdapter(false, null);
        mGroupAdapter.delegateManager.addDelegate(new ExpertDetailGroupItemDelegate());
        ExpertDetailGroupTitleDelegate titleDelegate = new ExpertDetailGroupTitleDelegate();
        titleDelegate.setClickListener(this);
        mGroupAdapter.delegateManager.addDelegate(titleDelegate);
        mGroupRv.setAdapter(mGroupAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for REQUEST_CODE_DETAIL reloads; any other result or code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_DETAIL:
                    onRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mAppBarOffset = verticalOffset;
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void onResult(boolean success, String alert, ExpertDetail data) {
        // The refresh spinner stops on both outcomes; on failure the previously loaded
        // mExpertDetail is kept and the error state is shown.
        mRefreshLayout.setRefreshing(false);
        if (success) {
            mStateView.showContent();
            mExpertDetail = data;
            bindExpertInfo();
        } else {
            mStateView.showError();
            ToastUtil.with(this).show(alert);
        }
    }

    @Override
    public void onReload() {
        onRefresh();
    }

    /**
     * 绑定专家信息
     */
    final void bindExpertInfo() {
        // Expects mExpertDetail to be set. When the expert part is missing, the header is left as
        // is, but the group list and tabs are still rebuilt.
        if (mExpertDetail.getExpert() != null) {
            ToolbarHelper helper = new ToolbarHelper(this, mToolBar, true);
            ExpertDetail.ExpertBean bean = mExpertDetail.getExpert();
            // 基本信息
            ImageLoader.load(this, bean.getBigImg(), mBigImgIv, R.drawable.imgdefault);
            helper.setTitle(bean.getExpertName());
            mNameTv.setText(bean.getExpertName());
            // "%%" prints a literal percent sign, so a win rate of "65" is shown as 65 followed by
            // %.
            mWinMonthTv.setText(String.format("月胜率: %s%%", bean.getWinMonth()));
            mSummaryTv.setText(bean.getSummary());
            mDescTv.setText(bean.getExpertDesc());
            // 关注
            final boolean attention = bean.isIsAttention();
            // The selected flag carries the follow state; onViewClicked reads it to choose the
            // request value.
            mAttentionTv.setSelected(attention);
            if (attention) {
                mAttentionTv.setText("已关注");
            } else {
                mAttentionTv.setText("+ 关注");
            }
        }
        // Cleared before refilling, so a repeat bind after a refresh or a follow toggle does not
        // duplicate rows.
        mGroupAdapter.clear();
        final ExpertDetail.GroupEntity group = mExpertDetail.getGroup();
        if (group != null && !group.getList().isEmpty()) {
            mGroupRv.setVisibility(View.VISIBLE);
            // A title row carrying the group info comes before the group rows; tapping it opens
            // the description popup.
            mGroupAdapter.addItem(new ExpertDetailGroupTitleDelegate.TitleItem("已购买", group.getInfo()));
            mGroupAdapter.addItems(group.getList());
        } else {
            mGroupRv.setVisibility(View.GONE);
        }
        // Every bind rebuilds the tabs and sends the new-question check again.
        setupTabs();
        requestExpertDetail();
    }

    @Override
    public void onPageSelected(int position) {
        setupTabs();
    }

    @Override
    public void onTitleClick(View anchor, String desc) {
        GroupDescPopup.showGroupDesc(this, desc, anchor);
    }

    private void setupTabs() {
        // Server tab types 1 to 4 map to cases 0 to 3; any other type maps to -1 and adds no page.
        // For types [1, 4], the pager gets the analysis list and then the question tab, and
        // mQuestionTabIndex becomes 1.
        List<ExpertDetail.TabEntity> tabs = mExpertDetail.getTabs();
        int type;
        // A new adapter is made on each rebuild and replaces the pager's whole fragment set.
        mTabAdapter = new StatelessFragmentAdapter(getSupportFragmentManager());
        for (int i = 0, size = tabs.size(); i < size; i++) {
            // 0: 最新推介, 1: 专家产品, 2: 球经, 3: 提问区
            switch (tabs.get(i).getType()) {
                case 1:
                    type = 0;
                    break;
                case 2:
                    type = 1;
                    break;
                case 3:
                    type = 2;
                    break;
                case 4:
                    type = 3;
                    break;
                default:
                    type = -1;
                    break;
            }

            switch (type) {
                case 0:
                    mTabAdapter.addFragment(ExpertAnalysisListFragment.newInstance(mExpertDetail.getNewList()), "最新推介");
                    break;
                case 1:
                    mTabAdapter.addFragment(ExpertProductListFragment.newInstance(asProductItems(mExpertDetail.getJs()), asProductItems(mExpertDetail.getJh())), "专家产品");
                    break;
                case 2:
                    mTabAdapter.addFragment(ExpertColumnListFragment.newInstance(mExpertId, mSports), "球经");
                    break;
                case 3:
                    mQuestionTabIndex = i;
                    mQuestionFragment = ExpertQuestionFragment.newInstance(mExpertId, mSports);
                    mQuestionFragment.setHeaderListener(this);
                    mTabAdapter.addFragment(mQuestionFragment, "提问区");
                    break;
                default:
                    break;
            }
        }
        // The ask area starts hidden; PageChangeListener shows it only while the question tab is
        // selected.
        mBottomFl.setVisibility(View.GONE);
        mContentVp.setAdapter(mTabAdapter);
        mTabStrip.setViewPager(mContentVp);
        // Keeps every tab's page alive rather than recreating it off screen.
        mContentVp.setOffscreenPageLimit(mTabAdapter.getCount());
        // The old listener is removed so that exactly one PageChangeListener reacts after a
        // rebuild.
        if (mPageChangeListener != null) {
            mContentVp.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new PageChangeListener(this);
        mContentVp.addOnPageChangeListener(mPageChangeListener);
    }

    @OnClick(R.id.attention_tv)
    public void onViewClicked() {
        // A selected button sends "0" and an unselected one sends "1"; AttentionCallback flips the
        // state only when the request succeeds.
        String attr = mAttentionTv.isSelected() ? "0" : "1";

        // AttentionCallback dismisses this dialog on both success and error.
        final LoadingDialog2 loadingDialog = new LoadingDialog2();
        loadingDialog.show(getSupportFragmentManager(), "loading");
        mAnalysisApi.setAttention(attr, mExpertId, new AttentionCallback(this, loadingDialog));
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // The refresh layout is told the child can still scroll up whenever the page is not at its
        // top.
        return !isAtTop();
    }

    private boolean isAtTop() {
        // With tabs, the app bar must be fully expanded (offset 0) and the current fragment, if it
        // is Refreshable, must allow pulling down; other fragments count as allowing it. Without
        // tabs, only the app bar offset decides.
        if (mTabAdapter != null && mTabAdapter.getCount() != 0) {
            final Fragment fragment = mTabAdapter.getFragments().get(mContentVp.getCurrentItem());
            boolean canScroll = true;
            if (fragment instanceof Refreshable) {
                canScroll = ((Refreshable) fragment).canPullDown();
            }
            return mAppBarOffset >= 0 && canScroll;
        } else {
            return mAppBarOffset >= 0;
        }
    }

    /**
     * The detail model parses the products as the course rows; the product tab shows bst product
     * rows, which read the same JSON fields.
     */
    private static List<com.lansator.course.model.product.ProductListItem> asProductItems(List<?> items) {
        // Round-trips the list through JSON with Gson, so only fields whose JSON names match the
        // target type carry over; a null list serializes to "null" and comes back as null.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.fromJson(gson.toJson(items),
                new com.google.gson.reflect.TypeToken<List<com.lansator.course.model.product.ProductListItem>>() {
                }.getType());
    }

    private void requestExpertDetail() {
        // The stored last refresh time lets the server report whether newer questions exist;
        // TabStripCallback sets the question tab's dot from the Boolean reply.
        String lastTime = AppPreferences.getExpertQuestionRefreshTime(this);
        Map<String, String> params = new ParamMap<>();
        params.put("expertId", mExpertId);
        params.put("lastTime", lastTime);
        params.put("sports", mSports);
        mQuestionApi.checkNew(params, new TabStripCallback(this));
    }

    @Override
    public void onItemClick(TjListItem item, int position) {
        // Started for a result so that a RESULT_OK return reloads the page through
        // onActivityResult.
        startActivityForResult(AnalysisDetailActivity.createIntent(this, item.getId()), REQUEST_CODE_DETAIL);
    }

    @Override
    public void onHeaderInfo(AskInputView.AskInfo info) {
        // The ask input is built only once a question fragment exists, and its submissions go to
        // that fragment.
        if (mQuestionFragment != null) {
            mBottomLl.setVisibility(View.VISIBLE);
            new AskInputView(mBottomFl, info, getSupportFragmentManager())
                    .setSubmitListener(mQuestionFragment);
        }
    }

    public static Intent createIntent(Context context, String expertId) {
        // Uses an empty sports value.
        return createIntent(context, expertId, "");
    }
    public static Intent createIntent(Context context, String expertId, String sports) {
        Intent intent = new Intent(context, ExpertDetailActivity.class);
        intent.putExtra(EXTRA_ID, expertId);
        intent.putExtra("sports", sports);
        return intent;
    }
}
