/*
 * Shows a load-more list of expert replay items, each row with a cover, a view count, the expert's
 * name and avatar, a title and a left or right marker image. createItemViewHolder inflates
 * item_expertfoot, and ViewHolderMore binds its views through ButterKnife. bindItemViewHolder then
 * fills the views from getItem(position). Taps on the avatar and on the cover go to separate
 * listener objects, which get this adapter and either the item or the position.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.core.TimeFormatter;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.widget.CircleImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ExpertMoreReviewAaptert extends LoadMoreRecyclerAdapter<ExpertLiveDetailItem, ExpertMoreReviewAaptert.ViewHolderMore> {

    ItemClickListener listener;
    /**
     * Cover options cache in memory and on disk and decode as RGB_565. They show bg_auto_pic04
     * while loading, for an empty URL and on failure, so a recycled row shows no stale cover.
     */
    private DisplayImageOptions options;

    public interface ItemClickListener {
        void onClick(int position);
    }

    public ExpertMoreReviewAaptert(Context context, ItemClickListener listener) {
        super(context);
        this.listener = listener;
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.bg_auto_pic04)
                .showImageForEmptyUri(R.drawable.bg_auto_pic04).showImageOnFail(R.drawable.bg_auto_pic04).build();
    }

    @Override
    public ViewHolderMore createItemViewHolder(ViewGroup parent, int type) {
        View view = this.inflater.inflate(R.layout.item_expertfoot, null);
        return new ViewHolderMore(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolderMore holder, final int position) {
        final ExpertLiveDetailItem item =getItem(position);

        imageLoader.displayImage(item.getImg(), holder.imgReview, options);

        // The count appends 看 (watched) for media type 1 and 听 (listened) for any other type, so
        // 120 views of type 2 reads "120人已听".
        holder.looknumber.setText(item.getViewCount()+"人已"+ (item.getMediaType()==1?"看":"听"));

        holder.tvExpertName.setText(item.getAuthor().getExpertName());
        // The avatar loads with the base adapter's imageOptions, not the cover options built in
        // the constructor.
        imageLoader.displayImage(item.getAuthor().getHeadImg(), holder.ivExpertIcon, imageOptions);
        holder.ivExpertIcon.setOnClickListener(new ReviewExpertIconClickListener(this, item));

        // Without a title, the row text is the last-update date, a space, then league, "VS" and
        // home team: league "L" and home team "H" give "<date> LVSH". If formatting the date
        // throws, the catch shows just "LVSH".
        if (TextUtils.isEmpty(item.getTitle())) {
            try {
                String date = TimeFormatter.format(item.getLastUpdate(), "yyyy-MM-dd");
                String title= item.getLeague() + "VS" + item.getHteam();
                holder.tvTetle.setText(date + " " + title);
            } catch (Exception e) {
                holder.tvTetle.setText(item.getLeague() + "VS" + item.getHteam());
            }
        } else {
            holder.tvTetle.setText(item.getTitle());
        }

        // Author type 2 hides imgV and labels the row 音频 (audio); every other author type shows
        // imgV and labels it 视频 (video).
        if (item.getAuthorType() == 2) {
            holder.imgV.setVisibility(View.GONE);
            holder.tvMp4Mp3.setText("音频");
        } else {
            holder.imgV.setVisibility(View.VISIBLE);
            holder.tvMp4Mp3.setText("视频");
        }

        // Position 0 shows only imgRight, position 1 only imgLeft, position 2 only imgRight again,
        // and so on.
        if (position % 2 == 0) {//按位置奇偶左右交替显示
            holder.imgLeft.setVisibility(View.GONE);
            holder.imgRight.setVisibility(View.VISIBLE);
        } else {
            holder.imgRight.setVisibility(View.GONE);
            holder.imgLeft.setVisibility(View.VISIBLE);
        }
        // The cover listener keeps the position it was bound with; it is replaced on the next bind
        // of this holder.
        holder.imgReview.setOnClickListener(new ReviewImageClickListener(this, position));

    }


    static class ViewHolderMore extends RecyclerView.ViewHolder {
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.img_review)
        ImageView imgReview;
        @BindView(R.id.img_right)
        ImageView imgRight;
        @BindView(R.id.looknumber)
        TextView looknumber;
        @BindView(R.id.tv_mp4_mp3)
        TextView tvMp4Mp3;
        @BindView(R.id.tv_tetle)
        TextView tvTetle;
        @BindView(R.id.ll_view)
        LinearLayout llView;
        @BindView(R.id.ll_views)
        LinearLayout llViews;
        @BindView(R.id.rl_back)
        LinearLayout rlBack;

        @BindView(R.id.imgV)
        ImageView imgV;
        @BindView(R.id.iv_expert_icon)
        CircleImageView ivExpertIcon;
        @BindView(R.id.tv_expert_name)
        TextView tvExpertName;

        ViewHolderMore(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
