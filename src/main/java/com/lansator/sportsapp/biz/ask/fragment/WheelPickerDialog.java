/*
 * Shows a popup holding a wheel of strings with confirm and cancel buttons. createView hides the
 * base root view, sets the container to the requested height and inflates the wheel layout;
 * initView then fills the wheel from the same list and wires both buttons. Confirming reports the
 * string under the wheel but leaves the popup open, so the listener decides when to dismiss, as
 * the date and league listeners do.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.BasePopupWindow;

import java.util.List;

public class WheelPickerDialog extends BasePopupWindow implements View.OnClickListener {
    private int height;
    private List<String> items;
    private WheelPicker wheelPicker;

    private OnWheelSelectedListener listener;

    public WheelPickerDialog(Context ctx, int height, List<String> items) {
        super(ctx);
        this.height = height;
        this.items = items;
    }

    @Override
    public View createView(LayoutInflater inflater, FrameLayout container, View rootView, PopupWindow popupWindow) {
        rootView.setVisibility(View.GONE);

        // Overrides the container's height with the value given to the constructor.
        container.getLayoutParams().height = this.height;
        return inflater.inflate(R.layout.view_wheel, container, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.next_tv) {
            if (listener != null) {
                // The picker's position indexes items, which lines up because initView gave the
                // picker this same list. With no listener set, the click does nothing.
                listener.onWheelSelected(items.get(wheelPicker.getCurrentItemPosition()));
            }
        } else if (id == R.id.negative_tv) {
            dismiss();
        }
    }

    @Override
    public void initView(View view) {
        wheelPicker = (WheelPicker) view.findViewById(R.id.wheel_view);
        TextView nextTv = (TextView) view.findViewById(R.id.next_tv);
        TextView negativeTv = (TextView) view.findViewById(R.id.negative_tv);

        wheelPicker.setData(items);

        nextTv.setOnClickListener(this);
        negativeTv.setOnClickListener(this);
    }

    public void setOnSelectedListener(OnWheelSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnWheelSelectedListener {
        void onWheelSelected(String item);
    }
}
