/*
 * Shows one shop product and lets the member add it to the cart, or open the cart and its
 * comments. onCreate works out the product id and finds the views, then loadProduct asks the
 * server for that product through ProductResponseListener. showProductInfo reads the product
 * field, so that field must be set before it is called. bindButtons wires the three controls, and
 * addToCart sends one unit to the cart.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.Products;
import com.lansator.sportsapp.util.NumberUtil;

/**
 * One shop product: picture, name, prices and comment count, with add-to-cart, the cart and the
 * comment list. The product id comes as the "productId" extra (an int or its text) or, from route
 * 4001, in the route data.
 */
public class GoodsDetailActivity extends AbstractActivity {
    int productId;
    Products product;

    private ImageView productImage;
    private TextView nameText;
    private TextView priceText;
    private TextView marketPriceText;
    private TextView commentText;
    private View addCartButton;
    private View cartButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsdetail);
        setTitle(R.string.title_goodsdetail);
        // String.valueOf accepts both forms of the extra, e.g. an int 12 and the text "12" both
        // become "12" before conversion.
        Object extra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("productId");
        productId = NumberUtil.toInt(String.valueOf(extra));
        // Route data overrides the extra; optInt keeps the id from the extra when the route has no
        // usable productId.
        if (groupJson != null) {
            productId = groupJson.optInt("productId", productId);
        }
        productImage = (ImageView) findViewById(R.id.iv_product);
        nameText = (TextView) findViewById(R.id.tv_productname);
        priceText = (TextView) findViewById(R.id.tv_price);
        marketPriceText = (TextView) findViewById(R.id.tv_costprice);
        commentText = (TextView) findViewById(R.id.tv_comment);
        addCartButton = findViewById(R.id.btn_addcart);
        cartButton = findViewById(R.id.btn_cart);
        // The views are looked up before the request goes out, because the product display writes
        // into them.
        loadProduct();
    }

    private void loadProduct() {
        httpClient.get(ApiUrls.productByIdUrl + "?productId=" + productId, new ProductResponseListener(this));
    }

    final void showProductInfo() {
        imageLoader.displayImage(product.getFPICPATH(), productImage, defaultImageOptions, imageLoadListener);
        nameText.setText(product.getFPRODUCTNAME());
        // Prices are shown as the server sends them behind a yuan sign, e.g. 99.00 becomes ￥99.00.
        priceText.setText("￥" + product.getFSALEPRICE());
        marketPriceText.setText("￥" + product.getFMARKETPRICE());
        // The market price is struck through to mark it as the old price; setFlags replaces all
        // paint flags, so anti-aliasing is set again here.
        marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        commentText.setText("评论(" + product.getFCOMMENTCOUNT() + ")");
    }

    final void bindButtons() {
        addCartButton.setOnClickListener(new DetailLoginClickListener(this));
        cartButton.setOnClickListener(new CartOpenClickListener(this));
        commentText.setOnClickListener(new CommentOpenClickListener(this));
    }

    final void addToCart() {
        String url = ApiUrls.addShoppingItemUrl + "?productId=" + productId
                + "&buyerId=" + AppState.getUserId() + "&quantity=1";
        httpClient.get(url, new AddToCartResponseListener(this));
    }
}
