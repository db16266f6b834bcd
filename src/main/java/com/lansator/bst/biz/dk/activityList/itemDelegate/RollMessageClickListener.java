/*
 * Click listener for one roll-flash message. On a tap it starts DKDetailActivity with the
 * message's id, using the context held by the binder rather than the clicked view's context.
 */
package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.content.Context;
import android.view.View;

import com.lansator.bst.biz.dk.detailed.DKDetailActivity;
import com.lansator.sportsapp.model.dklive.DKActRollMessage;

class RollMessageClickListener implements View.OnClickListener{
    final DKActRollFlashViewBinder binder;
    final DKActRollMessage message;

    RollMessageClickListener(DKActRollFlashViewBinder binder, DKActRollMessage message) {
        this.binder = binder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The binder's context is read at tap time, not when the listener is created.
        Context c = binder.context;
        c.startActivity(DKDetailActivity.newIntent(c, message.getId()));
    }
}
