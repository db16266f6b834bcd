/*
 * Personal-centre screen that shows the signed-in user's header, up to four resource tiles, a
 * four-column grid of shortcut columns ending in a "more" cell, and a tabbed pager of child
 * fragments. Setup runs in order: onCreate builds the loading helper and presenter, onViewCreated
 * attaches the helper to the refresh layout and registers for events, and onLazyLoad wires the
 * listeners and builds the grid. Building the grid calls onLoginEvent, which ends in onRefresh, so
 * the presenter's first load starts there. Loaded data comes back through onUserColumnLoaded, is
 * kept in columnData, and is then read by bindUserData, the tile clicks and later refreshes.
 */
package com.lansator.course.biz.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.account.LoginActivity;
import com.lansator.course.biz.account.UserInfoActivity;
import com.lansator.course.biz.product.club.RecommendClubActivity;
import com.lansator.course.biz.set.HintActivity;
import com.lansator.course.biz.user.discover.DiscoverFragment;
import com.lansator.course.biz.user.attention.UserAttentionActivity;
import com.lansator.course.biz.user.product.ProductFragment;
import com.lansator.course.biz.user.content.ContentFragment;
import com.lansator.course.biz.user.editor.MyColumnEditorActivity;
import com.lansator.course.biz.user.overage.UserOverageRecordActivity;
import com.lansator.course.common.AppConstants;
import com.lansator.course.common.action.ActionDispatcher;
import com.lansator.course.common.statistics.StatisticsManager;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.common.ui.Refreshable;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.account.User;
import com.lansator.course.model.event.LoginEvent;
import com.lansator.bst.model.home.user.BagEntity;
import com.lansator.bst.model.home.user.HomeUserColumn;
import com.lansator.bst.model.home.user.MoreColumnItem;
import com.lansator.bst.model.home.user.UserColumn;
import com.lansator.bst.biz.home.user.MoreColumnDelegate;
import com.lansator.bst.biz.home.user.UserColumnDelegate;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */

