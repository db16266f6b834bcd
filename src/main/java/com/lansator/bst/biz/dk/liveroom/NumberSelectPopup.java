/*
 * Builds a popup list of fixed numbers and reports which one is tapped. The constructor inflates
 * the layout, sets up a vertical RecyclerView whose adapter binds each entry of the static numbers
 * array, and wraps it in one focusable PopupWindow. showAtBottomRight and dismissPopup then drive
 * that window. Each row's click goes through NumberOptionClickListener, which reads the listener
 * field through the adapter's owner reference at tap time, so setListener can be called before or
 * after the popup is shown.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;

/**
 * 数字选择
 */
public class NumberSelectPopup {

    private Activity activity;
    private View contentView;
    private PopupWindow popup;
    /**
     * Rows show these values top to bottom in this order, so position 0 is "20" and position 3 is
     * "1".
     */
    private static final String[] numbers = {"20", "10", "5", "1"};

    public interface OnNumberSelectListener {
        void onNumberSelected(String number);
    }

    /**
     * Package-private so NumberOptionClickListener can read it through the adapter; while it is
     * null, taps are ignored.
     */
    OnNumberSelectListener listener;

    public NumberSelectPopup(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {
        contentView = View.inflate(activity, R.layout.view_dk_prop_select_num, null);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        // 4dp converted to pixels for the current screen, used as the divider's side margin.
        int space = AbViewUtil.dip2px(activity, 4);
        rv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(activity)
                .size(1)
                .margin(space)
                .build());
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new NumberOptionAdapter());
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, with outside-touchable and focusable set below, lets a tap
        // outside the window or the back key dismiss the popup.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
    }

    /**
     * Dismisses only when the popup is currently showing, and returns the same window either way.
     */
    public PopupWindow dismissPopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return popup;
    }

    public void setListener(OnNumberSelectListener listener) {
        this.listener = listener;
    }

    public PopupWindow showAtBottomRight(View parent) {
        // Returns null and shows nothing while the activity is finishing, so callers must handle a
        // null result.
        if (popup == null || activity.isFinishing()) {
            return null;
        }
        // With BOTTOM|RIGHT gravity the offsets are measured from the parent window's bottom-right
        // corner: 74dp in from the right edge and 40dp up from the bottom.
        int marginEnd = AbViewUtil.dip2px(activity, 74);
        int marginBottom = AbViewUtil.dip2px(activity, 40);
        popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.RIGHT, marginEnd, marginBottom);
        return popup;
    }

    static class NumberTextHolder extends RecyclerView.ViewHolder {

        TextView textView;

        NumberTextHolder(TextView itemView) {
            super(itemView);
            this.textView = itemView;
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16f);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_color_2));
        }
    }

    class NumberOptionAdapter extends RecyclerView.Adapter<NumberTextHolder> {

        // lets the item click listener reach the popup's listener
        final NumberSelectPopup owner = NumberSelectPopup.this;

        private NumberOptionAdapter() {
        }

        @Override
        public void onBindViewHolder(NumberTextHolder holder, int position) {
            // position indexes the static array directly, which holds because getItemCount returns
            // its length.
            final String text = numbers[position];
            holder.textView.setText(text);
            // A fresh listener on each bind captures this row's text, so a recycled row never
            // reports the value it showed before.
            holder.itemView.setOnClickListener(new NumberOptionClickListener(this, text));
        }

        @Override
        public int getItemCount() {
            return numbers.length;
        }

        @Override
        public NumberTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are plain TextViews built in code, full width and 40dp tall; NumberTextHolder
            // then applies centering, text size and colour.
            TextView textView = new TextView(activity);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbViewUtil.dip2px(activity, 40)));
            return new NumberTextHolder(textView);
        }
    }

}
