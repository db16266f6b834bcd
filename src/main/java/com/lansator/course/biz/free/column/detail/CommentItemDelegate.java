/*
 * Displays comments as one item type of a delegate-based RecyclerView adapter and reports taps on
 * a comment or its like view to a listener the owner registers. isForViewType claims
 * NewsCommentInfo items, and the untyped callbacks cast and forward to createHolder and
 * bindComment. bindComment fills the row, shows the parent comment when there is one, and stores
 * the comment as the tag of the clickable views. One click listener per delegate reads that tag
 * back and dispatches by view id, so setActionListener can be called at any time before taps need
 * handling.
 */
package com.lansator.course.biz.free.column.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.model.free.column.NewsCommentInfo;

import java.util.List;

public class CommentItemDelegate extends BaseItemDelegate {
    private Context context;
    /**
     * May stay null; taps are then ignored rather than failing.
     */
    private CommentActionListener actionListener;

    // Untyped callbacks of the base delegate, forwarded to the typed ones below.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int itemType) {
        return createHolder(inflater, container, itemType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The casts depend on the adapter routing to this delegate only items that isForViewType
        // accepted.
        bindComment(items, (NewsCommentInfo) item, adapter, (CommentHolder) holder, position);
    }

    public CommentHolder createHolder(LayoutInflater inflater, ViewGroup container, int itemType) {
        View itemView = inflater.inflate(R.layout.item_column_comment_list, container, false);
        return new CommentHolder(itemView);
    }

    public void bindComment(List<?> items, NewsCommentInfo commentInfo, RecyclerView.Adapter adapter, CommentHolder holder, int position) {
        ImageLoader.load(commentInfo.getAvatar_url(), holder.logoIv, 18, R.drawable.bg_default_header_small);
        holder.userTv.setText(commentInfo.getUsername());
        holder.dateTv.setText(commentInfo.getDate());
        holder.likeTv.setText(commentInfo.getPraise());
        // Selected state follows hadPraise on every bind, so a recycled row does not keep the
        // previous comment's selected look.
        holder.likeTv.setSelected(commentInfo.hadPraise());
        // The reply block shows only for a comment with a parent; both branches set visibility
        // because rows are recycled.
        if (commentInfo.getParent() == null) {
            holder.replyLayout.setVisibility(View.GONE);
        } else {
            holder.replyLayout.setVisibility(View.VISIBLE);
            NewsCommentInfo.ParentEntity parent = commentInfo.getParent();
            holder.replyUserTv.setText(parent.getUsername());
            holder.replyContentTv.setText(parent.getMessage());
        }
        holder.contentTv.setText(commentInfo.getMessage());
        // The comment is stored as the tag of both clickable views so the shared listener can tell
        // which comment was tapped without a listener per row; each bind overwrites the tag.
        holder.likeTv.setTag(commentInfo);
        holder.likeTv.setOnClickListener(itemClickListener);
        holder.itemView.setTag(commentInfo);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    public CommentItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NewsCommentInfo;
    }

    public void setActionListener(CommentActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Assigned in the field initializer, so it exists before bindComment first runs and is shared
     * by all rows. It returns without action when the tag is not a NewsCommentInfo or no listener
     * is set. Otherwise it dispatches by view id: like_tv goes to onLikeClick, content_layout to
     * onContentClick, and any other id does nothing.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!(v.getTag() instanceof NewsCommentInfo) || actionListener == null) return;
            NewsCommentInfo commentInfo = (NewsCommentInfo) v.getTag();
            switch (v.getId()) {
                case R.id.like_tv:
                    actionListener.onLikeClick(commentInfo);
                    break;
                case R.id.content_layout:
                    actionListener.onContentClick(commentInfo);
                    break;
            }
        }
    };

    static class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.user_tv)
        TextView userTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.like_tv)
        TextView likeTv;
        @BindView(R.id.reply_user_tv)
        TextView replyUserTv;
        @BindView(R.id.reply_content_tv)
        TextView replyContentTv;
        @BindView(R.id.reply_layout)
        LinearLayout replyLayout;
        @BindView(R.id.content_tv)
        TextView contentTv;

        CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Registered through setActionListener; each callback receives the comment bound to the tapped
     * row.
     */
    public interface CommentActionListener {
        void onContentClick(NewsCommentInfo commentInfo);

        void onLikeClick(NewsCommentInfo commentInfo);
    }
}
