/*
 * Displays answered questions with the replier's profile, a follow button and a play or buy button
 * for the media reply. Every tap passes through ItemClickListener. It first tells the outside
 * listener, then starts playback, the buy dialog or a follow request, depending on the view's id.
 * Follow and buy results come back through the AttentionCallback and CommentCallback methods.
 * Because those callbacks carry no row, the adapter keeps the pending expert id, follow flag and
 * buy position in fields. Audio plays in the shared VideoPlayerCore, and playingPosition,
 * playingHolder and audioLoading decide which row shows the playing state when bindMediaState
 * runs.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IViewHolder;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.api.ask.callback.AttentionCallback;
import com.lansator.api.data.listener.CommentCallback;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.biz.image.ImageLoaders;
import com.lansator.sportsapp.biz.image.ImageRequest;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.bookask.BuyReplyResult;
import com.lansator.sportsapp.model.evbus.ExpertAttentionEvent;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.dialog.AlertDialog;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class AskQuestionAdapter extends RecyclerView.Adapter<AskQuestionAdapter.AskQuestionVH>
        implements AttentionCallback, CommentCallback {
    Context context;
    FragmentManager fragmentManager;
    private List<AskLookerList.QuestionsEntity> questions;
    private int videoColor;
    private int audioColor;
    private int orangeColor;
    SportsApi attentionPresenter;
    LoadingDialog2 attentionDialog;

    private static final String VIDEO_TYPE = "1";
    private static final String AUDIO_TYPE = "2";

    /**
     * The three background colors are resolved once here, so binds don't have to look them up each
     * time. One SportsApi and one loading dialog are reused for every follow request, and the same
     * dialog is dismissed when a buy result arrives.
     */
    public AskQuestionAdapter(Context context, FragmentManager fm, List<AskLookerList.QuestionsEntity> questions) {
        this.context = context;
        this.fragmentManager = fm;
        this.questions = questions;
        videoColor = context.getResources().getColor(R.color.video_color_bg);
        audioColor = context.getResources().getColor(R.color.audio_color_bg);
        orangeColor = context.getResources().getColor(R.color.orange);

        attentionPresenter = new SportsApi();
        attentionDialog = new LoadingDialog2();
    }

    public AskLookerList.QuestionsEntity getItem(int position) {
        return questions.get(position);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public AskQuestionVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_ask_question, parent, false);
        return new AskQuestionVH(view);
    }

    private void showInsufficientBalanceDialog() {
        AlertDialog dialog = AlertDialog.newInstance(new AlertDialog.Builder()
                .setTitle("提示").setTitleColor(R.color.primary_text_color)
                .setMessage("余额不足").setMessageColor(R.color.primary_text_color)
                .setNegativeButton("取消", R.color.primary_text_color)
                .setPositiveButton("去充值", R.color.primary_text_color));
        // The listener gets this adapter and the dialog so that it can act on the chosen button.
        // The dialog is shown with the "not_amount" tag.
        dialog.setOnButtonClickListener(new AskQuestionDialogClickListener(this, dialog));
        dialog.show(fragmentManager, "not_amount");
    }

    @Override
    public void onBindViewHolder(AskQuestionVH holder, int position) {
        AskLookerList.QuestionsEntity question = getItem(position);
        question.getUser();
        question.getEventInfo();
        AskLookerList.ReplyInfoEntity replyInfo = question.getReplyInfo();
        AskLookerList.ReplyerInfoEntity replyer = replyInfo.getReplyerInfo();

        holder.contentTv.setText(question.getContent());
        // 回复者资料
        ImageLoaders.getInstance().load(new ImageRequest.Builder()
                .setUrl(replyer.getHeadImage())
                .setPlaceholder(R.drawable.login_head)
                .setTarget(holder.headerIv)
                .build());
        // A reply with no media length counts as text, and the seconds label is hidden. A length
        // of "30" shows as 30".
        boolean isTxt = TextUtils.isEmpty(replyInfo.getMediaLength());
        holder.secondTv.setText(String.format("%s\"", replyInfo.getMediaLength()));
        holder.secondTv.setVisibility(isTxt ? View.GONE : View.VISIBLE);

        holder.replyNameTv.setText(replyer.getName());
        holder.replyIntroTv.setText(replyer.getDescription());
        // The follow button's selected state and its label both come from the replier's flag, so
        // the two always match.
        boolean isAttention = replyer.isAttention();
        holder.attentionTv.setSelected(isAttention);
        holder.attentionTv.setText(isAttention ? "已关注" : "关注");

        // 绑定音视频状态
        bindMediaState(holder, question);
    }

    @Override
    public void onBindViewHolder(AskQuestionVH holder, int position, List<Object> payloads) {
        // A non-empty payload means a partial update: only the media area is rebound, from the
        // question in the first payload. onBuyResult sends such a payload. Any payload passed here
        // must be a QuestionsEntity, or the cast throws.
        if (payloads != null && !payloads.isEmpty()) {
            AskLookerList.QuestionsEntity question = (AskLookerList.QuestionsEntity) payloads.get(0);
            if (question != null) {
                bindMediaState(holder, question);
            }
        } else
            super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * 绑定音像状态
     */
    private void bindMediaState(AskQuestionVH holder, AskLookerList.QuestionsEntity question) {
        AskLookerList.ReplyInfoEntity replyInfo = question.getReplyInfo();
        String type = question.getMediaType();
        String singlePrice = replyInfo.getSinglePrice();
        int freeSecond = replyInfo.getFreeSecond();
        // The expression reduces to "needs pay and not yet paid". The flag is true only for a
        // locked reply, and that is the case the buy dialog handles.
        boolean isPaid = replyInfo.getNeedPay() && (!replyInfo.getNeedPay() || !replyInfo.getIHasPayed());
        boolean isFreeListen = freeSecond > 0;
        boolean isVideo = VIDEO_TYPE.equals(type);
        if (isFreeListen) {
            holder.mediaActionTv.setText("限时免费听");
            // Integer division rounds down, so 150 free seconds show as 2 minutes and 59 seconds
            // show as 0.
            int minute = freeSecond / 60;
            holder.freeSecondPlayCountTv.setText(String.format(Locale.CHINESE, "还剩%d分钟", minute));
        } else {
            holder.freeSecondPlayCountTv.setText(String.format(Locale.CHINESE, "%d次播放", replyInfo.getPlayCountInt()));
            // A locked reply shows the price and a verb based on the media type. A price of "5" on
            // a video reads "5V偷偷看".
            holder.mediaActionTv.setText(!isPaid ? "点击播放" : String.format(Locale.CHINESE, "%sV偷偷%s", singlePrice, isVideo ? "看" : "听"));
        }


        // Any media type other than "1" takes the audio branch. Only audio rows can show the
        // playing state.
        if (VIDEO_TYPE.equals(type)) {
            holder.mediaRl.getBackground().setColorFilter(isFreeListen ? orangeColor : videoColor, PorterDuff.Mode.SRC_ATOP);
            holder.mediaIconIv.setImageResource(R.drawable.icon_question_video);
        } else {
            holder.mediaRl.getBackground()
                    .setColorFilter(isFreeListen ? orangeColor : audioColor, PorterDuff.Mode.SRC_ATOP);
            holder.mediaIconIv.setImageResource(R.drawable.icon_question_audio_anim4);
            // When a recycled holder is bound to the playing position, it becomes playingHolder.
            // That keeps the later refreshes in playMedia and stopPlayback aimed at the holder now
            // showing that row.
            boolean isPlaying = playingPosition == holder.getIAdapterPosition();
            if (isPlaying) {
                playingHolder = holder;
                holder.mediaActionTv.setText(audioLoading ? "" : "请稍后...");
                // The animation drawable is started only when audioLoading is set. The null check
                // guards against the resource not yielding a drawable.
                if (audioLoading) {
                    holder.mediaIconIv.setImageResource(R.drawable.anim_audio);
                    AnimationDrawable drawable = (AnimationDrawable) holder.mediaIconIv.getDrawable();
                    if (drawable != null) {
                        drawable.start();
                    }
                }
            }
        }

        // 绑定点击事件
        ItemClickListener clickListener = new ItemClickListener();
        clickListener.setViewHolder(holder);
        holder.mediaRl.setOnClickListener(clickListener);
        holder.attentionTv.setOnClickListener(clickListener);
        holder.itemView.setOnClickListener(clickListener);
    }

    private OnQuestionActionListener questionActionListener;

    public void setOnQuestionActionListener(OnQuestionActionListener listener) {
        this.questionActionListener = listener;
    }

    public interface OnQuestionActionListener {
        void onItemAction(View view, AskQuestionVH holder, AskQuestionAdapter adapter);
    }

    private class ItemClickListener implements View.OnClickListener {
        private AskQuestionVH holder;

        public void setViewHolder(AskQuestionVH holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // The outside listener hears about every tap first, and then the built-in handling
            // still runs.
            if (questionActionListener != null) {
                questionActionListener.onItemAction(v, holder, AskQuestionAdapter.this);
            }

            int id = v.getId();
            if (id == R.id.media_rl) {
                // 点击播放
                AskLookerList.QuestionsEntity question = getItem(holder.getIAdapterPosition());
                AskLookerList.ReplyInfoEntity replyInfo = question.getReplyInfo();
                boolean isPaid = replyInfo.getNeedPay() && (!replyInfo.getNeedPay() || !replyInfo.getIHasPayed());
                boolean isVideo = VIDEO_TYPE.equals(question.getMediaType());

                if (isPaid) {    // 未购买
                    // 弹出购买对话框
                    showBuyDialog(holder.getIAdapterPosition(), question);
                } else {
                    // Video goes to AskUtils and is played outside this adapter. Audio plays in
                    // the adapter's shared player.
                    if (isVideo) {
                        AskUtils.playQuestionMedia(context, question);
                    } else {
                        playMedia(holder);
                    }
                }
            } else if (id == R.id.attention_tv) {
                // 关注
                AskLookerList.QuestionsEntity question1 = getItem(holder.getIAdapterPosition());
                // The callback does not return the expert or the requested state, so both are
                // saved here for onAttentionResult. The request sets the opposite of the replier's
                // current follow state.
                pendingExpertId = question1.getReplyInfo().getReplyerInfo().getId();
                pendingAttention = !question1.getReplyInfo().getReplyerInfo().isAttention();
                // The isAdded check keeps the dialog fragment from being shown a second time while
                // it is already added.
                if (!attentionDialog.isAdded()) {
                    attentionDialog.show(fragmentManager, "attention_dialog");
                }
                attentionPresenter.setExpertFollow(context, "tag", pendingExpertId, pendingAttention, AskQuestionAdapter.this);
            }
        }
    }

    private String pendingExpertId;     // 等待处理结果的专家id
    private boolean pendingAttention;

    @Override
    public void onAttentionResult(int action, @Nullable ABaseModel model) {
        // A toast appears for every result. Only HTTP 200 changes the follow state, and the dialog
        // is closed in every case.
        String msg = ResultMessageUtil.getMessage(model, "关注成功", "关注失败");
        ToastUtil.getInstance(context).show(msg);

        if (action == HttpURLConnection.HTTP_OK) {
            setExpertAttention(pendingExpertId, pendingAttention);
            // The event lets other subscribers to the default EventBus update the same expert's
            // follow state.
            EventBus.getDefault().post(new ExpertAttentionEvent(pendingExpertId,pendingAttention));
        }

        // 关闭对话框
        if (attentionDialog.isAdded()) {
            attentionDialog.dismiss();
        }
    }

    /**
     * 设置关注
     */
    public void setExpertAttention(String expertId, boolean isAttention) {
        // Every question answered by this expert is updated, not just the first one, and the list
        // is redrawn once at the end. expertId must not be null, because equals is called on it.
        boolean isChange = false;
        if (questions != null && !questions.isEmpty()) {
            for (AskLookerList.QuestionsEntity question : questions) {
                if (expertId.equals(question.getReplyInfo().getReplyerInfo().getId())) {
                    isChange = true;
                    question.getReplyInfo().getReplyerInfo().setIsAttention(isAttention ? 1 : 0);
                }
            }
        }

        if (isChange) {
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBuyResult(int action, @Nullable BuyReplyResult result) {
        // 关闭对话框
        if (attentionDialog.isAdded()) {
            attentionDialog.dismiss();
        }
        // The toast shows before the null check, so a null result still gives feedback. Only the
        // HTTP action code decides success. The result's own code is read only to detect the
        // balance cases -2 and -3.
        String msg = ResultMessageUtil.getMessage(result, "购买成功", "购买失败");
        ToastUtil.getInstance(context).show(msg);

        if (result == null)
            return;

        int code = result.getCode();

        if (action == 200) {
            String mediaUrl = result.getData().getMediaUrl();
            // A purchased row is marked paid with the string "1" and given the returned media URL.
            // Passing the question as the payload rebinds only its media area, so the button turns
            // to "点击播放".
            if (pendingBuyPosition != -1) {
                AskLookerList.QuestionsEntity question = getItem(pendingBuyPosition);
                question.getReplyInfo().setiHasPayed("1");
                question.getReplyInfo().setMediaUrl(mediaUrl);
                notifyItemChanged(pendingBuyPosition, question);
            }
        } else if (code == -2 || code == -3) {      // 余额不足
            showInsufficientBalanceDialog();
        }
    }

    /**
     * Holds the row a buy dialog was opened for, and -1 means none. onBuyResult reads it because
     * the result carries no row.
     */
    private int pendingBuyPosition = -1;

    private void showBuyDialog(int position, AskLookerList.QuestionsEntity question) {
        this.pendingBuyPosition = position;
        String msg;
        String singlePrice = question.getReplyInfo().getSinglePrice();
        // The price is put into a string resource and the text is parsed as HTML, so the resource
        // can use markup. The dialog listener gets the question so it knows which reply to buy.
        msg = context.getString(R.string.buy_reply_media, singlePrice);
        AlertDialog dialog = AlertDialog.newInstance(new AlertDialog.Builder()
                .setTitle("是否购买?").setTitleColor(R.color.primary_text_color)
                .setMessage(Html.fromHtml(msg)).setMessageColor(R.color.primary_text_color)
                .setNegativeButton("取消", R.color.primary_text_color)
                .setPositiveButton("购买", R.color.primary_text_color));
        dialog.setOnButtonClickListener(new AskQuestionReplyClickListener(this, dialog, question));
        dialog.show(fragmentManager, null);
    }


    /**
     * playingPosition holds the row whose audio is active, and -1 means none. playingHolder holds
     * the view showing it. bindMediaState reads audioLoading to pick the loading label and the
     * animation.
     */
    int playingPosition = -1;
    AskQuestionVH playingHolder;
    boolean audioLoading;
    private void playMedia(AskQuestionVH holder) {
        // The new position is recorded before the old row is refreshed, so that row rebinds as no
        // longer playing.
        playingPosition = holder.getIAdapterPosition();
        AskLookerList.QuestionsEntity question = getItem(playingPosition);
        if (playingHolder != null) {
            // 恢复上一个
            notifyItemChanged(playingHolder.getIAdapterPosition());
        }
        playingHolder = holder;
        String url = question.getReplyInfo().getMediaUrl();
        VideoPlayerCore player = VideoPlayerCore.getInstance();
        // There is a single shared player, so it is stopped before the new source is set. The new
        // listeners get this adapter and replace those from any earlier row.
        player.stop();
        player.setDataSource(url);
        player.setTitle(url);
        holder.mediaActionTv.setText("请稍候...");

        player.setOnPreparedListener(new AskQuestionPreparedListener(this, question));
        player.setOnCompletionListener(new AskQuestionCompletionListener(this));
        player.setOnErrorListener(new AskQuestionErrorListener(this));
    }

    public void stopPlayback() {
        VideoPlayerCore player = VideoPlayerCore.getInstance();
        player.stop();
        // The position is cleared before the refresh, so the rebound row drops its playing state.
        // With no holder recorded, nothing is redrawn.
        if (playingHolder != null) {
            playingPosition = -1;
            notifyItemChanged(playingHolder.getIAdapterPosition());
        }
    }

    public static class AskQuestionVH extends IViewHolder {

        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.media_icon_iv)
        ImageView mediaIconIv;
        @BindView(R.id.media_action_tv)
        TextView mediaActionTv;
        @BindView(R.id.free_second_play_count_tv)
        TextView freeSecondPlayCountTv;
        @BindView(R.id.media_rl)
        RelativeLayout mediaRl;
        @BindView(R.id.second_tv)
        TextView secondTv;
        @BindView(R.id.header_iv)
        CircularImageView headerIv;
        @BindView(R.id.reply_name_tv)
        TextView replyNameTv;
        @BindView(R.id.reply_intro_tv)
        TextView replyIntroTv;
        @BindView(R.id.attention_tv)
        TextView attentionTv;

        public AskQuestionVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
