/*
 * Renders match info tab entries as icon-and-title tabs inside a delegate-based RecyclerView
 * adapter. The entry whose id equals selectedId is marked selected and shows its select mark. Taps
 * reach the shared TabClickListener through Tab2ClickListener. Selection is applied only during
 * binding, so after setSelectedId the items must be rebound before it shows.
 */
package com.lansator.bst.biz.match;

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
import com.lansator.bst.model.home.match.MatchInfoTab;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class MatchInfoTab2ItemDelegate extends BaseItemDelegate<MatchInfoTab.TabEntity, MatchInfoTab2ItemDelegate.TabHolder> {
    /**
     * Tab2ClickListener reads this field at tap time, so a listener set after binding still works
     * for later taps. While it is null, taps are ignored.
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
        View itemView = inflater.inflate(R.layout.item_match_info_tab2, parent, false);
        return new TabHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> list, MatchInfoTab.TabEntity tabEntity, RecyclerView.Adapter adapter, TabHolder tabHolder, int i) {
        // ImageLoader loads the icon into the holder's image view each time the item is bound.
        ImageLoader.load(tabEntity.getIcon(), tabHolder.mIconIv);
        tabHolder.mTitleTv.setText(tabEntity.getTitle());

        // TextUtils.equals treats two nulls as equal, so an entry with no id is selected while
        // selectedId is also null.
        if (TextUtils.equals(tabEntity.getId(), selectedId)) {
            // Here the whole item view carries the selected state, whereas the text tab delegate
            // selects only its name view.
            tabHolder.itemView.setSelected(true);
            tabHolder.mSelectIv.setVisibility(View.VISIBLE);
        } else {
            tabHolder.itemView.setSelected(false);
            tabHolder.mSelectIv.setVisibility(View.GONE);
        }

        // A fresh listener captures this entity on every bind and replaces any listener left from
        // a recycled use.
        tabHolder.itemView.setOnClickListener(new Tab2ClickListener(this, tabEntity));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Accepts every TabEntity, with no other condition on the item.
        return item instanceof MatchInfoTab.TabEntity;
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.select_iv)
        ImageView mSelectIv;

        TabHolder(View itemView) {
            super(itemView);
            // ButterKnife assigns the three @BindView fields once per holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
