/*
 * Feeds BestFinancialActivity's grids with FinancialItem cells that each show a name, a number
 * badge and an icon loaded with Glide. Cell height comes from the screen width so cells fill a
 * third of it. The adapter registers itself as its own item click listener. An item with a url
 * opens it through UrlRouter for "/group/" paths, otherwise in CommonWebActivity. With no url, id
 * "2" opens FinanceProductsActivity. Pages are started for result with
 * BestFinancialActivity.REQUEST_CODE, so the host screen reloads when they close.
 */
package com.lansator.course.biz.home.menu.financial;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lansator.course.R;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.account.BestFinancial;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.router.UrlRouter;

public class BestFinancialAdapter extends BaseRecyclerAdapter<BestFinancialAdapter.FinancialItemVH, BestFinancial.DataBean.FinancialItem> implements BaseRecyclerAdapter.ItemClickListener<BestFinancialAdapter.FinancialItemVH, BestFinancial.DataBean.FinancialItem> {

    private static final String SECTION_TITLE_FINANCE = "理财成绩";
    private static final String SECTION_TITLE_PRODUCT = "产品排行";
    private static final String SECTION_TITLE_HOT = "本周热点";
    /**
     * Matched against item.getId() only when an item has no url.
     */
    private static final String ITEM_ID_1 = "1";
    private static final String ITEM_ID_FINANCE_PRODUCTS = "2";
    private static final String ITEM_ID_3 = "3";
    private static final String ITEM_ID_5 = "5";

    /**
     * Held so child pages start for result on this activity and the result comes back to it.
     */
    private Activity activity;
    private int itemHeight;

    public BestFinancialAdapter(Activity context) {
        super(context);
        activity = context;
        // Integer math: a 1080 px wide screen at density 3 gives 1080/3 = 360, minus 24 px for 8
        // dp, so 336 px.
        itemHeight = ScreenUtil.getScreenWidth(context)/3-ScreenUtil.dp2px(context, 8);
        // The adapter handles its own clicks through onItemClick.
        setItemClickListener(this);
    }

    @Override
    public FinancialItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_best_financial, parent, false);
        return new FinancialItemVH(view);
    }

    @Override
    public void bindViewHolder(FinancialItemVH holder, int position, View.OnClickListener clickListener) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Changes the inflated item's layout params in place, so every bound cell gets the fixed
        // height.
        params.height = itemHeight;

        BestFinancial.DataBean.FinancialItem item = getItem(position);

        holder.nameTv.setText(item.getName());

        // num is expected as a numeric string; a missing or non-numeric value hides the badge. The
        // badge shows the raw text only when its value is above zero, so "0" or "-1" hides it.
        double number = NumberUtils.toDouble(item.getNum());
        boolean isVisible = number > 0;
        holder.msgNumberTv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The raw text is set even when the badge is hidden.
        holder.msgNumberTv.setText(item.getNum());

        // Any icon url containing "gif" loads animated, so "a.gif" animates and "a.png" loads as a
        // bitmap; an empty icon takes the bitmap branch and shows default_face.
        if (!TextUtils.isEmpty(item.getIcon()) && item.getIcon().contains("gif")){
            Glide.with(getContext())
                    .load(item.getIcon())
                    .asGif()
                    .error(R.drawable.default_face)
                    .placeholder(R.drawable.default_face)
                    .into((holder).logoIv);
        }else {
            Glide.with(getContext())
                    .load(item.getIcon())
                    .asBitmap()
                    .placeholder(R.drawable.default_face)
                    .error(R.drawable.default_face)
                    .into((holder).logoIv);
        }
    }

    @Override
    public void onItemClick(View v, FinancialItemVH vh, BaseRecyclerAdapter<FinancialItemVH, BestFinancial.DataBean.FinancialItem> adapter) {
        // The position is read at click time rather than stored when the cell was bound.
        int adapterPosition = vh.getAdapterPosition();
        BestFinancial.DataBean.FinancialItem item = getItem(adapterPosition);
        if (item != null){
            if (!TextUtils.isEmpty(item.getUrl())){//有url 就直接跳转
                // For example, "/group/12" goes to the router, while a full web address opens the
                // web page.
                if (item.getUrl().startsWith("/group/")){
                    UrlRouter.getInstance().open(item.getUrl());
                }else {
                    Intent intent = CommonWebActivity.newIntent(getContext(), item.getUrl());
                    // Returning from this page triggers BestFinancialActivity's reload through
                    // REQUEST_CODE.
                    activity.startActivityForResult(intent, BestFinancialActivity.REQUEST_CODE);
                }
            }else {//否则跳转本地
                // A switch on a String compares with equals, and a null id throws
                // NullPointerException.
                switch (item.getId()) {
                    case ITEM_ID_1:
                        break;
                    case ITEM_ID_FINANCE_PRODUCTS://产品排行
                        Intent intent = new Intent(getContext(), FinanceProductsActivity.class);
                        activity.startActivityForResult(intent, BestFinancialActivity.REQUEST_CODE);
                        break;
                    case ITEM_ID_3:
                        break;
                    case ITEM_ID_5:
                        break;
                }
            }
        }
    }

    public static class FinancialItemVH extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.msg_number_tv)
        TextView msgNumberTv;

        public FinancialItemVH(View itemView) {
            super(itemView);
            // Fills the three annotated fields from this item view when the holder is constructed.
            ButterKnife.bind(this,itemView);
        }
    }

}
