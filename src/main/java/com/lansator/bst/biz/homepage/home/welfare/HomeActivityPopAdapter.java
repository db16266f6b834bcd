/*
 * Item delegate that renders each HomeActivityPopInfo as a clickable title tab and tracks which
 * one is selected. A click on a title reads the info stored in the view's tag, reports it to the
 * OnPopInfoSelectListener and then records it as selected; the next bind marks the matching row
 * through setSelected. The layout type given to the constructor decides whether rows fill their
 * cell or wrap their text.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.user.welfare.HomeActivityPopInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class HomeActivityPopAdapter extends BaseItemDelegate<HomeActivityPopInfo, HomeActivityPopAdapter.PopInfoHolder> implements View.OnClickListener {

    public static final int TYPE_GRID = 0;
    public static final int TYPE_SCROLL = 1;

    /**
     * Either TYPE_GRID or TYPE_SCROLL; the holder treats any other value like TYPE_SCROLL.
     */
    private int layoutType = 0;
    private HomeActivityPopInfo selectedInfo;
    private OnPopInfoSelectListener listener;

    public HomeActivityPopAdapter(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public void onClick(View v) {
        // Views without a HomeActivityPopInfo tag are ignored; the tag is set on each bound title.
        if (v.getTag() == null || !(v.getTag() instanceof HomeActivityPopInfo)) {
            return;
        } else {
            HomeActivityPopInfo info = (HomeActivityPopInfo) v.getTag();
            // The listener runs before selectedInfo changes; HomeActivityPopDialog answers with
            // notifyDataSetChanged, whose rebind happens on a later layout pass, after the
            // assignment below has stored the new selection.
            if (listener != null) {
                listener.onPopInfoSelected(info);
            }
            selectedInfo = info;
        }
    }

    public void setSelectedInfo(HomeActivityPopInfo selectedInfo) {
        this.selectedInfo = selectedInfo;
    }

    public void setListener(OnPopInfoSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public PopInfoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        View view = inflater.inflate(R.layout.item_home_activity_pop, parent, false);
        return new PopInfoHolder(view, layoutType);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeActivityPopInfo info, RecyclerView.Adapter adapter, PopInfoHolder holder, int position) {
        holder.titleTv.setText(info.getTitle());
        holder.titleTv.setTag(info);
        // Selection is compared by reference, so only the exact instance passed in is highlighted,
        // not an equal copy.
        holder.itemView.setSelected(info == selectedInfo);
        holder.titleTv.setOnClickListener(this);
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof HomeActivityPopInfo;
    }

    public interface OnPopInfoSelectListener {
        void onPopInfoSelected(HomeActivityPopInfo info);
    }

    static class PopInfoHolder extends RecyclerView.ViewHolder {
        TextView titleTv;

        PopInfoHolder(final View itemView, int layoutType) {
            super(itemView);
            Context context = itemView.getContext();
            titleTv = itemView.findViewById(R.id.title_tv);
            // Layout params exist here because the view was inflated against its parent; only the
            // width is replaced per layout type.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (layoutType == TYPE_GRID) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            itemView.setLayoutParams(params);
            int margin = AbViewUtil.dip2px(context, HomeActivityPopDialog.SIDE_MARGIN_DP);
            // The minimum width is a quarter of the screen minus the side margin; for a 1080 px
            // screen where 84 dp is 252 px, that is (1080 - 252) / 4 = 207 px.
            titleTv.setMinWidth((ScreenUtil.getScreenWidth(context) - margin) / 4);
        }
    }
}
