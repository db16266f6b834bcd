/*
 * Runs the app's main screen: a bottom bar of four tabs that each show a fragment, a title bar
 * whose widgets change with the active channel, and a drag-out drawer with the user's account
 * details. A tab click goes through onClick, which calls applyChannelTitle to set channelType and
 * the title widgets, then showFragment to swap the selected tab view and hide or show fragments by
 * class-name tag, then showWebActionOnce to open that tab's promotional action at most once. The
 * filter state (channelType, newsIndex, matchIndex, leagueIds, areaIds) is written by activity
 * results and by setters that fragments call, and it is read when the spinner or picker popups
 * open. EventBus subscribers refresh the user info, jump to the game-center tab and ask for a
 * mobile number; they are registered in onCreate and unregistered in onDestroy.
 */
package com.lansator.sportsapp.biz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbStrUtil;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.chat.EMClient;
import com.lansator.bst.biz.account.UserInfoActivity;
import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.adapter.DialogMenuAdapter;
import com.lansator.sportsapp.adapter.UserCenterMenuAdapter;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.biz.ask.fragment.BoleLiveFragment;
import com.lansator.sportsapp.biz.ballkingpage.fragment.GameCenterFragment;
import com.lansator.sportsapp.biz.bstpage.FinancialCenterActivity;
import com.lansator.sportsapp.biz.homemenupage.consumelist.ConsumeListActivity;
import com.lansator.sportsapp.biz.homemenupage.fragment.RecommendClubActivity;
import com.lansator.sportsapp.biz.homemenupage.set.FeedbackActivity;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.biz.homepage.PromotionActivity;
import com.lansator.sportsapp.biz.homepage.fragment.HomePageFM;
import com.lansator.sportsapp.biz.promotionpage.RecommendFragment;
import com.lansator.sportsapp.biz.usercenter.UserAccountActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstActivity;
import com.lansator.sportsapp.model.DialogItem;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LeagueFilterData;
import com.lansator.sportsapp.model.evbus.NotificationHome;
import com.lansator.sportsapp.model.evbus.ReceiveMessageNoteEvent;
import com.lansator.sportsapp.model.evbus.SwitchTabEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.main.RedPage;
import com.lansator.sportsapp.model.socket.AppBroadcastModel;
import com.lansator.sportsapp.service.BstMainService;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.DragLayoutViewPager;
import com.lansator.sportsapp.widget.MainContentLayout;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.lansator.sportsapp.widget.dialog.AlertDialog;
import com.lansator.sportsapp.widget.update.ApkUpdater;
import com.lansator.analytics.event.BetStatistics;
import com.testin.agent.TestinAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import com.umeng.analytics.MobclickAgent;

/**
 * Main screen activity and the single click handler for every view in its layout; onClick switches
 * on the view id. Other screens reach a given tab through buildTabIntent, and onNewIntent then
 * replays the click for that tab.
 */
@Deprecated
public class MainActivity extends AbstractActivity implements UserCenterMenuAdapter.OnMenuActionListener, View.OnClickListener {
    private final static String TAG = MainActivity.class.getSimpleName();
    /**
     * REQUEST_ONE results are ignored, REQUEST_TWO reposts a league filter event, and
     * REQUEST_THREE refreshes the user info; the financial-center screen is started with
     * REQUEST_THREE.
     */
    public static final int REQUEST_ONE = 1;
    public static final int REQUEST_TWO = 2;
    public static final int REQUEST_THREE = 3;
    public static final int CODE_TEN = 10;
    public static final int CODE_ELEVEN = 11;
    /**
     * A league filter result is applied only when its request code is this one and its result code
     * is RESULT_LEAGUE_FILTER.
     */
    public final static int REQUEST_LEAGUE_FILTER = 1003;
    public final static int RESULT_LEAGUE_FILTER = 1012;
    public static final int TAB_HOME = 0;
    public static final int TAB_LIVE = 1;
    public static final int TAB_PROMOTION = 2;
    public static final int TAB_CATTLE = 3;
    public static final int TAB_OTHER = 4;
    public static final int VIEW_MODE_HOME = 0;
    public static final int VIEW_MODE_LIVE = 1;
    public static final int VIEW_MODE_PROMOTION = 2;
    public static final int VIEW_MODE_CATTLE = 3;

    public static String BST_ACTIVITY_TAG = "BstActivtiy";

    /**
     * Static so other code can post to it; each onCreate replaces it with a MainActivityHandler
     * bound to the new instance.
     */
    public static Handler mainHandler2;

