/*
 * Lays out financial center entries as square tiles whose side is one third of the screen width,
 * computed once in the constructor. Each bind sets the tile's badge count (hidden when the count
 * is "0") and its name. It also loads the icon through Glide at 48dp, with a default face image as
 * placeholder and on error. A new click listener is attached that holds this adapter and the bound
 * center.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.financial.FinancialCenter;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class FinancialCenterAdapter extends RecyclerView.Adapter<FinancialCenterAdapter.FinancialCenterVH> {

    /**
     * Stays null until setOnCenterClickListener is called. It is package-visible rather than
     * private.
     */
    OnCenterClickListener centerClickListener;

    private Activity activity;
    private List<FinancialCenter> centers;
    private int itemWidth;

    public void setOnCenterClickListener(OnCenterClickListener centerClickListener) {
        this.centerClickListener = centerClickListener;
    }

    public FinancialCenterAdapter(Activity activity, List<FinancialCenter> centers) {
        this.centers = centers;
        this.activity = activity;

        int width = ScreenUtil.getScreenWidth(activity);
        // Integer division: a 1080px-wide screen gives 360px tiles, and 1081px also gives 360.
        itemWidth = width / 3;
    }

    @Override
    public int getItemCount() {

        return centers.size();
    }

    @Override
    public void onBindViewHolder(FinancialCenterVH holder, int position) {
        FinancialCenter center = centers.get(position);
        holder.msgNumberTv.setText(center.getNum());
        holder.nameTv.setText(center.getName());

        // Only the exact string "0" hides the badge; any other value, such as "00", keeps it
        // visible.
        holder.msgNumberTv.setVisibility("0".equals(center.getNum()) ? View.GONE : View.VISIBLE);

        ViewGroup.LayoutParams lp = holder.rootLl.getLayoutParams();
        // The existing layout params object is changed in place so that the tile is square at the
        // precomputed width.
        lp.width = lp.height = itemWidth;


        // override makes Glide decode the icon at 48dp converted to pixels for this screen
        // density.
        com.bumptech.glide.Glide.with(activity)
                .load(center.getIcon())
                .error(R.drawable.default_face)
                .placeholder(R.drawable.default_face)
                .override((int) ScreenUtil.dip2px(activity, 48.0F), (int) ScreenUtil.dip2px(activity, 48.0F))
                .into(holder.logoIv);

        // A fresh listener is created on each bind so that a recycled row reports its current
        // center rather than the one it was first bound to.
        holder.itemView.setOnClickListener(new FinancialCenterClickListener(this, center));
    }

    @Override
    public FinancialCenterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_financial_center, parent, false);
        return new FinancialCenterVH(view);
    }

    public static class FinancialCenterVH extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_msg_number)
        TextView msgNumberTv;
        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.img_logo)
        ImageView logoIv;

        @BindView(R.id.ll_root)
        LinearLayout rootLl;

        public FinancialCenterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that receives the center whose tile was tapped.
     */
    public interface OnCenterClickListener {
        void onCenterClick(FinancialCenter center);
    }
}
