/*
 * Shows and edits the user's profile: onCreate binds views, hides the save action and requests the
 * profile, and onUserInfoLoaded fills the cached fields and text views. Edits arrive through
 * dialog listener callbacks and activity results; birthday, sex and avatar changes set
 * infoChanged, while nickname changes go straight to the server. Save sends all cached fields in
 * one updateUserInfo call, and a successful reply clears infoChanged so leaving no longer asks for
 * confirmation. Avatars come from the gallery or camera, are written to a file and uploaded under
 * a loading dialog.
 */
package com.lansator.bst.biz.account;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.lansator.bst.api.account.AccountCallbacks;
import com.lansator.bst.api.account.AccountService;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.user.coupon.UserCouponActivity;
import com.lansator.bst.model.account.NewUserInfo;
import com.lansator.bst.model.account.UpdateUserInfoResult;
import com.lansator.bst.model.common.UploadImageInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.lib.permission.PermissionRequest;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息中心
 */

public class UserInfoActivity extends BaseActivity implements SelectPicDialog.OnItemSelectedListener
        , AccountCallbacks.UploadImageCallback, UpdateNicknameDialog.OnNicknameSetListener, AccountCallbacks.BindMobileCallback,
        AccountCallbacks.UpdateNicknameCallback, UpdateMobileDialog.OnMobileUpdatedListener, SelectBirthdayDialog.OnBirthdaySelectedListener
        , SelectSexDialog.OnSexSelectedListener, View.OnClickListener, AccountCallbacks.UpdateUserInfoCallback, AccountCallbacks.GetUserInfoCallback {

    /**
     * Filled by ButterKnife.bind in onCreate through UserInfoActivity_ViewBinding; unbind sets
     * them back to null.
     */
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.head_iv)
    CircleImageView headIv;
    @BindView(R.id.tv_username)
    TextView usernameTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.job_tv)
    TextView jobTv;
    @BindView(R.id.simple_intro_tv)
    TextView simpleIntroTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;

    /**
     * Each dialog is created on first use and reused afterwards, so an instance keeps its
     * construction arguments between openings.
     */
    private UpdateNicknameDialog nicknameDialog;
    private SelectPicDialog selectPicDialog;
    private UpdateMobileDialog mobileDialog;
    /**
     * Created in onCreate; every server request made by this activity goes through this one
     * instance, with the activity as callback.
     */
    private AccountService userApi;
    private SelectBirthdayDialog birthdayDialog;
    private SelectSexDialog sexDialog;

    private ToolbarHelper toolbarHelper;
    /**
     * Shown by uploadAvatar and dismissed by onImageUploaded or onAvatarSet, whatever the outcome.
     */
    private LoadingDialog2 loadingDialog;
    private ViewGroup contentView;
    /**
     * Working copy of the profile that saveUserInfo sends; onUserInfoLoaded fills it and the edit
     * callbacks overwrite single fields.
     */
    private String avatarUrl;
    private String nickname;
    private String simpleIntro;

    /**
     * 1 when onSexSelected gets 男, 2 for any other label; on load it is parsed from the server's
     * string with NumberUtil.parseInt.
     */
    private int sex;
    /**
     * Formatted as year-month-day with zero padding when picked in the dialog; taken unchanged
     * from the server on load.
     */
    private String birthday;
    private String job;

    /**
     * Request codes for the job and intro screens; the gallery and camera use the literal codes 1
     * and 2, matched in onActivityResult.
     */
    private static final int JOB_REQUEST_CODE = 254;
    private static final int SIMPLE_INTRO_REQUEST_CODE = 890;

    /**
     * Set by avatar, birthday and sex changes; a successful updateUserInfo clears it, and while it
     * is set onBackPressed asks before leaving.
     */
    private boolean infoChanged;

    /**
     * A top inset of 48dp converted to pixels, so the loading and empty states are offset from the
     * top of the content view.
     */
    private Rect contentInsets;

    @Override
    public void onImageUploaded(boolean isUp, UploadImageInfo info) {
        loadingDialog.dismiss();
        ToastUtil.getInstance(this).show(isUp ? info.getMessage() : "上传失败");
        if (isUp) {
            // The new URL counts as an unsaved profile change until saveUserInfo succeeds, because
            // only updateUserInfo clears the flag.
            infoChanged = true;
            avatarUrl = info.getImgUrl();
            ImageLoader.load(this, info.getImgUrl(), headIv);
            setAvatarUrl(null, null, info.getImgUrl());
        }
    }

    @Override
    public void onAvatarSet(boolean success, String avatarUrl) {
        loadingDialog.dismiss();
        ToastUtil.getInstance(this).show(success ? "设置成功" : "设置失败");
        if (success) {
            infoChanged = true;
            this.avatarUrl = avatarUrl;
            ImageLoader.load(this, avatarUrl, headIv);
            setAvatarUrl(null, null, avatarUrl);
        }
    }

    @Override
    public void onBindResult(boolean success, LoginResult loginResult, String type, String reqType) {
        // Shows the outcome and posts sendPlaySuccess on the default EventBus whether the bind
        // succeeded or not.
        ToastUtil.getInstance(this).show(success ? "修改成功" : "修改失败");
        EventBus.getDefault().post(new sendPlaySuccess());
    }

    /**
     * The nickname dialog's new name goes to the server; onNicknameUpdated shows the result.
     */
    @Override
    public void onNicknameSet(String nickname) {
        userApi.updateNickName(this, nickname, this);
    }

    @Override
    public void onNicknameUpdated(boolean success, LoginResult result, String nickname) {
        ToastUtil.getInstance(this).show(success ? "修改成功" : "修改失败");
        if (success) {
            this.nickname = nickname;
            nicknameTv.setText(nickname);
        }
    }

    @Override
    public void onBirthdaySelected(int year, int month, int day) {
        infoChanged = true;
        // Month and day are zero-padded: year 1990, month 3, day 7 gives 1990-03-07; the fixed
        // locale keeps the format independent of the device locale.
        birthday = String.format(Locale.CHINESE, "%d-%02d-%02d", year, month, day);
        birthdayTv.setText(birthday);
    }

    @Override
    public void onUserInfoUpdated(boolean success, UpdateUserInfoResult result) {
        // Only a success clears the unsaved flag and posts sendPlaySuccess; a failure keeps
        // infoChanged set, so leaving still prompts.
        if (success) {
            infoChanged = false;
            EventBus.getDefault().post(new sendPlaySuccess());
        }
        ToastUtil.getInstance(this).show(success ? "修改成功" : "修改失败");
    }

    @Override
    public void onUserInfoLoaded(boolean success, NewUserInfo result) {
        // The loading state is hidden before branching, so either the filled views or the empty
        // state remains.
        PageStateManager.getInstance().hideLoading(contentView);
        if (success && result != null) {
            // The save action becomes visible only after a successful load, so it is offered only
            // once the cached fields hold server values.
            toolbarHelper.setViewVisibility(R.id.user_info_save, View.VISIBLE);
            sex = NumberUtil.parseInt(result.getSex());
            avatarUrl = result.getIcon();
            nickname = result.getNickName();
            birthday = result.getBirthday();
            job = result.getOccupation();
            simpleIntro = result.getSummary();
            com.bumptech.glide.Glide.with(this).load(result.getIcon()).asBitmap().into(headIv);
            nicknameTv.setText(result.getNickName());
            mobileTv.setText(result.getMobile());
            birthdayTv.setText(result.getBirthday());
            jobTv.setText(result.getOccupation());
            // The string "1" shows 男; any other value, null included, shows 女, while the cached
            // sex keeps the parsed number.
            sexTv.setText("1".equals(result.getSex()) ? "男" : "女");
            simpleIntroTv.setText(result.getSummary());
        } else {
            // A failure or a null result shows an empty state that carries a UserInfoClickListener
            // built with this activity.
            PageStateManager.getInstance().showEmpty(contentView, contentInsets, "暂无数据", new UserInfoClickListener(this));
        }
    }

    /**
     * Package-private so other classes in this package can start a reload; it shows the loading
     * state, which onUserInfoLoaded hides.
     */
    final void loadUserInfo() {
        PageStateManager.getInstance().showLoading(this.contentView, this.contentInsets);
        userApi.getUserInfo(this, this);
    }

    final void startCamera() {
        // No output URI is given, so the camera returns a thumbnail that onActivityResult case 2
        // reads from the "data" extra.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, 2);
    }

    final void openGallery() {
        // Picks any image; the result arrives as a content Uri under request code 1.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, 1);
    }

    @Override
    @OnClick({R.id.head_ll, R.id.mobile_ll, R.id.nickname_ll, R.id.exit_login_tv, R.id.birthday_ll,
            R.id.job_rl, R.id.sex_ll, R.id.simple_info_ll, R.id.user_info_save, R.id.edit_password_layout})
    public void onClick(View v) {
        // user_info_save reaches this method through the toolbar action that onCreate registers
        // with this activity as its listener.
        int id = v.getId();
        if (id == R.id.head_ll) {
            showPicDialog();
        } else if (id == R.id.mobile_ll) {
            showMobileDialog();
        } else if (id == R.id.nickname_ll) {
            showNicknameDialog();
        } else if (id == R.id.exit_login_tv) {
            // Logout overwrites the stored user with an empty one, logs out of the chat client,
            // clears both in-memory user references, broadcasts LoginEvent(false) and closes the
            // page.
            UserService.getInstance().saveUser(this, new User());
            EMClient.getInstance().logout(true);
            AppState.user = null;
            MyApplication.setCurrentUser(null);
            EventBus.getDefault().post(new LoginEvent(false));
            finish();
        } else if (id == R.id.birthday_ll) {
            if (birthdayDialog == null) {
                birthdayDialog = new SelectBirthdayDialog();
            }
            boolean dialogShowing;
            // dialogShowing is true here when the dialog is neither added nor holding a Dialog, so
            // a repeated tap does not show it twice; the listener is reattached on every tap.
            dialogShowing = !(birthdayDialog.isAdded() || (birthdayDialog.getDialog() != null));
            if (dialogShowing) {
                birthdayDialog.show(getSupportFragmentManager(), "birthday");
            }
            birthdayDialog.setListener(this);
        } else if (id == R.id.job_rl) {
            startActivityForResult(new Intent(this, SelectPositionActivity.class), JOB_REQUEST_CODE);
        } else if (id == R.id.sex_ll) {
            if (sexDialog == null) {
                // The initial sex is captured only when the dialog is first built: with sex 1 it
                // receives "1", and later changes do not reach the reused instance.
                sexDialog = SelectSexDialog.newInstance(sex + "");
            }

            boolean dialogShowing = sexDialog.isAdded() || (sexDialog.getDialog() != null);
            if (!dialogShowing) {
                sexDialog.show(getSupportFragmentManager(), "sex");
            }
            sexDialog.setOnSexSelectedListener(this);
        } else if (id == R.id.simple_info_ll) {
            startActivityForResult(new Intent(this, SimpleIntroActivity.class), SIMPLE_INTRO_REQUEST_CODE);
        } else if (id == R.id.user_info_save) {
            saveUserInfo();
        } else if (id == R.id.edit_password_layout) {
            startActivity(new Intent(this, EditPassWordActivity.class));
        }
    }

    private void saveUserInfo() {
        // Sends every cached field in a single request, with the two null arguments passed as they
        // are; onUserInfoUpdated reports the result.
        userApi.updateUserInfo(this, this.avatarUrl, this.nickname, null, null, this.sex, this.birthday, this.job,
                this.simpleIntro, this);
    }

    private void uploadAvatar(String path) {
        // A null or empty path means the image could not be read or saved; the user gets a toast
        // and no loader is shown, so nothing needs dismissing.
        if (TextUtils.isEmpty(path)) {
            ToastUtil.getInstance(this).show("获取图片失败");
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), null);
        userApi.uploadImage(this, path, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave every field unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = null;
        switch (requestCode) {
            case 1:
                // Any exception while reading or saving the bitmap, including one from a null data
                // intent, leaves path null, and uploadAvatar then shows the failure toast.
                try {
                    Uri uri = data.getData();
                    Bitmap avatar = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    if (avatar != null) {
                        // Gallery and camera both pass the same name "avatar" when writing to the
                        // image directory.
                        path = FileUtil.saveBitmap(avatar, FileUtil.IMAGE_DIR, "avatar").getAbsolutePath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                uploadAvatar(path);
                break;
            case 2:
                try {
                    Bundle bundle = data.getExtras();
                    // The camera's thumbnail bitmap, returned under the "data" extra.
                    Bitmap photo = (Bitmap) bundle.get("data");
                    if (photo != null) {
                        path = FileUtil.saveBitmap(photo, FileUtil.IMAGE_DIR, "avatar").getAbsolutePath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                uploadAvatar(path);
                break;
            case JOB_REQUEST_CODE:
                Bundle bundle = data.getExtras();
                // No extras means nothing was chosen, so the method returns with job unchanged.
                if (bundle == null) {
                    return;
                }
                job = bundle.getString("params:select_item");
                jobTv.setText(job);
                break;
            case SIMPLE_INTRO_REQUEST_CODE:
                Bundle bundle2 = data.getExtras();
                if (bundle2 == null) {
                    return;
                }
                // A missing key falls back to an empty string instead of null.
                simpleIntro = bundle2.getString("params:simple_intro", "");
                simpleIntroTv.setText(simpleIntro);
                break;
        }
    }

    @Override
    public void onItemSelected(int position) {
        // Positions 1 and 2 both request read-storage permission, each with its own denial text
        // and grant callback; any other position does nothing.
        switch (position) {
            case 1:
                new PermissionRequest.Builder(this)
                        .permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                        .deniedMessage("您已拒绝读取储存权限，请到设置页面打开所需权限")
                        .onGranted(new UserInfoPermissionResultCallback(this))
                        .request();
                break;
            case 2:
                new PermissionRequest.Builder(this)
                        .permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                        .deniedMessage("您已拒绝拍照权限，请到设置页面打开所需权限")
                        .onGranted(new UserInfoPermissionGrantedCallback(this)).request();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Unsaved birthday, sex or avatar changes show the confirmation dialog instead of leaving
        // at once.
        if (infoChanged) {
            showUnsavedDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showUnsavedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder();
        builder.setTitle("是否离开");
        builder.setTitleColor(R.color.main_color);
        builder.setMessage("用户信息未保存");
        builder.setMessageColor(R.color.third_text_color);
        builder.setLeftButton("取消", R.color.main_color);
        builder.setRightButton("离开", R.color.third_text_color);
        AlertDialog dialog = AlertDialog.create(builder);
        // The left button's listener holds the dialog itself; the right button's listener is built
        // with this activity.
        dialog.setLeftClickListener(new UserInfoDismissClickListener(this, dialog));
        dialog.setRightClickListener(new UserInfoFinishClickListener(this));
        dialog.show(getSupportFragmentManager(), "save");
    }

    private void showPicDialog() {
        if (selectPicDialog == null) {
            selectPicDialog = new SelectPicDialog();
        }
        // The picker is shown only if it is not already added; this activity is reattached as its
        // listener every time.
        if (!selectPicDialog.isAdded()) {
            selectPicDialog.show(getSupportFragmentManager(), null);
        }
        selectPicDialog.setListener(this);
    }

    private void showNicknameDialog() {
        if (nicknameDialog == null) {
            nicknameDialog = new UpdateNicknameDialog();
        }
        // Same show-once pattern as showPicDialog, with the listener reattached on each call.
        if (!nicknameDialog.isAdded()) {
            nicknameDialog.show(getSupportFragmentManager(), null);
        }
        nicknameDialog.setListener(this);
    }

    private void showMobileDialog() {
        if (mobileDialog == null) {
            // The number is read from the stored user only when the dialog is first built; an
            // empty number is replaced by an input prompt.
            String mobile = UserService.getInstance().getUser(this).getMobile();
            mobileDialog = UpdateMobileDialog.newInstance(TextUtils.isEmpty(mobile) ? "请输入手机号码" : mobile);
        }
        if (!mobileDialog.isAdded()) {
            mobileDialog.show(getSupportFragmentManager(), null);
        }
        mobileDialog.setListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        toolbarHelper = new ToolbarHelper(this, toolBar, true);
        toolbarHelper.setTitle("个人中心");
        toolbarHelper.addTextAction("保存", R.id.user_info_save, this);
        // Stays hidden until onUserInfoLoaded succeeds.
        toolbarHelper.setViewVisibility(R.id.user_info_save,View.GONE);
        userApi = new AccountService();
        loadingDialog = new LoadingDialog2();
        // The activity's root content container, which hosts the loading and empty states.
        contentView = (ViewGroup) findViewById(android.R.id.content);
        this.contentInsets = new Rect(0, (int) ScreenUtil.dpToPx(this, 48.0F), 0, 0);
        loadUserInfo();
    }

    @Override
    public void onSexSelected(String sex) {
        infoChanged = true;
        // Any label other than 男 maps to 2.
        this.sex = "男".equals(sex) ? 1 : 2;
        sexTv.setText(sex);
    }

    @Override
    public void onMobileUpdated(String mobile) {
        mobileTv.setText(mobile);
        // After showing the new number, opens UserCouponActivity.
        startActivity(new Intent(this, UserCouponActivity.class));
    }

    private void setAvatarUrl(@Nullable String first, @Nullable String second, String url) {
    }
}
