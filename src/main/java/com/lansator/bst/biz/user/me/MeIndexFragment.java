/*
 * Works as the view of a UserIndexContract presenter: onCreate builds the presenter and the
 * loading-state view, onViewCreated wraps the refresh layout and subscribes to login events, and
 * onLazyLoad builds the toolbar, the column grid and the three-tab pager before calling
 * onLoginEvent. onLoginEvent fills the header and calls onRefresh, which asks the presenter to
 * start and refreshes the visible tab; the presenter answers through the show methods.
 * onOffsetChanged stores the app bar offset that canChildScrollUp reads, and userColumn keeps the
 * last good column response that onRefresh and showColumns share.
 */
package com.lansator.bst.biz.user.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.lansator.bst.biz.login.BindMobileActivity;
import com.lansator.bst.biz.message.chat.MessageChatActivity;
import com.lansator.bst.biz.product.free.ProductFreeActivity;
import com.lansator.bst.biz.product.quick.QuickWinActivity;
import com.lansator.bst.biz.user.UserIndexContract;
import com.lansator.bst.biz.user.UserIndexPresenterImpl;
import com.lansator.bst.biz.user.award.UserRewardActivity;
import com.lansator.bst.biz.user.gift.UserGiftTimesActivity;
import com.lansator.bst.biz.user.product.ProductListFragment;
import com.lansator.bst.biz.user.product2.RelatedProductFragment;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.account.MobileBindTipInfo;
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
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 (bottom tab 8): the member's header, balances, mobile bind tip, partner banner, app columns
 * and three product pages. The views are bound by MeIndexFragment_ViewBinding; its click listeners
 * call onViewClicked.
 */
