/*
 * Click handler for one RecyclerFlowLayout item. It passes the layout, the item and its position
 * to the layout's listener, which is read at click time; if no listener is set, the click is
 * ignored.
 */
package com.lansator.sportsapp.widget;

import android.view.View;

class RecyclerItemClickListener implements View.OnClickListener {
	
	final RecyclerFlowLayout layout;
	final RecyclerFlowLayout.FlowAdapter item;
	final int position;
    
    RecyclerItemClickListener(RecyclerFlowLayout layout,RecyclerFlowLayout.FlowAdapter item, int position) {
    	this.layout = layout;
    	this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    	if(layout.itemClickListener != null){
    		layout.itemClickListener.onItemClick(layout, item, position);
    	}
    }
}
