/*
 * Shows expert search results in a load-more recycler list: avatar, name, a signature with
 * fallback text, a mark for expert type 1, and a follow heart. A tap on the avatar goes to
 * SearchExpertClickListener with the row's entity, and a tap on the heart goes to
 * SearchExpertReviewClickListener with the row position. Avatars load through the inherited image
 * loader with one placeholder for loading, empty and failed URIs.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ExpertSearchModle;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class SearchExpertReviewAaptert extends LoadMoreRecyclerAdapter<ExpertSearchModle.DataEntity.ListEntity,
        SearchExpertReviewAaptert.ViewHolderMore> {
    private DisplayImageOptions imageOptions3;

    /**
     * Its single onClick method takes a row position.
     */
    OnExpertItemClickListener listener;

    public interface OnExpertItemClickListener {
        void onClick(int position);
    }

    public SearchExpertReviewAaptert(Context context, OnExpertItemClickListener listener) {
        super(context);
        this.listener = listener;
        // RGB_565 uses two bytes per pixel instead of the four of ARGB_8888 and has no alpha;
        // avatars are cached both in memory and on disk.
        imageOptions3 = new DisplayImageOptions.Builder().cacheInMemory(true)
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
        // size comes from what the layout manager supplies.
        View view = inflater.inflate(R.layout.item_search_expert, null);
        return new ViewHolderMore(view);
    }

    @Override
    public void onBindViewHolder2(ViewHolderMore holder, int position) {

        final ExpertSearchModle.DataEntity.ListEntity mDataEntity = getItem(position);

        imageLoader.displayImage(mDataEntity.getHeadImg(), holder.ivExpertIcon, imageOptions3);
        holder.ivExpertIcon.setOnClickListener(new SearchExpertClickListener(this, mDataEntity));

        holder.tvExpertName.setText(StringUtils.toDisplayText(mDataEntity.getNickName()));
        // An empty or missing signature shows the stock line instead.
        holder.tvExpertNotice.setText(StringUtils.defaultIfEmpty(mDataEntity.getSignature(), "这家伙很懒,什么都没留下."));

        // Only expert type 1 shows the mark; setting both branches also resets a recycled row.
        if (mDataEntity.getExpertType() == 1) {
            holder.imgV.setVisibility(View.VISIBLE);
        } else {
            holder.imgV.setVisibility(View.GONE);
        }

        // Only a logged-in user viewing their own entry hides the heart. Without a user, it is
        // shown.
        if (AppState.user != null) {

            if (TextUtils.equals(mDataEntity.getExpertId(), AppState.user.getExpertId())) {
                holder.ivLike.setVisibility(View.GONE);
            } else {
                holder.ivLike.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ivLike.setVisibility(View.VISIBLE);
        }
        // The heart's drawable follows the follow state whether the heart is visible or not.
        if (mDataEntity.isIsAttention()) {
            holder.ivLike.setBackgroundResource(R.drawable.searc_love_s);
        } else {
            holder.ivLike.setBackgroundResource(R.drawable.searc_love);
        }
        // The listener keeps the position from bind time, so if items change without a rebind, it
        // holds an outdated index.
        holder.ivLike.setOnClickListener(new SearchExpertReviewClickListener(this, position));
    }

    static class ViewHolderMore extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_expert_icon)
        CircleImageView ivExpertIcon;
        @BindView(R.id.tv_expert_name)
        TextView        tvExpertName;
        @BindView(R.id.tv_expert_notice)
        TextView        tvExpertNotice;
        @BindView(R.id.llView)
        RelativeLayout  llViews;
        @BindView(R.id.iv_like)
        ImageView       ivLike;
        @BindView(R.id.img)
        ImageView imgV;

        @BindView(R.id.llView2)
        LinearLayout llView;

        ViewHolderMore(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
