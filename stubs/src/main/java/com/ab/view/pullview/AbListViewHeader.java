// Stand-in for AndBase's pull-to-refresh header (not served by any registry): a spinner and a tip
// whose shown height follows the user's pull; used by AbPullListView, AbPullExpandableListView and
// AbPullView.
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AbListViewHeader extends LinearLayout {
    static final int STATE_NORMAL = 0;
    static final int STATE_READY = 1;
    static final int STATE_REFRESHING = 2;

    private final LinearLayout content;
    private final ProgressBar progressBar;
    private final TextView tip;
    /** Height of the header when fully shown; a pull beyond it arms the refresh. */
    final int contentHeight;

    public AbListViewHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        contentHeight = Math.round(60 * context.getResources().getDisplayMetrics().density);
        content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        tip = new TextView(context);
        tip.setPadding(contentHeight / 6, 0, 0, 0);
        content.addView(progressBar);
        content.addView(tip);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    public void setHeaderProgressBarDrawable(Drawable drawable) {
        progressBar.setIndeterminateDrawable(drawable);
    }

    void setState(int state) {
        progressBar.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        tip.setText(state == STATE_REFRESHING ? "正在刷新..." : state == STATE_READY ? "松开刷新" : "下拉刷新");
    }

    void setVisibleHeight(int height) {
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.height = Math.max(0, height);
        content.setLayoutParams(lp);
    }

    int getVisibleHeight() {
        return ((LayoutParams) content.getLayoutParams()).height;
    }
}
