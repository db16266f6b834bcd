/*
 * Renders large-image news cards for display models "3" and "13". onCreateViewHolder builds an
 * ImgHolder, and its constructor sizes the image frame once to nearly the full screen width at a
 * 1:2 height-to-width ratio. Each bind first runs the shared HotNewsNewsHolder.bind for title,
 * thumbnail, tag and counts. It then shows or hides the latest-comment, subtitle, expert-comment
 * and hot-comment views depending on whether the entity has that content. Clicks are handled by
 * the base holder.
 */
package com.lansator.bst.biz.homepage.hot.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * Des：大图
 */
public class HotNewsBigImgItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity, HotNewsBigImgItemDelegate.ImgHolder> {

    @Override
    public ImgHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hot_news_big_img, parent, false);
        return new ImgHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, ImgHolder holder, int position) {
        holder.bind(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        if (item instanceof ColumnListInfo.ListEntity) {
            ColumnListInfo.ListEntity entity = (ColumnListInfo.ListEntity) item;
            // The literals are the receivers, so a null display model returns false rather than
            // throwing.
            return "3".equals(entity.getDisplaymodel())||"13".equals(entity.getDisplaymodel());
        }
        return false;
    }

    public static class ImgHolder extends HotNewsNewsHolder {
        /**
         * The frame height is width × ASPECT_NUMERATOR / ASPECT_DENOMINATOR, so the image is half
         * as tall as it is wide.
         */
        private static final int ASPECT_NUMERATOR = 1;//缩略图的高
        private static final int ASPECT_DENOMINATOR = 2;//缩略图的宽

        @BindView(R.id.img_fl)
        FrameLayout mImgFl;
        @BindView(R.id.last_comment_tv)
        TextView mLastCommentTv;
        @BindView(R.id.subtitle_tv)
        TextView mSubtitleTv;
        @BindView(R.id.expert_comment_tv)
        TextView mExpertCommentTv;
        @BindView(R.id.expert_comment_ll)
        LinearLayout mExpertCommentLl;
        @BindView(R.id.hot_comment_tv)
        TextView mHotCommentTv;
        @BindView(R.id.play_iv)
        ImageView mPlayIv;
        @BindView(R.id.tag_tv)
        TextView mTagTv;

        public ImgHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            // mImgFl is already bound here because the base constructor's ButterKnife.bind runs
            // against this object's runtime class.
            ViewGroup.LayoutParams layoutParams = mImgFl.getLayoutParams();
            // The frame spans the screen minus 32dp. For example, on a 1080px screen where 32dp is
            // 96px, width = 984 and height = 984 × 1 / 2 = 492.
            layoutParams.width = ScreenUtil.getScreenWidth(context) - AbViewUtil.dip2px(context, 32);
            layoutParams.height = layoutParams.width * ASPECT_NUMERATOR / ASPECT_DENOMINATOR;
            mImgFl.setLayoutParams(layoutParams);
        }

        @Override
        public void bind(ColumnListInfo.ListEntity entity) {
            // The base bind stores the entity for clicks and fills the title, thumbnail, play
            // icon, tag and counts. The rest of this method only adjusts the extra views.
            super.bind(entity);
            Context context = itemView.getContext();

            if (TextUtils.isEmpty(entity.getLastComment())){
                // Each optional view is explicitly set to GONE or VISIBLE on every bind, because
                // holders are recycled and a view shown for one entity would otherwise stay
                // visible for the next.
                mLastCommentTv.setVisibility(View.GONE);
            }else {
                mLastCommentTv.setVisibility(View.VISIBLE);
                mLastCommentTv.setText(entity.getLastComment());
            }

            if (TextUtils.isEmpty(entity.getTitle())){
                // The base bind already set the title text, so only visibility is decided here. An
                // empty title collapses the view entirely.
                mTitleTv.setVisibility(View.GONE);
            }else {
                mTitleTv.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(entity.getSubtitle())){
                mSubtitleTv.setVisibility(View.GONE);
            }else {
                mSubtitleTv.setVisibility(View.VISIBLE);
                mSubtitleTv.setText(entity.getSubtitle());
            }

            mTagTv.setText(entity.getTagSp(itemView.getContext()));

            // The whole expert-comment container is hidden, not just its text view, so its
            // surrounding layout disappears as well.
            if (entity.getExpertComment().isEmpty()){
                mExpertCommentLl.setVisibility(View.GONE);
            }else {
                mExpertCommentLl.setVisibility(View.VISIBLE);
                mExpertCommentTv.setText(entity.getExpertCommentSp());
            }
            // Visibility is decided from the raw hot-comment list, while the displayed text comes
            // from the entity's prepared getHotCommentSp value.
            if (entity.getHotCommentList().isEmpty()){
                mHotCommentTv.setVisibility(View.GONE);
            }else {
                mHotCommentTv.setVisibility(View.VISIBLE);
                mHotCommentTv.setText(entity.getHotCommentSp());
            }
        }
    }
}
