/*
 * Shows one row per address with receiver name, phone, address text and an edit button. A single
 * edit listener passed to the constructor is shared by every row's button. Rows are recycled
 * through an AddressViewHolder kept in the view's tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.Address;

import java.util.List;

public class ShippingAddressAdapter extends ImageBaseAdapter{
	
	private View.OnClickListener editClickListener;
	public ShippingAddressAdapter(Context context,List<Address> items,View.OnClickListener editClickListener) {
		super(context);
		this.items = items;
		this.editClickListener = editClickListener;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AddressViewHolder holder ;
		
		Address item;
		
		if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_goodsshoppingaddress_item, null);
            
            holder = new AddressViewHolder();
            holder.receiverName = (TextView) convertView.findViewById(R.id.tv_shr);
            holder.phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.editButton = (Button) convertView.findViewById(R.id.btn_edit);
            
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }
		
		item = (Address) getItems().get(position);
		
		// The button's tag carries the bound Address, so the shared listener can tell which
		// address was clicked from the view it receives. The tag is reset on every bind because
		// buttons are recycled.
		holder.editButton.setTag(item);
		holder.editButton.setOnClickListener(editClickListener);
		
		
		// Name and address get fixed label prefixes; the phone is shown as is.
		holder.receiverName.setText("收货人:"+item.getFNAME());
		holder.phone.setText(item.getFMOBILE());
		holder.address.setText("地址:"+item.getFADDRESS());
		return convertView;
	}
	
	private static class AddressViewHolder{
		
		private TextView receiverName;
		private TextView phone;
		private TextView address;
		private Button editButton;
	}

}
