/*
 * Drop-down popup menu that shows a vertical list of text rows, each with an optional dot marker.
 * Callers use Builder, which collects MenuItem entries and a listener, constructs the window and
 * then sets the listener. initPopupWindow runs once, in the constructor: it inflates the layout
 * and wires a RecyclerView with a divider and MenuAdapter. The items list is kept by reference and
 * read at bind time. A row click goes through MenuItemClickListener, which calls the listener with
 * the holder and position and then dismisses the popup.
 */
package com.lansator.sportsapp.biz.homemenupage.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.util.ScreenUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuPopWin {
    private PopupWindow popupWindow;
    private List<MenuItem> items;
    private Activity activity;
    /**
     * Package-private so MenuItemClickListener can read it through MenuAdapter.owner. It may be
     * null, in which case a click only dismisses the popup.
     */
    OnMenuItemClickListener listener;

    public HomeMenuPopWin(Activity activity, List<MenuItem> items) {
        this.activity = activity;
        this.items = items;
        initPopupWindow(items);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    private void initPopupWindow(List<MenuItem> items) {
        View view = View.inflate(activity, R.layout.view_home_menu_pop, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.home_menu_recycler_view);

        // Divider between rows uses the diver colour at 0.5 dp, converted to pixels by AbViewUtil.
        HorizontalDividerItemDecoration recyclerDiver = new HorizontalDividerItemDecoration.Builder(activity)
                .color(activity.getResources().getColor(R.color.diver))
                .size(AbViewUtil.dip2px(activity, 0.5f))
                .build();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(recyclerDiver);
        recyclerView.setAdapter(new MenuAdapter());


        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable is set because on older Android versions a PopupWindow
        // does not dismiss on outside touches unless it has a background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Focusable, so the popup takes key events and closes on Back as well as on outside
        // touches.
        popupWindow.setFocusable(true);
    }

    public PopupWindow showAsDropDown(View anchor){
        // Shows nothing and returns null while the activity is finishing. Otherwise the popup
        // drops down from the anchor, shifted up by 12 dp.
        if (popupWindow!=null && !activity.isFinishing()){
            popupWindow.showAsDropDown(anchor, 0, (int) -ScreenUtil.dp2px(activity,12.0f));
            return popupWindow;
        }
        return null;
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    private static class MenuItem {
        String text;
        boolean showPoint;

        public MenuItem(String text, boolean showPoint) {
            this.text = text;
            this.showPoint = showPoint;
        }
    }

    public static class Builder {
        private List<MenuItem> items = new ArrayList<>();
        private Activity activity;
        private OnMenuItemClickListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * showPoint decides whether the row's dot view is visible, and the one-argument form
         * passes false.
         */
        public Builder addItem(String text, boolean showPoint) {
            items.add(new MenuItem(text, showPoint));
            return this;
        }

        public Builder addItem(String text) {
            return addItem(text, false);
        }

        public Builder setListener(OnMenuItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The listener is set after construction, so building without one leaves it null.
         */
        public HomeMenuPopWin build() {
            HomeMenuPopWin popWin = new HomeMenuPopWin(activity, items);
            popWin.setOnMenuItemClickListener(listener);
            return popWin;
        }
    }

    public interface OnMenuItemClickListener {
        void onItemClick(MenuHolder holder, int position);
    }

    class MenuAdapter extends RecyclerView.Adapter<MenuHolder> {
        // outer window, reached by the item click listener
        final HomeMenuPopWin owner = HomeMenuPopWin.this;

        @Override
        public void onBindViewHolder(MenuHolder holder, int position) {
            MenuItem item = items.get(position);
            holder.itemTv.setText(item.text);
            holder.itemPointView.setVisibility(item.showPoint ? View.VISIBLE : View.GONE);
            // A new listener on each bind captures the position bound at this moment.
            holder.itemView.setOnClickListener(new MenuItemClickListener(this, holder, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(activity).inflate(R.layout.item_home_menu_pop, parent, false);
            return new MenuHolder(v);
        }
    }

    public static class MenuHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_tv)
        TextView itemTv;
        @BindView(R2.id.item_point_view)
        View itemPointView;

        public MenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
