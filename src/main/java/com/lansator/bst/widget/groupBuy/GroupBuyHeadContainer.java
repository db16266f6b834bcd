/*
 * Shows a row of overlapping circular avatars spread across the view's width. setHead stores the
 * list and posts a layout task, and onMeasure posts another whenever the measured width changes.
 * layoutHeads rebuilds every child, placing the icons at equal steps so the last one ends at the
 * right edge, then posts one image load per icon.
 */
package com.lansator.bst.widget.groupBuy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lansator.bstapplib.R;
import com.lansator.util.DensityUtil;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.Collections;
import java.util.List;

public class GroupBuyHeadContainer extends FrameLayout {
    private static final int iconSizeDp = 38;
    /**
     * Last known width in pixels. 0 means it is not yet known, and layoutHeads then falls back to
     * getWidth.
     */
    private int width;
    private int iconSizePx = 0;
    private int borderWidthPx = 1;
    private List<? extends GroupBuyHeadItem> heads = Collections.emptyList();

    public GroupBuyHeadContainer(@NonNull Context context) {
        this(context, null);
    }

    public GroupBuyHeadContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initSizes() {
        iconSizePx = DensityUtil.dip2px(getContext(), iconSizeDp);
        borderWidthPx = DensityUtil.dip2px(getContext(), 1);
    }

    public GroupBuyHeadContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSizes();
    }

    final void layoutHeads() {
        // With no heads the method returns before touching the existing children.
        if (heads.isEmpty())
            return;
        removeAllViews();
        if (width == 0) {
            width = getWidth();
        }
        // Still zero means the view has not been measured yet. The measure pass posts another
        // layout once its width differs from this value.
        if (width == 0)
            return;
        AppLog.logInfo("tag", "width: " + width);
        int marginLeft = 0;
        if (heads.size() > 1) {
            // Step between icon left edges. For example, width 300, icon 114 and four heads give
            // (300-114)/3 = 62, so the lefts are 0, 62, 124 and 186 and the last icon ends at 300.
            // With one head the step stays 0.
            marginLeft = (width - iconSizePx) / (heads.size() - 1);
        }
        // Heads are added from last to first, so the first head is added last and drawn on top of
        // the others.
        for (int i = heads.size() - 1; i >= 0; i--) {
            GroupBuyHeadItem item = heads.get(i);
            final String head = item.getHead();
            CircleImageView imageView = new CircleImageView(getContext());
            LayoutParams layoutParams = new LayoutParams(iconSizePx, iconSizePx);
            layoutParams.leftMargin = i * marginLeft;
            imageView.setLayoutParams(layoutParams);
            imageView.setBorderColor(ContextCompat.getColor(getContext(), R.color.gray_line));
            imageView.setBorderWidth(borderWidthPx);
            addView(imageView);
            imageView.post(new HeadImageLoadTask(this, head, item, imageView));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (width != size) {
            width = size;
            post(new MeasureLayoutTask(this));
        }
        AppLog.logInfo("tag", "onMeasure width: " + width);
    }

    public void setHead(List<? extends GroupBuyHeadItem> heads) {
        this.heads = heads;
        post(new DataLayoutTask(this));
    }
}
