/*
 * Builds a bottom sheet of tappable text rows in code and shows it. builder() creates the Dialog
 * and its views, so it must run before setTitle, setCancelable or setCanceledOnTouchOutside, which
 * use them. addSheetItem only records items in a list, and show() turns that list into rows each
 * time it runs, calling builder() itself if it has not run yet. Item taps and the cancel tap both
 * close the dialog; an item tap then reports its 1-based row number.
 */
package com.lansator.sportsapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS-style action sheet sliding up from the bottom: an optional title, the sheet items, then a
 * separate "取消" button.
 * <pre>
 * new ActionSheetDialog(context).builder()
 *         .addSheetItem("拍照", ActionSheetColor.Blue, listener)
 *         .show();
 * </pre>
 * A tapped item closes the sheet, then its listener gets the item's number (1 for the first).
 */
public class ActionSheetDialog {

    /** Text colours of the sheet items. */
    public enum ActionSheetColor {
        /**
         * Each constant carries a hex colour string, which is handed to Color.parseColor for the
         * row text and, for Blue, the cancel button.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        ActionSheetColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** Told which item (counted from 1) was tapped. */
    public interface ActionSheetListener {
        void onClick(int which);
    }

    /**
     * One recorded row, kept until show() so that rows added any time after builder() are laid out
     * together.
     */
    private static final class SheetItem {
        final String name;
        final ActionSheetColor color;
        final ActionSheetListener listener;

        SheetItem(String name, ActionSheetColor color, ActionSheetListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private LinearLayout itemsLayout;
    /**
     * Set by setTitle; it makes layoutItems put a divider above the first row too, separating that
     * row from the title.
     */
    private boolean showTitle;
    /**
     * Rows in the order they were added; the number passed to a listener is the list position plus
     * one.
     */
    private final List<SheetItem> items = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Converts dp to pixels with the screen density; the int cast drops the fraction, so 8 dp at
     * density 1.5 gives 12 px.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Returns a new white drawable with 8 dp corners on each call; the item block and the cancel
     * button each get one.
     */
    private GradientDrawable rounded() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        return bg;
    }

    /** Builds the (still empty) sheet; call before adding items. */
    public ActionSheetDialog builder() {
        // root stacks the rounded item block above the separate cancel button, 8 dp apart and 8 dp
        // in from the window edges.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(8);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackground(rounded());

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#8F8F8F"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setPadding(pad, dp(12), pad, dp(12));
        // Hidden until setTitle runs, so a sheet without a title starts straight with its first
        // row.
        titleView.setVisibility(View.GONE);
        sheet.addView(titleView);

        // The rows sit in a ScrollView, so a long list scrolls instead of growing past the screen.
        ScrollView scroll = new ScrollView(context);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(itemsLayout);
        sheet.addView(scroll);
        root.addView(sheet);

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(Color.parseColor(ActionSheetColor.Blue.getName()));
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        cancel.setBackground(rounded());
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        cancelLp.topMargin = pad;
        root.addView(cancel, cancelLp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; no item listener is called.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background leaves only the rounded white blocks visible.
            // Bottom gravity, full width and zero offsets pin the sheet across the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        showTitle = true;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Adds an item; {@code color} null means blue, {@code listener} null just closes the sheet.
     */
    public ActionSheetDialog addSheetItem(String name, ActionSheetColor color,
                                          ActionSheetListener listener) {
        items.add(new SheetItem(name, color == null ? ActionSheetColor.Blue : color, listener));
        return this;
    }

    private void layoutItems() {
        // Clears the earlier rows, so a second show() rebuilds from the list instead of adding
        // duplicates.
        itemsLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int which = i + 1;
            final SheetItem item = items.get(i);
            // A divider goes between rows, plus one above the first row when a title shows. Two
            // rows give one divider without a title and two with one.
            if (i > 0 || showTitle) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                // The height is 1 raw pixel, not dp, so the line stays one pixel thin at every
                // density.
                itemsLayout.addView(line, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView tv = new TextView(context);
            tv.setText(item.name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setTextColor(Color.parseColor(item.color.getName()));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is closed first, then the listener gets this row's 1-based number
                    // captured in which.
                    dialog.dismiss();
                    if (item.listener != null) {
                        item.listener.onClick(which);
                    }
                }
            });
            itemsLayout.addView(tv, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        }
    }

    public void show() {
        // Lets show() work without an explicit builder() call; items added before it are still
        // laid out.
        if (dialog == null) {
            builder();
        }
        layoutItems();
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before builder(), while no dialog exists yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The dialog behind the sheet (null before {@link #builder()}). */
    public Dialog getDialog() {
        return dialog;
    }
}
