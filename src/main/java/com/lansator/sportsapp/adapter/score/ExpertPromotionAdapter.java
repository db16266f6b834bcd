/*
 * Binds a mixed list of four row kinds chosen by each item's getTypeView(): two section titles,
 * recommended expert products, and paid or free consult question replies. Layouts come from
 * ExpertPromotionLayoutProvider. Binding code only sets view state and attaches click listener
 * objects, each of which receives this adapter. The shared VideoPlayerCore singleton is checked
 * during binding, so the row whose reply media is currently playing shows an animated icon.
 */
package com.lansator.sportsapp.adapter.score;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseModelAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.myquestion.ConsultModel;
import com.lansator.sportsapp.model.score.ExpertPromotionModel;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import java.util.List;

public class ExpertPromotionAdapter extends BaseModelAdapter<ExpertPromotionModel> {

    /**
     * Values of getTypeView() handled in bindItem; an item with any other value is left unbound.
     */
    static final int TYPE_RELATED_TITLE = 0;
    static final int TYPE_RECOMMEND_EXPERT = 1;
    static final int TYPE_CONSULT_QUESTION = 2;
    static final int TYPE_CONSULT_TITLE = 3;
    /**
     * Process-wide player shared with other screens; bindItem only queries whether it is playing
     * and what title it holds.
     */
    private VideoPlayerCore videoPlayer = VideoPlayerCore.getInstance();
    ValueCallback2 callback;
    /**
     * Holds the animation of the most recently bound playing row and is replaced on each such
     * bind; FlipperStartTask receives the adapter, not the drawable.
     */
    AnimationDrawable playingAnimation;

    public ExpertPromotionAdapter(Context context, List<ExpertPromotionModel> list) {
        super(context, list, new ExpertPromotionLayoutProvider());
    }

