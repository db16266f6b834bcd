/*
 * Binds a list of product plates, each drawn with one of two layouts chosen by the plate's type:
 * type 1 shows a header plus six product cells, type 2 a header plus four. getItemViewType turns
 * the plate type into a layout index. getView then inflates or reuses a row for that index, parks
 * its holder in one of two shared holder fields, and binds the header and cells. The first two
 * cells of either layout go through bindFullProduct (title, code, price, hot badge, image), the
 * rest through bindCompactProduct (title, price, small image). Every bind attaches fresh click
 * listeners to the more button and each cell.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.GoodsTopProducts;
import com.lansator.sportsapp.model.ProductGoods;

import java.util.List;

public class GoodsPlatesAdapter extends ImageBaseAdapter {

	/**
	 * Backs getCount, getItemViewType and getView in place of the inherited item list. It must be
	 * non-null, since getCount calls size() on it.
	 */
	private List<ProductGoods.PlatesEntity> plates = null;
    /**
     * Both holder fields are overwritten by each getView call with the holder of the row being
     * bound. They are only meaningful inside that call, and only the one matching the row's type.
     */
    private PlateTypeTwoHolder typeTwoHolder;
    private PlateTypeOneHolder typeOneHolder;
    Context context5 = null;

    public GoodsPlatesAdapter(Context context, List<ProductGoods.PlatesEntity> plates2) {
        super(context);
        plates = plates2;
        context5 = context;
    }

    @Override
    public int getCount() {
        // Counts plates, not the inherited items.
        return plates.size();
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts give the list two recycling pools, so a convertView passed back was always
        // inflated for the same type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Plate type 1 maps to index 0 and type 2 to index 1; the result has to fall in 0..1 to
        // match getViewTypeCount. An empty list returns 0 without reading any plate.
        if (null != plates && plates.size() > 0) {
            return plates.get(position).getType() - 1;
        }

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductGoods.PlatesEntity plate = plates.get(position);

        // May be null; the bind step checks it before reading any product.
        List<GoodsTopProducts> proList = plate.getProList();

        if (convertView == null) {
            // A new row is inflated for its type, its children are looked up once, and the holder
            // is stored in the view's tag.
            int type = getItemViewType(position);

            switch (type) {
                case 0:
                    typeOneHolder = new PlateTypeOneHolder();
                    convertView = inflater.inflate(R.layout.activity_goods_plates_producte_type_one, null);
                    typeOneHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
                    typeOneHolder.categoryName = (TextView) convertView.findViewById(R.id.tv_factegoryname);
                    typeOneHolder.moreButton = (ImageView) convertView.findViewById(R.id.bt_more);
                    typeOneHolder.typeOneLayout = (LinearLayout) convertView.findViewById(R.id.li_type_one);
                    typeOneHolder.oneLayout = (LinearLayout) convertView.findViewById(R.id.li_one_layout_type_one);
                    typeOneHolder.twoLayout = (LinearLayout) convertView.findViewById(R.id.li_two_layout_type_one);
                    typeOneHolder.threeLayout = (RelativeLayout) convertView.findViewById(R.id.re_three_layout_type_one);
                    typeOneHolder.fourLayout = (RelativeLayout) convertView.findViewById(R.id.re_four_layout_type_one);
                    typeOneHolder.fiveLayout = (RelativeLayout) convertView.findViewById(R.id.re_five_layout_type_one);
                    typeOneHolder.sixLayout = (RelativeLayout) convertView.findViewById(R.id.re_six_layout_type_one);
                    typeOneHolder.leftTitle = (TextView) convertView.findViewById(R.id.tv_ftitle_left);
                    typeOneHolder.leftCode = (TextView) convertView.findViewById(R.id.tv_code_left);
                    typeOneHolder.leftPrice = (TextView) convertView.findViewById(R.id.tv_fsaleprice_left);
                    typeOneHolder.leftHot = (TextView) convertView.findViewById(R.id.tv_hot_left);
                    typeOneHolder.oneImage = (ImageView) convertView.findViewById(R.id.iv_type_one_one);
                    typeOneHolder.rightTitle = (TextView) convertView.findViewById(R.id.tv_ftitle_right);
                    typeOneHolder.rightCode = (TextView) convertView.findViewById(R.id.tv_code_right);
                    typeOneHolder.rightPrice = (TextView) convertView.findViewById(R.id.tv_fsaleprice_right);
                    typeOneHolder.rightHot = (TextView) convertView.findViewById(R.id.tv_hot_right);
                    typeOneHolder.twoImage = (ImageView) convertView.findViewById(R.id.iv_type_one_two);
                    typeOneHolder.threeTitle = (TextView) convertView.findViewById(R.id.tv_ftitle_type_one_three);
                    typeOneHolder.threeImage = (ImageView) convertView.findViewById(R.id.iv_type_one_three);
                    typeOneHolder.threePrice = ((TextView) convertView.findViewById(R.id.tv_fsaleprice_three));
                    typeOneHolder.fourTitle = (TextView) convertView.findViewById(R.id.tv_ftitle_type_one_four);
                    typeOneHolder.fourImage = (ImageView) convertView.findViewById(R.id.iv_type_one_four);
                    typeOneHolder.fourPrice = ((TextView) convertView.findViewById(R.id.tv_fsaleprice_four));
                    typeOneHolder.fiveTitle = (TextView) convertView.findViewById(R.id.tv_ftitle_type_one_five);
                    typeOneHolder.fiveImage = (ImageView) convertView.findViewById(R.id.iv_type_one_five);
                    typeOneHolder.fivePrice = ((TextView) convertView.findViewById(R.id.tv_fsaleprice_five));
                    typeOneHolder.sixTitle = (TextView) convertView.findViewById(R.id.tv_ftitle_type_one_six);
                    typeOneHolder.sixImage = (ImageView) convertView.findViewById(R.id.iv_type_one_six);
                    typeOneHolder.sixPrice = ((TextView) convertView.findViewById(R.id.tv_fsaleprice_six));
                    convertView.setTag(typeOneHolder);
                    break;
                case 1:
                    typeTwoHolder = new PlateTypeTwoHolder();
                    convertView = inflater.inflate(R.layout.activity_goods_plates_producte_type_two, null);
                    typeTwoHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
                    typeTwoHolder.categoryName = (TextView) convertView.findViewById(R.id.tv_factegoryname);
                    typeTwoHolder.moreButton = (ImageView) convertView.findViewById(R.id.bt_more);
                    typeTwoHolder.typeTwoLayout = (LinearLayout) convertView.findViewById(R.id.li_type_two);
                    typeTwoHolder.oneLayout = (LinearLayout) convertView.findViewById(R.id.li_one_layout_type_two);
                    typeTwoHolder.twoLayout = (LinearLayout) convertView.findViewById(R.id.li_two_layout_type_two);
                    typeTwoHolder.threeLayout = (RelativeLayout) convertView.findViewById(R.id.re_three_layout_type_two);
                    typeTwoHolder.fourLayout = (RelativeLayout) convertView.findViewById(R.id.re_four_layout_type_two);

                    typeTwoHolder.oneTitle = (TextView) convertView.findViewById(R.id.tv_one_ftitle_type_two);
                    typeTwoHolder.oneCode = (TextView) convertView.findViewById(R.id.tv_one_code_type_two);
                    typeTwoHolder.onePrice = (TextView) convertView.findViewById(R.id.tv_one_fsaleprice_type_two);
                    typeTwoHolder.oneImage = (ImageView) convertView.findViewById(R.id.iv_one_img_type_two);
                    typeTwoHolder.oneHot = (TextView) convertView.findViewById(R.id.tv_one_hot_type_two);

                    typeTwoHolder.twoTitle = (TextView) convertView.findViewById(R.id.tv_two_ftitle_type_two);
                    typeTwoHolder.twoCode = ((TextView) convertView.findViewById(R.id.tv_two_code_type_two));
                    typeTwoHolder.twoPrice = (TextView) convertView.findViewById(R.id.tv_two_fsaleprice_type_two);
                    typeTwoHolder.twoImage = (ImageView) convertView.findViewById(R.id.iv_two_img_type_two);
                    typeTwoHolder.twoHot = (TextView) convertView.findViewById(R.id.tv_two_hot_type_two);

                    typeTwoHolder.threeTitle = (TextView) convertView.findViewById(R.id.tv_three_ftitle_type_two);
                    typeTwoHolder.threePrice = ((TextView) convertView.findViewById(R.id.tv_three_fsaleprice_type_two));
                    typeTwoHolder.threeImage = (ImageView) convertView.findViewById(R.id.iv_three_img_type_two);
                    typeTwoHolder.fourTitle = (TextView) convertView.findViewById(R.id.tv_four_ftitle_type_two);
                    typeTwoHolder.fourPrice = ((TextView) convertView.findViewById(R.id.tv_four_fsaleprice_type_two));
                    typeTwoHolder.fourImage = (ImageView) convertView.findViewById(R.id.iv_four_img_type_two);
                    convertView.setTag(typeTwoHolder);
                    break;
            }

        } else {
            // The type is recomputed here and again before binding. All three calls give the same
            // value for one position.
            int type = getItemViewType(position);

            switch (type) {
                case 0:
                    // A reused view comes from the same type's pool, so its tag is the matching
                    // holder class.
                    typeOneHolder = (PlateTypeOneHolder) convertView.getTag();
                    break;
                case 1:
                    typeTwoHolder = (PlateTypeTwoHolder) convertView.getTag();
                    break;
            }

        }

        // This third switch does the binding and runs for new and reused rows alike.
        int type = getItemViewType(position);

        switch (type) {
            case 0:
                imageLoader.displayImage(plate.getTitlePic(), typeOneHolder.iconView);
                typeOneHolder.categoryName.setText(plate.getFTITLE());
                // Type one rows give the more button a GoodsCategoryClickListener, while type two
                // rows use GoodsCategoryMoreClickListener.
                typeOneHolder.moreButton.setOnClickListener(new GoodsCategoryClickListener(this, plate));

                // All six cells are read by index. Fewer than six products, or a null list, hides
                // the whole product block while the icon and title still show; e.g. 5 products →
                // GONE. Products past the sixth are ignored.
                if(proList != null && proList.size() >= 6) {
                    typeOneHolder.typeOneLayout.setVisibility(View.VISIBLE);
                    // Cells 0 and 1 are the large ones with code and hot badge; cells 2 to 5 use
                    // the compact binder.
                    bindFullProduct(0, proList, typeOneHolder.leftTitle, typeOneHolder.leftCode, typeOneHolder.leftPrice, typeOneHolder.leftHot, typeOneHolder.oneImage, typeOneHolder.oneLayout);
                    bindFullProduct(1, proList, typeOneHolder.rightTitle, typeOneHolder.rightCode, typeOneHolder.rightPrice, typeOneHolder.rightHot, typeOneHolder.twoImage, typeOneHolder.twoLayout);

                    bindCompactProduct(2, proList, typeOneHolder.threeTitle, typeOneHolder.threeImage, typeOneHolder.threePrice, typeOneHolder.threeLayout);
                    bindCompactProduct(3, proList, typeOneHolder.fourTitle, typeOneHolder.fourImage, typeOneHolder.fourPrice, typeOneHolder.fourLayout);
                    bindCompactProduct(4, proList, typeOneHolder.fiveTitle, typeOneHolder.fiveImage, typeOneHolder.fivePrice, typeOneHolder.fiveLayout);
                    bindCompactProduct(5, proList, typeOneHolder.sixTitle, typeOneHolder.sixImage, typeOneHolder.sixPrice, typeOneHolder.sixLayout);
                } else {
                    // Visibility is set in both branches because a recycled row may have held the
                    // other state.
                    typeOneHolder.typeOneLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                imageLoader.displayImage(plate.getTitlePic(), typeTwoHolder.iconView);
                typeTwoHolder.categoryName.setText(plate.getFTITLE());
                typeTwoHolder.moreButton.setOnClickListener(new GoodsCategoryMoreClickListener(this, plate));

                // Same rule as type one but with four cells: e.g. 3 products hides the block,
                // while 4 or more binds cells 0 to 3.
                if(proList != null && proList.size() >= 4) {
                    typeTwoHolder.typeTwoLayout.setVisibility(View.VISIBLE);
                    bindFullProduct(0, proList, typeTwoHolder.oneTitle, typeTwoHolder.oneCode, typeTwoHolder.onePrice, typeTwoHolder.oneHot, typeTwoHolder.oneImage, typeTwoHolder.oneLayout);
                    bindFullProduct(1, proList, typeTwoHolder.twoTitle, typeTwoHolder.twoCode, typeTwoHolder.twoPrice, typeTwoHolder.twoHot, typeTwoHolder.twoImage, typeTwoHolder.twoLayout);

                    bindCompactProduct(2, proList, typeTwoHolder.threeTitle, typeTwoHolder.threeImage, typeTwoHolder.threePrice, typeTwoHolder.threeLayout);
                    bindCompactProduct(3, proList, typeTwoHolder.fourTitle, typeTwoHolder.fourImage, typeTwoHolder.fourPrice, typeTwoHolder.fourLayout);
                } else {
                    typeTwoHolder.typeTwoLayout.setVisibility(View.GONE);
                }
                break;
        }
        return convertView;
    }

    /**
     * Fills one large product cell from proList at index; the caller's size check keeps index in
     * range. A null entry returns before touching the views, so that cell keeps whatever its
     * recycled views showed before.
     */
    private void bindFullProduct(int index, List<GoodsTopProducts> proList, TextView title, TextView code, TextView price, TextView hot, ImageView img, ViewGroup layout) {
        GoodsTopProducts top = proList.get(index);

        if (null == top) {
            return;
        }

        title.setText(top.getFTITLE());
        // The code gets a fixed label prefix and the price a ¥ sign, with the raw values appended,
        // e.g. a price of 12.5 shows as ¥12.5.
        code.setText("商品编号:" + top.getCode());
        price.setText("¥" + top.getFSALEPRICE());
        // The hot badge is set both ways so a recycled cell never keeps another product's badge.
        if (top.isHot()) {
            hot.setVisibility(View.VISIBLE);
        } else {
            hot.setVisibility(View.GONE);
        }

        // Large images use imageOptions, unlike the header icon and compact images, which load
        // without options.
        imageLoader.displayImage(top.getImg(), img, imageOptions);
        // Large cells open the product through GoodsTopProductClickListener, while compact cells
        // use GoodsTopProductLinkListener.
        layout.setOnClickListener(new GoodsTopProductClickListener(this, top));
    }

    /**
     * Fills one compact cell with title, price and small image. It follows the same index and
     * null-entry rules as bindFullProduct.
     */
    private void bindCompactProduct(int index, List<GoodsTopProducts> proList, TextView title, ImageView img, TextView price, ViewGroup layout) {
        GoodsTopProducts top = proList.get(index);

        if (null == top) {
            return;
        }

        title.setText(top.getFTITLE());
        price.setText("¥" + top.getFSALEPRICE());

        // With no small image URL, the bundled imgdefault drawable is set directly instead of
        // calling the image loader.
        if(AbStrUtil.isEmpty(top.getSmallPic())){
            img.setImageResource(R.drawable.imgdefault);
        }else {
            imageLoader.displayImage(top.getSmallPic(), img);
        }

        layout.setOnClickListener(new GoodsTopProductLinkListener(this, top));
    }

    /**
     * Child views of a type two row: the header, four product cells and the block that holds them.
     */
    private class PlateTypeTwoHolder {
        LinearLayout typeTwoLayout, oneLayout, twoLayout;
        RelativeLayout threeLayout, fourLayout;
        TextView oneTitle, twoTitle, threeTitle, fourTitle, oneHot, twoHot;
        TextView oneCode, twoCode;
        TextView onePrice, twoPrice, threePrice, fourPrice;
        ImageView iconView, moreButton, oneImage, twoImage, threeImage, fourImage;
        TextView categoryName;
    }

    /**
     * Child views of a type one row: the header and six product cells, where left and right name
     * the two large cells.
     */
    private class PlateTypeOneHolder {
        LinearLayout typeOneLayout, oneLayout, twoLayout;
        RelativeLayout threeLayout, fourLayout, fiveLayout, sixLayout;
        ImageView iconView, moreButton, oneImage, twoImage, threeImage, fourImage, fiveImage, sixImage;
        TextView categoryName, leftTitle, leftCode, rightTitle, rightCode, threeTitle, fourTitle, fiveTitle, sixTitle, leftPrice, rightPrice, threePrice, fourPrice, fivePrice, sixPrice, leftHot, rightHot;
    }
}
