/*
 * Runs the screen where the user edits the profile. It shows the user name, avatar, nickname and
 * bound mobile, and sends each change to the server as soon as it is made. The listener classes in
 * this package hold the activity and use its package-private views, dialogs and flags directly. An
 * avatar change goes through onActivityResult, uploadAvatar and AvatarUploadListener, and then
 * saveUserInfo. A mobile binding goes through the phone dialog, requestVerifyCode and
 * VerifyConfirmClickListener, and then saveUserInfo. A nickname goes through updateNickName.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

/**
 * 用户资料修改页
 *
 */
public class UpdateUserInfoActivity extends AbstractActivity implements View.OnClickListener {

    private LinearLayout headLayout;

    CircleImageView headImage;
    TextView nickNameView;
    /**
     * Replaced by a new dialog each time the nickname view is tapped.
     */
    AlertDialogBuilder nickNameDialog;

    TextView mobileText;
    TextView obtainCodeView;
    AlertDialogBuilder phoneDialog;

    /**
     * phoneEdit, codeEdit and obtainCodeView stay null until showBindMobileDialog first runs.
     * showBindMobileDialog sets them again on each open.
     */
    EditText phoneEdit;
    EditText codeEdit;

    /**
     * Both request codes must stay compile-time constants, because onActivityResult uses them as
     * switch case labels.
     */
    private final int galleryRequestCode = 1;
    private final int cameraRequestCode = 2;

    /**
     * The image picked last. SaveInfoListener shows it after the avatar is saved.
     */
    Bitmap headBitmap;

    private long countDownMillis = 60000;
    /**
     * True from a valid tap on the code button until CodeCountDownTimer finishes. It blocks new
     * code requests and decides how the button looks.
     */
    boolean codeSending = false;

    /**
     * Field initializers run in order, so countDownMillis already holds 60000 here. That gives
     * about 60 one-second ticks.
     */
    private CountDownTimer countDownTimer = new CodeCountDownTimer(this,
            countDownMillis, 1000);

    /**
     * The other query values are fixed. The phone is added as given, without trimming.
     */
    private void requestVerifyCode(String phone) {
        String url = ApiUrls.verifyCodeUrl + "?mobile=" + phone
                + "&way=bst&verifyType=1&key=1";
        this.httpClient.get(url, new VerifyCodeListener(this));
    }

    /**
     * Returns at once when no user is logged in. NickNameUpdateListener keeps the name so it can
     * apply it on success.
     */
    final void updateNickName(final String nickName) {
        if (AppState.user == null)
            return;
        String url = ApiUrls.updateUserInfoV5Url;
        AbRequestParams params = new AbRequestParams();
        params.put("nickName", nickName);
        params.put("source", AppConfig.source);
        params.put("serial", LoginChecker.getSerial(this));
        params.put("node", AppState.user.getNode());
        params.put("cer", AppState.user.getCryptoCer());
        params.put("memberId", String.valueOf(AppState.user.getUserId()));

        this.httpClient.post(url, params,
                new NickNameUpdateListener(this, nickName));
    }

    /**
     * The user name comes from AppState.user, while the icon and nickname come from
     * MyApplication.getCurrentUser(). A missing value leaves its view at the layout default.
     */
    private void initViews() {

        setTitle(R.string.changeUserInfo);

        headLayout = (LinearLayout) findViewById(R.id.ll_headview);
        mobileText = (TextView) findViewById(R.id.et_mobile);

        headImage = (CircleImageView) findViewById(R.id.iv_head);
        TextView tv_username = (TextView) findViewById(R.id.tv_username);
        nickNameView = (TextView) findViewById(R.id.et_nick_name);
        User user = AppState.user;

        // 显示用户名
        if (user == null) {
            tv_username.setText("");
        } else {
            tv_username.setText(user.getMemberName());
        }

        User currentUser = MyApplication.getCurrentUser();

        if (currentUser != null && !AbStrUtil.isEmpty(currentUser.getIcon())) {
            imageLoader.displayImage(currentUser.getIcon(), headImage,
                    defaultImageOptions);
        }

        if (currentUser != null && !AbStrUtil.isEmpty(currentUser.getNickName())) {
            nickNameView.setText(currentUser.getNickName());
        }

        nickNameView.setOnClickListener(new NickNameClickListener(this));
    }

    /**
     * Does nothing with no logged-in user. Otherwise MobileQueryListener fills mobileText from the
     * reply.
     */
    private void loadBoundMobile() {
        User user = AppState.user;
        if (user == null)
            return;

        String url = ApiUrls.userMobileUrl + "?memberId=" + user.getUserId()
                + "&cer=" + user.getCryptoCer();
        this.httpClient.get(url, new MobileQueryListener(this));
    }

