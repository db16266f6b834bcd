/*
 * Binds one ZdlistBean as a row with a Glide-loaded logo, a text line and a participant count. The
 * count is rendered as the number followed by 人参加 and is hidden when it is zero, so rows without
 * participants show only the logo and the text.
 */
package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.model.dklive.DkActivity;

import java.util.List;

/**
 * 大咖活动列表的地点时间项
 */
public class DkActLocTimeItemDelegate extends BaseItemDelegate<DkActivity.ListBeanX.ListBean.ZdlistBean, DkActLocTimeItemDelegate.DkActLocTimeVH> {

    private Context context;

    public DkActLocTimeItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public DkActLocTimeVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_dk_act_list_loc_time, viewGroup, false);
        return new DkActLocTimeVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, DkActivity.ListBeanX.ListBean.ZdlistBean o, RecyclerView.Adapter adapter, DkActLocTimeVH vh, int i) {
        Glide.with(context)
                .load(o.getUrl())
                .asBitmap()
                .into(vh.logoIv);
        vh.nameTv.setText(o.getText());
        // The text is set even when the view will be hidden: 0 gives 0人参加, which is then set to
        // GONE, while 25 gives 25人参加, which is shown.
        vh.partNumTv.setText(o.getPartNum()+"人参加");
        // Visibility is set on every bind so that a recycled row which showed a count does not
        // keep it when the new value is 0.
        vh.partNumTv.setVisibility(o.getPartNum()==0?View.GONE:View.VISIBLE);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActivity.ListBeanX.ListBean.ZdlistBean;
    }

    static class DkActLocTimeVH extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_logo)
        ImageView logoIv;
        @BindView(R2.id.tv_name)
        TextView nameTv;
        @BindView(R2.id.tv_part_num)
        TextView partNumTv;

        public DkActLocTimeVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
