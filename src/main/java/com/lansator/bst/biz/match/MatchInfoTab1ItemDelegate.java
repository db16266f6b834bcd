/*
 * Renders match info tab entries as text tabs inside a delegate-based RecyclerView adapter. The
 * entry whose id equals selectedId is shown selected with its indicator visible. Taps reach the
 * shared TabClickListener through Tab1ClickListener. Selection is applied only during binding, so
 * after setSelectedId the items must be rebound before the change appears.
 */
package com.lansator.bst.biz.match;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.match.MatchInfoTab;
import com.lansator.bstapplib.R;

import java.util.List;

public class MatchInfoTab1ItemDelegate extends BaseItemDelegate<MatchInfoTab.TabEntity, MatchInfoTab1ItemDelegate.TabHolder> {
    /**
     * This field is package-visible so Tab1ClickListener can read it at tap time. A listener set
     * after binding still gets later taps, and while it is null, taps do nothing.
     */
    TabClickListener listener;
    private String selectedId;

    public void setListener(TabClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public TabHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_match_info_tab1, parent, false);
        return new TabHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> list, MatchInfoTab.TabEntity tabEntity, RecyclerView.Adapter adapter, TabHolder tabHolder, int i) {
        tabHolder.mNameTv.setText(tabEntity.getTitle());

        // TextUtils.equals compares by value and treats two nulls as equal. A tab with no id
        // therefore shows as selected while selectedId is also null.
        if (TextUtils.equals(tabEntity.getId(), selectedId)) {
            tabHolder.mNameTv.setSelected(true);
            tabHolder.mIndicatorView.setVisibility(View.VISIBLE);
        } else {
            tabHolder.mNameTv.setSelected(false);
            tabHolder.mIndicatorView.setVisibility(View.GONE);
        }

        // A new listener is created on every bind to capture this entity, replacing any listener
        // left from the holder's earlier use.
        tabHolder.itemView.setOnClickListener(new Tab1ClickListener(this, tabEntity));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches every TabEntity, with no further check on the item.
        return item instanceof MatchInfoTab.TabEntity;
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.indicator_view)
        View mIndicatorView;

        TabHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields once, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
