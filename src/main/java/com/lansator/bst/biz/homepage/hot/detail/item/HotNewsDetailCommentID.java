/*
 * Binds a comment entry into its row and routes taps back through a single listener. The delegate
 * hands itself to every holder it creates, so each holder reads the delegate's current listener at
 * tap time. Binding stores the shown comment on the holder for the click handler to pass on. The
 * replied-to block is shown or hidden on each bind, depending on whether the comment has a parent.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.free.column.NewsCommentInfo;
import com.lansator.bst.model.home.hot.HotNewsDetailCommentItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A comment row of the hot news detail page (item_column_comment_list): avatar, name, date,
 * praise count, the replied comment if any, and the text. Tapping the row replies, tapping the
 * praise count praises.
 */
public class HotNewsDetailCommentID extends BaseItemDelegate<HotNewsDetailCommentItem, HotNewsDetailCommentID.CommentHolder> {

    public interface HotNewsDetailCommentListener {
        void onReplyClick(HotNewsDetailCommentItem item);

        void onPraiseClick(HotNewsDetailCommentItem item);
    }

    private HotNewsDetailCommentListener listener;

    /**
     * Holders read this field when tapped, so a listener set or replaced later still reaches rows
     * already on screen; until one is set, taps do nothing.
     */
    public void setListener(HotNewsDetailCommentListener listener) {
        this.listener = listener;
    }

    @Override
    public CommentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing this delegate lets the holder reach the listener without copying it.
        return new CommentHolder(inflater.inflate(R.layout.item_column_comment_list, parent, false), this);
    }

    @Override
    public void onBindViewHolder(List<?> items, HotNewsDetailCommentItem item, RecyclerView.Adapter adapter, CommentHolder holder, int position) {
        // Stored first, so a tap on a recycled row reports the comment it shows now and not the
        // one bound before.
        holder.item = item;
        ImageLoader.load(item.getAvatar_url(), holder.logoIv, 18, R.drawable.bg_default_header_small);
        holder.userTv.setText(item.getUsername());
        holder.dateTv.setText(item.getDate());
        holder.likeTv.setText(item.getPraise());
        // The praise view's selected state follows hasPrainse(), and it is set on every bind
        // because a recycled row keeps the state of its previous comment.
        holder.likeTv.setSelected(item.hasPrainse());
        NewsCommentInfo.ParentEntity replied = item.getParent();
        // Visibility is set on both branches because a recycled row may still show the reply block
        // of an earlier comment.
        if (replied == null) {
            holder.replyLayout.setVisibility(View.GONE);
        } else {
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.replyUserTv.setText(replied.getUsername());
            holder.replyContentTv.setText(replied.getMessage());
        }
        holder.contentTv.setText(item.getMessage());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HotNewsDetailCommentItem;
    }

    public static class CommentHolder extends RecyclerView.ViewHolder {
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

        final HotNewsDetailCommentID delegate;
        HotNewsDetailCommentItem item;

        CommentHolder(View itemView, HotNewsDetailCommentID delegate) {
            super(itemView);
            this.delegate = delegate;
            ButterKnife.bind(this, itemView);
        }

        /** Praise count or, for any other view (the row itself, item_layout), reply. */
        @OnClick({R.id.like_tv, R.id.item_layout})
        public void onClick(View view) {
            // Ignores taps that come before the first bind or while no listener is set.
            if (item == null || delegate.listener == null) {
                return;
            }
            if (view.getId() == R.id.like_tv) {
                delegate.listener.onPraiseClick(item);
            } else {
                delegate.listener.onReplyClick(item);
            }
        }
    }
}
