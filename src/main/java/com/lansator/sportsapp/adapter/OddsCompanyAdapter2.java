/*
 * Shows one toggle button per ProductFormat, and all buttons share a click listener supplied by
 * the caller. getView reuses rows through a holder in the view tag. It binds the button's label,
 * selected state and tag on every call, so recycled rows always reflect their current item.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ProductFormat;

import java.util.List;

public class OddsCompanyAdapter2 extends ImageBaseAdapter {
	
    private View.OnClickListener clickListener;
    
	public OddsCompanyAdapter2(Context context, List<ProductFormat> items, View.OnClickListener l) {
		super(context);
		this.items = items;
		this.clickListener = l;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ProductFormat item = (ProductFormat) getItem(position);
		OddsCompanyViewHolder holder;
		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_oddscompanysetting_item, null);
			holder = new OddsCompanyViewHolder();
			holder.button = (Button) convertView.findViewById(R.id.btn_item);
			
			convertView.setTag(holder);
		}
		else
			holder = (OddsCompanyViewHolder) convertView.getTag();
		
		// The position tag lets the shared listener tell which item was clicked.
		holder.button.setTag(position);
		holder.button.setSelected(item.getIsSelected());
		// The label is the second comma-separated field of the attribute values, so "x,y,z" shows
		// "y". A value with fewer than two fields throws.
		holder.button.setText(item.getFATTRIBUTEVALUES().split(",")[1]);
		
		holder.button.setOnClickListener(clickListener);

		
		return convertView;
	}
	
	private static class OddsCompanyViewHolder {
		Button button;
	}

}
