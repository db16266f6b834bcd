/*
 * Binds one question into its row views and routes each tapped action to a ContentHolderListener,
 * choosing between two sets of methods by the type given at construction. bind stores the entity
 * that onClick later reads, so a tap before any bind, or with no listener set, does nothing.
 * setListener and setContentHolderListener assign the same field, so the setter called last wins.
 */
package com.lansator.sportsapp.biz.ask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.ImageLoaders;
import com.lansator.sportsapp.biz.image.ImageRequest;
import com.lansator.sportsapp.model.ask.AskLookerList;

import java.util.Locale;

/**
 * One question of the ask pages (item_ask_lookers): the asker, the question, the expert's answer with
 * its play bubble, and the tip, comment, share and input actions. A list row (QuestionLookerAdapter2)
 * hands its actions to the list's set of listener methods; the question page's header
 * (AskDetailActivity, type {@link #TYPE_DETAIL}) to the page's set.
 */
public class QuestionContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Any type other than TYPE_DETAIL, including TYPE_LIST, routes taps to the list methods.
     */
    public static final int TYPE_LIST = 1;
    public static final int TYPE_DETAIL = 2;

    private final Context context;
    private final int type;
    /**
     * Null until a setter runs; onClick ignores taps while it is null.
     */
    private ContentHolderListener listener;
    private AskLookerList.QuestionsEntity entity;

    private final ImageView userAvatarIv;
    private final TextView userNameTv;
    private final TextView timeTv;
    private final TextView priceTv;
    private final TextView contentTv;
    private final ImageView expertAvatarIv;
    private final TextView expertNameTv;
    private final TextView playTv;
    private final TextView mediaLengthTv;
    private final TextView playTimesTv;
    private final TextView commentCountTv;

    public QuestionContentHolder(Context context, View itemView) {
        // The two-argument form makes a list row.
        this(context, itemView, TYPE_LIST);
    }

    public QuestionContentHolder(Context context, View itemView, int type) {
        super(itemView);
        this.context = context;
        this.type = type;
        userAvatarIv = (ImageView) itemView.findViewById(R.id.question_content_user_avatar_iv);
        userNameTv = (TextView) itemView.findViewById(R.id.question_content_user_name_tv);
        timeTv = (TextView) itemView.findViewById(R.id.question_content_time_tv);
        priceTv = (TextView) itemView.findViewById(R.id.question_content_price_tv);
        contentTv = (TextView) itemView.findViewById(R.id.question_content_content_tv);
        expertAvatarIv = (ImageView) itemView.findViewById(R.id.question_content_expert_avatar_iv);
        expertNameTv = (TextView) itemView.findViewById(R.id.question_content_expert_name_tv);
        playTv = (TextView) itemView.findViewById(R.id.question_content_play_tv);
        mediaLengthTv = (TextView) itemView.findViewById(R.id.question_content_media_length_tv);
        playTimesTv = (TextView) itemView.findViewById(R.id.question_content_play_times_tv);
        commentCountTv = (TextView) itemView.findViewById(R.id.question_content_comment_count_tv);
        // Five views take taps, all handled by onClick in this holder: play, comment count, ask,
        // tip and share.
        playTv.setOnClickListener(this);
        commentCountTv.setOnClickListener(this);
        itemView.findViewById(R.id.question_content_ask_tv).setOnClickListener(this);
        itemView.findViewById(R.id.question_content_tip_tv).setOnClickListener(this);
        itemView.findViewById(R.id.question_content_share_tv).setOnClickListener(this);
    }

    public void setListener(ContentHolderListener listener) {
        this.listener = listener;
    }

    public void setContentHolderListener(ContentHolderListener listener) {
        this.listener = listener;
    }

    /**
     * The row reads only its question; the position stays with the adapter's callback.
     */
    public void bind(AskLookerList.QuestionsEntity entity, int position) {
        bind(entity);
    }

    public void bind(AskLookerList.QuestionsEntity entity) {
        this.entity = entity;
        // A null entity is stored too, so later taps are ignored, but the views keep the text of
        // the earlier question.
        if (entity == null) {
            return;
        }
        AskLookerList.UserEntity user = entity.getUser();
        // With no user, the avatar and the name are left as they were.
        if (user != null) {
            loadImage(user.getHeadImage(), userAvatarIv);
            userNameTv.setText(user.getName());
        }
        timeTv.setText(entity.getCreateTime());
        // The price gets a V suffix, e.g. 10 becomes 10V.
        priceTv.setText(String.format("%sV", entity.getPriceStr()));
        contentTv.setText(entity.getContent());
        commentCountTv.setText(String.valueOf(entity.getCommentCountInt()));

        AskLookerList.ReplyInfoEntity reply = entity.getReplyInfo();
        // With no reply, every answer view is cleared, so a recycled row does not keep another
        // question's answer.
        if (reply == null) {
            expertAvatarIv.setImageDrawable(null);
            expertNameTv.setText(null);
            mediaLengthTv.setText(null);
            playTimesTv.setText(null);
            playTv.setText(null);
            return;
        }
        if (reply.getReplyerInfo() != null) {
            loadImage(reply.getReplyerInfo().getHeadImage(), expertAvatarIv);
            expertNameTv.setText(reply.getReplyerInfo().getName());
        }
        mediaLengthTv.setText(reply.getMediaLength());
        // Media type 1 gives 看 in the locked play label; any other type gives 听.
        boolean isVideo = entity.getMediaTypeInt() == 1;
        // Free time comes before the lock: any positive freeSecond shows 限时免费, whether or not the
        // answer is paid.
        if (reply.getFreeSecond() > 0) {
            // 限时免费: the play count gives way to the minutes left, e.g. 150 seconds show 还剩2分钟.
            playTv.setText("限时免费");
            // Integer division rounds down, so 59 seconds show 还剩0分钟.
            playTimesTv.setText(String.format(Locale.CHINESE, "还剩%d分钟", reply.getFreeSecond() / 60));
        } else {
            // For example, a play count of 12 shows 12次播放.
            playTimesTv.setText(String.format("%s次播放", reply.getPlayCount()));
            // A locked answer shows its single price and verb, e.g. price 5 on a video gives
            // 5V偷偷看; an open one shows 点击播放.
            playTv.setText(isLocked(reply)
                    ? String.format("%sV偷偷%s", reply.getSinglePrice(), isVideo ? "看" : "听") : "点击播放");
        }
    }

    /**
     * A paid answer that the member has not bought and that is not free for a while.
     */
    private static boolean isLocked(AskLookerList.ReplyInfoEntity reply) {
        // All three must hold, so any nonzero freeSecond, even a negative one, leaves the answer
        // unlocked.
        return reply.getNeedPay() && !reply.getIHasPayed() && reply.getFreeSecond() == 0;
    }

    private void loadImage(String url, ImageView target) {
        // Each load uses login_head as its placeholder, for the user and the expert avatars alike.
        ImageLoaders.getInstance().load(new ImageRequest.Builder()
                .setUrl(url)
                .setPlaceholder(R.drawable.login_head)
                .setTarget(target)
                .build());
    }

    @Override
    public void onClick(View v) {
        if (listener == null || entity == null) {
            return;
        }
        boolean detail = type == TYPE_DETAIL;
        int id = v.getId();
        if (id == R.id.question_content_play_tv) {
            // Locked is worked out again at tap time from the stored entity, so it matches the
            // last bind; a question with no reply counts as not locked.
            boolean locked = entity.getReplyInfo() != null && isLocked(entity.getReplyInfo());
            // On the question page, a locked answer goes to buying and an open one to playing.
            if (detail) {
                if (locked) listener.onBuyClick(entity);
                else listener.onPlayClick(entity);
            } else {
                // The list asks before it charges for the answer (onDeleteQuestion), else plays it.
                if (locked) listener.onDeleteQuestion(entity);
                else listener.onQuestionClick(entity);
            }
        } else if (id == R.id.question_content_tip_tv) {
            // Tip goes to onPayClick on the page and to showAwardDialog in the list, each with the
            // tapped view as its anchor.
            if (detail) listener.onPayClick(v);
            else listener.showAwardDialog(v);
        } else if (id == R.id.question_content_comment_count_tv) {
            // Comment count goes to onReplyClick on the page and to showActionPopup in the list.
            if (detail) listener.onReplyClick(v);
            else listener.showActionPopup(v);
        } else if (id == R.id.question_content_ask_tv) {
            // Ask goes to onAskClick on the page and to showEditPopup in the list.
            if (detail) listener.onAskClick(v);
            else listener.showEditPopup(v);
        } else if (id == R.id.question_content_share_tv) {
            // Share goes to onPaidPlayClick on the page and to onShareQuestion in the list; both
            // receive the entity.
            if (detail) listener.onPaidPlayClick(entity);
            else listener.onShareQuestion(entity);
        }
    }

    /**
     * The actions of one question. A list row calls the list's methods, the question page's header
     * the page's; each page implements its own set.
     */
    public interface ContentHolderListener {
        // list row
        default void onItemChanged() {
        }

        /**
         * Every method defaults to doing nothing, so a page overrides only the actions it handles,
         * and a tap routed to one it leaves out is dropped.
         */
        default void showAwardDialog(View anchor) {
        }

        default void showEditPopup(View anchor) {
        }

        default void showActionPopup(View anchor) {
        }

        default void onShareQuestion(AskLookerList.QuestionsEntity question) {
        }

        /**
         * Called by a list row's play tap when the answer is locked.
         */
        default void onDeleteQuestion(AskLookerList.QuestionsEntity question) {
        }

        /**
         * Called by a list row's play tap when the answer is not locked.
         */
        default void onQuestionClick(AskLookerList.QuestionsEntity question) {
        }

        // question page
        default void onAskClick(View view) {
        }

        default void onPayClick(View view) {
        }

        default void onReplyClick(View view) {
        }

        /**
         * Called by the question page's play tap when the answer is not locked.
         */
        default void onPlayClick(AskLookerList.QuestionsEntity entity) {
        }

        /**
         * Called by the question page's share tap.
         */
        default void onPaidPlayClick(AskLookerList.QuestionsEntity entity) {
        }

        /**
         * Called by the question page's play tap when the answer is locked.
         */
        default void onBuyClick(AskLookerList.QuestionsEntity entity) {
        }

        default void onDismiss() {
        }
    }
}