    /**
     * Needs obtainCodeView to be set, which happens only in showBindMobileDialog. While a code is
     * being sent, the label text is left to the timer's ticks.
     */
    final void refreshObtainCodeButton() {
        if (!codeSending) {
            obtainCodeView.setBackgroundResource(R.drawable.registr_bt);
            obtainCodeView.setTextColor(getResources().getColor(R.color.white));
            obtainCodeView.setText("获取验证码");
        } else {
            obtainCodeView.setBackgroundResource(R.drawable.gray_solid);
            obtainCodeView.setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void bindListeners() {
        headLayout.setOnClickListener(this);
        findViewById(R.id.exit).setOnClickListener(this);
        // The right action only closes the screen, since the edits are already posted as they are
        // made.
        this.setRightTextAndListener("保存", new FinishClickListener(this));
        mobileText.setOnClickListener(this);
    }

    /**
     * The camera item sends request code 2. onActivityResult then starts the upload.
     */
    private void showAvatarPicker() {
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("从相册里获取",
                        ActionSheetDialog.ActionSheetColor.Blue,
                        new DelayedImageRunnable(this))
                .addSheetItem("拍照", ActionSheetDialog.ActionSheetColor.Blue,
                        new CameraClickListener(this)).show();
    }

    /**
     * A new view is inflated each time and the fields are bound to it again.
     * refreshObtainCodeButton makes a dialog reopened during a countdown show the grey sending
     * state.
     */
    private void showBindMobileDialog(){
        View dialogView = getLayoutInflater().inflate(
                R.layout.dialog_phone, null);

        phoneEdit = (EditText) dialogView.findViewById(R.id.et_phone);
        codeEdit = (EditText) dialogView.findViewById(R.id.et_code);
        obtainCodeView = (TextView) dialogView
                .findViewById(R.id.tv_obtain_code);
        refreshObtainCodeButton();
        obtainCodeView.setOnClickListener(this);
        phoneDialog = new AlertDialogBuilder(this);
        phoneDialog
                .build()
                .setTitle("为了你的账号安全和方便找回密码，请关联手机号码");
        phoneDialog.setTitleLineVisible(true);
        // The confirm action sits in the negative-button slot. VerifyConfirmClickListener closes
        // the dialog itself once the input is valid. Touches outside the dialog do not close it.
        phoneDialog
                .setNegativeButton("确定关联",
                        new VerifyConfirmClickListener(this), false)
                .setPositiveButton("取消", null).addCustomView(dialogView)
                .setCanceledOnTouchOutside(false).show();
    }

    public void uploadAvatar(String imgPath) {

        // An empty or null path, such as from a failed pick, shows an error toast and sends
        // nothing.
        if (AbStrUtil.isEmpty(imgPath)) {
            ToastUtil.show(this, "获取图片失败", Toast.LENGTH_LONG);
            return;
        }

        String url = "http://images.example/imgserver/UploadImg";

        AbRequestParams params = new AbRequestParams();
        File file = new File(imgPath);

        // The extension keeps its dot: a path ending "/pics/a.png" gives ".png".
        params.put(
                "ext",
                file.getAbsolutePath().substring(
                        file.getAbsolutePath().lastIndexOf(".")));
        params.put("fileTypeName", "haobotongimg");
        try {
            // getContentType connects to the file URL to guess a MIME type, and the stream is
            // closed at once. An IOException is only logged, and miniType is then left out.
            URLConnection connection = file.toURL().openConnection();
            params.put("miniType", connection.getContentType());
            connection.getInputStream().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        params.put("width", "60");
        params.put("height", "60");

        params.put("fileUploadType", "1");

        // "JPEG" maps to image/jpeg, and "png" or "PNG" to image/png. Any other type leaves the
        // part's MIME type null.
        String type = FileUtil.getImageType(file.getAbsolutePath());
        String mineType = null;
        switch (type) {
            case "JPEG":
                mineType = "image/jpeg";
                break;
            case "png":
            case "PNG":
                mineType = "image/png";
                break;
        }
        params.put("Filedata", file, mineType);

        // The 60-second timeout is set on the activity's client before this post.
        this.httpClient.setTimeout(60000);
        this.httpClient.post(url, params, new AvatarUploadListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here with no upload and no toast.
        if (resultCode != Activity.RESULT_OK)
            return;
        String imgPath = null;
        switch (requestCode) {
            case galleryRequestCode:
                // Gallery result: the picked Uri is decoded to a bitmap and saved as "avatar" in
                // FileUtil.imageDir. An IOException leaves imgPath null.
                Uri originalUri = data.getData();
                try {
                    ContentResolver contentResolver = getContentResolver();
                    headBitmap = MediaStore.Images.Media.getBitmap(
                            contentResolver, originalUri);
                    if (headBitmap != null) {
                        File file = FileUtil.saveBitmap(headBitmap, FileUtil.imageDir,
                                "avatar");
                        imgPath = file.getAbsolutePath();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case cameraRequestCode:
                // Camera result: the image comes as the bitmap in the "data" extra, and it is
                // saved the same way.
                Bundle extras = data.getExtras();
                headBitmap = (Bitmap) extras.get("data");
                if (headBitmap != null) {
                    File file = FileUtil.saveBitmap(headBitmap, FileUtil.imageDir,
                            "avatar");
                    imgPath = file.getAbsolutePath();
                }
                break;
        }

        // Any other request code, or a pick that yields no bitmap, reaches here with a null path.
        // uploadAvatar then shows its failure toast.
        uploadAvatar(imgPath);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                this.showAvatarPicker();
                break;
            case R.id.ll_headview:
                this.showAvatarPicker();
                break;
            case R.id.tv_obtain_code:
                // Every branch also checks !codeSending, so taps during a countdown do nothing.
                if (AbStrUtil.isEmpty(phoneEdit.getText().toString().trim())
                        && !codeSending) {
                    phoneEdit
                            .setError(Html
                                    .fromHtml("<font color='#FF0000'>"
                                            + getResources().getString(
                                            R.string.registermobile)
                                            + "</font>"));
                    phoneEdit.requestFocus();
                } else if (!phoneEdit
                        .getText()
                        .toString()
                        .equals("")
                        && !AbStrUtil.isMobileNo(phoneEdit.getText().toString()
                        .trim()) && !codeSending) {
                    phoneEdit
                            .setError(Html
                                    .fromHtml("<font color='#FF0000'>"
                                            + getResources().getString(
                                            R.string.registermobile)
                                            + "</font>"));
                    phoneEdit.requestFocus();
                } else if (!codeSending) {
                    codeSending = true;
                    refreshObtainCodeButton();
                    countDownTimer.start();
                    requestVerifyCode(phoneEdit.getText().toString());
                }

                break;
            case R.id.exit:

                // Logging out needs a confirmation. LogoutClickListener does the sign-out.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(
                        this);
                alertDialogBuilder
                        .build()
                        .setTitle(
                                getResources().getString(
                                        R.string.loginoutdialog_title))
                        .setMessage(
                                getResources()
                                        .getString(R.string.loginoutdialog_msg))
                        .setPositiveButton(
                                getResources().getString(
                                        R.string.logindialog_sure),
                                new LogoutClickListener(this))
                        .setNegativeButton(
                                getResources().getString(
                                        R.string.logindialog_cancel), null)
                        .show();

                break;
            case R.id.et_mobile:

                showBindMobileDialog();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up views. initViews must assign headLayout
        // and mobileText before bindListeners uses them. The mobile query runs last, so the reply
        // finds mobileText ready.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updateuserinfo);
        initViews();
        bindListeners();
        loadBoundMobile();
    }

    /**
     * Used by both the avatar upload (URL, null, null) and the mobile binding (null, phone, code).
     * Null or empty values become "" before posting. Returns with no request when no user is
     * logged in.
     */
    void saveUserInfo(String headUrl, String mobile, String verifyCode) {

        String icon = AbStrUtil.isEmpty(headUrl) ? "" : headUrl;
        String mobile1 = AbStrUtil.isEmpty(mobile) ? "" : mobile;
        String code = AbStrUtil.isEmpty(verifyCode) ? "" : verifyCode;

        User user = AppState.user;
        if (user == null)
            return;
        String url = ApiUrls.updateUserInfoUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("mobile", mobile1);
        params.put("source", AppConfig.source);
        params.put("serial", LoginChecker.getSerial(this));
        params.put("node", user.getNode());
        params.put("cer", user.getCryptoCer());
        params.put("memberId", String.valueOf(user.getUserId()));
        params.put("icon", icon);
        params.put("code", code);

        // Both the cleaned icon and the raw headUrl are passed. SaveInfoListener checks the raw
        // value to tell an avatar save from a mobile save.
        this.httpClient.post(url, params, new SaveInfoListener(this, icon,
                headUrl));
    }
}
