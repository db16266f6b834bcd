/*
 * Binds answered questions to cards: a media icon and bubble chosen by media type, play and
 * counter labels chosen by the payment state, replier details, and three click handlers. On each
 * bind, the shared VideoPlayerCore is checked to find the card whose media is playing. That card
 * gets an animated icon, which a posted AudioAnimationStarter starts later through the shared
 * animationDrawable field.
 */
package com.lansator.sportsapp.adapter.question;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.myquestion.ConsultModel.QuestionsEntity;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import java.util.List;

public class QuestionCardAdapter extends CircularRecyclerAdapter<QuestionsEntity> {
    ValueCallback2 itemClickListener;
    private VideoPlayerCore mediaPlayer;
    /**
     * Replaced each time a playing card is bound, so the posted starter starts the drawable from
     * the most recent such bind.
     */
    AnimationDrawable animationDrawable;

    public QuestionCardAdapter(Context context, int layoutId, List<QuestionsEntity> data) {
        super(context, layoutId, data);
        // The player reference is fetched once in the constructor and checked on every bind.
        mediaPlayer = VideoPlayerCore.getInstance();
    }

    public void setItemClickListener(ValueCallback2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(CommonViewHolder holder, final QuestionsEntity question) {
        int mediaType = question.getMediaType();
        // Media types other than 1 and 2 leave the icon and bubble background unchanged at this
        // step.
        if (mediaType == 1) {
            holder.setImageRes(R.id.image_view, R.drawable.icon_question_video);
            holder.setBackgroundRes(R.id.ll_payview, R.drawable.bg_question_bubble_video);
        } else if (mediaType == 2) {
            holder.setImageRes(R.id.image_view, R.drawable.icon_question_audio);
            holder.setBackgroundRes(R.id.ll_payview, R.drawable.bg_question_bubble_audio);
        }
        // needPay 0 shows the play prompt plus either the remaining free minutes or the play
        // count. needPay 1 shows the single price, with 看 for video or 听 otherwise. Any other
        // value leaves both labels unchanged.
        switch (question.getReplyInfo().getNeedPay()) {
            case 0:
                holder.setText3(R.id.tv_play, "点击播放");
                if (question.getReplyInfo().getFreeSecond() > 0) {
                    // Integer division truncates to whole minutes, so 150 free seconds shows "还剩 2
                    // 分钟".
                    holder.setText3(R.id.freeSecond, "还剩 " + question.getReplyInfo().getFreeSecond() / 60 + " 分钟");
                } else {
                    holder.setText3(R.id.freeSecond, question.getReplyInfo().getPlayCount() + " 次播放");
                }
                break;
            case 1:
                holder.setText3(R.id.tv_play, question.getReplyInfo().getSinglePrice() + " 元偷偷" + (question.getMediaType() == 1 ? "看" : "听"));
                holder.setText3(R.id.freeSecond, question.getReplyInfo().getPlayCount() + " 次播放");
                break;
        }

        // A card counts as playing only if the player's title equals this answer's media URL.
        if (mediaPlayer.isPlaying() && TextUtils.equals(mediaPlayer.getTitle(), question.getReplyInfo().getMediaUrl())) {

            holder.setInvisible(R.id.tv_play, false);
            ImageView iv = holder.findView(R.id.image_view);
            iv.setImageResource(R.drawable.anim_icon_question_audio);
            // AnimationDrawable.start does nothing while the drawable is already running, so
            // stopping it first makes the posted start play from the first frame.
            animationDrawable = (AnimationDrawable) iv.getDrawable();
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            // Start the animation once the view has been laid out
            iv.post(new AudioAnimationStarter(this));
        } else {
            AppLog.logInfo("aaaa", "显示？？？？");
            // Every card that is not playing gets the static audio icon here, which overrides the
            // video icon set above for media type 1.
            holder.setImageRes(R.id.image_view, R.drawable.icon_question_audio);
            holder.setInvisible(R.id.tv_play, true);
        }

        // The follow icon depends on isAttention: 0 shows the unlike drawable, and any other value
        // shows the like drawable.
        holder.setText3(R.id.tv_content, question.getContent())
                .loadImage(R.id.circleimage, question.getReplyInfo().getReplyerInfo().getHeadImage())
                .setText3(R.id.tv_name, question.getReplyInfo().getReplyerInfo().getName())
                .setText3(R.id.description, question.getReplyInfo().getReplyerInfo().getDescription())
                .setImageRes(R.id.isAttention, question.getReplyInfo().getReplyerInfo().getIsAttention() == 0
                        ? R.drawable.icon_question_expert_unlike : R.drawable.icon_question_expert_like)
                .setOnClickListener2(R.id.ll_payview, new CardPayViewClickListener(this, question, holder))
                .setOnClickListener2(R.id.isAttention, new CardFollowClickListener(this, holder))
                .setOnClickListener2(R.id.ll_view, new CardDetailClickListener(this, question));
    }
}
