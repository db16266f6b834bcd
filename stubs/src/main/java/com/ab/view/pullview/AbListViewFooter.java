// Stand-in for AndBase's load-more footer (not served by any registry): a tip and a spinner at the
// end of AbPullListView and AbPullExpandableListView; a tap on it loads the next page.
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AbListViewFooter extends LinearLayout {
    private final LinearLayout content;
    private final ProgressBar progressBar;
    private final TextView tip;

    public AbListViewFooter(Context context) {
        super(context);
        int height = Math.round(50 * context.getResources().getDisplayMetrics().density);
        content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        tip = new TextView(context);
        tip.setPadding(height / 5, 0, 0, 0);
        content.addView(progressBar);
        content.addView(tip);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        setLoading(false);
    }

    public void setFooterProgressBarDrawable(Drawable drawable) {
        progressBar.setIndeterminateDrawable(drawable);
    }

    void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        tip.setText(loading ? "正在加载..." : "加载更多");
    }

    /** Hides the footer's content (and its height) when loading more is off. */
    void setShown(boolean shown) {
        content.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
