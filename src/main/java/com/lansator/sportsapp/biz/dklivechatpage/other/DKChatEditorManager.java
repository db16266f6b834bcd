/*
 * Drives the chat input bar of a live room: typed text, the emoji panel, media picking, voice
 * recording and props. Views are bound in the constructor before the listeners and the emoji panel
 * are set up, because both use them. Picked or captured files reach pendingFilePath through
 * onActivityResult, which the host must forward. They then pass through a confirm dialog and an
 * upload, and finally sendText or sendVoiceNotice hands everything to MessageSender. The host
 * calls release to cancel HTTP work and dispose the room API.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.dkactivity.liveroom.DkChatRoomApi;
import com.lansator.bst.biz.dk.liveroom.PropListFragment;
import com.lansator.bst.biz.homescore.chat.ConfirmSendDialog;
import com.lansator.bst.common.selectMedia.bean.MediaBean;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.bst.model.dkactvity.PropItemEntity;
import com.lansator.bstapplib.R;
import com.lansator.im.MessageSender;
import com.lansator.lib.permission.PermissionRequest;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.util.KeyboardUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.core.BitmapUtil;
import com.lansator.sportsapp.widget.LoadingDialog;
import com.lansator.sportsapp.widget.voice.AudioRecordButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DKChatEditorManager implements View.OnClickListener, TextView.OnEditorActionListener, AudioRecordButton.AudioRecordFinishListener {
    /**
     * These are the request codes the host passes back through onActivityResult. REQUEST_CAMERA is
     * 257, one above REQUEST_MEDIA, and no two codes are equal.
     */
    public static final int REQUEST_IMAGE = 16;
    public static final int REQUEST_MEDIA = 256;
    public static final int REQUEST_CAMERA = REQUEST_MEDIA + 1;
    public static final int REQUEST_VIDEO = 272;
    @BindView(R.id.dk_chat_room_edit_edt)
    EditText mEditEdt;
    @BindView(R.id.dk_chat_room_edit_iv)
    ImageView mEditIv;
    @BindView(R.id.dk_chat_room_face_layout)
    LinearLayout mFaceLayout;
    @BindView(R.id.dk_chat_room_face_pager)
    ViewPager mFacePager;
    @BindView(R.id.dk_chat_room_face_indicator_layout)
    LinearLayout mIndicatorLayout;
    @BindView(R.id.dk_chat_room_audio_record_btn)
    AudioRecordButton mAudioRecordBtn;
    @BindView(R.id.dk_chat_room_prop_iv)
    ImageView mPropIv;

    private InputMethodManager inputMethodManager;

    private OverlayChecker overlayChecker;

    private String liveId;
    private String roomType;
    private String groupId;
    private String extra;
    private String extraData;

    /**
     * One toast is reused, so repeated empty-send warnings replace each other instead of queueing
     * up.
     */
    private Toast toast = null;

    /**
     * Tracks the intended panel state; it turns true at once, even though the panel only appears
     * 200 ms later.
     */
    private boolean faceShown = false;

    private MessageData replyMessage;
    /**
     * Path of the file waiting for send confirmation. It is set from camera, video and media
     * results, and from the re-encoded gallery image.
     */
    String pendingFilePath;
    /**
     * Cached props; while this list is empty, showPropList fetches instead of opening the list.
     */
    List<PropItemEntity> props = new ArrayList<>();
    /**
     * True only for room types "1", "4" and "5". It switches the prop button to voice recording
     * and adds the two video items to the media chooser.
     */
    private boolean recordEnabled = false;

    boolean busy = false;
    FragmentActivity activity;
    private AbHttpUtil httpUtil;

    private DkChatRoomApi roomApi;

    LoadingDialog loadingDialog;
    /**
     * Bound to the looper of the thread that runs the constructor; used to post follow-up work
     * after sends and panel changes.
     */
    private Handler handler;

    public DKChatEditorManager(FragmentActivity activity, View view, String liveId, String roomType, String groupId) {
        this(activity, view, liveId, roomType, groupId, "", "");
    }

    public DKChatEditorManager(FragmentActivity activity, View view, String liveId, String roomType, String groupId, String extra, String extraData) {
        this.activity = activity;
        this.liveId = liveId;
        this.roomType = roomType;
        this.groupId = groupId;

        this.extra = extra;
        this.extraData = extraData;

        // Binding must come first, because setupListeners, the face panel and the icon swaps all
        // use these views.
        ButterKnife.bind(this, view);

        httpUtil = new AbHttpUtil(this.activity);
        roomApi = new DkChatRoomApi(activity);

        loadingDialog = new LoadingDialog(this.activity);
        handler = new Handler();
        loadingDialog.setMessage("正在发送...");
        setupListeners();

        //初始化表情面板
        FacePanelHelper.setupFacePanel(this.activity, mFaceLayout, mFacePager, mIndicatorLayout, mEditEdt);

        toast = Toast.makeText(this.activity, "", Toast.LENGTH_LONG);

        // Props are fetched up front with showProps false; showPropList only fetches again while
        // props is still empty.
        fetchProps(false);
    }

    /**
     * Posts ClearInputRunnable instead of running it inline, so it runs after the send call has
     * returned.
     */
    private void dismissLoadingLater() {
        handler.post(new ClearInputRunnable(this));
    }

    private void showMediaChooser() {
        // No chooser is shown while the host reports an overlay on screen.
        if (overlayChecker != null && overlayChecker.isOverlayShowing()) {
            return;
        }

        ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(activity)
                .setShowCancel(true)
                .addItem("选择图片", new GalleryPermissionClickListener(this))//从相册中选取图像
                .addItem("拍照", new CameraPermissionClickListener(this));//拍照获取图像

        // Video items are offered only in rooms where recording is enabled.
        if (recordEnabled) {
            builder.addItem("选择视频", new SelectMediaPermissionClickListener(this))
                    .addItem("录视频", new VideoPermissionClickListener(this));
        }

        builder.show();
    }

    private void setupListeners() {
        mEditEdt.setOnEditorActionListener(this);

        mEditEdt.setOnFocusChangeListener(new EditorFocusListener(this));

        inputMethodManager = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        mAudioRecordBtn.setAudioRecordFinishListener(this);

        // This must be set before any click arrives, because onClick and showMediaChooser both
        // branch on it.
        recordEnabled = TextUtils.equals(roomType, String.valueOf(1)) || TextUtils.equals(roomType, String.valueOf(4)) || TextUtils.equals(roomType, String.valueOf(5));
        if (recordEnabled) {
            mPropIv.setImageResource(R.drawable.icon_dk_recorder_btn);
            mEditIv.setImageResource(R.drawable.icon_dk_chat_add_btn);
        }
    }


    public boolean isFaceShown() {
        return faceShown;
    }

    public void release() {
        hideFacePanel();

        httpUtil.cancelAll();
        // Drops pending handler messages whose what code is 0.
        handler.removeMessages(0, null);
        roomApi.dispose();
    }

    public void hideFacePanel() {
        // Posts ShowKeyboardRunnable and hides the panel at once; setFacePanelVisible(true) also
        // passes through here before showing the panel again.
        handler.post(new ShowKeyboardRunnable(this));
        mFaceLayout.setVisibility(View.GONE);
    }

    @Override
    @OnClick({R.id.dk_chat_room_edit_iv, R.id.dk_chat_room_bottom_face_btn, R.id.dk_chat_room_edit_edt, R.id.dk_chat_room_prop_iv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dk_chat_room_edit_iv) {
            showMediaChooser();
        } else if (id == R.id.dk_chat_room_bottom_face_btn) {
            setFacePanelVisible(!faceShown);
        } else if (id == R.id.dk_chat_room_edit_edt) {
            setFacePanelVisible(false);
        } else if (id == R.id.dk_chat_room_prop_iv) {
            // The same button starts voice recording after a permission grant in recording rooms,
            // and opens the prop list in all other rooms.
            if (recordEnabled) {
                requestRecordPermission();
            } else {
                showPropList();
            }
        }
    }

    public void setOverlayChecker(OverlayChecker overlayChecker) {
        this.overlayChecker = overlayChecker;
    }

    final void setFacePanelVisible(boolean visible) {
        if (visible) {
            hideFacePanel();
            // Showing waits 200 ms, so the runnable posted by hideFacePanel runs first; faceShown
            // is already true during that gap.
            mFaceLayout.postDelayed(new ShowFaceLayoutRunnable(this), 200);
            faceShown = true;
        } else {
            mFaceLayout.setVisibility(View.GONE);
            faceShown = false;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            AppLog.logInfo("edit", "点击发送");

            // The keyboard's send action sends only the typed text, with no image or video URL,
            // and consumes the event.
            sendText("", "");

            return true;
        }
        return false;
    }

    public void clearEditFocus() {
        mEditEdt.clearFocus();
    }

    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(mEditEdt);
    }

    /**
     * Closes the face panel without bringing the keyboard up.
     */
    public void hidePanel() {
        setFacePanelVisible(false);
    }

    private void fetchProps(boolean showProps) {
        roomApi.loadPropList(new PropListCallback(this, showProps));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.logInfo("DKMainRoomFragment", "DKChatEditorManager: onActivityResult");
        // Canceled or failed results are ignored, so pendingFilePath keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {

            Bitmap bitmap;
            switch (requestCode) {
                case REQUEST_IMAGE:
                    // Gallery images go through showConfirmImageSend, which re-encodes them into
                    // the cache before asking for confirmation.
                    if (data != null && data.hasExtra("result:media")) {
                        MediaBean media = data.getParcelableExtra("result:media");
                        mediaPath = media.getPath();
                        showConfirmImageSend();
                    } else {
                        ToastUtil.with(activity)
                                .show("图片获取失败, 请检查设备储存权限");
                    }
                    break;
                case REQUEST_CAMERA:
                    Bundle bundle = data.getExtras();
                    // The camera returns its picture in the "data" extra; the picture is saved to
                    // the cache as "avatar" before the confirm dialog opens.
                    bitmap = (Bitmap) bundle.get("data");
                    if (bitmap != null) {
                        File tempcameraPhoto = FileUtil.saveBitmap(bitmap, FileUtil.CACHE_DIR, "avatar");
                        pendingFilePath = tempcameraPhoto.getAbsolutePath();
                    }
                    showConfirmFileSend();
                    break;
                case REQUEST_VIDEO:
                    Uri trimmedVideo = data.getData();
                    if (trimmedVideo == null) {
                        ToastUtil.with(activity)
                                .show("视频获取失败");
                    } else {
                        // A video path goes through the same confirm path as picked media files.
                        pendingFilePath = BitmapUtil.getPath(activity, trimmedVideo);
                        showConfirmFileSend();
                        AppLog.logInfo("aaa", pendingFilePath);
                    }
                    break;
                case REQUEST_MEDIA:
                    // Media picks confirm the chosen path as it is, with no re-encoding.
                    if (data != null && data.hasExtra("result:media")) {
                        MediaBean file = data.getParcelableExtra("result:media");
                        pendingFilePath = file.getPath();
                        showConfirmFileSend();
                    } else {
                        ToastUtil.with(activity)
                                .show("图片获取失败, 请检查设备储存权限");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Raw gallery path read by showConfirmImageSend; pendingFilePath then holds the re-encoded
     * copy.
     */
    String mediaPath;

    private void showConfirmImageSend() {
        // A path that fails to decode shows no dialog and leaves pendingFilePath unchanged.
        if (TextUtils.isEmpty(mediaPath)) return;
        Bitmap bitmap = FileUtil.decodeFile(mediaPath);
        if (bitmap != null) {
            File result = FileUtil.saveBitmap(bitmap, FileUtil.CACHE_DIR, "avatar");
            pendingFilePath = result.getAbsolutePath();
            ConfirmSendDialog dialog = ConfirmSendDialog.newInstance(pendingFilePath);
            // Gallery images confirm through MediaSendConfirm, while other files confirm through
            // TextSendConfirm in showConfirmFileSend.
            dialog.setCallback(new MediaSendConfirm(this));

            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, dialog.getClass().getName() + pendingFilePath)
                    .commitAllowingStateLoss();
        }
    }

    final void showPropList() {
        // With nothing cached, a fetch starts with showProps true instead of opening an empty
        // list.
        if (props.size() == 0) {
            fetchProps(true);
        } else {
            // No fragment is added once the activity is finishing.
            if (activity.isFinishing()) return;
            PropListFragment fragment = PropListFragment.newInstance(groupId, liveId, props);
            activity.getSupportFragmentManager().beginTransaction().add(fragment, fragment.getClass().getName()).commitAllowingStateLoss();
        }
    }

    private void requestRecordPermission() {
        // A grant runs AudioToggleCallback; a denial shows the given message.
        new PermissionRequest.Builder(activity)
                .permissions(new String[]{Manifest.permission.RECORD_AUDIO})
                .deniedMessage("您已拒绝录音权限，请到设置页面打开所需权限")
                .onGranted(new AudioToggleCallback(this))
                .request();
    }

    private void showConfirmFileSend() {
        if (TextUtils.isEmpty(pendingFilePath)) return;

        ConfirmSendDialog dialog = ConfirmSendDialog.newInstance(pendingFilePath);
        dialog.setCallback(new TextSendConfirm(this));

        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(dialog, dialog.getClass().getName() + pendingFilePath)
                .commitAllowingStateLoss();
    }

    /**
     * Stops early with a toast and a dismissed loading dialog when the file is missing. Otherwise
     * it uploads the file under the form key "file" and hands talkId to UploadResultCallback.
     */
    final void sendFile(String filePath, String talkId) {
        File file = new File(filePath);
        boolean exist = file.exists();
        if (!exist) {
            AppLog.logDebug("aaa", "文件不存在");
            ToastUtil.with(activity).show("发送失败");
            loadingDialog.dismiss();
            return;
        }

        // The guard keeps a loading dialog that an earlier step already showed from being shown a
        // second time.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        Map<String, File> map = new ArrayMap<>();
        map.put("file", file);

        AdvertiseApi.uploadFiles(activity, map, new UploadResultCallback(this, talkId));
    }

    void uploadFile(final boolean isText, final String filePath) {
        loadingDialog.show();
        // Uploads through the UFile client; MediaUploadListener receives the path and isText.
        cn.ucloud.ufilesdk.UFileClient.getInstance().upload(filePath, new MediaUploadListener(this, filePath, isText));
    }

    public void replyTo(MessageData data) {
        replyMessage = data;
        // Prefixes the current text with @nickname and a space; for example, nickname "Tom" and
        // text "hi" give "@Tom hi", with the caret placed at the end.
        String nickname = data.getExtData().getNickname();
        String currentStr = mEditEdt.getText().toString();
        String msgStr = String.format("@%s %s", nickname, currentStr);
        mEditEdt.setText(msgStr);
        mEditEdt.setSelection(msgStr.length());
        mEditEdt.requestFocus();
        KeyboardUtil.showKeyboard(mEditEdt);
    }

    void sendText(String imageUrl, String videoUrl) {
        String str = mEditEdt.getText().toString().trim();

        // Nothing is sent when the trimmed text and both URLs are empty.
        if (TextUtils.isEmpty(str) && TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(videoUrl)) {
            toast.setText("请输入要发送的信息");
            toast.show();
            return;
        }
        //如果是文本消息的话. 看一下用户有没有设置回复. 或者@某人
        MessageData data = null;
        // The reply target is attached only if the text still starts with "@" plus its nickname;
        // deleting that prefix turns the send into a plain message.
        if (replyMessage != null && str.startsWith("@" + replyMessage.getExtData().getNickname())) {
            data = replyMessage;
        }

        int chatType;
        // Room type "0" maps to chat type 51; any other value, including null, maps to 50.
        if (String.valueOf(0).equals(roomType)) { //大家聊
            chatType = 51;
        } else { //当前局聊
            chatType = 50;
        }

        MessageSender.sendRichMessage(activity, liveId, str, imageUrl, videoUrl, "",
                chatType, roomType, extra, data, extraData);

        // After the message is handed off, the face panel closes and the post-send work is queued.
        hideFacePanel();
        dismissLoadingLater();
    }

    void sendVoiceNotice(String voiceUrl) {
        int chatType;
        if (String.valueOf(0).equals(roomType)) { //大家聊
            chatType = 51;
        } else { //当前局聊
            chatType = 50;
        }
        // Sends placeholder text with the voice URL in the last URL slot, and never attaches a
        // reply.
        MessageSender.sendRichMessage(activity, liveId, "[收到语音消息，请升级版本后查看！]", "", "", voiceUrl,
                chatType, roomType, extra, null, extraData);
    }

    @Override
    public void onAudioRecordFinished(float recordTime, String url) {
        // Passes the url from the record button into the upload flow as the file path, with isText
        // false.
        uploadFile(false, url);
    }

    /**
     * Lets the host block the media chooser while something else is on top.
     */
    public interface OverlayChecker {
        boolean isOverlayShowing();
    }
}
