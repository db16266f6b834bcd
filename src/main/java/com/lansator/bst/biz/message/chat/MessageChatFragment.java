/*
 * Runs a chat screen: it binds its views in onCreateView, builds the message list and the
 * quick-reply row in onLazyLoad, and then starts the presenter, which owns the message data and
 * reports back through the View2 callbacks. The chat adapter is built on the list returned by
 * presenter.getMessages(), so showMessages and updateMessages only tell the adapter to redraw.
 * User actions (text, images, audio, products, expert mentions) are handed to the presenter.
 * Paging of older history is gated by hasMore and shown through the load-more footer. The bottom
 * area switches between the keyboard, the face panel, the add panel and audio recording, with
 * keyboard hiding posted through a Handler so it runs in a set order.
 */
package com.lansator.bst.biz.message.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homescore.chat.ConfirmSendDialog;
import com.lansator.bst.biz.message.chat.face.FacePanelController;
import com.lansator.bst.biz.message.chat.item.ChatItemCallback;
import com.lansator.bst.biz.message.chat.item.EmptyItemDelegate;
import com.lansator.bst.biz.message.chat.item.ExpertCardDelegate;
import com.lansator.bst.biz.message.chat.item.ExpertItemDelegate;
import com.lansator.bst.biz.message.chat.item.ImageItemDelegate;
import com.lansator.bst.biz.message.chat.item.KeyboardItemDelegate;
import com.lansator.bst.biz.message.chat.item.LinkItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatAnalysisItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatAudioItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatPkgItemDelegate;
import com.lansator.bst.biz.message.chat.item.MessageChatSendProductID;
import com.lansator.bst.biz.message.chat.item.OrderItemDelegate;
import com.lansator.bst.biz.message.chat.item.ProductCardDelegate;
import com.lansator.bst.biz.message.chat.item.ProductItemDelegate;
import com.lansator.bst.biz.message.chat.item.SystemItemDelegate;
import com.lansator.bst.biz.message.chat.item.TextItemDelegate;
import com.lansator.bst.biz.message.chat.item.TimeItemDelegate;
import com.lansator.bst.biz.message.chat.product.ChatSelectProductActivity;
import com.lansator.bst.common.selectMedia.bean.MediaBean;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.bst.model.message.ChatOnlineExpertsInfo;
import com.lansator.bst.model.message.MessageChatInfo;
import com.lansator.bst.model.message.MessageGroupDetail;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.image.ImageLoader;
import com.lansator.utils.KeyboardUtils;
import com.lansator.lib.permission.PermissionRequest;
import com.lansator.sportsapp.biz.usercenter.BindMobileDialog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.sportsapp.model.socket.PushNewProduct;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.voice.AudioRecordButton;

import java.io.File;
import java.util.List;

/**
 * Implements the callback interfaces of its item delegates, the load-more footer, the
 * loading-state view and the record button, so each of them reports straight to this fragment.
 */
