/*
 * Shows one column article in full: an expert header, the title, match odds rows, HTML text, video
 * and audio, a strip of products, and a list of related analysis items, with praise, comment and
 * reward actions. onCreate builds the loading-state wrapper and the presenter from the id
 * argument, and onCreateView inflates the layout through that wrapper. onLazyLoad then sets up
 * both lists and starts the presenter. The presenter answers through the View2 callbacks, which
 * store mDetailInfo or mProductInfo, fill the adapters and update the bound views. Most actions
 * read mDetailInfo, so they rely on the detail having loaded first. Video and audio are stopped on
 * pause and again when the view is destroyed.
 */
package com.lansator.bst.biz.homepage.column.detail;

import com.lansator.util.AppUtil;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.column.comment.CommentListActivity;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.biz.product.freeball.FreeBallUserHomePageActivity;
import com.lansator.bst.common.ImageBrowserActivity;
import com.lansator.bst.common.image.HtmlTextHelper;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.home.column.ColumnDetailInfo;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.playVideo.PlayVideoView;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToastHelper2;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Des:专栏详情
 */
public class ColumnDetailFragment extends BaseFragment implements
        ColumnDetailContract.View2,
        CommentInputPopup.CommentInputListener,
        LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener,
        RewardDialogFragment.OnPriceSelectedListener,
        AnalysisListItemDelegate.AnalysisItemListener ,
        AnalysisBuySubscriber.AnalysisReloadListener{

    /**
     * Key under which newInstance stores the column id; onCreate reads it back into mColumnId.
     */
    private static final String PARAMS_ID = "params_id";
    @BindView(R.id.expert_avatar_iv)
    ImageView mExpertAvatarIv;
    @BindView(R.id.expert_name_tv)
    TextView mExpertNameTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.comment_count_tv)
    TextView mCommentCountTv;
    @BindView(R.id.against_tv)
    TextView mAgainstTv;
    @BindView(R.id.against_divider)
    View mAgainstDivider;
    @BindView(R.id.odds_layout)
    LinearLayout mOddsLayout;
    @BindView(R.id.text_content_tv)
    TextView mTextContentTv;
    @BindView(R.id.video_avatar_iv)
    ImageView mVideoAvatarIv;
    @BindView(R.id.video_play_btn)
    ImageView mVideoPlayBtn;
    @BindView(R.id.video_view)
    PlayVideoView mVideoView;
    @BindView(R.id.video_container_layout)
    FrameLayout mVideoContainerLayout;
    @BindView(R.id.product_layout)
    LinearLayout mProductLayout;
    @BindView(R.id.edit_comment_tv)
    TextView mEditCommentTv;
    @BindView(R.id.like_tv)
    TextView mLikeTv;
    @BindView(R.id.reward_count_tv)
    TextView mRewardCountTv;
    @BindView(R.id.reward_btn)
    Button mRewardBtn;
    @BindView(R.id.more_layout)
    LinearLayout mMoreLayout;
    @BindView(R.id.more_rv)
    RecyclerView mMoreRv;
    @BindView(R.id.odds_container_layout)
    LinearLayout mOddsContainerLayout;
    @BindView(R.id.audio_tv)
    TextView mAudioTv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.product_rv)
    RecyclerView mProductRv;

    /**
     * mProductAdapter drives the horizontal product strip and mMoreAdapter the related analysis
     * list. Both are created in onLazyLoad before the presenter starts.
     */
    private MultiTypeAdapter mProductAdapter, mMoreAdapter;

    /**
     * Null until onDetailLoaded. playAudio, playVideo, shareDetail and the against_tv click return
     * early while it is null.
     */
    private ColumnDetailInfo mDetailInfo;
    /**
     * Set by onProductsLoaded. showRewardDialog returns early while it is null, and bindDetail
     * skips the reward count line.
     */
    private ColumnDetailProductInfo mProductInfo;

    private CommentInputPopup mCommentDialog;
    private RewardDialogFragment mRewardDialog;
    private LoadingStateView mLoader;
    private ColumnDetailContract.Presenter mPresenter;
    private LoadingDialog2 mProgressDialog;

    private String mColumnId;
    /**
     * Taken from VideoPlayerCore.getInstance() on the first playAudio, so it stays null until
     * audio is first requested. onPause and onDestroyView release it only once it is set.
     */
    private VideoPlayerCore mAudioPlayer;
    /**
     * Checked for null before every stop, in resetAudioState, onPause and onDestroyView.
     */
    AnimationDrawable mAudioAnimation;

    /**
     * Request code for the analysis detail that onItemClick opens. onActivityResult reloads the
     * analysis only when that screen returns RESULT_OK.
     */
    private static final int REQUEST_CODE_DETAIL = 0x111;

    /**
     * Set by the host through setTitleListener. onDetailLoaded skips the title update while it is
     * null.
     */
    private OnTitleChangeListener mTitleListener;

    /** The expert's products, filled when they load (onProductsLoaded), as the course's column page lists them. */
    private void setupProductList() {
        // Horizontal and not reversed, so products scroll sideways in list order.
        mProductRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mProductAdapter = new MultiTypeAdapter(false, null);
        mProductAdapter.delegateManager.addDelegate(new ColumnProductDelegate(getActivity()));
        mProductRv.setAdapter(mProductAdapter);
    }

    private void setupMoreList() {
        // Turning nested scrolling off makes the list move with its scrolling parent instead of
        // scrolling on its own.
        mMoreRv.setNestedScrollingEnabled(false);
        mMoreRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider needs an attached activity for its color and for the dip conversion, so the
        // 1-pixel line with a 12dp margin is added only then.
        if (getActivity() != null) {
            mMoreRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                    .size(1)
                    .color(ContextCompat.getColor(getActivity(), R.color.gray_line))
                    .margin(AbViewUtil.dip2px(getActivity(), 12))
                    .build());
        }
        // Analysis items come back through this fragment. Clicks go to onItemClick, and reload
        // requests from the buy flow go to onReload.
        mMoreAdapter = new MultiTypeAdapter(false,null);
        AnalysisListItemDelegate delegate = new AnalysisListItemDelegate();
        delegate.setListener(this);
        mMoreAdapter.delegateManager.addDelegate(delegate);
        // The subscriber gets the child fragment manager and this fragment as its reload listener.
        AnalysisBuySubscriber subscriber = new AnalysisBuySubscriber(getContext(), getChildFragmentManager(),this);
        mMoreAdapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(subscriber));
        mMoreRv.setAdapter(mMoreAdapter);
    }

    /**
     * 恢复音频UI
     */
    final void resetAudioState() {
        // Stops the shared player first. The label and icon then go back to the idle "click to
        // play" state.
        mAudioPlayer.stop();
        if (mAudioAnimation != null && mAudioAnimation.isRunning()) {
            mAudioAnimation.stop();
        }
        mAudioTv.setText("点击播放音频");
        mAudioTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_question_audio, 0, 0, 0);
    }

    /**
     * Writes mDetailInfo into the header, odds, content, video and audio views, and hides each
     * section whose data is empty or null. It must run after mDetailInfo is set; onDetailLoaded
     * calls it on every load and refresh.
     */
    private void bindDetail() {
        mTitleTv.setText(mDetailInfo.getTitle());

        // With no image URL the avatar is hidden. Otherwise the image is center-cropped, its
        // corners are rounded with radius 18, and it fades in.
        if (TextUtils.isEmpty(mDetailInfo.getExpert_img())) {
            mExpertAvatarIv.setVisibility(View.GONE);
        } else {
            mExpertAvatarIv.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(getActivity())
                    .load(mDetailInfo.getExpert_img())
                    .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(getActivity()),
                            new FixedRadiusTransformation(getContext(), 18)})
                    .crossFade()
                    .into(mExpertAvatarIv);
        }

        // With no expert name the line shows only the date. With name X and date D it shows "X D".
        if (TextUtils.isEmpty(mDetailInfo.getExpertname())) {
            mExpertNameTv.setText(mDetailInfo.getDate());
        } else {
            mExpertNameTv.setText(String.format("%s %s", mDetailInfo.getExpertname(), mDetailInfo.getDate()));
        }

        // For example, a comment count of "12" is shown as "12评".
        mCommentCountTv.setText(String.format("%s评", mDetailInfo.getComment()));
        mLikeTv.setText(mDetailInfo.getPraise());
        mLikeTv.setSelected(mDetailInfo.hasPraise());
        // Both this and onProductsLoaded write the reward count line from the product info, once
        // it has loaded.
        if (mProductInfo != null) {
            mRewardCountTv.setText(String.format("%s人点赞", mProductInfo.getCount()));
        }

        // With no odds, the match line, its divider and the odds container are all hidden,
        // although the title is still written into the hidden match line.
        if (mDetailInfo.getGame_odds() == null) {
            mAgainstTv.setText(mDetailInfo.getTitle());
            mOddsContainerLayout.setVisibility(View.GONE);
            mAgainstTv.setVisibility(View.GONE);
            mAgainstDivider.setVisibility(View.GONE);
        } else {
            mOddsContainerLayout.setVisibility(View.VISIBLE);
            mAgainstTv.setVisibility(View.VISIBLE);
            mAgainstDivider.setVisibility(View.VISIBLE);
            ColumnDetailInfo.GameOddsEntity odds = mDetailInfo.getGame_odds();
            // With league L, home H and away A, this shows "L: HVSA".
            mAgainstTv.setText(String.format("%s: %sVS%s", odds.getLeague(), odds.getHome(), odds.getAway()));

            // Cleared first so that a refresh, which calls bindDetail again, does not append a
            // duplicate set of rows.
            mOddsLayout.removeAllViews();
            // Only the odds that are present get a row, always in the order 亚赔, 大小, 欧赔.
            if (odds.getAh() != null) {
                addOddsRow("亚赔", odds.getAh());
            }
            if (odds.getOu() != null) {
                addOddsRow("大小", odds.getOu());
            }
            if (odds.getHda() != null) {
                addOddsRow("欧赔", odds.getHda());
            }
        }

        if (TextUtils.isEmpty(mDetailInfo.getContent())) {
            mTextContentTv.setVisibility(View.GONE);
        } else {
            mTextContentTv.setVisibility(View.VISIBLE);
            // The content is rendered as HTML, and tapping an embedded image opens it through
            // ImageClickHandler.
            HtmlTextHelper.setHtml(mTextContentTv, mDetailInfo.getContent(), new ImageClickHandler(this));
        }

        if (TextUtils.isEmpty(mDetailInfo.getVideourl())) {
            mVideoContainerLayout.setVisibility(View.GONE);
        } else {
            mVideoContainerLayout.setVisibility(View.VISIBLE);
            // Only the cover image is loaded here. Playback starts later from the play button
            // through checkWifiAndPlay.
            ImageLoader.load(getActivity(), mDetailInfo.getCoverpath(), mVideoAvatarIv, R.drawable.imgdefaultb);
        }

        // The audio control is shown only when an mp3 URL exists; playAudio makes the same check.
        if (TextUtils.isEmpty(mDetailInfo.getMp3url())) {
            mAudioTv.setVisibility(View.GONE);
        } else {
            mAudioTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the fragment only weakly, so the HTML text's click listener cannot keep a destroyed
     * fragment alive. The fragment is only tested for presence; the launch uses the tapped view's
     * own context.
     */
    private static class ImageClickHandler implements com.lansator.bst.common.image.ImageLoader.OnImageClickListener {
        private WeakReference<ColumnDetailFragment> mFragmentRef;

        ImageClickHandler(ColumnDetailFragment fragment) {
            mFragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onImageClick(String image, View imageView) {
            if (mFragmentRef.get() == null) return;
            // The image browser opens with a fade-in and fade-out animation.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(imageView.getContext(), R.anim.set_fade_in, R.anim.set_fade_out);
            Intent intent = ImageBrowserActivity.createIntent(imageView.getContext(), image);
            ContextCompat.startActivity(imageView.getContext(), intent, options.toBundle());
        }
    }

    /**
     * Fills mMoreRv from the detail's own more-news list with ColumnDetailAdapter. It replaces the
     * list's layout manager and adapter each time, and hides the section when the list is empty.
     */
    private void bindMoreNews() {
        List<ColumnListInfo.ListEntity> moreNews = mDetailInfo.getMoreNews();
        if (moreNews.size() == 0) {
            mMoreLayout.setVisibility(View.GONE);
            return;
        } else {
            mMoreLayout.setVisibility(View.VISIBLE);
        }
        mMoreRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        MultiTypeAdapter adapter = new MultiTypeAdapter(false,null);
        adapter.delegateManager.addDelegate(new ColumnDetailAdapter(getActivity()));
        adapter.addItems(moreNews);
        mMoreRv.setAdapter(adapter);
    }

    private void showCommentDialog() {
        // Returns at once when checkLogin reports no logged-in user.
        if (!NavigationHelper.checkLogin(getActivity())) return;

        // The popup is created once, reused on later taps, and anchored to the edit field.
        if (mCommentDialog == null) {
            mCommentDialog = new CommentInputPopup(getActivity());
            mCommentDialog.setListener(this);
        }
        mCommentDialog.show(mEditCommentTv);
    }

    private void showRewardDialog() {
        if (!NavigationHelper.checkLogin(getActivity())) return;
        if (mProductInfo == null) return;

        // The product list is copied into an ArrayList because RewardDialogFragment.newInstance
        // takes that type.
        ArrayList<ColumnDetailProductInfo.ListEntity> list = new ArrayList<>();
        list.addAll(mProductInfo.getList());

        mRewardDialog = RewardDialogFragment.newInstance(list);
        mRewardDialog.setListener(this);

        // commitAllowingStateLoss lets the dialog be added even after the fragment's state was
        // saved, at the cost of that transaction not being restored.
        getChildFragmentManager().beginTransaction().add(mRewardDialog, mRewardDialog.getClass().getName()).commitAllowingStateLoss();
    }

    /**
     * The column id travels in the arguments Bundle, so it is still available in onCreate after
     * the system recreates the fragment.
     */
    public static ColumnDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(PARAMS_ID, id);
        ColumnDetailFragment fragment = new ColumnDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetailLoaded(ColumnDetailInfo detailInfo) {
        // The content view is shown and bound, and the pull-to-refresh indicator is cleared.
        mLoader.showContent();
        mDetailInfo = detailInfo;
        bindDetail();
        mRefreshLayout.setRefreshing(false);

        if (mTitleListener != null) {
            // An empty expert type gives "新闻详细", "1" gives "名家专栏", and any other value gives
            // "达人专栏".
            String title = TextUtils.isEmpty(mDetailInfo.getExpertType()) ? "新闻详细" : TextUtils.equals("1", mDetailInfo.getExpertType()) ? "名家专栏" : "达人专栏";
            mTitleListener.onTitleChanged(title);
        }
    }

    @Override
    public void onSendComment(String message) {
        // The typed message is sent with an empty second argument; the outcome arrives in
        // onCommentResult.
        mPresenter.submitComment(message, "");
    }

    @Override
    public void onLoadFailed() {
        // The error view is shown only when the loader's state is not 0. The refresh indicator is
        // always stopped.
        if (mLoader.getState() != 0)
            mLoader.showError();
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLazyLoad() {
        // Both lists are set up before the presenter starts, so the adapters exist when its
        // callbacks fill them.
        super.onLazyLoad();
        setupMoreList();
        setupProductList();
        mPresenter.start();
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRewardResult(boolean result, String msg) {
        ToastHelper2.getInstance(getContext()).show(msg);
        if (result) {
            // A failed reward only shows the toast. On success the count is parsed and raised
            // locally, so "7" becomes "8", and only then is the dialog dismissed.
            int count = NumberUtil.toInt(mProductInfo.getCount());
            count++;
            mProductInfo.setCount(String.valueOf(count));
            mRewardCountTv.setText(String.format("%s人赞赏", mProductInfo.getCount()));
            if (mRewardDialog != null) {
                mRewardDialog.dismissAllowingStateLoss();
            }
        }
    }

    public boolean isVideoPlaying() {
        // Playback state is read from the video view's canGoBack.
        return mVideoView.canGoBack();
    }

    public void playAudio() {
        if (mDetailInfo == null || TextUtils.isEmpty(mDetailInfo.getMp3url())) return;

        String audiourl=mDetailInfo.getMp3url();

        mAudioPlayer = VideoPlayerCore.getInstance();

        // Tapping while this same URL is playing works as a stop toggle. Otherwise whatever the
        // shared player was doing is stopped, and this URL is loaded and started.
        if (mAudioPlayer.isPlaying() && TextUtils.equals(mAudioPlayer.getUrl(), audiourl)) {
            resetAudioState();
            return;
        }

        mAudioPlayer.stop();
        mAudioPlayer.setDataSource(audiourl);

        mAudioPlayer.start();
        // This waiting label stays until one of the listeners below changes it.
        mAudioTv.setText("请稍候...");

        mAudioPlayer.setOnPreparedListener(new AudioPreparedListener(ColumnDetailFragment.this));
        mAudioPlayer.setOnCompletionListener(new PlaybackCompletionListener(ColumnDetailFragment.this));
        mAudioPlayer.setOnErrorListener(new PlaybackErrorListener(ColumnDetailFragment.this));
    }

    public void playVideo() {
        if (mDetailInfo == null || TextUtils.isEmpty(mDetailInfo.getVideourl())) return;
        // The cover and play button are hidden so the playing video view is not covered.
        mVideoAvatarIv.setVisibility(View.GONE);
        mVideoPlayBtn.setVisibility(View.GONE);
        mVideoView.play(mDetailInfo.getVideourl(), true);
    }

    public void shareDetail() {
        if (mDetailInfo == null) return;
        // The title is passed as both the share title and its text. The transaction tag adds the
        // title to the class name, so each article's share sheet gets its own tag.
        ShareFragment fragment = ShareFragment.newInstance(mDetailInfo.getTitle(),
                mDetailInfo.getTitle(), mDetailInfo.getCoverpath(), mDetailInfo.getShareUrl());
        getChildFragmentManager().beginTransaction().add(fragment, ShareFragment.class.getName() + mDetailInfo.getTitle()).commitAllowingStateLoss();
    }

    public void checkWifiAndPlay() {
        // On Wi-Fi the video plays at once. Otherwise a dialog asks first: its right button plays
        // and its left button dismisses.
        boolean isWifi = AppUtil.isWifi(getContext());
        if (isWifi) {
            playVideo();
        } else {
            new CommonTipsDialog.TipsBuilder(this)
                    .setContent("当前为非Wi-Fi环境，是否使用流量观看?")
                    .setLeftButton("取消", new DismissDialogCallback(ColumnDetailFragment.this))
                    .setRightButton("继续播放", new PlayVideoDialogCallback(ColumnDetailFragment.this))
                    .show();
        }
    }

    @Override
    public void onMoreNewsLoaded(ApiRequestResponse2<List<TjListItem>> response) {
        // An error and an empty list both hide the section. Otherwise setItems replaces the
        // adapter's contents with the new list.
        if (response.hasError()) {
            mMoreLayout.setVisibility(View.GONE);
        } else {
            List<TjListItem> list = response.getData();
            if (list.isEmpty()) {
                mMoreLayout.setVisibility(View.GONE);
            } else {
                mMoreLayout.setVisibility(View.VISIBLE);
                mMoreAdapter.setItems(list);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_DETAIL is handled; other codes fall through after the super call.
        switch (requestCode) {
            case REQUEST_CODE_DETAIL:
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.reloadAnalysis();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Expects the arguments set by newInstance. The loader is built here because onCreateView
        // inflates through it, and the presenter is given this view and the column id.
        mColumnId = bundle.getString(PARAMS_ID);
        mLoader = new LoadingStateView.Builder(getActivity()).build();
        mLoader.setRetryListener(this);
        mPresenter = new ColumnDetailPresenter(this, mColumnId);
    }

    @Override
    public void onRetry() {
        // A retry from the error view runs the same presenter refresh as pull-to-refresh.
        mPresenter.refresh();
    }

    @Override
    public void onReload() {
        // Called when the buy flow asks for a reload; it reloads only the analysis list, not the
        // whole detail.
        mPresenter.reloadAnalysis();
    }

    @Override
    public void onPraiseResult(boolean result, String msg) {
        ToastHelper2.getInstance(getContext()).show(msg);
        if (result) {
            // On success the praise count is raised locally, so "3" becomes "4", and the like view
            // is marked selected.
            int count = NumberUtil.toInt(mDetailInfo.getPraise());
            count++;
            mDetailInfo.setPraise(String.valueOf(count));
            mLikeTv.setText(mDetailInfo.getPraise());
            mLikeTv.setSelected(true);
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Dismisses only while the dialog is currently added, so a second call does nothing.
        if (mProgressDialog != null && mProgressDialog.isAdded()) {
            mProgressDialog.dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through mLoader, which wraps it with the loading and error
        // states, and ButterKnife binds the fields to that root.
        View root = mLoader.inflateView(R.layout.fragment_column_detail);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Stops video, releases audio and stops the animation, then detaches the presenter so
        // later results no longer reach these views.
        super.onDestroyView();
        mVideoView.stop();
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
        if (mAudioAnimation != null) {
            mAudioAnimation.stop();
        }
        mPresenter.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same media cleanup as onDestroyView, but the presenter stays attached.
        mVideoView.stop();
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
        if (mAudioAnimation != null) {
            mAudioAnimation.stop();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    /**
     * One handler covers every clickable view. A like first requires login, and the result arrives
     * in onPraiseResult.
     */
    @OnClick({R.id.like_tv, R.id.against_tv, R.id.video_play_btn, R.id.audio_tv, R.id.reward_btn, R.id.edit_comment_tv, R.id.comment_count_tv, R.id.expert_layout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.like_tv) {
            if (!NavigationHelper.checkLogin(getActivity())) return;
            mPresenter.praise();
        } else if (id == R.id.against_tv) {
            if (mDetailInfo == null || TextUtils.isEmpty(mDetailInfo.getGame_id())) return;
            startActivity(MatchInfoActivity.createIntent(getActivity(), mDetailInfo.getGame_id()));
        } else if (id == R.id.video_play_btn) {
            checkWifiAndPlay();
        } else if (id == R.id.audio_tv) {
            playAudio();
        } else if (id == R.id.reward_btn) {
            showRewardDialog();
        } else if (id == R.id.edit_comment_tv) {
            showCommentDialog();
        } else if (id == R.id.comment_count_tv) {
            // The comment list opens with the column id and the article title.
            startActivity(CommentListActivity.newIntent(getActivity(), mColumnId, mDetailInfo.getTitle()));
        } else if (id == R.id.expert_layout) {
            // The expert home page opens only when isExpertType reports true; other taps on the
            // header do nothing.
            if (mDetailInfo.isExpertType()) {
                startActivity(FreeBallUserHomePageActivity.newIntent(getActivity(), mDetailInfo.getExpertid()));
            }
        }
    }

    @Override
    public void onPriceSelected(String price) {
        // The price chosen in the reward dialog goes to the presenter, and the result comes back
        // through onRewardResult.
        mPresenter.reward(price);
    }

    @Override
    public void onInputClosed(String content) {
        // A draft that was closed without sending stays visible in the edit field.
        mEditCommentTv.setText(content);
        mCommentDialog.dismiss();
    }

    @Override
    public void onCommentResult(boolean result, String msg) {
        ToastHelper2.getInstance(getContext()).show(msg);
        if (result) {
            // On success the popup text is cleared and the count goes up locally, so "12评" becomes
            // "13评".
            mCommentDialog.setText("");
            mCommentDialog.dismiss();
            int count = NumberUtil.toInt(mDetailInfo.getComment());
            count++;
            mDetailInfo.setComment(String.valueOf(count));
            mCommentCountTv.setText(String.format("%s评", mDetailInfo.getComment()));
        }
    }

    public void setTitleListener(OnTitleChangeListener listener) {
        mTitleListener = listener;
    }

    interface OnTitleChangeListener {
        void onTitleChanged(String title);
    }

    /**
     * Replaces the presenter created in onCreate.
     */
    @Override
    public void setPresenter(ColumnDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Inflates one row without attaching it, fills the label and the Hp, Cp and Ap values with
     * their colors from the matching flags, then adds it to mOddsLayout.
     */
    private void addOddsRow(String lotteryCat, ColumnDetailInfo.OddsEntity odds) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.view_match_actuary_analyze_odds, mOddsLayout, false);
        OddsHolder holder = new OddsHolder(root);

        holder.lotteryTv.setText(lotteryCat);
        holder.hOddsTv.setText(odds.getHp());
        setOddsColor(holder.hOddsTv, odds.getHasc());
        holder.cOddsTv.setText(odds.getCp());
        setOddsColor(holder.cOddsTv, odds.getCasc());
        holder.aOddsTv.setText(odds.getAp());
        setOddsColor(holder.aOddsTv, odds.getAasc());

        mOddsLayout.addView(root);
    }

    /**
     * Binds the four text views of one odds row through ButterKnife.
     */
    static class OddsHolder {
        @BindView(R.id.lottery_tv)
        TextView lotteryTv;
        @BindView(R.id.h_odds_tv)
        TextView hOddsTv;
        @BindView(R.id.c_odds_tv)
        TextView cOddsTv;
        @BindView(R.id.a_odds_tv)
        TextView aOddsTv;

        OddsHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }


    /**
     * "0" or a missing flag leaves the default styling. "-1" gets a green background, "1" a red
     * one, and any other value only turns the text white.
     */
    private void setOddsColor(TextView oddsTv, String direction) {
        if (direction == null || TextUtils.equals("0", direction)) {
            return;
        }
        // White text goes with both colored backgrounds and with any other non-"0" flag.
        int textColor = Color.WHITE;

        switch (direction) {
            case "-1":
                oddsTv.setBackgroundColor(0xFF46A046);
                break;
            case "1":
                oddsTv.setBackgroundColor(0xFFFB8181);
                break;
            default:
                break;
        }
        oddsTv.setTextColor(textColor);
    }

    @Override
    public void onProductsLoaded(ColumnDetailProductInfo data) {
        // The product info is stored first so that showRewardDialog and later bindDetail calls can
        // use it. The reward count is written even when there are no products.
        mProductInfo = data;
        mRewardCountTv.setText(String.format("%s人点赞", data.getCount()));
        if (data.getProducts().size() == 0) {
            mProductLayout.setVisibility(View.GONE);
            return;
        }
        mProductLayout.setVisibility(View.VISIBLE);
        // Cleared before adding, so a reload replaces the products instead of appending to them.
        mProductAdapter.clear();
        mProductAdapter.addItems(data.getProducts());
    }

    @Override
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            // One loading dialog is reused. dismissProgressDialog only acts on it while it is
            // added.
            mProgressDialog = new LoadingDialog2();
        }
        // Added under the class name as its tag, with state loss allowed like the other dialogs
        // here.
        getChildFragmentManager().beginTransaction().add(mProgressDialog, LoadingDialog2.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onItemClick(TjListItem item, int position) {
        // Opened for a result so that returning with RESULT_OK reloads the analysis list.
        startActivityForResult(AnalysisDetailActivity.createIntent(getContext(), item.getId()), REQUEST_CODE_DETAIL);
    }
}
