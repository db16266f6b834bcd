/*
 * Drives the user's personal-centre screen: a header with avatar, name, ID and grade badge, four
 * balance tiles, a four-wide grid of shortcut columns ending in a "more" item, and a three-tab
 * pager of product lists below. Setup waits for onLazyLoad, which builds the grid and pager and
 * then calls onLoginEvent(null). That call fills the header and runs onRefresh, which asks the
 * presenter for data. The presenter answers through showColumns, which caches the HomeUserColumn
 * in userColumn and repaints the tiles, grid and first tab in refreshUserInfo. EventBus login
 * events repeat the header and refresh cycle, and pull-to-refresh is allowed only while the app
 * bar and the current tab both sit at the top.
 */
package com.lansator.bst.biz.user;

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

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.account.UserInfoActivity;
import com.lansator.bst.biz.attention.UserAttentionActivity;
import com.lansator.bst.biz.dk.newDKTab.NewDKTabActivity;
import com.lansator.bst.biz.home.user.MoreColumnDelegate;
import com.lansator.bst.biz.home.user.UserColumnDelegate;
import com.lansator.bst.biz.home.user.editor.MyColumnEditorActivity;
import com.lansator.bst.biz.home.user.record.UserOverageRecordActivity;
import com.lansator.bst.biz.homepage.home.SignResultSuccessDialog;
import com.lansator.bst.biz.homepage.newsInfo.BallNewsTabActivity;
import com.lansator.bst.biz.homepage.odds.BigOddsIndexActivity;
import com.lansator.bst.biz.message.chat.MessageChatActivity;
import com.lansator.bst.biz.product.free.ProductFreeActivity;
import com.lansator.bst.biz.product.quick.QuickWinActivity;
import com.lansator.bst.biz.user.award.UserRewardActivity;
import com.lansator.bst.biz.user.group.QuickWinListFragment;
import com.lansator.bst.biz.user.product.ProductListFragment;
import com.lansator.bst.biz.user.product2.RelatedProductFragment;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.account.MobileBindTipInfo;
import com.lansator.bst.model.home.user.BagEntity;
import com.lansator.bst.model.home.user.HomeUserColumn;
import com.lansator.bst.model.home.user.MoreColumnItem;
import com.lansator.bst.model.home.user.UserColumn;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.actuarypage.fragment.ActuaryAnalysisActivity;
import com.lansator.sportsapp.biz.ballkingpage.BallKingActivity;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.biz.homemenupage.consumelist.ConsumeListActivity;
import com.lansator.sportsapp.biz.homemenupage.fragment.RecommendClubActivity;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.biz.homepage.data.HomeDataActivity;
import com.lansator.sportsapp.biz.homepage.fragment.GoodsPageActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.home.SignTaskResultInfo;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心 fragment
 */
