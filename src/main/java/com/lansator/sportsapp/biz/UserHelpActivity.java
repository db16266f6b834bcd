/*
 * First-launch feature tour: four full-screen images in a ViewPager, with each page given a click
 * listener that knows its position. openUserGuide starts the user guide for a result, and the
 * return from it leads to jumpToHome. jumpToHome posts a DeepLinkRunnable carrying a HomeActivity
 * intent, and hasJumped allows that hand-off only once per activity instance.
 */
package com.lansator.sportsapp.biz;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.guide.UserGuideActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.BasePagerAdapter;
import com.lansator.sportsapp.biz.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次启动应用，显示应用的功能特点/跳转用户引导页
 */
public class UserHelpActivity extends BaseActivity {

    /**
     * Only results under this code lead home.
     */
    private static final int REQUEST_GUIDE_HOME = 272;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Guards against a repeated result posting a second home jump.
     */
    private boolean hasJumped;
    /**
     * Page order follows this array; adding a drawable adds a page.
     */
    private int[] guideImages = {R.drawable.userhelp1, R.drawable.userhelp2, R.drawable.userhelp3, R.drawable.userhelp4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userhelp);
        ButterKnife.bind(this);
        initGuidePages();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View decorView = getWindow().getDecorView();
        // Immersive flags exist only from KitKat; reapplying them on each focus change keeps the
        // tour full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    private void initGuidePages() {
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            // Inflating with a null parent drops the root's layout_ attributes, so MATCH_PARENT is
            // set explicitly on the next line.
            View guideView = LayoutInflater.from(this).inflate(R.layout.activity_userhelper_imageview, null);
            guideView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView imageView = (ImageView) guideView.findViewById(R.id.iv_splash);
            imageView.setImageResource(guideImages[i]);
            // All pages are built up front and kept in the list; the adapter reuses these same
            // view objects.
            pages.add(guideView);
        }
        viewPager.setAdapter(new GuidePagerAdapter(this, pages));

    }


    final void openUserGuide() {
        startActivityForResult(new Intent(this, UserGuideActivity.class), REQUEST_GUIDE_HOME);
    }

    private void jumpToHome() {
        if (!hasJumped) {
            hasJumped = true;
            Intent destIntent = new Intent(this, HomeActivity.class);
            // A Handler created on the main thread posts to its looper, so the runnable runs after
            // onActivityResult has returned.
            Handler handler = new Handler();
            handler.post(new DeepLinkRunnable(this, destIntent));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GUIDE_HOME) {
            // 从用户引导页返回后跳转主页
            jumpToHome();
        }
    }

    class GuidePagerAdapter extends BasePagerAdapter {
        final UserHelpActivity activity = UserHelpActivity.this;
        private List<View> pages;

        public GuidePagerAdapter(Context context, List<View> pages) {
            super(context);
            this.pages = pages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; the page stays in the list, ready for when the pager asks
            // for it again.
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return pages == null ? 0 : pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View pageView = pages.get(position);
            // The listener is replaced each time the page is added and gets the adapter and page
            // index.
            pageView.setOnClickListener(new HelpItemClickListener(this, position));
            container.addView(pageView);
            return pages.get(position);
        }
    }
}
