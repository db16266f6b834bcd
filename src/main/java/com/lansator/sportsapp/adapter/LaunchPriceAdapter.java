/*
 * Supplies the price rows of a popup list, one per launchBstPriceModle.DataEntity, using the
 * convertView and holder pattern of a list adapter. Each row shows either the price in V coins or
 * a free label, plus the level. Its background depends on whether the level can be selected and on
 * the row's position.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.launchBstPriceModle;

import java.util.List;

/**
 * LaunchPriceAdapter 发布款型界面，显示价格的adapter
 */

public class LaunchPriceAdapter extends ImageBaseAdapter {


    /**
     * Holds the holder of the row bound most recently; it is reassigned on every getView call, so
     * it only means something within that call.
     */
    private PriceViewHolder holder;

    public LaunchPriceAdapter(Context context, List<launchBstPriceModle.DataEntity> data){
        super(context);
        this.items =data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout and caches its three views in a holder stored as the view
        // tag; a recycled row reuses that tag.
        if (convertView==null){
            holder = new PriceViewHolder();
            convertView = View.inflate(context, R.layout.launchbst_popwind_money, null);
            holder.root = (LinearLayout) convertView.findViewById(R.id.li_root);//最外层的容器
            holder.money = (TextView) convertView.findViewById(R.id.tv_money);//V币数量
            holder.level = (TextView) convertView.findViewById(R.id.tv_level);//LV
            convertView.setTag(holder);
        }else{
            holder = (PriceViewHolder) convertView.getTag();
        }
        launchBstPriceModle.DataEntity entity = (launchBstPriceModle.DataEntity) items.get(position);
        // A price of 0 or less shows the free label; a price of 5.0, for example, is concatenated
        // into "5.0V币".
        if (entity.getPrice()>0.0){
            holder.money.setText(entity.getPrice() + "V币");
        }else{
            holder.money.setText("免费");
        }
        holder.level.setText("(LV" + entity.getLevel() + ")");
        // Selectable rows are green, with the rounded top shape only at position 0; other rows are
        // gray, with the rounded bottom shape only at the last position.
        if (entity.getCanSelect()){//是否是可选的等级
            if (position==0){//第一个
                holder.root.setBackgroundResource(R.drawable.green_solid_top);
            }else{
                holder.root.setBackgroundResource(R.color.tongyonggreen);
            }
        }else{
            if (position==items.size()-1){//最后一个
                holder.root.setBackgroundResource(R.drawable.gray_solid_bottom);
            }else{
                holder.root.setBackgroundResource(R.color.gray_line);
            }
        }
        return convertView;
    }
    private class PriceViewHolder{
        LinearLayout root;
        TextView money;//V币数量
        TextView level;//LV
    }
}
