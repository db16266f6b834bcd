/*
 * Drives the side-menu panel: the login state, balance and profile fields, a store-contract block,
 * and entries that open web pages or screens. Two account requests fill shared state. loadSideBar
 * sets sideBarResult, which the recharge, partner and service entries use. loadMemberInfo sets
 * member and applyUrl, which the store and apply entries use. While the view exists, every
 * LoginEvent from the bus, plus one built at view creation, reloads member info and redraws the
 * header and user fields. A click that arrives before the matching request returns finds that
 * state null or empty, and the entry does nothing.
 */
package com.lansator.course.biz.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.course.R;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.account.AboutActivity;
import com.lansator.course.biz.account.LoginActivity;
import com.lansator.course.biz.account.OverageRecordActivity;
import com.lansator.course.biz.account.UserInfoActivity;
import com.lansator.course.common.AppConfig;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.common.tools.pay.PayHelper2;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.account.MdMember;
import com.lansator.course.model.account.SideBarResult;
import com.lansator.course.model.account.User;
import com.lansator.course.model.event.LoginEvent;
import com.lansator.course.utils.AppHelper;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMenuFragment extends BaseFragment implements AccountCallback.SideBarListener, AccountCallback.MemberListener {

    @BindView(R.id.overage_record_ll)
    LinearLayout overageRecordLl;
    @BindView(R.id.head_icon_iv)
    CircularImageView headIconIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.remaining_tv)
    TextView remainingTv;
    @BindView(R.id.login_txt_tv)
    TextView loginTxtTv;
    @BindView(R.id.account_money_rl)
    RelativeLayout accountMoneyRl;
    @BindView(R.id.recharge_title_tv)
    TextView rechargeTitleTv;
    @BindView(R.id.recharge_rl)
    LinearLayout rechargeRl;
    @BindView(R.id.consume_list_fl)
    FrameLayout consumeListFl;
    @BindView(R.id.lottery_logo_iv)
    ImageView lotteryLogoIv;
    @BindView(R.id.lottery_title_tv)
    TextView lotteryTitleTv;
    @BindView(R.id.grade_iv)
    ImageView gradeIv;
    @BindView(R.id.lottery_recharge_ll)
    LinearLayout lotteryRechargeLl;
    @BindView(R.id.home_go_market_fl)
    FrameLayout homeGoMarketFl;
    @BindView(R.id.cooperation_business_fl)
    FrameLayout cooperationBusinessFl;
    @BindView(R.id.apply_store_fl)
    FrameLayout applyStoreFl;
    @BindView(R.id.kf_fl)
    FrameLayout kfFl;
    @BindView(R.id.about_fl)
    FrameLayout aboutFl;
    @BindView(R.id.chat_msg_count_tv)
    TextView chatMsgCountTv;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.login_after_ll)
    LinearLayout loginAfterLl;
    @BindView(R.id.head_icon_fl)
    FrameLayout headIconFl;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.store_expires_tv)
    TextView storeExpiresTv;
    @BindView(R.id.renew_tv)
    TextView renewTv;
    @BindView(R.id.store_info_ll)
    LinearLayout storeInfoLl;
    @BindView(R.id.store_status_tv)
    TextView storeStatusTv;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.consume_list_tv)
    TextView consumeListTv;
    /**
     * Created in onCreate, so one instance serves every view this fragment creates.
     */
    private AccountApi accountApi;
    /**
     * Last successful sidebar result, null until one arrives; a failed load keeps the previous
     * value.
     */
    private SideBarResult sideBarResult;
    /**
     * Apply link from the last successful member load; an empty or null value makes the apply
     * entry do nothing.
     */
    private String applyUrl;
    /**
     * Stays null until onMemberLoaded succeeds; the store_info_ll click returns early without it.
     */
    private MdMember member;
    /**
     * Kept so onDestroyView can clear the bindings; it is nulled afterwards because a second
     * unbind would throw.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountApi = new AccountApi();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_home_menu, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // Hidden until onMemberLoaded decides whether either one applies.
        applyStoreFl.setVisibility(View.GONE);
        storeInfoLl.setVisibility(View.GONE);
        // Draws the header and user fields for the current login state at once, through the same
        // method bus events use; that method also calls loadMemberInfo itself.
        onLoginEvent(new LoginEvent(UserManager.getInstance().isLogin(getContext())));
        accountApi.loadSideBar(getContext(), (AccountCallback.SideBarListener) this);
        accountApi.loadMemberInfo(getContext(), (AccountCallback.MemberListener) this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here, where onViewCreated registered, stops login events from reaching the
        // view fields after unbind clears them.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.head_icon_fl, R.id.recharge_rl, R.id.consume_list_fl, R.id.home_go_market_fl,
            R.id.cooperation_business_fl, R.id.apply_store_fl, R.id.kf_fl, R.id.about_fl,
            R.id.overage_record_ll, R.id.store_info_ll})
    public void onViewClicked(View view) {
        // Each branch first checks what it needs, such as login, a loaded result or a non-empty
        // URL, and otherwise ends quietly. head_icon_fl, about_fl and overage_record_ll open a
        // screen with no check.
        switch (view.getId()) {
            case R.id.head_icon_fl:
                Intent loginIntent;
                // Logged-in users go to their profile screen; everyone else goes to the login
                // screen.
                if (UserManager.getInstance().isLogin(getContext())) {
                    loginIntent = new Intent(getContext(), UserInfoActivity.class);
                } else {
                    loginIntent = new Intent(getContext(), LoginActivity.class);
                }
                startActivity(loginIntent);
                break;
            case R.id.recharge_rl:
                // A false login check ends the click; recharge also needs a sidebar result that
                // has loaded.
                if (!LoginChecker.checkLogin(getActivity())) return;
                if (sideBarResult != null) {
                    PayHelper2 payHelper = new PayHelper2(getActivity());
                    payHelper.setUrl(sideBarResult.getPayUrl()).payByUrl("0");
                }
                break;
            case R.id.consume_list_fl:
                // A false result ends the click before getUser is read.
                if (!UserManager.getInstance().checkLogin(this)) return;
                User user = UserManager.getInstance().getUser(getContext());
                // The web page gets the user's getCryptoCer value, the member id and
                // LoginChecker's serial as the query parameters k, u and serial.
                String consumeListUrl = "https://wap.course.example/UserManage/AppComsumeList.aspx?k="
                        + user.getCryptoCer() + "&u=" + user.getMemberId() + "&serial=" + LoginChecker.getSerial(getContext());
                startActivity(CommonWebActivity.newIntent(getContext(), consumeListUrl, "消费清单"));
                break;
            case R.id.home_go_market_fl:
                Intent intent = AppHelper.getMarketIntent(getContext(), getContext().getPackageName());
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // An intent that no installed app can handle shows a toast asking the user to
                    // install an app market, instead of starting.
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        ToastHelper.getInstance(getContext()).show("请先安装应用市场");
                    }
                    break;
                }
                // without a market intent this falls through to the balance record
            case R.id.overage_record_ll:
                startActivity(new Intent(getContext(), OverageRecordActivity.class));
                break;
            case R.id.cooperation_business_fl:
                if (!UserManager.getInstance().checkLogin(this)) return;
                // Needs a loaded sidebar result and a non-empty partners URL, the same test
                // onSideBarResult uses to show this entry.
                if (sideBarResult != null && !TextUtils.isEmpty(sideBarResult.getPartnersUrl())) {
                    startActivity(CommonWebActivity.newIntent(getContext(), sideBarResult.getPartnersUrl(), "合作商家"));
                }
                break;
            case R.id.apply_store_fl:
                if (!UserManager.getInstance().checkLogin(this)) return;
                // applyUrl comes only from onMemberLoaded; until then it is null and nothing
                // opens.
                if (!TextUtils.isEmpty(applyUrl)) {
                    startActivity(CommonWebActivity.newIntent(getContext(), applyUrl, "合作商家"));
                }
                break;
            case R.id.kf_fl:
                if (!UserManager.getInstance().checkLogin(this)) return;
                // Opens the online-service URL once any sidebar result has loaded.
                if (sideBarResult != null) {
                    startActivity(CommonWebActivity.newIntent(getContext(), sideBarResult.getOnlineService(), "示例客服"));
                }
                break;
            case R.id.about_fl:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.store_info_ll:
                if (member == null) return;
                // Status "4" is the same value onMemberLoaded treats as expired: it opens the buy
                // URL, other statuses open the my URL. An empty URL does nothing.
                if ("4".equals(member.getStatus())) {
                    if (!TextUtils.isEmpty(member.getBuy_tc_url()))
                        startActivity(CommonWebActivity.newIntent(getContext(), member.getBuy_tc_url(), ""));
                } else {
                    if (!TextUtils.isEmpty(member.getMy_tc_url()))
                        startActivity(CommonWebActivity.newIntent(getContext(), member.getMy_tc_url(), ""));
                }
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // Each login change reloads member info, and the result redraws the store and apply
        // entries.
        accountApi.loadMemberInfo(getContext(), (AccountCallback.MemberListener) this);
        boolean isLogin = loginEvent.isLogin;
        User user = UserManager.getInstance().getUser(getContext());
        // Logged out, the URL is empty and the circular placeholder and error images stand in for
        // the icon.
        String headIconUrl = isLogin ? user.getIcon() : "";
        Glide.with(this).load(headIconUrl).asBitmap().placeholder(R.mipmap.circular).error(R.mipmap.circular).into(headIconIv);
        refreshUserInfo();
    }


    /**
     * Reads the login state from UserManager rather than from the event, so it shows whatever
     * state is current when it is called.
     */
    private void refreshUserInfo() {
        User user = UserManager.getInstance().getUser(getContext());
        boolean isLogin = UserManager.getInstance().isLogin(getContext());
        loginAfterLl.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        loginTxtTv.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        // Logging out hides the store, apply and partner entries. Logging in does not show them
        // here; onMemberLoaded and onSideBarResult decide that.
        if (!isLogin) {
            storeInfoLl.setVisibility(View.GONE);
            applyStoreFl.setVisibility(View.GONE);
            cooperationBusinessFl.setVisibility(View.GONE);
        }

        // appType 1 shows the sports balance, and any other value shows getDfwAccount. Example: a
        // balance of "120" is shown as "120V".
        String balance = AppConfig.appType == 1 ? user.getSportsAccount() : user.getDfwAccount();
        remainingTv.setText(String.format("%sV", balance));
        idTv.setText(user.getMemberId());
        nameTv.setText(user.getNickName());
        if (isLogin) {
            // The grade badge is hidden when there is no logo URL; while logged out it is left as
            // it is.
            if (TextUtils.isEmpty(user.getSportsGradeLogo())) {
                gradeIv.setVisibility(View.GONE);
            } else {
                gradeIv.setVisibility(View.VISIBLE);
                Glide.with(this).load(user.getSportsGradeLogo()).dontTransform().into(gradeIv);
            }
        }
    }

    @Override
    public void onSideBarResult(boolean isSuccess, SideBarResult result) {
        // A failed load keeps the old sideBarResult and leaves the partner entry's visibility
        // unchanged.
        if (isSuccess) {
            sideBarResult = result;
            cooperationBusinessFl.setVisibility(sideBarResult == null || TextUtils.isEmpty(sideBarResult.getPartnersUrl()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onMemberLoaded(boolean isSuccess, MdMember result) {
        if (isSuccess) {
            this.member = result;
            applyUrl = result.getApply_url();
            // Status "2" or "4" shows the store block and hides the apply entry. Any other status
            // hides the store block and shows apply only when its URL is non-empty. Example:
            // status "1" with an apply URL shows apply and hides the store block.
            boolean showStoreInfo = "2".equals(result.getStatus()) || "4".equals(result.getStatus());
            applyStoreFl.setVisibility(showStoreInfo || TextUtils.isEmpty(result.getApply_url()) ? View.GONE : View.VISIBLE);

            storeInfoLl.setVisibility(showStoreInfo ? View.VISIBLE : View.GONE);
            storeNameTv.setText("签约套餐：" + result.getTc_name());
            boolean isStoreExpired = "4".equals(result.getStatus());
            // When expired, a coloured "已过期" label in the HTML replaces the end date, and the
            // renew link shows. Otherwise the plain end date and the server's status text are
            // shown.
            String endDate = isStoreExpired ? "<font color='#F2272D'>已过期</font>" : result.getTc_end_date();
            storeExpiresTv.setText(Html.fromHtml("有效期至：" + endDate));
            renewTv.setVisibility(isStoreExpired ? View.VISIBLE : View.GONE);
            storeStatusTv.setText(isStoreExpired ? "已过期" : result.getStatus_desc());
        }
    }
}
