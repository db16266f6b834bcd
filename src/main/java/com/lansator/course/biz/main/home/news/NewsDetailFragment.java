/*
 * Shows one news item: its title, an optional expert avatar, a name line with the date, rich-text
 * content, a video block and an audio button, each hidden when its data is empty. onCreate builds
 * a LoadingHelper that wraps the layout with state views, plus a ColumnDetailPresenter for the id
 * from the arguments. onLazyLoad starts the first load, and both pull-to-refresh and the error
 * view's retry call reload. The presenter answers through onDetailLoaded, which stores and renders
 * the detail, or through onLoadFailed, which shows the error state. Playback is paused in onPause
 * and released, together with the presenter, in onDestroyView.
 */
package com.lansator.course.biz.main.home.news;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.free.column.detail.ColumnDetailContract;
import com.lansator.course.biz.free.column.detail.ColumnDetailPresenter;
import com.lansator.course.common.text.html.ImageClickListener;
import com.lansator.course.common.text.html.RichTextHelper;
import com.lansator.course.common.ui.ImageBrowserActivity;
import com.lansator.course.model.free.column.ColumnDetailInfo;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.course.utils.ActivityUtils;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.widget.NormalAudioPlayButton;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.biz.image.RoundedCornersTransformation;
import com.lansator.playVideo.PlayVideoController;
import com.lansator.playVideo.PlayVideoView;

