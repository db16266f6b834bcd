/*
 * Runs a live chat room screen: a collapsible video header sits above a message list, with a
 * bottom bar for text, voice, images and product picks. Group info comes either from the fragment
 * arguments or from a fetch through MessageServerApi. Once it is known, updateVideoView prepares
 * the header, and updateLoginState either shows a login tip or starts a ChatPresenter session
 * whose message list backs the ChatAdapter. The presenter calls back through the
 * MessageChatContract.View2 methods to refresh the list, set the load-more footer and clear the
 * input. Lifecycle and visibility callbacks set the isVideoPaused flag, and onPlayStart checks it
 * so playback stops whenever the page is out of view.
 */
package com.lansator.bst.biz.message.dk.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.dkactivity.liveroom.DkChatRoomApi;
import com.lansator.bst.api.message.MessageServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homescore.chat.ConfirmSendDialog;
import com.lansator.bst.biz.message.chat.ChatAdapter;
import com.lansator.bst.biz.message.chat.ChatPresenter;
import com.lansator.bst.biz.message.chat.MessageChatContract;
import com.lansator.bst.biz.message.chat.item.AudioEnabledDelegate;
import com.lansator.bst.biz.message.chat.item.ChatItemCallback;
import com.lansator.bst.biz.message.chat.item.MessageChatAnalysisItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatAudioItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatExpertItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatImageItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatLinkItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatNoticeItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatPkgItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatRecommendItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatSendProductID;
import com.lansator.bst.biz.message.chat.item.MessageChatTextItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatTimeItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatVideoItemDelegate;
import com.lansator.bst.biz.message.chat.item.ProductCardDelegate;
import com.lansator.bst.biz.message.chat.product.ChatSelectProductActivity;
import com.lansator.bst.common.selectMedia.bean.MediaBean;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.bst.model.dkactvity.MediaPlayEvent;
import com.lansator.bst.model.message.ChatOnlineExpertsInfo;
import com.lansator.bst.model.message.MessageChatInfo;
import com.lansator.bst.model.message.MessageDkGroupInfo;
import com.lansator.bst.model.message.MessageGroupDetail;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.image.ImageLoader;
import com.lansator.playVideo.PlayVideoView;
import com.lansator.playVideo.SimpleVideoController;
import com.lansator.sportsapp.biz.usercenter.BindMobileDialog;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.dklive.ChatRoomDetail;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.socket.PushNewProduct;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.PeriscopeLayout;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.voice.AudioRecordButton;
import com.lansator.util.DensityUtil;
import com.lansator.utils.KeyboardUtils;
import com.lansator.lib.permission.PermissionRequest;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DkChatFragment extends BaseFragment implements StateViewHelper.StateViewListener,
        MessageChatContract.View2, LoadMoreDelegate.LoadMoreCallback, MessageChatSendProductID.SendProductCallback,
        ChatItemCallback, View.OnClickListener, View.OnFocusChangeListener, RefreshLayout.OnRefreshListener, RefreshLayout.ChildScrollUpCallback, AudioRecordButton.AudioRecordFinishListener, AppBarLayout.OnOffsetChangedListener, SimpleVideoController.OnPlayStatusChangeListener, TextView.OnEditorActionListener {
    /**
     * Bundle key under which newInstance stores the group info and onCreate reads it back.
     */
    private static final String ARG_INFO = "info";
    StateViewHelper viewHelper;

    RefreshLayout refreshLayout;

    private LinearLayout bottomLayout;
    private LinearLayout loginTipLayout;
    LinearLayout addPanel;
    private LinearLayout questionLayout;
    private LinearLayout selectProductLayout;
    private LinearLayout tellLayout;
    private LinearLayout selectImageLayout;
    private TextView selectProductText;
    private MessageServerApi messageServerApi;
    MessageChatContract.Presenter chatPresenter;
    private ChatAdapter chatAdapter;
    /**
     * Last value passed to showChatInfo. The hotline and FAQ clicks read it; while it is null the
     * hotline uses a built-in number and the FAQ click does nothing.
     */
    private MessageChatInfo chatInfo;
    private Handler handler;
    private LoadMoreFooterView loadMoreFooter;
    private LinearLayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * Group being shown, set from the arguments in onCreate. Its group id and room id start the
     * session, and its detail drives the video header and the heart sending.
     */
    MessageDkGroupInfo groupInfo;
    /**
     * Whether the last showMessages call reported older history; loadMore asks the presenter for
     * history only while this is true.
     */
    private boolean hasMore;
    /**
     * Latest AppBarLayout offset, which is 0 when the header is fully expanded and negative as it
     * collapses; isChatAtTop treats any negative value as not at the top.
     */
    private int verticalOffset;
    private DkChatRoomApi chatRoomApi;
    private LoadingDialog2 loadingDialog;
    /**
     * Set while the page is hidden, paused or not visible to the user. onPlayStart checks it and
     * pauses any playback that begins in that state.
     */
    private boolean isVideoPaused;
    /**
     * Path of the image waiting to be confirmed and sent, filled from the picker result or from a
     * saved camera bitmap.
     */
    String imagePath;
    /**
     * Request codes for startActivityForResult, chained so they stay distinct: 273 for picking,
     * 274 for capture and 275 for choosing a product.
     */
    private static final int REQUEST_PICK_IMAGE = 273;
    private static final int REQUEST_CAPTURE_IMAGE = REQUEST_PICK_IMAGE + 1;
    private static final int REQUEST_SELECT_PRODUCT = REQUEST_CAPTURE_IMAGE + 1;
    private PeriscopeLayout periscopeLayout;
    private RelativeLayout liveRootLayout;
    private AppBarLayout appBarLayout;
    private FrameLayout videoContainer;
    PlayVideoView videoView;
    private ImageView videoAvatar;
    private ImageView videoPlayButton;
    RecyclerView chatRecyclerView;
    private LinearLayoutCompat inputLayout;
    ImageView audioRecordIcon;
    EditText inputEdit;
    AudioRecordButton audioRecordButton;
    private ImageView faceIcon;
    private ImageView addIcon;
    private TextView sendText;

    /**
     * Tracks whether the add panel is open, so the add icon can toggle it.
     */
    boolean addPanelShown;
    /**
     * True while the record button replaces the text field.
     */
    boolean audioMode = false;
    /**
     * Kept so setupChatAdapter can remove the previous listener before adding a new one; otherwise
     * each new session would stack another touch handler on the same list.
     */
    private RecyclerView.OnItemTouchListener chatTouchListener;
    /**
     * The root view and its global layout listener are kept as a pair, so the listener can later
     * be removed from the same ViewTreeObserver it was added to.
     */
    private View keyboardRootView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    private void removeKeyboardLayoutListener() {
        // Both references are dropped even when nothing was registered, so a second call does no
        // harm.
        if (keyboardRootView != null && keyboardLayoutListener != null) {
            keyboardRootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardRootView = null;
        keyboardLayoutListener = null;
    }

    /**
     * 将视频数据更新到视图上
     */
    final void updateVideoView() {
        // Nothing happens before the group info is known. When the detail has a media URL, the
        // header returns to its idle look: cover and play button visible, player hidden until the
        // button is clicked.
        if (groupInfo != null) {
            ChatRoomDetail.DataEntity detail = groupInfo.getDetail();
            if (detail != null && !TextUtils.isEmpty(detail.getMediaUrl())) {
                videoContainer.setVisibility(View.VISIBLE);
                videoView.reset();
                videoAvatar.setVisibility(View.VISIBLE);
                videoPlayButton.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                ImageLoader.load(detail.getCover(), videoAvatar, R.drawable.imgdefaultb);
            } else {
                videoContainer.setVisibility(View.GONE);
            }
            // With or without a video, the header is allowed to scroll away with the list again.
            setVideoScrollFlags(true);
        }
    }

    /**
     * 语音消息模式的切换
     */
    private void toggleAudioInput() {
        // Leaving voice mode takes effect at once. Entering it needs storage and microphone
        // permission and is left to the grant callback, so audioMode is not changed in that
        // branch.
        if (audioMode) {
            audioRecordIcon.setImageResource(R.drawable.icon_dk_input_btn);
            audioRecordButton.setVisibility(View.GONE);
            inputEdit.setVisibility(View.VISIBLE);
            audioMode = false;
        } else {
            new PermissionRequest.Builder(getContext())
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                    .deniedMessage("您已拒绝授予权限，请到设置页面打开所需权限")
                    .onGranted(new RecorderPermissionCallback(this))
                    .request();
        }
    }
    /**
     * 拍照选择
     */
    final void requestPhotoPermission() {
        // Only read-storage permission is requested before the camera callback runs.
        new PermissionRequest.Builder(getContext())
                .permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .deniedMessage("您已拒绝授予拍照权限，请到设置页面打开所需权限")
                .onGranted(new CameraPickCallback(this))
                .request();
    }
    /**
     * 相册选择权限检查
     */
    final void requestStoragePermission() {
        new PermissionRequest.Builder(getContext())
                .permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .deniedMessage("您已拒绝授予读取储存权限，请到设置页面打开所需权限")
                .onGranted(new MediaPickCallback(this))
                .request();
    }
    /**
     * 隐藏加号打开的扩展面板
     */
    private void hideAddPanel() {
        // The view and the flag are reset together, so the next add click opens the panel again.
        addPanel.setVisibility(View.GONE);
        addPanelShown = false;
    }

    /**
     * 设置群组详情，加载聊天窗口
     */
    private void startChatSession() {
        // Any earlier presenter, including the placeholder made in onCreate, is detached before it
        // is replaced.
        if (chatPresenter != null)
            chatPresenter.detach();

        // The adapter is built from this presenter's message list, so the presenter must exist
        // before setupChatAdapter runs; start is called only after the adapter is attached.
        chatPresenter = new ChatPresenter(groupInfo.getGroupId(), groupInfo.getRoomId(), this);

        // 设置适配器
        setupChatAdapter();

        // 启动聊天
        chatPresenter.start();
    }
    /**
     * 设置聊天窗口
     */
    private void setupChatAdapter() {
        // Runs on every new session, so a fresh layout manager and adapter are made each time.
        layoutManager = new LinearLayoutManager(getContext());
        chatRecyclerView.setLayoutManager(layoutManager);

        // Guarded by the field so repeated sessions do not stack dividers; the divider height is 8
        // dp converted to pixels.
        if (getContext() != null && itemDecoration == null) {
            // 设置分割线
            itemDecoration = DividerDecoration.create(getContext(),
                    AbViewUtil.dip2px(getContext(), 8.0F), 0);
            chatRecyclerView.addItemDecoration(itemDecoration);
        }

        // Most message types are registered twice, once with true and once with false. The video,
        // notice, expert, package and time types have a single delegate each.
        chatAdapter = new ChatAdapter(true, this, chatPresenter.getMessages());
        // 注册聊天视图的项目委托
        chatAdapter.delegateManager.addDelegate(new MessageChatTextItemDelegate(true));
        chatAdapter.delegateManager.addDelegate(new MessageChatTextItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new MessageChatImageItemDelegate(true));
        chatAdapter.delegateManager.addDelegate(new MessageChatImageItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new MessageChatLinkItemDelegate(true));
        chatAdapter.delegateManager.addDelegate(new MessageChatLinkItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new MessageChatAnalysisItemDelegate(true));
        chatAdapter.delegateManager.addDelegate(new MessageChatAnalysisItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new ProductCardDelegate(true));
        chatAdapter.delegateManager.addDelegate(new ProductCardDelegate(false));
        chatAdapter.delegateManager.addDelegate(new MessageChatAudioItemDelegate(true));
        chatAdapter.delegateManager.addDelegate(new MessageChatAudioItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new MessageChatVideoItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new MessageChatNoticeItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new MessageChatExpertItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new MessageChatPkgItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new MessageChatTimeItemDelegate());
        // These two delegates get this fragment as their callback; the fragment's sendProductId
        // and sendProduct overrides forward to the presenter.
        MessageChatSendProductID sendProductID = new MessageChatSendProductID();
        sendProductID.setCallback(this);
        chatAdapter.delegateManager.addDelegate(sendProductID);
        MessageChatRecommendItemDelegate productCard = new MessageChatRecommendItemDelegate(false);
        productCard.setCallback(this);
        chatAdapter.delegateManager.addDelegate(productCard);

        // Must run after every delegate is registered, because it only reaches delegates already
        // in the manager.
        enableAudioDelegates();

        chatRecyclerView.setAdapter(chatAdapter);
        chatAdapter.notifyDataSetChanged();
        // The footer is removed at once; it comes back only when showMessages or loadMore finds
        // more history.
        chatAdapter.removeFooter();

        // 添加触屏事件
        if (chatTouchListener != null) {
            chatRecyclerView.removeOnItemTouchListener(chatTouchListener);
        }
        chatTouchListener = new ChatTouchListener(this);
        chatRecyclerView.addOnItemTouchListener(chatTouchListener);

        // 添加键盘事件处理
        removeKeyboardLayoutListener();
        // The listener is placed on the window's root view so it sees layout changes when the
        // keyboard opens or closes; any earlier listener was removed just before.
        keyboardRootView = inputEdit.getRootView();
        keyboardLayoutListener = new KeyboardLayoutListener(this, keyboardRootView);
        keyboardRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        audioRecordButton.setAudioRecordFinishListener(this);
    }

    // 获取聊天大厅详情
    private void loadGroupDetail() {
        // Called on first load without arguments, and on pull-to-refresh, reload, retry and login.
        // GroupInfoCallback, bound to this fragment, handles the result.
        messageServerApi.getDkGroup(new GroupInfoCallback(this));
    }

    private void loadMore() {
        // The footer is added and set to LOADING before the request so progress shows; with no
        // more history the footer is only removed.
        if (hasMore) {
            chatAdapter.addFooter();

            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            chatPresenter.loadHistory();
        } else {
            chatAdapter.removeFooter();
        }
    }

    public void scrollToBottom() {
        // Posted to the list so it runs after the list has handled the latest data change.
        chatRecyclerView.post(new ScrollToTopRunnable(this));
    }

    /**
     * 打开图片选择
     */
    private void showImagePicker() {
        // Two-entry sheet: picking an image goes to PickImageListener and taking a photo goes to
        // TakePhotoListener.
        new ActionSheetDialog.ActionSheetBuilder(getActivity())
                .setShowCancel(true)
                .addItem("选择图片", new PickImageListener(this))
                .addItem("拍照", new TakePhotoListener(this))
                .show();
    }

    // 发送点赞
    private void sendLove() {
        // Without a detail there is no chat room id to send to, so the click is ignored.
        if (groupInfo == null || groupInfo.getDetail() == null) {
            return;
        }
        ChatRoomDetail.DataEntity detail = groupInfo.getDetail();
        chatRoomApi.sendHeartbeat(detail.getHxChatRoom(), new HeartSendCallback(this));
    }

    /**
     * 发送选择的图片
     */
    private void sendSelectedImage() {
        // An empty path means picking or saving failed. Otherwise the image first goes to a
        // ConfirmSendDialog. Its tag includes the path, so each image gets its own tag, and
        // commitAllowingStateLoss avoids an exception when this runs after the state has been
        // saved.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.with(getContext()).show("选择图片失败");
        } else {
            // 确认是否发送图片
            ConfirmSendDialog confirmSendDialog = ConfirmSendDialog.newInstance(imagePath);
            confirmSendDialog.setCallback(new ConfirmSendListener(this));
            getChildFragmentManager()
                    .beginTransaction()
                    .add(confirmSendDialog, confirmSendDialog.getClass().getName() + imagePath)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 发送输入框中的文本消息
     */
    private void sendTextMessage() {
        // The text is not trimmed, so only a fully empty field is rejected. The field is cleared
        // later in onMessageSent, not here.
        String content = inputEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.with(getContext()).show("请输入内容");
        } else {
            chatPresenter.sendText(content);
        }
    }
    /**
     * 更新登录状态
     */
    final void updateLoginState() {
        // Logged-in users get the list, the input bar and a new session; otherwise only the login
        // tip shows and no session starts.
        if (LoginChecker.isLoggedIn()) {
            chatRecyclerView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            loginTipLayout.setVisibility(View.GONE);
            startChatSession();
        } else {
            chatRecyclerView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            loginTipLayout.setVisibility(View.VISIBLE);
        }
        // 订阅事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 开启支持语音的委托的语音功能
     */
    private void enableAudioDelegates() {
        // The SparseArrayCompat is walked by index, and keyAt turns each index into its key.
        // Delegates that implement AudioEnabledDelegate get audio turned on.
        SparseArrayCompat<BaseItemDelegate> delegates = chatAdapter.delegateManager.getDelegates();
        for (int i = 0; i < delegates.size(); i++) {
            BaseItemDelegate delegate = delegates.get(delegates.keyAt(i));
            if (delegate instanceof AudioEnabledDelegate) {
                ((AudioEnabledDelegate) delegate).setAudioEnabled(true);
            }
        }
    }

    public void showLoveAnimation() {
        periscopeLayout.addHeart();
    }

    @Override
    public void onPlayPause() {
        // Pausing, finishing or failing lets the header scroll away again; only onPlayStart pins
        // it.
        setVideoScrollFlags(true);
    }

    @Override
    public void onPlayComplete() {
        setVideoScrollFlags(true);

    }

    @Override
    public void onPlayError() {
        setVideoScrollFlags(true);

    }

    @Override
    public void onPlayStart() {
        setVideoScrollFlags(false);
        // Playback that starts while the page is hidden or paused is stopped right away.
        if (isVideoPaused) {
            pauseVideo();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        viewHelper.showContent();
        // Focus is cleared before the focus listener is set, so this clearing does not trigger
        // resetInputPanel.
        inputEdit.clearFocus();
        inputEdit.setOnFocusChangeListener(this);
        inputEdit.setOnEditorActionListener(this);

        appBarLayout.addOnOffsetChangedListener(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnChildScrollUpCallback(this);

        ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
        // The header is sized to 16:9 from the screen width. For a 1080 px screen, 1080 * 9 / 16 =
        // 9720 / 16 = 607 px, because integer division drops the .5.
        int screenWidth = DensityUtil.getScreenWidth(getContext());
        params.height = screenWidth * 9 / 16;
        videoContainer.setLayoutParams(params);

        ((SimpleVideoController) videoView.getController()).setOnPlayStatusChangeListener(this);


        // Without group info from the arguments, it is fetched. With it, the screen is built
        // directly and pull-to-refresh is turned off.
        if (groupInfo == null) {
            loadGroupDetail();
        } else {
            viewHelper.showContent();
            updateVideoView();

            updateLoginState();

            refreshLayout.setRefreshEnable(false);
        }
    }


    /**
     * 判断当前聊天窗口是否回到顶部
     *
     * @return 是否滚动到顶部
     */
    public boolean isChatAtTop() {
        // Counts as at the top only when the header is fully expanded and the list cannot scroll
        // further up. canChildScrollUp negates this, so pull-to-refresh starts only in that state.
        return verticalOffset >= 0 && !chatRecyclerView.canScrollVertically(-1);
    }

    /**
     * 重置面板
     * 提供给外部的接口
     */
    public void resetInputPanel() {
        postHidePanels();
        hideAddPanel();
    }
    /**
     * 使隐藏键盘的Runnable发送到消息队列
     */
    public void postHidePanels() {
        // Hiding is posted to the handler instead of being done inline. onDestroyView clears the
        // handler queue, so pending runnables never run after the views are gone.
        handler.post(new HideKeyboardRunnable(this));
    }

    public boolean isVideoIdle() {
        // A missing video view counts as idle.
        return videoView == null || videoView.isIdle();
    }

    public void pauseVideo() {
        // The flag is set before the null check, so a later onPlayStart still pauses even if the
        // view was not ready. The pause itself goes through the controller's setPaused.
        isVideoPaused = true;
        if (videoView == null)
            return;

        SimpleVideoController controller = (SimpleVideoController) videoView.getController();
        if (controller != null) {
            controller.setPaused(true);
        }
    }

    public void resumeVideo() {
        // Only clears the flag; playback is not restarted here.
        AppLog.logInfo("play", "resume play");
        isVideoPaused = false;
    }

    /**
     * 处理图片选择、拍照及选择推荐后的结果
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    // The picker returns a MediaBean under the result:media extra; if that is
                    // missing, a toast asks the user to check storage permission.
                    if (data == null || !data.hasExtra("result:media")) {
                        ToastUtil.with(getContext()).show("图片获取失败, 请检查设备储存权限");
                    } else {
                        MediaBean bean = data.getParcelableExtra("result:media");
                        imagePath = bean.getPath();
                        sendSelectedImage();
                    }
                    break;
                case REQUEST_CAPTURE_IMAGE:
                    if (data.getExtras() == null) {
                        ToastUtil.with(getContext()).show("图片获取失败, 请重试");
                        return;
                    }
                    // The camera returns a bitmap under the data extra. It is saved to the image
                    // directory under the name avatar, and its absolute path becomes the image to
                    // send.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    if (bitmap != null) {
                        File file = FileUtil.saveBitmap(bitmap, FileUtil.IMAGE_DIR, "avatar");
                        imagePath = file.getAbsolutePath();
                    }
                    sendSelectedImage();
                    break;
                case REQUEST_SELECT_PRODUCT:
                    // A product is sent only when the chooser returned one under the product
                    // extra.
                    if (data.hasExtra("product")) {
                        chatPresenter.sendProduct(data.getParcelableExtra("product"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 按钮点击的操作
     * @param v 视图
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The face icon closes the add panel and posts the keyboard hide.
        if (id == R.id.face_iv) {
            addPanel.setVisibility(View.GONE);
            postHidePanels();
        } else if (id == R.id.add_iv) {
            // The keyboard hide is posted first, and opening the panel is posted 100 ms later on
            // the same handler, so it runs after the hide.
            postHidePanels();
            if (addPanelShown) {
                addPanel.setVisibility(View.GONE);
                addPanelShown = false;
            } else {
                handler.postDelayed(new ShowViewRunnable(this), 100);
            }
        } else if (id == R.id.send_tv) {
            sendTextMessage();
        } else if (id == R.id.select_img_ll) {
            showImagePicker();
        } else if (id == R.id.tell_ll) {
            // Used when chatInfo is missing or has no hotline.
            String telNumber = "4000000000";
            if (chatInfo != null && !TextUtils.isEmpty(chatInfo.getHotLine())) {
                telNumber = chatInfo.getHotLine();
            }
            startActivity(ProfileNavigator.dial(getContext(), telNumber, false));
        } else if (id == R.id.question_ll) {
            // With no FAQ URL the click does nothing; showChatInfo also hides this row in that
            // case.
            if (chatInfo != null && !TextUtils.isEmpty(chatInfo.getFaqUrl())) {
                ProfileNavigator.openUrl(getContext(), chatInfo.getFaqUrl());
            }
        } else if (id == R.id.select_tj_ll) { // 选择推荐
            Intent intent = new Intent(getContext(), ChatSelectProductActivity.class);
            startActivityForResult(intent, REQUEST_SELECT_PRODUCT);
        } else if (id == R.id.input_edt) {
            hideAddPanel();
        } else if (id == R.id.audio_record_iv) {
            toggleAudioInput();
        } else if (id == R.id.act_ll) {
            chatPresenter.release();
        } else if (id == R.id.video_play_btn) {
            // The cover and play button are hidden and the header is pinned even without a detail.
            // Playback is posted so it runs after the video view has been made visible.
            videoAvatar.setVisibility(View.GONE);
            videoPlayButton.setVisibility(View.GONE);
            if (groupInfo != null && groupInfo.getDetail() != null) {
                videoView.setVisibility(View.VISIBLE);
                videoView.post(new PlayMediaRunnable(this));
            }
            setVideoScrollFlags(false);
        } else if (id == R.id.login_btn) {
            startActivity(new Intent(getContext(), UserLoginActivity.class));
        } else if (id == R.id.love_iv) {
            sendLove();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A presenter with empty ids is created up front so chatPresenter is not null before a
        // real session replaces it in startChatSession. onDestroyView and the click handlers call
        // it without a null check.
        super.onCreate(savedInstanceState);

        // 创建视图帮助类
        viewHelper = new StateViewHelper.StateViewBuilder(getContext()).build();
        // 设置重试事件
        viewHelper.setRetryListener(this);

        // 创建消息服务器接口
        messageServerApi = new MessageServerApi(getContext());
        // 创建消息聊天表示
        chatPresenter = new ChatPresenter("", "", this);
        handler = new Handler();
        chatRoomApi = new DkChatRoomApi(getContext());

        // Arguments are optional; without them groupInfo stays null and onLazyLoad fetches it.
        if (getArguments() != null) {
            groupInfo = (MessageDkGroupInfo) getArguments().getSerializable(ARG_INFO);
        }
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through the state view helper, which later switches between
        // content, empty and error states.
        View view = viewHelper.inflateView(R.layout.fragment_message_dk_chat);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        liveRootLayout = (RelativeLayout) view.findViewById(R.id.dk_live_root_layout);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.bar_layout);
        videoContainer = (FrameLayout) view.findViewById(R.id.video_container_fl);
        videoView = (PlayVideoView) view.findViewById(R.id.video_view);
        videoAvatar = (ImageView) view.findViewById(R.id.video_avatar_iv);
        videoPlayButton = (ImageView) view.findViewById(R.id.video_play_btn);
        chatRecyclerView = (RecyclerView) view.findViewById(R.id.chat_rv);
        inputLayout = (LinearLayoutCompat) view.findViewById(R.id.input_ll);
        audioRecordIcon = (ImageView) view.findViewById(R.id.audio_record_iv);
        inputEdit = (EditText) view.findViewById(R.id.input_edt);
        audioRecordButton = (AudioRecordButton) view.findViewById(R.id.audio_record_btn);
        faceIcon = (ImageView) view.findViewById(R.id.face_iv);
        addIcon = (ImageView) view.findViewById(R.id.add_iv);
        sendText = (TextView) view.findViewById(R.id.send_tv);
        addPanel = (LinearLayout) view.findViewById(R.id.add_ll);
        selectImageLayout = (LinearLayout) view.findViewById(R.id.select_img_ll);
        tellLayout = (LinearLayout) view.findViewById(R.id.tell_ll);
        questionLayout = (LinearLayout) view.findViewById(R.id.question_ll);
        selectProductLayout = (LinearLayout) view.findViewById(R.id.select_tj_ll);
        selectProductText = (TextView) view.findViewById(R.id.select_tj_tv);


        bottomLayout = (LinearLayout) view.findViewById(R.id.bottom_ll);
        loginTipLayout = (LinearLayout) view.findViewById(R.id.login_tip_ll);
        periscopeLayout = (PeriscopeLayout) view.findViewById(R.id.periscope_layout);

        // The controls wired here all route to onClick, which tells them apart by view id.
        videoPlayButton.setOnClickListener(this);
        sendText.setOnClickListener(this);
        addIcon.setOnClickListener(this);
        selectImageLayout.setOnClickListener(this);
        tellLayout.setOnClickListener(this);
        questionLayout.setOnClickListener(this);
        selectProductLayout.setOnClickListener(this);
        view.findViewById(R.id.select_img_ll).setOnClickListener(this);
        view.findViewById(R.id.audio_record_iv).setOnClickListener(this);
        view.findViewById(R.id.login_btn).setOnClickListener(this);
        view.findViewById(R.id.love_iv).setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        chatPresenter.detach();

        // Pending handler runnables are dropped so posted panel and keyboard work cannot touch
        // destroyed views. The keyboard listener sits on the window root, so it is removed
        // explicitly.
        handler.removeCallbacksAndMessages(null);
        removeKeyboardLayoutListener();
        messageServerApi.dispose();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        videoView.release();
    }
    /**
     * 键盘点击发送的回调
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the keyboard's send action is consumed; returning false for other actions lets
        // default handling continue.
        if (i == EditorInfo.IME_ACTION_SEND) {
            AppLog.logInfo("edit", "点击发送");
            sendTextMessage();
            return true;
        }
        return false;
    }
    /**
     * 键盘焦点处理
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        // Focus changes are ignored while the activity is finishing.
        if (getActivity() != null && getActivity().isFinishing())
            return;

        // Gaining focus closes the add panel and opens the keyboard; losing it resets both panels.
        if (b) {
            hideAddPanel();
            KeyboardUtils.showKeyboard(inputEdit);
        } else {
            resetInputPanel();
        }
    }
    /**
     * 页面隐藏时候不再进行视频播放
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the page again only clears the flag; playback does not resume by itself.
        if (hidden) {
            pauseVideo();
        } else {
            isVideoPaused = false;
        }
    }
    /**
     * appbar偏移事件回调
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        verticalOffset = i;
    }
    /**
     * 页面不在前台显示时，暂停视频播放
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
        AppLog.logInfo("play", "isHidden:" + isVideoPaused);
    }

    /**
     * 下拉刷新回调函数
     */
    @Override
    public void onRefresh() {
        loadGroupDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logInfo("play", "isHidden:" + isVideoPaused);
    }

    /**
     * 发送消息后，重置输入框的函数
     */
    @Override
    public void onMessageSent() {
        // Clearing is posted to the field, so it runs on the UI thread after the current callback.
        inputEdit.post(new ClearInputRunnable(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same rule as onHiddenChanged: becoming visible clears the flag, and becoming invisible
        // pauses.
        if (isVisibleToUser) {
            isVideoPaused = false;
        } else {
            pauseVideo();
        }
        AppLog.logInfo("play", "isHidden:" + isVideoPaused);
    }
    /**
     * 拉取历史记录出错回调函数
     */
    @Override
    public void onHistoryError() {
        // The footer reference exists only after onLoadMore or onRetry has supplied it.
        if (loadMoreFooter != null) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void showBindMobile() {
        BindMobileDialog.newInstanceWithTips("应国家法律要求，使用互联网服务需要进行账号实名，请尽快完成手机号码验证", false).show(getChildFragmentManager(), "bindMobileDialog");
    }

    /**
     * 显示历史记录回调
     */
    @Override
    public void showMessages(List<Object> messages, boolean hasMore) {
        // The messages argument is not read; the adapter is refreshed from the list it was built
        // with.
        chatAdapter.notifyDataSetChanged();

        this.hasMore = hasMore;

        // With more history, the footer stays but is set to GONE until the next load; otherwise
        // the footer is removed and marked THE_END.
        if (hasMore) {
            chatAdapter.addFooter();
            if (loadMoreFooter != null) {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
            }
        } else {
            chatAdapter.removeFooter();
            if (loadMoreFooter != null) {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void onReload() {
        loadGroupDetail();
    }

    @Override
    public void onRetry() {
        onReload();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        chatAdapter.setShowFooter(enabled);
    }

    @Override
    public void showEmpty() {
        viewHelper.showEmpty();
    }

    /**
     * 语音录制按钮的显示与隐藏
     */
    public void setAudioRecordVisible(boolean visible) {
        audioRecordIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    /**
     * 消息更新回调
     */
    @Override
    public void updateMessages(List<Object> messages) {
        chatAdapter.notifyDataSetChanged();

        // Scrolls only when the first item is fully visible, so a reader looking elsewhere in the
        // list is not moved.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            scrollToBottom();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.with(getContext()).show(message);

    }

    @Override
    public void showError(String error) {
        viewHelper.showErrorText(error);
    }

    @Override
    public void sendProductId(String productId) {
        chatPresenter.sendProductId(productId);
    }

    /**
     * 设置视频区域是否随列表滚动
     * @param scroll 是否可滚动
     */
    private void setVideoScrollFlags(boolean scroll) {
        // SCROLL lets the header collapse with the list. ENTER_ALWAYS without SCROLL keeps it from
        // scrolling away, which is what the player uses while playing.
        AppBarLayout.LayoutParams params = ((AppBarLayout.LayoutParams) videoContainer.getLayoutParams());
        if (scroll) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        }
        videoContainer.setLayoutParams(params);
    }

    @Override
    public void hideLoading() {
        // Dismissed while allowing state loss, so it does not throw when the state has already
        // been saved.
        DialogFragment dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    public static DkChatFragment newInstance(MessageDkGroupInfo groupInfo) {
        Bundle bundle = new Bundle();
        // The group info travels in the arguments as a Serializable and is read back in onCreate.
        bundle.putSerializable(ARG_INFO, groupInfo);
        DkChatFragment fragment = new DkChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // A login triggers a fresh group fetch.
        loadGroupDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaPlayEvent(MediaPlayEvent event) {
        // Only event code 2 pauses; any other code is ignored.
        if (event.getEvent() == 2) {
            pauseVideo();
        }
    }

    @Override
    public void showLoading() {
        // One dialog instance is reused across calls.
        if (loadingDialog ==  null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    @Override
    public void showChatInfo(MessageChatInfo chatInfo) {
        // Stored for the hotline and FAQ clicks. The FAQ row hides when there is no URL, and the
        // product row follows isShowTj. showGroupDetail sets the same row, so whichever call runs
        // last decides.
        this.chatInfo = chatInfo;

        viewHelper.showContent();

        questionLayout.setVisibility(TextUtils.isEmpty(chatInfo.getFaqUrl()) ? View.GONE : View.VISIBLE);
        selectProductLayout.setVisibility(chatInfo.isShowTj() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOnlineExperts(ChatOnlineExpertsInfo info) {

    }

    @Override
    public void showGroupDetail(MessageGroupDetail groupDetail) {
        selectProductLayout.setVisibility(groupDetail.isShowTj() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPresenter(MessageChatContract.Presenter presenter) {
        chatPresenter = presenter;
    }

    /**
     * 上拉加载更多回调函数
     */
    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView loadMoreFooter) {
        // The footer passed in is kept so showMessages and onHistoryError can update its status
        // later.
        this.loadMoreFooter = loadMoreFooter;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView loadMoreFooter) {
        this.loadMoreFooter = loadMoreFooter;
        loadMore();
    }

    @Override
    public void sendProduct(PushNewProduct product) {
        // Null products are dropped.
        if (product != null)
            chatPresenter.sendProduct(product);
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return !isChatAtTop();
    }

    @Override
    public void onAudioRecordFinished(float seconds, String path) {
        // 发送录制的语音
        chatPresenter.sendAudio(path);
    }
}
