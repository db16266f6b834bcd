/*
 * Binds the expert's answered questions from a list the caller supplies. Each holder routes taps
 * on five views through one onClick. That method works out the row's position when the tap happens
 * and turns the tapped view into a type code for the page's listener. The page sets maxMarkCount
 * before binding, so every row reserves the same number of lines for dislike marks.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IViewHolder;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ask.AskLookerList;

import java.util.List;

/**
 * The answered questions of the signed-in expert (分享 and 回答 tabs): the asker and question, the
 * answer's play bubble, the asker's dislike marks and the comment count. Each tap goes to the
 * listener as a type with the row's position: 1 reward, 2 share, 3 comment, 4 buy, 5 play, 6 open.
 */
public class ExpertQuestionReplyAdapter extends RecyclerView.Adapter<ExpertQuestionReplyAdapter.ReplyVH> {
    private final Context context;
    private final List<AskLookerList.QuestionsEntity> questions;
    /**
     * Null until setOnReplyClickListener is called. While it is null, every tap in ReplyVH is
     * dropped.
     */
    private OnReplyClickListener listener;
    /**
     * Every row keeps lines for this many marks, so the rows below the marks line up.
     */
    private int maxMarkCount;

    public ExpertQuestionReplyAdapter(Context context, List<AskLookerList.QuestionsEntity> questions) {
        this.context = context;
        this.questions = questions;
    }

    public void setOnReplyClickListener(OnReplyClickListener listener) {
        this.listener = listener;
    }

    /**
     * At 0, which is the default, the marks line is hidden on every row.
     */
    public void setMaxMarkCount(int maxMarkCount) {
        this.maxMarkCount = maxMarkCount;
    }

    public AskLookerList.QuestionsEntity getItem(int position) {
        return questions.get(position);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public ReplyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplyVH(LayoutInflater.from(context).inflate(R.layout.item_expert_question_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(ReplyVH holder, int position) {
        AskLookerList.QuestionsEntity question = getItem(position);
        holder.nameTv.setText(question.getUser() == null ? "" : question.getUser().getName());
        holder.contentTv.setText(question.getContent());
        // The comment count is shown as a plain number from its int value.
        holder.commentTv.setText(String.valueOf(question.getCommentCountInt()));

        AskLookerList.ReplyInfoEntity reply = question.getReplyInfo();
        // Without a reply, the length text is cleared and the play text below falls to "点击播放",
        // because isLocked is false for a null reply.
        holder.lengthTv.setText(reply == null ? "" : reply.getMediaLength());
        // isLocked checks that reply is not null, so getSinglePrice is called only on an existing
        // reply. A price of "8" shows as "8V偷偷听".
        holder.playTv.setText(isLocked(reply) ? String.format("%sV偷偷听", reply.getSinglePrice()) : "点击播放");

        // The marks "a,b" show one a line; a row with fewer marks keeps the empty lines.
        AskLookerList.UnlikeEntity unliked = question.getUnLikedInfo();
        // A missing unliked-info object or an empty mark gives empty text.
        String marks = unliked == null || TextUtils.isEmpty(unliked.getMark()) ? "" : unliked.getMark().replace(",", "\n");
        holder.markTv.setVisibility(maxMarkCount > 0 ? View.VISIBLE : View.GONE);
        if (maxMarkCount > 0) {
            // setLines fixes the height at that many lines. For example, with a maximum of 3, the
            // mark "a,b" becomes "a\nb" and leaves one blank line, so rows with fewer marks stay
            // as tall as the row with the most.
            holder.markTv.setLines(maxMarkCount);
        }
        holder.markTv.setText(marks);
    }

    /**
     * A paid answer that the member has not bought and that is not free for a while.
     */
    static boolean isLocked(AskLookerList.ReplyInfoEntity reply) {
        // For example, a paid, unbought answer with freeSecond 15 is not locked, and neither is
        // any answer whose needPay is false.
        return reply != null && reply.getNeedPay() && !reply.getIHasPayed() && reply.getFreeSecond() == 0;
    }

    public interface OnReplyClickListener {
        void onReplyMenuClick(int type, int position, ExpertQuestionReplyAdapter adapter, View view);
    }

    /**
     * This is an inner class, not a static one, so onClick can read the outer listener and call
     * getItem and isLocked on the current list.
     */
    public class ReplyVH extends IViewHolder implements View.OnClickListener {
        final TextView nameTv;
        final TextView contentTv;
        final TextView playTv;
        final TextView lengthTv;
        final TextView markTv;
        final TextView commentTv;

        ReplyVH(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.answer_asker_name_tv);
            contentTv = (TextView) itemView.findViewById(R.id.answer_question_content_tv);
            playTv = (TextView) itemView.findViewById(R.id.answer_play_tv);
            lengthTv = (TextView) itemView.findViewById(R.id.answer_media_length_tv);
            markTv = (TextView) itemView.findViewById(R.id.answer_mark_tv);
            commentTv = (TextView) itemView.findViewById(R.id.answer_comment_tv);
            // The row itself and four child views share this one handler. The view's id picks the
            // type code.
            itemView.setOnClickListener(this);
            playTv.setOnClickListener(this);
            commentTv.setOnClickListener(this);
            itemView.findViewById(R.id.answer_tip_tv).setOnClickListener(this);
            itemView.findViewById(R.id.answer_share_tv).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, not when the row was bound. A negative
            // value means the row is no longer tied to an item, and such a tap is dropped.
            int position = getIAdapterPosition();
            if (listener == null || position < 0) {
                return;
            }
            int id = v.getId();
            int type;
            if (id == R.id.answer_tip_tv) {
                type = 1;
            } else if (id == R.id.answer_share_tv) {
                type = 2;
            } else if (id == R.id.answer_comment_tv) {
                type = 3;
            } else if (id == R.id.answer_play_tv) {
                // The play button's code depends on the item's state when it is tapped: 4 if the
                // answer is still locked, 5 once it can be played.
                type = isLocked(getItem(position).getReplyInfo()) ? 4 : 5;
            } else {
                // Any view not matched above, which is the row itself, gives 6.
                type = 6;
            }
            listener.onReplyMenuClick(type, position, ExpertQuestionReplyAdapter.this, v);
        }
    }
}
