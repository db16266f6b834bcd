/*
 * Binds a user's questions to one of two row layouts, chosen by question status. Pending and
 * expired questions get a compact row with an HTML price-and-status label; answered questions get
 * a card with a play bubble. Each bind follows three steps: check the shared player for the
 * playing item, set layout visibility and status-specific fields, then fill whichever layout is
 * visible and attach its handlers. Bubble and follow clicks reach the host through
 * itemClickListener as maps; row clicks open the detail screen.
 */
package com.lansator.sportsapp.adapter.question;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.myquestion.ConsultModel.QuestionsEntity;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import java.util.List;

public class QuestionListAdapter extends CircularRecyclerAdapter<QuestionsEntity> {
    /**
     * Written by the status 0 and 2 cases of the switch and read by the first-layout binding later
     * in the same convert call.
     */
    String statusText;
    ValueCallback2 itemClickListener;
    private AnimationDrawable animationDrawable;
    private VideoPlayerCore mediaPlayer;

    public QuestionListAdapter(Context context, int layoutId, List<QuestionsEntity> data) {
        super(context, layoutId, data);
        // The player reference is fetched once in the constructor and checked on every bind.
        mediaPlayer = VideoPlayerCore.getInstance();
    }

    public void setItemClickListener(ValueCallback2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(CommonViewHolder holder, final QuestionsEntity question) {
        // The item whose media is currently playing shows the running audio animation
        final boolean isPlayingItem = mediaPlayer.isPlaying() && TextUtils.equals(mediaPlayer.getTitle(), question.getReplyInfo().getMediaUrl());
        // A row counts as playing only if the player's title equals its media URL. The status
        // cases below use this flag so they do not overwrite the animated icon.
        if (isPlayingItem) {
            holder.setInvisible(R.id.tv_play, false);
            ImageView iv = holder.findView(R.id.image_view);
            iv.setImageResource(R.drawable.anim_icon_question_audio);
            animationDrawable = (AnimationDrawable) iv.getDrawable();
            // A running AnimationDrawable ignores start, so stopping it first makes it play from
            // the first frame.
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            // Unlike QuestionCardAdapter, the animation starts right away instead of through a
            // posted Runnable.
            animationDrawable.start();
        } else {
            holder.setInvisible(R.id.tv_play, true);
            holder.setImageRes(R.id.image_view, R.drawable.icon_question_audio);
        }
        // Statuses 0 and 2 select the first layout, and 1 and 3 select the second. Any other
        // status leaves both layouts' visibility as it was.
        switch (question.getQuestionStatus()) {
            case 0:
                holder.setVisible(R.id.ll_viewone, true);
                holder.setVisible(R.id.ll_viewtwo, false);
                // For a price of 5, this gives a "5 V" span followed by the 待回答 span, each with
                // its own font color; Html.fromHtml renders it below.
                statusText = "<font color='#F19301'>" + question.getPrice() + " V</font><font color='#50D4B3'> 待回答 </font>";
                break;
            case 1:
                holder.setVisible(R.id.ll_viewone, false);
                holder.setVisible(R.id.ll_viewtwo, true);
                // Status 1 rows show the play count, while status 3 rows show the remaining free
                // minutes instead.
                holder.setText3(R.id.freeSecond, question.getReplyInfo().getPlayCount() + " 次播放");
                int mediaType1 = question.getMediaType();
                if (mediaType1 == 1) {
                    if (!isPlayingItem) holder.setImageRes(R.id.image_view, R.drawable.icon_question_video);
                    holder.setBackgroundRes(R.id.ll_payview, R.drawable.bg_question_bubble_video);
                } else if (mediaType1 == 2) {
                    if (!isPlayingItem) holder.setImageRes(R.id.image_view, R.drawable.icon_question_audio);
                    holder.setBackgroundRes(R.id.ll_payview, R.drawable.bg_question_bubble_audio);
                }
                break;
            case 2:
                holder.setVisible(R.id.ll_viewone, true);
                holder.setVisible(R.id.ll_viewtwo, false);
                statusText = "<font color='#969696'>" + question.getPrice()
                        + " V</font><font color='#AAAAAA'>  已过期 </font>";
                break;
            case 3:
                holder.setVisible(R.id.ll_viewone, false);
                holder.setVisible(R.id.ll_viewtwo, true);
                // Free seconds are shown as whole minutes, so 90 seconds shows "还剩 1 分钟".
                holder.setText3(R.id.freeSecond, "还剩 " + question.getReplyInfo().getFreeSecond() / 60 + " 分钟");
                // The video or audio background set below replaces this free background for media
                // types 1 and 2, so it stays only for other media types.
                holder.setBackgroundRes(R.id.ll_payview, R.drawable.bg_question_bubble_free);
                int mediaType2 = question.getMediaType();
                if (mediaType2 == 1) {
                    if (!isPlayingItem) holder.setImageRes(R.id.image_view, R.drawable.icon_question_video);
                    holder.setBackgroundRes(R.id.ll_payview, R.drawable.bg_question_bubble_video);
                } else if (mediaType2 == 2) {
                    if (!isPlayingItem) holder.setImageRes(R.id.image_view, R.drawable.icon_question_audio);
                    holder.setBackgroundRes(R.id.ll_payview, R.drawable.bg_question_bubble_audio);
                }
                break;
        }


        // Reading visibility back from the views means the binding follows whatever state the
        // switch, or the recycled view, left behind.
        if (holder.findView(R.id.ll_viewone).getVisibility() == View.VISIBLE) {
            // Fills the compact row with the question text, creation time, replier details and the
            // HTML status label. The follow icon and the whole row each get their own handler.
            holder.setText3(R.id.textView, question.getContent())
                    .setText3(R.id.tv_time, question.getCreateTime())
                    .loadImage(R.id.head, question.getReplyInfo().getReplyerInfo().getHeadImage())
                    .setText3(R.id.name, question.getReplyInfo().getReplyerInfo().getName())
                    .setText3(R.id.tv_dsc, question.getReplyInfo().getReplyerInfo().getDescription())
                    .setText2(R.id.tv_price, Html.fromHtml(statusText))
                    .setImageRes(R.id.isAttentionone, question.getReplyInfo().getReplyerInfo().getIsAttention() == 0
                            ? R.drawable.icon_question_expert_unlike : R.drawable.icon_question_expert_like)
                    .setOnClickListener2(R.id.isAttentionone, new FollowButtonClickListener(this, holder))
                    .setOnClickListener2(R.id.ll_viewone, new PaidQuestionClickListener(this, question));
        }
        // This check runs independently of the one above; for statuses 0 to 3, the switch sets the
        // two layouts to opposite visibility.
        if (holder.findView(R.id.ll_viewtwo).getVisibility() == View.VISIBLE) {
            // The bubble reports pay clicks, the icon reports follow clicks, and the rest of the
            // card opens the detail screen without checking the status.
            holder.setText3(R.id.tv_content, question.getContent())
                    .loadImage(R.id.circleimage, question.getReplyInfo().getReplyerInfo().getHeadImage())
                    .setText3(R.id.tv_name, question.getReplyInfo().getReplyerInfo().getName())
                    .setText3(R.id.description, question.getReplyInfo().getReplyerInfo().getDescription())
                    .setImageRes(R.id.isAttention, question.getReplyInfo().getReplyerInfo().getIsAttention() == 0
                            ? R.drawable.icon_question_expert_unlike : R.drawable.icon_question_expert_like)
                    .setOnClickListener2(R.id.ll_payview, new PayViewClickListener(this, question, holder))
                    .setOnClickListener2(R.id.isAttention, new FollowCardClickListener(this, holder))
                    .setOnClickListener2(R.id.ll_viewtwo, new QuestionDetailClickListener(this, question));
        }
    }
}
