/*
 * Builds a refreshable recommendation page from two HTTP requests per load, an ad banner and the
 * main data, each answered by a handler that receives this fragment. The bind methods read mData
 * and replace one section's adapter each; the news ListView auto-advances like the one in
 * RecommendBkFragment, and the package list keeps one adapter that is cleared and refilled. Click
 * callbacks from the section adapters route to other activities, most of them only when
 * NavigationHelper.canNavigate allows it. Pull-to-refresh, the error view's retry and a
 * sendPlaySuccess event on the EventBus all run loadAll again; the EventBus registration spans
 * from onActivityCreated to onDestroyView.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.util.AbViewUtil;
import com.ab.view.sliding.AbSlidingPlayView;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.expert.ClickDelegate;
import com.lansator.bst.biz.product.expert.PackageDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.ask.QuestionActivity;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.activity.FinancialMenuActivity;
import com.lansator.sportsapp.biz.homemenupage.adapter.ExpertRecommendAdapter;
import com.lansator.sportsapp.biz.product.FinancialPackageActivity;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.activity.FastProfitProductActivity;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.activity.MediaRecommendActivity;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.RecommendNewsAdapter;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.RecommendProductAdapter2;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.RecommendStrategyCoolAdapter;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.RecommendStrategyFastAdapter;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.RecommendStrategyGoldAdapter;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.RecommendStrategyGoldTjAdapter;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.RecommendStrategyNiuAdapter;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.StrategyExpertAdapter;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.StrategyFinancialAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;
import com.lansator.sportsapp.util.ListUtil;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐 攻略
 *
 */
