/*
 * Shows the props that can be chosen as grid cells, with one prop selected at a time. The first
 * item starts as the selection. Each cell shows the prop image, its price with a " V" suffix, and
 * a check mark only when its id equals the selected prop's id. A tap on a cell goes to
 * PropSelectClickListener, which receives this adapter, the id and the prop.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.PropData;

import java.util.List;

public class PropsGridViewAdapter extends ImageBaseAdapter{

    /**
     * Package-private, so other classes in this package, such as the click listener, can reach it.
     * Selection is compared by id.
     */
    PropData selectedProp;

    private ViewHolder holder;
    public PropsGridViewAdapter(Context context, List<PropData> items) {
        super(context);
        this.items = items;
        // The list must hold at least one item, or get(0) throws IndexOutOfBoundsException.
        selectedProp = (PropData) this.items.get(0);
    }

    public PropData getSelectedProp() {
        return selectedProp;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(
                    R.layout.props_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PropData data = (PropData) this.items.get(position);
        int id = data.getId();

        // Because ids are compared, a different PropData object with the same id also shows as
        // selected.
        if (selectedProp.getId() == id) {
            holder.ivChoose.setVisibility(View.VISIBLE);
        }else {
            holder.ivChoose.setVisibility(View.GONE);
        }

        this.imageLoader.displayImage(data.getImg(),holder.ivBg,imageOptions);
        // For example, price 30 shows "30 V".
        holder.tvMoney.setText(data.getPrice()+" V");

        holder.reRoot.setOnClickListener(new PropSelectClickListener(PropsGridViewAdapter.this,id,data));

        return convertView;
    }

     static class ViewHolder{
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.re_root)
        RelativeLayout reRoot;

        ViewHolder(View viewById) {
            ButterKnife.bind(this,viewById);
        }
    }
}
