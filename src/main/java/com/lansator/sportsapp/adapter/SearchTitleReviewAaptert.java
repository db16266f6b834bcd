/*
 * Shows media search results in a load-more recycler list: cover image, a play icon or a duration,
 * title, author with a mark for expert type 1, and match time. Items of type 1 show a video or
 * radio icon chosen by media type, and other items show the duration text instead. Tapping a row
 * passes its position to SearchTitleReviewClickListener.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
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
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class SearchTitleReviewAaptert extends LoadMoreRecyclerAdapter<ExpertLiveDetailItem, SearchTitleReviewAaptert.ViewHolderMore> {

    private DisplayImageOptions imageOptions4;

    OnTitleItemClickListener listener;

    public interface OnTitleItemClickListener {
        void onClick(int position);
    }

    public SearchTitleReviewAaptert(Context context, OnTitleItemClickListener listener) {
        super(context);
        this.listener = listener;
        // Uses the same options as the expert search list: RGB_565 bitmaps, memory and disk
        // caching, and one placeholder for loading, empty and failed URIs.
        imageOptions4 = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.bg_auto_pic04)
                .showImageForEmptyUri(R.drawable.bg_auto_pic04)
                .showImageOnFail(R.drawable.bg_auto_pic04)
                .build();
    }

    @Override
    public ViewHolderMore createItemViewHolder(ViewGroup viewGroup, int type) {
        // Inflating with a null parent ignores the item root's layout params from the XML, so its
        // size comes from the layout manager.
        View view = inflater.inflate(R.layout.item_search_title, null);
        return new ViewHolderMore(view);
    }

    @Override
    public void onBindViewHolder2(ViewHolderMore holder, int position) {
        ExpertLiveDetailItem mDataEntity = getItem(position);

        imageLoader.displayImage(mDataEntity.getImg(), holder.ivImage, imageOptions4);

        // For type 1, media type 1 gets the video icon and 2 the radio icon; any other media type
        // leaves the icon's background unchanged but still shows it.
        if (mDataEntity.getType() == 1) {
            if (mDataEntity.getMediaType() == 1) {
                holder.ivMediaRadio.setBackgroundResource(R.drawable.btn_play_mtv);
            } else if (mDataEntity.getMediaType() == 2) {
                holder.ivMediaRadio.setBackgroundResource(R.drawable.btn_play_radio);
            }
            holder.ivMediaRadio.setVisibility(View.VISIBLE);
            holder.tvMediaLength.setVisibility(View.GONE);
        } else {
            holder.ivMediaRadio.setVisibility(View.GONE);
            holder.tvMediaLength.setVisibility(View.VISIBLE);
        }

        // The duration text is set on every row, even when it is hidden, from the item's seconds.
        holder.tvMediaLength.setText(TimeFormatter.formatDuration(mDataEntity.getSecond()));
        holder.tvTitle.setText(StringUtils.toDisplayText(mDataEntity.getTitle()));
        // Every item must carry an author, since getAuthor() is read here and again for the expert
        // type.
        holder.tvExpertName.setText(StringUtils.toDisplayText(mDataEntity.getAuthor().getExpertName()));
        if (mDataEntity.getAuthor().getExpertType() == 1) {
            holder.imgV.setVisibility(View.VISIBLE);
        } else {
            holder.imgV.setVisibility(View.GONE);
        }
        // The match date is formatted with month, day and 24-hour time, using the pattern MM月dd日
        // HH:mm.
        holder.tvTimes.setText(TimeFormatter.formatDate(mDataEntity.getMatchDate(), "MM月dd日 HH:mm"));

        // The listener keeps the position from bind time, not the item itself.
        holder.llRoot.setOnClickListener(new SearchTitleReviewClickListener(this, position));
    }

    static class ViewHolderMore extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_media_radio)
        ImageView ivMediaRadio;
        @BindView(R.id.tv_media_length)
        TextView  tvMediaLength;
        @BindView(R.id.tv_title)
        TextView  tvTitle;
        @BindView(R.id.tv_times)
        TextView  tvTimes;
        @BindView(R.id.tv_expert_name)
        TextView  tvExpertName;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.img)
        ImageView imgV;

        ViewHolderMore(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
