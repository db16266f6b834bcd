/*
 * Renders filter options as RecyclerView rows, each with an icon, a title and a check mark, for
 * FilterEntity items. One selectedId is shared by all rows, and a row shows as selected when its
 * entity id equals it. Clicks go to a FilterItemClickListener built from this delegate and the
 * item. The callback comes from the constructor or from setOnFilterSelectListener.
 */
package com.lansator.bst.biz.home.match;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.match.HomeMatchCalendar;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * 赛事筛选条目
 *
 */

public class MatchFilterItemDelegate extends BaseItemDelegate<HomeMatchCalendar.FilterEntity, MatchFilterItemDelegate.FilterHolder> {

    /**
     * 点击事件回调
     */
    OnFilterSelectListener clickListener;

    /**
     * 选中的ID
     */
    private String selectedId;

    /**
     * The listener given here can be replaced later with setOnFilterSelectListener.
     */
    public MatchFilterItemDelegate(OnFilterSelectListener listener) {
        this.clickListener = listener;
    }

    /**
     * Returns the current choice, which is null until setSelectedId is called.
     */
    public String getSelectedId() {
        return selectedId;
    }

    public void setOnFilterSelectListener(OnFilterSelectListener listener) {
        this.clickListener = listener;
    }

    interface OnFilterSelectListener {
        /**
         * 被选择了
         *
         * @param filterEntity 被选择的实体
         */
        void onFilterSelected(HomeMatchCalendar.FilterEntity filterEntity);
    }

    /**
     * Changes no views. Rows show the new id only after they are rebound.
     */
    public void setSelectedId(String id) {
        this.selectedId = id;
    }

    @Override
    public FilterHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.view_home_match_filter, parent, false);
        return new FilterHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof HomeMatchCalendar.FilterEntity;
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeMatchCalendar.FilterEntity item, RecyclerView.Adapter adapter, FilterHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.iconIv);
        holder.nameTv.setText(item.getTitle());
        // TextUtils.equals treats two nulls as equal, so a null selectedId also marks an entity
        // whose id is null. Both the row and the check mark are set so selectors on either one
        // react.
        holder.itemView.setSelected(TextUtils.equals(selectedId, item.getId()));
        holder.checkIv.setSelected(TextUtils.equals(selectedId, item.getId()));
        // The listener is renewed on each bind so a recycled holder reports the item it currently
        // shows.
        holder.itemView.setOnClickListener(new FilterItemClickListener(this, item));
    }

    static class FilterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.check_iv)
        ImageView checkIv;

        FilterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
