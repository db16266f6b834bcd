/*
 * Adapter over a list of Strings with a single row kind: every position gets a TitleViewHolder
 * inflated from item_financial_menu_recommend, and binding is left wholly to SimpleListAdapter's
 * bindViewHolder.
 */
package com.lansator.sportsapp.biz.realwin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IViewHolder;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;

public class TitleAdapter extends SimpleListAdapter<TitleAdapter.TitleViewHolder,String>{
    public TitleAdapter(Context context) {
        super(context);
    }

    public static class TitleViewHolder extends IViewHolder {
        public TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void bindViewHolder(TitleViewHolder holder, int position, View.OnClickListener itemClickListener) {
        // Delegates to the base binding; nothing title-specific is set here.
        super.bindViewHolder(holder, position, itemClickListener);
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout.
        View view = inflater.inflate(R.layout.item_financial_menu_recommend, parent, false);
        return new TitleViewHolder(view);
    }
}
