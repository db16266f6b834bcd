/*
 * Renders one recommended product as a cell in the two-column grid built by
 * LpHotProductPage2ItemDelegate. onBindViewHolder fills the cell's texts, badges and logo from the
 * bean, then stores the bean in the holder. The holder's onClick reads that stored bean to open
 * the product detail screen and report a click event. The stored bean is the only state shared
 * between binding and clicking, so a click does nothing until a bind has run.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homepage.helper.ReportHelper;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;
import java.util.Locale;

/**
 * 循环推荐，用于LpHotProductPage2ItemDelegate
 */
public class LpHotProductChildTwoItemDelegate extends BaseItemDelegate<HomePageBean.RecommendProductBean, LpHotProductChildTwoItemDelegate.HotProductChild2VH> {

    /**
     * Context used only for Glide loads; each child adapter builds this delegate with its item
     * view's context.
     */
    private Context context;

    public LpHotProductChildTwoItemDelegate(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public HotProductChild2VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_page_new_hot_product_two_child, parent, false);
        AppLog.logInfo("TAG","NewHotProductChildVH");
        return new HotProductChild2VH(itemView);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.RecommendProductBean;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull HomePageBean.RecommendProductBean item, @NonNull RecyclerView.Adapter adapter, @NonNull HotProductChild2VH holder, int position) {
        // The win info view is hidden when the text is null or empty; the text is set either way,
        // so a hidden view holds the empty value.
        holder.winInfoTv.setVisibility(TextUtils.isEmpty(item.getWinInfo()) ? View.GONE : View.VISIBLE);
        holder.winInfoTv.setText(item.getWinInfo());

        holder.productNameTv.setText(item.getProductName());
        holder.typeNameTv.setText(item.getTypeName());
        // Only an exact match of the type name with the literal "竞彩" selects the red background;
        // any other name, including null, gets the blue one.
        boolean isHr = TextUtils.equals("竞彩", item.getTypeName());
        holder.typeNameBgIv.setImageResource(isHr ? R.drawable.index_bg_red : R.drawable.index_bg_blue);

        holder.goldIv.setVisibility(item.isGold() ? View.VISIBLE : View.GONE);

        // newCount is parsed as a number and the badge shows only when it is positive, e.g. "3"
        // shows it and "0" hides it.
        boolean isShowNew = NumberUtil.toDouble(item.getNewCount()) > 0;
        holder.newGifView.setVisibility(isShowNew ? View.VISIBLE : View.GONE);

        // The gray shape is shown while the logo loads and when it fails, so a recycled cell does
        // not show the previous product's logo in the meantime.
        com.bumptech.glide.Glide.with(context).load(item.getImg()).asBitmap().error(R.drawable.shape_solid_gray).placeholder(R.drawable.shape_solid_gray).into(holder.logoIv);
        // The holder is its own click listener; setProduct below gives it the product for this
        // position, which onClick reads when the cell is tapped.
        holder.itemView.setOnClickListener(holder);
        holder.setProduct(item);
    }

    /**
     * Holds the cell's views, bound by ButterKnife in the constructor, and handles clicks on the
     * whole cell.
     */
    static class HotProductChild2VH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.win_info_Tv)
        TextView winInfoTv;
        @BindView(R.id.type_name_bg_Iv)
        ImageView typeNameBgIv;
        @BindView(R.id.type_name_Tv)
        TextView typeNameTv;
        @BindView(R.id.logo_Iv)
        ImageView logoIv;
        @BindView(R.id.product_name_Tv)
        TextView productNameTv;
        @BindView(R.id.gold_Iv)
        ImageView goldIv;
        @BindView(R.id.new_gifView)
        View newGifView;


        /**
         * Last product bound to this holder; null before the first bind, in which case onClick
         * returns at once.
         */
        private HomePageBean.RecommendProductBean product;


        public HotProductChild2VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setProduct(HomePageBean.RecommendProductBean product) {
            this.product = product;
        }

        @Override
        public void onClick(View v) {
            if (product == null) return;

            // The product id string is parsed as a double and truncated to int, e.g. "1234" gives
            // 1234; NEW_TASK lets the start work when the view's context is not an Activity.
            Intent intent = BstProductDetailActivity.intentForProduct(v.getContext(), (int) NumberUtil.toDouble(product.getProductId()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);

            // The event id is the digit 4, the literal "00", then the cell's adapter position
            // padded to width two; the event name ends with the same position, which is the cell's
            // index inside its two-item page grid.
            String eventId = String.format(Locale.CHINESE, "%d00%2d", 4, getAdapterPosition()) ;
            String eventName = String.format(Locale.CHINESE, "首页-名家推介-%d", getAdapterPosition()) ;

            ReportHelper.getInstance().report(v.getContext(), eventId, eventName);

        }
    }
}
