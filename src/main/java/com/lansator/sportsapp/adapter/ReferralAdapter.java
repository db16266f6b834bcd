/*
 * Lists referral products with a name, image, match time and a toggle button whose look follows
 * the item's isYY flag. The caller's listener handles the button, which is tagged with its
 * Referral, while a tap elsewhere on the row goes to ReferralClickListener. getView reuses rows
 * through a holder stored in the view tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.Referral;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReferralAdapter extends ImageBaseAdapter {
	
	/**
	 * Holds the holder for the row being bound; it is reassigned on every getView call.
	 */
	private ReferralViewHolder holder;
	private View.OnClickListener clickListener;
	
	public ReferralAdapter(Context context, List<Referral> qaList, View.OnClickListener l) {
		super(context);
		this.items = qaList;
		this.clickListener = l;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.activity_bstmatchreferrallist_item, null);
			holder = new ReferralViewHolder();
			holder.productNameText = (TextView) convertView.findViewById(R.id.tv_item_productname);
            holder.fbzButton  = (ImageView) convertView.findViewById(R.id.btn_item_fbz);
			
			holder.imageView = (ImageView) convertView.findViewById(R.id.item_image);
			holder.dateText = (TextView) convertView.findViewById(R.id.tv_item_date);
			convertView.setTag(holder);
		}
		else
			holder = (ReferralViewHolder) convertView.getTag();
		Referral referral = (Referral) items.get(position);
		holder.productNameText.setText(referral.getProductName());
		
		// Tagging the Referral itself lets the single shared listener know which item the button
		// belongs to.
		holder.fbzButton.setTag(referral);
		holder.fbzButton.setOnClickListener(clickListener);
		// The selected state and the background are both set on every bind, so recycled rows match
		// the current item's flag.
		holder.fbzButton.setSelected(referral.getIsYY());
		if (referral.getIsYY())
			holder.fbzButton.setBackgroundResource(R.drawable.btn_referral_havereal);
		else
			holder.fbzButton.setBackgroundResource(R.drawable.btn_referral_release);
		
		// Reformats "yyyy-MM-dd HH:mm" to "MM-dd HH:mm", dropping the year. Null, empty or
		// unparsable times leave the date text empty.
		holder.dateText.setText("");
		if (referral.getMatchTime()!=null && !referral.getMatchTime().equals("")) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				Date date = sdf.parse(referral.getMatchTime());
				sdf = new SimpleDateFormat("MM-dd HH:mm");
				holder.dateText.setText(sdf.format(date));
			} catch (Exception e) {
			}
		}
		// The image loads asynchronously through the base class's imageLoader with its
		// imageOptions.
		imageLoader.displayImage(referral.getProductImg(), holder.imageView, imageOptions);

		// A new listener is created on each bind so the row always opens the item it currently
		// shows.
		convertView.setOnClickListener(new ReferralClickListener(this, referral));
		return convertView;
	}
	
	private class ReferralViewHolder {
		TextView productNameText;
		ImageView fbzButton;
		ImageView imageView;
		TextView dateText;
	}

}
