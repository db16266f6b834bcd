/*
 * Reuses the analysis-list row binding for the share list and adds a selection highlight. The row
 * whose item id equals selectedId gets a selection foreground drawable, and every other row gets a
 * transparent one. The fragment sets selectedId on a click and then notifies the affected rows, so
 * rebinding is what moves the highlight.
 */
package com.lansator.bst.biz.user.partner.tjShare;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

public class PartnerTjShareDelegate extends AnalysisListItemDelegate {

    /**
     * Id of the highlighted item. It is compared with TextUtils.equals, so a null on either side
     * does not throw.
     */
    private String selectedId = "";

    public void setSelectedId(String id) {
        this.selectedId = id;
    }

    @Override
    public AnalysisHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_partner_share_analysis_list, parent, false);
        return new TjShareHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, TjListItem item, RecyclerView.Adapter adapter, AnalysisHolder holder, int position) {
        super.onBindViewHolder(list, item, adapter, holder, position);

        if (TextUtils.equals(item.getId(), selectedId)) {
            // The row root is cast to FrameLayout, so the item layout's root must be one. The
            // highlight is set as the foreground, drawn over the row's content.
            FrameLayout view = (FrameLayout) holder.itemView;
            view.setForeground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_partner_share_select_tj));
        } else {
            FrameLayout view = (FrameLayout) holder.itemView;
            // A ColorDrawable of 0 is fully transparent, which clears any highlight left from when
            // this recycled holder showed the selected item.
            view.setForeground(new ColorDrawable(0));
        }
    }

    /**
     * An empty payload list means a full bind first. A non-empty one, such as the "status" payload
     * the fragment sends, skips that bind and refreshes only the foreground.
     */
    public void onBindViewHolderWithPayloads(List<?> list, TjListItem item, RecyclerView.Adapter adapter, AnalysisHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(list, item, adapter, holder, position);
        }
        if (TextUtils.equals(item.getId(), selectedId)) {
            FrameLayout view = (FrameLayout) holder.itemView;
            view.setForeground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_partner_share_select_tj));
        } else {
            FrameLayout view = (FrameLayout) holder.itemView;
            view.setForeground(new ColorDrawable(0));
        }
    }

    static class TjShareHolder extends AnalysisHolder {

        TjShareHolder(View view) {
            super(view);
            // The holder is its own click listener and uses the click handling it inherits from
            // AnalysisHolder.
            view.setOnClickListener(this);
        }
    }
}
