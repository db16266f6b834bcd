package com.lansator.bst.biz.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.share.invitation.InvitationFragment;
import com.lansator.bst.biz.share.promotion.SharePromotionFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

/**
 * 推荐朋友 (page 1102, home module 14): two tabs, 共享推介 ({@link SharePromotionFragment}) and
 * 邀请好友 ({@link InvitationFragment}). Opened without extras it shows the invitation tab;
 * {@link #newIntent(Context, int, int)} picks the tab and the promotion page's sub-tab (product
 * screens open the promotion tab on its share page with (0, 1)).
 */
public class ShareActivity extends BaseActivity {
    public static final String EXTRA_PAGE = "page";
    public static final String EXTRA_TYPE = "type";
    public static final int PAGE_PROMOTION = 0;
    public static final int PAGE_INVITATION = 1;

    ViewPager mContentVp;

    /**
     * @param page PAGE_PROMOTION or PAGE_INVITATION
     * @param type the promotion page's sub-tab, SharePromotionFragment.TYPE_SEE or TYPE_SHARE
     */
    public static Intent newIntent(Context context, int page, int type) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra(EXTRA_PAGE, page);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("推荐朋友");

        Intent intent = getIntent();
        int page = intent.getIntExtra(EXTRA_PAGE, PAGE_INVITATION);
        int type = intent.getIntExtra(EXTRA_TYPE, SharePromotionFragment.TYPE_SEE);
        IntentExtras extras = new IntentExtras(intent);
        if (extras.hasParams()) {
            page = extras.getInt(EXTRA_PAGE, page);
            type = extras.getInt(EXTRA_TYPE, type);
        }

        StatelessFragmentAdapter pagerAdapter = new StatelessFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(SharePromotionFragment.newInstance(type), "共享推介");
        pagerAdapter.addFragment(new InvitationFragment(), "邀请好友");
        mContentVp = (ViewPager) findViewById(R.id.content_vp);
        mContentVp.setAdapter(pagerAdapter);
        ((PagerSlidingTabStrip) findViewById(R.id.tab_strip)).setViewPager(mContentVp);
        mContentVp.setCurrentItem(page == PAGE_PROMOTION ? PAGE_PROMOTION : PAGE_INVITATION, false);
    }
}
