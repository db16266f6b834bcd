/*
 * Settings screen that loads the user's settings from setInfoGetUrl into five switches, a receive
 * count and a language label, and posts each change to setInfoUrl as a type and status pair.
 * Clicks from the bound views, the retry view and the language popup all arrive at the one
 * onClick. That method either sets the shared type and status fields and calls submitSettings, or
 * opens another screen. onActivityCreated builds the loading dialog and popup before the first
 * load and registers on EventBus, so a login event reloads settings and the user header;
 * onDestroyView unregisters. Responses go to UserSetInfoLoadListener and
 * AttentionSettingsSaveListener, which receive this fragment.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.account.UserInfoActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.homemenupage.about.AboutActivity;
import com.lansator.sportsapp.biz.homemenupage.set.FeedbackActivity;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.UserSetInfoModel;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.PopupHelper;
import com.lansator.sportsapp.util.CacheUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.nostra13.universalimageloader.core.ImageLoader;

public class NewAttentionSettingsFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Setting type and value of the pending change. onClick sets them just before submitSettings
     * sends them, and toggleSwitchByType reads type.
     */
    String type;
    int status;

    @BindView(R.id.receiveCount)
    TextView receiveCount;

    @Override
    @OnClick({R.id.user_feedback_rl, R.id.data_clean_rl, R.id.set_userinfo,
            R.id.share_rl, R.id.set_sms, R.id.about_rl, R.id.voice_switch,
            R.id.goal_switch_view, R.id.macth_switch_view, R.id.push_switch_view,
            R.id.no_disturb_switch_view, R.id.set_language})
    public void onClick(View v) {
        SwitchView switchView;
        int id = v.getId();
        // For the five switches the setting type comes from the view's tag, which must be a String
        // or the cast fails. status is 1 when the switch reports itself open at click time.
        if (id == R.id.voice_switch//进球声音开关
                || id == R.id.goal_switch_view//进球震动
                || id == R.id.macth_switch_view//只看关注
                || id == R.id.push_switch_view//开启通知推送
                || id == R.id.no_disturb_switch_view) {//开启免打扰
            type = (String) v.getTag();
            switchView = (SwitchView) v;
            status = switchView.isOpened() ? 1 : 0;
            submitSettings();
        } else if (id == R.id.default_load_error_text) {
            loadUserSettings();
        } else if (id == R.id.user_feedback_rl) {
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        } else if (id == R.id.data_clean_rl) {//清理
            // cacheSize holds the text last measured by refreshUserInfo, and nothing is cleared
            // when it is already "0KB". After clearing, the label is set to "0KB" directly rather
            // than re-measured.
            if (!"0KB".equals(cacheSize)) {
                CacheUtil.clearAllCache(getContext());
                mUserDataClean.setText("0KB");
            }
        } else if (id == R.id.set_userinfo) {
            //个人信息
            if (LoginChecker.checkLogin(getActivity())) {
                startActivityForResult(new Intent(getActivity(), UserInfoActivity.class),
                        REQUEST_USER_INFO);
            }
        } else if (id == R.id.share_rl) {//分享
            // Sharing needs the loaded settings, whose data supplies the title, description, image
            // and URL; before a successful load the tap does nothing.
            if (userSetInfo == null)
                return;
            if (userSetInfo.getData() == null)
                return;
            UserSetInfoModel.DataBean data = userSetInfo.getData();
            ShareFragment shareFragment = ShareFragment.newInstance(
                    data.getShareTitle(), data.getShareDesc(),
                    data.getShareImg(), data.getShareUrl());
            shareFragment.show(getChildFragmentManager(), "share");
        } else if (id == R.id.set_sms) {//短信设置
            Intent intent = new Intent(getActivity(), HintActivity.class);
            intent.putExtra("contextset", 2);
            startActivity(intent);
        } else if (id == R.id.set_language) {
            // The popup built in initPopup offers set_simple and set_complex, whose clicks come
            // back into this method.
            popupWindow.showAtLocation(mScrollview, Gravity.CENTER, 0, 0);
        } else if (id == R.id.set_simple) {//切换为简体
            if (popupWindow == null)
                return;
            popupWindow.dismiss();
            // Language uses type "5" with status 0 for simplified and 1 for traditional, matching
            // applySettings, which shows 繁体 when getLanguage is 1.
            type = "5";
            status = 0;
            submitSettings();
        } else if (id == R.id.set_complex) {//切换为繁体
            if (popupWindow == null)
                return;
            popupWindow.dismiss();
            type = "5";
            status = 1;
            submitSettings();
        } else if (id == R.id.about_rl) {//关于
            startActivity(new Intent(getContext(), AboutActivity.class));
        }
    }

    /**
     * Request code used to recognise the return from UserInfoActivity.
     */
    private static final int REQUEST_USER_INFO = 0x111;

    @BindView(R.id.user_set_status)
    MultipleStatusView mMultipleStatusView;

    @BindView(R.id.user_data_clean_tv)
    TextView mUserDataClean;

    @BindView(R.id.set_name)
    TextView userName;

    @BindView(R.id.user_head)
    CircularImageView userHead;

    @BindView(R.id.voice_switch)
    SwitchView mVoiceSwitch;

    @BindView(R.id.goal_switch_view)
    SwitchView mGoalSwitch;

    @BindView(R.id.macth_switch_view)
    SwitchView mMacthSwitch;

    @BindView(R.id.push_switch_view)
    SwitchView mPushSwitch;

    @BindView(R.id.no_disturb_switch_view)
    SwitchView mDisturbSwitch;

    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;

    @BindView(R.id.version_tv)
    TextView versionTv;

    @BindView(R.id.language_tv)
    TextView mLanguageTv;

    /**
     * Last settings response; applySettings and the share branch read its data.
     */
    UserSetInfoModel userSetInfo;
    LoadingDialog3 loadingDialog;
    /**
     * Cache size text from CacheUtil, compared with "0KB" before clearing.
     */
    String cacheSize;

    View popupView;
    CommonViewHolder popupViewHolder;
    PopupHelper popupWindow;
    public static final String LANGUAGE = "language";

    /**
     * Returns early once the fragment is detached. Shows the loading state and requests the
     * settings for AppState.getUserId(); the listener gets this fragment so it can fill in the
     * result.
     */
    private void loadUserSettings() {
        if (isDetached())
            return;
        String url = ApiUrls.setInfoGetUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId());
        //处理状态界面
        mMultipleStatusView.showLoading();
        new AbHttpUtil<UserSetInfoModel>(getActivity()).get(url, params, new
                UserSetInfoLoadListener(this));
    }

    /**
     * Builds the focusable, outside-dismissable, dimming popup from popupView, so popupView must
     * be inflated first, and routes its two options back to onClick.
     */
    private void initPopup() {
        popupWindow = new PopupHelper.PopupBuilder(getActivity())
                .setContentView(popupView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setDimBackgroundAlpha(true, 0.6f)
                .setAnimationStyle(R.style.take_photo_anim)
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .build();
        popupViewHolder = new CommonViewHolder(getActivity(), popupView);
        popupViewHolder.setOnClickListener2(R.id.set_simple, this);
        popupViewHolder.setOnClickListener2(R.id.set_complex, this);
    }


    /**
     * Fills the header from AppState.user when present, then measures the cache. A failure while
     * measuring is only printed and leaves cacheSize and the label unchanged.
     */
    private void refreshUserInfo() {
        if (AppState.user != null) {
            ImageLoader.getInstance().displayImage(AppState.user.getIcon(), userHead);
            userName.setText(AppState.user.getMemberName());
        }
        try {
            cacheSize = CacheUtil.getTotalCacheSize(getContext());
            mUserDataClean.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips the switch matching type, for example "3" flips mMacthSwitch. "5" is language and has
     * no switch, and any other value does nothing.
     */
    final void toggleSwitchByType() {
        switch (type) {
            case "1":
                mVoiceSwitch.setOpened(!mVoiceSwitch.isOpened());
                break;
            case "2":
                mGoalSwitch.setOpened(!mGoalSwitch.isOpened());
                break;

            case "3":
                mMacthSwitch.setOpened(!mMacthSwitch.isOpened());
                break;
            case "4":
                mPushSwitch.setOpened(!mPushSwitch.isOpened());
                break;
            case "5":
                break;
            case "6":
                mDisturbSwitch.setOpened(!mDisturbSwitch.isOpened());
                break;
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog and popupView are created first because initPopup and later submitSettings
        // use them.
        loadingDialog = new LoadingDialog3(getActivity());
        mMultipleStatusView.setOnRetryClickListener(this);
        popupView = View.inflate(getActivity(), R.layout.pop_new_attention_smg, null);
        String versionName = LoginChecker.getVersionName(getContext());
        versionTv.setText(String.format("V%s", versionName));
        EventBus.getDefault().register(this);
        initPopup();
        loadUserSettings();
        refreshUserInfo();
    }

    /**
     * Sends the shared type and status under the loading dialog; the save listener gets this
     * fragment for the response.
     */
    private void submitSettings() {
        String url = ApiUrls.setInfoUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("type", type);
        params.put("status", status);

        loadingDialog.show();
        new AbHttpUtil<UserSetInfoModel>(getActivity()).post(url, params, new
                AttentionSettingsSaveListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound right after inflation, so the @BindView fields are usable from
        // onActivityCreated on.
        View rootView = inflater.inflate(R.layout.fragment_new_attention_settings, null);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the user ended up logged out from the user-info screen, the app goes back to
        // HomeActivity.
        if (requestCode == REQUEST_USER_INFO) {
            if (!LoginChecker.isLogin()) {
                //未登录时返回首页
                startActivity(new Intent(getContext(), HomeActivity.class));
            }
        }
    }

    /**
     * Requires userSetInfo and its data to be non-null. Each switch opens when its field is 1, for
     * example getMsgPush() == 1 opens mPushSwitch. The language label shows 繁体 for 1 and 简体 for
     * any other value.
     */
    final void applySettings() {
        UserSetInfoModel.DataBean data = userSetInfo.getData();

        mVoiceSwitch.setOpened(data.getGoalSound() == 1);
        mGoalSwitch.setOpened(data.getGoalShock() == 1);
        mMacthSwitch.setOpened(data.getOnlyAttention() == 1);
        mPushSwitch.setOpened(data.getMsgPush() == 1);
        mDisturbSwitch.setOpened(data.getNoDisturb() == 1);

        receiveCount.setText(data.getReceiveCount());
        mLanguageTv.setText(data.getLanguage() == 1 ? "繁体" : "简体");
    }

    /**
     * @param milliseconds 震动时长，单位毫秒
     */
    public static void vibrate2(Activity activity, long milliseconds) {
        // Vibrates once for the given milliseconds, using the activity to reach the system
        // service.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);

        vibrator.vibrate(milliseconds);
    }

    /**
     * With isRepeat the pattern loops from index 1, so entry 0 plays only on the first pass;
     * without it the pattern plays once.
     */
    public static void vibratePattern(Activity activity, long[] pattern, boolean isRepeat) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);

        // -1不重复，非-1为从pattern的指定下标开始重复
        vibrator.vibrate(pattern, isRepeat ? 1 : -1);
    }

    /**
     * Delivered on the main thread; only a logged-in state triggers the reload, so a logout event
     * leaves the screen as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (LoginChecker.isLogin()) {
            loadUserSettings();
            refreshUserInfo();
        }
    }

    /**
     * Drops the popup reference and unregisters from EventBus; the isRegistered check keeps a
     * second call from failing.
     */
    @Override
    public void onDestroyView() {
        if (popupWindow != null) {
            popupWindow = null;
        }
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
