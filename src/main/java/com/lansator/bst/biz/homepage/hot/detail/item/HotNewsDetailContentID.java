/*
 * Binds the news detail into a body row that shows html text and an optional video area, hiding
 * each part whose source string is empty. The delegate hands each new holder's PlayVideoView to
 * its listener when the holder is created, before any bind. A tap on the play button either starts
 * playback at once or first shows a CommonTipsDialog whose buttons receive the holder. Playback
 * hides the cover and the play button and then posts a VideoStartRunnable.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.common.image.HtmlTextHelper;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.home.column.ColumnDetailInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.playVideo.PlayVideoView;
import com.lansator.util.AppUtil;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The news body row of the hot news detail page: the html text and, when the news has one, a
 * video behind a cover with a play button. Off Wi-Fi the user confirms before the video plays.
 */
public class HotNewsDetailContentID extends BaseItemDelegate<ColumnDetailInfo, HotNewsDetailContentID.ContentHolder> {

    public interface HotNewsDetailContentListener {
        /** The page keeps the player so that back presses can leave full screen first. */
        void onVideoViewCreated(PlayVideoView player);
    }

    private HotNewsDetailContentListener listener;

    /**
     * Must be set before the row's holder is created, because the listener is called only from
     * onCreateViewHolder; setting it later does not report a player that already exists.
     */
    public void setListener(HotNewsDetailContentListener listener) {
        this.listener = listener;
    }

    @Override
    public ContentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        ContentHolder holder = new ContentHolder(inflater.inflate(R.layout.item_hot_news_detail_content, parent, false));
        // Called once per created holder, not once per bind, so a holder reused for new content
        // does not report its player again.
        if (listener != null) {
            listener.onVideoViewCreated(holder.mVideoView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnDetailInfo item, RecyclerView.Adapter adapter, ContentHolder holder, int position) {
        holder.bind(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ColumnDetailInfo;
    }

    public static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_tv)
        TextView mContentTv;
        @BindView(R.id.video_container_layout)
        FrameLayout mVideoContainerLayout;
        @BindView(R.id.video_avatar_iv)
        ImageView mVideoAvatarIv;
        @BindView(R.id.video_play_btn)
        ImageView mVideoPlayBtn;
        @BindView(R.id.video_view)
        PlayVideoView mVideoView;

        /**
         * Kept from the last bind so that playVideo, which runs later after a click, knows which
         * video to start.
         */
        ColumnDetailInfo mInfo;

        ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(ColumnDetailInfo info) {
            mInfo = info;
            // Each part's visibility is set on both branches because a recycled holder keeps
            // whatever the previous bind left.
            if (TextUtils.isEmpty(info.getContent())) {
                mContentTv.setVisibility(View.GONE);
            } else {
                mContentTv.setVisibility(View.VISIBLE);
                HtmlTextHelper.setHtml(mContentTv, info.getContent(), null);
            }
            if (TextUtils.isEmpty(info.getVideourl())) {
                mVideoContainerLayout.setVisibility(View.GONE);
            } else {
                mVideoContainerLayout.setVisibility(View.VISIBLE);
                ImageLoader.load(itemView.getContext(), info.getCoverpath(), mVideoAvatarIv, R.drawable.imgdefaultb);
            }
        }

        void playVideo() {
            // Does nothing before a bind or when the news has no video url.
            if (mInfo == null || TextUtils.isEmpty(mInfo.getVideourl())) {
                return;
            }
            mVideoAvatarIv.setVisibility(View.GONE);
            mVideoPlayBtn.setVisibility(View.GONE);
            // Posted so the player starts after the cover has gone.
            mVideoView.post(new VideoStartRunnable(this));
        }

        @OnClick(R.id.video_play_btn)
        public void onClick(View view) {
            // Plays at once on Wi-Fi, and also plays without asking when the context is not a
            // FragmentActivity, because the tips builder needs one for the cast below.
            if (AppUtil.isWifi(view.getContext()) || !(view.getContext() instanceof FragmentActivity)) {
                playVideo();
            } else {
                new CommonTipsDialog.TipsBuilder((FragmentActivity) view.getContext())
                        .setContent("当前为非Wi-Fi环境，是否使用流量观看?")
                        .setLeftButton("取消", new TipsDismissListener(this))
                        .setRightButton("继续播放", new TipsConfirmListener(this))
                        .show();
            }
        }
    }
}
