/*
 * Validates a title and a body and posts them as a new writing. onCreate binds the two fields and
 * the submit button. onClick checks that both are non-empty, adds the member id and the user's
 * cer, shows a progress dialog and posts. The response listener then closes the dialog and either
 * finishes the screen or shows the server's message.
 */
package com.lansator.sportsapp.biz.bstpage.writings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;

/**
 * Writes a new writing (title and text) for the talent; a published one closes the screen.
 */
public class LaunchWritingsActivity extends AbstractActivity implements View.OnClickListener {

    private EditText titleEt;
    private EditText contentEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_writings);
        setTitle("写文章");
        titleEt = (EditText) findViewById(R.id.et_title);
        contentEt = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String title = titleEt.getText().toString().trim();
        String content = contentEt.getText().toString().trim();
        // Whitespace-only fields are trimmed to empty and refused before any request is made.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            showToastText("请填写标题和内容");
            return;
        }
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId());
        params.put("title", title);
        params.put("content", content);
        // With no logged-in user an empty cer is sent, rather than failing here.
        params.put("cer", AppState.user == null ? "" : AppState.user.getCryptoCer());
        showProgressDialog();
        httpClient.post(ApiUrls.addNiuNewsUrl, params, new AbStringHttpResponseListener() {
            @Override
            public void onFinish() {
                // The progress dialog opened before the post is closed here, separately from what
                // onSuccess decides.
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(int statusCode, String s) {
                ABaseModel result = JsonHelper.fromJsonLenient(s, ABaseModel.class);
                // A reply that fails to parse comes back null and counts as a failure, the same as
                // any status other than 1.
                if (result != null && result.getStatus() == 1) {
                    showToastText("发布成功");
                    finish();
                } else {
                    // The server's msg is shown when present; otherwise the generic failure text
                    // is shown.
                    showToastText(result == null || TextUtils.isEmpty(result.getMsg()) ? "发布失败" : result.getMsg());
                }
            }
        });
    }
}
