/*
 * A String list adapter whose rows inflate item_mr_analysis_injured_info_child. bindItem only
 * defers to SimpleListAdapter, and the view holder adds nothing to RecyclerView.ViewHolder, so all
 * per-row binding comes from the superclass.
 */
package com.lansator.sportsapp.adapter.score;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;

public class InjuredInfoChildAdapter extends SimpleListAdapter<InjuredInfoChildAdapter.InjuredChildViewHolder,String>{

    public InjuredInfoChildAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(InjuredChildViewHolder vh, int position, View.OnClickListener listener) {
        super.bindItem(vh, position, listener);
    }

    @Override
    public InjuredChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Parent is passed for layout params, with attachToRoot false because RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.item_mr_analysis_injured_info_child,parent,false);
        return new InjuredChildViewHolder(view);
    }

    public static class InjuredChildViewHolder extends RecyclerView.ViewHolder{
        public InjuredChildViewHolder(View itemView) {
            super(itemView);
        }
    }
}
