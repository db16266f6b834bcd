/*
 * Shows a settings screen of on/off switches, a language choice and app actions, loads its values
 * from the server, and saves each change back one setting at a time. onActivityCreated builds the
 * language popup and then starts loadSettings, whose response sets the switches through
 * bindSettings; loadUserInfo fills in the name, avatar and cache size at once. Every click goes
 * through onClick, which either opens another screen or stores a setting code in type and a 0/1
 * value in status before calling saveSetting. saveSetting posts those two fields, applies the
 * language on success, and on failure or a refused save flips the affected switch back through
 * revertSwitch.
 */
package com.lansator.course.biz.set.fragment;

import android.app.Activity;
import android.content.Context;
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
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.course.R;
import com.lansator.course.utils.CacheManager;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.LanguageSetter;
import com.lansator.course.api.ApiUrls;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.account.AboutActivity;
import com.lansator.course.biz.account.UserInfoActivity;
import com.lansator.course.biz.indexScore.helper.HeadViewHelper;
import com.lansator.course.biz.set.FeedbackActivity;
import com.lansator.course.biz.set.HintActivity;
import com.lansator.course.common.AppConfig;
import com.lansator.course.common.AppConstants;
import com.lansator.course.common.share.ShareFragment;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.model.BaseModel;
import com.lansator.course.model.account.User;
import com.lansator.sportsapp.model.UserSetInfoModel;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.course.widget.CustomPopupWindow;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.course.widget.MultipleStatusView;
import com.lansator.util.AppUtil;

import org.greenrobot.eventbus.EventBus;

