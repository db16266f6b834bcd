/*
 * Chooses a view type per entry: -1 for a null entry, 2 for a running match and 1 otherwise. Each
 * type gets its own holder, so a recycled holder is only bound to entries of the same kind. A
 * CompareVH creates exactly one inner adapter, the in-play one or the pre-match one, according to
 * its type. bindItem hands the entry's handicap list to whichever of the two exists.
 */
package com.lansator.sportsapp.adapter.dataActuary;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IViewHolder;
import com.lansator.bstapplib.R;
import com.lansator.common.holder.EmptyViewHolder;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;

/**
 * The right-hand list of the hand-change compare page: one row per selected company, in the
 * company list's order, with that company's name and its odds changes in a sideways list (the
 * in-play columns for a running match, the pre-match ones otherwise). A company without odds
 * (a null entry) gets an empty row, so the rows stay level with the companies.
 */
public class ChangeHandicapCompareAdapter extends SimpleListAdapter<IViewHolder, ChangeHandicapOdds.DataBeanX.DataBean> {
    private static final int TYPE_BEFORE = 1;
    private static final int TYPE_AFTER = 2;

    public ChangeHandicapCompareAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        ChangeHandicapOdds.DataBeanX.DataBean item = getItem(position);
        if (item == null) {
            // A null entry gets -1, and onCreateViewHolder turns that into an EmptyViewHolder,
            // which bindItem then skips.
            return -1;
        }
        return item.isRun() ? TYPE_AFTER : TYPE_BEFORE;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new EmptyViewHolder(getContext());
        }
        View v = inflater.inflate(R.layout.item_change_handicap_compare, parent, false);
        // For example, an entry with isRun true gives TYPE_AFTER, so the holder builds a
        // ChangeHandicapAfterAdapter. A finished or unstarted match builds a
        // ChangeHandicapBeforeAdapter.
        return new CompareVH(v, viewType == TYPE_AFTER);
    }

    @Override
    public void bindItem(IViewHolder holder, int position, View.OnClickListener listener) {
        // Empty holders for null entries are left unbound.
        if (!(holder instanceof CompareVH)) {
            return;
        }
        ChangeHandicapOdds.DataBeanX.DataBean item = getItem(position);
        if (item == null) {
            return;
        }
        CompareVH compareVH = (CompareVH) holder;
        compareVH.companyTv.setText(item.getCompany());
        // Only one inner adapter is ever non-null. RecyclerView reuses a holder only for the same
        // view type, so the adapter found here always matches the entry's isRun.
        if (compareVH.afterAdapter != null) {
            compareVH.afterAdapter.resetItems(item.getPanList());
        } else {
            compareVH.beforeAdapter.resetItems(item.getPanList());
        }
    }

    static class CompareVH extends IViewHolder {
        final TextView companyTv;
        ChangeHandicapBeforeAdapter beforeAdapter;
        ChangeHandicapAfterAdapter afterAdapter;

        CompareVH(View itemView, boolean running) {
            super(itemView);
            companyTv = (TextView) itemView.findViewById(R.id.company_tv);
            RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // Nested scrolling is turned off so that the sideways inner list does not join the
            // nested scrolling of the outer vertical list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The choice is made once, when the holder is created. A holder never switches between
            // the in-play and pre-match columns later.
            if (running) {
                afterAdapter = new ChangeHandicapAfterAdapter(itemView.getContext());
                recyclerView.setAdapter(afterAdapter);
            } else {
                beforeAdapter = new ChangeHandicapBeforeAdapter(itemView.getContext());
                recyclerView.setAdapter(beforeAdapter);
            }
        }
    }
}
