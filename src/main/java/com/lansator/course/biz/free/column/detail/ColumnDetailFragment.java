/*
 * Shows one column's detail page and sends user actions to a presenter. onCreate reads the column
 * id from the arguments and builds the state layout and presenter. onCreateView binds the views,
 * and onLazyLoad sets up the product list and asks for the detail. The presenter answers through
 * callbacks: onDetailLoaded fills the title, expert, counts, odds, text, video, audio and related
 * items; onProductsLoaded fills the reward products; and the praise, comment and reward results
 * raise the shown counts by one. The click, playback and share paths read the kept detailInfo and
 * productInfo, and several of them return early while these are still null.
 */
package com.lansator.course.biz.free.column.detail;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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

import com.bumptech.glide.Glide;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.free.column.comment.CommentListActivity;
import com.lansator.course.biz.score.detail.MatchScoreActivity;
import com.lansator.course.common.media.AudioPlayer;
import com.lansator.course.common.text.html.ImageClickListener;
import com.lansator.course.common.text.html.RichTextHelper;
import com.lansator.course.common.share.ShareFragment;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.common.ui.ImageBrowserActivity;
import com.lansator.course.model.free.column.ColumnDetailInfo;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.course.model.free.column.ColumnListInfo;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.biz.image.RoundedCornersTransformation;
import com.lansator.playVideo.PlayVideoView;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Acts as the contract's view, the state layout's retry listener, the reward dialog and comment
 * popup listener, the rich-text image click listener and the pull-to-refresh listener, so all of
 * those callbacks land here.
 */
