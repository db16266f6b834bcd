/*
 * Handles a tap on one column tile by giving its UserColumn, captured at bind time, to the
 * delegate's OnColumnClickListener, read when clicked and skipped if null.
 */
package com.lansator.bst.biz.home.user;

import android.view.View;

import com.lansator.bst.model.home.user.UserColumn;

class UserColumnClickListener implements View.OnClickListener{
    final UserColumnDelegate delegate;
    final UserColumn column;

    UserColumnClickListener(UserColumnDelegate delegate, UserColumn column) {
        this.delegate = delegate;
        this.column = column;
    }

    @Override
    public void onClick(View v) {
        if(delegate.listener!=null){
            delegate.listener.onColumnClick(column);
        }
    }
}
