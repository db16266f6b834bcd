/*
 * Lets an expert answer a user's question with a recorded video or audio clip. The question
 * arrives as a Parcelable extra (see newIntent) and fills the header views. A video comes back
 * from RecordMediaActivity through onActivityResult, and an audio clip comes from the
 * AudioRecordButton callback. Both paths set duration and hasRecordedMedia before
 * refreshMediaState swaps the record buttons for the playback card and the reply button.
 * Confirming the dialog leads to submitReply, and a 200 reply result posts ReplyQuestionEvent on
 * EventBus and closes the screen.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ucloud.ufilesdk.UFileClient;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.api.service.callback.ModelView;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.biz.image.ImageLoaders;
import com.lansator.sportsapp.biz.image.ImageRequest;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.evbus.ReplyQuestionEvent;
import com.lansator.sportsapp.util.AudioPlayer;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.dialog.AlertDialog;
import com.lansator.sportsapp.widget.voice.AudioRecordButton;
import com.ucloud.common.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

import java.net.HttpURLConnection;

/**
 * 专家回答提问
 */

public class ExpertReplyActivity extends AbstractActivity implements ModelView,AudioRecordButton.AudioRecordFinishListener{
    static final String TAG = ExpertReplyActivity.class.getSimpleName();

    /**
     * Key of the Parcelable QuestionsEntity; newIntent writes it and loadQuestion reads it back.
     */
    public static final String EXTRA_QUESTION = "question";
    /**
     * Values for mediaType. refreshMediaState treats 1 as video and gives any other value,
     * including the initial 0, the audio look.
     */
    private static final int MEDIA_TYPE_VIDEO = 1;
    private static final int MEDIA_TYPE_AUDIO = 2;

