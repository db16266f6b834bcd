/*
 * Shows a group's description in a 200 dp wide popup dropped below an anchor view. createDescPopup
 * builds a focusable window around the description layout that a tap outside can close. showPopup
 * places it right-aligned to the anchor and moved 12 dp left, and showGroupDesc chains the two for
 * a title-row click.
 */
package com.lansator.bst.biz.expert.detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;

/**
 * 组简介弹窗
 */

public class GroupDescPopup {

    public static PopupWindow createDescPopup(Context ctx, String desc) {
        View content = LayoutInflater.from(ctx).inflate(R.layout.view_expert_detail_group_desc_pop, null, false);
        TextView descTv = (TextView) content.findViewById(R.id.desc_tv);
        descTv.setText(desc);
        int width = AbViewUtil.dip2px(ctx, 200f);
        PopupWindow popupWindow = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set, transparent so only the layout's own look shows; together
        // with outside touch, this lets a tap outside close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        return popupWindow;
    }

    public static void showPopup(PopupWindow popupWindow, View anchor) {
        // Gravity.RIGHT lines up the popup's right edge with the anchor's right edge, and the
        // negative x offset then moves it 12 dp left.
        PopupWindowCompat.showAsDropDown(popupWindow, anchor, -AbViewUtil.dip2px(anchor.getContext(),12f), 0, Gravity.RIGHT);
    }

    public static void showGroupDesc(Context ctx, String desc, View anchor) {
        PopupWindow popupWindow = createDescPopup(ctx, desc);
        showPopup(popupWindow, anchor);
    }
}
