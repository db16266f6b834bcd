/*
 * Wraps a full-screen PopupWindow that shows experts in a four-column grid for choosing one. The
 * grid adapter works over the list passed to the constructor. The caller refills that list, and
 * show() refreshes the grid before each display. Item clicks go to the listener set through
 * setOnItemClickListener, and a touch on the root layout dismisses the window. The constructor
 * builds everything, so the setters can be called right after it.
 */
package com.lansator.sportsapp.biz.onlinepage.videotab;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ExpertPopExpertNameAaptert;
import com.lansator.sportsapp.model.ExpertLiveInfoData;

import java.util.List;

public class ExpertPopupWindow {
    private Activity activity;
    private View contentView;
    private PopupWindow popupWindow;
    private LinearLayout linearLayout;
    private RecyclerView recyclerView;
    private int selectedIndex;
    private ExpertPopExpertNameAaptert nameAdapter;

    public ExpertPopupWindow(Activity activity, List<ExpertLiveInfoData> expertList) {


        this.activity = activity;
        initPopup(expertList);
    }

    private void initPopup( List<ExpertLiveInfoData> expertList) {

        contentView = View.inflate(activity, R.layout.view_hot_topic_pop, null);
        linearLayout = (LinearLayout) contentView.findViewById(R.id.linearview);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.hot_topic_pop_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        nameAdapter = new ExpertPopExpertNameAaptert(activity, expertList);
        recyclerView.setAdapter(nameAdapter);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Setting a background drawable and enabling outside touch lets a tap outside the window
        // dismiss it. Focusable lets the window receive key events such as back.
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent2)));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        linearLayout.setOnTouchListener(new PopupDismissTouchListener(this));
    }

    public void show(View view) {
        if (popupWindow == null && activity.isFinishing()) return;
        // Redraws the grid so it shows experts loaded since the last display.
        nameAdapter.notifyDataSetChanged();
        popupWindow.showAsDropDown(view);
    }
    public void dismiss() {
        if (popupWindow == null && activity.isFinishing()) return;
        popupWindow.dismiss();
    }
    /**
     * Updates the adapter's selected position and redraws the grid.
     */
    public void selectItem(int position){
        nameAdapter.setSelectedPosition(position);
        nameAdapter.notifyDataSetChanged();
    }
    public void setOnItemClickListener(ExpertPopExpertNameAaptert.OnPopItemClickListener listener) {
        nameAdapter.setOnPopItemClickListener(listener);
    }
    public void setOnDismissListener(PopupWindow.OnDismissListener listener){
        popupWindow.setOnDismissListener(listener);
    }

}
