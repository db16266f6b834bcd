/*
 * Shows a full-screen guide image that closes when tapped. start launches the screen with a flag
 * in the intent, stored under the key held in TAG. onCreate binds the view and, for the guide
 * flag, may choose the image. Tapping the image stores a true "VIP" flag in PatchInfoStore,
 * finishes the screen and plays the zoom transition.
 */
package com.lansator.bst.biz.product.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.PatchInfoStore;

public class GuideActivity extends BaseActivity {

    private int[] guideImages = {};
    int guideIndex;
    public static final String TAG = "TAG";
    public static final String GUIDE_FLAG = "Guide";

    @BindView(R.id.img_guide)
    ImageView img_guide;

    @OnClick(R.id.img_guide)
    public void OnClick(View view) {
        if (view.getId() == R.id.img_guide) {
            PatchInfoStore.putBoolean(this, "VIP", true);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_guide);
        ButterKnife.bind(this);

        // When the intent carries no flag, the layout's default image stays in place.
        String flag = getIntent().getStringExtra(TAG);
        if (flag == null) {
            return;
        }
        switch (flag) {
            // Only GUIDE_FLAG sets an image, the first guide image when there is one; otherwise,
            // and for other flags, the image stays as the layout set it.
            case GUIDE_FLAG: // 简单引导页
                if (guideImages.length > 0) {
                    img_guide.setImageResource(guideImages[0]);
                }
                break;
        }
    }

    public static void start(Context context, String flag) {
        Intent starter = new Intent(context, GuideActivity.class);
        starter.putExtra(TAG, flag);
        // The context must be an Activity, because it is cast to one after the start to set the
        // zoom transition; any other context type throws ClassCastException.
        context.startActivity(starter);
        ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }
}