    /**
     * Intent extra that holds a view id. onNewIntent passes the view with that id to onClick, and
     * buildTabIntent fills it with one of the four tab ids.
     */
    public static final String PARAMS_CLICK_ID = "params_click_id";
    /**
     * Account balance as text, set in updateUserInfoView from the sports or dfw account depending
     * on productType. The score-layout click parses it with Double.parseDouble, so it must hold a
     * number by then; that layout is only made visible when the user is logged in.
     */
    String balanceText = "";
    /**
     * Set to true when the mall image is clicked, just before the drawer closes.
     */
    boolean goodsClicked;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.home_content_layout)
    DragLayoutViewPager drawerLayout;
    @BindView(R.id.home_user)
    LinearLayout home_user;
    @BindView(R.id.ib_login)
    CircleImageView ib_login;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.iv_title_icon)
    ImageView ivTitleIcon;
    @BindView(R.id.iv_title_sec_icon)
    ImageView ivTitleSecIcon;
    @BindView(R.id.spinner)
    LinearLayout spinner;
    @BindView(R.id.li_picker_view) LinearLayout liPickerView;
    @BindView(R.id.iv_create_evvevel)
    ImageView ivCreateEvvevel;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.ivDate)
    ImageView ivDate;
    @BindView(R.id.item_v) ImageView img_v;
    @BindView(R.id.mainContent)
    MainContentLayout mainContent;
    @BindView(R.id.tv_chane_data)
    TextView tv_chane_data;
    @BindView(R.id.member_dj)
    TextView member_dj;
    @BindView(R.id.member_money)
    TextView member_money;
    @BindView(R.id.home_score)
    TextView mScoreTv;
    @BindView(R.id.tv_promotion)
    TextView tv_promotion;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_www)
    TextView tv_www;
    @BindView(R.id.home_score_layout)
    LinearLayout mScoreLayout;
    @BindView(R.id.home_title_name)
    TextView home_title_name;
    @BindView(R.id.li_member_dj_layout)
    LinearLayout li_member_dj_layout;
    @BindView(R.id.member_name)
    TextView member_name;
    @BindView(R.id.member_goldmoney)
    TextView member_goldmoney;
    @BindView(R.id.view_is)
    View view_is;
    @BindView(R.id.home_title_live_tv)
    TextView titleLiveTv;
    @BindView(R.id.home_title_ask_tv)
    TextView titleAskTv;
    @BindView(R.id.home_title_layout)
    LinearLayout liveTitleLayout;
    @BindView(R.id.sig_icon)
    View mSigView;
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.dd_layout_ll)
    LinearLayout li_promotion;



    @BindView(R.id.news_essay_new_iv)
    GifImageView mFinancialNewIv;
    @BindView(R.id.message_new_iv)
    View mNewMsgView;
    @BindView(R.id.msg_item_number_tv)
    TextView msgNumberTv;
    @BindView(R.id.rl_actionbar)
    RelativeLayout titleLayout;
    /**
     * One flag per bottom tab, at slot tab index minus one. Each starts true and is cleared by
     * showWebActionOnce once that tab's action has been opened.
     */
    private boolean[] bstActionShown = {true, true, true, true};
    /**
     * Gates the bst-activity half of showWebActionOnce.
     */
    private boolean hasBstActivity = false;
    private boolean[] webActionShown = {true, true, true, true};

    private View dialogMenuView;
    private Fragment currentFragment;
    private int tabIndex;
    private int[] tabIcons = {
        R.drawable.home_page_selector, R.drawable.bolo_page_selector,R.drawable.trans_bg,
        R.drawable.bst_page_selector, R.drawable.cattle_page_selector
    };
    /**
     * Display names for member grades 1 to 5; updateUserInfoView reads entry grade minus one.
     */
    private String[] memberLevelNames = {"体验级", "会员级", "VIP级", "VIP级", "白金级"
    };
    /**
     * Current title mode: 0 home, 1 live, 2 promotion, 3 game center. applyChannelTitle sets it,
     * the spinner, picker and secondary-icon clicks branch on it, and onPause copies it to
     * previousChannel.
     */
    private int channelType = AppConfig.defaultChannel;
    /**
     * Filter values read from a league filter result and passed to the filter popups; they stay as
     * they are until the next accepted result.
     */
    private String leagueIds = "";
    private String areaIds = "";
    private int lotteryType = 0;
    /**
     * Match and news sub-tab positions, set through setMatchIndex and setNewsIndex and read by the
     * popups and by the home title logic.
     */
    private int matchIndex = 0;
    private int newsIndex = 0;
    private int previousChannel = 0;
    private int pendingTab = 0;
    /**
     * Bottom tab view that is currently selected; showFragment does nothing when it is given this
     * same view again.
     */
    private View selectedTabView;
    /**
     * When its first data entry has its status set and newsIndex is 0, the home title shows the
     * red-packet icon and the spinner opens that entry's URL.
     */
    RedPage redPage;
    /**
     * Selected title sub-tab on the live channel: 1 for live chat (the default) and 2 for ask.
     */
    private int titleTabIndex = 1;

    /**
     * The same instance is added in registerChatRoomListener and removed in onDestroy; removal
     * needs the same reference.
     */
    private EMChatRoomChangeListener chatRoomListener = new ChatMemberListener(this);

    private void bindTabClicks() {
        findViewById(R.id.tv_home_bottom).setOnClickListener(this);
        findViewById(R.id.tv_live).setOnClickListener(this);
        findViewById(R.id.tv_but_promotion).setOnClickListener(this);
        findViewById(R.id.tv_cattle).setOnClickListener(this);
    }

    /**
     * The score layout is shown only when the user is logged in and the game-center fragment is
     * current. It is therefore called after showFragment has updated currentFragment, and again on
     * resume.
     */
    private void updateScoreVisibility() {
        if (LoginChecker.isLogin() && currentFragment instanceof GameCenterFragment) {
            mScoreLayout.setVisibility(View.VISIBLE);
        } else {
            mScoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The slot-0 action is opened first. The goods image is then shown only when a bst activity
     * exists and has a non-empty mall image URL; otherwise it is hidden.
     */
    private void loadMallBanner() {
        //加载mall图片
        openActivityAction(AppState.bstActivity, 0);
        BstActivity bstActivity = AppState.bstActivity;
        if (bstActivity != null && !AbStrUtil.isEmpty(bstActivity.getMallImgUrl())) {
            AppLog.logInfo("aaaa", "图片链接》》" + AppState.bstActivity.getMallImgUrl());
            ivGoods.setVisibility(View.VISIBLE);
            ImageLoaderHelper2.getInstance().displayImage(AppState.bstActivity.getMallImgUrl(), ivGoods);
        } else {
            ivGoods.setVisibility(View.GONE);
        }
    }

    /**
     * Builds an ApkUpdater that reports through an ExitHandler and runs it after 100 ms. new
     * Handler() binds to the looper of the calling thread, so this must be called on the UI
     * thread.
     */
    @SuppressLint("HandlerLeak")
    final void showDelayedPopup() {
        ExitHandler exitHandler = new ExitHandler(this);
        final ApkUpdater apkUpdater = new ApkUpdater(this, exitHandler);

        new Handler().postDelayed(new CallbackRunnable(this, apkUpdater), 100);
    }

    /**
     * Sets channelType and reconfigures the title widgets for channel 0 to 3; any other value
     * updates channelType and leaves the widgets unchanged. Each case sets visibility for the
     * widgets it covers, because the previous channel may have changed them.
     */
    private void applyChannelTitle(int channel) {
        channelType = channel;
        // channelType was just assigned, so the inner check in case 0 always passes. Drawer
        // dragging therefore depends only on the news index: enabled at 0, disabled otherwise (for
        // example, newsIndex 2 disables it).
        switch (channel) {
            case 0:
                if (channelType == 0) {
                    if (getNewsIndex() == 0) {
                        setDragEnabled(true);
                    } else {
                        setDragEnabled(false);
                    }
                } else {
                    setDragEnabled(false);
                }
                // The spinner stays hidden on home unless the news index is 0 and the red page's
                // first entry has its status set; then it becomes the red-packet button.
                spinner.setVisibility(View.GONE);
                if (newsIndex == 0) {
                    if (redPage != null && redPage.getData().size() > 0 && redPage.getData().get(0)
                        .isStatus()) {
                        spinner.setVisibility(View.VISIBLE);
                        ivTitleIcon.setVisibility(View.VISIBLE);
                        ivTitleIcon.setImageResource(R.drawable.grab_btn_hb_q);
                    }

                }
                liPickerView.setVisibility(View.GONE);
                mScoreLayout.setVisibility(View.GONE);
                mSigView.setVisibility(View.INVISIBLE);
                home_title_name.setText("球小虎");
                home_title_name.setVisibility(View.VISIBLE);
                liveTitleLayout.setVisibility(View.GONE);
                ivTitleSecIcon.setVisibility(View.GONE);
                break;
            case 1:
                spinner.setVisibility(View.VISIBLE);
                ivTitleIcon.setVisibility(View.VISIBLE);
                ivTitleIcon.setImageResource(R.drawable.icon_option_language);
                liPickerView.setVisibility(View.VISIBLE);
                ivDate.setBackgroundResource(R.drawable.search);
                ivDate.setVisibility(View.GONE);
                mScoreLayout.setVisibility(View.GONE);
                mSigView.setVisibility(View.INVISIBLE);
                home_title_name.setText("大咖在线");
                ivTitleSecIcon.setVisibility(View.GONE);
                // With no bst activity loaded, or with QA open, the single title is replaced by
                // the live/ask switcher.
                BstActivity bstActivity = AppState.bstActivity;
                if (bstActivity == null || bstActivity.isOpenQA()) {
                    home_title_name.setVisibility(View.GONE);
                    liveTitleLayout.setVisibility(View.VISIBLE);
                    titleLiveTv.setText("大咖聊");
                    titleAskTv.setText("约问");
                }
                // If the ask sub-tab was already selected, its icon replaces the language icon set
                // above.
                if (titleTabIndex == 2) {
                    //约问
                    ivTitleIcon.setImageResource(R.drawable.ask_icon_shall);
                }
                break;
            case 2:
                spinner.setVisibility(View.VISIBLE);
                ivTitleIcon.setVisibility(View.VISIBLE);
                ivTitleIcon.setImageResource(R.drawable.icon_option_language);
                liPickerView.setVisibility(View.GONE);
                mScoreLayout.setVisibility(View.GONE);
                mSigView.setVisibility(View.INVISIBLE);
                home_title_name.setText("名家推介");
                home_title_name.setVisibility(View.VISIBLE);
                liveTitleLayout.setVisibility(View.GONE);
                // On this channel the secondary icon opens the recommended-club screen (see the
                // iv_title_sec_icon click).
                ivTitleSecIcon.setVisibility(View.VISIBLE);
                ivTitleSecIcon.setImageResource(R.drawable.icon_home_club);
                ivDate.setVisibility(View.GONE);
                break;
            case 3:
                spinner.setVisibility(View.VISIBLE);
                ivTitleIcon.setVisibility(View.VISIBLE);
                ivTitleIcon.setImageResource(R.drawable.icon_option_language);
                liPickerView.setVisibility(View.VISIBLE);
                ivDate.setBackgroundResource(R.drawable.search);
                ivDate.setVisibility(View.GONE);
                home_title_name.setText("");
                home_title_name.setVisibility(View.VISIBLE);
                liveTitleLayout.setVisibility(View.GONE);
                // On this channel the secondary icon opens the integral-exchange web page.
                ivTitleSecIcon.setVisibility(View.VISIBLE);
                ivTitleSecIcon.setImageResource(R.drawable.icon_game_gif);
                break;
        }
    }

    /**
     * Maps an action id to a bottom tab by replaying the tab click. Ids 1000–1099 and 3000–3099 go
     * to home; 2000–2099 and 7000 go to live; other ids change no tab. Example: 2050 selects live.
     * In every case it then restarts this activity with REORDER_TO_FRONT, which brings an existing
     * instance forward.
     */
    final void jumpLogic(int actId) {
        AppLog.logInfo("aa", "mainActivity.jumpLogic(" + actId + ")");
        // 应用内跳转一级栏目
        if (actId >= 1000 && actId < 1100) { // 首页...
            onClick(findViewById(R.id.tv_home_bottom));
        } else if (actId >= 2000 && actId < 2100) { // 在线...
            onClick(findViewById(R.id.tv_live));
        } else if (actId >= 3000 && actId < 3100) {
            onClick(findViewById(R.id.tv_home_bottom));
        }  else if (actId == 7000) {//在线大咖
            onClick(findViewById(R.id.tv_live));
        }

        Intent refresh = new Intent(this, MainActivity.class);
        refresh.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(refresh);
    }

    /**
     * index is the 1-based tab number, so tab 3 (promotion) uses slot 2 of both flag arrays. With
     * no user the web flag stays true, so a later visit after login can still show that action.
     */
    private void showWebActionOnce(final int index) {
        User user = AppState.user;
        if (user != null && webActionShown[index - 1]) {
            openActivityAction(user.getWebAction(), index);
            webActionShown[index - 1] = false;
        }

        if (hasBstActivity && bstActionShown[index - 1]) {
            openActivityAction(AppState.bstActivity, index);
            bstActionShown[index - 1] = false;
        }
    }

    /**
     * Requests version info for brand id 0; VersionResponseListener handles the response.
     */
    final void loadBrandInfo() {
        String url = ApiUrls.appVersionUrl + "?brandId=0";
        super.httpClient.get(url, new VersionResponseListener(this));
    }

    /**
     * Marks the live-chat title sub-tab as selected, matching titleTabIndex's default of 1.
     */
    private void selectLiveTab() {
        titleLiveTv.setSelected(true);
        titleAskTv.setSelected(false);
    }

    private void registerChatRoomListener() {
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener);
    }

    /**
     * Fetches the red-map home configuration; HomeConfigCallback handles the response.
     */
    private void loadHomeConfig() {
        String url = ApiUrls.redMapUrl;
        super.httpClient.get(url, new HomeConfigCallback(this));
    }

    /**
     * Links the content layout to the drag layout and installs the drag listener; tapping the user
     * header toggles the drawer.
     */
    private void initDrawer() {
        mainContent.setDragLayout(drawerLayout);

        drawerLayout.setOnLayoutDragingListener(new DrawerPanelListener(this));

        home_user.setOnClickListener(new DrawerToggleClickListener(this));

    }

    /**
     * Fills the drawer and title for the logged-in user, or resets them to the logged-out look.
     * Called on every resume, so it must fully overwrite whatever an earlier call set.
     */
    @Override
    public void updateUserInfoView() {
        if (LoginChecker.isLogin() && AppState.user != null) {
            tv_username.setVisibility(View.GONE);
            img_v.setVisibility(View.VISIBLE);
            tv_id.setVisibility(View.VISIBLE);
            tv_id.setText("ID " + AppState.getUserId());
            member_name.setVisibility(View.VISIBLE);
            li_member_dj_layout.setVisibility(View.VISIBLE);
            tv_chane_data.setVisibility(View.INVISIBLE);
            member_dj.setVisibility(View.INVISIBLE);
            member_money.setVisibility(View.VISIBLE);
            mScoreTv.setText(AppState.user.getBetScore() + "");
            String balanceLabel;
            // Combined label, for example an overage of 5 and 2 coupons gives "5V币+2现金券".
            balanceLabel = AppState.user.getOverage() + "V币+" + AppState.user.getCashCoupons() + "现金券";
            if (AppState.user.isHasPrize()) {
                mSigView.setVisibility(View.VISIBLE);
            } else {
                mSigView.setVisibility(View.INVISIBLE);
            }
            member_goldmoney.setText(balanceLabel);

            if (AppState.user != null) {
                if (!AbStrUtil.isEmpty(AppState.user.getIsSale())) {
                    tv_promotion.setVisibility(View.VISIBLE);
                    tv_promotion.setText(AppState.user.getIsSale());
                } else {
                    tv_promotion.setVisibility(View.GONE);
                }
            } else {
                tv_promotion.setVisibility(View.GONE);
            }
            // The avatar comes from MyApplication's current user, not AppState.user. Loading an
            // empty URL first clears any previously loaded image before the default background is
            // set.
            User user = MyApplication.getCurrentUser();
            if (user == null || AbStrUtil.isEmpty(user.getIcon())) {
                ImageLoaderHelper2.getInstance().displayImageWithOptions("", ib_login, defaultImageOptions);
                ImageLoaderHelper2.getInstance().displayImageWithOptions("", ivUser, defaultImageOptions);
                ib_login.setBackgroundResource(R.drawable.login_head);
                ivUser.setBackgroundResource(R.drawable.default_face);
            } else {
                ImageLoaderHelper2.getInstance().displayImageDefault(user.getIcon(), ib_login);
                ImageLoaderHelper2.getInstance().displayImageDefault(user.getIcon(), ivUser);
            }

            int temp;
            // Product type 1 uses the sports account fields; any other type uses the dfw fields.
            // The grade string must be numeric, because Integer.parseInt throws on anything else.
            if (AppConfig.productType == 1) {
                balanceText = AppState.user.getSportsAccount() + "";
                String.valueOf(AppState.user.getSportsCount());
                temp = Integer.parseInt(AppState.user.getSportsGrade());
                AppState.user.getSportsGold();//积分
            } else {
                balanceText = AppState.user.getDfwAccount() + "";
                String.valueOf(AppState.user.getDfwCount());
                temp = Integer.parseInt(AppState.user.getDfwGrade());
                AppState.user.getDfwGold();//积分

            }
            /**
             * 有用户名显示返回,没用户名显示返回默认

             */
            if (StringUtils.isEmpty(AppState.user.getNickName())) {
                member_name.setText(AppState.user.getMemberName());
            } else {
                member_name.setText(AppState.user.getNickName());
            }
            // Grades 3 and 4 share an icon. A grade outside 1 to 5 leaves the previous icon in
            // place.
            switch (temp) {
                case 1:
                    img_v.setImageResource(R.drawable.spot_icon_v1_pressed);
                    break;
                case 2:
                    img_v.setImageResource(R.drawable.spot_icon_v2_pressed);
                    break;
                case 3:
                    img_v.setImageResource(R.drawable.spot_icon_v3_default);
                    break;
                case 4:
                    img_v.setImageResource(R.drawable.spot_icon_v3_default);
                    break;
                case 5:
                    img_v.setImageResource(R.drawable.spot_icon_v4_default);
                    break;
            }

            // Grade 2, for example, reads entry 1. A grade outside 1 to 5 throws
            // ArrayIndexOutOfBoundsException here.
            member_dj.setText(memberLevelNames[temp - 1]);
            AppLog.logInfo("aaaa", "yue>>" + AppState.user.getOverage() + "<<<<" + balanceText);
            member_money.setText(Html.fromHtml("余额 <font color='#f29c2d'>" + balanceText + "</font>"));
            mScoreTv.setText(String.valueOf(AppState.user.getBetScore()));
            // The badge appears only when the message count is non-empty and not "0"; the same
            // rule controls the new-message dot and the financial gif.
            boolean showMsgNum = !TextUtils.isEmpty(AppState.user.getMsgCount()) && !"0".equals(AppState.user.getMsgCount());
            msgNumberTv.setText(AppState.user.getMsgCount());
            if (showMsgNum) {
                msgNumberTv.setVisibility(View.VISIBLE);
                mNewMsgView.setVisibility(View.VISIBLE);
                mFinancialNewIv.setVisibility(View.VISIBLE);
            } else {
                msgNumberTv.setVisibility(View.GONE);
                mNewMsgView.setVisibility(View.GONE);
                mFinancialNewIv.setVisibility(View.GONE);
            }
        } else {// 未登录状态
            msgNumberTv.setVisibility(View.GONE);
            mNewMsgView.setVisibility(View.GONE);
            mFinancialNewIv.setVisibility(View.GONE);

            tv_id.setVisibility(View.GONE);
            tv_username.setVisibility(View.VISIBLE);
            img_v.setVisibility(View.INVISIBLE);
            member_name.setVisibility(View.GONE);
            li_member_dj_layout.setVisibility(View.GONE);
            tv_chane_data.setVisibility(View.GONE);
            member_dj.setVisibility(View.GONE);
            tv_promotion.setVisibility(View.GONE);
            member_money.setVisibility(View.GONE);
            ImageLoaderHelper2.getInstance().displayImageWithOptions("", ib_login, defaultImageOptions);
            ImageLoaderHelper2.getInstance().displayImageWithOptions("", ivUser, defaultImageOptions);
            ib_login.setBackgroundResource(R.drawable.login_ico);
            ivUser.setBackgroundResource(R.drawable.default_face);

        }

        // Product type 1 shows the sports contact strings; other types show the dfw ones. This
        // runs whether or not the user is logged in.
        if (AppConfig.productType == 1) {
            tv_phone.setText(R.string.usercenter_mfrx);
            tv_www.setText(R.string.usercenter_gw);
        } else {
            tv_phone.setText(R.string.usercenter_mfrx_dfw);
            tv_www.setText(R.string.usercenter_gw_dfw);
        }

        // 版本号
        tv_version.setText("球小虎 V" + LoginChecker.getVersionName(this));
    }

    /**
     * Only the down event of the back key is intercepted. When the cover layout is showing, back
     * closes it; otherwise an exit confirmation dialog opens. Either way the event is consumed, so
     * back never finishes the activity directly.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getCoverLayout().getVisibility() == View.VISIBLE) {
                toggleCoverAnimated();
                return true;
            }
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.build().setTitle(getResources().getString(R.string.exitdialog_title)).setMessage(getResources().getString(R.string.exitdialog_msg)).setPositiveButton(getResources().getString(R.string.logindialog_sure), new AppClickListener(this)).setNegativeButton(getResources().getString(R.string.logindialog_cancel), null).show();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Turns finger dragging of the drawer on or off.
     */
    public void setDragEnabled(boolean enabled) {
        drawerLayout.setDrag(enabled);
    }

    /**
     * Closes the drawer; called before leaving for user-info screens so the drawer is shut when
     * the user comes back.
     */
    public void initViews() {
        drawerLayout.closeDrawer();
    }

    /**
     * The app's own request codes are handled first. super and the share API then see every
     * result, so login and share callbacks still arrive.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        switch (requestCode) {
            case REQUEST_ONE:
                break;
            case REQUEST_TWO:
            {
                LeagueFilterData leagueFilterData = new LeagueFilterData(newsIndex, 99);
                EventBus.getDefault().post(leagueFilterData);
            }
                break;
            case REQUEST_THREE:
                refreshUserInfo(new sendPlaySuccess());
                break;
            case REQUEST_LEAGUE_FILTER://筛选
                if (resultCode == RESULT_LEAGUE_FILTER) {
                    // These two indexes stay local and are only carried in the posted event.
                    // leagueIds, areaIds and lotteryType are also stored in fields for the next
                    // popup. The defaults are index 2 and match index 0.
                    int newsIndex = returnedIntent.getIntExtra("index", 2);
                    int matchIndex = returnedIntent.getIntExtra("matchindex", 0);
                    leagueIds = returnedIntent.getStringExtra("leagueids");
                    areaIds = returnedIntent.getStringExtra("areaids");
                    lotteryType = returnedIntent.getIntExtra("lotteyType", 0);
                    LeagueFilterData leagueFilterData = new LeagueFilterData(newsIndex, leagueIds, areaIds, lotteryType, matchIndex);
                    EventBus.getDefault().post(leagueFilterData);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, returnedIntent);
    }

    /**
     * Most cases only build an intent, which is started once at the end. Cases that start an
     * activity themselves, or that fail a login check, leave intent null so nothing extra is
     * started.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.home_score_layout:
                // With a positive balance the score-exchange popup opens. Otherwise a toast
                // appears and, if logged in, the recharge page opens with title and URL from
                // getPayParams("0").
                if (Double.parseDouble(this.balanceText) > 0) {
                    PopupUtil.showScoreExchangePopup(this, super.httpClient);
                } else {
                    ToastUtil.show(this, "V币不足，请充值后兑换");
                    
                    if (LoginChecker.checkLogin(this)) {
                        List<String> param = LoginChecker.getPayParams("0");
                        intent = new Intent(this, PayWebViewActivity.class);
                        intent.putExtra("title", param.get(0));
                        intent.putExtra("url", param.get(1));
                    }

                }
                break;
            case R.id.tv_home_bottom:
                // The title is updated before showFragment, so it is applied even when
                // showFragment returns early because this tab was already selected.
                applyChannelTitle(0);
                tabIndex = TAB_HOME;
                showFragment(HomePageFM.class, v);
                EventBus.getDefault().post(new NotificationHome());
                AppLog.logInfo("aaaa", "首页");
                showWebActionOnce(1);
                break;
            case R.id.tv_live:
                applyChannelTitle(1);
                tabIndex = 2;
                showFragment(BoleLiveFragment.class, v);
                AppLog.logInfo("aaaa", "在线");
                BetStatistics.onTabSelected(this,1);
                showWebActionOnce(2);
                break;
            case R.id.tv_but_promotion:
                tabIndex = TAB_LIVE;
                applyChannelTitle(2);
                showFragment(RecommendFragment.class, v);
                AppLog.logInfo("aaaa", "推介");
                BetStatistics.onTabSelected(this,2);
                showWebActionOnce(3);

                break;
            case R.id.tv_cattle:
                tabIndex = TAB_CATTLE;
                applyChannelTitle(3);
                showFragment(GameCenterFragment.class, v);
                // Must follow showFragment, because visibility depends on currentFragment being
                // the game-center fragment.
                updateScoreVisibility();
                AppLog.logInfo("aaaa", "球王推介");
                BetStatistics.onTabSelected(this,3);
                showWebActionOnce(4);
                break;
            case R.id.li_option_money:
                if (LoginChecker.checkLogin(this)) {
                    List<String> param = LoginChecker.getPayParams("0");
                    intent = new Intent(this, PayWebViewActivity.class);
                    intent.putExtra("title", param.get(0));
                    intent.putExtra("url", param.get(1));
                }

                break;
            case R.id.li_option_wonderful:
                if (LoginChecker.checkLogin(this)) {
                    intent = new Intent(this, ConsumeListActivity.class);
                }
                break;
            case R.id.li_option_message:
                intent = new Intent(this, HintActivity.class);
                break;
            case R.id.li_option_notification:
                intent = new Intent(this, FeedbackActivity.class);
                break;
            case R.id.ib_login:
                if (LoginChecker.isLogin()) {
                    intent = new Intent(this, UserInfoActivity.class);
                    initViews();
                } else {
                    intent = new Intent(this, UserLoginActivity.class);
                }
                break;

            case R.id.tv_chane_data:
                if (LoginChecker.checkLogin(this)) {
                    intent = new Intent(this, UserInfoActivity.class);
                    initViews();
                }
                break;
            case R.id.header_menu:
                break;
            case R.id.iv_goods:
                goodsClicked = true;
                initViews();
                break;
            case R.id.iv_create_evvevel:
                View popupView = View.inflate(this, R.layout.camera_popup, null);
                PopupUtil.showPhotoPickerPopup(this, popupView, ivCreateEvvevel);
                break;
            case R.id.li_promotion:
                startActivity(new Intent(this, PromotionActivity.class));
                break;
            // Home with news index above 1 opens the league filter; home with index 0 opens the
            // red-map page when data exists; home with index 1 does nothing. Channel 2 and channel
            // 3 open their menu popups. Any other channel opens the filter, except that the ask
            // sub-tab of the live fragment (currentTab 2) opens the pay web view instead.
            case R.id.spinnerid:
                AppLog.logInfo("aaa", "channel>>" + channelType + "newsIndex>>>" + newsIndex);
                if (channelType == 0) {
                    if (newsIndex > 1) {
                        PopupUtil.showFilterPopup(this, homePopupView, spinner, channelType, leagueIds, areaIds, getNewsIndex(), getMatchIndex(), 4);
                    } else if (channelType == 0 && newsIndex == 0) {//跳转红包弹窗页
                        if (redPage == null || redPage.getData().size() == 0) return;
                        Intent redPageIntent = new Intent(this, MyWebViewActivity.class);
                        redPageIntent.putExtra("title", "红包地图");
                        redPageIntent.putExtra("url", redPage.getData().get(0).getUrl());
                        startActivity(redPageIntent);
                    }
                } else if (channelType == 2) {
                    AppLog.logInfo("aaa", "推介界面点击显示数据>>");
                    ArrayList<String> tabs3 = new ArrayList<>();
                    tabs3.add("理财成绩");
                    tabs3.add("我的关注");
                    PopupUtil.showMenuPopup(this, spinner, 1,
                        tabs3);

                }else if (channelType == 3) {
                    ArrayList<String> tabs3 = new ArrayList<>();
                    tabs3.add("我的");
                    tabs3.add("签到");
                    tabs3.add("排行榜");
                    tabs3.add("规则说明");
                    PopupUtil.showMenuPopup(this, spinner, 2,
                        tabs3);

                } else {
                    if (BoleLiveFragment.currentTab == 2) {
                        AskUtils.openPayWebView( this );
                        return;
                    }
                    PopupUtil.showFilterPopup(this, homePopupView, spinner, channelType, leagueIds, areaIds, getNewsIndex(), getMatchIndex(), 4);
                }
                break;
            // Channel 1 opens the expert search and channel 3 the message search; every other
            // channel opens the date picker for the current news and match indexes.
            case R.id.li_picker_view:
                if (channelType == 1) {
                    startActivity(new Intent(this, SearchCattleManActivity.class));
                } else if (channelType == 3) {
                    startActivity(new Intent(this, SearchMessageActivity.class));
                } else {
                    PopupUtil.showTimePicker(this, getNewsIndex(), getMatchIndex(), new MatchDataPostListener(this));
                }
                break;
            case R.id.financial_center_ll:
                if (LoginChecker.checkLogin(this)) {
                    intent = new Intent(this, FinancialCenterActivity.class);
                    // Started for result so that REQUEST_THREE refreshes the user info on return;
                    // intent is cleared so the common start at the end does not open the screen a
                    // second time.
                    startActivityForResult(intent, REQUEST_THREE);
                    intent = null;
                }
                break;
            case R.id.home_title_live_tv:
                switchTitleTab(1, v);
                break;
            case R.id.home_title_ask_tv:
                switchTitleTab(2, v);
                break;
            case R.id.iv_title_sec_icon:
                if (channelType == 2) {
                    startActivity(new Intent(this, RecommendClubActivity.class));
                }else if (channelType == 3) {
                    AppLog.logInfo("aaaa", "礼物来一波");
                    // Stays empty when there is no user, so the k parameter is sent blank.
                    String userInfo= "";
                    if (AppState.user !=null){
                        userInfo = AppState.user.getCryptoCer();
                    }
                    String url = "https://portal.example/app/login.aspx?url=";
                    // The exchange page address is URL-encoded as a parameter of the login page.
                    // If encoding fails, url keeps the bare login prefix.
                    try {
                        url = "https://portal.example/app/login.aspx?url="+ URLEncoder.encode( "https://portal.example/v.html#!/integralExchange"+LoginChecker.getUserQuery(this),"utf-8" );
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    startActivity(MyWebViewActivity.createIntent(this, "",
                        url+ "&Type=1&way=Android&nodeId="+ AppConfig.getNodeId() +"&k="+userInfo+"&u="+ AppState. getUserId()));
                }
                break;
            case R.id.home_go_market_layout:
                Intent intent1 = ProfileNavigator.buildMarketIntent(this, getPackageName());
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A market intent with no handling app would throw on start, so it is checked
                // first and a toast is shown instead.
                if (intent1.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent1);
                } else {
                    showToast("请先安装应用市场");
                }
                break;
            case R.id.account_ll:
                startActivity(new Intent( this, UserAccountActivity.class ));
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Inflated once in onCreate and reused by every filter popup.
     */
    View homePopupView;

    /**
     * Order matters: the layout must be set before ButterKnife binds views, and views must be
     * bound before initDrawer and the home-tab click touch them. A pending router keyword is
     * opened once and then cleared. The home tab is then selected by calling onClick directly, and
     * the home config is requested last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        setTitleVisible(false);
        applyStatusBarPadding(titleLayout);

        registerChatRoomListener();
        mainHandler2 = new MainActivityHandler(this);
        homePopupView = View.inflate(this, R.layout.home_popup, null);
        initDrawer();
        if (!AbStrUtil.isEmpty(AppState.lastKeyword)) {
            UrlRouter.getInstance().open(AppState.lastKeyword, this);
            AppState.lastKeyword = "";
        }
        AppState.cachedBitmap = null;

        new Handler().postDelayed(new MainActivityRunnable(this), 100);
        loadMallBanner();

        startService(new Intent( this, BstMainService.class));

        previousChannel = TAB_HOME;
        pendingTab = TAB_HOME;
        bindTabClicks();
        onClick(findViewById(R.id.tv_home_bottom));
        selectLiveTab();

        loadHomeConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same listener instance that onCreate added, so the chat SDK keeps no
        // reference to this activity.
        EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(chatRoomListener);
        EventBus.getDefault().unregister(this);
    }

    /**
     * The extra must name a view in this layout, because onClick reads the id of the view it is
     * given. Intents without the extra change nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra(PARAMS_CLICK_ID)) {
            onClick(findViewById(intent.getIntExtra(PARAMS_CLICK_ID, 0)));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainActivity");
        MobclickAgent.onPause(this);
        TestinAgent.onStop(this);
        // Records the channel that was active when the screen was left.
        previousChannel = channelType;
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeHook();
        updateScoreVisibility();
        // AppState.isTraced is a one-shot flag: it is cleared here and triggers a single user-info
        // refresh.
        if (AppState.isTraced) {
            AppState.isTraced = false;
            refreshUserInfo(new sendPlaySuccess());
        }
        updateUserInfoView();
        // AppState.isLoaded is also one-shot. When no bst activity is stored, an empty one is
        // created so later null checks pass.
        if (AppState.isLoaded) {
            AppState.isLoaded = false;
            if (AppState.bstActivity == null) {
                AppState.bstActivity = new BstActivity();
            }
        }

        MobclickAgent.onPageStart("MainActivity");
        MobclickAgent.onResume(this);
        TestinAgent.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Stores the match index. No channel currently triggers any further work.
     */
    public void setMatchIndex(int matchIndex) {
        this.matchIndex = matchIndex;

        switch (channelType) {
            case 0:
                break;
        }
    }

    public String getAreaIds() {
        return areaIds;
    }

    /**
     * Stores the index and, once the title views are bound, sets the title widgets for it. Index 0
     * shows the red-packet icon with date, index 2 the language icon with picker and date, and
     * indexes 1, 3 and 4 hide them all. Other values only store the index.
     */
    public void setNewsIndex(int newsIndex) {
        this.newsIndex = newsIndex;
        if (ivTitleIcon != null && liPickerView != null) {
            switch (newsIndex) {
                case 0:
                    AppLog.logInfo("aaaaa", ">>>>>>" + newsIndex);
                    spinner.setVisibility(View.VISIBLE);
                    liPickerView.setVisibility(View.INVISIBLE);
                    ivDate.setBackgroundResource(R.drawable.date);
                    ivDate.setVisibility(View.VISIBLE);
                    ivTitleIcon.setVisibility(View.VISIBLE);
                    ivTitleIcon.setImageResource(R.drawable.grab_btn_hb_q);
                    break;
                case 2:
                    spinner.setVisibility(View.VISIBLE);
                    liPickerView.setVisibility(View.VISIBLE);
                    ivDate.setBackgroundResource(R.drawable.date);
                    ivDate.setVisibility(View.VISIBLE);
                    ivTitleIcon.setVisibility(View.VISIBLE);
                    ivTitleIcon.setImageResource(R.drawable.icon_option_language);
                    break;
                case 1:
                    spinner.setVisibility(View.GONE);
                    ivDate.setVisibility(View.GONE);
                    liPickerView.setVisibility(View.GONE);
                    ivTitleIcon.setVisibility(View.GONE);
                    ivDate.setVisibility(View.GONE);
                    break;
                case 4:
                    spinner.setVisibility(View.GONE);
                    ivTitleIcon.setVisibility(View.GONE);
                    liPickerView.setVisibility(View.GONE);
                    ivDate.setVisibility(View.GONE);
                    break;
                case 3:
                    spinner.setVisibility(View.GONE);
                    ivTitleIcon.setVisibility(View.GONE);
                    liPickerView.setVisibility(View.GONE);
                    ivDate.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Returns the drawer layout so callers can drive it directly.
     */
    public DragLayoutViewPager registerMuteReceiver() {
        return drawerLayout;
    }

    public String getLeagueIds() {
        return leagueIds;
    }

    public int getMatchIndex() {
        return matchIndex;
    }

    public int getNewsIndex() {
        return newsIndex;
    }

    /**
     * Never returns null. Before the config has loaded, it returns a fresh empty RedPage that is
     * not stored.
     */
    public RedPage getRedPage() {
        if (redPage == null) {
            return new RedPage();
        }
        return redPage;
    }

    /**
     * Hides any current cover, inflates a grid menu of the given items and installs it as the
     * cover view. Tapping outside the grid or the cancel button dismisses it through
     * MenuCancelListener, and item taps go to the caller's listener.
     */
    public void showMenuDialog(List<DialogItem> items, AdapterView.OnItemClickListener onItemClickListener) {
        if (getCoverLayout() != null) {
            getCoverLayout().setVisibility(View.GONE);
        }
        dialogMenuView = getLayoutInflater().inflate(R.layout.dialog_menu, null);
        GridView menuGridview = (GridView) dialogMenuView.findViewById(R.id.gv_menu);
        menuGridview.setAdapter(new DialogMenuAdapter(MainActivity.this, items));

        dialogMenuView.findViewById(R.id.otherView).setOnClickListener(new MenuCancelListener(this));
        Button cancelBtn = (Button) dialogMenuView.findViewById(R.id.btn_cancle);
        cancelBtn.setOnClickListener(new MenuCancelListener(this));
        menuGridview.setOnItemClickListener(onItemClickListener);
        if (dialogMenuView != null) {
            setCoverView(dialogMenuView);
        }
    }

    /**
     * Runs on the main thread for EventBus posts and is also called directly. The current user
     * must not be null, because its crypto cer is read to build the account-info URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(sendPlaySuccess refreshUserInfoEvent) {
        AppLog.logInfo("aaa", "刷新用户信息");
        User user = MyApplication.getCurrentUser();
        String url = ApiUrls.accountInfoUrl + "?memberId=" + AppState.getUserId() + "&cer=" + user.getCryptoCer();
        AppLog.logInfo("aaa", "个人信息>>" + url);
        super.httpClient.get(url, new UserInfoResponseListener(this));
    }

    /**
     * Unlike the cattle tab click, this does not update tabIndex, score visibility or the
     * once-per-tab action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchTab(SwitchTabEvent event) {
        applyChannelTitle(3);
        showFragment(GameCenterFragment.class, findViewById(R.id.tv_cattle));
    }

    /**
     * Selects the tapped title sub-tab, passes its number to the live fragment under PARAMS_TAB
     * when that fragment is current, and stores it so applyChannelTitle can choose the matching
     * icon later.
     */
    private void switchTitleTab(int tabIndex, View tabView) {
        titleAskTv.setSelected(false);
        titleLiveTv.setSelected(false);
        tabView.setSelected(true);
        Bundle args = new Bundle();
        args.putInt( "PARAMS_TAB", tabIndex);
        if (currentFragment instanceof BoleLiveFragment) {
            ((BoleLiveFragment) currentFragment).restoreState( args );
        }
        titleTabIndex = tabIndex;
        if (titleTabIndex == 1) {
            ivTitleIcon.setVisibility(View.VISIBLE);
            ivTitleIcon.setImageResource(R.drawable.icon_option_language);
        } else {
            ivTitleIcon.setVisibility(View.VISIBLE);
            ivTitleIcon.setImageResource(R.drawable.ask_icon_shall);
        }
    }


    /**
     * Updates the selection state before the fragment swap, so exactly one bottom tab stays
     * selected. A repeat tap on the selected tab leaves everything unchanged.
     */
    public void showFragment(Class<?> fragmentClazz, View tabView) {
        if (tabView == selectedTabView) {
            return;
        }

        tabView.setSelected( true );
        if (selectedTabView != null) {
            selectedTabView.setSelected(false);
        }
        selectedTabView = tabView;

        showFragmentNoArgs(fragmentClazz);
    }

    private void showFragmentNoArgs(Class<?> fragmentClazz) {
        showFragmentWithArgs(fragmentClazz, null);
    }

    /**
     * Each fragment class is added at most once, tagged with its class name. Later visits hide
     * every other fragment and show the cached one, so fragment state survives tab switches. args
     * is used only when the fragment is first created.
     */
    private void showFragmentWithArgs(Class<?> fragmentClazz, Bundle args) {
        String tag = fragmentClazz.getName();
        if (currentFragment != null && currentFragment.getClass().getName().equals(tag)) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null && !tag.equals(fragment.getClass().getName())) {
                    transaction.hide(fragment);
                }
            }
        }

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            if (args == null) {
                fragment = Fragment.instantiate(this, tag);
            } else {
                fragment = Fragment.instantiate(this, tag, args);
            }
            transaction.add(R.id.home_content_layout, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets the swap run even after the state has been saved; such a
        // change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();

        currentFragment = fragment;
    }

    /**
     * Maps 1 to promotion, 2 to live and 3 to game center; any other value goes to home. NEW_TASK
     * lets contexts that are not activities start it.
     */
    public static Intent buildTabIntent(Context context, int tabId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        switch (tabId) {
            case 1:
                intent.putExtra( PARAMS_CLICK_ID, R.id.tv_but_promotion);
                break;
            case 2:
                intent.putExtra( PARAMS_CLICK_ID, R.id.tv_live);
                break;
            case 3:
                intent.putExtra( PARAMS_CLICK_ID, R.id.tv_cattle);
                break;
            default:
                intent.putExtra( PARAMS_CLICK_ID, R.id.tv_home_bottom);
                break;
        }
        return intent;
    }

    /**
     * Runs only when the stored user has no mobile number. AppState.user must be set, since its
     * mobile is read first. The drawer is reset before the prompt dialog is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageNote(ReceiveMessageNoteEvent event) {
        if (!!TextUtils.isEmpty(AppState.user.getMobile())) {
            drawerLayout.resetDrawer();
            AlertDialog alertDialog = AlertDialog.create(new AlertDialog.Builder()
                .setTitle("提示")
                .setTitleSize(15)
                .setNegativeButton("取消", android.R.color.holo_blue_dark)
                .setPositiveButton("确定", android.R.color.holo_blue_dark)
                .setMessage("请输入手机号码,我们将以短信形式让您第一时间获取最新推介信息,把握最佳盈利时机"));
            alertDialog.setOnConfirmListener(new MobileConfirmListener(this, alertDialog));
            alertDialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Rejoins only when both the room id and the room name match the user's broadcast room; any
     * other room is ignored.
     */
    void joinBroadcastRoom(String roomId, String roomName) {
        User user = AppState.user;
        if (user != null) {
            String id = user.getHxBroadcast();
            String name = user.getHxName();
            if (!TextUtils.isEmpty(id) && roomId.equals(id) && !TextUtils.isEmpty(name) && name.equals(roomName)) {
                AppLog.logInfo(TAG, "退出广播聊天室");
                EMClient.getInstance().chatroomManager().joinChatRoom(id, new RejoinChatRoomCallback(this));
            }
        }
    }


    private void onResumeHook() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppBroadcast(AppBroadcastModel model) {
    }
}
