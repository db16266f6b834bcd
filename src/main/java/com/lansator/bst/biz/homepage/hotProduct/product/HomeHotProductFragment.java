/*
 * Shows the home page's hot-product section in one of two modes, chosen by the "sport" argument
 * that newInstance stores. In type "1" mode it shows a header of hot match rows loaded from
 * HomeMatchApi above one of two analysis lists, and the user can switch between the lists. In any
 * other mode it shows a single analysis list with no header. Views are bound in onCreateView, but
 * listeners, the adapter and the child fragments are only set up in onLazyLoad, so refreshData and
 * onTypeSelected rely on that having run. Pull-to-refresh and retry both go through refreshData,
 * and MatchListCallback writes the header results straight into this fragment's package-private
 * fields.
 */
package com.lansator.bst.biz.homepage.hotProduct.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.hotProduct.match.HomeHotMatchActivity;
import com.lansator.bst.biz.product.football.TypePopupHelper;
import com.lansator.bst.biz.product.free.AnalysisListFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页-爆款专家Fragment
 * <p>
 * 使用{@link #newType1Instance()}创建类型"1"
 * <p>
 * 使用{@link #newType2Instance()}创建类型"2"
 */
public class HomeHotProductFragment extends BaseFragment implements
        LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener,
        TypePopupHelper.TypeSelectListener, RefreshLayout.ChildScrollUpCallback,
        AppBarLayout.OnOffsetChangedListener, Refreshable.Callback {

    /**
     * Argument key under which newInstance stores the type string that onCreate reads back into
     * sportType.
     */
    public static final String SPORT_KEY = "sport";

    @BindView(R.id.match_rv)
    RecyclerView mMatchRv;
    @BindView(R.id.head_ll)
    LinearLayout mHeadLl;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.bar_layout)
    AppBarLayout mBarLayout;
    @BindView(R.id.container_fl)
    FrameLayout mContainerFl;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    /**
     * Package-private so MatchListCallback can switch between the content and error states.
     */
    LoadingStateView stateLayout;
    private String sportType;

    private HomeMatchApi matchApi;
    /**
     * Holds the last value from onOffsetChanged; 0 means the bar is fully expanded and it goes
     * negative as the bar collapses.
     */
    private int verticalOffset;//AppBarLayout的垂直偏移量

    private FragmentSwitcher fragmentSwitcher;
    /**
     * Type "1" creates the first and second lists, and other types create only the single list, so
     * the unused fields stay null.
     */
    private AnalysisListFragment secondListFragment, firstListFragment, singleListFragment;
    MultiTypeAdapter adapter;


    public static HomeHotProductFragment newType2Instance() {
        return newInstance("2");
    }

    public static HomeHotProductFragment newType1Instance() {
        return newInstance("1");
    }

    /**
     * A null type does not equal "1" in TextUtils.equals, so it falls into single-list mode.
     */
    public static HomeHotProductFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString(SPORT_KEY, type);

        HomeHotProductFragment fragment = new HomeHotProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 单击事件
     */
    @OnClick({R.id.type_tv, R.id.more_tv})
    public void OnClick(View view) {
        // The type_tv popup reports the user's choice back through onTypeSelected.
        switch (view.getId()) {
            case R.id.type_tv:
                TypePopupHelper.showTypePopup(getContext(), view, this);
                break;
            case R.id.more_tv:
                startActivity(new Intent(getContext(), HomeHotMatchActivity.class));
                break;
        }
    }

    @Override
    public void onRetry() {
        refreshData();
    }

    @Override
    public void onTypeSelected(String index) {
        // index must be non-null, and any value other than "1" selects the second list.
        if (index.equals("1")) {
            addFragment(firstListFragment, "1");
            mTypeTv.setText("");
        } else {
            addFragment(secondListFragment, "2");
            mTypeTv.setText("");
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // These are registered here rather than in onCreateView, so refresh and scroll callbacks
        // start only after the lazy load.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mBarLayout.addOnOffsetChangedListener(this);

        mMatchRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mMatchRv.addItemDecoration(DividerDecoration.create(getContext()));
        // The only delegate registered is HomeHotProductItemDelegate, so only
        // HomeHotProductMatchItem entries render in the header list.
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new HomeHotProductItemDelegate());
        mMatchRv.setAdapter(adapter);
        setupContent();
    }


    /**
     * 单个列表的时候才会调用这个回调
     */
    @Override
    public void onCallback() {
        // In single-list mode no header request runs, so the child list's callback is what stops
        // the refresh spinner.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is built in onCreate because onCreateView inflates the layout through it; a retry
        // from its error view leads to refreshData.
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);

        if (getArguments() != null) {
            sportType = getArguments().getString(SPORT_KEY);
        }

        matchApi = new HomeMatchApi(getContext());
        // Child fragments go into container_fl through the child fragment manager, so they are
        // tied to this fragment's lifecycle.
        fragmentSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.container_fl);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is wrapped by stateLayout so it can swap between content and error, then
        // bound to fill the @BindView fields.
        View inflateView = stateLayout.inflateView(R.layout.fragment_home_hot_product);
        ButterKnife.bind(this, inflateView);
        return inflateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        this.verticalOffset = i;
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    private void loadHotMatches() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("num", "4");
        matchApi.loadHotProducts(paramsMap, new MatchListCallback(this));
    }

    private void addFragment(AnalysisListFragment fragment, String index) {
        // The tag keeps each list distinct per type and slot, e.g. type "1" with index "2" gives
        // the class name followed by "12", and single mode with type "2" gives the class name
        // followed by "20".
        String tag = AnalysisListFragment.class.getName() + sportType + index;
        fragmentSwitcher.showFragment(fragment, tag);
    }

    /**
     * 判断滚动视图是否在顶部
     * 1.表头是否完全展开
     * 2.根据当前显示的Fragment回调判断子View是否在顶部
     *
     * @return {@code true} 如果两个条件都满足
     */
    private boolean isAtTop() {
        // A child that is not Refreshable counts as able to pull down.
        Fragment fragment = fragmentSwitcher.getCurrentFragment();
        boolean canPullDown = true;
        if (fragment instanceof Refreshable) {
            canPullDown = ((Refreshable) fragment).canPullDown();
        }
        // For example, if the bar is collapsed by 40 px, the offset is -40, isAtTop is false,
        // canChildScrollUp returns true and pull-to-refresh is blocked.
        return verticalOffset >= 0 && canPullDown;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, @Nullable View child) {
        return !isAtTop();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Header matches are reloaded only in type "1" mode, while the visible child list is
        // reloaded in either mode.
        if (TextUtils.equals(sportType, "1")) {
            loadHotMatches();
        }

        Fragment fragment = fragmentSwitcher.getCurrentFragment();
        if (fragment instanceof Refreshable) {
            ((Refreshable) fragment).onLoadData();
        }
    }

    /**
     * 绑定子视图
     */
    private void setupContent() {
        if (TextUtils.equals(sportType, "1")) {
            mHeadLl.setVisibility(View.VISIBLE);
            // Both lists are created up front with the same arguments; only the first is shown
            // until the user picks the other.
            firstListFragment = AnalysisListFragment.newInstance("", sportType);
            secondListFragment = AnalysisListFragment.newInstance("", sportType);
            addFragment(firstListFragment, "1");
            mTypeTv.setVisibility(View.VISIBLE);
            loadHotMatches();
        } else {
            mHeadLl.setVisibility(View.GONE);
            singleListFragment = AnalysisListFragment.newInstance("", sportType);
            singleListFragment.setCallback(this);
            addFragment(singleListFragment, "0");
            mTypeTv.setVisibility(View.GONE);
            // Single mode has no header request, so content is shown at once; type "1" waits for
            // MatchListCallback to pick content or error.
            stateLayout.showContent();
        }
    }
}
