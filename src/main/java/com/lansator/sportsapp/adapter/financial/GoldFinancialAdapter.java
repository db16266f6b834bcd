/*
 * Supplies rows inflated from item_gold_financial for a list whose items are untyped Objects. The
 * adapter binds no item data of its own: bindItem defers entirely to the SimpleListAdapter base,
 * and the detailRl view found on each holder is not touched here.
 */
package com.lansator.sportsapp.adapter.financial;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;

public class GoldFinancialAdapter extends SimpleListAdapter<GoldFinancialAdapter.GoldFinancialVH, Object> {

    public GoldFinancialAdapter(Context context) {
        super(context);
    }

    @Override
    public GoldFinancialVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_gold_financial, parent, false);
        return new GoldFinancialVH(rootView);
    }

    @Override
    public void bindItem(GoldFinancialVH vh, int position, View.OnClickListener onItemClickListener) {
        // Any row setup that happens on bind comes from the base implementation alone.
        super.bindItem(vh, position, onItemClickListener);
    }

    public static class GoldFinancialVH extends RecyclerView.ViewHolder {

        @BindView(R.id.detailRl)
        RelativeLayout detailRl;

        public GoldFinancialVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