public class MeIndexFragment extends BaseFragment implements UserIndexContract.UserIndexView, View.OnClickListener,
        RefreshLayout.OnRefreshListener, RefreshLayout.ChildScrollUpCallback, AppBarLayout.OnOffsetChangedListener,
        UserColumnDelegate.OnColumnClickListener, MoreColumnDelegate.OnMoreClickListener, LoadingStateView.OnRetryListener {

    /**
     * Used as the view id of the toolbar's "设置" action so onClick can recognise it.
     */
    private static final int SETTING_ID = 273;
    /**
     * Request code for pages opened from a column or the partner banner; any return from them
     * reloads the data.
     */
    private static final int REQUEST_COLUMN_PAGE = 18;
    /**
     * Request code for the column editor; its return reloads only on RESULT_OK.
     */
    private static final int REQUEST_COLUMN_EDITOR = 19;

    Toolbar mToolBar;
    ImageView mHeadIconIv;
    ImageView mGradeIv;
    TextView mUserNameTv;
    TextView mUserIdTv;
    TextView mVCoinTv;
    ImageView mVCoinIv;
    TextView mVCoinNameTv;
    LinearLayout mVCoinLl;
    TextView mCouponTv;
    ImageView mCouponIv;
    TextView mCouponNameTv;
    LinearLayout mCouponLl;
    TextView mGiftTv;
    ImageView mGiftIv;
    TextView mGiftNameTv;
    LinearLayout mGiftLl;
    RecyclerView mColumnRv;
    LinearLayout mHeaderLl;
    PagerSlidingTabStrip mTabStrip;
    AppBarLayout mAppBarLayout;
    ViewPager mContentVp;
    RefreshLayout mRefreshLayout;
    ImageView mSignIv;
    TextView mBindTipsTv;
    ImageView mPartnerAdIv;
    LinearLayoutCompat mAccountInfoLlc;
    View mAccountBgView;
    TextView mRefundTv;
    FrameLayout mContainerFl;

    StatelessFragmentAdapter pagerAdapter;
    private Unbinder unbinder;
    /**
     * Wraps mRefreshLayout and switches between error and content states.
     */
    private LoadingStateView stateView;
    private UserIndexContract.UserIndexPresenter presenter;
    private MultiTypeAdapter columnAdapter;
    /**
     * Last successful column response; stays null until showColumns first succeeds.
     */
    private HomeUserColumn userColumn;
    private RelatedProductFragment productFragment;
    /**
     * Kept from showMobileBindTip so a tap on the banner image can open its url.
     */
    private MobileBindTipInfo.BannerEntity partnerBanner;
    /**
     * App bar offset from onOffsetChanged: 0 when the header is fully open, negative once it has
     * collapsed.
     */
    private int verticalOffset;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        // setPresenter can later replace this instance.
        presenter = new UserIndexPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me_index, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading-state view takes mRefreshLayout as its content, so it must exist before any
        // show method calls showError or showContent.
        stateView.wrapView(mRefreshLayout);
        // Registered per view and unregistered in onDestroyView; EventBus refuses to register the
        // same subscriber twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        ToolbarHelper toolbarHelper = new ToolbarHelper((AppCompatActivity) getActivity(), mToolBar, false);
        toolbarHelper.setTitle("我的");
        // The action gets SETTING_ID as its id and this fragment as its listener, which sends its
        // taps to onClick.
        toolbarHelper.addTextAction("设置", SETTING_ID, this);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mAppBarLayout.addOnOffsetChangedListener(this);

        // Column cells come from two delegates: one per user column and the trailing "more" cell
        // that opens the editor.
        columnAdapter = new MultiTypeAdapter(false, null);
        columnAdapter.delegateManager.addDelegate(new UserColumnDelegate(this));
        columnAdapter.delegateManager.addDelegate(new MoreColumnDelegate(this));
        mColumnRv.setAdapter(columnAdapter);
        mColumnRv.setLayoutManager(new GridLayoutManager(getContext(), 4));

        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        productFragment = new RelatedProductFragment();
        pagerAdapter.addFragment(productFragment, "精品关注");
        pagerAdapter.addFragment(new ProductListFragment(), "理财建议");
        pagerAdapter.addFragment(new QuickWinFragment(), "优惠套餐");
        mContentVp.setAdapter(pagerAdapter);
        // A limit of 3 keeps every one of the three tabs alive while another is shown, so
        // switching tabs does not rebuild them.
        mContentVp.setOffscreenPageLimit(3);
        mTabStrip.setViewPager(mContentVp);
        mContentVp.addOnPageChangeListener(new MeTabPageListener(this));

        // Called with a null event to draw the header for the present login state and start the
        // first load; the event argument is not read.
        onLoginEvent(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the subscription made in onViewCreated, so login events no longer reach views that
        // are gone.
        EventBus.getDefault().unregister(this);
        presenter.onDetach();
        // Nulled after unbinding so a second onDestroyView does not unbind again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onRetry() {
        // A retry from the error state simply reruns the same load.
        presenter.start();
    }

    @Override
    public void onRefresh() {
        // The header data reloads on every refresh, and the visible tab is refreshed as well.
        presenter.start();
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            Fragment fragment = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            // The first tab is fed from userColumn as it stands, the last response received,
            // because the fresh one arrives later through showColumns; with no response yet it
            // falls to the Refreshable branch, which applies only if that fragment implements
            // Refreshable.
            if (fragment instanceof RelatedProductFragment && userColumn != null) {
                ((RelatedProductFragment) fragment).setProducts(userColumn.getProduct());
            } else if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).onLoadData();
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    /**
     * The page may be pulled down only with the header fully open and the current tab at its top.
     */
    @Override
    public boolean canChildScrollUp(RefreshLayout refreshLayout, @Nullable View child) {
        // Tabs that do not implement Refreshable count as being at their top.
        boolean childAtTop = true;
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            Fragment fragment = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                childAtTop = ((Refreshable) fragment).canPullDown();
            }
        }
        // Returns true, which blocks the pull, unless both hold: offset -120 with the tab at its
        // top still gives true, while offset 0 with the tab at its top gives false and allows the
        // refresh.
        return !(verticalOffset >= 0 && childAtTop);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == SETTING_ID) {
            Intent intent = new Intent(getContext(), HintActivity.class);
            intent.putExtra("contextset", 1);
            startActivity(intent);
            StatisticsManager.logEvent(getActivity(), "74000", "我的-设置");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A column page reloads the data on any result code, while the editor reloads only when it
        // reports RESULT_OK.
        if (requestCode == REQUEST_COLUMN_PAGE
                || (resultCode == Activity.RESULT_OK && requestCode == REQUEST_COLUMN_EDITOR)) {
            presenter.start();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.user_ll) {
            // The header opens user info when logged in and the login page otherwise, so it needs
            // no checkLogin gate.
            startActivity(new Intent(getContext(), LoginChecker.isLogin() ? UserInfoActivity.class : UserLoginActivity.class));
        } else if (id == R.id.v_coin_ll || id == R.id.coupon_ll) {
            // Each of the following targets opens only when LoginChecker.checkLogin returns true;
            // v-coin and coupon share one record screen.
            if (LoginChecker.checkLogin(getActivity())) {
                startActivity(new Intent(getContext(), UserOverageRecordActivity.class));
            }
        } else if (id == R.id.gift_ll) {
            if (LoginChecker.checkLogin(getActivity())) {
                startActivity(new Intent(getContext(), UserGiftTimesActivity.class));
            }
        } else if (id == R.id.sign_iv) {
            if (LoginChecker.checkLogin(getActivity())) {
                startActivity(new Intent(getContext(), UserRewardActivity.class));
            }
        } else if (id == R.id.bind_tips_tv) {
            if (LoginChecker.checkLogin(getActivity())) {
                startActivity(new Intent(getContext(), BindMobileActivity.class));
            }
        } else if (id == R.id.partner_ad_iv) {
            // Both the stored banner and its url are checked, because the image may show while the
            // url is empty.
            if (partnerBanner != null && !TextUtils.isEmpty(partnerBanner.getUrl())) {
                openUrl(partnerBanner.getUrl(), REQUEST_COLUMN_PAGE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // When logged out, the balances are reset to "0" later by showColumns, not here.
        if (LoginChecker.isLogin()) {
            User user = UserService.getInstance().getUser(getContext());
            // A null icon is turned into an empty string before it reaches the loader.
            ImageLoader.loadAvatar(user.getIcon() == null ? "" : user.getIcon(), mHeadIconIv, R.drawable.circular);
            mUserNameTv.setText(user.getNickName());
            mUserIdTv.setVisibility(View.VISIBLE);
            mUserIdTv.setText(String.format("ID: %s", user.getMemberId()));
            if (TextUtils.isEmpty(user.getSportsGradeLogo())) {
                mGradeIv.setVisibility(View.GONE);
            } else {
                mGradeIv.setVisibility(View.VISIBLE);
                ImageLoader.load(user.getSportsGradeLogo(), mGradeIv);
            }
        } else {
            ImageLoader.loadResource(R.drawable.bg_default_header_small, mHeadIconIv);
            mUserNameTv.setText("登录/注册");
            mUserIdTv.setVisibility(View.GONE);
            mGradeIv.setVisibility(View.GONE);
            // Hidden on logout; after a login it shows again only once showMobileBindTip receives
            // a tip.
            mBindTipsTv.setVisibility(View.GONE);
        }
        // Runs on every login change, so the presenter reloads the data for the new account.
        onRefresh();
    }

    @Override
    public void setPresenter(UserIndexContract.UserIndexPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showColumns(ApiRequestResponse2<HomeUserColumn> result) {
        // Stops the spinner whatever the result.
        mRefreshLayout.setRefreshing(false);
        if (result.hasError()) {
            ToastUtil.getInstance(getContext()).show(result.getError().getErrorMessage());
            // A failed reload after content has already been shown only toasts and keeps the old
            // content; the error page appears only when nothing has loaded yet.
            if (stateView.getState() != LoadingStateView.STATE_CONTENT) {
                stateView.showError();
            }
            return;
        }
        stateView.showContent();
        userColumn = result.getData();

        // Balances come from the stored User, not from the column response.
        if (LoginChecker.isLogin()) {
            User user = UserService.getInstance().getUser(getContext());
            mVCoinTv.setText(user.getOverage());
            mCouponTv.setText(user.getCashCoupons());
        } else {
            mVCoinTv.setText("0");
            mCouponTv.setText("0");
        }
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

        if (columnAdapter != null) {
            columnAdapter.clear();
            columnAdapter.addItems(userColumn.getList());
            // The "more" cell is appended after the columns on each load, so it is always the last
            // grid cell.
            columnAdapter.addItem(new MoreColumnItem());
        }
        // An empty product list leaves the products the tab already shows.
        if (productFragment != null && !userColumn.getProduct().isEmpty()) {
            productFragment.setProducts(userColumn.getProduct());
        }
    }

    /**
     * The tip shows only while it has text; the top banner is the partner advert.
     */
    @Override
    public void showMobileBindTip(ApiRequestResponse2<MobileBindTipInfo> result) {
        // An error or empty data leaves the tip and banner exactly as they were.
        if (result.hasError() || result.getData() == null) return;
        MobileBindTipInfo info = result.getData();
        mBindTipsTv.setVisibility(TextUtils.isEmpty(info.getTip()) ? View.GONE : View.VISIBLE);
        mBindTipsTv.setText(info.getTip());
        // Stored even when null, so an old banner cannot stay clickable after a response without
        // one.
        partnerBanner = info.getTopBanner();
        if (partnerBanner != null && !TextUtils.isEmpty(partnerBanner.getImg())) {
            mPartnerAdIv.setVisibility(View.VISIBLE);
            ImageLoader.load(partnerBanner.getImg(), mPartnerAdIv);
        } else {
            mPartnerAdIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSignStatus(boolean signed, String iconUrl) {
        mSignIv.setVisibility(signed ? View.VISIBLE : View.GONE);
        // The icon loads even when the view is hidden.
        ImageLoader.load(iconUrl, mSignIv, 0);
    }

    @Override
    public void showSignResult(ApiRequestResponse2<SignTaskResultInfo> result) {
        if (result.hasError()) {
            // Errors show result.getAlert here, unlike showColumns, which shows the error message.
            ToastUtil.getInstance(getContext()).show(result.getAlert());
        } else {
            SignResultSuccessDialog dialog = SignResultSuccessDialog.newInstance(result.getData());
            // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws once
            // the host's state is saved; the dialog is then simply lost.
            getChildFragmentManager().beginTransaction().add(dialog, dialog.getClass().getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onMoreClick() {
        // Started for a result so that onActivityResult reloads the columns after a successful
        // edit.
        startActivityForResult(new Intent(getContext(), MyColumnEditorActivity.class), REQUEST_COLUMN_EDITOR);
        if (getActivity() != null) {
            // Logged only while attached, since logEvent takes the activity.
            StatisticsManager.logEvent(getActivity(), "70100", "我的-更多点击");
        }
    }

    private void openUrl(String url, int requestCode) {
        // url must not be null; callers check for an empty url first. Paths starting "/group/" or
        // "/page/" open in-app through UrlRouter with no result to wait for, and any other url
        // opens CommonWebActivity, whose return triggers a reload through requestCode.
        if (url.startsWith("/group/") || url.startsWith("/page/")) {
            UrlRouter.getInstance().open(url);
        } else {
            startActivityForResult(CommonWebActivity.newIntent(getActivity(), url), requestCode);
        }
    }

    /**
     * Columns with a url open it; the others open the screen their id names, as in the user
     * centre (UserIndexFragment).
     */
    @Override
    public void onColumnClick(UserColumn column) {
        // The login gate runs first, so a column that needs login does nothing else while logged
        // out.
        if (column.needLogin() && !LoginChecker.checkLogin(getActivity())) {
            return;
        }
        // A non-empty url outranks the id, so a column with both opens its url.
        if (!TextUtils.isEmpty(column.getUrl())) {
            openUrl(column.getUrl(), REQUEST_COLUMN_PAGE);
        } else {
            // Unknown ids, such as 10 or 39, fall to default and open nothing, yet are still
            // logged below.
            switch (NumberUtil.toInt(column.getId())) {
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
                        // Index 0 of the pay info is used as the page title and index 1 as its
                        // url.
                        java.util.List<String> signList = LoginChecker.getPayInfo("0");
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
                case 37:
                    PageRouter.getInstance().openPage(19000, null);
                    break;
                case 38:
                    startActivity(new Intent(getContext(), RecommendClubActivity.class));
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
                default:
                    break;
            }
        }
        if (getActivity() != null) {
            // The event id is 75000 plus the column id: id 8 logs "75008", and an id NumberUtil
            // cannot parse logs whatever value toInt gives plus 75000.
            StatisticsManager.logEvent(getActivity(), String.valueOf(NumberUtil.toInt(column.getId()) + 75000),
                    "我的-" + column.getTitle() + "点击");
        }
    }
}
