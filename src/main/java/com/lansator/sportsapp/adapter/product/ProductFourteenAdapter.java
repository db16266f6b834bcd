/*
 * Binds one row per TjListBean with match name, time, a 1-based rank and a button whose text
 * depends on status; the price and listener given to the constructor apply to every row.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.product.ProductFourteenMode;

import java.util.List;

public class ProductFourteenAdapter extends BuyBaseAdapter<ProductFourteenMode.TjListBean> {
    double price ;
    private View.OnClickListener clickListener;
    public ProductFourteenAdapter(Context context, int layoutId, List<ProductFourteenMode.TjListBean> data, View.OnClickListener clickListener, double price) {
        super(context, layoutId, data);
        this.price = price;
        this.clickListener =  clickListener;
    }

    @Override
    public void bindItem(CommonViewHolder holder, ProductFourteenMode.TjListBean item) {
        // Status 1 shows getTjInfo on the button, and any other status shows the price, so 3.0
        // gives 购买( 3.0V ).
        if (item.getStatus() == 1) {
            holder.setText3(R.id.football_buy,""+item.getTjInfo());
        }else {
            holder.setText3(R.id.football_buy,"购买( "+String.valueOf(price)+"V )");
        }
        // Rank counts from one, and the button's tag is the row item, so the shared listener can
        // tell rows apart.
        holder.setText3(R.id.football_name,item.getMatch())
                .setText3(R.id.football_time,item.getMatchTime())
                .setTag3(R.id.football_buy,item)
                .setText3(R.id.football_rank,""+(holder.getPosition()+1))
                .setOnClickListener2(R.id.football_buy,clickListener );
    }
}
