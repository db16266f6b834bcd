/*
 * Shows a grabbed money string and an image loaded from a URL, with taps that open the red package
 * URL or the free recommend URL in MyWebViewActivity. createIntent packs four strings into intent
 * extras. onCreate binds the views, sizes the status bar spacer and the logo margin, reads the
 * extras back into fields and fills the screen. onClick then reads those fields to decide which
 * page to open, so onCreate must run first.
 */
package com.lansator.sportsapp.biz.dklivechatpage.reddetail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.image.ImageLoaders;
import com.lansator.sportsapp.biz.image.ImageRequest;
import com.lansator.sportsapp.util.ScreenUtil;

public class RedDetailActivity extends AbstractActivity {

    private static final String EXTRA_GRAB_MONEY = "grab_money";

    private static final String EXTRA_RED_PACKAGE_URL = "red_package_url";

    private static final String EXTRA_FREE_IMAGE_URL = "free_image_url";

    private static final String EXTRA_FREE_RECOMMEND_URL = "free_recommend_url";

    /**
     * Any argument may be null; the extra is then stored as null, the matching field stays null in
     * onCreate, and the empty checks there and in onClick skip it.
     */
    public static Intent createIntent(Context context, String grabMoney, String redPackageUrl, String freeImageUrl
            , String freeRecommendUrl) {
        Intent intent = new Intent(context, RedDetailActivity.class);
        intent.putExtra(EXTRA_GRAB_MONEY, grabMoney);
        intent.putExtra(EXTRA_RED_PACKAGE_URL, redPackageUrl);
        intent.putExtra(EXTRA_FREE_IMAGE_URL, freeImageUrl);
        intent.putExtra(EXTRA_FREE_RECOMMEND_URL, freeRecommendUrl);
        return intent;
    }

    @BindView(R.id.logo_iv)
    ImageView logoIv;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.grab_money_tv)
    TextView grabMoneyTv;
    @BindView(R.id.look_red_package_tv)
    TextView lookRedPackageTv;
    @BindView(R.id.free_img_iv)
    ImageView freeImgIv;

    /**
     * Filled only from the launching intent's extras; each stays null when there are no extras or
     * the key is absent.
     */
    private String grabMoney;
    private String redPackageUrl;
    private String freeImageUrl;
    private String freeRecommendUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks the views up
        // in the window's decor view and throws if a required one is missing.
        setContentView(R.layout.activity_red_detail);
        ButterKnife.bind(this);
        setRootTransparent();
        hideTitleLayout();
        // Below KITKAT the spacer keeps the height from its layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 设置statusBarView的高度
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = ScreenUtil.getStatusBarHeight(this);
        }
        adjustLogoTopMargin();

        // All four extras are read from one bundle, so a launch without extras leaves every field
        // null and the screen shows only layout defaults.
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            grabMoney = bundle.getString(EXTRA_GRAB_MONEY);
            freeImageUrl = bundle.getString(EXTRA_FREE_IMAGE_URL);
            redPackageUrl = bundle.getString(EXTRA_RED_PACKAGE_URL);
            freeRecommendUrl = bundle.getString(EXTRA_FREE_RECOMMEND_URL);
        }
        // No request is made for an empty URL. A transparent shape is the placeholder while the
        // image loads.
        if (!TextUtils.isEmpty(freeImageUrl)) {
            ImageRequest request = new ImageRequest.Builder().setActivity(this)
                    .setUrl(freeImageUrl)
                    .setPlaceholder(R.drawable.shape_transparent)
                    .setTarget(freeImgIv)
                    .build();
            ImageLoaders.getInstance().load(request);
        }

        // The amount is shown as given, with no formatting; an empty value leaves the text from
        // the layout.
        if (!TextUtils.isEmpty(grabMoney)) {
            grabMoneyTv.setText(grabMoney);
        }
    }

    /**
     * Places the logo at 286/750 of the screen width minus 60dp. For example, with a width of 1080
     * and 60dp converting to 180, 286 * 1080 / 750 gives 411.84, or 411 in integer math, and
     * either way the int cast yields 231.
     */
    private void adjustLogoTopMargin() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoIv.getLayoutParams();
        layoutParams.topMargin = (int) (286 * ScreenUtil.getScreenWidth(this) / 750 - ScreenUtil.dip2px(this,
                60.0F));
    }

    /**
     * Reached through the three debounced listeners that RedDetailActivity_ViewBinding attaches.
     * Taps on the image or the look text do nothing when their URL is empty, so the screen stays
     * open.
     */
    @OnClick({R.id.close_tv, R.id.free_img_iv, R.id.look_red_package_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_tv) {
            finish();
        } else if (id == R.id.free_img_iv) {
            if (!TextUtils.isEmpty(freeRecommendUrl))
                openWebPage("", freeRecommendUrl);
        } else if (id == R.id.look_red_package_tv) {
            if (!TextUtils.isEmpty(redPackageUrl))
                openWebPage("", redPackageUrl);
        }
    }

    /**
     * Starts MyWebViewActivity with the title and URL under the extra keys "title" and "url"; both
     * callers pass an empty title.
     */
    private void openWebPage(String title, String url) {
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
