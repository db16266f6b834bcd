/*
 * Collects a feedback message with optional email, QQ and phone fields, checks their lengths and
 * the email format, and posts them as one JSON-serialized Feedback. The submit button's
 * FeedbackClickListener calls submitFeedback, and FeedbackResponseListener handles the reply,
 * showing and hiding the progress dialog and calling clearInputs when the reply is "1". bindViews
 * must run after setContentView in onCreate, because every later method reads the EditText fields
 * it fills. onResume and onPause report the page start and end to the Umeng analytics agent under
 * TAG.
 */
package com.lansator.sportsapp.biz.homemenupage.set;

import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;

import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.Feedback;

/**
 * 意见反馈
 */
public class FeedbackActivity extends AbstractActivity {
    /**
     * Page name given to the Umeng agent; onPageStart and onPageEnd must use the same value to
     * pair up.
     */
    private static final String TAG = "FeedbackActivity";

    private EditText feedbackText;    //内容
    private EditText emailText;        //邮件
    private EditText qqText;    //QQ
    private EditText phoneText;    //手机
    private Button submitButton;
    /**
     * Rebuilt on each accepted submit; only the most recent one is kept.
     */
    private Feedback feedback;

    /**
     * Package-private so FeedbackResponseListener can empty all four fields after the server
     * accepts the feedback.
     */
    final void clearInputs() {
        feedbackText.setText("");
        emailText.setText("");
        qqText.setText("");
        phoneText.setText("");
    }

    /**
     * Looks views up in activity_feedback, so it works only after setContentView.
     */
    private void bindViews() {
        feedbackText = (EditText) findViewById(R.id.et_feedback);
        emailText = (EditText) findViewById(R.id.et_email);
        qqText = (EditText) findViewById(R.id.et_qq);
        phoneText = (EditText) findViewById(R.id.et_phone);
        submitButton = (Button) findViewById(R.id.btn_sumbit);
        submitButton.setOnClickListener(new FeedbackClickListener(this));
    }

    private void initTitle() {
        setTitle(R.string.title_feedback);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, marking that field with a
     * red error and focusing it; nothing is sent in that case. The message must be 1 to 500
     * characters, QQ and phone at most 20, and email at most 100 and either empty or a valid
     * address once trimmed. For example, an empty message together with a bad email reports only
     * the message error.
     */
    final void submitFeedback() {
        if (feedbackText.getText().toString().length() > 500 || feedbackText.getText().toString().length() == 0) {
            feedbackText.setError(Html.fromHtml("<font color='#FF0000'>"
                    + getResources().getString(R.string.settingsfeedbackerror) + "</font>"));
            feedbackText.requestFocus();
        } else if (qqText.getText().toString().length() > 20) {
            qqText.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.settingsqqerror) + "</font>"));
            qqText.requestFocus();
        } else if (phoneText.getText().toString().length() > 20) {
            phoneText.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.settingsqqerror) + "</font>"));
            phoneText.requestFocus();
        } else if (emailText.getText().toString().length() > 100
                || !((emailText.getText().toString().equals("")) || AbStrUtil
                .isEmail(emailText.getText().toString().trim()))) {
            emailText.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.registeremail) + "</font>"));
            emailText.requestFocus();
        } else {
            // Every field is sent as typed, untrimmed; APP is fixed at 1.
            feedback = new Feedback();
            feedback.setAPP(1);// App类型
            feedback.setEMAIL(emailText.getText().toString());    //邮件
            feedback.setQQ(qqText.getText().toString());        //QQ
            feedback.setMOBILE(phoneText.getText().toString());    //手机
            feedback.setMSG(feedbackText.getText().toString());    //内容
            feedback.setVERSION(LoginChecker.getVersionName(this));
            String feedbackUrl = ApiUrls.addFeedbackUrl;
            AbRequestParams params = new AbRequestParams();
            // The whole Feedback goes as one JSON string under "list", with source and the device
            // serial beside it.
            params.put("list", JsonHelper.toJson2(feedback));
            params.put("source", AppConfig.source);
            params.put("serial", LoginChecker.getSerial(this));
            // httpClient comes from AbstractActivity; the reply arrives later in
            // FeedbackResponseListener.
            httpClient.post(feedbackUrl, params, new FeedbackResponseListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews looks up its views.
        setContentView(R.layout.activity_feedback);
        bindViews();
        initTitle();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

}