public class NewsDetailFragment extends BaseFragment implements LoadingHelper.StateViewListener, ColumnDetailContract.View, ImageClickListener.Listener, RefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.audio_play_btn)
    NormalAudioPlayButton mAudioPlayBtn;
    @BindView(R.id.video_play_btn)
    ImageView mVideoPlayBtn;
    @BindView(R.id.video_avatar_iv)
    ImageView mVideoAvatarIv;
    @BindView(R.id.video_container_layout)
    FrameLayout mVideoContainerLayout;
    @BindView(R.id.expert_avatar_iv)
    ImageView mExpertAvatarIv;
    @BindView(R.id.expert_name_tv)
    TextView mExpertNameTv;
    @BindView(R.id.expert_layout)
    LinearLayout mExpertLayout;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.text_content_tv)
    TextView mTextContentTv;
    @BindView(R.id.video_view)
    PlayVideoView mVideoView;

    /**
     * onCreateView asks this helper for the root view, so it has to be built in onCreate, before
     * the view is created.
     */
    private LoadingHelper pageManager;

    private ColumnDetailContract.Presenter presenter;

    private ColumnDetailInfo detail;

    public static NewsDetailFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("id", id);
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageManager = new LoadingHelper.Builder(getContext()).build();
        pageManager.setStateViewListener(this);
        // Without arguments the presenter gets an empty id.
        String id = getArguments() != null ? getArguments().getString("id") : "";

        presenter = new ColumnDetailPresenter(this, id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // pageManager inflates the layout and returns the root; ButterKnife then fills the
        // annotated fields from that root.
        View v = pageManager.createView(R.layout.fragment_news_detail);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The refresh listener is set only once lazy load runs, so a pull before that reaches no
        // onRefresh.
        mRefreshLayout.setOnRefreshListener(this);
        presenter.loadDetail();
    }

    @Override
    public void setPresenter(ColumnDetailContract.Presenter presenter) {

    }

    @Override
    public void onDetailLoaded(ColumnDetailInfo detail) {
        // Refreshing is turned off on both success and failure, so the pull indicator stops
        // whichever way a reload ends.
        mRefreshLayout.setRefreshing(false);
        pageManager.showContent();
        // playVideo reads this field, so the play button does nothing until a detail has arrived.
        this.detail = detail;
        renderDetail();
    }

    @Override
    public void onProductsLoaded(ColumnDetailProductInfo productInfo) {

    }

    private void renderDetail() {
        mTitleTv.setText(detail.getTitle());
        if (TextUtils.isEmpty(detail.getExpert_img())) {
            mExpertAvatarIv.setVisibility(View.GONE);
        } else {
            mExpertAvatarIv.setVisibility(View.VISIBLE);
            // The image is center-cropped first and then given rounded corners with radius 18.
            Glide.with(getActivity())
                    .load(detail.getExpert_img())
                    .transform(new BitmapTransformation[]{new CenterCrop(getActivity()), new RoundedCornersTransformation(getContext(), 18)})
                    .crossFade()
                    .into(mExpertAvatarIv);
        }
        // With no expert name, only the date shows; otherwise the name and date are joined by two
        // spaces, so A and B give "A  B".
        if (TextUtils.isEmpty(detail.getExpertname())) {
            mExpertNameTv.setText(detail.getDate());
        } else {
            mExpertNameTv.setText(String.format("%s  %s", detail.getExpertname(), detail.getDate()));
        }

        if (TextUtils.isEmpty(detail.getContent())) {
            mTextContentTv.setVisibility(View.GONE);
        } else {
            mTextContentTv.setVisibility(View.VISIBLE);
            // Passes this fragment as the image click listener, so taps on images inside the
            // content reach onImageClick.
            RichTextHelper.setText(mTextContentTv, detail.getContent(), this);
        }

        if (TextUtils.isEmpty(detail.getVideourl())) {
            mVideoContainerLayout.setVisibility(View.GONE);
        } else {
            mVideoContainerLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mVideoContainerLayout.getLayoutParams();
            // Without a context, the container keeps its layout height and only the cover image is
            // loaded.
            if (getContext() != null) {
                // 16:9 area over the screen width less 32dp, plus those 32dp
                int i = AbViewUtil.dip2px(getContext(), 32);
                int newWidth = ActivityUtils.getScreenWidth(getContext()) - i;
                // If 32dp converts to 96px on a 1080px-wide screen, the width is 984, the height
                // is 984*9/16 = 553 after integer division, and the container gets 649.
                int newHeight = newWidth * 9 / 16;
                params.height = newHeight + i;
                mVideoContainerLayout.setLayoutParams(params);
            }
            ImageLoader.load(getActivity(), detail.getCoverpath(), mVideoAvatarIv, R.drawable.imgdefaultb);
        }

        if (TextUtils.isEmpty(detail.getMp3url())) {
            mAudioPlayBtn.setVisibility(View.GONE);
        } else {
            mAudioPlayBtn.setVisibility(View.VISIBLE);
            mAudioPlayBtn.setMediaUrl(detail.getMp3url());
        }
    }

    @Override
    public void onLoadFailed() {
        mRefreshLayout.setRefreshing(false);
        pageManager.showError();
    }

    @Override
    public void onRetry() {
        presenter.reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mTextContentTv.setText("");
        mVideoView.release();
        mAudioPlayBtn.stopPlayback();
        presenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // getController may return null, so pause is called only when a controller exists.
        PlayVideoController controller = mVideoView.getController();
        if (controller != null) {
            controller.pause();
        }
    }

    @Override
    public void onRefresh() {
        presenter.reload();
    }

    @OnClick(R.id.video_play_btn)
    public void onViewClicked() {
        playVideo();
    }

    public void playVideo() {
        // Needs a loaded detail with a video URL; otherwise the tap is ignored.
        if (detail == null) {
            return;
        }
        if (TextUtils.isEmpty(detail.getVideourl())) {
            return;
        }
        // The cover and the play button are hidden once playback is requested, and nothing in this
        // fragment shows them again.
        mVideoAvatarIv.setVisibility(View.GONE);
        mVideoPlayBtn.setVisibility(View.GONE);
        mVideoView.play(detail.getVideourl(), true);
    }

    @Override
    public void onBuyResult(boolean confirm, String errorMsg) {

    }

    @Override
    public void onCollectResult(boolean confirm, String errorMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onImageClick(String url, View view) {
        // Opens the tapped content image in the image browser by its URL.
        startActivity(ImageBrowserActivity.newIntent(getActivity(), url));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFollowResult(boolean success, String msg) {

    }
}
