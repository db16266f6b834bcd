/*
 * Builds a popup holding one privilege description and drops it below an anchor view. The
 * constructor inflates the text layout and sets up the window once; show may then be called with
 * any anchor, and the window's own touch handling closes it.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansator.bstapplib.R;

/**
 * The description of a VIP privilege, shown under its icon until the user taps elsewhere.
 */
public class PrivilegeDescPopup {
    private final PopupWindow popupWindow;

    public PrivilegeDescPopup(Context context, String desc) {
        // Inflated with no parent, so the size comes from the WRAP_CONTENT values given to the
        // window below, not from the layout root's params.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_vip_privilege_desc, null);
        ((TextView) contentView.findViewById(R.id.desc_tv)).setText(desc);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background lets outside touches dismiss the window; it is transparent so only the
        // layout's own drawing shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Focusable so the window takes key input and the back key closes it before the screen
        // behind.
        popupWindow.setFocusable(true);
    }

    public void show(View anchor) {
        // Placed under the anchor's lower left edge.
        popupWindow.showAsDropDown(anchor);
    }
}