public class UserIndexFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener,
        View.OnClickListener, LoadingHelper.StateViewListener, UserColumnDelegate.OnColumnClickListener,
        MoreColumnDelegate.OnMoreClickListener, UserIndexContract.Display,
        RefreshLayout.ChildScrollUpCallback, RefreshLayout.OnRefreshListener {

    /**
     * Used as the view id of the toolbar text action, which onClick matches, rather than as an
     * activity request code.
     */
    private static final int REQUEST_HINT = 0x111;
    /**
     * Request code for web pages opened from a column; any return from them triggers a reload.
     */
    private static final int REQUEST_WEB = 0x12;
    private static final int REQUEST_COLUMN_EDITOR = 0x13;


    @BindView(R.id.header_ll)
    LinearLayout mHeaderLl;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.head_icon_iv)
    ImageView mHeadIconIv;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.user_id_tv)
    TextView mUserIdTv;
    @BindView(R.id.grade_iv)
    ImageView mGradeIv;
    @BindView(R.id.v_coin_ll)
    LinearLayout mVCoinLl;
    @BindView(R.id.coupon_ll)
    LinearLayout mCouponLl;
    @BindView(R.id.bole_ll)
    LinearLayout mBoleLl;
    @BindView(R.id.red_ll)
    LinearLayout mRedLl;
    @BindView(R.id.column_rv)
    RecyclerView mColumnRv;
    @BindView(R.id.pager_indicator)
    PagerSlidingTabStrip mPagerTitle;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.bole_tv)
    TextView mBoleTv;
    @BindView(R.id.coupon_tv)
    TextView mCouponTv;
    @BindView(R.id.red_tv)
    TextView mRedTv;
    @BindView(R.id.v_coin_iv)
    ImageView mVCoinIv;
    @BindView(R.id.coupon_iv)
    ImageView mCouponIv;
    @BindView(R.id.bole_iv)
    ImageView mBoleIv;
    @BindView(R.id.red_iv)
    ImageView mRedIv;
    @BindView(R.id.v_coin_tv)
    TextView mVCoinTv;
    @BindView(R.id.v_coin_name_tv)
    TextView mVCoinNameTv;
    @BindView(R.id.coupon_name_tv)
    TextView mCouponNameTv;
    @BindView(R.id.bole_name_tv)
    TextView mBoleNameTv;
    @BindView(R.id.red_name_tv)
    TextView mRedNameTv;

    /**
     * Switches the area around mRefreshLayout between loading, error and content views, and
     * reports retry taps through onRetry.
     */
    private LoadingHelper columnPresenter;
    private UserIndexContract.Presenter userPresenter;
    private MultiTypeAdapter delegateAdapter;
    private TabPagerAdapter pagerAdapter;

    /**
     * Null until the first successful load, so every reader either checks it for null or runs only
     * after onUserColumnLoaded has set it.
     */
    private HomeUserColumn columnData;

    /**
     * Last AppBarLayout vertical offset: 0 when the header is fully expanded and negative as it
     * collapses. It starts at 0, so the header counts as expanded before any callback.
     */
    private int scrollOffset;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here rather than with the view, so the helper outlives view recreation and
        // bindView in onViewCreated only reattaches it.
        columnPresenter = new LoadingHelper.Builder(getContext()).build();
        columnPresenter.setStateViewListener(this);

        userPresenter = new UserIndexPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_index, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        columnPresenter.bindView(mRefreshLayout);

        // Paired with the unregister in onDestroyView, so login events reach only a fragment whose
        // views are bound.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // The toolbar helper needs an AppCompatActivity, so on any other host the hint action is
        // never added and onClick never fires.
        if (getActivity() != null && getActivity() instanceof AppCompatActivity) {
            ToolbarHelper toolbar = new ToolbarHelper((AppCompatActivity) getActivity(), mToolBar, false);
            toolbar.setTitle("");
            toolbar.addTextAction("", REQUEST_HINT, this);
        }

        // Listeners are attached here, not in onViewCreated, so refresh and scroll callbacks start
        // only once lazy loading has run.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mAppBarLayout.addOnOffsetChangedListener(this);

        setupColumnList();
    }

    // 设置栏目列表
    private void setupColumnList() {
        // Both delegates get this fragment as their click listener, which routes grid taps to
        // onColumnClick and the trailing cell to onMoreClick.
        delegateAdapter = new MultiTypeAdapter(false, null);
        delegateAdapter.delegateManager.addDelegate(new UserColumnDelegate(this));
        delegateAdapter.delegateManager.addDelegate(new MoreColumnDelegate(this));

        mColumnRv.setAdapter(delegateAdapter);
        mColumnRv.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // Called with a null event only to reuse its header binding and the refresh at its end;
        // the method reads login state from UserManager and never touches the event.
        onLoginEvent(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (UserManager.getInstance().isLogin(getContext())) {
            User user = UserManager.getInstance().getUser(getContext());

            // A null icon URL is replaced with an empty string, so the loader falls back to the
            // default avatar drawable instead of receiving null.
            ImageLoader.load(user.getIcon() == null ? "" : user.getIcon(), mHeadIconIv, R.drawable.bg_default_header_small);
            mUserNameTv.setText(user.getNickName());
            mUserIdTv.setVisibility(View.VISIBLE);
            mUserIdTv.setText(String.format("", user.getMemberId()));

            // The grade badge is shown only when the user has a non-empty logo URL; otherwise it
            // is hidden, not left showing an earlier image.
            if (TextUtils.isEmpty(user.getSportsGradeLogo())) {
                mGradeIv.setVisibility(View.GONE);
            } else {
                mGradeIv.setVisibility(View.VISIBLE);
                Glide.with(this).load(user.getSportsGradeLogo()).dontTransform().into(mGradeIv);
            }

        } else {
            ImageLoader.loadResource(R.drawable.bg_default_header_small, mHeadIconIv);
            mUserNameTv.setText("");
            mUserIdTv.setVisibility(View.GONE);
            mGradeIv.setVisibility(View.GONE);
        }

        // A login change can alter every tile and column, so the whole page is reloaded, not just
        // the header.
        onRefresh();
    }

    @Override
    public void onRetry() {
        userPresenter.loadData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // userPresenter is detached as well, so results arriving after the view is gone are not
        // delivered to unbound views.
        EventBus.getDefault().unregister(this);
        userPresenter.detach();
    }

    /**
     * The score and red-bag tiles open only when columnData, its bag and the bag amount all exist
     * and the URL is non-empty; before the first load a tap does nothing.
     */
    @OnClick({R.id.head_icon_iv, R.id.user_name_tv, R.id.red_ll,
            R.id.v_coin_ll, R.id.coupon_ll, R.id.bole_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_icon_iv:
            case R.id.user_name_tv:
                if (UserManager.getInstance().isLogin(getContext())) {
                    // 已登录
                    startActivity(new Intent(getContext(), UserInfoActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.v_coin_ll:
            case R.id.coupon_ll:
                if (LoginChecker.checkLogin(getActivity())) {
                    startActivity(new Intent(getContext(), UserOverageRecordActivity.class));
                }
                break;
            case R.id.bole_ll:
                if (LoginChecker.checkLogin(getActivity())) {

                    if (columnData != null && columnData.getBag()!=null && columnData.getBag().getAmount() != null) {
                        BagEntity.AmountEntity amount = columnData.getBag().getAmount();
                        if (!TextUtils.isEmpty(amount.getScoreUrl())) {
                            startActivity(CommonWebActivity.newIntent(getActivity(), amount.getScoreUrl()));
                        }
                    }

                }
                break;
            case R.id.red_ll:
                if (LoginChecker.checkLogin(getActivity())) {

                    if (columnData != null && columnData.getBag() != null && columnData.getBag().getAmount() != null) {
                        String url = columnData.getBag().getAmount().getBagUrl();
                        if (!TextUtils.isEmpty(url)) {
                            startActivity(CommonWebActivity.newIntent(getActivity(), url));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Overwrites the presenter created in onCreate, so whichever presenter calls this last is the
     * one later loads and detach go to.
     */
    @Override
    public void setPresenter(UserIndexContract.Presenter presenter) {
        this.userPresenter = presenter;
    }

    @Override
    public void onUserColumnLoaded(ApiRequestResponse2<HomeUserColumn> response) {
        // The spinner is stopped first, so a pull-to-refresh ends whether the load failed or
        // succeeded.
        mRefreshLayout.setRefreshing(false);
        if (response.hasError()) {
            ToastHelper.getInstance(getContext()).show(response.getError().getErrorMessage());
            // The error view replaces the page only when no content is showing yet; a failed
            // refresh after an earlier success keeps the old data and just shows the toast.
            if (!columnPresenter.isShowingContent()) {
                columnPresenter.showError();
            }
            return;
        }
        columnPresenter.showContent();

        this.columnData = response.getData();

        bindUserData();
    }

    // 更新用户资源信息
    private void bindUserData() {
        // Balance, coupons and score come from the locally stored user, while the red-bag total
        // comes from the loaded column data.
        if (LoginChecker.checkLogin(getActivity())) {
            User user = UserManager.getInstance().getUser(getContext());

            mVCoinTv.setText(user.getOverage());
            mCouponTv.setText(user.getCashCoupons());
            mBoleTv.setText(String.valueOf(user.getBetScore()));

            // If the bag or its amount is missing, the red-bag text keeps its previous value
            // instead of being cleared.
            if(columnData.getBag()!=null){
                BagEntity bag = columnData.getBag();
                if (bag != null && bag.getAmount() != null) {
                    mRedTv.setText(bag.getAmount().getTotal());
                }
            }
        } else {
            mVCoinTv.setText("");
            mCouponTv.setText("");
            mBoleTv.setText("");
            mRedTv.setText("");
        }

        // Each tile's visibility, icon and label are driven by its own server flag and fields, so
        // the four tiles toggle independently.
        if (columnData.isShowVb()) {
            mVCoinLl.setVisibility(View.VISIBLE);
            ImageLoader.load(columnData.getVIcon(), mVCoinIv);
            mVCoinNameTv.setText(columnData.getVName());
        } else {
            mVCoinLl.setVisibility(View.GONE);
        }

        if (columnData.isShowCoupon()) {
            mCouponLl.setVisibility(View.VISIBLE);
            ImageLoader.load(columnData.getCouponIcon(), mCouponIv);
            mCouponNameTv.setText(columnData.getCouponName());
        } else {
            mCouponLl.setVisibility(View.GONE);
        }
        if (columnData.isShowGold()) {
            mBoleLl.setVisibility(View.VISIBLE);
            ImageLoader.load(columnData.getBoloIcon(), mBoleIv);
            mBoleNameTv.setText(columnData.getBoloName());
        } else {
            mBoleLl.setVisibility(View.GONE);
        }
        if (columnData.isShowRed()) {
            mRedLl.setVisibility(View.VISIBLE);
            ImageLoader.load(columnData.getRedbagIcon(), mRedIv);
            mRedNameTv.setText(columnData.getRedbagName());
        } else {
            mRedLl.setVisibility(View.GONE);
        }
        // The grid is cleared and refilled on every load, and the MoreColumnItem is added after
        // the server list so the "more" cell is always last.
        List<UserColumn> columnList = columnData.getList();
        delegateAdapter.clear();
        delegateAdapter.addItems(columnList);
        delegateAdapter.addItem(new MoreColumnItem());

        // A new adapter and new child fragments are created on each successful load, replacing the
        // pages held by the previous adapter; the product page gets the freshly loaded product
        // data.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        ProductFragment productFragment = ProductFragment.newInstance(columnData.getProduct());
        DiscoverFragment discoverFragment = new DiscoverFragment();
        ContentFragment contentFragment = new ContentFragment();

        pagerAdapter.addFragment(productFragment, "");
        pagerAdapter.addFragment(contentFragment, "");
        mContentVp.setAdapter(pagerAdapter);

        mPagerTitle.setViewPager(mContentVp);
        mContentVp.setOffscreenPageLimit(3);
        mContentVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                CharSequence titleStr = pagerAdapter.getPageTitle(position);
                // Statistics id is derived from the page position, e.g. position 0 gives
                // (0+1)*1000+75000 = 76000 and position 1 gives 77000.
                String eventId = String.valueOf((position + 1) * 1000 + 75000);
                String eventTitle = titleStr + "";
                if (getActivity() != null) {
                    StatisticsManager.logEvent(getActivity(), eventId, eventTitle);
                }
            }
        });
    }

    /**
     * Supplies a tab icon only for the second page; every other position returns 0, which is not a
     * valid drawable resource id.
     */
    static class TabPagerAdapter extends com.lansator.course.widget.adapter.TabPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getPageIconResId(int position) {
            if (position == 1) {
                return R.drawable.icon_user_tab_recommend;
            } else {
                return 0;
            }
        }
    }

    // 页头按钮点击
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The case matches because onLazyLoad registered the toolbar action under this id.
            case REQUEST_HINT: {
                Intent intent = new Intent(getContext(), HintActivity.class);
                intent.putExtra("", 1);
                startActivity(intent);

                StatisticsManager.logEvent(getActivity(), "", "");

            }

            break;
        }
    }

    // 刷新当前页
    @Override
    public void onRefresh() {
        // The presenter reload always runs; the current page is then updated only once a pager
        // exists, i.e. after at least one successful load.
        userPresenter.loadData();

        if (pagerAdapter != null) {

            // A product page is given the product data held in columnData at this moment; any
            // other page that implements Refreshable reloads itself.
            Fragment fragment = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof ProductFragment && columnData != null) {
                ((ProductFragment) fragment).updateProduct(columnData.getProduct());
            } else if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).refresh();
            }
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // RefreshLayout starts a pull-to-refresh only when this returns false, that is, only when
        // isContentAtTop is true.
        return !isContentAtTop();
    }

    // 头部已完全展开且当前页内容位于顶部
    private boolean isContentAtTop() {
        // Defaults to true, so with no pager, no pages, or a current page that is not Refreshable,
        // only the header offset decides.
        boolean r = true;
        if (pagerAdapter == null || pagerAdapter.getCount() == 0) {
            r = true;
        } else {
            Fragment fragment = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                r = ((Refreshable) fragment).canRefresh();
            }
        }

        // Both must hold: offset 0 (header fully expanded) and the page allowing refresh; an
        // offset of -40 blocks the pull even when the page is at its top.
        return scrollOffset >= 0 && r;
    }

    // AppBarLayout 发生滚动时回调
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Only stored here; isContentAtTop reads it when RefreshLayout asks whether the child can
        // scroll up.
        this.scrollOffset = verticalOffset;

    }

    // ***********************接口回调事件***********************//

    @Override
    public void onColumnClick(UserColumn item) {
        // Columns flagged as needing login stop here when the check fails, so neither navigation
        // nor the statistics event below runs.
        if (item.needLogin() && !LoginChecker.checkLogin(getActivity())) {
            // 需要登录
            return;
        }
        if (TextUtils.isEmpty(item.getUrl())) {

            // Columns without a URL are routed by their numeric id; ids not listed here open
            // nothing but still reach the statistics event below.
            switch (NumberUtils.parseInt(item.getId())) {
                case 5:
                    if (LoginChecker.checkLogin(getActivity())) {
                        List<String> pair = LoginChecker.parseWebParams("");
                        startActivity(CommonWebActivity.newIntent(getContext(), pair.get(1), pair.get(0)));
                    }
                    break;
                case 38:
                    startActivity(new Intent(getContext(), RecommendClubActivity.class));
                    break;
                case 9:
                    if (LoginChecker.checkLogin(getActivity())) {
                        startActivity(CommonWebActivity.newIntent(getContext(), AppConstants.USER_COLUMN_URL));
                    }
                    break;
                case 1:
                    ActionDispatcher.getInstance().dispatch(20000, null);
                    break;
                case 15: {
                    ActionDispatcher.getInstance().dispatch(30000, null);

                }
                break;
                case 8: {
                    if (LoginChecker.checkLogin(getActivity())) {
                        startActivity(new Intent(getContext(), UserAttentionActivity.class));
                    }
                }
                break;
            }
        } else {
            // Opened for result so that returning from the page reloads the data through
            // onActivityResult.
            startActivityForResult(CommonWebActivity.newIntent(getActivity(), item.getUrl()), REQUEST_WEB);
        }


        // Event id is the column id offset by 75000, e.g. id "9" gives "75009"; it is logged for
        // both URL and id-routed columns.
        String eventId = String.valueOf(NumberUtils.parseInt(item.getId()) + 75000);
        String eventTitle = item.getTitle() + "";
        if (getActivity() != null) {
            StatisticsManager.logEvent(getActivity(), eventId, eventTitle);
        }
    }

    // 编辑常用栏目
    @Override
    public void onMoreClick() {
        // Opened for result so that a confirmed edit reloads the column grid in onActivityResult.
        startActivityForResult(new Intent(getContext(), MyColumnEditorActivity.class), REQUEST_COLUMN_EDITOR);

        if (getActivity() != null) {
            StatisticsManager.logEvent(getActivity(), "", "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Web pages trigger a reload whatever their result code, while the column editor below
        // reloads only on RESULT_OK.
        if (requestCode == REQUEST_WEB) {
            userPresenter.loadData();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_COLUMN_EDITOR) {
            // 栏目编辑更新
            userPresenter.loadData();
        }
    }
}
