/*
 * Forwards a tap on a question grid cell to QuestionSelectionAdapter's selectionListener, passing
 * the cell text and position captured when this listener was built.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.view.View;

class GridItemClickListener implements View.OnClickListener {
    final QuestionSelectionAdapter host;
    final String text;
    final int position;

    GridItemClickListener(QuestionSelectionAdapter host, String text, int position) {
        this.host = host;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        host.selectionListener.onSelected(text, position);
    }
}
