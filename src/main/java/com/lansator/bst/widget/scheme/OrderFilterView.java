package com.lansator.bst.widget.scheme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sort option of a list header: its name and an arrow showing the order. A first select picks
 * it in descending order; selecting it again reverses the order. Unselected options show no
 * arrow; options without order (setHasOrder(false)) never do.
 */
public class OrderFilterView extends LinearLayout {

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFFFF8833;

    private final TextView nameTv;
    private final TextView arrowTv;
    private boolean hasOrder = true;
    private boolean descending = true;

    public OrderFilterView(Context context) {
        this(context, null);
    }

    public OrderFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        nameTv = new TextView(context);
        nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        arrowTv = new TextView(context);
        arrowTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        addView(nameTv);
        addView(arrowTv);
        // its name, until setName gives another, is the layout's android:text (what the option sorts by)
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        nameTv.setText(a.getText(0));
        a.recycle();
        refresh();
    }

    public void setName(String name) {
        nameTv.setText(name);
    }

    public void setHasOrder(boolean hasOrder) {
        this.hasOrder = hasOrder;
        refresh();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refresh();
    }

    public boolean isDescending() {
        return descending;
    }

    public void switchOrder() {
        descending = !descending;
        refresh();
    }

    public void resetOrder() {
        descending = true;
        refresh();
    }

    /**
     * Selects this option, or reverses its order when it is already selected.
     */
    public void select() {
        if (isSelected()) {
            switchOrder();
        } else {
            descending = true;
            setSelected(true);
        }
    }

    public void reset() {
        descending = true;
        setSelected(false);
    }

    private void refresh() {
        if (nameTv == null) {
            return;
        }
        nameTv.setTextColor(isSelected() ? COLOR_SELECTED : COLOR_NORMAL);
        arrowTv.setTextColor(isSelected() ? COLOR_SELECTED : Color.GRAY);
        arrowTv.setText(hasOrder ? (isSelected() ? (descending ? " ▼" : " ▲") : " ◆") : "");
    }
}
