/*
 * Builds and shows a small drop-down popup offering two type choices. Each choice gets its own
 * click handler, which reports its type code ("1" or "2") through TypeSelectListener and dismisses
 * the popup. showTypePopup is the one-call path. createPopup and showPopup can also be called
 * separately, for example to build a popup once and show it again later.
 */
package com.lansator.home.hottab;

import android.content.Context;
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

public class TypePopupHelper {
    public interface TypeSelectListener {
        void onTypeSelected(String type);
    }

    public static void showTypePopup(Context context, View target, TypeSelectListener listener) {
        showPopup(createPopup(context, listener), target);

    }

    public static void showPopup(PopupWindow popup, View target) {
        // Anchors the popup below target, aligned by Gravity.RIGHT and shifted 12dp to the left.
        PopupWindowCompat.showAsDropDown(popup, target, -AbViewUtil.dip2px(target.getContext(), 12), 0, Gravity.RIGHT);
    }

    public static PopupWindow createPopup(Context context, TypeSelectListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_product_football_type_pop, null, false);
        // Width is fixed at 56dp, while the height wraps the inflated content.
        int width = AbViewUtil.dip2px(context, 56);
        PopupWindow popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView lcTv = (TextView) contentView.findViewById(R.id.lc_tv);
        lcTv.setText("");
        lcTv.setOnClickListener(new LcTypeClickListener(listener, popupWindow));

        TextView jcTv = (TextView) contentView.findViewById(R.id.jc_tv);
        jcTv.setText("");
        jcTv.setOnClickListener(new JcTypeClickListener(listener, popupWindow));

        // A background drawable, here the fully transparent color 0, is set together with
        // outside-touchable so that a tap outside the popup closes it, including on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Being focusable lets the popup take focus, so the back key dismisses it.
        popupWindow.setFocusable(true);

        return popupWindow;
    }
}
