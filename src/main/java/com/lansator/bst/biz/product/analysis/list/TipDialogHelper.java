/*
 * Shows a text tip in a PopupWindow under a given view and returns the window so the caller can
 * dismiss it. The content is a padded TextView built in code, with no layout file.
 */
package com.lansator.bst.biz.product.analysis.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows the tip of an analysis' group badge (its title and description) under the tapped badge,
 * until the user taps elsewhere.
 */
public class TipDialogHelper {

    public static PopupWindow show(Context context, String title, String desc, View anchor) {
        TextView content = new TextView(context);
        // Converts 10 dp to pixels and truncates the result; at density 3 the padding is 30 px on
        // each side.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xEE333333);
        content.setTextColor(Color.WHITE);
        // A null or empty desc shows the title alone; otherwise the title and desc go on separate
        // lines.
        content.setText(desc == null || desc.isEmpty() ? title : title + "\n" + desc);
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background, together with the outside-touchable and focusable settings,
        // lets a touch outside the popup or the back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
