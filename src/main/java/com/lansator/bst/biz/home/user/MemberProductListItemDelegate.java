/*
 * Binds a ProductListItem into a member product card. The card shows the head image loaded through
 * Glide with a center crop and rounded corners, plus rebate, name, gold mark, description, grade
 * badge, price, match line and win info. One shared click listener is attached to every card, and
 * each card's view tag is set to its item just before that.
 */
package com.lansator.bst.biz.home.user;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;

import java.util.List;

public class MemberProductListItemDelegate extends BaseItemDelegate<ProductListItem, MemberProductListItemDelegate.ProductHolder> {
    Activity activity;

    /**
     * Created once with only this delegate and shared by all cards; the clicked card's tag holds
     * its item.
     */
    private View.OnClickListener clickListener = new ProductItemClickListener(this);


    public MemberProductListItemDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ProductHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.item_member_product_list, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, ProductListItem item, RecyclerView.Adapter adapter, ProductHolder viewHolder, int position) {
        // Transformations apply in array order: center crop first, then FixedRadiusTransformation
        // with radius 4. The placeholder and error resource ids are both 0.
        com.bumptech.glide.Glide.with(activity).load(item.getHeadUrl()).transform(
                new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(activity),
                        new FixedRadiusTransformation(activity, 4)}).placeholder(0).error(0).crossFade().into(viewHolder.imgIv);

        viewHolder.save_price_tv.setText("返" + item.getRebate() + "元");
        // A rebate of 0 makes the label INVISIBLE, keeping its space. The text is still set before
        // this.
        viewHolder.save_price_tv.setVisibility(item.getRebate() == 0 ? View.INVISIBLE : View.VISIBLE);
        viewHolder.nameTv.setText(item.getProductName());
        viewHolder.goldIv.setVisibility(item.isGold() ? View.VISIBLE : View.INVISIBLE);
        // The description must not be null, because trim is called on it directly.
        viewHolder.descTv.setText(item.getProductDesc().trim());

        // Grades 2 and 3 each get their own text, outline and color. Any other grade, including
        // null (TextUtils.equals handles null), removes the badge with GONE.
        if (TextUtils.equals(item.getGrade(), "2")) {//重心
            viewHolder.gradeTv.setText("重心");
            viewHolder.gradeTv.setBackgroundResource(R.drawable.shape_stroke_orange_corner);
            viewHolder.gradeTv.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
            viewHolder.gradeTv.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.getGrade(), "3")) {//绝杀
            viewHolder.gradeTv.setText("绝杀");
            viewHolder.gradeTv.setBackgroundResource(R.drawable.shape_stroke_red_corner);
            viewHolder.gradeTv.setTextColor(ContextCompat.getColor(activity, R.color.new_referral_red));
            viewHolder.gradeTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.gradeTv.setVisibility(View.GONE);
        }


        viewHolder.discount_price_tv.setText("¥" + item.getNewPrice());
        // SMG items show the match and then its time; other items show the time and then the type.
        // Each pair is joined by one space, and a null part prints as "null" through
        // String.format.
        String tj = item.isSMG()
                ? String.format("%s %s", item.getNewMatch(), item.getNewMatchTime())
                : String.format("%s %s", item.getNewMatchTime(), item.getTjType());
        viewHolder.tjInfoTv.setText(tj);

        // The text is always set first; hasNew only decides whether it is shown.
        if (item.hasNew()) {
            viewHolder.tjInfoTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tjInfoTv.setVisibility(View.GONE);
        }
        // Win info takes priority. When it is empty, the product type name is shown instead, and
        // when both are empty the view is GONE.
        if (TextUtils.isEmpty(item.getWinInfo())) {
            if (TextUtils.isEmpty(item.getProductTypename())) {
                viewHolder.winInfoTv.setVisibility(View.GONE);
            } else {
                viewHolder.winInfoTv.setVisibility(View.VISIBLE);
                viewHolder.winInfoTv.setText(item.getProductTypename());
            }

        } else {
            viewHolder.winInfoTv.setVisibility(View.VISIBLE);
            viewHolder.winInfoTv.setText(item.getWinInfo());
        }


        viewHolder.itemView.setTag(item);
        viewHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ProductListItem;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor and requires each annotated id to
     * exist in item_member_product_list.
     */
    static class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.start_tv)
        TextView startTv;
        @BindView(R.id.grade_tv)
        TextView gradeTv;
        @BindView(R.id.gold_iv)
        ImageView goldIv;
        @BindView(R.id.tjInfo_tv)
        TextView tjInfoTv;
        @BindView(R.id.winInfo_tv)
        TextView winInfoTv;
        @BindView(R.id.save_price_tv)
        TextView save_price_tv;
        @BindView(R.id.discount_price_tv)
        TextView discount_price_tv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.desc_tv)
        TextView descTv;

        ProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
