/*
 * Binds the rows of the answered-questions list and sends two kinds of tap, on the follow button
 * and on the whole row, to one listener. The page calls updateAttention after a follow change and
 * then redraws the list. It calls updateFooter to drive the load-more row that the base adapter
 * adds after the items.
 */
package com.lansator.sportsapp.adapter.ask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.model.ask.AskLookerList;

/**
 * The answered questions others can listen to (约问首页): the question and its asker, the expert who
 * answered with a follow button, and the answer's play button with its length and, for a paid
 * answer not yet bought, its price. Taps on the follow button and on the row go to the action
 * listener with the row's adapter position.
 */
public class QuestionLookerAdapter extends LoadMoreRecyclerAdapter<AskLookerList.QuestionsEntity, QuestionLookerAdapter.LookerVH> {

    /**
     * Stays null until setActionListener is called. Both tap handlers read it at tap time, so a
     * listener set after the rows were bound still hears later taps.
     */
    private LookerItemActionListener actionListener;

    public QuestionLookerAdapter(Context context) {
        super(context);
    }

    public void setActionListener(LookerItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Marks every answer of the expert as followed (1) or not (0); the caller redraws the list.
     */
    public void updateAttention(String expertId, int isAttention) {
        // Changes only the models, so rows already on screen keep their old label until they are
        // bound again. Items with no reply or no replyer are skipped.
        for (AskLookerList.QuestionsEntity item : getItems()) {
            AskLookerList.ReplyerInfoEntity replyer = item.getReplyInfo() == null ? null : item.getReplyInfo().getReplyerInfo();
            // TextUtils.equals also treats two null ids as equal, so a null expertId matches
            // replyers that have no id.
            if (replyer != null && TextUtils.equals(replyer.getId(), expertId)) {
                replyer.setIsAttention(isAttention);
            }
        }
    }

    /**
     * The load-more row shows while more pages exist.
     */
    public void updateFooter(boolean loading, boolean hasMore) {
        setLoadingAndLoadMore(loading, hasMore);
    }

    @Override
    public LookerVH createItemViewHolder(ViewGroup parent, int viewType) {
        return new LookerVH(inflater.inflate(R.layout.item_question_looker, parent, false));
    }

    @Override
    public void bindItemViewHolder(LookerVH holder, final int position) {
        // A null item leaves the holder as it is, with no text set and no listeners added.
        final AskLookerList.QuestionsEntity item = getItem(position);
        if (item == null) {
            return;
        }
        // A question with no user shows an empty asker name.
        holder.askerTv.setText(item.getUser() == null ? "" : item.getUser().getName());
        holder.contentTv.setText(item.getContent());
        AskLookerList.ReplyInfoEntity reply = item.getReplyInfo();
        if (reply != null && reply.getReplyerInfo() != null) {
            AskLookerList.ReplyerInfoEntity expert = reply.getReplyerInfo();
            imageLoader.displayImage(expert.getHeadImage(), holder.expertAvatarIv, loginHeadOptions);
            holder.expertNameTv.setText(expert.getName());
            // The selected state and the label both come from the same flag, so the button's style
            // and its text always agree.
            holder.attentionTv.setSelected(expert.isAttention());
            holder.attentionTv.setText(expert.isAttention() ? "已关注" : "关注");
        }
        if (reply != null) {
            // Only a paid answer that has not been bought and has no free seconds is locked. For
            // example, needPay true, not paid, freeSecond 0 and a price of "10" gives "10V偷偷听".
            // The same answer with freeSecond 30 shows "点击播放".
            boolean locked = reply.getNeedPay() && !reply.getIHasPayed() && reply.getFreeSecond() == 0;
            holder.playTv.setText(locked ? String.format("%sV偷偷听", reply.getSinglePrice()) : "点击播放");
            holder.lengthTv.setText(reply.getMediaLength());
        }
        // Each bind sets a new listener that holds this row's item and the position it was bound
        // at, and it replaces the listener from the holder's previous use.
        holder.attentionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAttentionClick(item, position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemClick(item, position);
                }
            }
        });
    }

    /**
     * Both callbacks receive the question model and the position the row was bound at.
     */
    public interface LookerItemActionListener {
        void onAttentionClick(AskLookerList.QuestionsEntity question, int position);

        void onItemClick(AskLookerList.QuestionsEntity question, int position);
    }

    public static class LookerVH extends RecyclerView.ViewHolder {
        final TextView askerTv;
        final TextView contentTv;
        final ImageView expertAvatarIv;
        final TextView expertNameTv;
        final TextView attentionTv;
        final TextView playTv;
        final TextView lengthTv;

        /**
         * The child views are looked up once per holder and reused on every bind.
         */
        LookerVH(View itemView) {
            super(itemView);
            askerTv = (TextView) itemView.findViewById(R.id.looker_asker_tv);
            contentTv = (TextView) itemView.findViewById(R.id.looker_content_tv);
            expertAvatarIv = (ImageView) itemView.findViewById(R.id.looker_expert_avatar_iv);
            expertNameTv = (TextView) itemView.findViewById(R.id.looker_expert_name_tv);
            attentionTv = (TextView) itemView.findViewById(R.id.looker_attention_tv);
            playTv = (TextView) itemView.findViewById(R.id.looker_play_tv);
            lengthTv = (TextView) itemView.findViewById(R.id.looker_length_tv);
        }
    }
}
