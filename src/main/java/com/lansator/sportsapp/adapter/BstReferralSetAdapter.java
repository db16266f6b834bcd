/*
 * Fills one list row per product with its image, name, rating and a radio group whose checked
 * button shows the product's stored value for one referral setting. referralType is fixed at
 * construction and decides two things: how many buttons show and which product field picks the
 * checked button. AppConfig.appType then picks the _GoodBall or _DFW variant of that field. One
 * caller-supplied listener is shared by every row's group and can read the row's product from the
 * group's tag. Rows are recycled through a holder kept in the view's tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.BstProductInfo;

import java.util.List;

public class BstReferralSetAdapter extends ImageBaseAdapter{

	/**
	 * Never changed after construction. 1 shows all four buttons and reads the SMS type, 2 reads
	 * the league value and 3 reads the confirm value. Any other value leaves radio3 and radio4
	 * hidden and checks no button.
	 */
	private int referralType;
	private RadioGroup.OnCheckedChangeListener checkedChangeListener;
	
	public BstReferralSetAdapter(Context context, List<BstProductInfo> items, int referralType,RadioGroup.OnCheckedChangeListener checkedChangeListener) {
		super(context);
		
		this.items = items;
		this.referralType = referralType;
		this.checkedChangeListener = checkedChangeListener;
		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReferralViewHolder holder ;
        
        BstProductInfo item = (BstProductInfo) getItem(position);
        
		if (convertView == null) {
            holder = new ReferralViewHolder();
            convertView = inflater.inflate(R.layout.activity_bst_referral_set_listitem, null);
            holder.productImage = (ImageView)convertView.findViewById(R.id.iv_productImg);
            holder.productName = (TextView) convertView.findViewById(R.id.tv_productname);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingBar);
            holder.radio1 = (RadioButton)convertView.findViewById(R.id.radio1);
            holder.radio2 = (RadioButton)convertView.findViewById(R.id.radio2);
            holder.radio3 = (RadioButton)convertView.findViewById(R.id.radio3);
            holder.radio4 = (RadioButton)convertView.findViewById(R.id.radio4);
            holder.radioGroup = (RadioGroup)convertView.findViewById(R.id.radioGroup1);
            

            // Caches the looked-up child views so a recycled row skips findViewById.
            convertView.setTag(holder);
		} else {
            holder = (ReferralViewHolder) convertView.getTag();
		}  
        
        imageLoader.displayImage(item.getImgUrl(), holder.productImage, defaultOptions,imageListener);
        holder.productName.setText(item.getProductName());
        holder.ratingBar.setRating(Float.valueOf(item.getRank()));
        
        /**
         * 设置产品默认推荐选项
         */
        holder.radioGroup.setTag(item);
        // Attached before the switch below, so the setChecked calls there run with the listener in
        // place and can notify it. The tag set just above is how it finds the product.
        holder.radioGroup.setOnCheckedChangeListener(this.checkedChangeListener);
        
        /**
         * 判断是否显示第三、第四个选项
         */
        if (referralType == 1) {
            holder.radio3.setVisibility(View.VISIBLE);
            holder.radio4.setVisibility(View.VISIBLE);
		} else {
            holder.radio3.setVisibility(View.GONE);
            holder.radio4.setVisibility(View.GONE);
		}
        
        System.out.println("position="+position);
        System.out.println("item.getCustomSmsType()="+item.getCustomSmsType());
        System.out.println("item.getCustomNotice()="+item.getCustomNotice());
        System.out.println("item.getCustomIsComfirm()="+item.getCustomIsComfirm());
        
		switch (this.referralType) {
		case 1:
			int CustomSmsType = 0;
			if (AppConfig.appType == 1) {
				CustomSmsType = item.getCustomSmsType_GoodBall();
			} else {
				CustomSmsType = item.getCustomSmsType_DFW();
			}
			
			// SMS type maps to a button as -1 → radio1, 1 → radio2, 3 → radio3, 0 → radio4. Other
			// values clear the group so no button is checked.
			switch (CustomSmsType) {
			case -1:
				holder.radio1.setChecked(true);
				break;
			case 0:
				holder.radio4.setChecked(true);
				break;
			case 1:
				holder.radio2.setChecked(true);
				break;
			case 3:
				holder.radio3.setChecked(true);
				break;
			default:
				// Detaching the listener around clearCheck keeps the clear from reaching it.
				// Reattaching afterwards restores it for later user clicks.
				holder.radioGroup.setOnCheckedChangeListener(null);
				holder.radioGroup.clearCheck();
				holder.radioGroup.setOnCheckedChangeListener(this.checkedChangeListener);
				break;
			}
			
			break;
		case 2:
			int CustomLeague = 0;
			if (AppConfig.appType == 1) {
				CustomLeague = item.getCustomLeague_GoodBall();
			}else {
				CustomLeague = item.getCustomLeague_DFW();
			}
			
			// Only radio1 and radio2 are used in this mode. 1 checks radio1, while 0 or any other
			// value checks radio2, e.g. 5 → radio2.
			if (CustomLeague == 0) {
				holder.radio2.setChecked(true);
			}else if (CustomLeague == 1) {
				holder.radio1.setChecked(true);
			}else {
				holder.radio2.setChecked(true);
			}
			
			break;
		case 3:
			int IsComfirm = 0;
			if (AppConfig.appType == 1) {
				IsComfirm = item.getCustomIsComfirm_GoodBall();
			}else {
				IsComfirm = item.getCustomIsComfirm_DFW();
			}
			
			// Any nonzero value, not only 1, checks radio1; e.g. 2 → radio1, 0 → radio2.
			if (IsComfirm == 0) {
				holder.radio2.setChecked(true);
			}else {
				holder.radio1.setChecked(true);
			}
			
			break;
		}
		
		return convertView;
	}

	/**
	 * Holds one row's child views. It is stored as the row's tag and fetched back when the row is
	 * recycled.
	 */
	private class ReferralViewHolder{
		
		private ImageView productImage;
		private TextView productName;
		
		private RatingBar ratingBar;
		private RadioButton radio1,radio2,radio3,radio4;
		private RadioGroup radioGroup;
		
	}


}
