/*
 * Shows one writing and posts tips on it. onCreate reads the list item from the intent, shows its
 * title at once and requests the full writing by id. refreshView later fills the title, time and
 * text from the loaded data. A tap on the reward button checks the item, the login and the amount,
 * then posts the tip with RewardResponseListener.
 */
package com.lansator.sportsapp.biz.bstpage.writings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.WritingsInfoModel;
import com.lansator.sportsapp.model.WritingsModel;

/**
 * One writing of a talent ("item" extra): title, time and text, loaded by id; a reader can tip the
 * talent (打赏) an amount of V coins.
 */
public class WritingsInfoActivity extends AbstractActivity implements View.OnClickListener {

    private WritingsModel.DataEntity item;
    private TextView titleTv;
    private TextView timeTv;
    private TextView contentTv;
    private EditText amountEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writings_info);
        setTitle("文章详情");
        // Null when the extra is missing; in that case nothing is loaded and the reward button
        // does nothing.
        item = (WritingsModel.DataEntity) getIntent().getSerializableExtra("item");
        titleTv = (TextView) findViewById(R.id.tv_title);
        timeTv = (TextView) findViewById(R.id.tv_time);
        contentTv = (TextView) findViewById(R.id.tv_content);
        amountEt = (EditText) findViewById(R.id.et_amount);
        findViewById(R.id.btn_reward).setOnClickListener(this);
        if (item != null) {
            titleTv.setText(item.getTitle());
            httpClient.get(ApiUrls.getNiuNewsUrl + "?id=" + item.getId(), new WritingsInfoResponseListener(this));
        }
    }

    /**
     * Overwrites the title shown from the extra with the loaded title.
     */
    final void refreshView(WritingsInfoModel.DataEntity data) {
        titleTv.setText(data.getTitle());
        timeTv.setText(data.getAddTime());
        contentTv.setText(data.getContent());
    }

    @Override
    public void onClick(View v) {
        String amount = amountEt.getText().toString().trim();
        // Without an item, or when LoginChecker.check fails, the tap ends here and this class
        // shows no toast.
        if (item == null || !LoginChecker.check(this)) {
            return;
        }
        // Only emptiness is checked here; the amount text is sent as typed.
        if (TextUtils.isEmpty(amount)) {
            showToastText("请输入打赏金额");
            return;
        }
        AbRequestParams params = new AbRequestParams();
        params.put("id", item.getId());
        params.put("memberId", AppState.getUserId());
        params.put("money", amount);
        params.put("cer", AppState.user == null ? "" : AppState.user.getCryptoCer());
        httpClient.post(ApiUrls.addNiuNewsTipUrl, params, new RewardResponseListener(this));
    }
}
