/*
 * Shows the signed-in user's profile (avatar, account name, mobile, nickname) and lets the user
 * change the avatar, mobile or nickname, or sign out. onCreate fills the rows from the user stored
 * by UserManager, and row taps go through onViewClicked to three dialog fragments that are created
 * on first use and report back to this activity. An avatar change runs a permission request, then
 * a gallery or camera intent, then onActivityResult saving the bitmap to a file, then an upload
 * through AccountApi whose callback shows the new image and passes its URL to modifyUserInfo.
 * Nickname changes go through AccountApi.updateNickname, while mobile changes only update the text
 * shown here.
 */
package com.lansator.course.biz.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lansator.course.R;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.main.MainActivity;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.account.LoginResult;
import com.lansator.course.model.account.MdMember;
import com.lansator.course.model.account.UploadImageInfo;
import com.lansator.course.model.account.User;
import com.lansator.course.model.event.LoginEvent;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.lib.permission.PermissionGrantedCallback;
import com.lansator.lib.permission.PermissionRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity implements the callbacks of both the account API and the three dialogs, so every
 * asynchronous result comes back to this one instance.
 */
public class UserInfoActivity extends BaseActivity implements AccountCallback.UpdateCallback,
        AccountCallback.ImageUploadCallback, SelectPicDialog.OnPicSelectedListener,
        UpdateMobileDialog.OnMobileUpdateListener, UpdateNicknameDialog.OnNicknameUpdateListener {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.head_iv)
    CircleImageView headIv;
    @BindView(R.id.head_ll)
    LinearLayout headLl;
    @BindView(R.id.tv_username)
    TextView usernameTv;
    @BindView(R.id.username_ll)
    LinearLayout usernameLl;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.mobile_ll)
    LinearLayout mobileLl;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.nickname_ll)
    LinearLayout nicknameLl;
    @BindView(R.id.exit_login_tv)
    TextView exitLoginTv;

    /**
     * One AccountApi serves the image upload, the nickname update and the profile modification; it
     * is created in onCreate before any click can reach it.
     */
    private AccountApi userInfoPresenter;
    private SelectPicDialog selectPicDialog;
    /**
     * Created once in onCreate and reused for every upload: shown before uploadImage and dismissed
     * in onImageUploaded.
     */
    private LoadingDialog loadingDialog;
    private UpdateMobileDialog updateMobileDialog;
    private UpdateNicknameDialog updateNicknameDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding must follow setContentView so the @BindView fields are set before the toolbar
        // and text views below are used.
        ButterKnife.bind(this);
        new ToolbarHelper(this, toolBar, true).setTitle("个人中心");
        userInfoPresenter = new AccountApi();


        loadingDialog = new LoadingDialog();

        // The initial values come from the locally stored User, not from a server request.
        User user = UserManager.getInstance().getUser((Context) this);
        String icon = user.getIcon();
        String nickName = user.getNickName();
        String memberName = user.getMemberName();
        String mobile = user.getMobile();
        // Glide loads the avatar URL asynchronously into the circular image view.
        Glide.with(this).load(icon).asBitmap().into(headIv);
        nicknameTv.setText(nickName);
        mobileTv.setText(mobile);
        usernameTv.setText(memberName);
    }

    @OnClick({R.id.head_ll, R.id.username_ll, R.id.mobile_ll, R.id.nickname_ll, R.id.exit_login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_ll:
                showSelectPicDialog();
                break;
            case R.id.username_ll:
                break;
            case R.id.mobile_ll:
                showUpdateMobileDialog();
                break;
            case R.id.nickname_ll:
                showUpdateNicknameDialog();
                break;
            // Sign-out overwrites the stored User and MdMember with empty instances and posts
            // LoginEvent(false) for other subscribers. It then opens MainActivity and finishes
            // this screen, so Back does not return here.
            case R.id.exit_login_tv:
                UserManager.getInstance().saveUser(this, new User());
                UserManager.getInstance().saveMdMember(this, new MdMember());
                EventBus.getDefault().post(new LoginEvent(false));
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * One dialog instance is reused; the isAdded check keeps a quick second tap from adding the
     * same fragment again. setListener runs on every call, after show, so the dialog always
     * reports to this activity.
     */
    private void showUpdateMobileDialog() {
        if (updateMobileDialog == null) {
            updateMobileDialog = new UpdateMobileDialog();
        }
        if (!updateMobileDialog.isAdded()) {
            updateMobileDialog.show(getSupportFragmentManager(), null);
        }
        updateMobileDialog.setListener(this);
    }

    private void showUpdateNicknameDialog() {
        if (updateNicknameDialog == null) {
            updateNicknameDialog = new UpdateNicknameDialog();
        }
        if (!updateNicknameDialog.isAdded()) {
            updateNicknameDialog.show(getSupportFragmentManager(), null);
        }
        updateNicknameDialog.setListener(this);
    }


    /**
     * Same create-once and isAdded pattern as the other two dialogs.
     */
    private void showSelectPicDialog() {
        if (selectPicDialog == null) {
            selectPicDialog = new SelectPicDialog();
        }
        if (!selectPicDialog.isAdded()) {
            selectPicDialog.show(getSupportFragmentManager(), null);
        }
        selectPicDialog.setOnPicSelectedListener(this);
    }

    // type 1 picks from the gallery, type 2 takes a photo
    @Override
    public void onPicSelected(int type) {
        // The type values match the request codes used by openGallery (1) and openCamera (2),
        // which onActivityResult switches on; any other type does nothing.
        switch (type) {
            case 1:
                new PermissionRequest.Builder(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .deniedMessage("您已拒绝读取储存权限，请到设置页面打开所需权限")
                        .onGranted(new PermissionGrantedCallback() {
                            @Override
                            public void onPermissionResult(List<String> permissionList, boolean allGranted) {
                                openGallery();
                            }

                        })
                        .request();
                break;
            case 2:
                // Camera capture asks for both camera and storage permission and launches only
                // when allGranted is true.
                new PermissionRequest.Builder(this)
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .deniedMessage("您已拒绝拍照权限，请到设置页面打开所需权限")
                        .onGranted(new PermissionGrantedCallback() {
                            @Override
                            public void onPermissionResult(List<String> permissionList, boolean allGranted) {
                                if (allGranted) {
                                    openCamera();
                                }
                            }

                        })
                        .request();
                break;
        }
    }

    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, 1);
    }

    /**
     * With no output URI given, the camera app returns a small thumbnail bitmap in the result's
     * "data" extra, which is what case 2 reads.
     */
    private void openCamera() {
        Intent intentFromCapture = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intentFromCapture, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so neither the failure toast nor an upload
        // happens.
        if (resultCode != RESULT_OK) return;
        // path stays null if the bitmap cannot be read or saved, or if the request code is neither
        // 1 nor 2; uploadAvatar then shows the failure toast.
        String path = null;
        switch (requestCode) {
            case 1:
                try {
                    // The content URI is decoded into a full bitmap, then saved through FileUtil
                    // under IMAGE_DIR with the name "avatar", and that file's absolute path
                    // becomes the upload source.
                    Uri uri = data.getData();
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    if (bitmap != null) {
                        path = FileUtil.
                                saveBitmap(bitmap, FileUtil.IMAGE_DIR, "avatar").getAbsolutePath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    // Exceptions such as a missing extras bundle are caught and printed, leaving
                    // path null.
                    Bundle extras = data.getExtras();
                    Bitmap bitmap = (Bitmap) extras.get("data");
                    if (bitmap != null) {
                        path = FileUtil.
                                saveBitmap(bitmap, FileUtil.IMAGE_DIR, "avatar").getAbsolutePath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        uploadAvatar(path);
    }

    /**
     * A null or empty path ends with a toast and no network call; otherwise the loading dialog
     * stays up until onImageUploaded.
     */
    private void uploadAvatar(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            ToastHelper.getInstance(this).show("获取图片失败");
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), null);
        userInfoPresenter.uploadImage((Context) this, filePath, (AccountCallback.ImageUploadCallback) this);
    }

    @Override
    public void onImageUploaded(boolean success, UploadImageInfo info) {
        // The loading dialog is dismissed on both success and failure; on success the toast shows
        // the server's message.
        loadingDialog.dismiss();
        ToastHelper.getInstance(this).show(success ? info.getMessage() : "上传失败");
        if (success) {
            // The returned image URL is shown at once and also sent through modifyUserInfo with a
            // null nickname and mobile, so only the avatar value is passed.
            ImageLoader.load(this, info.getImgUrl(), headIv);
            updateUserInfo(null, null, info.getImgUrl());
        }
    }

    @Override
    public void onNicknameConfirmed(String nickname) {
        // The nickname goes through its own API call; the text view changes only when
        // onNicknameUpdated reports success.
        userInfoPresenter.updateNickname((Context) this, nickname, (AccountCallback.UpdateCallback) this);
    }

    /**
     * The parameter order here (nickname, mobile, avatar) differs from modifyUserInfo's (nickname,
     * avatar, mobile), so this method reorders them.
     */
    private void updateUserInfo(@Nullable String nickName, @Nullable String mobile, String avatar) {
        userInfoPresenter.modifyUserInfo(this, nickName, avatar, mobile, this);
    }

    @Override
    public void onUserInfoUpdated(boolean success, LoginResult result, String mobile, String avatar) {
        ToastHelper.getInstance(this).show(success ? "修改成功" : "修改失败");
    }

    @Override
    public void onNicknameUpdated(boolean success, LoginResult result, String nickname) {
        ToastHelper.getInstance(this).show(success ? "修改成功" : "修改失败");
        if (success) {
            nicknameTv.setText(nickname);
        }
    }

    @Override
    public void onMobileUpdated(String mobile) {
        mobileTv.setText(mobile);
    }
}
