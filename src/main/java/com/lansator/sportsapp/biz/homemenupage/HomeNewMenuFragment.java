/*
 * Runs the home screen's side drawer: it shows the signed-in user's profile, balances and a grid
 * of server-configured menu items, and routes taps to web pages or activities. Sidebar
 * configuration arrives through the menu presenter's callbacks in onSideBarLoaded, is cached with
 * PreferenceHelper and is drawn by updateSideBar. Profile fields come from AppState.user and are
 * redrawn on every LoginEvent. EventBus registration lasts from onCreate to onDestroy, and login,
 * unread-count and show-data events are delivered on the main thread. A tap posts
 * HomeToggleDrawerEvent and, when it set an action id, logs a statistics event; the language
 * picker and the partners web page return before either.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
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

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.account.UserInfoActivity;
import com.lansator.bst.biz.expert.MediaUploader;
import com.lansator.bst.biz.home.user.record.UserOverageRecordActivity;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.bst.model.message.MsgCountUpdateEvent;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.data.api.ApiCallbacks.BaseModelView;
import com.lansator.data.api.ApiCallbacks.MemberStatusCallback;
import com.lansator.data.api.ApiCallbacks.UidCallback;
import com.lansator.api.callback.AccountApi;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.biz.home.widget.HomeMenuAdapter;
import com.lansator.sportsapp.biz.homemenupage.about.AboutActivity;
import com.lansator.sportsapp.biz.homemenupage.cooperation.CooperationActivity;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.biz.homepage.PromotionActivity;
import com.lansator.sportsapp.biz.image.ImageLoaders;
import com.lansator.sportsapp.biz.image.ImageRequest;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.evbus.HomeToggleDrawerEvent;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.MsgCountEvent;
import com.lansator.sportsapp.model.usercenter.ChatMsgCount;
import com.lansator.sportsapp.model.usercenter.SideBar;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNewMenuFragment extends BaseFragment implements MemberStatusCallback, UidCallback, BaseModelView {
    /**
     * Request code that onActivityResult matches before it refetches member status; it is public
     * so that whatever starts the activity can pass the same value.
     */
    public static final int REQUEST_CODE = 203;
    /**
     * Passed as the request tag to each presenter fetch made by this fragment.
     */
    private static final String TAG = HomeNewMenuFragment.class.getName();
    @BindView(R2.id.bst_fl)
    FrameLayout mBstFl;
    @BindView(R2.id.cooperation_business_fl)
    FrameLayout mCooperationFl;
    @BindView(R2.id.head_icon_iv)
    CircularImageView headIconIv;
    @BindView(R2.id.head_icon_fl)
    FrameLayout headIconFl;
    @BindView(R2.id.login_after_ll)
    LinearLayout loginAfterLl;
    @BindView(R2.id.name_tv)
    TextView nameTv;
    @BindView(R2.id.id_tv)
    TextView idTv;
    @BindView(2131431293)
    TextView remainingTv;
    @BindView(2131427962)
    TextView cashCouponTv;
    @BindView(2131427431)
    LinearLayoutCompat accountMoneyLl;
    @BindView(R2.id.recycleView)
    RecyclerView recyclerView;
    @BindView(2131431118)
    LinearLayout rechargeLl;
    @BindView(2131431264)
    TextView redPackageTv;
    @BindView(R2.id.consume_list_fl)
    FrameLayout consumeListFl;
    @BindView(R2.id.expert_recommend_fl)
    FrameLayout expertRecommendFl;
    @BindView(R2.id.message_center_fl)
    FrameLayout msgCenterFl;
    @BindView(R2.id.kf_fl)
    FrameLayout kfFl;
    @BindView(R2.id.lottery_recharge_ll)
    LinearLayout lotteryRechargeLl;
    @BindView(R2.id.expert_upload_video_tv)
    TextView expertUploadVideoTv;
    @BindView(R2.id.login_txt_tv)
    TextView loginTxtTv;
    @BindView(R2.id.version_tv)
    TextView versionTv;
    @BindView(R2.id.lottery_desc_tv)
    TextView lotteryDescTv;
    @BindView(R2.id.traditional_tv)
    TextView traditionalTv;
    @BindView(R2.id.pay_icon_iv)
    ImageView payIconIv;
    @BindView(R2.id.lottery_logo_iv)
    ImageView lotteryLogoIv;
    @BindView(R2.id.lottery_title_tv)
    TextView lotteryTitleTv;
    /**
     * Chat badge, set only by onChatMsgCountLoaded; it is separate from messageCountTv below,
     * which shows the sidebar's message-center count and is hidden on logout.
     */
    @BindView(2131427998)
    TextView msgCountTv;
    @BindView(2131430206)
    TextView messageCountTv;
    @BindView(R2.id.recharge_title_tv)
    TextView rechargeTitleTv;
    @BindView(R2.id.grade_iv)
    ImageView gradeIv;
    @BindView(R2.id.consume_list_tv)
    TextView consumeListTv;
    @BindView(R2.id.head_box_tv)
    TextView headBoxTv;
    @BindView(R2.id.head_box_iv)
    ImageView headBoxIv;

    /**
     * Created lazily by the first updateMenuItems call, so it stays null until a non-empty item
     * list has been rendered.
     */
    private HomeMenuAdapter adapter;
    /**
     * Holds the last successful server sidebar response and stays null until one arrives; the
     * cached fallback in onSideBarLoaded only draws views and never sets this, so click routes
     * that check it do nothing after a failed load.
     */
    private SideBar.DataBean sideBarData;

    /**
     * Latest unread count from MsgCountUpdateEvent, written into the menu item with id "1"
     * whenever items are rendered or updated.
     */
    private int unreadMsgCount = 0;

    /**
     * Created in onCreate, so it is available before onViewCreated and every callback that uses
     * it.
     */
    private AccountApi menuPresenter;

    /**
     * Expert users see the recommend entry and the upload-video button with the recharge row
     * hidden, and non-experts see the reverse; updateSideBar also sets rechargeLl from the pay
     * title, so whichever of the two runs last decides that row.
     */
    private void setExpertMode(boolean expertMode) {
        expertRecommendFl.setVisibility(expertMode ? View.VISIBLE : View.GONE);
        rechargeLl.setVisibility(expertMode ? View.GONE : View.VISIBLE);
        expertUploadVideoTv.setVisibility(expertMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles the logged-in and logged-out blocks; the account-money row needs login, a loaded
     * sideBarData and isShowAccount, so it stays hidden until the sidebar arrives, and
     * updateSideBar later applies the same rule again.
     */
    private void updateLoginState(boolean isLogin) {
        loginTxtTv.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        headBoxIv.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        headBoxTv.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        loginAfterLl.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        if (isLogin && sideBarData != null && sideBarData.isShowAccount()) {
            accountMoneyLl.setVisibility(View.VISIBLE);
        } else {
            accountMoneyLl.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a 3-column grid; the spacing decoration is added only when the adapter is first
     * created, because adding it on each refresh would stack one more decoration per call.
     */
    private void updateMenuItems(List<SideBar.DataBean.ItemsBean> items) {
        if (adapter == null) {
            adapter = new HomeMenuAdapter(this);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            int colorDivider = ResourcesCompat.getColor(getResources(), R.color.divider_line, getContext().getTheme());
            recyclerView.addItemDecoration(new GridSpacingDecoration(1, true, colorDivider));
        }

        // Puts the stored unread count on the first item whose id is "1"; for example, with
        // unreadMsgCount 4 that item's num becomes "4" and the loop stops.
        for (SideBar.DataBean.ItemsBean itemsBean : items) {
            if (TextUtils.equals(itemsBean.getId(), "1")) {
                itemsBean.setNum(String.valueOf(unreadMsgCount));
                break;
            }
        }

        // The adapter is attached only when swapItems reports true.
        if (adapter.swapItems(items)) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Asks the presenter to bind the account with the given uid, with this fragment as the
     * callback.
     */
    private void requestData(String uid) {
        menuPresenter.bindAccount(getContext(), "5", uid, this);
    }

    /**
     * Redraws profile fields first, then visibility; the language label reads 繁体 (traditional)
     * when AppConfig.languageType is "1" and 简体 (simplified) for any other value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        boolean isLogin = event.isLogin;
        updateUserInfo(isLogin);
        updateLoginState(isLogin);
        traditionalTv.setText(TextUtils.equals("1", AppConfig.languageType) ? "繁体" : "简体");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE trigger a member-status refetch; other codes are handled
        // by the superclass alone.
        if (requestCode == REQUEST_CODE) {
            menuPresenter.fetchMemberStatus(getContext(), TAG, this);
        }
    }

    @OnClick({R2.id.consume_list_fl, R2.id.overage_record_ll, R2.id.cash_coupon_ll, R2.id.red_package_ll, R2.id.head_icon_fl,
            R2.id.lottery_recharge_ll, R2.id.recharge_rl, R2.id.expert_recommend_fl, R2.id.kf_fl, R2.id.setting_fl,
            R2.id.cooperation_business_fl, R2.id.expert_upload_video_tv, R2.id.lottery_desc_tv, R2.id.message_center_fl,
            R2.id.traditional_fl, R2.id.about_fl, R2.id.bst_fl, R2.id.home_go_market_fl})
    public void onClick(View v) {
        // An empty actionId at the end means no statistics event is logged for this tap.
        String actionId = "";
        String actionName = "";
        int id = v.getId();
        // Both views share one route, which needs a passed login check and a non-empty pay URL; if
        // either check fails, nothing opens but the drawer is still toggled below.
        if (id == R.id.recharge_rl || id == R.id.lottery_desc_tv) {
            if (LoginChecker.checkLogin(getActivity())) {
                if (sideBarData != null && !TextUtils.isEmpty(sideBarData.getPayUrl())) {
                    //充值(-Vb)-侧边栏
                    startActivity(CommonWebActivity.newIntent(getContext(), sideBarData.getPayUrl()));
                    actionId = "00003";
                    actionName = "侧边栏-盈彩宝充值";
                }
            }
        } else if (id == R.id.lottery_recharge_ll) {
            // This route needs no login check; the row is only visible when updateSideBar found a
            // lottery pay URL, and it also sends statistic "17" besides the shared action log.
            if (sideBarData != null) {
                //盈彩宝充值
                startActivity(CommonWebActivity.newIntent(getContext(), sideBarData.getPayLotteryUrl()));
                StatisticHelper.sendStatistic(getContext(), "17");
                actionId = "00003";
                actionName = "侧边栏-盈彩宝充值";
            }
        } else if (id == R.id.consume_list_fl) {
            if (LoginChecker.checkLogin(getActivity())) {
                if (sideBarData != null) {
                    startActivity(CommonWebActivity.newIntent(getContext(), sideBarData.getConsumeUrl()));
                    actionId = "00007";
                    actionName = "侧边栏-点击长条形块-消费清单";
                }
            }
        } else if (id == R.id.red_package_ll) {
            // Opens the red-bag web page with no login check, provided the sidebar has loaded.
            if (sideBarData != null) {
                //点击红包袋
                startActivity(CommonWebActivity.newIntent(getContext(), sideBarData.getRedBagsUrl()));
                actionId = "00005";
                actionName = "侧边栏-点击红包袋";
            }
        } else if (id == R.id.cash_coupon_ll || id == R.id.overage_record_ll) {
            //点击余额信息
            startActivity(new Intent(getContext(), UserOverageRecordActivity.class));
            actionId = "00004";
            actionName = "侧边栏-余额";
        } else if (id == R.id.head_icon_fl) {
            //点击用户头像
            if (LoginChecker.isLogin()) {
                startActivity(new Intent(getContext(), UserInfoActivity.class));
                actionId = "00002";
                actionName = "侧边栏-点击用户头像-进入登录页面";
            } else {
                startActivity(new Intent(getContext(), UserLoginActivity.class));
            }
        } else if (id == R.id.expert_recommend_fl) {
            //专家推荐
            startActivity(new Intent(getContext(), PromotionActivity.class));
        } else if (id == R.id.expert_upload_video_tv) {
            // Shows the media selection dialog through the child fragment manager; no action id is
            // set for this route.
            MediaUploader.newInstance(getContext(), getChildFragmentManager())
                    .showSelectDialog();
        } else if (id == R.id.kf_fl) {
            //客服
            if (sideBarData != null) {
                ProfileNavigator.openCustomerService(getActivity());
                menuPresenter.fetchByUid(getContext(), TAG, this);
                actionId = "00007";
                actionName = "侧边栏-点击长条形块-盈盈客服";
            }
        } else if (id == R.id.setting_fl) {
            //设置
            if (LoginChecker.checkLogin(getActivity())) {
                // The settings screen receives the extra "contextset" with value 1.
                Intent intent = new Intent(getContext(), HintActivity.class);
                intent.putExtra("contextset", 1);
                startActivity(intent);
                actionId = "00007";
                actionName = "侧边栏-点击长条形块-设置";
            }
        } else if (id == R.id.about_fl) {
            //关于
            startActivity(new Intent(getContext(), AboutActivity.class));
            actionId = "00007";
            actionName = "侧边栏-点击长条形块-关于球小虎";
        } else if (id == R.id.message_center_fl) {
            //消息中心
            if (LoginChecker.checkLogin(getActivity())) {
                // The message-center URL must be non-empty for this entry to work, yet the page is
                // opened by its router id and the URL itself is not passed.
                if (sideBarData != null && !TextUtils.isEmpty(sideBarData.getMessageCenterUrl())) {
                    PageRouter.getInstance().openPage(50000, null);
                    actionId = "00003";
                    actionName = "侧边栏-消息中心";
                }
            }
        } else if (id == R.id.cooperation_business_fl) {
            //合作商务
            if (sideBarData != null && !TextUtils.isEmpty(sideBarData.getPartnersUrl())) {
                Intent intent = CommonWebActivity.newIntent(getContext(),
                        sideBarData.getPartnersUrl());
                startActivity(intent);
                // the drawer stays open for the partners page
                return;
            } else {
                // Without a partners URL the native cooperation screen opens instead, and the
                // drawer then closes as usual without a logged event.
                startActivity(new Intent(getContext(), CooperationActivity.class));
            }
        } else if (id == R.id.traditional_fl) {
            // Each sheet item gets a listener holding this fragment; returning here leaves the
            // drawer open and logs nothing.
            new ActionSheetDialog.ActionSheetBuilder(getActivity())
                    .addItem("简体", new SimplifiedChineseSwitchListener(this))
                    .addItem("繁体", new TraditionalChineseSwitchListener(this))
                    .setShowCancel(false)
                    .show();
            return;
        } else if (id == R.id.bst_fl) {
            // Only a missing app triggers the toast and store listing; if the package is
            // installed, nothing is launched here but the drawer still toggles.
            if (!ProfileNavigator.isAppInstalled(getContext(), "com.lansator.store")) {
                ToastUtil.getInstance(getContext()).show("你还没安装盈彩通");
                startActivity(ProfileNavigator.getMarketIntent(getContext(), "com.lansator.store"));
            }
        } else if (id == R.id.home_go_market_fl) {
            // Builds a store intent for this app's own package; the NEW_TASK flag is added before
            // checking that some activity can handle it, so startActivity is never called without
            // a handler.
            Intent intent = ProfileNavigator.getMarketIntent(getContext(), getContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {//检查跳转的市场是否存在
                startActivity(intent);
                actionId = "00007";
                actionName = "侧边栏-点击长条形块-给球小虎好评";
            } else {
                ToastUtil.getInstance(getContext()).show("请先安装应用市场");
            }
        }
        // Reached by every route above except the two early returns, including taps where a login
        // or null check stopped the navigation.
        EventBus.getDefault().post(new HomeToggleDrawerEvent());

        if (!TextUtils.isEmpty(actionId)) {
            StatisticsManager.logEvent(getActivity(), actionId, actionName);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so event delivery spans the
        // whole fragment lifetime rather than only its view's lifetime.
        EventBus.getDefault().register(this);
        menuPresenter = new AccountApi();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new_menu, container, false);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout; every view
        // field is null until this has run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Disables nested scrolling so the grid scrolls with its parent container instead of on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        // Sends a synthetic LoginEvent so the first render uses the same path as later login
        // changes; the version label is "V" followed by the app's version name, and a sidebar
        // fetch follows.
        onLoginEvent(new LoginEvent(LoginChecker.isLogin()));
        versionTv.setText(String.format("V%s", LoginChecker.getVersionName(getContext())));
        menuPresenter.fetchByUid(getContext(), TAG, this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDataEvent(IsShowData data) {
        // Null events are ignored; otherwise the head-box picture loads with a transparent
        // placeholder and its theme text is shown.
        if (data != null) {
            ImageLoaders.getInstance().load(new ImageRequest.Builder()
                    .setUrl(data.getPictureBox())
                    .setFragment(this)
                    .setPlaceholder(R.drawable.shape_transparent)
                    .setTarget(headBoxIv)
                    .build());

            headBoxTv.setText(data.getTheme());
        }
    }

    private void updateUserInfo(boolean isLogin) {
        // A logged-out user or a null AppState.user loads an empty URL, so the circular
        // placeholder or error drawable is what shows.
        com.bumptech.glide.Glide.with(this).load(isLogin && AppState.user != null ? AppState.user.getIcon() : "").asBitmap()
                .error(R.drawable.circular).placeholder(R.drawable.circular).into(headIconIv);
        if (isLogin && AppState.user != null) {
            if (AppState.user != null) {
                // The nickname is preferred and the member name is used when it is empty; balances
                // get a "V" suffix, so an overage of "12.5" shows as "12.5V".
                nameTv.setText(TextUtils.isEmpty(AppState.user.getNickName()) ? AppState.user.getMemberName() : AppState.user.getNickName());
                idTv.setText(String.format(Locale.CHINESE, "ID:%s", AppState.user.getUserId()));
                remainingTv.setText(String.format("%sV", AppState.user.getOverage()));
                cashCouponTv.setText(String.format("%sV", AppState.user.getCashCoupons()));
                setExpertMode(AppState.user.isExpert());
                // The grade badge is hidden for an empty logo URL and otherwise loaded without
                // transformation.
                if (TextUtils.isEmpty(AppState.user.getSportsGradeLogo())) {
                    gradeIv.setVisibility(View.GONE);
                } else {
                    gradeIv.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(this).load(AppState.user.getSportsGradeLogo()).dontTransform().into(gradeIv);
                }
            }

        } else {
            idTv.setText("");
            nameTv.setText("");
            remainingTv.setText("");
            cashCouponTv.setText("");
            setExpertMode(false);
            kfFl.setVisibility(View.GONE);
            messageCountTv.setVisibility(View.GONE);
        }
        // Member status is refetched on every call, whether the user is logged in or not.
        menuPresenter.fetchMemberStatus(getContext(), TAG, this);
    }

    @Override
    public void onSideBarLoaded(int apiCode, @Nullable SideBar result) {
        // Skips all view work once the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // On a 200 response with a body the data is stored, drawn and cached; on any other code or
        // a null result the cached copy is drawn if one exists.
        if (apiCode == HttpURLConnection.HTTP_OK && result != null) {
            this.sideBarData = result.getData();
            kfFl.setVisibility(TextUtils.isEmpty(sideBarData.getOnlineService()) ? View.GONE : View.VISIBLE);
            updateSideBar(sideBarData);//加载数据
            PreferenceHelper.getInstance(getContext()).saveObject(sideBarData);
        } else {
            //加载错误取本地缓存
            SideBar.DataBean dataBean = PreferenceHelper.getInstance(getContext()).getObject(SideBar.DataBean.class);
            if (dataBean != null) updateSideBar(dataBean);
        }
    }

    /**
     * 更新侧滑数据
     */
    private void updateSideBar(SideBar.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        List<SideBar.DataBean.ItemsBean> listItems = dataBean.getItems();
        // A null or empty item list leaves the grid showing its previous items.
        if (listItems != null && !listItems.isEmpty()) {
            updateMenuItems(listItems);//更新菜单选项
        }

        // 除了会员信息外其他标题
        redPackageTv.setText(String.format("%s元", dataBean.getRedBagsAmount()));
        rechargeLl.setVisibility(TextUtils.isEmpty(dataBean.getPayTitle()) ? View.GONE : View.VISIBLE);
        rechargeTitleTv.setText(dataBean.getPayTitle());
        ImageLoaders.getInstance().load(new ImageRequest.Builder()
                .setFragment(this)
                .setUrl(dataBean.getPayIcon())
                .setPlaceholder(R.drawable.icon_price_vb)
                .setTarget(payIconIv)
                .build());

        lotteryRechargeLl.setVisibility(TextUtils.isEmpty(dataBean.getPayLotteryUrl()) ? View.GONE : View.VISIBLE);
        consumeListFl.setVisibility(TextUtils.isEmpty(dataBean.getConsumeUrl()) ? View.GONE : View.VISIBLE);

        if (TextUtils.isEmpty(dataBean.getPayDesc())) {
            lotteryDescTv.setVisibility(View.GONE);
        } else {
            lotteryDescTv.setVisibility(View.VISIBLE);
            lotteryDescTv.setText(dataBean.getPayDesc());
        }

        if (TextUtils.isEmpty(dataBean.getMessageCenterUrl())) {
            msgCenterFl.setVisibility(View.GONE);
        } else {
            msgCenterFl.setVisibility(View.VISIBLE);
            // The badge is shown only when the count parses above zero; for example "3" shows "3",
            // while "0" hides it.
            if (NumberUtil.toInt(dataBean.getMessageCount()) > 0) {
                messageCountTv.setVisibility(View.VISIBLE);
                messageCountTv.setText(dataBean.getMessageCount());
            } else {
                messageCountTv.setVisibility(View.GONE);
            }
        }

        if (TextUtils.isEmpty(dataBean.getPartnersUrl())) {
            mCooperationFl.setVisibility(View.GONE);
        } else {
            mCooperationFl.setVisibility(View.VISIBLE);
        }

        lotteryTitleTv.setText(dataBean.getPayLotteryTitle());
        ImageLoaders.getInstance().load(new ImageRequest.Builder()
                .setFragment(this)
                .setUrl(dataBean.getPayLotteryIcon())
                .setPlaceholder(R.drawable.shape_transparent)
                .setTarget(lotteryLogoIv)
                .build());
        // Same rule as updateLoginState, but login comes from LoginChecker instead of an event
        // flag.
        accountMoneyLl.setVisibility(LoginChecker.isLogin() && dataBean.isShowAccount() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onChatMsgCountLoaded(int apiCode, @Nullable ChatMsgCount result) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The badge needs a 200 response and a news count that parses above zero; the count below
        // is still taken from any non-null body, whatever the status code.
        boolean flag = apiCode == HttpURLConnection.HTTP_OK && result != null && result.getData() != null && NumberUtil.toInt(result.getData().getNews()) > 0;
        msgCountTv.setVisibility(flag ? View.VISIBLE : View.GONE);
        int count = result == null || result.getData() == null ? 0 : NumberUtil.toInt(result.getData().getNews());
        // The count is saved under "chat_msg_count" and broadcast as MsgCountEvent; a result of
        // "7" stores 7, posts 7 and shows "7".
        PreferenceHelper.getInstance(getContext()).putInt("chat_msg_count", count);
        EventBus.getDefault().post(new MsgCountEvent(count));
        if (flag) {
            msgCountTv.setText(result.getData().getNews());
        }
    }

    @Override
    public void onTraditionalSwitched(String msg, String type, ApiRequestResponse2<BaseModel> result) {
        // A request error shows its alert; on success only code 0 commits the language, updating
        // AppConfig, saved preferences and the label, and any other code shows the server message.
        if (result.hasError()) {
            ToastUtil.getInstance(getContext()).show(result.getAlert());
        } else {
            BaseModel data = result.getData();
            if (data.getCode() == 0) {
                AppConfig.languageType = type;
                AppPreferences.setLanguageSetting(getContext(), AppConfig.languageType);
                traditionalTv.setText(TextUtils.equals("1", AppConfig.languageType) ? "繁体" : "简体");
            } else {
                ToastUtil.getInstance(getContext()).show(data.getErrMsg());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCountUpdate(MsgCountUpdateEvent event) {
        // The count is stored even before the sidebar loads, so the next updateMenuItems call
        // applies it.
        unreadMsgCount = event.getCount();
        if (sideBarData != null && sideBarData.getItems() != null) {
            List<SideBar.DataBean.ItemsBean> listItems = sideBarData.getItems();
            for (SideBar.DataBean.ItemsBean itemsBean : listItems) {
                // Updates the item with id "1" in place and refreshes the whole adapter, because
                // the adapter's list is built from these same item objects.
                if (TextUtils.equals(itemsBean.getId(), "1")) {
                    itemsBean.setNum(String.valueOf(unreadMsgCount));

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

}