public class RecommendStrategyFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        RecommendStrategyGoldAdapter.OnGoldClickListener,
        RecommendProductAdapter2.OnProductClickListener,
        RecommendStrategyFastAdapter.OnFastItemClickListener,
        RefreshLayout.OnRefreshListener,
        StateViewHelper.StateViewListener,
        RecommendStrategyCoolAdapter.OnCoolClickListener,
        RecommendStrategyGoldTjAdapter.OnGoldTjClickListener {

    /**
     * Ticker timing: each step animates over 500 ms, and mAutoScrollTask is posted again 2500 ms
     * after that step starts.
     */
    private static final int SCROLL_DURATION_MS = 500;
    private static final int SCROLL_DELAY_MS = 2500;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.newsLv)
    ListView mNewsLv;
    @BindView(R.id.goldLayout)
    LinearLayoutCompat mGoldLayout;
    @BindView(R.id.playView)
    AbSlidingPlayView mPlayView;
    @BindView(R.id.goldRv)
    RecyclerView mGoldRv;
    @BindView(R.id.newsEmptyTv)
    TextView mNewsEmptyTv;
    @BindView(R.id.fastRv)
    RecyclerView mFastRv;
    @BindView(R.id.coolRv)
    RecyclerView mCoolRv;
    @BindView(R.id.fullRv)
    RecyclerView mFullRv;
    @BindView(R.id.productRv)
    RecyclerView mProductRv;
    @BindView(R.id.financialRv)
    RecyclerView mFinancialRv;
    @BindView(R.id.expertRv)
    RecyclerView mExpertRv;
    @BindView(R.id.niuRv)
    RecyclerView mNiuRv;
    @BindView(R.id.packageRv)
    RecyclerView mPackageRv;

    /**
     * One list instance reused across loads; bindNewTj refills it for the news adapter and
     * onItemClick reads it, so both always see the same entries.
     */
    List<RecommendStrategyInfo.NewTjEntity> mNewTjList = new ArrayList<>();
    RecommendStrategyInfo.DataEntity mData;
    /**
     * Refilled on every load by bindGold and bindFast; mFastList is also passed to
     * FastProfitProductActivity, which relies on it being an ArrayList.
     */
    private List<RecommendStrategyInfo.GoldEntity> mGoldList = new ArrayList<>();
    private List<RecommendStrategyInfo.FastEntity> mFastList = new ArrayList<>();

    /**
     * Created in onCreate, before onCreateView inflates the layout through it.
     */
    StateViewHelper mStatusView;
    private int mDividerSize;
    private int mDividerColor;
    /**
     * Built and attached once in setupRecyclerViews; bindGroups only clears and refills it, so it
     * must exist before the first response is bound.
     */
    private MultiTypeAdapter mPackageAdapter;

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    OnPositionChangedListener mListener;


    /**
     * One shared task instance, so removeCallbacks in bindNewTj can cancel the post made here or
     * by autoScrollNews.
     */
    private Runnable mAutoScrollTask = new StrategyScrollTask(this);

    public RecommendStrategyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated through the state helper, so loading, error and content states wrap the page
        // layout.
        View view = mStatusView.inflateView(R.layout.fragment_recommend_strategy);

        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mStatusView = new StateViewHelper.StateViewBuilder(getActivity()).build();
        mStatusView.setRetryListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Divider metrics must be set before setupRecyclerViews, because the decoration builders
        // read them at that moment; half a density-independent pixel is converted to pixels.
        mDividerSize = AbViewUtil.dip2px(getActivity(), 0.5f);
        mDividerColor = ContextCompat.getColor(getActivity(), R.color.light_gray);

        setupRecyclerViews();

        // Registration follows the first load and is undone in onDestroyView; greenrobot EventBus
        // throws when a subscriber registers twice, so the two calls must stay paired.
        loadAll();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Grid-style divider for the gold, fast, cool and financial lists.
     */
    private RecyclerView.ItemDecoration createItemDivider() {
        return new com.lansator.sportsapp.widget.RecycView.DividerGridItemDecoration.Builder(getActivity())
                .setSize(mDividerSize)
                .setColor(mDividerColor)
                .build();

    }

    /**
     * Horizontal line between rows without showLastDivider, so no line is drawn under the final
     * row of the expert and niu lists.
     */
    private RecyclerView.ItemDecoration createFlexibleDivider() {
        return new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                        .size(mDividerSize)
                        .color(mDividerColor)
                        .build();
    }

    private void setupRecyclerViews() {
        mRefreshLayout.setOnRefreshListener(this);

        // Three columns for gold items; the same RecyclerView later takes the adapter from
        // bindGold or bindGoldTj.
        mGoldRv.setLayoutManager(new NonScrollGridLayoutManager(this, getActivity(), 3));
        mGoldRv.addItemDecoration(createItemDivider());

        // Two vertical staggered spans; bindFast sets view types so the first of exactly three
        // items differs from the others.
        mFastRv.setLayoutManager(new NonScrollStaggeredLayoutManager(this, 2, StaggeredGridLayoutManager.VERTICAL));
        mFastRv.addItemDecoration(createItemDivider());

        mCoolRv.setLayoutManager(new NonScrollGridLayoutManagerAlt(this, getActivity(), 2));
        mCoolRv.addItemDecoration(createItemDivider());

        // Horizontal row for the expert recommendation products, without a divider.
        mFullRv.setLayoutManager(new NonScrollLinearLayoutManager(this, getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mProductRv.setLayoutManager(new NonScrollLinearLayoutManagerSimple(this, getActivity()));

        mFinancialRv.setLayoutManager(new NonScrollGridLayoutManagerB(this, getActivity(), 2));
        mFinancialRv.addItemDecoration(createItemDivider());

        mExpertRv.setLayoutManager(new NonScrollLinearLayoutManagerB(this, getActivity()));
        mExpertRv.addItemDecoration(createFlexibleDivider());

        mNiuRv.setLayoutManager(new NonScrollLinearLayoutManagerC(this, getActivity()));
        mNiuRv.addItemDecoration(createFlexibleDivider());

        // The package adapter gets two delegates and is attached here once, so later loads only
        // change its items.
        mPackageAdapter = new MultiTypeAdapter(false, null);
        mPackageAdapter.delegateManager.addDelegate(new PackageDelegate(getActivity()));
        mPackageAdapter.delegateManager.addDelegate(new ClickDelegate(getActivity()));
        mPackageRv.setLayoutManager(new NonScrollLinearLayoutManagerD(this, getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mPackageRv.setAdapter(mPackageAdapter);

    }


    /**
     * The banner and main data requests run independently, so their responses may arrive in either
     * order.
     */
    private void loadAll() {
        loadAdBanner();
        loadRecommendData();
    }

    private void loadRecommendData() {
        String url = ApiUrls.tjIndexV630Url;
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        httpUtil.get(url, new StrategyInfoResponseHandler(this));
    }

    /**
     * 自动滚动显示所有的消息
     */
    final void autoScrollNews() {
        // Targets the row after the one ListUtil reports; e.g. current row 2 scrolls row 3 to
        // offset 0 from the top over 500 ms.
        int currPosition = ListUtil.getCurrentPosition(mNewsLv);
        int nexPosition = currPosition + 1;

        mNewsLv.smoothScrollToPositionFromTop(nexPosition, 0, SCROLL_DURATION_MS);
        // Requeues the shared task, so bindNewTj can cancel it with removeCallbacks.
        mNewsLv.postDelayed(mAutoScrollTask, SCROLL_DELAY_MS);
    }

    private void bindGold() {
        mGoldList.clear();
        // getGold must not return null, since addAll rejects null; bindFast and bindNewTj have the
        // same precondition.
        mGoldList.addAll(mData.getGold());

        RecommendStrategyGoldAdapter adapter = new RecommendStrategyGoldAdapter(getActivity(), mGoldList);
        adapter.setListener(this);
        mGoldRv.setAdapter(adapter);
    }

    final void bindFast() {
        mFastList.clear();
        mFastList.addAll(mData.getFast());

        // Every item is reset to type 1 first, so the view type depends only on the current list
        // size.
        for (RecommendStrategyInfo.FastEntity fastEntity : mFastList) {
            fastEntity.setViewType(1);
        }

        // Only a list of exactly three gets a distinct first item: three entries become 0, 1, 1,
        // while two or four entries stay all 1.
        if (mFastList.size() == 3) {
            mFastList.get(0).setViewType(0);
        }

        RecommendStrategyFastAdapter adapter = new RecommendStrategyFastAdapter(getActivity(), mFastList);
        adapter.setListener(this);
        mFastRv.setAdapter(adapter);
    }


    final void bindCool() {
        RecommendStrategyCoolAdapter adapter = new RecommendStrategyCoolAdapter(getActivity(), mData.getCool());
        adapter.setListener(this);
        mCoolRv.setAdapter(adapter);
    }


    /**
     * Fills the horizontal mFullRv row; clicks come back through onProductClick.
     */
    final void bindExpertTj() {
        RecommendProductAdapter2 adapter = new RecommendProductAdapter2(getActivity(), mData.getExpertTj());
        adapter.setListener(this);
        mFullRv.setAdapter(adapter);
    }


    final void bindNewTj() {
        mNewTjList.clear();
        mNewTjList.addAll(mData.getNewTj());

        // When the list is empty, the empty text shows, the old adapter is detached and any
        // pending scroll task is dropped; the listener stays.
        if (mNewTjList.size() == 0) {
            mNewsEmptyTv.setVisibility(View.VISIBLE);
            mNewsLv.removeCallbacks(mAutoScrollTask);
            mNewsLv.setAdapter(null);
        } else {
            mNewsEmptyTv.setVisibility(View.GONE);

            // Cancels the post from an earlier load before queuing a new one, so refreshes do not
            // stack ticker tasks.
            mNewsLv.removeCallbacks(mAutoScrollTask);

            RecommendNewsAdapter adapter = new RecommendNewsAdapter(getActivity(), mNewTjList);

            mNewsLv.setAdapter(adapter);
            mNewsLv.setOnItemClickListener(this);
            // The first auto-scroll runs 2500 ms after the adapter is attached; the touch listener
            // set next replaces any set by an earlier bind.
            mNewsLv.postDelayed(mAutoScrollTask, SCROLL_DELAY_MS);
            mNewsLv.setOnTouchListener(new StrategyTouchListener(this));

        }
    }

    final void bindFinancial() {
        List<RecommendStrategyInfo.RaidersEntity> financial = mData.getRaiders();

        mFinancialRv.setAdapter(new StrategyFinancialAdapter(getActivity(), financial));
    }

    final void bindExperts() {
        List<RecommendStrategyInfo.ExpertsEntity> experts = mData.getExperts();

        mExpertRv.setAdapter(new StrategyExpertAdapter(getActivity(), experts));
    }

    final void bindNius() {
        mNiuRv.setAdapter(new RecommendStrategyNiuAdapter(getActivity(), mData.getNius()));
    }

    /**
     * Also sets mGoldRv's adapter, so whichever of bindGold and bindGoldTj runs later decides what
     * that list shows.
     */
    final void bindGoldTj() {
        RecommendStrategyGoldTjAdapter adapter = new RecommendStrategyGoldTjAdapter(getActivity(), mData.getGoldTj());
        adapter.setListener(this);
        mGoldRv.setAdapter(adapter);
    }

    /**
     * Reuses the adapter created in setupRecyclerViews instead of attaching a new one.
     */
    final void bindGroups() {
        mPackageAdapter.clear();
        mPackageAdapter.addItems(mData.getGroups());
    }

    final void bindProducts() {
        List<ExpertListData> productList = mData.getNewProList();
        ExpertRecommendAdapter adapter = new ExpertRecommendAdapter(getActivity());
        // The adapter is attached before it is filled, so notifyDataSetChanged makes the attached
        // list show the added items.
        mProductRv.setAdapter(adapter);
        adapter.clear();
        adapter.addItems(productList);
        adapter.notifyDataSetChanged();
    }


    /**
     * 加载头部的广告
     */
    public void loadAdBanner() {
        // Builds the banner request from the advertise endpoint with type=1 and the node from
        // AppConfig, then logs the full address.
        String url = ApiUrls.advertiseUrl + "?type=1" + "&node=" + AppConfig.node;

        AppLog.logInfo("aaa", "专家推介的广告" + url);
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        httpUtil.get(url, new StrategyBannerResponseHandler(this));
    }


    @Override
    public void onRefresh() {
        loadAll();
    }

    /**
     * Opens product detail only when navigation is allowed; only productId goes into the intent,
     * productName is not passed on.
     */
    private void openProductDetail(int productId, String productName) {
        if (NavigationHelper.canNavigate(getActivity())) {
            startActivity(BstProductDetailActivity.intentForProduct(getContext(), productId));
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The size check keeps the remainder below from dividing by zero; e.g. with 5 entries,
        // position 12 maps to index 2.
        if (mNewTjList.size() != 0 && NavigationHelper.canNavigate(getActivity())) {
            int newsPosition = position % mNewTjList.size();
            RecommendStrategyInfo.NewTjEntity newsEntity = mNewTjList.get(newsPosition);

            // An entry without a url opens product detail with the product id converted by
            // NumberUtil.toInt; otherwise its url opens in the web view activity.
            if (TextUtils.isEmpty(newsEntity.getUrl())) {

                openProductDetail(NumberUtil.toInt(newsEntity.getProductId()),"");

            } else {
                startActivity(MyWebViewActivity.createIntentForUrl(getActivity(), newsEntity.getUrl()));
            }
        }
    }

    @Override
    public void onGoldClick(RecommendStrategyInfo.GoldEntity data) {
        if (NavigationHelper.canNavigate(getActivity())) {
            // Copies the gold item's group into an ArrayList, the type
            // FastProfitProductActivity.start takes, and opens it at index 0.
            ArrayList<RecommendStrategyInfo.FastEntity> list = new ArrayList<>();
            list.addAll(data.getGroup());
            FastProfitProductActivity.start(getContext(), 0, list);
        }
    }


    @Override
    public void onProductClick(RecommendStrategyInfo.ExpertTjEntity item) {
        // Goes through openProductDetail, so the same navigation check applies.
        openProductDetail(NumberUtil.toInt(item.getProductId()),item.getProductName());
    }

    @Override
    public void onFastClick(RecommendStrategyInfo.FastEntity item) {
        if (!NavigationHelper.canNavigate(getActivity())) {
            return;
        }

        // Comparing with "1".equals sends a null type to the menu branch instead of throwing.
        if ("1".equals(item.getType())) {
            FinancialPackageActivity.start(getActivity(),item.getTitle(), item.getGroupId());
        } else {
            startActivity(FinancialMenuActivity.newIntent(getActivity(), item.getGroupId()));
        }

    }

    @Override
    public void onFastGroupClick(RecommendStrategyInfo.FastEntity target) {
        if (!NavigationHelper.canNavigate(getActivity())) {
            return;
        }

        // Defaults to 0, so a null target or a group id with no match opens the first entry; e.g.
        // ids A, B, C with target B give index 1. Each list entry needs a non-null group id for
        // equals.
        int targetIndex = 0;
        if (target != null) {
            for (int i = 0; i < mFastList.size(); i++) {
                if (mFastList.get(i).getGroupId().equals(target.getGroupId())) {
                    targetIndex = i;
                    break;
                }
            }
        }

        // The cast holds because mFastList is created as an ArrayList in its field initializer and
        // never reassigned.
        FastProfitProductActivity.start(getContext(), targetIndex, (ArrayList<RecommendStrategyInfo.FastEntity>) mFastList);
    }

    @Override
    public void onRetry() {
        loadAll();
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setListener(OnPositionChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onCoolClick(RecommendStrategyInfo.CoolEntity item) {
        String type = item.getType();
        // Switching on a String needs a non-null type, since a null selector throws; types other
        // than "1" and "2" do nothing.
        switch (type) {
            case "1":
                startActivity(new Intent(getActivity(), QuestionActivity.class));
                break;
            case "2":
                startActivity(new Intent(getActivity(), MediaRecommendActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so loadAll and the view updates it
     * leads to run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySuccess(sendPlaySuccess success) {
        loadAll();
    }
}
