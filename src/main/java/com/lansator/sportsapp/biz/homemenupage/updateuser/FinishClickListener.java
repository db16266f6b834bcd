/*
 * Closes the screen when the title bar's right action is tapped. It sends nothing, because the
 * other edits are posted as they are made.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
        final UpdateUserInfoActivity activity;

        FinishClickListener(UpdateUserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
