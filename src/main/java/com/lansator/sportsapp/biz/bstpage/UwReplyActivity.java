/*
 * Lets an expert answer a user's question by recording a video or voice reply, picking a preset
 * short phrase and adding a note. onCreate fills the question header from the intent's parcelable
 * and loads the phrase list. The record button first opens RecordMediaActivity for a result, and
 * the returned duration and play site switch the page into its recorded state. A second tap
 * validates the phrase and note and shows ExpertReplyDialog with this activity as its confirm
 * listener; submitReply sends the answer, and the response arrives in onReplySubmitted. On success
 * the page returns to HomeActivity, posts a QuestionEvbus and finishes.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.api.service.callback.ExpertMessageView;
import com.lansator.api.service.callback.ModelView;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.bookask.ExpertShortMessageAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.bookask.ExpertShortMessage;
import com.lansator.sportsapp.model.bookask.ExpertShortMessageResult;
import com.lansator.sportsapp.model.evbus.QuestionEvbus;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.CollapsedTextView;
import com.lansator.sportsapp.widget.ExpertReplyDialog;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;
import com.ucloud.common.util.StringUtil;

import java.net.HttpURLConnection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UwReplyActivity extends AbstractActivity implements ExpertMessageView, ExpertReplyDialog.OnConfirmListener, ModelView {

    private static final String TAG = "UwReplyActivity";
    public static final String EXTRA_QUESTION = "question";
    /**
     * Request code for the recorder; onActivityResult does not compare against it.
     */
    private static final int REQUEST_RECORD_MEDIA = 0xc9;

    @BindView(2131428174)
    ImageView coverIv;
    @BindView(2131429884)
    CircularImageView logoIv;
    @BindView(2131430294)
    TextView nameTv;
    @BindView(2131431943)
    TextView timeTv;
    @BindView(2131432625)
    TextView typeTv;
    @BindView(2131430153)
    TextView matchTeamTv;
    @BindView(2131430128)
    TextView matchNameTv;
    @BindView(2131430155)
    TextView matchTimeTv;
    @BindView(2131428576)
    CollapsedTextView matchContentTv;
    @BindView(2131431237)
    RecyclerView recyclerView;
    @BindView(2131428048)
    TextView commentTv;
    @BindView(2131428047)
    EditText commentNoteEt;
    @BindView(R.id.record_voice_tv)
    TextView recordVoiceTv;
    @BindView(2131432863)
    TextView voiceTimeTv;
    @BindView(2131432796)
    TextView videoTimeTv;
    @BindView(2131431434)
    RelativeLayout rootRl;
    @BindView(2131432861)
    LinearLayout voiceLl;
    @BindView(2131432788)
    LinearLayout videoLl;
    @BindView(2131432784)
    FrameLayout videoFl;

    /**
     * Set from the EXTRA_QUESTION parcelable; it stays null when the intent has no extras, and the
     * header is then left unfilled.
     */
    AskLookerList.QuestionsEntity question;

    /**
     * Preselected to the first phrase when the list loads; the confirm tap refuses to open the
     * dialog while it is null.
     */
    private ExpertShortMessage selectedMessage;
    /**
     * True once the recorder returns a positive duration and cleared by the close buttons. It
     * decides the button label and whether the next tap records or confirms.
     */
    private boolean isRecording;
    /**
     * recordDuration and playSite come from the recorder's result extras and are sent with the
     * reply.
     */
    private String recordDuration;
    private String playSite;
    private ReloadListener retryListener;
    private SportsApi presenter;
    private Rect rootRect;
    /**
     * Reset to false on every refreshRecordUi call; video_play_btn plays only while it is true.
     */
    boolean isVideoReady;
    // 有录制内容时启动的 5 秒倒计时
    private CountDownTimer recordTimer = new ReplyCountdownTimer(this, 5000L, 1000L);
    private ExpertReplyDialog dialog;


    /**
     * Fills the header from question; it is only called when question is non-null and ends by
     * syncing the recording views through refreshRecordUi.
     */
    private void showInvalidOperationDialog() {

        AskLookerList.QuestionsEntity entity = question;

        AskLookerList.UserEntity user = entity.getUser();
        AskLookerList.EventInfoEntity eventInfo = entity.getEventInfo();
        entity.getReplyInfo();
        nameTv.setText(user.getName());
        timeTv.setText(entity.getCreateTime());
        typeTv.setText(entity.getTypeName());
        Glide.with(this).load(user.getHeadImage()).asBitmap().error(R.drawable.login_head).placeholder(R.drawable.login_head).centerCrop().into(logoIv);
        matchTeamTv.setText(eventInfo.getName());
        matchNameTv.setText(eventInfo.getTypeName());
        matchTimeTv.setText(eventInfo.getBeginTime());
        matchContentTv.setShowText(entity.getContent());

        refreshRecordUi();
    }

    /**
     * CLEAR_TOP brings back an existing HomeActivity by closing the activities above it;
     * QuestionEvbus(0) is then posted to the bus's subscribers.
     */
    private void registerMuteReceiver() {
        Intent intent = new Intent(UwReplyActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        EventBus.getDefault().post(new QuestionEvbus(0));
    }

    private void refreshRecordUi() {
        // A media type of "1" means video; anything else, including null, is treated as voice.
        boolean isVideo = "1".equals(question.getMediaType());
        recordVoiceTv.setText(isRecording ? "确定回复" : isVideo ? "视频回复" : "语音回复");
        isVideoReady = false;
        // The timer runs only in the recorded state; leaving that state cancels it, so it cannot
        // fire after the close buttons reset the page.
        if (isRecording) {
            // Both time labels get the same duration text with a trailing double quote; below,
            // only the row for the current media type is made visible.
            voiceTimeTv.setText(String.format("%s\"", recordDuration));
            videoTimeTv.setText(String.format("%s\"", recordDuration));
            recordTimer.start();
        } else {
            recordTimer.cancel();
        }

        // Video mode hides the voice row, shows the video row only when a recording exists, clears
        // the frame background and uses the asker's head image as the cover.
        if (isVideo) {
            voiceLl.setVisibility(View.GONE);
            videoLl.setVisibility(isRecording ? View.VISIBLE : View.GONE);
            videoFl.setBackgroundResource(0);
            Glide.with(this).load(question.getUser().getHeadImage()).asBitmap().centerCrop().error(R.drawable.imgdefault).placeholder(R.drawable.imgdefault).into(coverIv);
        } else {
            videoLl.setVisibility(View.GONE);
            voiceLl.setVisibility(isRecording ? View.VISIBLE : View.GONE);
        }
    }

    private LoadingDialog2 loadingDialog;

    @Override
    public void onReplySubmitted(int i, @Nullable ABaseModel baseModel) {
        // Both dialogs close whatever the outcome: submitReply showed loadingDialog, and the
        // confirm tap showed dialog.
        loadingDialog.dismiss();
        dialog.dismiss();
        boolean suc = i == HttpURLConnection.HTTP_OK;
        // Only HTTP 200 counts as success; on failure the page stays open with the recording kept,
        // so the expert can confirm again.
        if (suc) {
            showToastWithDuration("回复成功", Toast.LENGTH_SHORT);
            registerMuteReceiver();
            finish();
        } else {
            showToastWithDuration("回复失败", Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with extras changes state; a cancelled result leaves the previous
        // recording as it was.
        if (resultCode != RESULT_OK) return;
        if (data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            long liveTime = extras.getLong("live_time");
            recordDuration = StringUtil.getTimeFormatString(liveTime);
            playSite = extras.getString("live_play_site");
            // A zero or negative length leaves the page in its unrecorded state, even though the
            // duration and play site are still stored.
            isRecording = liveTime > 0;
            refreshRecordUi();
        }
    }

    @OnClick({R.id.LeftImg_Abstract, R.id.close_voice_tv, R.id.record_voice_tv, R.id.close_video_tv, R.id.video_play_btn})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.LeftImg_Abstract) {
            finish();
        } else if (id == R.id.close_voice_tv) {
            isRecording = false;
            refreshRecordUi();
        } else if (id == R.id.close_video_tv) {
            isRecording = false;
            refreshRecordUi();
        } else if (id == R.id.record_voice_tv) {
            // Second tap after recording: checks, in this order, for a selected phrase, a
            // non-empty note and a note of at most 80 characters. A note of 80 passes and 81 is
            // rejected, with length counted in UTF-16 units.
            if (isRecording) {
                if (selectedMessage == null) {
                    showToast("请选择短语");
                    return;
                }
                String commentNote = commentNoteEt.getText().toString();
                if (TextUtils.isEmpty(commentNote)) {
                    showToast("请填写补充说明");
                    return;
                }
                if (commentNote.length() > 80) {
                    showToast("内容不能超过80个字");
                    return;
                }
                // The dialog is created once and reused, and its listener is set again before
                // every show.
                if (dialog == null) {
                    dialog = ExpertReplyDialog.newInstance();
                }
                dialog.setOnConfirmListener(this);
                dialog.show(getSupportFragmentManager(), null);

            } else {
                // First tap: opens the recorder with 1 for video questions and 2 for voice ones,
                // matching the media type test in refreshRecordUi.
                Intent intent = new Intent(this, RecordMediaActivity.class);
                intent.putExtra("media_type", "1".equals(question.getMediaType()) ? 1 : 2);
                startActivityForResult(intent, REQUEST_RECORD_MEDIA);
            }
        } else if (id == R.id.video_play_btn) {
            if (isVideoReady) {
                AskUtils.playMedia(this, question, playSite);
            } else {
                showToast("视频已录制完毕,可能需要一段时间处理");
            }
        }
    }
    @Override
    public void submitReply() {

        AskLookerList.QuestionsEntity entity = question;
        // Without a question there is nothing to answer, so no loading dialog is shown and nothing
        // is sent.
        if (entity == null) return;

        // The isAdded check keeps a repeated confirm from showing the same loading dialog fragment
        // twice.
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), null);
        }

        String noteText = commentNoteEt.getText().toString();
        // Sends the question id, the recorded play site and duration, the asker's head image, the
        // chosen phrase id and the note. In the shown code the dialog opens only after the
        // selectedMessage check.
        presenter.submitAnswer(this,
                TAG,
                entity.getQuestionId(),
                playSite,
                entity.getUser().getHeadImage(),
                selectedMessage.getMsgID(),
                noteText,
                recordDuration, 1,
                this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uw_reply);
        ButterKnife.bind(this);
        hideTitleLayout();
        setRootTransparent();
        presenter = new SportsApi();
        // The loading and error overlays leave 48dp free at the top of rootRl.
        rootRect = new Rect(0, (int) ScreenUtil.dip2px(this, 48.0F), 0, 0);
        loadingDialog = new LoadingDialog2();
        retryListener = new ReloadListener();
        recyclerView.setNestedScrollingEnabled(false);
        if (getIntent() != null && getIntent().getExtras() != null) {
            question = getIntent().getExtras().getParcelable(EXTRA_QUESTION);
        }
        if (question != null) showInvalidOperationDialog();
        PageStateManager.getInstance().showLoading(rootRl, rootRect);
        // The phrase list load ends in onShortMessagesLoaded.
        presenter.loadNotifications(UwReplyActivity.this, TAG, this);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before teardown so the countdown does not fire on a destroyed activity.
        recordTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onShortMessagesLoaded(int code, ExpertShortMessageResult result) {
        // The loading overlay is removed first; on failure the error view then replaces it.
        PageStateManager.getInstance().showContent(rootRl);
        if (code == HttpURLConnection.HTTP_OK && result != null) {
            List<ExpertShortMessage> messages = result.getData();
            ExpertShortMessageAdapter adapter = new ExpertShortMessageAdapter(this, messages);
            // Three-column grid with 8dp spacing between cells.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.addItemDecoration(new GridSpacingDecoration(3, (int) ScreenUtil.dip2px(this, 8.0F), false));
            recyclerView.setAdapter(adapter);

            // The first phrase is preselected when the list has at least one message.
            adapter.setOnItemSelectListener(new ShortMessageSelectListener(this));
            if (!messages.isEmpty()) {
                selectedMessage = adapter.getItem(0);
                // The note line fills the ask_reply_note string with the asker's name and the
                // first phrase's label and renders it as HTML.
                commentTv.setText(Html.fromHtml(this.getString(R.string.ask_reply_note,
                        question.getUser().getName(), messages.get(0).getLabel())));
            }
        } else {
            PageStateManager.getInstance().showError(rootRl, rootRect, retryListener);
        }
    }

    /**
     * Error-view retry: shows the loading overlay again and repeats the same phrase request.
     */
    private class ReloadListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            PageStateManager.getInstance().showLoading(rootRl, rootRect);
            presenter.loadNotifications(UwReplyActivity.this, TAG, UwReplyActivity.this);
        }
    }
}
