/*
 * Lists GoodsAllOrdersListItem orders, each row showing order number, formatted date, the first
 * ordered item's picture and name, status and amount paid. The adapter keeps its own orders list
 * and sizes itself from it. Rows are recycled through an OrderHolder in the view tag, and pictures
 * load through the inherited imageLoader.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.GoodsAllOrdersItems;
import com.lansator.sportsapp.model.GoodsAllOrdersListItem;

import java.util.List;

/**
 * 订单适配器
 */
public class OrdersAdapter extends ImageBaseAdapter {

    /**
     * Backs both getCount and getView, and must be non-null because getCount calls size() on it.
     */
    private List<GoodsAllOrdersListItem> orders;
    private OrderHolder holder=new OrderHolder();
    public OrdersAdapter(Context context, List<GoodsAllOrdersListItem> orders) {
        super(context);
        this.orders = orders;
    }
    @Override
    public int getCount() {
        System.out.println("mDates.size()=" + orders.size());
        return orders.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        GoodsAllOrdersListItem model=orders.get(position);
        if (view == null) {
            holder=new OrderHolder();
            view = inflater.inflate(R.layout.activity_goods_orders_list_item,null);
            holder.orderNum=(TextView)view.findViewById(R.id.tv_ordernum);
            holder.orderDate=(TextView)view.findViewById(R.id.tv_orderdate);
            holder.orderImage=(ImageView)view.findViewById(R.id.orderImage);
            holder.productName=(TextView)view.findViewById(R.id.orderText);
            holder.orderState=(TextView)view.findViewById(R.id.tv_orderState);
            holder.payAmount=(TextView)view.findViewById(R.id.tv_pay);
            view.setTag(holder);
        } else {
            holder =(OrderHolder) view.getTag();
        }
        holder.orderNum.setText(model.getNo());
        // The android.text.format.DateFormat pattern gives a two-digit year, month and day,
        // followed by 24-hour hours and minutes.
        holder.orderDate.setText(DateFormat.format("yy-MM-dd HH:mm", model.getDate()).toString());
        // The picture and name come from the first entry of getOrderItems(), so every order needs
        // at least one item.
        imageLoader.displayImage(model.getOrderItems().get(0).getFPICPATH(), holder.orderImage, defaultOptions, imageListener);
        holder.productName.setText(model.getOrderItems().get(0).getFPRODUCTNAME());
        holder.orderState.setText(model.getStatusName());
        // String.valueOf keeps a numeric total from being taken as a resource id by setText.
        holder.payAmount.setText(String.valueOf(model.getPayTotal()));
        return view;
    }
    private class OrderHolder{
        TextView orderNum,orderDate,productName,orderState,payAmount;
        ImageView orderImage;
    }
}
