package com.lansator.sportsapp.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The drop-down list of expert kinds (全部/足球/篮球专家) under the 找大咖 filter; the list's adapter
 * reports the pick, and its listener closes the drop-down.
 */
public class ExpertSelectDialog extends PopupWindow {

    private final RecyclerView.Adapter<?> adapter;

    public ExpertSelectDialog(RecyclerView.Adapter<?> adapter) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.adapter = adapter;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** The list is built on first showing, in the anchor's screen. */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (getContentView() == null) {
            RecyclerView list = new RecyclerView(anchor.getContext());
            list.setBackgroundColor(Color.WHITE);
            list.setLayoutManager(new LinearLayoutManager(anchor.getContext()));
            list.setAdapter(adapter);
            setContentView(list);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
