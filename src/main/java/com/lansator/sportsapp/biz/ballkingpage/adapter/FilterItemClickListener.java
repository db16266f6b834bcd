/*
 * Click handler for a RecommendFilterAdapter row: it stores the tapped value as the adapter's
 * selection, reports position and value to the adapter's listener when one is set, then refreshes
 * every row.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.view.View;

class FilterItemClickListener implements View.OnClickListener {
    final RecommendFilterAdapter adapter;
    final String value;
    final int position;

    FilterItemClickListener(RecommendFilterAdapter _adapter, String _value, int _position) {
        adapter = _adapter;
        value = _value;
        position = _position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedItem = value;
        if (adapter.listener != null) {
            adapter.listener.onFilterChanged(position,value);
        }
        adapter.notifyDataSetChanged();
    }
}
