/*
 * Builds a screen from the shared common layout, sets its toolbar title to "更多" through
 * ToolbarHelper, and places an ExpertQuestionMoreFragment in the layout's container.
 */
package com.lansator.bst.biz.expert.detail.quiz;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.expert.detail.quiz.more.ExpertQuestionMoreFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class ExpertQuizMoreActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        helper.setTitle("更多");

        ExpertQuestionMoreFragment fragment = new ExpertQuestionMoreFragment();

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one already added, and adding again would stack a duplicate.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.container_layout,
                fragment).commitAllowingStateLoss();
    }
}
