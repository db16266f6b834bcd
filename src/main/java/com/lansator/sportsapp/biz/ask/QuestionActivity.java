/*
 * Hosts the invite-to-ask screen. The activity sets its layout and title, then places an
 * InviteAskFragment into the question container.
 */
package com.lansator.sportsapp.biz.ask;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ask.fragment.InviteAskFragment;

public class QuestionActivity extends AbstractActivity {

    private void addInviteFragment() {
        String classPath = InviteAskFragment.class.getName();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.question_container_layout, Fragment.instantiate(this, classPath))
                .commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);

        setTitle("约问");

        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the earlier fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addInviteFragment();
        }
    }
}
