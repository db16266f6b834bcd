/*
 * Builds a full-width popup at the bottom of the anchor's window each time show is called: a grey
 * title row, one black row per item, and a red 取消 row. The setters are chained before show, and a
 * context must be among them, because show and row create every view from it. Tapping an item
 * passes its index and text to the callback and leaves the window open. 取消 first dismisses the
 * window and then calls onCancelClick.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A bottom window that offers a title, a list of items to choose one of, and 取消.
 */
public class CustomerWindow {

    public interface ItemClickCallback2<T> {
        void onItemClick(CustomerWindow window, int index, T item);

        void onCancelClick();
    }

    private Context context;
    private String title;
    /**
     * Empty by default, so a window shown without setItems has only the title and 取消 rows.
     */
    private String[] items = new String[0];
    private ItemClickCallback2<String> callback;
    /**
     * Assigned only by show, so dismiss does nothing before the first show.
     */
    private PopupWindow popup;

    public static CustomerWindow showSingleChooseWindow() {
        return new CustomerWindow();
    }

    public CustomerWindow setContext(Context context) {
        this.context = context;
        return this;
    }

    public CustomerWindow setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomerWindow setItems(String[] items) {
        this.items = items;
        return this;
    }

    public CustomerWindow setCallback(ItemClickCallback2<String> callback) {
        this.callback = callback;
        return this;
    }

    public void show(View anchor) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(row(title, Color.GRAY, null));
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            content.addView(row(items[i], Color.BLACK, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // The window is passed along so the callback can close it, because a tap
                        // on an item does not dismiss the popup by itself.
                        callback.onItemClick(CustomerWindow.this, index, items[index]);
                    }
                }
            }));
        }
        content.addView(row("取消", Color.RED, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before onCancelClick runs, so the callback already sees a
                // closed window.
                dismiss();
                if (callback != null) {
                    callback.onCancelClick();
                }
            }
        }));
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, together with the non-null background drawable set next, lets a touch outside
        // or Back close the popup on older platform versions.
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Each show builds a new popup and overwrites the field, so dismiss reaches only the
        // latest one.
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    private TextView row(String text, int color, View.OnClickListener listener) {
        TextView row = new TextView(context);
        // 14 dp converted to pixels and truncated: at density 3.0 this is 42 px on every side.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(color);
        row.setText(text);
        // The title row gets a null listener and so has no click action.
        row.setOnClickListener(listener);
        return row;
    }
}