public class MessageChatFragment extends BaseFragment implements View.OnFocusChangeListener, LoadMoreDelegate.LoadMoreCallback
        , MessageChatContract.View2, MessageChatSendProductID.ExpertProductClickListener
        , LoadingStateView.OnRetryListener, ChatItemCallback
        , AudioRecordButton.AudioRecordFinishListener, ExpertItemDelegate.ExpertItemCallback {


    /**
     * The views below are filled in by ButterKnife.bind in onCreateView and can be used only after
     * that call.
     */
    @BindView(R.id.group_title_tv)
    TextView mGroupTitleTv;
    @BindView(R.id.group_desc_tv)
    TextView mGroupDescTv;
    @BindView(R.id.group_content_tv)
    TextView mGroupContentTv;
    @BindView(R.id.group_icon_iv)
    ImageView mGroupIconIv;
    @BindView(R.id.group_detail_ll)
    LinearLayout mGroupDetailLl;
    @BindView(R.id.list_rv)
    RecyclerView mListRv;
    @BindView(R.id.key_rv)
    RecyclerView mKeyRv;
    @BindView(R.id.input_edt)
    EditText mInputEdt;
    @BindView(R.id.content_fl)
    FrameLayout mContentFl;
    @BindView(R.id.i_want_ll)
    LinearLayout mIWantLl;
    @BindView(R.id.select_tj_tv)
    TextView mSelectTjTv;
    @BindView(R.id.tell_ll)
    LinearLayout mTellLl;
    @BindView(R.id.question_ll)
    LinearLayout mQuestLl;
    @BindView(R.id.select_tj_ll)
    LinearLayout mSelectTjLl;


    /**
     * Container handed to FacePanelController in onLazyLoad together with the input field.
     */
    @BindView(R.id.face_ll)
    LinearLayout mFaceLl;
    @BindView(R.id.act_desc_tv)
    TextView mActDescTv;
    @BindView(R.id.act_icon_iv)
    ImageView mActIconIv;
    @BindView(R.id.act_ll)
    LinearLayout mActLl;
    @BindView(R.id.online_expert_fl)
    FrameLayout mOnlineExpertFl;
    @BindView(R.id.online_expert_rv)
    RecyclerView mOnlineExpertRv;
    @BindView(R.id.add_ll)
    LinearLayout mAddLl;
    @BindView(R.id.audio_record_iv)
    ImageView mAudioRecordIv;
    /**
     * Shown in place of mInputEdt while audioMode is true.
     */
    @BindView(R.id.audio_record_btn)
    AudioRecordButton mAudioRecordBtn;
    @BindView(R.id.online_tips_tv)
    TextView mOnlineTipsTv;


    /**
     * Built in setupMessageList on the presenter's message list; every list refresh and footer
     * change goes through it.
     */
    private ChatAdapter chatAdapter;
    /**
     * Adapter for the horizontal quick-reply row; showChatInfo fills its items.
     */
    private MultiTypeAdapter keyboardAdapter;

    /**
     * True while the record button replaces the text field; toggleAudioInput reads it to pick the
     * direction of the switch.
     */
    boolean audioMode = false;
    /**
     * Tracks the add panel; hidePanels and the add button reset it to false.
     */
    boolean addPanelShown = false;

    FacePanelController facePanel;
    /**
     * Request codes that onActivityResult uses to route results from the gallery, the camera and
     * the product picker.
     */
    private static final int REQUEST_PICK_IMAGE = 0x111;
    private static final int REQUEST_TAKE_PHOTO = 0x112;
    private static final int REQUEST_SELECT_PRODUCT = 0x113;

    /**
     * Path of the image waiting for confirmation; null or empty makes showConfirmSendDialog show a
     * failure toast instead of the dialog.
     */
    String imagePath;

    /**
     * Set through setPresenter, which must run before onLazyLoad, because setupMessageList reads
     * its messages and onLazyLoad calls start.
     */
    MessageChatContract.Presenter presenter;
    private MessageChatInfo chatInfo;
    private LoadingDialog2 loadingDialog;
    /**
     * Last expert data from showOnlineExperts; toggleOnlineExperts returns early while it is null.
     */
    private ChatOnlineExpertsInfo onlineExpertsInfo;
    private CustomerSelectListener customerSelectListener;
    /**
     * Reverse layout manager, so adapter position 0 is drawn at the bottom of the list.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Created in onLazyLoad; posted hide and panel tasks run on it in posting order, and
     * onDestroyView clears it.
     */
    private Handler handler;

    private LoadingStateView stateView;

    /**
     * Last footer handed over by onLoadMore or onRetry, kept so later presenter callbacks can
     * update its status.
     */
    private LoadMoreFooterView footerView;

    /**
     * Gates loadMore. It is written only by setupMessageList (false), showMessages and
     * setLoadMoreEnabled.
     */
    private boolean hasMore;

    /**
     * Root view that carries the global layout listener, kept so onDestroyView can remove the
     * listener from the same view it was added to.
     */
    private View keyboardRootView;

    private KeyboardLayoutListener keyboardLayoutListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateView, because that method inflates the layout through this
        // state view; showChatInfo later switches it to content.
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = stateView.inflateView(R.layout.fragment_customer_service);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The no-argument Handler binds to the looper of the thread that calls onLazyLoad.
        handler = new Handler();
        facePanel = new FacePanelController(mFaceLl, mInputEdt);
        // Focus is cleared before the listener is registered, so this clear does not run
        // onFocusChange.
        mInputEdt.clearFocus();
        mInputEdt.setOnFocusChangeListener(this);
        setupMessageList();
        setupKeyboardList();
        // Started only after both adapters exist, because the callbacks it triggers (showChatInfo,
        // showMessages) write into them.
        presenter.start();
        if (AppState.isSensitiveData()){
            // When AppState reports sensitive data, the product-select button gets an alternative
            // label.
            mSelectTjTv.setText("发送方案");
        }
    }

    /**
     * Disabling removes the footer at once; enabling only sets the flag, and the footer comes back
     * when showMessages calls refresh.
     */
    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        hasMore = enabled;
        if (!enabled)
            chatAdapter.removeFooter();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.with(getContext())
                .show(message);
    }

    /**
     * Hides the keyboard through the handler and closes both bottom panels.
     */
    public void onInputFocusLost() {
        postHideKeyboard();
        hidePanels();
    }

    @Override
    public void onPause() {
        super.onPause();
        // getActivity() can be null once the fragment is detached, so the keyboard is hidden only
        // when an activity exists.
        if (getActivity() != null) {
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached first so none of its callbacks reach views that are being torn
        // down.
        presenter.detach();
        // Drops pending hide, refresh and panel tasks, since each of them holds this fragment.
        handler.removeCallbacksAndMessages(null);
        if (keyboardLayoutListener != null) {
            keyboardRootView.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
            keyboardRootView = null;
        }
    }

    /**
     * Retry from the footer's error state stores the footer and repeats the same history request
     * as a normal load-more.
     */
    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadMore();
    }


    @Override
    public void onLoadMore(RecyclerView view, LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadMore();
    }

    /**
     * With hasMore true it refreshes the adapter, marks the footer LOADING and asks for history;
     * for example, after showMessages(list, false) a scroll to the end only removes the footer and
     * sends no request.
     */
    private void loadMore() {
        if (hasMore) {
            chatAdapter.refresh();
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            presenter.loadHistory();
        } else {
            chatAdapter.removeFooter();
        }
    }

    @Override
    public void showError(String error) {
        ToastUtil.with(getContext())
                .show(error);
    }

    /**
     * Redraws from the list the adapter was built with in setupMessageList. With more pages left
     * the footer goes back to GONE and waits for the next scroll; on the last page it is removed
     * and marked THE_END.
     */
    @Override
    public void showMessages(List<Object> messages, boolean hasMore) {
        chatAdapter.notifyDataSetChanged();
        this.hasMore = hasMore;
        if (hasMore) {
            chatAdapter.refresh();
            if (footerView != null)
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
            chatAdapter.removeFooter();
            if (footerView != null)
                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * Position 0 is the newest item at the bottom, so the list scrolls only when that item is
     * already fully visible. A user reading older history is not pulled down.
     */
    @Override
    public void updateMessages(List<Object> messages) {
        chatAdapter.notifyDataSetChanged();
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
            postScrollToBottom();
    }

    @Override
    public void scrollToBottom() {

    }

    /**
     * Posted on the input field's queue, so the task runs on the UI thread after the current
     * callback returns.
     */
    @Override
    public void onMessageSent() {
        mInputEdt.post(new ClearInputTask(this));
    }

    @Override
    public void showEmpty() {
        BindMobileDialog.newInstanceWithTips("应国家法律要求，使用互联网服务需要进行账号实名，请尽快完成手机号码验证", false).show(getChildFragmentManager(), "bindMobileDialog");
    }

    /**
     * Turns the stored footer into its error state, whose retry leads back to
     * onRetry(LoadMoreFooterView).
     */
    @Override
    public void onHistoryError() {
        if (footerView != null) {
            footerView.setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void showLoading() {
        // One dialog instance is created on first use and reused by every later call.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog2();
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        // dismissAllowingStateLoss lets hiding run even after the fragment's state has been saved.
        if (loadingDialog != null)
            loadingDialog.dismissAllowingStateLoss();
    }

    /**
     * Saves chatInfo for the hotline and FAQ buttons. The quick-reply row is hidden when there are
     * no keyboard entries.
     */
    @Override
    public void showChatInfo(MessageChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        stateView.showContent();
        final List<MessageChatInfo.KeyboardEntity> keyboardEntities = chatInfo.getKeyboard();
        if (!keyboardEntities.isEmpty()) {
            mIWantLl.setVisibility(View.VISIBLE);
            keyboardAdapter.setItems(keyboardEntities);
        } else {
            mIWantLl.setVisibility(View.GONE);
        }
        MessageChatInfo.CustomerEntity customer = chatInfo.getCustomer();
        // The customer is passed on only when both a listener and a customer exist; a listener set
        // later does not get this customer.
        if (customerSelectListener != null && customer != null)
            customerSelectListener.onCustomerSelected(customer);

        mQuestLl.setVisibility(TextUtils.isEmpty(chatInfo.getFaqUrl()) ? View.GONE : View.VISIBLE);
        // showGroupDetail also sets this row's visibility, so whichever of the two methods runs
        // last decides it.
        mSelectTjLl.setVisibility(chatInfo.isShowTj() ? View.VISIBLE : View.GONE);
    }

    /**
     * With an empty list the strip is hidden, and the tip row shows only when the tip text is
     * non-empty.
     */
    @Override
    public void showOnlineExperts(ChatOnlineExpertsInfo experts) {
        this.onlineExpertsInfo = experts;
        if (experts.getList().isEmpty()) {
            mOnlineExpertFl.setVisibility(View.GONE);
            if (TextUtils.isEmpty(experts.getTip())) {
                mOnlineTipsTv.setVisibility(View.GONE);
            } else {
                mOnlineTipsTv.setVisibility(View.VISIBLE);
                mOnlineTipsTv.setText(experts.getTip());
            }
        } else {
            // With experts present the strip is shown and the tip row hidden, but its text is
            // still set so toggleOnlineExperts can show it on collapse.
            mOnlineTipsTv.setVisibility(View.GONE);
            mOnlineExpertFl.setVisibility(View.VISIBLE);
            mOnlineTipsTv.setText(experts.getTip());
            mOnlineExpertRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // A new adapter and delegate are built on each call, and the expert delegate reports
            // clicks to onExpertClick.
            MultiTypeAdapter expertAdapter = new MultiTypeAdapter(false, null);
            ExpertItemDelegate delegate = new ExpertItemDelegate();
            delegate.setCallback(this);
            expertAdapter.delegateManager.addDelegate(delegate);
            mOnlineExpertRv.setAdapter(expertAdapter);
            expertAdapter.setItems(experts.getList());
        }

    }

    @Override
    public void showGroupDetail(MessageGroupDetail messageGroupDetail) {
        mGroupDetailLl.setVisibility(View.VISIBLE);
        mGroupTitleTv.setText(messageGroupDetail.getTitle());
        mGroupDescTv.setText(messageGroupDetail.getDesc());
        mGroupContentTv.setText(messageGroupDetail.getContent());
        ImageLoader.load(messageGroupDetail.getIcon(), mGroupIconIv, 2, R.drawable.shape_solid_gray);
        MessageGroupDetail.ActEntity act = messageGroupDetail.getAct();
        // The activity row is shown only when an act exists and its description is non-empty; the
        // description is colored through SpanUtil with the main color.
        if (act != null && !TextUtils.isEmpty(act.getDesc())) {
            mActLl.setVisibility(View.VISIBLE);
            ImageLoader.load(act.getIcon(), mActIconIv, R.drawable.shape_solid_gray);
            Spanned spanned = SpanUtil.fm(act.getDesc(), new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});
            mActDescTv.setText(spanned);
        } else {
            mActLl.setVisibility(View.GONE);
        }
        mSelectTjLl.setVisibility(messageGroupDetail.isShowTj() ? View.VISIBLE : View.GONE);
    }

    /**
     * A null product is ignored and nothing is sent.
     */
    @Override
    public void onProductClick(PushNewProduct product) {
        if (product != null) {
            presenter.sendProduct(product);
        }
    }


    /**
     * Must be set before showChatInfo runs to receive the customer from that call.
     */
    public void setCustomerSelectListener(CustomerSelectListener customerSelectListener) {
        this.customerSelectListener = customerSelectListener;
    }

    /**
     * Only the recorded file path goes to the presenter.
     */
    @Override
    public void onAudioRecordFinished(float progress, String path) {
        presenter.sendAudio(path);
    }

    @Override
    public void setPresenter(MessageChatContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void setupMessageList() {
        // The third argument, true, reverses the layout so new messages sit at the bottom next to
        // the input bar.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        mListRv.setLayoutManager(layoutManager);
        // Adds a 20dp divider, converted to pixels with dip2px, but only while a context is
        // attached.
        if (getContext() != null)
            mListRv.addItemDecoration(DividerDecoration.create(getContext(), AbViewUtil.dip2px(getContext(), 20), 0));
        chatAdapter = new ChatAdapter(true, this, presenter.getMessages());
        // Types that can take either boolean flag are registered once for each value; the card,
        // order, link, system and package types are registered only with false.
        chatAdapter.delegateManager.addDelegate(new TextItemDelegate(true));
        chatAdapter.delegateManager.addDelegate(new TextItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new ImageItemDelegate(true));
        chatAdapter.delegateManager.addDelegate(new ImageItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new ProductItemDelegate(true));
        chatAdapter.delegateManager.addDelegate(new ProductItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new MessageChatAnalysisItemDelegate(true));
        chatAdapter.delegateManager.addDelegate(new MessageChatAnalysisItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new ProductCardDelegate(false));
        chatAdapter.delegateManager.addDelegate(new MessageChatAudioItemDelegate(true));
        chatAdapter.delegateManager.addDelegate(new MessageChatAudioItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new OrderItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new LinkItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new SystemItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new MessageChatPkgItemDelegate(false));
        chatAdapter.delegateManager.addDelegate(new EmptyItemDelegate());
        chatAdapter.delegateManager.addDelegate(new TimeItemDelegate());
        // Product-id items report back through onSendProductId, which forwards the id to the
        // presenter.
        MessageChatSendProductID p = new MessageChatSendProductID();
        p.setListener(this);
        chatAdapter.delegateManager.addDelegate(p);
        ExpertCardDelegate delegate = new ExpertCardDelegate(false);
        delegate.setCallback(this);
        chatAdapter.delegateManager.addDelegate(delegate);
        mListRv.setAdapter(chatAdapter);
        // The list starts with no footer. hasMore stays false until showMessages or
        // setLoadMoreEnabled reports otherwise.
        hasMore = false;
        chatAdapter.notifyDataSetChanged();
        chatAdapter.removeFooter();

        // The touch listener gets this fragment, so touches on the message list can reach its
        // panel and keyboard handling.
        mListRv.addOnItemTouchListener(new TouchInterceptor(this));
        final View rootView = mInputEdt.getRootView();
        keyboardRootView = rootView;
        // Watches layout changes of the whole window so keyboard show and hide can be noticed; the
        // pair is saved for onDestroyView to unregister.
        keyboardLayoutListener = new KeyboardLayoutListener(this, rootView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        mAudioRecordBtn.setAudioRecordFinishListener(this);
    }


    private void setupKeyboardList() {
        // Horizontal row with a 12dp gap between chips; a color of 0 is fully transparent in ARGB,
        // so the gap is empty space.
        mKeyRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (getContext() != null)
            mKeyRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(getContext())
                    .size(AbViewUtil.dip2px(getContext(), 12))
                    .color(0).build());
        keyboardAdapter = new MultiTypeAdapter(false, null);
        KeyboardItemDelegate delegate = new KeyboardItemDelegate();
        delegate.setCallback(this);
        keyboardAdapter.delegateManager.addDelegate(delegate);
        mKeyRv.setAdapter(keyboardAdapter);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus changes are ignored while the activity is finishing, so the keyboard is not opened
        // on a closing screen.
        if (getActivity() != null && getActivity().isFinishing())
            return;
        if (hasFocus) {
            // Panels are closed before the keyboard opens so the two never share the bottom area
            // at once.
            hidePanels();
            KeyboardUtils.showKeyboard(mInputEdt);
        } else {
            onInputFocusLost();
        }
    }

    @Override
    public void onSendProductId(String productId) {
        presenter.sendProductId(productId);
    }

    @OnClick({R.id.face_iv, R.id.add_iv, R.id.expert_close_iv, R.id.tell_ll,
            R.id.question_ll, R.id.select_tj_ll, R.id.input_edt, R.id.audio_record_iv
            , R.id.send_tv, R.id.select_img_ll, R.id.online_tips_tv, R.id.group_close_tv,
            R.id.act_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.face_iv:
                // When the face panel is closed, this closes the add panel and queues a keyboard
                // hide. The refresh task is delayed by 100 ms, so the hide posted just before it
                // runs first.
                if (facePanel.isShowing()) {
                    facePanel.hide();
                } else {
                    mAddLl.setVisibility(View.GONE);
                    postHideKeyboard();
                    facePanel.hide();
                    handler.postDelayed(new ChatRefreshTask(this), 100);
                }
                break;
            case R.id.add_iv:
                facePanel.hide();
                postHideKeyboard();
                // Tapping while the add panel is open closes it; otherwise ShowAddPanelTask runs
                // 100 ms later, after the keyboard hide posted above.
                if (addPanelShown) {
                    mAddLl.setVisibility(View.GONE);
                    addPanelShown = false;
                } else {
                    handler.postDelayed(new ShowAddPanelTask(this), 100);
                }
                break;
            case R.id.send_tv:
                sendTextMessage();
                break;
            case R.id.select_img_ll:
                showImageChooser();
                break;
            case R.id.tell_ll:
                String hotLine;
                // Uses the hotline from chatInfo, and falls back to a fixed number when chatInfo
                // is missing or its hotline is empty.
                if (chatInfo != null && !TextUtils.isEmpty(chatInfo.getHotLine()))
                    hotLine = chatInfo.getHotLine();
                else hotLine = "4001234567";
                startActivity(ProfileNavigator.createDialIntent(getContext(), hotLine, false));
                break;
            case R.id.question_ll:
                // Does nothing when chatInfo or its FAQ URL is missing; showChatInfo also hides
                // this row in that case.
                if (chatInfo != null && !TextUtils.isEmpty(chatInfo.getFaqUrl()))
                    ProfileNavigator.openUrl(getContext(), chatInfo.getFaqUrl());
                break;
            case R.id.select_tj_ll:
                // The picked product comes back in onActivityResult under REQUEST_SELECT_PRODUCT.
                startActivityForResult(new Intent(getContext(), ChatSelectProductActivity.class), REQUEST_SELECT_PRODUCT);
                break;
            case R.id.input_edt:
                // Tapping a field that already has focus fires no focus change, so the panels are
                // closed here as well.
                hidePanels();
                break;
            case R.id.audio_record_iv:
                toggleAudioInput();
                break;
            case R.id.online_tips_tv:
                toggleOnlineExperts(true);
                break;
            case R.id.expert_close_iv:
                toggleOnlineExperts(false);
                break;
            case R.id.group_close_tv:
                mGroupDetailLl.setVisibility(View.GONE);
                break;
            case R.id.act_ll:
                presenter.release();
                break;
            default:
                break;
        }
    }

    /**
     * Returns early when there is no data, or when both the list and the tip are empty. Expanding
     * shows the strip only if the list has experts; for example, expand=true with an empty list
     * and a tip shows the tip row instead.
     */
    private void toggleOnlineExperts(boolean expand) {
        if (onlineExpertsInfo == null ||
                (onlineExpertsInfo.getList().isEmpty() && TextUtils.isEmpty(onlineExpertsInfo.getTip())))
            return;
        if (expand && !onlineExpertsInfo.getList().isEmpty()) {
            mOnlineExpertFl.setVisibility(View.VISIBLE);
            mOnlineTipsTv.setVisibility(View.GONE);
        } else {
            mOnlineExpertFl.setVisibility(View.GONE);
            mOnlineTipsTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets addPanelShown so the next add-button tap opens the panel again rather than closing
     * it.
     */
    private void hidePanels() {
        facePanel.hide();
        mAddLl.setVisibility(View.GONE);
        addPanelShown = false;
    }


    public void postHideKeyboard() {
        // Posted rather than run at once, so it runs after the current event and ahead of the 100
        // ms tasks queued in onViewClicked.
        handler.post(new HideKeyboardTask(this));
    }

    private void postScrollToBottom() {
        // Posted on the list view so it runs after the pending adapter change has been handled.
        mListRv.post(new ScrollToTopTask(this));
    }

    private void toggleAudioInput() {
        // Leaving audio mode switches back to the text field right away.
        if (audioMode) {
            mAudioRecordIv.setImageResource(R.drawable.icon_dk_input_btn);
            mAudioRecordBtn.setVisibility(View.GONE);
            mInputEdt.setVisibility(View.VISIBLE);
            audioMode = false;
        } else {
            // Entering audio mode needs both storage-write and record-audio permission. Nothing in
            // this method sets audioMode to true; that is left to the callback passed to
            // onGranted.
            new PermissionRequest.Builder(getContext())
                    .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                    .deniedMessage("您已拒绝授予权限，请到设置页面打开所需权限")
                    .onGranted(new AudioPermissionCallback(this))
                    .request();
        }

    }

    private void showImageChooser() {
        // Each sheet item gets a listener class that holds this fragment and runs its action when
        // tapped.
        new ActionSheetDialog.ActionSheetBuilder(getActivity()).setShowCancel(true)
                .addItem("选择图片",
                        new SecondActionClickListener(this))
                .addItem("拍照", new FirstActionClickListener(this))
                .show();
    }

    /**
     * Package-private and final so the listener classes can call it; on grant,
     * CameraPermissionListener gets this fragment.
     */
    final void requestCameraPermission() {
        new PermissionRequest.Builder(getContext())
                .permissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})
                .deniedMessage("您已拒绝授予拍照权限，请到设置页面打开所需权限")
                .onGranted(new CameraPermissionListener(this))
                .request();
    }

    private void showConfirmSendDialog() {
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.with(getContext())
                    .show("选择图片失败");
        } else {
            ConfirmSendDialog dialog = ConfirmSendDialog.newInstance(imagePath);
            dialog.setCallback(new ConfirmSendCallback(this));
            // The tag includes the image path, so dialogs for different images get separate tags.
            // commitAllowingStateLoss lets the dialog be added when this runs from
            // onActivityResult.
            getChildFragmentManager().beginTransaction()
                    .add(dialog, dialog.getClass().getName() + imagePath)
                    .commitAllowingStateLoss();
        }
    }

    final void requestGalleryPermission() {
        new PermissionRequest.Builder(getContext())
                .permissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})
                .deniedMessage("您已拒绝授予读取储存权限，请到设置页面打开所需权限")
                .onGranted(new GalleryPermissionListener(this))
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every non-OK result is dropped, whatever the request code.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                // The picker must return a MediaBean under "result:media"; if it does not, a toast
                // asks the user to check storage permission and nothing is sent.
                if (data == null || !data.hasExtra("result:media")) {
                    ToastUtil.with(getContext())
                            .show("图片获取失败, 请检查设备储存权限");
                    return;
                }
                MediaBean mediaBean = data.getParcelableExtra("result:media");
                imagePath = mediaBean.getPath();
                showConfirmSendDialog();
                break;
            case REQUEST_TAKE_PHOTO:
                if (data == null || data.getExtras() == null) {
                    ToastUtil.with(getContext())
                            .show("图片获取失败, 请重试");
                    return;
                }
                // The camera result carries a Bitmap in the "data" extra. A null bitmap sets
                // imagePath to null, and showConfirmSendDialog then shows its failure toast.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                if (bitmap != null) {
                    // The bitmap is written through FileUtil into IMAGE_DIR under the name
                    // "avatar", and that file's path becomes the image to confirm.
                    File file = FileUtil.saveBitmap(bitmap, FileUtil.IMAGE_DIR, "avatar");
                    imagePath = file.getAbsolutePath();
                } else {
                    imagePath = null;
                }
                showConfirmSendDialog();
                break;
            case REQUEST_SELECT_PRODUCT:
                if (data.hasExtra("product")) {
                    presenter.sendProduct(data.getParcelableExtra("product"));
                }
                break;
            default:
                break;
        }
    }

    private void sendTextMessage() {
        String content = mInputEdt.getText().toString();
        // Only an empty string is rejected, since TextUtils.isEmpty checks length; text made of
        // spaces is still sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.with(getContext())
                    .show("请输入内容");
            return;
        }
        // The input is not cleared here; onMessageSent clears it after the presenter reports the
        // send.
        presenter.sendText(content);
    }

    /**
     * Restarts the presenter, which loads the chat data again from the beginning.
     */
    @Override
    public void onReload() {
        presenter.start();
    }

    @Override
    public void onRetry() {
        // Retry from the loading-state view goes through the same restart as onReload.
        onReload();
    }

    @Override
    public void showBindMobile() {
        // Shows the phone-binding dialog under the same tag that showEmpty uses.
        BindMobileDialog.newInstanceWithTips("应国家法律要求，使用互联网服务需要进行账号实名，请尽快完成手机号码验证", false).show(getChildFragmentManager(), "bindMobileDialog");
    }

    @Override
    public void onExpertClick(ChatOnlineExpertsInfo.ExpertEntity expertEntity) {
        // Inserts a mention at the cursor. For example, with text "hi", cursor at 2 and name
        // "Ann", the field becomes "hi@Ann ".
        String s = String.format("@%s ", expertEntity.getName());
        int selectionStart = mInputEdt.getSelectionStart();
        Editable editableText = mInputEdt.getEditableText();
        // getSelectionStart() returns -1 when there is no selection; in that case, or when the
        // position is past the end, the mention is appended.
        if (selectionStart < 0 || selectionStart > editableText.length())
            editableText.append(s);
        else {
            editableText.insert(selectionStart, s);
        }
    }

    /**
     * Receives the customer from showChatInfo when the chat info has one.
     */
    public interface CustomerSelectListener {
        void onCustomerSelected(MessageChatInfo.CustomerEntity entity);
    }
}
