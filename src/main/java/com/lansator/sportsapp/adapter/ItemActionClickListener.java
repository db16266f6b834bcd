/*
 * Click handler that reports the holder's position, read at click time, to the
 * QuestionListAdapter's callback. A null callback makes the click do nothing.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

class ItemActionClickListener implements View.OnClickListener {
    final CommonViewHolder holder;
    final QuestionListAdapter adapter;

    ItemActionClickListener(QuestionListAdapter adapter, CommonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback != null) {
            adapter.callback.onItemClick(holder.getPosition());
        }
    }
}
