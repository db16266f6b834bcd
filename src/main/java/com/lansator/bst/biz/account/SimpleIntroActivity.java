/*
 * Screen for editing a short personal introduction of at most 30 characters. The activity watches
 * its own text field and keeps a remaining-character counter up to date. Its toolbar save action
 * returns the text to the caller under SIMPLE_INTRO_KEY before finishing.
 */
package com.lansator.bst.biz.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class SimpleIntroActivity extends BaseActivity implements TextWatcher,View.OnClickListener {
    public static final String SIMPLE_INTRO_KEY = "params:simple_intro";

    @BindView(R.id.intro_et)
    EditText introEt;
    @BindView(R.id.remaining_tv)
    TextView remainingTv;

    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @Override
    public void onClick(View v) {
        // The save action registered in onCreate uses this id; other clicks are ignored.
        if (v.getId() == R.id.user_info_summary_save) {
            // 保存简介
            String intro = introEt.getText().toString();
            Intent intent = new Intent();
            intent.putExtra(SIMPLE_INTRO_KEY, intro);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_intro);
        ButterKnife.bind(this);

        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolBar, true);
        toolbarHelper.setTitle("个人简介");

        introEt.addTextChangedListener(this);
        // Adds the save text action to the toolbar, with this activity as its click handler.
        toolbarHelper.addTextAction("保存",R.id.user_info_summary_save,this);
    }

    @Override
    public void beforeTextChanged(CharSequence ss, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Worked case: pasting 32 characters gives inputLength 32; the text is cut to its first
        // 30, the cursor moves to the end, and the counter shows 0.
        int inputLength = TextUtils.isEmpty(s) ? 0 : s.length();
        int length = 30;
        if (inputLength > length) {
            // 超过最大长度时截掉多出的字符
            introEt.setText(s.subSequence(0, length));
            introEt.setSelection(length);
            inputLength = length;
        }
        remainingTv.setText(String.valueOf(length - inputLength));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
