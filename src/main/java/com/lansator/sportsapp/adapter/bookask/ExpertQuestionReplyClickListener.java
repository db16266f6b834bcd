/*
 * Forwards a tap on a reply row to the adapter's listener with the holder's IViewHolder position,
 * the adapter and the holder, and does nothing when no listener is set.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.view.View;

class ExpertQuestionReplyClickListener implements View.OnClickListener{
    final ExpertQuestionAskAdapter adapter;
    final ExpertQuestionAskAdapter.ExpertQuestionReplyVH holder;

    ExpertQuestionReplyClickListener(ExpertQuestionAskAdapter adapter, ExpertQuestionAskAdapter.ExpertQuestionReplyVH holder ){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        if(adapter.listener!=null){
            adapter.listener.onItemClick(holder.getIAdapterPosition(),adapter,holder);
        }
    }
}
