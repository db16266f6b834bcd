package com.lansator.sportsapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A drop-down panel over the screen below its anchor: the subclass's view sits at the top, and the
 * dimmed rest (the root view) closes the panel when tapped. The view is made on first showing,
 * when the subclass has its data: createView makes it, initView binds it.
 */
public abstract class BasePopupWindow extends PopupWindow {

    private final Context context;
    private boolean created;

    public BasePopupWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Makes the panel's view; it is added to {@code container}. */
    public abstract View createView(LayoutInflater inflater, FrameLayout container, View rootView, PopupWindow popupWindow);

    public abstract void initView(View view);

    private void create() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(context);
        container.setBackgroundColor(Color.WHITE);
        layout.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View rootView = new View(context);
        rootView.setBackgroundColor(0x80000000);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        View view = createView(LayoutInflater.from(context), container, rootView, this);
        container.addView(view);
        initView(view);
        setContentView(layout);
        created = true;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (!created) {
            create();
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