    @BindView(R.id.header_iv)
    CircularImageView headerIv;
    @BindView(R.id.expert_header_iv)
    CircularImageView expertHeaderIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.match_content_tv)
    TextView matchContentTv;
    @BindView(R.id.media_ll)
    LinearLayout mediaLl;
    @BindView(R.id.media_rl)
    RelativeLayout mediaRl;
    @BindView(R.id.second_tv)
    TextView secondTv;
    @BindView(R.id.media_icon_iv)
    ImageView mediaIconIv;
    @BindView(R.id.media_action_tv)
    TextView mediaActionTv;
    @BindView(R.id.video_tv)
    TextView videoTv;
    @BindView(R.id.audio_tv)
    AudioRecordButton audioTv;
    @BindView(R.id.video_audio_ll)
    LinearLayout videoAudioLl;
    @BindView(R.id.reply_tv)
    TextView replyTv;

    /**
     * Colours resolved once in onCreate and applied as a SRC_ATOP filter on the media card
     * background.
     */
    private int videoColor;
    private int audioColor;
    /**
     * True only when the latest clip has a positive length. It decides whether the record row or
     * the playback card is visible.
     */
    private boolean hasRecordedMedia;
    /**
     * Play address returned by RecordMediaActivity. It is used to play the video and is sent as
     * the answer in submitReply for a non-audio reply.
     */
    private String playSite;
    /**
     * Formatted length of the latest clip, shown in secondTv and sent with the answer.
     */
    String duration;
    AskLookerList.QuestionsEntity question;
    SportsApi presenter;
    LoadingDialog2 progressDialog3;
    int mediaType;
    // 视频是否已处理完毕，可以播放
    boolean mediaRecordFinished;
    // 录音文件路径
    String mediaPath;

    private AnimationDrawable audioAnimation;

    /**
     * CountDownTimer of 5000 ms with 1000 ms ticks. It is started whenever media is shown and
     * cancelled when media is removed or the activity is destroyed.
     */
    private CountDownTimer playTimer = new ExpertReplyCountDownTimer(this, 5 * 1000, 1 * 1000);


    @OnClick({R.id.back_iv, R.id.close_voice_tv, R.id.media_rl, R.id.video_tv, R.id.reply_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.close_voice_tv:
                // Discards the clip only in the UI. mediaPath, playSite and mediaType keep their
                // values until the next recording replaces them.
                hasRecordedMedia = false;
                refreshMediaState();
                break;
            case R.id.media_rl:
                // A video plays only after mediaRecordFinished is set; until then a toast says it
                // may still need time to process.
                if (mediaType == MEDIA_TYPE_VIDEO) {
                    if (mediaRecordFinished) {
                        // mediaType is copied onto the question as a string before the question
                        // and playSite go to AskUtils.playMedia.
                        question.setMediaType(String.valueOf(mediaType));
                        AskUtils.playMedia(this,question, playSite);
                    } else {
                        showToast("已录制完毕,可能需要一段时间处理");
                    }
                } else if (mediaType == MEDIA_TYPE_AUDIO) {
                    playAudio();
                }
                break;
            case R.id.video_tv:
                Intent intent = new Intent(this, RecordMediaActivity.class);
                intent.putExtra("media_type", 1);
                startActivityForResult(intent, 200);
                // mediaType is set to video as soon as the recorder opens, before any result
                // arrives, so it stays video even if the recording is cancelled.
                mediaType = MEDIA_TYPE_VIDEO;
                break;
            case R.id.reply_tv:
                showConfirmDialog();
                break;
        }
    }

    private void showConfirmDialog() {
        // Confirmation dialog. Only the positive button gets a listener:
        // ReplySubmitClickListener2, built with this activity and the dialog.
        final AlertDialog dialog = AlertDialog.newInstance(new AlertDialog.Builder()
                .setTitle("提示").setMessage("是否确定回复")
                .setNegativeButton("取消", R.color.primary_text_color)
                .setPositiveButton("确定", R.color.primary_text_color));

        dialog.setOnPositiveClickListener(new ReplySubmitClickListener2(this, dialog));
        dialog.show(getSupportFragmentManager(), "commit_question");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result leaves the media state untouched. The request code is not checked, so
        // any OK result with extras is taken as a recording.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            long liveTime = bundle.getLong("live_time");
            duration = StringUtil.getTimeFormatString(liveTime);
            playSite = bundle.getString("live_play_site");
            // Example: a live_time of 0 gives hasRecordedMedia false, so the record buttons stay
            // visible and the timer is cancelled.
            hasRecordedMedia = liveTime > 0;
            refreshMediaState();
        }

    }

    final void submitReply() {
        // An audio clip is first uploaded from the local mediaPath, with UploadResultListener
        // receiving the outcome. Any other type sends the answer at once with playSite, the
        // asker's head image, duration and mediaType, using this activity as the callback.
        if (mediaType == MEDIA_TYPE_AUDIO) {
            UFileClient.getInstance().upload(mediaPath, new UploadResultListener(this));
        } else {
            presenter.submitAnswer(this, TAG, question.getQuestionId(), playSite, question.getUser().getHeadImage(), null, null, duration, mediaType, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_reply);
        // Binding must run before loadQuestion, because loadQuestion writes into the bound views.
        ButterKnife.bind(this);
        hideTitleLayout();
        setRootTransparent();

        videoColor = getResources().getColor(R.color.video_color_bg);
        audioColor = getResources().getColor(R.color.audio_color_bg);

        presenter = new SportsApi();
        progressDialog3 = new LoadingDialog2();
        loadQuestion();

        audioTv.setAudioRecordFinishListener(this);
    }

    private void loadQuestion() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // If the extras are missing, question stays null and no header view is filled.
            question = getIntent().getExtras().getParcelable(EXTRA_QUESTION);
        }
        if (question != null) {
            showInvalidOperationDialog();
        }
    }

    /**
     * Fills the header from the question: the asker's name, creation time, avatar, question text
     * and price. It also loads the expert's own avatar from AppState.user when a user is signed
     * in.
     */
    private void showInvalidOperationDialog() {
        AskLookerList.QuestionsEntity item = this.question;
        AskLookerList.UserEntity userEntity = item.getUser();
        item.getEventInfo();
        item.getReplyInfo();

        // 用户名字
        nameTv.setText(userEntity.getName());
        // 提问时间
        timeTv.setText(item.getCreateTime());
        // 头像
        ImageLoaders.getInstance().load(
                new ImageRequest.Builder()
                        .setActivity(this)
                        .setUrl(userEntity.getHeadImage())
                        .setPlaceholder(R.drawable.login_head)
                        .setTarget(headerIv)
                        .build()
        );
        if (AppState.user != null) {
            ImageLoaders.getInstance().load(
                    new ImageRequest.Builder()
                            .setActivity(this)
                            .setUrl(AppState.user.getIcon())
                            .setPlaceholder(R.drawable.login_head)
                            .setTarget(expertHeaderIv)
                            .build()
            );
        }
        ImageLoaders.getInstance().load(
                new ImageRequest.Builder()
                        .setActivity(this)
                        .setUrl(userEntity.getHeadImage())
                        .setPlaceholder(R.drawable.login_head)
                        .setTarget(headerIv)
                        .build()
        );
        // 问题
        matchContentTv.setText(item.getContent());

        // The price string gets a V suffix; for example, "10" is shown as "10V".
        moneyTv.setText(String.format("%sV", item.getPriceStr()));
    }

    @Override
    public void onReplySubmitted(int requestCode,@android.support.annotation.Nullable ABaseModel model) {
        // The loading dialog is dismissed only while it is added.
        if (progressDialog3 != null && progressDialog3.isAdded()) {
            progressDialog3.dismiss();
        }
        // Only HTTP 200 counts as success. The toast appears in both cases, with its text built by
        // ResultMessageUtil from the model and the two default texts.
        boolean success = requestCode == HttpURLConnection.HTTP_OK ? true : false;

        showToast(ResultMessageUtil.getMessage(model, "回复成功", "回复失败"));
        if (success) {
            // On success the answer is announced through EventBus and the screen finishes.
            registerMuteReceiver();
        }
    }

    private void registerMuteReceiver() {
        EventBus.getDefault().post(new ReplyQuestionEvent());
        finish();
    }

    @Override
    public void onAudioRecordFinished(float time, String fileName) {
        mediaPath = fileName;
        // A recording from the button marks the reply as audio. The time is cast to long before
        // formatting, so 3.7 becomes 3.
        mediaType = 2;
        duration = StringUtil.getTimeFormatString((long) time);
        // A zero-length recording keeps the record buttons visible.
        hasRecordedMedia = time > 0;

        refreshMediaState();
    }

    private void refreshMediaState() {
        secondTv.setText(duration);

        // The record row and the playback card never show together, and the reply button appears
        // only when a clip exists.
        videoAudioLl.setVisibility(hasRecordedMedia ? View.GONE : View.VISIBLE);
        mediaLl.setVisibility(hasRecordedMedia ? View.VISIBLE : View.GONE);
        replyTv.setVisibility(hasRecordedMedia ? View.VISIBLE : View.GONE);

        // mediaType 1 gives the video colour and the blue reply button; every other value gives
        // the audio colour and the green button.
        mediaRl.getBackground().setColorFilter(mediaType == 1 ? videoColor : audioColor, PorterDuff.Mode.SRC_ATOP);
        replyTv.setBackgroundResource(mediaType == 1 ? R.drawable.selector_blue_btn : R.drawable.shape_solid_green_r4);

        if (hasRecordedMedia) {
            playTimer.start();
        } else {
            playTimer.cancel();
        }
    }

    private void playAudio() {
        // Any running animation is stopped before the icon drawable is replaced, so only the new
        // one runs.
        if (audioAnimation != null) {
            audioAnimation.stop();
        }

        mediaIconIv.setImageResource(R.drawable.anim_audio);
        mediaActionTv.setText("");

        // The cast requires anim_audio to be an animation-list drawable.
        audioAnimation = (AnimationDrawable) mediaIconIv.getDrawable();
        audioAnimation.start();

        // Plays the local file at mediaPath, passing an ExpertAudioCompletionListener built with
        // this activity.
        AudioPlayer.getInstance().play(mediaPath, new ExpertAudioCompletionListener(this));
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before teardown so no later tick reaches a destroyed activity.
        playTimer.cancel();
        super.onDestroy();
    }

    /**
     * Builds the launch intent. The entity is read back with getParcelable in loadQuestion.
     */
    public static Intent newIntent(Context context, AskLookerList.QuestionsEntity entity) {
        Intent intent = new Intent(context, ExpertReplyActivity.class);
        intent.putExtra(EXTRA_QUESTION, entity);
        return intent;
    }
}
