/*
 * Binds ProductFourteenMode rows in two forms split by getIsKj, matching
 * FourteenModeItemProvider's view types. Rows with 0 show the total price and a buy button, plus a
 * nested ProductFourteenAdapter for the picks; both are wired to the caller's click listener.
 * Other rows rebuild a strip of labels from the comma-separated result string, show or hide a
 * badge by zhong type, and open the detail screen on tap.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.model.product.ProductFourteenMode;

import java.util.List;

public class FourteenModeAdapter extends MultiTypeAdapter<ProductFourteenMode> {
    private double price = 0;
    private String type = "1";

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_WIN = 1;
    int spanCount;

    private View.OnClickListener clickListener;

    public FourteenModeAdapter(Context context, List<ProductFourteenMode> dataList, View.OnClickListener clickListener, int spanCount) {
        super(context, dataList, new FourteenModeItemProvider());
        this.spanCount = spanCount;
        this.clickListener = clickListener;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public void bindItem(CommonViewHolder holder, ProductFourteenMode mode) {
        ListView listView;
        ProductFourteenAdapter productFourteenAdapter = null;
        // 0 here is the same test that made the provider inflate the buy layout; any other value
        // got the result layout.
        if (mode.getIsKj() == 0) {
            // 1 hides the buy bar and divider and 0 shows them; other values leave them as the
            // recycled view had them.
            if (mode.getIsAllBuy() == 0) {
                holder.setVisible(R.id.rl_view, true).setVisible(R.id.image_lines, true);
            } else if (mode.getIsAllBuy() == 1) {
                holder.setVisible(R.id.rl_view, false).setVisible(R.id.image_lines, false);
            }
            holder.setText3(R.id.tv_buy, "购买( " + mode.getTotalPrice() + "V )").setText3(R.id.tv_data, mode.getTitle()).
                    setTag3(R.id.tv_buy, mode).setOnClickListener2(R.id.tv_buy, clickListener);
            listView = holder.findView(R.id.football_listview);
            // The nested adapter gets the per-pick price and the same click listener, so taps
            // inside the list also reach the caller.
            productFourteenAdapter = new ProductFourteenAdapter(context, R.layout.item_football, mode.getTjList(), clickListener, mode.getOnePrice());
            listView.setAdapter(productFourteenAdapter);
        } else {
            //截取中奖的内容
            String[] array = mode.getTjResult().split(",");
            //加载选择的赛果到布局中
            LinearLayout linearLayout = holder.findView(R.id.ll_view);
            // Recycled rows keep the labels from their last bind, so without clearing, labels
            // would pile up on every rebind.
            linearLayout.removeAllViews();
            // Each comma-separated part becomes one label, e.g. "3,1,0" gives three; an empty
            // result string still gives one empty label, since split returns one element.
            for (int i = 0; i < array.length; i++) {
                View view = View.inflate(context, R.layout.item_productinfo_footballwinn_addview, null);
                TextView textView = (TextView) view.findViewById(R.id.addview_tv);
                textView.setText(array[i]);
                linearLayout.addView(view);
            }
            // Zhong type 1 picks the first badge and any other value the second; type 0 then hides
            // the badge in the next call.
            if (mode.getZhongType() == 1) {
                holder.setImageRes(R.id.iv_win, R.drawable.guess_icon_zone);
            } else {
                holder.setImageRes(R.id.iv_win, R.drawable.guess_icon_ztwo);
            }
            holder.setVisible(R.id.iv_win, mode.getZhongType() == 0 ? false : true)
                    .setText3(R.id.tv_title_date, mode.getTitle()).
                    setOnClickListener2(R.id.rl_viewfourteeninfo, new FourteenModeClickListener(this,mode));
        }
    }
}
