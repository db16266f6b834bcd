package com.lansator.sportsapp.adapter.ask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.model.ask.AskDetailComment;

/**
 * The comments under a question: the page's header view first, then one row per comment (avatar,
 * name, time, text and like count), then the load-more row while more pages exist. A tap on the
 * like count goes to the comment listener with the row's adapter position.
 */
public class QuestionCommentAdapter extends LoadMoreRecyclerAdapter<AskDetailComment.CommentsEntity, QuestionCommentAdapter.CommentHolder> {

    OnCommentLikeListener listener;

    public QuestionCommentAdapter(Context context) {
        super(context);
    }

    public void setCommentListener(OnCommentLikeListener listener) {
        this.listener = listener;
    }

    public void addHeaderView(View headerView) {
        setHeaderView(headerView);
    }

    public void clearItems() {
        clear();
    }

    /**
     * Shows the load-more row ("加载中...") while more pages exist, and hides it after the last page.
     */
    public void setHasMore(boolean loading, boolean hasMore) {
        setLoadingAndLoadMore(loading, hasMore);
    }

    @Override
    public CommentHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(inflater.inflate(R.layout.item_question_comment, parent, false));
    }

    @Override
    public void bindItemViewHolder(CommentHolder holder, int position) {
        AskDetailComment.CommentsEntity comment = getItem(position);
        if (comment == null) {
            return;
        }
        imageLoader.displayImage(comment.getHeadImage(), holder.avatarIv, loginHeadOptions);
        holder.nameTv.setText(comment.getNickName());
        holder.timeTv.setText(comment.getCreateTime());
        holder.contentTv.setText(comment.getContent());
        holder.likeTv.setText(String.valueOf(comment.getLikedCount()));
        holder.likeTv.setSelected(comment.iHasLike());
        holder.likeTv.setOnClickListener(new CommentClickListener(this, comment, position));
    }

    public interface OnCommentLikeListener {
        void onLike(AskDetailComment.CommentsEntity comment, int position);
    }

    public static class CommentHolder extends RecyclerView.ViewHolder {
        final ImageView avatarIv;
        final TextView nameTv;
        final TextView timeTv;
        final TextView contentTv;
        final TextView likeTv;

        CommentHolder(View itemView) {
            super(itemView);
            avatarIv = (ImageView) itemView.findViewById(R.id.question_comment_avatar_iv);
            nameTv = (TextView) itemView.findViewById(R.id.question_comment_name_tv);
            timeTv = (TextView) itemView.findViewById(R.id.question_comment_time_tv);
            contentTv = (TextView) itemView.findViewById(R.id.question_comment_content_tv);
            likeTv = (TextView) itemView.findViewById(R.id.question_comment_like_tv);
        }
    }
}
