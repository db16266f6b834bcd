/*
 * Side-menu screen that shows the current user's avatar, name, grade badge, balance, account
 * totals and message count, and links to account, payment, message and market pages. It registers
 * with EventBus for its whole lifetime and redraws whenever a LoginEvent arrives; onViewCreated
 * triggers the same path once with the current login state. Rendering reads the shared
 * AppState.user and switches between two resource sets depending on AppConfig.appType. Clicks on
 * the bound rows go through one onClick that dispatches on view id, gating several destinations
 * behind a login check. The financial-center page is started for a result, and its return posts a
 * sendPlaySuccess event.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.account.UserInfoActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.TestUWenActivity;
import com.lansator.sportsapp.biz.bstpage.FinancialCenterActivity;
import com.lansator.sportsapp.biz.homemenupage.consumelist.ConsumeListActivity;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.biz.homepage.PromotionActivity;
import com.lansator.sportsapp.biz.image.ImageLoaders;
import com.lansator.sportsapp.biz.image.ImageRequest;
import com.lansator.sportsapp.biz.usercenter.UserAccountActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

@Deprecated
public class HomeMenuFragment extends BaseFragment {
    /**
     * Views below are injected by ButterKnife.bind in onCreateView; they are only usable after
     * that call.
     */
    @BindView(R.id.msg_iconIv)
    GifImageView msgIconIv;
    @BindView(R.id.user_head_iv)
    CircleImageView userHeadIv;
    @BindView(R.id.username_tv)
    TextView usernameTv;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.remaining_tv)
    TextView remainingTv;
    @BindView(R.id.login_after_ll)
    LinearLayout loginAfterLl;
    @BindView(R.id.login_txt_tv)
    TextView loginTxtTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    /**
     * siteTv is bound to the code_tv id and shows the site text chosen in onLoginEvent.
     */
    @BindView(R.id.code_tv)
    TextView siteTv;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.grade_iv)
    ImageView gradeIv;
    /**
     * msgNumberTv, bound to ID_TV, shows the unread message count beside msgIconIv.
     */
    @BindView(R.id.ID_TV)
    TextView msgNumberTv;
    @BindView(R.id.recharge_rl)
    RelativeLayout rechargeRl;
    @BindView(R.id.financial_center_rl)
    RelativeLayout financialCenterRl;
    @BindView(R.id.red_pkg_rl)
    RelativeLayout redPkgRl;
    @BindView(R.id.consume_list_rl)
    RelativeLayout consumeListRl;
    @BindView(R.id.message_note_rl)
    RelativeLayout messageNoteRl;
    @BindView(R.id.leave_msg_rl)
    RelativeLayout leaveMsgRl;
    @BindView(R.id.expert_public_rl)
    RelativeLayout expertPublicRl;
    @BindView(R.id.home_go_market_rl)
    RelativeLayout homeGoMarketRl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_menu, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Renders once from the current login state instead of waiting for the next posted
        // LoginEvent.
        onLoginEvent(new LoginEvent(NavigationHelper.isLogin()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy, so events reach
        // this fragment for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Toggles logged-in and logged-out sections; the ID line follows the logged-in block.
     */
    private void updateLoginState(boolean isLogin) {
        loginAfterLl.setVisibility(isLogin ? View.VISIBLE : View.GONE);

        idTv.setVisibility(isLogin ? View.VISIBLE : View.GONE);

        loginTxtTv.setVisibility(isLogin ? View.GONE : View.VISIBLE);

        if (isLogin) {
            // 如果是专家,则允许显示专家公示
            setExpertVisible(AppState.user != null && AppState.user.isExpert());
            boolean hasNewMessage = false;
            // The message count arrives as a string; an empty value counts as no new messages, and
            // any parsed count above 0 shows the icon and number.
            if (AppState.user != null && !TextUtils.isEmpty(AppState.user.getMsgCount())) {
                int count = Integer.parseInt(AppState.user.getMsgCount());
                hasNewMessage = count > 0;
            }
            msgIconIv.setVisibility(hasNewMessage ? View.VISIBLE : View.GONE);
            msgNumberTv.setVisibility(hasNewMessage ? View.VISIBLE : View.GONE);
        } else {
            // Logged out hides the expert row and message indicators regardless of any cached
            // user.
            expertPublicRl.setVisibility(View.GONE);
            msgIconIv.setVisibility(View.GONE);
            msgNumberTv.setVisibility(View.GONE);
        }
    }

    /**
     * Reads AppState.user without a null check; it is reached only from updateUserInfo after that
     * method confirms a user exists.
     */
    private void updateGrade() {
        int grade = -1;
        // appType 1 uses the sports grade; every other type uses the dfw grade.
        if (AppConfig.appType == 1) {
            grade = Integer.parseInt(AppState.user.getSportsGrade());
        } else {
            grade = Integer.parseInt(AppState.user.getDfwGrade());
        }

        @DrawableRes int iconResId = -1;
        // Grades 3 and 4 share one badge. Any grade outside 1 to 5 leaves iconResId at -1, so the
        // previous image stays.
        switch (grade) {
            case 1:
                iconResId = R.drawable.spot_icon_v1_pressed;
                break;
            case 2:
                iconResId = R.drawable.spot_icon_v2_pressed;
                break;
            case 3:
                iconResId = R.drawable.spot_icon_v3_default;
                break;
            case 4:
                iconResId = R.drawable.spot_icon_v3_default;
                break;
            case 5:
                iconResId = R.drawable.spot_icon_v4_default;
                break;
        }

        if (iconResId != -1) {
            gradeIv.setImageResource(iconResId);
        }
    }

    private void updateUserInfo(boolean isLogin) {
        // Logged out, or logged in with no cached user, resets the avatar to the default circle
        // and blanks the text fields.
        if (!isLogin || AppState.user == null) {
            userHeadIv.setImageResource(R.drawable.circular);
            idTv.setText("");
            usernameTv.setText("");
            remainingTv.setText("");
            accountTv.setText("");
            return;
        }
        User user = AppState.user;
        if (user != null) {

            // The request is tied to this fragment and shows the default circle until the user's
            // icon loads into userHeadIv.
            ImageLoaders.getInstance().load(new ImageRequest.Builder().setUrl(user.getIcon())
                    .setFragment(this)
                    .setPlaceholder(R.drawable.circular)
                    .setTarget(userHeadIv)
                    .build());

            // The nickname is shown when present; otherwise the member name is the fallback.
            usernameTv.setText(TextUtils.isEmpty(user.getNickName()) ? user.getMemberName() : user.getNickName());

            updateGrade();

            updateBalance();

            // Combines the user's coin total and cash coupon count into one label.
            accountTv.setText(user.getOverage() + "V币" + " + " + user.getCashCoupons() + "现金券");
            // A userId of 1234 renders as ID:1234.
            idTv.setText(String.format(Locale.CHINESE, "ID:%d", user.getUserId()));


            msgNumberTv.setText(AppState.user.getMsgCount());
        }
    }

    private void updateBalance() {
        String balance = "0.00";
        // appType 1 reads the sports account balance, others the dfw one; the 0.00 default is
        // always overwritten.
        if (AppConfig.appType == 1) {
            balance = AppState.user.getSportsAccount();
        } else {
            balance = AppState.user.getDfwAccount();
        }

        // The balance string is wrapped in a font tag so Html.fromHtml renders it in orange after
        // the label.
        remainingTv.setText(Html.fromHtml(String.format("余额 <font color='#f29c2d'>%s</font>", balance)));
    }

    /**
     * Runs on the main thread because it touches views, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        boolean isLogin = loginEvent.isLogin;

        // User info is filled before visibility is switched so sections become visible with
        // current text.
        updateUserInfo(isLogin);

        updateLoginState(isLogin);

        // appType 1 picks the sports phone and site strings; any other type picks the dfw
        // variants.
        if (AppConfig.appType == 1) {
            phoneTv.setText(R.string.usercenter_mfrx);
            siteTv.setText(R.string.usercenter_gw);
        } else {
            phoneTv.setText(R.string.usercenter_mfrx_dfw);
            siteTv.setText(R.string.usercenter_gw_dfw);
        }

        versionTv.setText(String.format("好波通 V%s", NavigationHelper.getVersionName(getContext())));
    }

    @OnClick({R.id.recharge_rl, R.id.financial_center_rl, R.id.red_pkg_rl, R.id.consume_list_rl, R.id.message_note_rl,
            R.id.leave_msg_rl, R.id.expert_public_rl, R.id.home_go_market_rl, R.id.user_head_iv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.recharge_rl) {// 充值
            // checkLogin gates this destination; nothing is started when it returns false.
            if (NavigationHelper.checkLogin(getActivity())) {
                // The returned list holds the page title at index 0 and the URL at index 1.
                List<String> params = NavigationHelper.getPayPageParams("0");
                Intent intent = new Intent(getContext(), PayWebViewActivity.class);
                intent.putExtra("title", params.get(0));
                intent.putExtra("url", params.get(1));
                startActivity(intent);
            }
        } else if (id == R.id.financial_center_rl) {// 财务中心
            if (NavigationHelper.checkLogin(getActivity())) {
                // Request code 3 is matched in onActivityResult to post the follow-up event.
                startActivityForResult(new Intent(getContext(), FinancialCenterActivity.class), 3);
            }
        } else if (id == R.id.red_pkg_rl) {// 红包
            // This row, the message, question and expert rows open without a login check.
            startActivity(new Intent(getContext(), UserAccountActivity.class));
        } else if (id == R.id.consume_list_rl) {// 消费记录
            if (NavigationHelper.checkLogin(getActivity())) {
                startActivity(new Intent(getContext(), ConsumeListActivity.class));
            }
        } else if (id == R.id.message_note_rl) {// 消息通知
            startActivity(new Intent(getContext(), HintActivity.class));
        } else if (id == R.id.leave_msg_rl) {// U问
            startActivity(new Intent(getContext(), TestUWenActivity.class));
        } else if (id == R.id.expert_public_rl) {// 专家公示
            startActivity(new Intent(getContext(), PromotionActivity.class));
        } else if (id == R.id.home_go_market_rl) {// 去应用市场
            Intent goToMarket = null;// 应用市场
            goToMarket = ProfileNavigator.getAppMarketIntent(getContext(),
                    getContext().getPackageName());
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The market intent is started only if some installed activity can resolve it;
            // otherwise a toast asks the user to install an app market.
            if (goToMarket.resolveActivity(getContext().getPackageManager()) != null) {

                startActivity(goToMarket);
            } else {
                ToastUtil.getInstance(getContext()).showToast("请先安装应用市场");
            }
        } else if (id == R.id.user_head_iv) {// 用户头像
            // The avatar opens user info when logged in, and the login screen otherwise.
            startActivity(NavigationHelper.isLogin() ? new Intent(getContext(), UserInfoActivity.class) : new Intent(getContext(), UserLoginActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Posts on any return from request 3, whatever the resultCode.
            case 3:
                EventBus.getDefault().post(new sendPlaySuccess());
                break;
        }
    }

    /**
     * Only called while logged in; logged-out hiding is done directly in updateLoginState.
     */
    private void setExpertVisible(boolean isExpert) {
        expertPublicRl.setVisibility(isExpert ? View.VISIBLE : View.GONE);
    }
}
