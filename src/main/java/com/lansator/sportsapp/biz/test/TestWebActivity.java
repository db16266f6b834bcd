/*
 * Test screen with an address field and two buttons. One button opens the typed address through
 * TestWebOpenClickListener. The other shares a mini-program page through TestWebShareClickListener
 * and WXMiniShareHelper, with this activity as the share callback.
 */
package com.lansator.sportsapp.biz.test;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.home.user.wxmini.WXMiniShareHelper;
import com.lansator.bstapplib.R;

public class TestWebActivity extends BaseActivity implements WXMiniShareHelper.ShareCallback {

    @BindView(R.id.test_web_edt)
    EditText mTestWebEdt;
    @BindView(R.id.test_web_btn)
    Button mTestWebBtn;
    @BindView(R.id.test_btn)
    Button mTestBtn;

    /**
     * Pre-fills the field with a default address and sets a hint. Both listeners hold this
     * activity so they can read the field or start the share.
     */
    private void initViews() {
        mTestWebEdt.setText("http://h5.app.example/v.html#!/christmasHome");
        mTestWebEdt.setHint("输入地址");
        mTestWebBtn.setOnClickListener(new TestWebOpenClickListener(TestWebActivity.this));
        mTestBtn.setOnClickListener(new TestWebShareClickListener(TestWebActivity.this));
    }


    /**
     * 微信小程序分享
     */

    final void shareMiniProgram() {
        // Builds a helper with a fixed image, page URL, mini-program path, description and title,
        // sets this activity as the callback, and shares at once.
        new WXMiniShareHelper.Builder(this)
                .setImageUrl("图片地址")
                .setPageUrl("http://app.example")
                //指定小程序中的页面
                .setPath("pages/goodsDetail/goodsDetail?productId=1320136")
                //描述
                .setDescription("描述")
                //标题
                .setTitle("标题")
                //设置回调
                .setCallback(this)
                .build()
                .share();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_web);
        // Binding has to come before initViews, which dereferences the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {

    }
}
