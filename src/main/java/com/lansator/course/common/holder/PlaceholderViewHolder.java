/*
 * A holder for the "no data" row. Given a TextView, it sets the fixed text, centres it and pads it
 * 12 dp above and below. The context constructor builds that TextView itself.
 */
package com.lansator.course.common.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lansator.course.utils.ScreenUtil;

/**
 * The "no data" row a list shows in place of a section that came back empty.
 */
public class PlaceholderViewHolder extends com.aspsine.irecyclerview.IViewHolder {

    public static final String TEXT = "暂无数据";

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
        // A view that is not a TextView is used as is, with no text or padding.
        if (itemView instanceof TextView) {
            TextView text = (TextView) itemView;
            text.setText(TEXT);
            text.setGravity(Gravity.CENTER);
            int padding = ScreenUtil.dpToPx(itemView.getContext(), 12);
            // Only vertical padding, so the text stays centred across the full width.
            text.setPadding(0, padding, 0, padding);
        }
    }

    public PlaceholderViewHolder(Context context) {
        this(new TextView(context));
    }
}
