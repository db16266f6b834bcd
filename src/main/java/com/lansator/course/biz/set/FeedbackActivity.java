/*
 * Collects a feedback message with optional email, QQ and phone contact details, checks them, and
 * posts them as JSON to the feedback endpoint. onCreate sets up the toolbar and calls initViews,
 * which wires the submit button to submitFeedback. On valid input a Feedback object is built and
 * sent through AbHttpClient. The request listener shows the shared loading dialog on start and
 * hides it on finish, and only a reply of "1" clears the form. onResume and onPause report page
 * start and end to MobclickAgent analytics under TAG.
 */
package com.lansator.course.biz.set;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ab.http.AbHttpClient;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbStrUtil;
import com.umeng.analytics.MobclickAgent;
import com.lansator.util.AppUtil;
import com.lansator.course.R;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.common.AppConfig;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.model.Feedback;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.widget.LoadingDialog;

/**
 * 用户反馈界面
 */
public class FeedbackActivity extends BaseActivity  {
	
	private EditText feedbackInput;
	private EditText emailInput;
	private EditText qqInput;
	private EditText phoneInput;
	private Button submitButton;
	
	private LoadingDialog loadingDialog;
	
	private Feedback feedback;
	/**
	 * Used as the page name in both onPageStart and onPageEnd, so the two calls pair up for the
	 * same screen.
	 */
	private static final String TAG = "FeedbackActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("用户反馈");
        
		initViews();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with the onPageEnd call in onPause, these mark the span during which this screen
		// is visible.
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}
	
	private void initViews() {
		feedbackInput = (EditText) findViewById(R.id.et_feedback);
		emailInput = (EditText) findViewById(R.id.et_email);
		qqInput = (EditText) findViewById(R.id.et_qq);
		phoneInput = (EditText) findViewById(R.id.et_phone);
		submitButton = (Button) findViewById(R.id.btn_sumbit);
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitFeedback();
			}
		});
	}
	
	private void submitFeedback() {
		// Checks run in order and stop at the first failing field, which gets a red error and the
		// focus. The message must be 1 to 500 characters of untrimmed text: an empty box (length
		// 0) and a 501-character text are both rejected.
		if(feedbackInput.getText().toString().length()>500||feedbackInput.getText().toString().length()==0) {
			feedbackInput.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.settingsfeedbackerror) + "</font>"));
			feedbackInput.requestFocus();
		} else if(qqInput.getText().toString().length()>20) {
			qqInput.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.settingsqqerror) + "</font>"));
			qqInput.requestFocus();
		} else if(phoneInput.getText().toString().length()>20) {
			phoneInput.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.settingsqqerror) + "</font>"));
			phoneInput.requestFocus();
		} else if(emailInput.getText().toString().length()>100||(!emailInput.getText().toString().equals("")&&!AbStrUtil.isEmail(emailInput.getText().toString().trim()))) {
			emailInput.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.registeremail) + "</font>"));
			emailInput.requestFocus();
		} else {
			feedback = new Feedback();
			feedback.setAPP(1);
			// Contact fields are sent as typed, untrimmed, and as empty strings when left blank.
			feedback.setEMAIL(emailInput.getText().toString());
			feedback.setQQ(qqInput.getText().toString());
			feedback.setMOBILE(phoneInput.getText().toString());
			feedback.setMSG(feedbackInput.getText().toString());
			// The installed app's version name is sent with each submission.
			feedback.setVERSION(AppUtil.getVersionName(FeedbackActivity.this));
			String url = ApiUrls.FEEDBACK;
			AbRequestParams params = new AbRequestParams();
			// The whole Feedback object goes as one JSON string under "list", alongside the app
			// source and the device serial from LoginChecker.
			params.put("list", JsonParser2.toJson(feedback));
			params.put("source", AppConfig.SOURCE);
			params.put("serial", LoginChecker.getSerial(FeedbackActivity.this));
			AbHttpClient<FeedbackActivity> httpClient = new AbHttpClient<>(this);
			httpClient.post(url, params, new AbStringHttpResponseListener() {
				@Override
                public void onSuccess(int statusCode, String content) {
					// Only a body of exactly "1" counts as success. Any other body, even "1" with
					// surrounding whitespace, shows the failure toast and leaves the inputs filled
					// so the user can resubmit.
					if(content.equals("1")) {
						clearInputs();
						ToastHelper.getInstance(getApplicationContext()).show(
								getString(R.string.settingsfeedbacksucess));
					} else {
						ToastHelper.getInstance(getApplicationContext()).show(
								getString(R.string.settingsfeedbackfail));
					}
                }
				@Override
				public void onStart() {
					// onStart and onFinish bracket the request, so the loading dialog stays up
					// while it is in flight.
					showLoading();
				}
				@Override
		        public void onFinish() {
					hideLoading();
		        }
				@Override
				public void onFailure(int statusCode, String content,
						Throwable error) {
					// A transport or HTTP failure shows the same toast as a server rejection, and
					// the inputs are kept.
					ToastHelper.getInstance(getApplicationContext()).show(
							getString(R.string.settingsfeedbackfail));
				}
			});
		}
		
	}
	
	/**
	 * Called only after the server confirms success.
	 */
	private void clearInputs() {
		feedbackInput.setText("");
		emailInput.setText("");
		qqInput.setText("");
		phoneInput.setText("");
	}
	
	private void showLoading() {
		// The dialog is created once and reused for later submissions, shown under the fragment
		// tag "loading".
		if (loadingDialog == null){
			loadingDialog = new LoadingDialog();
		}
		loadingDialog.show(getSupportFragmentManager(),"loading");
	}
	private void hideLoading() {
		// The null check covers a hide before any show has created the dialog.
		if(loadingDialog!=null){
			loadingDialog.dismiss();
		}
	}

}
