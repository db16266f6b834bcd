/*
 * Renders NewsCommentInfo entries of a multi-type RecyclerView list as comment rows.
 * onCreateViewHolder inflates the row layout, and CommentHolder binds its child views by id.
 * onBindViewHolder fills in the avatar, name, date, like count and state, the quoted parent
 * comment when there is one, and the message. Clicks on the like label and on the whole row go
 * through one CommentClickListener, which reports them to the CommentItemListener set with
 * setListener.
 */
package com.lansator.bst.biz.homepage.column.comment;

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
import com.lansator.course.model.free.column.NewsCommentInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class CommentItemDelegate extends BaseItemDelegate<NewsCommentInfo, CommentItemDelegate.CommentHolder> {

    /**
     * One listener instance serves every row; it tells rows apart by the comment stored in each
     * view's tag, not by holder.
     */
    private View.OnClickListener clickListener = new CommentClickListener(this);

    private Context context;

    /**
     * Package-private so CommentClickListener can read it; while it is null, clicks are ignored.
     */
    CommentItemListener listener;

    public CommentItemDelegate(Context context) {
        this.context = context;
    }

    public void setListener(CommentItemListener listener) {
        this.listener = listener;
    }

    public interface CommentItemListener {
        void onReply(NewsCommentInfo commentInfo);

        void onLike(NewsCommentInfo commentInfo);
    }


    @Override
    public CommentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        View view = inflater.inflate(R.layout.item_column_comment_list, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, NewsCommentInfo item, RecyclerView.Adapter adapter, CommentHolder holder, int position) {
        //头像logo
        ImageLoader.load(item.getAvatar_url(),
                holder.logoIv, 18, R.drawable.bg_default_header_small);
        // 用户名称
        holder.userTv.setText(item.getUsername());
        holder.dateTv.setText(item.getDate());

        holder.likeTv.setText(item.getPraise());
        // The selected state follows hadPraise(), so a praised comment shows its label selected.
        holder.likeTv.setSelected(item.hadPraise());

        // Holders are reused, so the reply block must be hidden explicitly for comments without a
        // parent, or a previous row's quote would remain.
        if (item.getParent() == null) {
            holder.replyLayout.setVisibility(View.GONE);
        } else {
            holder.replyLayout.setVisibility(View.VISIBLE);
            NewsCommentInfo.ParentEntity parent = item.getParent();
            holder.replyUserTv.setText(parent.getUsername());
            holder.replyContentTv.setText(parent.getMessage());
        }

        holder.contentTv.setText(item.getMessage());

        // Tags are reset on every bind because recycled views would otherwise carry the previous
        // row's comment into the click handler.
        holder.likeTv.setTag(item);
        holder.likeTv.setOnClickListener(clickListener);

        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The delegate claims any NewsCommentInfo item in the adapter's list.
        return item instanceof NewsCommentInfo;

    }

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
}