public class ColumnDetailFragment extends BaseFragment
        implements LoadingHelper.StateViewListener, ColumnDetailContract.View, RewardDialog.Listener, CommentPopup.Listener, ImageClickListener.Listener, RefreshLayout.OnRefreshListener {

    /**
     * newInstance and onCreate must both use this key for the column id to arrive.
     */
    private static final String PARAMS_ID_KEY = "params_id";
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.expert_avatar_iv)
    ImageView mExpertAvatarIv;
    @BindView(R.id.expert_name_tv)
    TextView mExpertNameTv;
    @BindView(R.id.comment_count_tv)
    TextView mCommentCountTv;
    @BindView(R.id.against_tv)
    TextView mAgainstTv;
    @BindView(R.id.odds_layout)
    LinearLayout mOddsLayout;
    @BindView(R.id.text_content_tv)
    TextView mTextContentTv;
    @BindView(R.id.video_avatar_iv)
    ImageView mVideoAvatarIv;
    @BindView(R.id.video_play_btn)
    ImageView mVideoPlayBtn;
    @BindView(R.id.video_container_layout)
    FrameLayout mVideoContainerLayout;
    @BindView(R.id.audio_tv)
    TextView mAudioTv;
    @BindView(R.id.product_rv)
    RecyclerView mProductRv;
    @BindView(R.id.like_tv)
    TextView mLikeTv;
    @BindView(R.id.edit_comment_tv)
    TextView mEditCommentTv;
    @BindView(R.id.reward_count_tv)
    TextView mRewardCountTv;
    @BindView(R.id.product_layout)
    LinearLayout mProductLayout;
    @BindView(R.id.more_rv)
    RecyclerView mMoreRv;
    @BindView(R.id.more_layout)
    LinearLayout mMoreLayout;
    @BindView(R.id.video_view)

    PlayVideoView mVideoView;
    @BindView(R.id.odds_container_layout)
    LinearLayout mOddsContainerLayout;
    @BindView(R.id.reward_btn)
    Button mRewardBtn;
    /**
     * Wraps the fragment layout with loading, error and empty states; its retry callbacks come
     * back as onRetry and onEmptyRetry.
     */
    private LoadingHelper stateLayout;
    /**
     * Created in onCreate with this view and the column id; setPresenter can replace it.
     */
    private ColumnDetailContract.Presenter presenter;
    private String columnId;
    private CommentPopup commentPopup;
    /**
     * Null until the first onDetailLoaded, and replaced on each later load.
     */
    private ColumnDetailInfo detailInfo;
    /**
     * Null until onProductsLoaded; while it is null, showRewardDialog does nothing.
     */
    private ColumnDetailProductInfo productInfo;
    private MultiTypeAdapter productAdapter;
    private LoadingDialog loadingDialog;
    private RewardDialog rewardDialog;
    /**
     * Set from AudioPlayer.getInstance on the first playAudio; it stays null until then, which is
     * why onDestroyView checks it.
     */
    private AudioPlayer audioPlayer;
    /**
     * The running frame animation on the audio label. It is set once playback is prepared so that
     * stopAudio and onDestroyView can stop it.
     */
    private AnimationDrawable audioAnimation;

    /**
     * Optional; when set, it receives the column-type title after each detail load.
     */
    private TitleListener titleListener;

    /**
     * The id goes into the argument bundle, not a field, so onCreate can read it back after the
     * system recreates the fragment.
     */
    public static ColumnDetailFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString(PARAMS_ID_KEY, id);
        ColumnDetailFragment fragment = new ColumnDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments as set by newInstance; without them getArguments returns null and this
        // call fails.
        columnId = getArguments().getString(PARAMS_ID_KEY);
        // The state layout must exist before onCreateView, which asks it for the content view.
        stateLayout = new LoadingHelper.Builder(getActivity()).build();
        stateLayout.setStateViewListener(this);
        presenter = new ColumnDetailPresenter(this, columnId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view is the state layout's wrapper around fragment_column_detail.
        // ButterKnife binds the @BindView fields against it, so those fields are usable from here
        // until the view is destroyed.
        View contentView = stateLayout.createView(R.layout.fragment_column_detail);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        initProductList();
        presenter.loadDetail();
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void initProductList() {
        // A horizontal strip of reward products; the adapter draws each item through
        // ColumnProductDelegate.
        mProductRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        productAdapter = new MultiTypeAdapter(false, null);
        productAdapter.delegateManager.addDelegate(new ColumnProductDelegate(getActivity()));
        mProductRv.setAdapter(productAdapter);
    }

    /**
     * Dispatches by view id. The login-gated actions (reward, comment editor, like) check
     * LoginChecker first, either here or in the helper they call; an id with no case does nothing.
     */
    @OnClick({2131296988, 2131296340, 2131297843, 2131296373, 2131297416, 2131296615, 2131296495, 2131296658})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.against_tv:
                // The match screen opens only when a detail with a non-empty game id has loaded.
                if (detailInfo != null && !TextUtils.isEmpty(detailInfo.getGame_id())) {
                    startActivity(MatchScoreActivity.createIntent(getActivity(), detailInfo.getGame_id()));
                }
                break;
            case R.id.reward_btn:
                showRewardDialog();
                break;
            case R.id.edit_comment_tv:
                showCommentEditor();
                break;
            case R.id.comment_count_tv:
                startActivity(CommentListActivity.createIntent(getActivity(), columnId, detailInfo.getTitle()));
                break;
            case R.id.like_tv:
                if (LoginChecker.check(getActivity())) {
                    presenter.praise();
                }
                break;
            case R.id.audio_tv:
                playAudio();
                break;
            case R.id.video_play_btn:
                playVideo();
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(ColumnDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCommentSubmit(String comment) {
        // Comments from the popup are sent with an empty string as the second argument.
        presenter.submitComment(comment, "");
    }

    @Override
    public void onCommentDraftChanged(String draft) {
        // Keeps the unsent draft visible in the comment bar after the popup closes.
        mEditCommentTv.setText(draft);
        commentPopup.dismiss();
    }

    @Override
    public void onDetailLoaded(ColumnDetailInfo detailInfo) {
        // Content is shown before binding, and the refresh spinner is stopped once the views are
        // filled.
        stateLayout.showContent();
        this.detailInfo = detailInfo;
        bindDetailInfo();
        bindMoreNews();
        mRefreshLayout.setRefreshing(false);
        if (titleListener != null) {
            // Expert columns get the first title and all others the second.
            titleListener.onTitleReady(this.detailInfo.isExpertType() ? "名家专栏" : "达人专栏");
        }
    }

    /**
     * Fills every section from detailInfo. Sections whose data is absent (odds, text, video,
     * audio) are hidden rather than left with old content, so a reload that drops a section also
     * hides it.
     */
    private void bindDetailInfo() {
        mTitleTv.setText(detailInfo.getTitle());
        // The avatar is centre-cropped first and then given rounded corners of radius 18, in that
        // order.
        Glide.with(getActivity())
                .load(detailInfo.getExpert_img())
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(getActivity()),
                        new RoundedCornersTransformation(getContext(), 18)})
                .crossFade()
                .into(mExpertAvatarIv);
        // Counts arrive as strings and are shown unchanged, so "12" becomes "12评".
        mCommentCountTv.setText(String.format("%s评", detailInfo.getComment()));
        mExpertNameTv.setText(detailInfo.getExpertname() + " " + detailInfo.getDate());
        mLikeTv.setText(detailInfo.getPraise());
        // The selected state marks whether the user has already praised.
        mLikeTv.setSelected(detailInfo.hasPraise());
        // This starts from the praise count until onProductsLoaded gives the product count.
        mRewardCountTv.setText(String.format("%s人点赞", productInfo != null ? productInfo.getCount() : detailInfo.getPraise()));
        // With no odds object, both the odds block and the match line are hidden.
        if (detailInfo.getGame_odds() == null) {
            mOddsContainerLayout.setVisibility(View.GONE);
            mAgainstTv.setVisibility(View.GONE);
        } else {
            mOddsContainerLayout.setVisibility(View.VISIBLE);
            mAgainstTv.setVisibility(View.VISIBLE);
            ColumnDetailInfo.GameOddsEntity gameOdds = detailInfo.getGame_odds();

            String against;
            // For example, league A, home B and away C give "A: BVSC".
            against = String.format("%s: %sVS%s", gameOdds.getLeague(), gameOdds.getHome(), gameOdds.getAway());
            mAgainstTv.setText(against);
            // Old rows are removed first so that a reload does not stack a second set.
            mOddsLayout.removeAllViews();
            // Each market gets a row only when it is present, always in the order ah, ou, hda.
            if (gameOdds.getAh() != null) {
                addOddsRow("亚赔", gameOdds.getAh());
            }
            if (gameOdds.getOu() != null) {
                addOddsRow("大小", gameOdds.getOu());
            }
            if (gameOdds.getHda() != null) {
                addOddsRow("欧赔", gameOdds.getHda());
            }
        }

        if (TextUtils.isEmpty(detailInfo.getContent())) {
            mTextContentTv.setVisibility(View.GONE);
        } else {
            mTextContentTv.setVisibility(View.VISIBLE);
            // Rendered as rich text with this fragment as the image listener, so tapping an image
            // reaches onImageClick.
            RichTextHelper.setText(mTextContentTv, detailInfo.getContent(), this);
        }
        if (TextUtils.isEmpty(detailInfo.getVideourl())) {
            mVideoContainerLayout.setVisibility(View.GONE);
        } else {
            mVideoContainerLayout.setVisibility(View.VISIBLE);
            // Only the cover loads here; the video itself starts when the play button is tapped.
            ImageLoader.load(getActivity(), detailInfo.getCoverpath(), mVideoAvatarIv, R.drawable.imgdefaultb);
        }

        if (TextUtils.isEmpty(detailInfo.getMp3url())) {
            mAudioTv.setVisibility(View.GONE);
        } else {
            mAudioTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates one row, passing mOddsLayout as parent only for layout params, and attaches it
     * through addView at the end. It fills the h, c and a cells, each with its price and colour
     * flag.
     */
    private void addOddsRow(String label, ColumnDetailInfo.OddsEntity oddsEntity) {
        View oddsView = LayoutInflater.from(getActivity()).inflate(R.layout.view_match_actuary_analyze_odds, mOddsLayout, false);
        OddsHolder holder = new OddsHolder(oddsView);
        holder.lotteryTv.setText(label);
        holder.hOddsTv.setText(oddsEntity.getHp());
        setOddsColor(holder.hOddsTv, oddsEntity.getHasc());
        holder.cOddsTv.setText(oddsEntity.getCp());
        setOddsColor(holder.cOddsTv, oddsEntity.getCasc());
        holder.aOddsTv.setText(oddsEntity.getAp());
        setOddsColor(holder.aOddsTv, oddsEntity.getAasc());
        mOddsLayout.addView(oddsView);
    }

    private void setOddsColor(TextView a_odds_tv, String asc) {
        // Flag "0" or a missing flag keeps the row's default colours.
        if (asc == null || TextUtils.equals("0", asc)) return;
        // "1" and "-1" each get their own background colour. Any other non-zero flag keeps the
        // background but still turns the text white.
        switch (asc) {
            case "1":
                a_odds_tv.setBackgroundColor(0xFFFB8181);
                break;
            case "-1":
                a_odds_tv.setBackgroundColor(0xFF46A046);
                break;
        }
        a_odds_tv.setTextColor(0xFFFFFFFF);
    }

    /**
     * Builds a fresh adapter on each load, so the list shows only the latest items; an empty list
     * hides the whole section.
     */
    private void bindMoreNews() {
        List<ColumnListInfo.ListEntity> moreNews = detailInfo.getMoreNews();
        if (moreNews.size() == 0) {
            mMoreLayout.setVisibility(View.GONE);
            return;
        }
        mMoreLayout.setVisibility(View.VISIBLE);
        mMoreRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        MultiTypeAdapter moreAdapter = new MultiTypeAdapter(false, null);
        moreAdapter.delegateManager.addDelegate(new ColumnNewsDelegate(getActivity()));
        moreAdapter.setItems(moreNews);
        mMoreRv.setAdapter(moreAdapter);
    }

    private void showRewardDialog() {
        if (!LoginChecker.check(getActivity())) return;
        if (productInfo == null) return;
        // Products are copied into an ArrayList, the type RewardDialog.newInstance takes.
        ArrayList<ColumnDetailProductInfo.ListEntity> products = new ArrayList<>();
        products.addAll(productInfo.getList());

        rewardDialog = RewardDialog.newInstance(products);
        rewardDialog.setListener(this);
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state; in that case the transaction is not restored with it.
        getChildFragmentManager().beginTransaction()
                .add(rewardDialog, rewardDialog.getClass().getName())
                .commitAllowingStateLoss();
    }

    private void showCommentEditor() {
        if (!LoginChecker.check(getActivity())) return;
        // The popup is made once and reused on later taps.
        if (commentPopup == null) {
            commentPopup = new CommentPopup(getActivity());
            commentPopup.setListener(this);
        }
        commentPopup.show(mEditCommentTv);
    }

    @Override
    public void onRefresh() {
        // Refreshing reloads the detail, and the spinner always stops.
        presenter.reload();
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onProductsLoaded(ColumnDetailProductInfo productInfo) {
        this.productInfo = productInfo;
        mRewardCountTv.setText(String.format("%s人点赞", productInfo.getCount()));
        if (productInfo.getProducts().size() == 0) {
            mProductLayout.setVisibility(View.GONE);
        } else {
            mProductLayout.setVisibility(View.VISIBLE);
            // Clearing first leaves only this load's products in the strip.
            productAdapter.clear();
            productAdapter.setItems(productInfo.getProducts());
        }
    }

    @Override
    public void onPraiseResult(boolean isSuccess, String desc) {
        ToastHelper.getInstance(getContext()).show(desc);
        if (isSuccess) {
            // The count is raised locally instead of reloading: "41" parses to 41 and is shown as
            // "42".
            int praise = NumberUtils.parseInt(detailInfo.getPraise());
            praise += 1;
            detailInfo.setPraise(String.valueOf(praise));
            mLikeTv.setText(detailInfo.getPraise());
            mLikeTv.setSelected(true);
        }
    }

    @Override
    public void onCommentResult(boolean isSuccess, String desc) {
        ToastHelper.getInstance(getContext()).show(desc);
        if (isSuccess) {
            // On success the draft is emptied and the popup closed, so the next opening starts
            // blank.
            commentPopup.setDraft("");
            commentPopup.dismiss();
            int comment = NumberUtils.parseInt(detailInfo.getComment());
            comment += 1;
            detailInfo.setComment(String.valueOf(comment));
            mCommentCountTv.setText(String.format("%s评", detailInfo.getComment()));
        }
    }

    @Override
    public void onRewardResult(boolean isSuccess, String desc) {
        ToastHelper.getInstance(getContext()).show(desc);
        if (isSuccess) {
            // The same local increase as for praise, applied to the product count. The reward
            // dialog closes only on success, so after a failed reward it stays open for another
            // try.
            int count = NumberUtils.parseInt(productInfo.getCount());
            count += 1;
            productInfo.setCount(String.valueOf(count));
            mRewardCountTv.setText(String.format("%s人赞赏", productInfo.getCount()));
            if (rewardDialog != null) {
                rewardDialog.dismissAllowingStateLoss();
            }
        }
    }

    public void playVideo() {
        // Needs a loaded detail with a video url. It hides the cover and the play button and
        // starts the video; nothing in this method shows them again.
        if (detailInfo == null || TextUtils.isEmpty(detailInfo.getVideourl())) {
            return;
        }

        mVideoAvatarIv.setVisibility(View.GONE);
        mVideoPlayBtn.setVisibility(View.GONE);
        mVideoView.play(detailInfo.getVideourl(), true);
    }

    /**
     * Any other sound on the shared player is stopped before this url is set and played. The
     * listeners are attached afterwards, and the label shows a waiting text until the prepared
     * callback replaces it.
     */
    public void playAudio() {
        if (detailInfo == null || TextUtils.isEmpty(detailInfo.getMp3url())) {
            return;
        }
        String url = detailInfo.getMp3url();

        // Kept in the field so that stopAudio and onDestroyView reach the same player.
        audioPlayer = AudioPlayer.getInstance();
        // Clicking while this same source is playing stops it
        if (audioPlayer.isPlaying() && TextUtils.equals(audioPlayer.getSource(), url)) {
            stopAudio();
            return;
        }
        audioPlayer.stop();
        audioPlayer.setSource(url);
        audioPlayer.play(url);

        mAudioTv.setText("请稍候...");
        audioPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                mAudioTv.setText("正在播放");
                mAudioTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.anim_icon_question_audio, 0, 0, 0);
                final Drawable[] drawables = mAudioTv.getCompoundDrawables();
                if (drawables[0] instanceof AnimationDrawable) {
                    // Starts the animation in a posted runnable, after the drawable is set on the
                    // view. A running animation is stopped first so that start begins again from
                    // its first frame.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable drawable = (AnimationDrawable) drawables[0];
                            if (drawable.isRunning()) {
                                drawable.stop();
                            }
                            drawable.start();
                            audioAnimation = drawable;
                        }
                    });
                }
            }
        });
        audioPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                ToastHelper.getInstance(getActivity()).show("播放失败");
                stopAudio();
                // Returning true marks the error as handled; stopAudio resets the label and the
                // icon.
                return true;
            }
        });
        audioPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // Completion resets the label in the same way as a manual stop.
                stopAudio();
            }
        });
    }

    /**
     * Stops the player and the icon animation, then restores the idle text and the static icon. It
     * is reached from the toggle, error and completion paths.
     */
    private void stopAudio() {
        audioPlayer.stop();
        if (audioAnimation != null && audioAnimation.isRunning()) {
            audioAnimation.stop();
        }
        mAudioTv.setText("点击播放音频");
        mAudioTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_question_audio, 0, 0, 0);
    }

    @Override
    public void showLoading() {
        // One LoadingDialog is kept and reused, and hideLoading dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        getChildFragmentManager().beginTransaction().add(loadingDialog, LoadingDialog.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void hideLoading() {
        // Hiding a dialog that was never added does nothing; an added one is hidden even before its first frame.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    public void share() {
        if (detailInfo != null) {
            // The share subtitle is the match line's current text, taken even when that line is
            // hidden.
            ShareFragment fragment = ShareFragment.newInstance(detailInfo.getTitle(),
                    mAgainstTv.getText().toString(),
                    detailInfo.getCoverpath(),
                    detailInfo.getShareUrl());
            getChildFragmentManager().beginTransaction().add(fragment,
                    ShareFragment.class.getName() + detailInfo.getTitle()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // The video, the audio and the presenter are released when the view goes, not when the
        // fragment does.
        super.onDestroyView();
        mTextContentTv.setText("");
        mVideoView.release();
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        if (audioAnimation != null) {
            audioAnimation.stop();
        }
        presenter.destroy();
    }

    public boolean isVideoPlaying() {
        // The host goes back only when this holds: false while the video leaves full screen.
        return mVideoView.canGoBack();
    }

    /**
     * The error retry and the empty retry both reload in the same way.
     */
    @Override
    public void onRetry() {
        presenter.reload();
    }

    @Override
    public void onEmptyRetry() {
        presenter.reload();
    }

    @Override
    public void onPraiseClick(String commentId) {
        presenter.praiseComment(commentId);
    }

    @Override
    public void onImageClick(String url, View image) {
        startActivity(ImageBrowserActivity.newIntent(getActivity(), url));
    }

    /**
     * Holds the four text views of one odds row. Binding happens in the constructor, so the fields
     * are set as soon as the holder is made.
     */
    static class OddsHolder {
        @BindView(R.id.match_actuary_analyze_lottery_tv)
        TextView lotteryTv;
        @BindView(R.id.match_actuary_analyze_h_odds_tv)
        TextView hOddsTv;
        @BindView(R.id.match_actuary_analyze_c_odds_tv)
        TextView cOddsTv;
        @BindView(R.id.match_actuary_analyze_a_odds_tv)
        TextView aOddsTv;

        OddsHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the column-type title once the detail has loaded.
     */
    interface TitleListener {
        void onTitleReady(String title);
    }
}
