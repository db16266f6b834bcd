/*
 * Hosts one ExpertQuestionMoreFragment for an expert's question list. It picks the toolbar title
 * and the fragment's mode from an expert id and a type string. Callers build the launch intent
 * with newIntent. onCreate reads both values from plain extras, lets IntentExtras parameters
 * override them, and passes them to the fragment.
 */
package com.lansator.bst.biz.expert.detail.quiz.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class ExpertQuestionMoreActivity extends BaseActivity {

    public static final String EXTRA_EXPERT_ID = "expertId";
    public static final String EXTRA_TYPE = "type";
    /**
     * Both activity and QuestionMorePresenter compare these with TextUtils.equals: "2" selects the
     * expert's questions, and any other value selects the user's own.
     */
    public static final String TYPE_MORE_QUESTION = "2";
    public static final String TYPE_MY_QUESTION = "1";

    public static Intent newIntent(Context context, String expertId, String type) {
        Intent intent = new Intent(context, ExpertQuestionMoreActivity.class);
        intent.putExtra(EXTRA_EXPERT_ID, expertId);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper mToolbarHelper = new ToolbarHelper(this, toolbar, true);

        // Both stay "" when neither source carries them, and an empty type means the my-questions
        // mode further on.
        String expertId = "";
        String type = "";
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_EXPERT_ID)) {
            expertId = intent.getStringExtra(EXTRA_EXPERT_ID);
            type = intent.getStringExtra(EXTRA_TYPE);
        }

        // This runs after the plain extras, so when it has params its values win, with "" for a
        // missing key.
        IntentExtras intentExtras = new IntentExtras(intent);
        if (intentExtras.hasParams()) {
            expertId = intentExtras.getString(EXTRA_EXPERT_ID, "");
            type = intentExtras.getString(EXTRA_TYPE, "");
        }

        // Only type "2" gets the more-questions title. Every other value, "" included, gets the
        // my-questions title.
        mToolbarHelper.setTitle(TextUtils.equals(type, TYPE_MORE_QUESTION) ? "更多提问" : "我的提问");
        ExpertQuestionMoreFragment fragment = ExpertQuestionMoreFragment.newInstance(expertId, type);
        // On recreation the fragment manager restores the earlier fragment, so adding only on
        // first creation keeps a single copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commitAllowingStateLoss();
        }
    }
}
