/*
 * Builds and shows a small drop-down for picking the product type. createTypePopup inflates the
 * popup layout at a fixed width and hooks its two entries to listeners that report "1" or "2" and
 * dismiss the window. showPopup anchors it below a view, and showTypePopup combines both steps. A
 * new window is built on each call.
 */
package com.lansator.bst.biz.product.football;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;

public class TypePopupHelper {
    public interface TypeSelectListener {

        /**
         * 选择了类型
         *
         * @param type "1" 临场，"2" 竞彩
         */
        void onTypeSelected(String type);

    }

    public static PopupWindow createTypePopup(Context context, TypeSelectListener listener) {
        View content = LayoutInflater.from(context).inflate(R.layout.view_product_football_type_pop, null, false);

        // The width is fixed at 56 dp converted to pixels, and the height follows the content.
        int w = AbViewUtil.dip2px(context, 56);
        PopupWindow window = new PopupWindow(content, w, ViewGroup.LayoutParams.WRAP_CONTENT);
        content.findViewById(R.id.lc_tv).setOnClickListener(new LotteryClickListener(listener, window));
        content.findViewById(R.id.jc_tv).setOnClickListener(new JcClickListener(listener, window));

        // A non-null background together with outside-touchable and focusable lets a tap outside
        // or the back key close the popup.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        return window;
    }

    public static void showPopup(PopupWindow w, View anchor) {
        // Gravity.RIGHT lines the popup's right edge up with the anchor's, and the -12 dp x offset
        // moves it further left.
        PopupWindowCompat.showAsDropDown(w, anchor, -AbViewUtil.dip2px(anchor.getContext(), 12), 0, Gravity.RIGHT);
    }

    public static void showTypePopup(Context context, View anchor, TypeSelectListener listener) {
        showPopup(createTypePopup(context, listener), anchor);
    }
}