public class UserIndexFragment extends BaseFragment implements StateViewHelper.StateViewListener, UserIndexContract.UserIndexView,
        View.OnClickListener, RefreshLayout.OnRefreshListener, RefreshLayout.ChildScrollUpCallback, AppBarLayout.OnOffsetChangedListener,
        UserColumnDelegate.OnColumnClickListener, MoreColumnDelegate.OnMoreClickListener {

    /**
     * Used as the view id of the toolbar's "设置" text action, so onClick can tell that action apart
     * by comparing v.getId() against it.
     */
    private static final int SETTING_ID = 273;
    /**
     * Result for a column page opened as a web view; onActivityResult reloads columns on any
     * result code for it.
     */
    private static final int REQUEST_COLUMN_PAGE = 18;
    /**
     * Result for the column editor; onActivityResult reloads columns only when the editor returns
     * RESULT_OK.
     */
    private static final int REQUEST_COLUMN_EDITOR = 19;
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.head_icon_iv)
    ImageView mHeadIconIv;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.user_id_tv)
    TextView mUserIdTv;
    @BindView(R.id.sign_iv)
    ImageView mSignIv;
    @BindView(R.id.grade_iv)
    ImageView mGradeIv;
    @BindView(R.id.header_ll)
    LinearLayout mHeaderLl;
    @BindView(R.id.v_coin_iv)
    ImageView mVCoinIv;
    @BindView(R.id.v_coin_tv)
    TextView mVCoinTv;
    @BindView(R.id.v_coin_name_tv)
    TextView mVCoinNameTv;
    @BindView(R.id.v_coin_ll)
    LinearLayout mVCoinLl;
    @BindView(R.id.coupon_iv)
    ImageView mCouponIv;
    @BindView(R.id.coupon_tv)
    TextView mCouponTv;
    @BindView(R.id.coupon_name_tv)
    TextView mCouponNameTv;
    @BindView(R.id.coupon_ll)
    LinearLayout mCouponLl;
    @BindView(R.id.bole_iv)
    ImageView mBoleIv;
    @BindView(R.id.bole_tv)
    TextView mBoleTv;
    @BindView(R.id.bole_name_tv)
    TextView mBoleNameTv;
    @BindView(R.id.bole_ll)
    LinearLayout mBoleLl;
    @BindView(R.id.red_iv)
    ImageView mRedIv;
    @BindView(R.id.red_tv)
    TextView mRedTv;
    @BindView(R.id.red_name_tv)
    TextView mRedNameTv;
    @BindView(R.id.red_ll)
    LinearLayout mRedLl;
    @BindView(R.id.column_rv)
    RecyclerView mColumnRv;
    @BindView(R.id.pager_title)
    PagerSlidingTabStrip mPagerTitle;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.coin_info_tv)
    TextView mCoinInfoTv;
    /**
     * Wraps mRefreshLayout in onViewCreated and switches between content and error views; its
     * retry callback comes back to onRetry.
     */
    private StateViewHelper dataPresenter;
    /**
     * Created once in onCreate so it outlives view recreation; setPresenter can replace it.
     */
    private UserIndexContract.UserIndexPresenter columnPresenter;
    private MultiTypeAdapter columnAdapter;
    /**
     * Data from the last successful showColumns call, null until the first one arrives; click
     * handlers check it for null before reading URLs or bag amounts.
     */
    private HomeUserColumn userColumn;

    /**
     * Last app bar offset from onOffsetChanged: 0 when fully expanded and negative once it starts
     * to collapse.
     */
    private int verticalOffset;

    /**
     * Kept so refreshUserInfo can push the product list straight into the first tab.
     */
    private RelatedProductFragment productFragment;
    /**
     * Worked cases: offset -20 gives false whatever the tab says; offset 0 with a Refreshable tab
     * whose canPullDown is false gives false; offset 0 with a tab that is not Refreshable gives
     * true.
     */
    private boolean isPageAtTop() {

        boolean isFirstChildAtTop = true;
        // Before initContent has run the adapter is null, so only the app bar offset decides.
        if (null != pagerAdapter && pagerAdapter.getCount() != 0) {
            Fragment fragment = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                isFirstChildAtTop = ((Refreshable) fragment).canPullDown();
            }
        }
        return verticalOffset >= 0 && isFirstChildAtTop;
    }

    /**
     * Created in initContent; null until lazy loading has happened.
     */
    UserPagerAdapter pagerAdapter;

    private void initContent() {

        // Each delegate takes this fragment as listener, so grid taps come back through
        // onColumnClick and onMoreClick.
        columnAdapter = new MultiTypeAdapter(false, null);
        columnAdapter.delegateManager.addDelegate(new UserColumnDelegate(this));
        columnAdapter.delegateManager.addDelegate(new MoreColumnDelegate(this));
        mColumnRv.setAdapter(columnAdapter);
        // Four cells per row.
        mColumnRv.setLayoutManager(new GridLayoutManager(getContext(), 4));

        pagerAdapter = new UserPagerAdapter(getChildFragmentManager());

        // Tab order matters: position 0 must be the RelatedProductFragment that onRefresh and
        // refreshUserInfo feed directly, and position 1 is the tab that getPageIconResId gives an
        // icon.
        productFragment = new RelatedProductFragment();
        ProductListFragment productListFragment = new ProductListFragment();
        QuickWinListFragment quickWinFragment = new QuickWinListFragment();
        pagerAdapter.addFragment(productFragment, "精品关注");
        pagerAdapter.addFragment(productListFragment, "理财建议");
        pagerAdapter.addFragment(quickWinFragment, "优惠套餐");
        mContentVp.setAdapter(pagerAdapter);

        mPagerTitle.setViewPager(mContentVp);

        // With three pages, a limit of 3 keeps every tab's fragment alive, so productFragment can
        // receive products while another tab is showing.
        mContentVp.setOffscreenPageLimit(3);
        mContentVp.addOnPageChangeListener(new TabPageChangeListener(this));

        // The event argument is not read, so null works; this fills the header for the current
        // login state and triggers the first onRefresh, which starts the presenter.
        onLoginEvent(null);
    }

    @Override
    public void onRetry() {
        columnPresenter.start();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Casts the host, so this fragment needs an AppCompatActivity as its activity.
        ToolbarHelper toolbarHelper = new ToolbarHelper((AppCompatActivity) getActivity(), mToolBar, false);
        toolbarHelper.setTitle("我的");
        toolbarHelper.addTextAction("设置", SETTING_ID, this);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mAppBarLayout.addOnOffsetChangedListener(this);
        initContent();

    }

    @Override
    public void showSignStatus(boolean signed, String iconUrl) {
        mSignIv.setVisibility(signed ? View.VISIBLE : View.GONE);
        ImageLoader.load(iconUrl, mSignIv, 0);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COLUMN_PAGE) {
            // 其他页面修改后返回刷新此页面
            columnPresenter.start();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_COLUMN_EDITOR) {
            // 修改栏目后刷新
            columnPresenter.start();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar settings action is handled here; the header and tile clicks go through
        // onViewClicked instead.
        if (v.getId() == SETTING_ID) {
            Intent intent = new Intent(getContext(), HintActivity.class);
            intent.putExtra("contextset", 1);
            startActivity(intent);
            StatisticsManager.logEvent(getActivity(), "74000", "我的-设置");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataPresenter = new StateViewHelper.Builder(getContext()).build();
        dataPresenter.setRetryListener(this);

        columnPresenter = new UserIndexPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_index, container, false);
        // Also wires the @OnClick handler onViewClicked to its eight view ids.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so each view lifetime registers exactly
        // once and a recreated view does not register twice.
        EventBus.getDefault().unregister(this);
        columnPresenter.onDetach();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Stored only for isPageAtTop, which the refresh layout consults through canChildScrollUp.
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void onRefresh() {
        columnPresenter.start();

        // Null until initContent has built the pager.
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof RelatedProductFragment && userColumn != null) {
                ((RelatedProductFragment) fragment).setProducts(userColumn.getProduct());
            } else if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).onLoadData();
            }
        }
    }

    @OnClick({R.id.head_icon_iv, R.id.user_name_tv, R.id.v_coin_ll, R.id.coupon_ll, R.id.bole_ll, R.id.red_ll, R.id.coin_info_tv, R.id.sign_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_icon_iv:
            case R.id.user_name_tv:
                if (LoginChecker.isLogin()) {
                    startActivity(new Intent(getContext(), UserInfoActivity.class));

                } else {
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                }
                break;
            case R.id.coupon_ll:
            case R.id.v_coin_ll:
                if (LoginChecker.checkLogin(getActivity())) {
                    startActivity(new Intent(getContext(), UserOverageRecordActivity.class));
                }
                break;
            case R.id.bole_ll:
                if (LoginChecker.checkLogin(getActivity()) && userColumn != null && userColumn.getBag() != null && userColumn.getBag().getAmount() != null) {
                    BagEntity.AmountEntity amount = userColumn.getBag().getAmount();
                    if (!TextUtils.isEmpty(amount.getScoreUrl())) {
                        startActivity(CommonWebActivity.newIntent(getActivity(), amount.getScoreUrl()));
                    }
                }
                break;
            case R.id.red_ll:
                if (LoginChecker.checkLogin(getActivity()) && userColumn != null && userColumn.getBag() != null && userColumn.getBag().getAmount() != null) {
                    String bagUrl = userColumn.getBag().getAmount().getBagUrl();
                    if (!TextUtils.isEmpty(bagUrl)) {
                        startActivity(CommonWebActivity.newIntent(getActivity(), bagUrl));
                    }
                }
                break;
            case R.id.coin_info_tv:
                if (userColumn != null && !TextUtils.isEmpty(userColumn.getCoinUrl())) {
                    startActivity(CommonWebActivity.newIntent(getContext(), userColumn.getCoinUrl()));
                }
                break;
            case R.id.sign_iv:
                if(LoginChecker.checkLogin(getActivity())){
                    startActivity(new Intent(getContext(), UserRewardActivity.class));
                }

                break;

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wrapping happens once the bound refresh layout exists; registering here lets login
        // events reach onLoginEvent.
        dataPresenter.wrapView(mRefreshLayout);
        EventBus.getDefault().register(this);
    }

    @Override
    public void showSignResult(ApiRequestResponse2<SignTaskResultInfo> result) {
        if (result.hasError()) {
            ToastUtil.getInstance(getContext()).show(result.getAlert());
        } else {
            // 签到成功
            SignResultSuccessDialog dialog = SignResultSuccessDialog.newInstance(result.getData());
            getChildFragmentManager().beginTransaction().add(dialog, dialog.getClass().getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onMoreClick() {
        startActivityForResult(new Intent(getContext(), MyColumnEditorActivity.class), REQUEST_COLUMN_EDITOR);
        if (getActivity() != null) {
            StatisticsManager.logEvent(getActivity(), "70100", "我的-更多点击");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (LoginChecker.isLogin()) {
            User user = UserService.getInstance().getUser(getContext());
            ImageLoader.loadAvatar(user.getIcon() == null ? "" : user.getIcon(), mHeadIconIv, R.drawable.circular);
            mUserNameTv.setText(user.getNickName());
            mUserIdTv.setVisibility(View.VISIBLE);
            // A member id of 1024 shows as "ID: 1024".
            mUserIdTv.setText(String.format("ID: %s", user.getMemberId()));
            if (TextUtils.isEmpty(user.getSportsGradeLogo())) {
                mGradeIv.setVisibility(View.GONE);
            } else {
                mGradeIv.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(UserIndexFragment.this).load(user.getSportsGradeLogo()).dontTransform().into(mGradeIv);
            }
        } else {
            ImageLoader.loadResource(R.drawable.bg_default_header_small, mHeadIconIv);
            mUserNameTv.setText("登录/注册");
            mUserIdTv.setVisibility(View.GONE);
            mGradeIv.setVisibility(View.GONE);
        }

        onRefresh();
    }

    @Override
    public void setPresenter(UserIndexContract.UserIndexPresenter presenter) {
        // Replaces the presenter made in onCreate; later refresh, retry and detach calls go to
        // this one.
        this.columnPresenter = presenter;
    }

    /**
     * 展示用户栏目列表
     *
     * @param result
     */
    @Override
    public void showColumns(ApiRequestResponse2<HomeUserColumn> result) {
        // The spinner stops on both outcomes. On error the message is toasted, and the error view
        // is shown only when the helper's state is not 0; with state 0 only the toast appears. On
        // success the data is cached before refreshUserInfo, which reads it.
        mRefreshLayout.setRefreshing(false);
        if (result.hasError()) {
            ToastUtil.getInstance(getContext()).show(result.getError().getErrorMessage());
            if (dataPresenter.getState() != 0) {
                dataPresenter.showError();
            }
        } else {
            dataPresenter.showContent();
            userColumn = result.getData();
            refreshUserInfo();
        }
    }

    @Override
    public void showMobileBindTip(ApiRequestResponse2<MobileBindTipInfo> result) {
    }

    private void refreshUserInfo() {

        // 用户信息
        if (LoginChecker.isLogin()) {
            User user = UserService.getInstance().getUser(getContext());
            mVCoinTv.setText(user.getOverage());
            mCouponTv.setText(user.getCashCoupons());
            mBoleTv.setText(String.valueOf(user.getBetScore()));
            if (userColumn.getBag() != null) {
                BagEntity bag = userColumn.getBag();
                if (bag != null && bag.getAmount() != null) {
                    mRedTv.setText(bag.getAmount().getTotal());
                }
            }
        } else {
            mVCoinTv.setText("0");
            mCouponTv.setText("0");
            mBoleTv.setText("0");
            mRedTv.setText("0");

        }

        // 栏目信息
        if (userColumn.isShowVb()) {
            mVCoinLl.setVisibility(View.VISIBLE);
            ImageLoader.load(userColumn.getVIcon(), mVCoinIv);
            mVCoinNameTv.setText(userColumn.getVName());
        } else {
            mVCoinLl.setVisibility(View.GONE);
        }

        if (userColumn.isShowCoupon()) {
            mCouponLl.setVisibility(View.VISIBLE);
            ImageLoader.load(userColumn.getCouponIcon(), mCouponIv);
            mCouponNameTv.setText(userColumn.getCouponName());
        } else {
            mCouponLl.setVisibility(View.GONE);
        }

        if (userColumn.isShowGold()) {
            mBoleLl.setVisibility(View.VISIBLE);
            ImageLoader.load(userColumn.getBoloIcon(), mBoleIv);
            mBoleNameTv.setText(userColumn.getBoloName());
        } else {
            mBoleLl.setVisibility(View.GONE);
        }

        if (userColumn.isShowRed()) {
            mRedLl.setVisibility(View.VISIBLE);
            ImageLoader.load(userColumn.getRedbagIcon(), mRedIv);
            mRedNameTv.setText(userColumn.getRedbagName());
        } else {
            mRedLl.setVisibility(View.GONE);
        }
        // INVISIBLE keeps the link's space in the layout when there is no URL, where GONE would
        // let the neighbours shift.
        mCoinInfoTv.setVisibility(TextUtils.isEmpty(userColumn.getCoinUrl()) ? View.INVISIBLE : View.VISIBLE);

        List<UserColumn> columns = userColumn.getList();

        // The grid is rebuilt from scratch with the "more" item appended last; for example 7
        // columns from the server give 8 cells.
        columnAdapter.clear();
        columnAdapter.addItems(columns);
        columnAdapter.addItem(new MoreColumnItem());


        // An empty product list leaves the tab's earlier products in place; getProduct() must not
        // be null here.
        if(null!=productFragment && !userColumn.getProduct().isEmpty()){
            productFragment.setProducts(userColumn.getProduct());
        }

    }

    @Override
    public boolean canChildScrollUp(RefreshLayout refreshLayout, @Nullable View child) {
        return !isPageAtTop();
    }

    @Override
    public void onColumnClick(UserColumn column) {
        if (column.needLogin()) {
            if (!LoginChecker.checkLogin(getActivity())) {
                return;
            }
        }

        if (!TextUtils.isEmpty(column.getUrl())) {
            if (column.getUrl().startsWith("/group/") || column.getUrl().startsWith("/page/")) {
                UrlRouter.getInstance().open(column.getUrl());
            } else {
                startActivityForResult(CommonWebActivity.newIntent(getActivity(), column.getUrl()), REQUEST_COLUMN_PAGE);
            }
        } else {
            // Ids not listed below reach default and open nothing, though the click is still
            // logged.
            int id = NumberUtil.toInt(column.getId());
            switch (id) {
                case 1:
                    PageRouter.getInstance().openPage(21000, null);
                    break;
                case 2:
                    startActivity(new Intent(getContext(), NewDKTabActivity.class));
                    break;
                case 3:
                    startActivity(BallKingActivity.newIntent(getContext(), column.getTitle()));
                    break;
                case 4:
                    startActivity(new Intent(getContext(), ActuaryAnalysisActivity.class));
                    break;
                case 5:
                    if (LoginChecker.checkLogin(getActivity())) {
                        // The returned list is read positionally: index 0 is passed as the page
                        // title and index 1 as its URL.
                        List<String> signList = LoginChecker.getPayInfo("0");
                        Intent intent = new Intent(getContext(), PayWebViewActivity.class);
                        intent.putExtra("title", signList.get(0));
                        intent.putExtra("url", signList.get(1));
                        startActivity(intent);
                    }
                    break;
                case 6:
                    PageRouter.getInstance().openPage(50000, null);
                    break;
                case 7:
                    startActivity(MessageChatActivity.createIntent(getContext(), "0", ""));
                    break;
                case 8:
                    if (LoginChecker.checkLogin(getActivity())) {
                        startActivity(new Intent(getContext(), UserAttentionActivity.class));
                    }
                    break;
                case 9:
                    if (LoginChecker.checkLogin(getActivity())) {
                        startActivity(new Intent(getContext(), ConsumeListActivity.class));
                    }
                    break;
                // Ids 10 and 11 open nothing but are still logged.
                case 10:
                case 11:
                    break;
                case 12:
                    startActivity(new Intent(getContext(), HomeDataActivity.class));
                    break;
                case 13:
                    startActivity(new Intent(getContext(), GoodsPageActivity.class));
                    break;
                case 14:
                    startActivity(new Intent(getContext(), BigOddsIndexActivity.class));
                    break;
                case 15:
                    startActivity(new Intent(getContext(), ProductFreeActivity.class));
                    break;
                case 16:
                    startActivity(new Intent(getContext(), BallNewsTabActivity.class));
                    break;
                case 40:
                    startActivity(QuickWinActivity.newIntent(getContext(), column.getTitle()));
                    break;
                case 41:
                    startActivity(new Intent(getContext(), UserOverageRecordActivity.class));
                    break;
                case 42:
                    startActivity(new Intent(getContext(), UserRewardActivity.class));
                    break;
                case 37:
                    PageRouter.getInstance().openPage(19000, null);
                    break;
                case 38:
                    startActivity(new Intent(getContext(), RecommendClubActivity.class));
                default:
                    break;
            }
        }
        // The event id is the column id offset by 75000, so id 3 gives "75003" and a name of
        // "我的-<title>点击". It is logged for every tap that passed the needLogin gate, including URL
        // columns and taps where a check inside the switch failed.
        String eventId = String.valueOf(NumberUtil.toInt(column.getId()) + 75000);
        String eventName = "我的-" + column.getTitle() + "点击";
        if (getActivity() != null) {
            StatisticsManager.logEvent(getActivity(), eventId, eventName);
        }
    }

    /**
     * Supplies per-tab icons to PagerSlidingTabStrip on top of the stateless fragment paging.
     */
    static class UserPagerAdapter extends StatelessFragmentAdapter implements PagerSlidingTabStrip.IconTabProvider {
        public UserPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getPageIconResId(int position) {
            int tagResId = 0;
            if (position == 1) {
                tagResId = R.drawable.icon_user_tab_recommend;
            }
            return tagResId;
        }
    }
}
