/*
 * Shows a drop-down list of items below an anchor view; each row is labelled with the item's
 * toString, and the selected row gets a selected text state and a visible indicator. The
 * constructor builds the popup and adapter at once, then the listener and selected index can be
 * set, and show displays it. The outer selectedIndex field is shared with the adapter: binding
 * reads it, and a row click writes it, reports the item and redraws the list. Picking an item does
 * not close the popup, but the caller can call dismiss from the listener.
 */
package com.lansator.course.common.ui.pop;

import android.app.Activity;
import android.content.Context;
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
import com.lansator.course.R;

import java.util.List;

/**
 * 通用筛选弹窗
 */
public class CommonFilterPopWin<T> {
    private Activity activity;
    private PopupWindow popupWindow;
    private FilterAdapter adapter;
    /**
     * Defaults to 0, so the first row is highlighted until changed. setSelectedIndex triggers no
     * redraw, so call it before show; a value outside the list highlights no row.
     */
    private int selectedIndex;

    public interface OnItemSelectedListener<T> {
        void onItemSelected(int index, T t);
    }

    /**
     * Works any time after construction, since the popup is created in the constructor.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.popupWindow.setOnDismissListener(onDismissListener);
    }

    /**
     * list must be non-null; the adapter keeps it by reference.
     */
    public CommonFilterPopWin(Activity activity, List<T> list) {
        this.activity = activity;
        init(list);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        if (adapter != null) adapter.setOnItemSelectedListener(onItemSelectedListener);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    private void init(List<T> list) {
        View contentView = View.inflate(activity, R.layout.view_hot_topic_pop, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.hot_topic_pop_recycler_view);
        // Up to eight rows, the list wraps its content; with nine or more, the height is fixed at
        // 360 dp and the remaining rows scroll.
        if (list.size() > 8) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = AbViewUtil.dip2px(activity, 360);
            recyclerView.setLayoutParams(layoutParams);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FilterAdapter(activity, list);
        recyclerView.setAdapter(adapter);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, even a transparent one, lets the outside-touch setting dismiss
        // the popup on older platform versions; focusable also lets the back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public PopupWindow show(View anchor) {
        // Returns null and shows nothing if the activity is finishing.
        if (popupWindow == null || activity.isFinishing()) return null;
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    private class FilterAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<T> items;
        private OnItemSelectedListener<T> listener;

        public FilterAdapter(Context context, List<T> items) {
            this.context = context;
            this.items = items;
        }

        public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_filter, parent, false);
            return new ContentHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ContentHolder contentHolder = (ContentHolder) holder;
            final T item = items.get(position);
            contentHolder.textTv.setText(items.get(position).toString());
            // The text's selected state and the indicator both follow selectedIndex; for example,
            // with selectedIndex 2 only the third row shows its indicator.
            contentHolder.textTv.setSelected(position == selectedIndex);
            contentHolder.indicator.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
            contentHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updating the shared index before notifyDataSetChanged makes the rebind move
                    // the highlight to the tapped row.
                    selectedIndex = position;
                    if (listener != null) listener.onItemSelected(position, item);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        /**
         * The whole row view, used as the click target so a tap anywhere in the row selects it.
         */
        View rootView;
        @BindView(R.id.recommend_filter_indicator)
        View indicator;
        @BindView(R.id.recommend_filter_text_tv)
        TextView textTv;

        public ContentHolder(View view) {
            super(view);
            this.rootView = view;
            ButterKnife.bind(this, view);
        }
    }
}
