/*
 * Builds a screen with a collapsing app bar that holds a two-column grid, a horizontal group list,
 * a welfare banner and a horizontal coupon list, placed above three tabbed pages inside a
 * pull-to-refresh layout. onCreate creates the server API and the loading-state wrapper,
 * onCreateView inflates the layout through that wrapper and binds the views, and onLazyLoad wires
 * adapters, listeners and tabs and then requests the header. bindHeader draws whatever is held in
 * the header field. The recorded app bar offset and the current tab's canPullDown decide whether
 * the refresh gesture may start, and refresh or retry requests the header again.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.newbie.item.CouponClickListener;
import com.lansator.bst.biz.homepage.newbie.item.CouponListItemDelegate;
import com.lansator.bst.biz.homepage.newbie.newbie.welfare.NewbieWelfareFragment;
import com.lansator.bst.biz.product.quick.QuickWinActivity;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bst.model.home.newbie.NewbieParkHeader;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RecycView.RecycleColorDivider;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;
import java.util.Map;

public class NewbieParkFragment extends BaseFragment implements
        AppBarLayout.OnOffsetChangedListener
        , RefreshLayout.OnRefreshListener
        , RefreshLayout.ChildScrollUpCallback
        , LoadingStateView.OnRetryListener, CouponClickListener {


    @BindView(R.id.pager_strip)
    PagerSlidingTabStrip mPagerStrip;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;
    @BindView(R.id.column_rv)
    RecyclerView columnRv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.group_rv)
    LooperPageRecyclerView groupRv;
    @BindView(R.id.group_ll)
    LinearLayout groupLl;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.welfare_fl)
    FrameLayout mWelfareFl;
    @BindView(R.id.welfare_icon_iv)
    ImageView mWelfareIconIv;
    @BindView(R.id.welfare_content_tv)
    TextView mWelfareContentTv;
    @BindView(R.id.coupon_rv)
    RecyclerView mCouponRv;

    /**
     * Last vertical offset reported by the AppBarLayout: 0 means fully expanded, and a negative
     * value means partly or fully collapsed.
     */
    private int appBarOffset;
    private MultiTypeAdapter groupAdapter;
    private MultiTypeAdapter columnAdapter;
    MultiTypeAdapter couponAdapter;

    private StatelessFragmentAdapter tabAdapter;

    /**
     * True only when the app bar is fully expanded and the visible tab is at its top. With no
     * tabs, or a page that is not Refreshable, the page side counts as at top. Example: offset -30
     * with a page at its top gives false.
     */
    private boolean isAtTop() {
        boolean atTop;
        if (tabAdapter == null || tabAdapter.getCount() == 0) {
            atTop = true;
        } else {
            // The adapter's fragment list is indexed by pager position, so the current item picks
            // the visible page.
            Fragment fragment = tabAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                atTop = ((Refreshable) fragment).canPullDown();
            } else {
                atTop = true;
            }
        }
        return !(appBarOffset < 0 || !atTop);

    }

    /**
     * Created in onCreate, so loadHeader, onRefresh and onRetry must not run before that.
     */
    private HomeServerApi serverApi;
    /**
     * Wraps the inflated layout; this fragment is also its retry listener, so tapping retry calls
     * loadHeader.
     */
    LoadingStateView stateView;
    NewbieParkHeader header;


    private void loadHeader() {
        serverApi.loadNewbieParkHeader(new NewbieParkHeaderCallback(this));
    }

    /**
     * Requires header to be set and its columns and tickets lists to be non-null. Visibility is
     * set in both directions for each section, so a refreshed header with an empty list hides a
     * section that was shown before.
     */
    final void bindHeader() {
        if (header.getColumns().isEmpty()) {
            columnRv.setVisibility(View.GONE);
        } else {
            columnRv.setVisibility(View.VISIBLE);
            columnAdapter.setItems(header.getColumns());
            NewbieParkHeader.GroupBean group = header.getGroup();
            // The group section is only examined when columns exist; with empty columns the group
            // list keeps whatever visibility and items it had.
            if (group == null || group.getList().isEmpty()) {
                groupRv.setVisibility(View.GONE);
            } else {
                groupRv.setVisibility(View.VISIBLE);
                titleTv.setText(group.getTitle());
                groupAdapter.setItems(group.getList());
            }
        }
        final NewbieParkHeader.WelfareEntity welfare = header.getWelfare();
        if (welfare == null) {
            mWelfareFl.setVisibility(View.GONE);
        } else {
            mWelfareFl.setVisibility(View.VISIBLE);
            ImageLoader.load(welfare.getIcon(), mWelfareIconIv, R.drawable.shape_solid_gray);
            // The welfare text is formatted by SpanUtil.fm with a single highlight color taken
            // from this hex value.
            Spanned spanned = SpanUtil.fm(welfare.getContent(), new int[]{Color.parseColor("#d3322c")});

            mWelfareContentTv.setText(spanned);
        }
        List<CouponListItem> tickets = header.getTickets();
        if (tickets.isEmpty()) {
            mCouponRv.setVisibility(View.GONE);
        } else {
            mCouponRv.setVisibility(View.VISIBLE);
            couponAdapter.setItems(tickets);
        }

    }


    /**
     * Handles both bound click targets; each case returns early when the header has no matching
     * entry, so nothing opens.
     */
    @OnClick({R.id.welfare_fl, R.id.more_tv})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.welfare_fl:
                NewbieParkHeader.WelfareEntity welfare = header.getWelfare();
                // An empty or null URL leaves the tap with no effect.
                if (welfare == null || TextUtils.isEmpty(welfare.getUrl())) return;
                startActivity(CommonWebActivity.newIntent(getContext(), welfare.getUrl()));
                break;
            case R.id.more_tv:
                NewbieParkHeader.GroupBean group = header.getGroup();
                if (group == null) return;
                startActivity(QuickWinActivity.newIntent(getContext(), group.getTitle()));
                break;
        }

    }

    /**
     * Runs after views are bound; adapters and tab pages are created here, so anything that reads
     * columnAdapter, groupAdapter, couponAdapter or tabAdapter must run after this.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Lets the refresh layout claim horizontal gestures, since the header holds horizontally
        // scrolling lists and the tabs swipe sideways.
        refreshLayout.setInterceptHorizontalScroll(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnChildScrollUpCallback(this);
        mAppBarLayout.addOnOffsetChangedListener(this);

        columnRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The divider needs a Context for its color, so it is added only when the fragment is
        // attached.
        if (getContext() != null)
            columnRv.addItemDecoration(new RecycleColorDivider(getContext(), 1, ContextCompat.getColor(getContext(), R.color.gray_line)));

        columnAdapter = new MultiTypeAdapter(false, null);

        columnAdapter.delegateManager.addDelegate(new NewbieHeaderColumnItemDelegate());
        columnRv.setAdapter(columnAdapter);

        groupRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        groupAdapter = new NewbieParkAdapter(this, false, null);
        groupAdapter.delegateManager.addDelegate(new NewbieHeaderServiceItemDelegate());
        groupRv.setAdapter(groupAdapter);
        groupRv.setClipToPadding(false);

        mCouponRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Transparent 10dp gaps between coupon cards; color 0 is fully transparent.
        mCouponRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(getContext())
                .size(AbViewUtil.dip2px(getContext(), 10.0F))
                .color(0)
                .build()
        );
        couponAdapter = new MultiTypeAdapter(false, null);
        CouponListItemDelegate delegate = new CouponListItemDelegate();
        delegate.setClickListener(this);
        couponAdapter.delegateManager.addDelegate(delegate);
        mCouponRv.setAdapter(couponAdapter);


        tabAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        // Three tabs: two list pages created with arguments "1" and "2", and a third page of a
        // different fragment type. The titles are shown in the tab strip.
        tabAdapter.addTitledFragment("\u4e34\u573a\u63a8\u4ecb", NewbieParkListFragment.newInstance("1"));
        tabAdapter.addTitledFragment("\u7ade\u5f69\u653b\u7565", NewbieParkListFragment.newInstance("2"));
        tabAdapter.addTitledFragment("\u6211\u7684\u798f\u5229", new NewbieWelfareFragment());
        mContentVp.setAdapter(tabAdapter);
        mPagerStrip.setViewPager(mContentVp);
        // The limit equals the tab count, so every page stays alive and the fragment list lookups
        // by current item reach live pages.
        mContentVp.setOffscreenPageLimit(tabAdapter.getCount());
        mContentVp.addOnPageChangeListener(new NewbieParkPageChangeListener(this));

        // First header request; later requests come from onRefresh and onRetry.
        loadHeader();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serverApi = new HomeServerApi(getContext());
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through stateView lets the loading-state wrapper own the root view that is
        // returned.
        View root = stateView.inflateView(R.layout.fragment_newbie_park);
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOffset = verticalOffset;
    }

    @Override
    public void onRefresh() {
        loadHeader();
        if (tabAdapter != null) {
            Fragment fragment = tabAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).onLoadData();
            }
        }

    }

    @Override
    public void onRetry() {
        loadHeader();
    }

    // Pull-to-refresh is only allowed when the app bar is expanded and the current page is at its top
    @Override
    public boolean canChildScrollUp(RefreshLayout refreshLayout, View childView) {
        return !isAtTop();
    }

    /**
     * Created on first use and reused for later coupon requests.
     */
    private LoadingDialog2 loadingDialog;

    private void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Safe to call before any dialog was shown, because of the null check.
     */
    final void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Ignores the tap when the login check fails or the coupon is already received. Otherwise it
     * sends ticketId and type "4" to loadHomeDetail and shows the loading dialog while the request
     * runs. CouponReceiveCallback gets both this fragment and the tapped item.
     */
    @Override
    public void onCouponClick(CouponListItem item, int position) {
        if (!LoginChecker.checkLogin(getActivity())) return;
        if (item.isGet()) return;

        Map<String, String> map = new ParamMap<>();
        map.put("ticketId", item.getTicketId());
        map.put("type", "4");
        showDialog();
        serverApi.loadHomeDetail(map, new CouponReceiveCallback(this, item));
    }
}