    public void setCallback(ValueCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void bindItem(CommonViewHolder holder, ExpertPromotionModel item) {
        switch (item.getTypeView()) {
            case TYPE_RELATED_TITLE:
                holder.setText3(R.id.title_tv, "本场相关推介");
                break;
            case TYPE_RECOMMEND_EXPERT:
                ExpertListData data = item.getmExpertListData();
                // Expert image is loaded with an 8dp size argument, converted to pixels for the
                // current screen density.
                ImageLoaderHelper2.getInstance().displayImageWithSize(data.getImgUrl(), (ImageView) holder.findView(R.id.recommend_expert_img_iv), AbViewUtil.dip2px(context, 8.0F));
                holder.setText3(R.id.recommend_name_tv, data.getProductName())
                        .setText3(R.id.recommend_desc_tv, data.getDescribe())
                        .setVisible(R.id.price_type, !TextUtils.isEmpty(data.getPriceType()));

                // Rotation is reapplied on every bind because row views are recycled.
                com.nineoldandroids.view.ViewHelper.setRotation(holder.findView(R.id.recommend_win_streak_tv), 20f);
                // With no win title, both win badges are hidden and the power-type badge is shown
                // only if a power type name exists.
                if (TextUtils.isEmpty(data.getWinTitle())) {
                    holder.setVisible(R.id.recommend_win_count_tv, false)
                            .setVisible(R.id.recommend_win_streak_tv, false);
                    if (TextUtils.isEmpty(data.getPowerTypeName())) {
                        holder.setVisible(R.id.recommend_expert_type_tv, false);
                    } else {
                        holder.setVisible(R.id.recommend_expert_type_tv, true)
                                .setText3(R.id.recommend_expert_type_tv, data.getPowerTypeName())
                                .setBackgroundRes(R.id.recommend_expert_type_tv,R.drawable.red_bounced_solid);
                    }


                } else {
                    // A win title hides the power-type badge; titles containing "连" go to the
                    // rotated streak badge, all others to the count badge.
                    holder.setVisible(R.id.recommend_expert_type_tv, false);
                    if (data.getWinTitle().contains("连")) {
                        holder.setVisible(R.id.recommend_win_streak_tv, true)
                                .setVisible(R.id.recommend_win_count_tv, false)
                                .setText3(R.id.recommend_win_streak_tv, data.getWinTitle());
                    } else {
                        holder.setVisible(R.id.recommend_win_count_tv, true)
                                .setVisible(R.id.recommend_win_streak_tv, false)
                                .setText3(R.id.recommend_win_count_tv, data.getWinTitle());
                    }
                }

                holder.itemView.setOnClickListener(new ProductDetailClickListener(this, data));

                //产品类型，2:重心产品 3：绝杀产品
                if (data.getGrade() == 2) {
                    holder.setVisible(R.id.recommend_expert_grade_tv, true).setText3(R.id.recommend_expert_grade_tv, "重心")
                            .setBackgroundRes(R.id.recommend_expert_grade_tv, R.drawable.shape_stroke_orange_corner)
                            .setTextColorValue(R.id.recommend_expert_grade_tv, context.getResources().getColor(R.color.main_color));
                } else if (data.getGrade() == 3) {
                    holder.setVisible(R.id.recommend_expert_grade_tv, true).setText3(R.id.recommend_expert_grade_tv, "绝杀")
                            .setBackgroundRes(R.id.recommend_expert_grade_tv, R.drawable.shape_stroke_red_corner)
                            .setTextColorValue(R.id.recommend_expert_grade_tv, context.getResources().getColor(R.color.new_referral_red));
                } else {
                    // Any grade other than 2 or 3 hides the badge, so a recycled row cannot keep
                    // an earlier row's label.
                    holder.setVisible(R.id.recommend_expert_grade_tv, false);
                }

                // Price text is set on every bind, even when the branches below hide it.
                holder.setText3(R.id.recommend_expert_price_tv, data.getNewWebServicePrice());
                // A positive new-message count shows the date line. Power type "3" formats it as
                // cpNo, league and time; any other type formats it as time and service type.
                if (data.getNewMessageCount() > 0) {
                    holder.setVisible(R.id.recommend_expert_detail_tv, false)
                            .setVisible(R.id.recommend_expert_date_info_tv, true);
                    if ("3".equals(data.getPowerType())) {
                        holder.setVisible(R.id.recommend_expert_date_info_tv, true).setText3(R.id.recommend_expert_date_info_tv,
                                StringUtils.formatText(data.getCpNo()) + " " + StringUtils.formatText(data.getNewWebServiceLeague()) + " "
                                        + StringUtils.formatText(data.getNewWebServiceTime()));
                    } else {
                        holder.setText3(R.id.recommend_expert_date_info_tv,
                                StringUtils.formatText(data.getNewWebServiceTime()) + " " + StringUtils.formatText(data.getNewWebServiceType()));
                    }
                    // Read state counts only when the user id is not "0"; with user id "0" every
                    // row shows price and the new-product marker.
                    if (!TextUtils.equals(AppState.getUserId(), "0") && data.isNewWebServiceIsRead()) {
                        holder.setVisible(R.id.recommend_expert_price_tv, false)
                                .setVisible(R.id.recommend_expert_read_tv, true)
                                .setInvisible(R.id.recommend_expert_product_new_iv, false);
                    } else {
                        holder.setVisible(R.id.recommend_expert_price_tv, true)
                                .setVisible(R.id.recommend_expert_read_tv, false)
                                .setVisible(R.id.recommend_expert_product_new_iv, true);
                    }
                } else {
                    // date_info is hidden and then shown in the same chain; the later call wins,
                    // so it ends visible.
                    holder.setVisible(R.id.recommend_expert_price_tv, false)
                            .setVisible(R.id.recommend_expert_date_info_tv, false)
                            .setVisible(R.id.recommend_expert_read_tv, false)
                            .setVisible(R.id.recommend_expert_product_new_iv, false)
                            .setVisible(R.id.recommend_expert_date_info_tv, true);
                }
                // The gold icon shows only when desc is exactly "1".
                boolean equals = "1".equals(data.getDesc());
                holder.setVisible(R.id.recommend_expert_gold_iv, equals);
                break;
            case TYPE_CONSULT_TITLE:
                holder.setText3(R.id.title_tv, "约问专家");
                break;
            case TYPE_CONSULT_QUESTION:
                ConsultModel.QuestionsEntity questionsEntity = item.getQuestionsEntity();
                // Media type 1 uses the video icon and bubble, 2 the audio ones; any other value
                // sets neither.
                switch (questionsEntity.getMediaType()) {
                    case 1:
                        holder.setImageRes(R.id.image_view, R.drawable.icon_question_video)
                                .setBackgroundRes(R.id.ll_payview, R.drawable.bg_question_bubble_video);
                        break;
                    case 2:
                        holder.setImageRes(R.id.image_view, R.drawable.icon_question_audio)
                                .setBackgroundRes(R.id.ll_payview, R.drawable.bg_question_bubble_audio);
                        break;
                }
                // needPay 0 is free playback. A positive freeSecond is shown in whole minutes by
                // integer division, e.g. 150 seconds gives "还剩 2 分钟"; otherwise the play count is
                // shown. needPay 1 shows single price plus "元偷偷看" for video or "元偷偷听" otherwise.
                // Any other value sets neither text.
                switch (questionsEntity.getReplyInfo().getNeedPay()) {
                    case 0:
                        holder.setText3(R.id.tv_play, "点击播放");
                        if (questionsEntity.getReplyInfo().getFreeSecond() > 0) {
                            holder.setText3(R.id.freeSecond, "还剩 " + questionsEntity.getReplyInfo().getFreeSecond() / 60 + " 分钟");
                        } else {
                            holder.setText3(R.id.freeSecond, questionsEntity.getReplyInfo().getPlayCount() + " 次播放");
                        }
                        break;
                    case 1:
                        holder.setText3(R.id.tv_play, questionsEntity.getReplyInfo().getSinglePrice() + " 元偷偷" + (questionsEntity.getMediaType() == 1 ? "看" : "听"))
                                .setText3(R.id.freeSecond, questionsEntity.getReplyInfo().getPlayCount() + " 次播放");
                        break;
                }
                // Show the playing animation when this reply's media is the one currently playing
                if (videoPlayer.isPlaying() && TextUtils.equals(videoPlayer.getTitle(), questionsEntity.getReplyInfo().getMediaUrl())) {
                    holder.setInvisible(R.id.tv_play, false);
                    ImageView view = (ImageView) holder.findView(R.id.image_view);
                    // The animated drawable is set first so getDrawable returns it. A running one
                    // is stopped, and the start is posted so it runs on the UI thread after the
                    // current bind finishes.
                    view.setImageResource(R.drawable.anim_icon_question_audio);
                    playingAnimation = (AnimationDrawable) view.getDrawable();
                    if (playingAnimation.isRunning()) {
                        playingAnimation.stop();
                    }
                    view.post(new FlipperStartTask(this));
                } else {
                    holder.setInvisible(R.id.tv_play, true);
                }
                // isAttention 0 shows the unlike icon and any other value the like icon. The
                // bubble, attention icon and whole question area each get their own listener.
                holder.setText3(R.id.tv_content, questionsEntity.getContent())
                        .loadImage(R.id.circleimage, questionsEntity.getReplyInfo().getReplyerInfo().getHeadImage())
                        .setText3(R.id.tv_name, questionsEntity.getReplyInfo().getReplyerInfo().getName())
                        .setText3(R.id.description, questionsEntity.getReplyInfo().getReplyerInfo().getDescription())
                        .setImageRes(R.id.isAttention, questionsEntity.getReplyInfo().getReplyerInfo().getIsAttention() == 0 ? R.drawable.icon_question_expert_unlike : R.drawable.icon_question_expert_like)
                        .setOnClickListener2(R.id.ll_payview, new QuestionItemClickListener(this, questionsEntity, holder))
                        .setOnClickListener2(R.id.isAttention, new PositionClickListener(this, holder))
                        .setOnClickListener2(R.id.ll_view, new QuestionClickListener(this, questionsEntity));
                break;
        }

    }
}
