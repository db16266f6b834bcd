/*
 * Builds a popup with one button per reward value and reports the value the user taps. The
 * constructor lays out the buttons inside a PopupWindow at once, and show then places that window
 * just above an anchor view. Clicks travel from each button's tag to the listener set with
 * setListener. Choosing a value does not close the popup; callers close it with dismiss.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class QuestionTipsPopup implements View.OnClickListener {
    private Context context;

    private View contentView;
    private PopupWindow popupWindow;
    private List<AskAwardValues.ValuesEntity> valueList;

    private OnPriceSelectedListener listener;

    public QuestionTipsPopup(Context context, List<AskAwardValues.ValuesEntity> valueList) {
        this.context = context;
        this.valueList = valueList;

        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.view_question_tips_pop, null);
        LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.question_tips_price_layout);
        // Cleared first so the price row holds only the generated buttons; an empty value list
        // leaves it with none.
        ll.removeAllViews();
        for (int i = 0; i < valueList.size(); i++) {
            AskAwardValues.ValuesEntity valuesEntity = valueList.get(i);
            // A 12dp-wide spacer goes only between neighbouring buttons, so three values give
            // button, spacer, button, spacer, button.
            if (i != 0) {
                View sep = new View(context);
                LinearLayout.LayoutParams sepLp = new LinearLayout.LayoutParams(AbViewUtil.dip2px(context, 12), AbViewUtil.dip2px(context, 38));
                ll.addView(sep, sepLp);
            }

            Button button = new Button(context);
            button.setText(valuesEntity.getLabel());
            button.setBackgroundResource(R.drawable.selector_main_color_corner);
            button.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color2_text));
            // Zero width with weight 1 makes the buttons share equally the width left after the
            // spacers.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, AbViewUtil.dip2px(context, 38));
            lp.weight = 1;
            // The tag carries the value so onClick can recover it without an index.
            button.setTag(valuesEntity);
            button.setOnClickListener(this);
            ll.addView(button, lp);
        }
        // 创建PopupWindow
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, together with being outside-touchable and focusable, lets a
        // touch outside the popup or the back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void setListener(OnPriceSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Views without a value tag are ignored, and a click made while no listener is set is
        // dropped.
        if (!(v.getTag() instanceof AskAwardValues.ValuesEntity)) {
            return;
        }

        AskAwardValues.ValuesEntity valuesEntity = (AskAwardValues.ValuesEntity) v.getTag();
        if (listener != null) {
            listener.onPriceSelected(valuesEntity);
        }
    }

    public PopupWindow show(View anchorView) {
        // Nothing is shown while the activity is finishing, and the caller gets null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        if (popupWindow == null) {
            initView();
        }
        int height1 = ScreenUtil.measureHeight(contentView);
        int y = anchorView.getHeight() + height1;
        int x = 0;
        // showAsDropDown puts the popup's top at the anchor's bottom plus this offset. Subtracting
        // the anchor and content heights lifts the popup above the anchor, and the 4dp added back
        // makes it overlap. With a 100px anchor, 200px content and 4dp as 8px, the offset is -292
        // and the popup ends 8px below the anchor's top.
        popupWindow.showAsDropDown(anchorView, x, (int) (-y + ScreenUtil.dipToPx(context, 4)));
        return popupWindow;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public interface OnPriceSelectedListener {
        void onPriceSelected(AskAwardValues.ValuesEntity select);
    }
}
