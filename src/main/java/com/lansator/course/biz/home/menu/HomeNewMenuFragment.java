/*
 * Drives a side menu screen. It shows the user's header (avatar, name, ID, balance and grade
 * badge), a grid of menu items, and entry rows whose visibility and targets come from a side-bar
 * response loaded through BindMobileApi. Login state arrives as a LoginEvent over EventBus, and
 * onViewCreated also replays it once. Each such event refreshes the header and the logged-in or
 * logged-out views, then requests the chat message count. Side-bar data is kept in sideBarData and
 * saved through LanguageSetter on success, and a saved copy is shown on failure. Clicks go through
 * one switch that opens screens or web pages and logs a statistics event when a code was set.
 */
package com.lansator.course.biz.home.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.course.utils.AppHelper;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.LanguageSetter;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.account.AboutActivity;
import com.lansator.course.biz.account.LoginActivity;
import com.lansator.course.biz.account.UserInfoActivity;
import com.lansator.course.biz.bindmobile.BindMobileApi;
import com.lansator.course.biz.set.HintActivity;
import com.lansator.course.biz.user.overage.UserOverageRecordActivity;
import com.lansator.course.common.AppConfig;
import com.lansator.course.common.AppConstants;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.course.common.statistics.StatisticsManager;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.common.ui.dialog.DialogBuilderHelper;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.BaseModel;
import com.lansator.course.model.IsShowData;
import com.lansator.sportsapp.model.usercenter.ChatMsgCount;
import com.lansator.sportsapp.model.usercenter.SideBar;
import com.lansator.course.model.account.User;
import com.lansator.course.model.event.LoginEvent;
import com.lansator.sportsapp.model.evbus.MsgCountEvent;
import com.lansator.course.widget.GridSpaceDecoration;
import com.lansator.util.AppUtil;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNewMenuFragment extends BaseFragment implements ApiCallbacks.SideBarCallback, ApiCallbacks.ChatMsgCallback, ApiCallbacks.LanguageCallback {

    /**
     * Sent as the tag argument with every loadSideBar and loadChatMsgCount request.
     */
    private static final String TAG = HomeNewMenuFragment.class.getCanonicalName();

    @BindView(R.id.head_icon_iv)
    CircularImageView headIconIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.remaining_tv)
    TextView remainingTv;
    @BindView(R.id.grade_iv)
    ImageView gradeIv;

    @BindView(R.id.login_txt_tv)
    TextView loginTxtTv;

    @BindView(R.id.account_money_rl)
    RelativeLayout accountMoneyRl;

    @BindView(R.id.head_box_iv)
    ImageView headBoxIv;
    @BindView(R.id.head_box_tv)
    TextView headBoxTv;

    @BindView(R.id.message_center_count_tv)
    TextView messageCountTv;

    @BindView(R.id.expert_upload_video_tv)
    TextView expertUploadVideoTv;
    @BindView(R.id.chat_msg_count_tv)
    TextView msgCountTv;
    @BindView(R.id.version_tv)
    TextView versionTv;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.red_package_tv)
    TextView redPackageTv;
    @BindView(R.id.recharge_ll)
    LinearLayout rechargeLl;
    @BindView(R.id.pay_icon_iv)
    ImageView payIconIv;
    @BindView(R.id.recharge_title_tv)
    TextView rechargeTitleTv;

    @BindView(R.id.head_icon_fl)
    FrameLayout headIconFl;
    @BindView(R.id.kf_fl)
    FrameLayout kfFl;
    @BindView(R.id.login_after_ll)
    LinearLayout loginAfterLl;
    @BindView(R.id.traditional_tv)
    TextView traditionalTv;
    @BindView(R.id.expert_recommend_fl)
    FrameLayout expertRecommendFl;
    @BindView(R.id.lottery_recharge_ll)
    LinearLayout lotteryRechargeLl;
    @BindView(R.id.lottery_logo_iv)
    ImageView lotteryLogoIv;
    @BindView(R.id.lottery_title_tv)
    TextView lotteryTitleTv;
    @BindView(R.id.lottery_desc_tv)
    TextView lotteryDescTv;
    @BindView(R.id.bst_fl)
    FrameLayout mBstFl;
    @BindView(R.id.cooperation_business_fl)
    FrameLayout mCooperationFl;
    @BindView(R.id.consume_list_tv)
    TextView consumeListTv;

    /**
     * Last successful side-bar payload, null until the first success, so the click cases that read
     * URLs from it check for null first.
     */
    private SideBar.DataBean sideBarData;
    /**
     * Created lazily by the first setMenuItems call, so the layout manager and item decoration are
     * added to the grid only once.
     */
    private HomeMenuAdapter menuAdapter;
    /**
     * Created in onCreate, before onViewCreated and the event handlers use it to send requests.
     */
    private BindMobileApi bindMobilePresenter;
    @BindView(R.id.message_center_fl)
    FrameLayout msgCenterFl;

    /**
     * Request code for the message-center web page; onActivityResult matches it to reload the chat
     * count when that page returns.
     */
    public static final int REQUEST_CODE_MESSAGE_CENTER = 203;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to the unregister in onDestroy, so the subscriber
        // methods below receive events for the whole fragment lifetime.
        EventBus.getDefault().register(this);
        bindMobilePresenter = new BindMobileApi();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new_menu, container, false);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout; no view
        // field may be used before this.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Keeps the grid from taking part in nested scrolling, so it moves with the layout around
        // it.
        recyclerView.setNestedScrollingEnabled(false);
        // Calls the event handler directly with the current login state, so the header is filled
        // at once instead of waiting for a posted LoginEvent.
        onLoginEvent(new LoginEvent(UserManager.getInstance().isLogin(getContext())));
        // For example, a version name of 2.3.1 is shown as "V2.3.1".
        versionTv.setText(String.format("V%s", AppUtil.getVersionName(getContext())));

        // The cast names the callback each request answers, because this fragment implements several
        // callback interfaces. The calls in updateUserInfo, the kf case and onActivityResult use
        // the same technique.
        bindMobilePresenter.loadSideBar(getContext(), TAG, (ApiCallbacks.SideBarCallback) this);
    }

    /**
     * Lays the items out in a three-column grid. The adapter is attached to the RecyclerView only
     * when updateItems returns true for the new list.
     */
    private void setMenuItems(List<SideBar.DataBean.ItemsBean> items) {
        if (menuAdapter == null) {
            menuAdapter = new HomeMenuAdapter(this);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            int dividerColor = ResourcesCompat.getColor(getResources(), R.color.divider_line, getContext().getTheme());
            // The divider color is read from the current theme, and this decoration is added only
            // on the first call because it sits inside the null check.
            recyclerView.addItemDecoration(new GridSpaceDecoration(1, true, dividerColor));
        }

        if (menuAdapter.updateItems(items)) {
            recyclerView.setAdapter(menuAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes views. The language label shows 繁体 (traditional)
     * when AppConfig.language is "1" and 简体 (simplified) for any other value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        boolean isLogin = event.isLogin;
        updateUserInfo(isLogin);
        updateLoginState(isLogin);

        traditionalTv.setText(TextUtils.equals("1", AppConfig.language) ? "繁体" : "简体");
    }

    /**
     * A null event is ignored. The picture-box image and theme text are filled here, but whether
     * they are visible is decided by updateLoginState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIsShowData(IsShowData isShowData) {
        if (isShowData != null) {
            ImageLoader.load(isShowData.getPictureBox(), headBoxIv, 0);
            headBoxTv.setText(isShowData.getTheme());
        }
    }

    /**
     * Logged out, only loginTxtTv stays visible; logged in, it is hidden and the head box,
     * logged-in block and balance row are shown.
     */
    private void updateLoginState(boolean isLogin) {
        loginTxtTv.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        headBoxIv.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        headBoxTv.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        loginAfterLl.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        accountMoneyRl.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    /**
     * Logged in, it fills the header from the stored User; logged out, it clears the text,
     * restores the default avatar and hides the service entry and message badge. In both cases it
     * ends by requesting the chat message count.
     */
    private void updateUserInfo(boolean isLogin) {
        User user = UserManager.getInstance().getUser(getContext());

        if (isLogin) {
            ImageLoader.loadAvatar(user.getIcon(), headIconIv, R.drawable.bg_default_header_small);
            // Falls back to the member name when the nickname is empty; with nickname "" and
            // member name "abc" the label reads "abc".
            nameTv.setText(TextUtils.isEmpty(user.getNickName()) ? user.getMemberName() : user.getNickName());
            idTv.setText(String.format(Locale.CHINESE, "ID:%s", user.getUserId()));
            // When AppConfig.appType is 1 the sports account is shown; any other value shows the other
            // account.
            String account = (AppConfig.appType == 1) ? user.getSportsAccount() : user.getDfwAccount();
            // For example, an account value of 100 is shown as "100V".
            remainingTv.setText(String.format("%sV", account));
            // Shows the expert-only rows or the recharge row according to the stored user's expert
            // flag.
            updateExpertState(user.isExpert());

            // The grade badge is hidden when the logo URL is empty. Otherwise Glide loads it with
            // dontTransform, so the default fit or crop transformation is not applied.
            if (TextUtils.isEmpty(user.getSportsGradeLogo())) {
                gradeIv.setVisibility(View.GONE);
            } else {
                gradeIv.setVisibility(View.VISIBLE);
                Glide.with(this).load(user.getSportsGradeLogo()).dontTransform().into(gradeIv);
            }
        } else {
            ImageLoader.loadResource(R.drawable.bg_default_header_small, headIconIv);
            idTv.setText("");
            nameTv.setText("");
            remainingTv.setText("");
            updateExpertState(false);
            kfFl.setVisibility(View.GONE);
            messageCountTv.setVisibility(View.GONE);
        }

        bindMobilePresenter.loadChatMsgCount(getContext(), TAG, (ApiCallbacks.ChatMsgCallback) this);
    }

    /**
     * One handler serves every clickable entry. code and name start empty and are set only by
     * cases that act, and a case that returns early skips logging entirely.
     */
    @OnClick({2131296511, 2131296823, 2131296280, 2131297342, 2131296794, 2131297207, 2131297390, 2131296666,
            2131296949, 2131297509, 2131297032, 2131296535, 2131296674, 2131297029, 2131297096, 2131297703, 2131296430})
    public void onClick(View view) {
        String code = "";
        String name = "";
        switch (view.getId()) {
            // When the package is not installed, a toast is shown and the market page for it
            // opens, but only if getMarketIntent returned an intent.
            case R.id.bst_fl:
                if (!AppHelper.isAppInstalled(getContext(), "com.lansator")) {
                    ToastHelper.getInstance(getContext()).show("你还没安装好波通");
                    Intent intent = AppHelper.getMarketIntent(getContext(), "com.lansator");
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
                break;
            case R.id.overage_record_ll:
                startActivity(new Intent(getContext(), UserOverageRecordActivity.class));
                code = "00004";
                name = "侧边栏-余额";
                break;
            // Offers two choices. Each one sets the label at once and sends the matching code ("0"
            // or "1") to requestLanguage. The dialog cannot be cancelled, and the return skips
            // statistics logging.
            case R.id.traditional_fl:
                new DialogBuilderHelper.DialogBuilder(getActivity())
                        .addItem("简体", new DialogBuilderHelper.DialogClickListener() {
                            @Override
                            public void onItemClick(View v, DialogBuilderHelper.DialogView dialogView) {
                                traditionalTv.setText("简体");
                                requestLanguage("0");
                            }
                        })
                        .addItem("繁体", new DialogBuilderHelper.DialogClickListener() {
                            @Override
                            public void onItemClick(View v, DialogBuilderHelper.DialogView dialogView) {
                                traditionalTv.setText("繁体");
                                requestLanguage("1");
                            }
                        }).setCancelable(false).show();
                return;
            case R.id.about_fl:
                Intent intent = new Intent(getContext(), AboutActivity.class);
                startActivity(intent);
                code = "00007";
                name = "侧边栏-点击长条形块-关于好波通";
                break;

            // Unlike the other login-gated cases, this returns early when checkLogin fails, so no
            // event is logged. The extra contextset=1 goes to HintActivity.
            case R.id.setting_fl:
                if (!LoginChecker.checkLogin(getActivity())) {
                    return;
                }
                intent = new Intent(getContext(), HintActivity.class);
                intent.putExtra("contextset", 1);
                startActivity(intent);
                code = "00007";
                name = "侧边栏-点击长条形块-设置";
                break;
            // Opened for a result so that onActivityResult can reload the chat count when the page
            // closes. Nothing happens if the side bar has no message-center URL.
            case R.id.message_center_fl:
                if (LoginChecker.checkLogin(getActivity())) {
                    if (sideBarData != null && !TextUtils.isEmpty(sideBarData.getMessageCenterUrl())) {
                        startActivityForResult(CommonWebActivity.newIntent(getContext(), sideBarData.getMessageCenterUrl()), REQUEST_CODE_MESSAGE_CENTER);
                        code = "00003";
                        name = "侧边栏-消息中心";
                    }
                }
                break;
            case R.id.consume_list_fl:
                if (LoginChecker.checkLogin(getActivity())) {
                    startActivity(CommonWebActivity.newIntent(getContext(), AppConstants.CONSUME_LIST_URL));
                    code = "00007";
                    name = "侧边栏-点击长条形块-消费清单";
                }
                break;
            case R.id.cooperation_business_fl:
                if (sideBarData != null && !TextUtils.isEmpty(sideBarData.getPartnersUrl())) {
                    startActivity(CommonWebActivity.newIntent(getContext(), sideBarData.getPartnersUrl()));
                }
                break;
            // Opens the market page for this app's own package in a new task. resolveActivity
            // checks that some installed app can handle it; if none can, a toast asks the user to
            // install a market. A null intent does nothing.
            case R.id.home_go_market_fl:
                Intent marketIntent = AppHelper.getMarketIntent(getContext(), getContext().getPackageName());
                if (marketIntent != null) {
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (marketIntent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivity(marketIntent);
                        code = "00007";
                        name = "侧边栏-点击长条形块-给好波通好评";
                    } else {
                        ToastHelper.getInstance(getContext()).show("请先安装应用市场");
                    }
                }
                break;
            // Returns before logging when no side-bar data has arrived yet.
            case R.id.red_package_ll:
                if (sideBarData == null) {
                    return;
                }
                startActivity(CommonWebActivity.newIntent(getContext(), sideBarData.getRedBagsUrl()));
                code = "00005";
                name = "侧边栏-点击红包袋";
                break;
            // A logged-in user goes to the profile screen and an event is logged; a logged-out
            // user goes to the login screen and nothing is logged, because code stays empty.
            case R.id.head_icon_fl:
                Intent intent1;
                boolean login = UserManager.getInstance().isLogin(getContext());
                if (login) {
                    intent1 = new Intent(getContext(), UserInfoActivity.class);
                    code = "00002";
                    name = "侧边栏-点击用户头像-进入登录页面";
                } else {
                    intent1 = new Intent(getContext(), LoginActivity.class);
                }
                startActivity(intent1);
                break;
            // Besides opening the online service page, it requests the side bar again, and
            // onSideBarResult then refreshes sideBarData and the service entry's visibility.
            case R.id.kf_fl:
                if (sideBarData != null) {
                    startActivity(CommonWebActivity.newIntent(getContext(), sideBarData.getOnlineService()));
                    bindMobilePresenter.loadSideBar(getContext(), TAG, (ApiCallbacks.SideBarCallback) this);
                    code = "00007";
                    name = "侧边栏-点击长条形块-盈盈客服";
                }
                break;
            // Both views share this case. The list from parseWebParams("0") passes element 1 where
            // the other calls pass the URL and element 0 where they pass the title, so it must
            // hold at least two entries.
            case R.id.recharge_rl:
            case R.id.lottery_desc_tv:
                if (LoginChecker.checkLogin(getActivity())) {
                    List<String> list = LoginChecker.parseWebParams("0");
                    startActivity(CommonWebActivity.newIntent(getContext(), list.get(1), list.get(0)));
                    code = "00003";
                    name = "侧边栏-盈彩宝充值";
                }
                break;
            case R.id.lottery_recharge_ll:
                if (sideBarData != null) {
                    startActivity(CommonWebActivity.newIntent(getContext(), sideBarData.getPayLotteryUrl(), sideBarData.getPayLotteryTitle()));
                    code = "00003";
                    name = "侧边栏-盈彩宝充值";
                }
                break;
            default:
        }


        // Only cases that set a code reach the statistics log; cases that set none, such as bst_fl
        // or a skipped check, log nothing.
        if (!TextUtils.isEmpty(code)) {
            StatisticsManager.logEvent(getActivity(), code, name);
        }
    }

    /**
     * Expert and non-expert rows are mutually exclusive: experts see the recommend and upload
     * entries, everyone else sees the recharge row.
     */
    private void updateExpertState(boolean isExpert) {
        expertRecommendFl.setVisibility(isExpert ? View.VISIBLE : View.GONE);
        rechargeLl.setVisibility(isExpert ? View.GONE : View.VISIBLE);
        expertUploadVideoTv.setVisibility(isExpert ? View.VISIBLE : View.GONE);
    }

    /**
     * The guard drops results that arrive after the activity is gone or finishing, before any view
     * is touched.
     */
    @Override
    public void onSideBarResult(int errCode, @Nullable SideBar sideBar) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Only errCode 200 with a body counts as success. On failure sideBarData keeps its
        // previous value, which may be null, and the views are filled from LanguageSetter.getSideBar if
        // that returns data. kfFl is changed only on success.
        if (errCode == 200 && sideBar != null) {
            sideBarData = sideBar.getData();
            // Hides the service entry when the payload has no online-service URL; the kf click
            // case reads the same URL.
            kfFl.setVisibility(TextUtils.isEmpty(sideBarData.getOnlineService()) ? View.GONE : View.VISIBLE);
            updateSideBar(sideBarData);
            LanguageSetter.saveSideBar(getContext(), sideBarData);
        } else {
            SideBar.DataBean dataBean = LanguageSetter.getSideBar(getContext());
            if (dataBean != null) {
                updateSideBar(dataBean);
            }
        }
    }

    /**
     * A null payload is ignored, and an empty or missing item list leaves the current grid
     * unchanged. The remaining rows are always overwritten from the payload.
     */
    private void updateSideBar(SideBar.DataBean sideBar) {
        if (sideBar == null) return;
        List<SideBar.DataBean.ItemsBean> items = sideBar.getItems();
        if (items != null && !items.isEmpty()) {
            setMenuItems(items);
        }

        // For example, a red-bag amount of "12.5" is shown as "12.5元".
        redPackageTv.setText(String.format("%s元", sideBar.getRedBagsAmount()));
        rechargeTitleTv.setText(sideBar.getPayTitle());
        // Falls back to the icon_price_vb image when the pay icon cannot be loaded; the lottery
        // logo below uses the same fallback.
        ImageLoader.load(sideBar.getPayIcon(), payIconIv, R.mipmap.icon_price_vb);
        // The lottery row is shown only when a pay-lottery URL exists, which is the URL the
        // lottery_recharge_ll click opens.
        lotteryRechargeLl.setVisibility(TextUtils.isEmpty(sideBar.getPayLotteryUrl()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(sideBar.getPayDesc())) {
            lotteryDescTv.setVisibility(View.GONE);
        } else {
            lotteryDescTv.setVisibility(View.VISIBLE);
            lotteryDescTv.setText(sideBar.getPayDesc());
        }

        if (TextUtils.isEmpty(sideBar.getMessageCenterUrl())) {
            msgCenterFl.setVisibility(View.GONE);
        } else {
            msgCenterFl.setVisibility(View.VISIBLE);
            // The count is parsed only to decide visibility; the badge shows the raw string. A
            // count of "3" shows "3", and "0" hides the badge.
            int newMsgCount = NumberUtils.toInt(sideBar.getMessageCount());
            if (newMsgCount > 0) {
                messageCountTv.setVisibility(View.VISIBLE);
                messageCountTv.setText(sideBar.getMessageCount());
            } else {
                messageCountTv.setVisibility(View.GONE);
            }
        }
        // The partners row is visible only when its URL exists, which matches the check in the
        // cooperation_business_fl click case.
        if (TextUtils.isEmpty(sideBar.getPartnersUrl())) {
            mCooperationFl.setVisibility(View.GONE);
        } else {
            mCooperationFl.setVisibility(View.VISIBLE);
        }
        lotteryTitleTv.setText(sideBar.getPayLotteryTitle());
        ImageLoader.load(sideBar.getPayLotteryIcon(), lotteryLogoIv, R.mipmap.icon_price_vb);
    }

    /**
     * Only the message-center request code is handled, whatever the result code, and it reloads
     * the chat count.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_MESSAGE_CENTER:
                bindMobilePresenter.loadChatMsgCount(getContext(), TAG, (ApiCallbacks.ChatMsgCallback) this);
                break;
        }
    }

    /**
     * The badge appears only when errCode is 200 and the parsed news count is above zero. The
     * count is still posted whenever data is present; with errCode 500 and news "4", 4 is posted
     * but the badge stays hidden.
     */
    @Override
    public void onChatMsgCountResult(int errCode, @Nullable ChatMsgCount chatMsgCount) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        boolean isShow = errCode == 200 && chatMsgCount != null && chatMsgCount.getData() != null && NumberUtils.toInt(chatMsgCount.getData().getNews()) > 0;

        msgCountTv.setVisibility(isShow ? View.VISIBLE : View.GONE);

        int newsCount = chatMsgCount != null && chatMsgCount.getData() != null ? NumberUtils.toInt(chatMsgCount.getData().getNews()) : 0;
        // Posted sticky, so a subscriber that registers later still receives the most recent
        // count.
        EventBus.getDefault().postSticky(new MsgCountEvent(newsCount));

        if (isShow) {
            msgCountTv.setText(String.valueOf(NumberUtils.toInt(chatMsgCount.getData().getNews())));
        }
    }

    /**
     * Receives the code chosen in the dialog ("0" or "1") and sends it with this fragment as the
     * callback, so the result arrives in onLanguageResult.
     */
    private void requestLanguage(String language) {
        bindMobilePresenter.setLanguage(getContext(), "5", language, this);
    }

    /**
     * A request error shows the response alert. A response code other than 0 shows its error
     * message, and in both cases the stored language stays unchanged.
     */
    @Override
    public void onLanguageResult(String requestCode, String language, ApiRequestResponse2<BaseModel> result) {
        if (result.hasError()) {
            ToastHelper.getInstance(getContext()).show(result.getAlert());
        } else {
            BaseModel response = result.getData();
            // A response code of 0 means the change was accepted. AppConstants.language is set before
            // LanguageSetter.setLanguage is called with it.
            if (response.getCode() == 0) {
                AppConstants.language = language;
                LanguageSetter.setLanguage(getContext(), AppConstants.language);
                // The label is derived again from AppConfig.language, not from the language argument.
                traditionalTv.setText(TextUtils.equals("1", AppConfig.language) ? "繁体" : "简体");
            } else {
                ToastHelper.getInstance(getContext()).show(response.getErrMsg());
            }
        }
    }
}
