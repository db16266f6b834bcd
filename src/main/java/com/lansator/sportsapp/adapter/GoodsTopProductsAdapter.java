/*
 * Shows top goods products in a list, each row with a thumbnail, title, sale price and
 * struck-through market price. getView reuses recycled rows through a holder kept in the view tag.
 * It loads the thumbnail asynchronously with the base class's imageLoader, defaultOptions and
 * imageListener.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.GoodsTopProducts;

import java.util.List;

public class GoodsTopProductsAdapter extends ImageBaseAdapter {
	private List<GoodsTopProducts> products=null;
	public GoodsTopProductsAdapter(Context context, List<GoodsTopProducts> products) {
		super(context);
		this.products=products;
	}

	@Override
	public int getCount() {
		// Logs the count to standard output on every call, and the list calls this often.
		System.out.println("mgoodsProductList--count="+products.size());
		return products.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GoodsTopProducts product = products.get(position);


		// convertView为null的时候初始化convertView。
		GoodsProductViewHolder holder;
		if (convertView == null) {
			holder=new GoodsProductViewHolder();
			convertView = inflater.inflate(R.layout.activity_goods_product_view_tpye_default, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.productViewIamge);
			holder.titleText = (TextView) convertView.findViewById(R.id.productViewTitle);
			holder.salePriceText = (TextView) convertView.findViewById(R.id.productViewSalePrice);
			holder.marketPriceText = (TextView) convertView.findViewById(R.id.productViewMarketPrice);

			convertView.setTag(holder);


		} else {
			holder = (GoodsProductViewHolder) convertView.getTag();
		}

		holder.titleText.setText(product.getFTITLE());//标题
		// Both prices are prefixed with the yuan sign and go through String.valueOf, so they
		// appear exactly as the model value prints.
		holder.salePriceText.setText("￥"+String.valueOf(product.getFSALEPRICE()));
		holder.marketPriceText.setText("￥"+String.valueOf(product.getFMARKETPRICE()));
		// setFlags replaces all paint flags rather than adding to them, so only strike-through and
		// anti-aliasing stay set on this text.
		holder.marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);   //中划线

		// Setting the placeholder first stops a recycled row from showing the previous product's
		// image while the new one loads.
		holder.imageView.setImageResource(R.drawable.imgdefault);
		// 设置图片
		imageLoader.displayImage(product.getSmallPic(), holder.imageView,
				defaultOptions, imageListener);

		return convertView;
	}

	private class GoodsProductViewHolder {
		ImageView imageView;
		TextView titleText;
		TextView salePriceText;
		TextView marketPriceText;
	}

}