public class NewAttentionSettingsFragment extends BaseFragment implements View.OnClickListener {
    public static final String LANGUAGE_KEY = "language";
    @BindView(R.id.no_disturb_switch_view)
    SwitchView mDisturbSwitch;
    @BindView(R.id.user_set_status)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.language_tv)
    TextView mLanguageTv;
    @BindView(R.id.push_switch_view)
    SwitchView mPushSwitch;
    @BindView(R.id.goal_switch_view)
    SwitchView mGoalSwitch;
    @BindView(R.id.macth_switch_view)
    SwitchView mMacthSwitch;
    @BindView(R.id.voice_switch)
    SwitchView mVoiceSwitch;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.user_data_clean_tv)
    TextView mUserDataClean;
    @BindView(R.id.receiveCount)
    TextView receiveCount;
    @BindView(R.id.set_name)
    TextView userName;
    @BindView(R.id.user_head)
    CircularImageView userHead;
    /**
     * Built in initPopup and set to null in onDestroyView; the popup-button cases in onClick check
     * for that null.
     */
    CustomPopupWindow popupWindow;
    HeadViewHelper popupMenu;
    View popupView;
    LoadingDialog loadingDialog;
    /**
     * Setting code that saveSetting sends: a switch's tag, or "5" for the language popup.
     * revertSwitch maps these codes back to switches.
     */
    String type;
    /**
     * 1 means opened or the complex choice, and 0 means closed or the simple choice.
     */
    int status;
    /**
     * Last parsed loadSettings response. While it is null, the share row returns early.
     */
    UserSetInfoModel settingsInfo;

    /**
     * Size text read once in loadUserInfo. The clear-data row compares against this value and does
     * not read the size again.
     */
    String cacheSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container supplies no layout params to the
        // root. ButterKnife.bind then fills the @BindView fields and wires the @OnClick views.
        View v = inflater.inflate(R.layout.fragment_new_attention_settings, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here so showLoading normally finds the dialog; showLoading still creates one if
        // this field is null.
        loadingDialog = new LoadingDialog();
        mMultipleStatusView.setOnRetryClickListener(this);
        // popupView must exist before initPopup runs, because initPopup hands it to both the popup
        // window and HeadViewHelper.
        popupView = View.inflate(getActivity(), R.layout.pop_new_attention_smg,null);
        // For a version name such as 2.1, the label reads V2.1.
        versionTv.setText(String.format("V%s", AppUtil.getVersionName(getContext())));
        initPopup();
        // The settings arrive asynchronously, while loadUserInfo fills the local user data and
        // cache size right away.
        loadSettings();
        loadUserInfo();
    }

    /**
     * Wraps popupView in a focusable window that closes on an outside touch and dims the screen
     * behind it to 0.6. Its two language buttons are routed to onClick, where set_simple sends
     * status 0 and set_complex sends status 1.
     */
    private void initPopup() {
        popupWindow = new CustomPopupWindow.PopupBuilder(getActivity())
                .setContentView(popupView).setFocusable(true)
                .setOutsideTouchable(true).setBackgroundDim(true, 0.6f).setAnimationStyle(R.style.take_photo_anim)
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).build();

        popupMenu = new HeadViewHelper(getActivity(), popupView);
        popupMenu.setOnClickListener(R.id.set_simple, this);
        popupMenu.setOnClickListener(R.id.set_complex, this);

    }


    /**
     * 加载设置
     */
    private void loadSettings() {
        // Once the fragment is detached, no request is started.
        if (this.isDetached()) {
            return;
        }

        String url = ApiUrls.USER_SET_INFO;
        AbRequestParams params = new AbRequestParams();
        // The loading view stays until onFinish replaces it, unless onFailure shows the empty view
        // first.
        mMultipleStatusView.showLoading();

        new AbHttpUtil(getActivity()).get(url, params, new AbStringHttpResponseListener() {
            boolean failed;

            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);

                // settingsInfo is overwritten even if parsing returns null, and in that case the
                // share row returns early afterwards.
                settingsInfo = JsonParser2.fromJson(content, UserSetInfoModel.class);

                // A response with a status other than 1, or with no data, leaves the switches as
                // they were, but onFinish still shows the content view. For example, status 0
                // shows the screen with its switches unchanged.
                if (settingsInfo != null && settingsInfo.getStatus() == 1 && settingsInfo.getData() != null) {
                    bindSettings();
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
                failed = true;
                mMultipleStatusView.showEmpty();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure; the content view replaces the
                // loading view unless the request failed.
                if (!failed) {
                    mMultipleStatusView.showContent();
                }
            }

        });
    }

    /**
     * 绑定数据
     */
    private void bindSettings() {
        // A flag equal to 1 opens its switch and any other value closes it. For example,
        // getGoalShock() 1 opens mGoalSwitch, while 0 or 2 closes it.
        UserSetInfoModel.DataBean data = settingsInfo.getData();
        mVoiceSwitch.setOpened(data.getGoalSound() == 1);
        mGoalSwitch.setOpened(data.getGoalShock() == 1);
        mMacthSwitch.setOpened(data.getOnlyAttention() == 1);
        mPushSwitch.setOpened(data.getMsgPush() == 1);
        mDisturbSwitch.setOpened(data.getNoDisturb() == 1);
        receiveCount.setText(data.getReceiveCount());
        // Only language code 1 shows 繁体; every other code shows 简体.
        mLanguageTv.setText(data.getLanguage() == 1 ? "繁体" : "简体");

    }

    private void loadUserInfo() {
        // Name and avatar are set only for a logged-in user; otherwise the layout's own values
        // remain.
        if (UserManager.getInstance().isLogin(getContext())) {
            User user = UserManager.getInstance().getUser(getContext());
            ImageLoader.load(user.getIcon(), userHead);
            userName.setText(user.getMemberName());
        }
        // If reading the cache size throws, the error is printed, cacheSize stays at its previous
        // value (null on first load) and the label is left unchanged.
        try {
            cacheSize = CacheManager.getCacheSize(getContext());
            mUserDataClean.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.user_feedback_rl,R.id.data_clean_rl, R.id.share_rl, R.id.about_rl, R.id.set_userinfo,
            R.id.set_sms,R.id.set_language, R.id.voice_switch, R.id.goal_switch_view,
            R.id.macth_switch_view, R.id.push_switch_view, R.id.no_disturb_switch_view})
    @Override
    public void onClick(View v) {
        // set_simple and set_complex arrive through the listeners registered in initPopup; the
        // other ids arrive through the views bound for @OnClick.
        switch (v.getId()) {
            case R.id.default_load_error_text:
                loadSettings();
                break;
            case R.id.set_userinfo:
                // When LoginChecker.checkLogin returns false, this screen is not opened here.
                if (LoginChecker.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
                break;
            case R.id.set_sms:
                if (LoginChecker.checkLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), HintActivity.class);
                    intent.putExtra("contextset", 2);
                    startActivity(intent);
                }
                break;
            case R.id.voice_switch:
            case R.id.goal_switch_view:
            case R.id.macth_switch_view:
            case R.id.push_switch_view:
            case R.id.no_disturb_switch_view:
                // Each switch's tag is its setting code, and the click has already toggled the
                // switch, so isOpened gives the new value. For example, tapping a closed
                // mGoalSwitch sends its tag with status 1.
                type = (String) v.getTag();
                SwitchView sv = (SwitchView) v;
                status = sv.isOpened() ? 1 : 0;
                saveSetting();
                break;
            case R.id.set_simple:
                // After onDestroyView has set the popup to null, these two choices do nothing.
                if(popupWindow==null) return;
                popupWindow.dismiss();
                type = "5";
                status = 0;
                saveSetting();
                break;
            case R.id.set_complex:
                if(popupWindow==null) return;
                popupWindow.dismiss();
                type = "5";
                status = 1;
                saveSetting();
                break;
            case R.id.set_language:
                // Opens the language popup centred over the scroll view.
                popupWindow.showAtLocation(mScrollview,Gravity.CENTER,0,0);
                break;
            case R.id.user_feedback_rl:
                startActivity(new Intent(getActivity(),FeedbackActivity.class));
                break;
            case R.id.data_clean_rl:
                // Clearing is skipped only when the size read at load was exactly 0KB. After a
                // clear, the label is set to 0KB without reading the cache again.
                if (!"0KB".equals(cacheSize)) {
                    CacheManager.clearCache(getContext());
                    mUserDataClean.setText("0KB");
                }
                break;
            case R.id.share_rl:
                // Sharing needs the loaded settings, because the title, description, image and URL
                // all come from that response.
                if (settingsInfo == null)
                    return;
                if (settingsInfo.getData() == null)
                    return;
                UserSetInfoModel.DataBean data = settingsInfo.getData();
                ShareFragment.newInstance(data.getShareTitle(), data.getShareDesc(),
                        data.getShareImg(), data.getShareUrl()).show(getChildFragmentManager(), "share");
                break;
            case R.id.about_rl:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference lets the popup-button cases in onClick see that the view is gone.
        if (popupWindow != null) {
            popupWindow = null;
        }
        super.onDestroyView();
    }

    /**
     * Sends the current type and status fields. The success callback reads these fields again, so a
     * newer click made before the response arrives changes what it sees.
     */
    private void saveSetting() {
        String url = ApiUrls.UPDATE_USER_SET;
        AbRequestParams params = new AbRequestParams();
        params.put("type", type);
        params.put("status", status);
        // requestType is copied so that a revert targets the switch of this request, even if a
        // later click changes type first.
        final String requestType = type;
        // The dialog stays up until onFinish hides it, after either success or failure.
        showLoading();
        new AbHttpUtil(getActivity()).post(url, params, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);

                BaseModel baseModel = JsonParser2.fromJson(content, BaseModel.class);

                if (baseModel != null && baseModel.getStatus() == 1) {
                    // For the language code, the new value is written as a string to
                    // LanguageSetter, the label and both global language fields. For example,
                    // status 1 becomes "1" and the label shows 繁体.
                    if("5".equals(type)){
                        LanguageSetter.setLanguage(getActivity(),String.valueOf(status));
                        mLanguageTv.setText(status==1?"繁体":"简体");
                        AppConfig.language = String.valueOf(status);
                        AppConstants.language = String.valueOf(status);
                    }
                    // A new UserSetInfoModel is posted on the default EventBus after every
                    // accepted save, whatever the setting.
                    EventBus.getDefault().post(new UserSetInfoModel());
                    if (baseModel.getMsg() != null)
                        ToastHelper.getInstance(getActivity()).show(baseModel.getMsg());
                } else {
                    // A parsed status other than 1, or a body that parses to null, counts as
                    // refused, and the switch is flipped back.
                    revertSwitch(requestType);
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
                // The click already toggled the switch, so a failed or refused save toggles it back.
                revertSwitch(requestType);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }

    /**
     * Restores the switch of the failed setting to its previous state.
     */
    private void revertSwitch(String type) {
        // Codes 1, 2, 3, 4 and 6 map to mVoiceSwitch, mGoalSwitch, mMacthSwitch, mPushSwitch and
        // mDisturbSwitch. Each revert flips the switch's current state instead of setting a stored
        // one. Code 5 has no switch to restore, and any other code does nothing.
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

    /**
     * Vibrates once for the given number of milliseconds through the activity's vibrator service.
     */
    public static void vibrate3(final Activity activity, long milliseconds) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    /**
     * Plays pattern, whose entries alternate between off and on durations in milliseconds,
     * following the Android Vibrator API. When isRepeat is true, the pattern repeats from index 1;
     * otherwise it is passed -1 and plays once.
     */
    public static void vibrate2(final Activity activity, long[] pattern, boolean isRepeat) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }

    /**
     * Creates the dialog if it is missing, then shows it under the tag "loading" in the child
     * fragment manager.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    /**
     * Does nothing when no dialog has been created.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
