/*
 * Lists live price options for selection with the same highlight scheme as the live type list: the
 * row at selectedPosition gets the highlight text colour and frame, and the rest get the normal
 * ones. A price that formats as "0" is shown with the free label instead of a number.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.LiveGetLiveTypeModel;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.util.List;

public class LiveTypePriceAdapter extends BuyBaseAdapter<LiveGetLiveTypeModel.DataEntity.PriceListEntity> {
    /**
     * Defaults to 0, so the first price is highlighted until setSelectedPosition changes it and
     * redraws.
     */
    int selectedPosition;
    public LiveTypePriceAdapter(Context context, int layoutId, List<LiveGetLiveTypeModel.DataEntity.PriceListEntity> data) {
        super(context, layoutId, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, LiveGetLiveTypeModel.DataEntity.PriceListEntity priceListEntity) {
        // The formatted price only decides the free case. Other prices print the raw getPrice
        // value followed by "V", so a value of 5 reads "5V" if getPrice returns an integer.
        if(StringUtils.formatNumber(priceListEntity.getPrice()).equals("0")){
            holder.setText3(R.id.tv_type,"免费");
        }else {
            holder.setText3(R.id.tv_type, String.valueOf(priceListEntity.getPrice()+"V"));
        }
        if (holder.getPosition() == selectedPosition) {
            ((TextView) holder.findView(R.id.tv_type)).setTextColor(Color.parseColor("#F7AA00"));
            holder.findView(R.id.ll_view).setBackgroundResource(R.drawable.livedefault_kuang);
        }else {
            ((TextView) holder.findView(R.id.tv_type)).setTextColor(Color.parseColor("#02a1db"));
            holder.findView(R.id.ll_view).setBackgroundResource(R.drawable.livebut_kuang);
        }
    }
}
