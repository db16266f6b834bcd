// Stand-in for IRecyclerView's RefreshHeaderLayout (not served by any registry): the first row of an
// IRecyclerView, holding the refresh header; its height follows the user's pull and is 0 at rest.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class RefreshHeaderLayout extends FrameLayout {

    public RefreshHeaderLayout(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
    }

    void setHeaderView(View header) {
        removeAllViews();
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** The header's own height: a pull past it starts a refresh. */
    int getHeaderHeight() {
        if (getChildCount() == 0) {
            return 0;
        }
        View header = getChildAt(0);
        if (header.getMeasuredHeight() == 0) {
            header.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return header.getMeasuredHeight();
    }

    void setShownHeight(int height) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    int getShownHeight() {
        return getLayoutParams().height;
    }
}
