/*
 * Binds top goods products to cells showing an image, title, sale price and, when it differs, a
 * struck-through market price. Each image is sized from a third of the screen width minus margins.
 * A default picture is set first, then the real image is loaded through the inherited image loader
 * with the inherited options and listener.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.GoodsTopProducts;

import java.util.HashMap;
import java.util.List;

public class GoodsImageAdapter extends ImageBaseAdapter {

	public HashMap<String, ImageView> iconViews;
	private List<GoodsTopProducts> products = null;
	/**
	 * Overwritten on every getView call, so it holds the product bound last, not necessarily the
	 * one a given cell shows.
	 */
	private GoodsTopProducts currentProduct = null;

	public GoodsImageAdapter(Context context, List<GoodsTopProducts> list) {
		super(context);
		products = list;
	}

	@Override
	public int getCount() {

		return products.size();
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_goods_image_viewpage, null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.iv_producte);// ImageView
			holder.title = (TextView) convertView.findViewById(R.id.team_poloshirt);// TextView
			holder.salePrice = (TextView) convertView.findViewById(R.id.tv_saleprice);
			holder.marketPrice = (TextView) convertView.findViewById(R.id.tv_marktprice);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		currentProduct = products.get(position);


		// The cell width is a third of the screen, and the image is a square of that width minus a
		// 10dp margin on each side. With screenWidth 1080 and 10dp equal to 30px, the width is 360
		// and the image is 300 by 300 with 30px margins.
		int width = MyApplication.screenWidth / 3;

		int de = LoginChecker.dip2px(context, 10);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width - 2 * de, width - 2 * de);
		layoutParams.setMargins(de, de, de, de);
		holder.image.setLayoutParams(layoutParams);

		holder.title.setWidth(width);
		holder.title.setText(currentProduct.getFTITLE());
		holder.salePrice.setText("\uFFE5"+currentProduct.getFSALEPRICE());

		// Equal prices hide the market price. Otherwise it is shown with strike-through; setFlags
		// replaces all paint flags with just strike-through and anti-alias.
		if(currentProduct.getFMARKETPRICE() == currentProduct.getFSALEPRICE()){
			holder.marketPrice.setVisibility(View.GONE);
		}else{
			holder.marketPrice.setVisibility(View.VISIBLE);
			holder.marketPrice.setText("\uFFE5"+currentProduct.getFMARKETPRICE());
			holder.marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		}
		// 图片解析
		holder.image.setImageResource(R.drawable.imgdefault);

		imageLoader.displayImage(currentProduct.getSmallPic(), holder.image, defaultOptions, imageListener);



		return convertView;
	}

	private class ViewHolder {
		ImageView image;
		TextView title;
		TextView marketPrice;
		TextView salePrice;
	}

}
