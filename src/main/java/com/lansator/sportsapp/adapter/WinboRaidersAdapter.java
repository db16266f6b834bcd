/*
 * List adapter for groups of expert products. Each row shows a group's title, description and
 * order status, plus a nested list of the group's products. Received groups show an ordered label
 * with no click. Other groups show an order-all label, whose click goes to GroupClickListener when
 * an action listener was given. The nested list gets a new ExpertListAdapter2 on each bind, with
 * the group's received flag so the product rows match.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.OnItemSelectListener;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.WinboRaidersModle;
import com.lansator.sportsapp.widget.MyListView;

import java.util.List;

/**
 * 赢盘王适配器
 */
public class WinboRaidersAdapter extends ImageBaseAdapter {

    /**
     * Holds the same context as the inherited field. This is the one handed to the nested product
     * adapters.
     */
    private Context context7;

    private GroupViewHolder groupHolder;

    private boolean enabled = false;

    OnItemSelectListener actionListener;

    public WinboRaidersAdapter(Context context,List<WinboRaidersModle.DataEntity.GroupListEntity> list,OnItemSelectListener actionListener){
        super(context);
        this.context7 = context;
        this.items = list;
        this.actionListener = actionListener;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row inflates the layout and caches its views. A recycled row reuses the holder
            // in its tag.
            convertView = inflater.inflate(R.layout.activity_bst_winbo_raiders_listitem, null);

            // 创建列表元素的缓存
            groupHolder = new GroupViewHolder();

            groupHolder.rootLayout=(LinearLayout)convertView.findViewById(R.id.rl_ydmsg);

            groupHolder.titleView= (TextView) convertView.findViewById(R.id.tv_title);

            groupHolder.descView= (TextView) convertView.findViewById(R.id.tv_title_desc);

            groupHolder.statusView= (TextView) convertView.findViewById(R.id.tv_status);

            groupHolder.productListView= (MyListView) convertView.findViewById(R.id.listview);




            convertView.setTag(groupHolder);
        }else{
            groupHolder = (GroupViewHolder) convertView.getTag();
        }


        final WinboRaidersModle.DataEntity.GroupListEntity entity = (WinboRaidersModle.DataEntity.GroupListEntity)items.get(position);


        groupHolder.titleView.setText(entity.getTitle());
        groupHolder.descView.setText(entity.getDesc());

        if (entity.isIsReceive()){
            groupHolder.statusView.setText("已订购");
            groupHolder.statusView.setBackgroundResource(R.drawable.frame_orange);
            // Clearing the listener stops a recycled row from keeping another group's order-all
            // click.
            groupHolder.statusView.setOnClickListener(null);
        }else {
            groupHolder.statusView.setText("全部订购");
            groupHolder.statusView.setBackgroundResource(R.drawable.frame_red);
            if (actionListener != null){
                groupHolder.statusView.setOnClickListener(new GroupClickListener(this, entity));
            }

        }


        List<ExpertListData> data=entity.getListProuct();

        // A null or empty product list sets a null adapter, so a recycled row drops the previous
        // group's products.
        if (data != null && data.size() > 0){
            groupHolder.productListView.setAdapter(new ExpertListAdapter2(context7,data,entity.isIsReceive()));
        }else {
            groupHolder.productListView.setAdapter(null);
        }




        return convertView;
    }

    private class GroupViewHolder{

        LinearLayout rootLayout;
        TextView titleView;

        TextView descView;

        TextView statusView;

        MyListView productListView;


    }



}
