/*
 * Shows a tabbed pager of web pages described by a logicians model, plus a "more" icon button.
 * onCreate binds the views and then asks PromotionProductApi to load the model, with this activity
 * as the listener. onResult fills the fragments and titles lists, then builds a pager adapter and
 * wires the tab strip to it. Clicks on the back and more views arrive through onClick. Back
 * finishes the activity; more opens either a web page or a live chat, depending on which model
 * fields are set.
 */
package com.lansator.bst.biz.product.logicians;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.model.logicians.LogiciansModel;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.BasePagerAdapter;
import com.lansator.sportsapp.biz.ballkingpage.fragment.WebViewFragment;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class LogiciansActivity extends BaseActivity implements PromotionCallbacks.LogiciansListener {
    @BindView(R.id.tab_layout)
    PagerSlidingTabStrip tab_layout;
    @BindView(R.id.more_view)
    ImageView more_view;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Kept parallel to titles: index i of each list holds the page fragment and tab title for the
     * model's i-th list entry.
     */
    private List<Fragment> fragments;
    ArrayList<String> titles;
    PromotionProductApi promotionHelper;

    LogiciansModel model;

    /**
     * The more view does nothing until onResult has stored a model.
     */
    @OnClick({R.id.back_view, R.id.more_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.more_view:
                if (model == null) return;
                // A non-empty more URL takes precedence and opens a web page. Only when it is
                // empty is the chat value converted to a long id and used to open the live chat.
                if (TextUtils.isEmpty(model.getMore_url())) {
                    // When both the URL and the chat value are empty, the click is ignored.
                    if (TextUtils.isEmpty(model.getMore_chat())) return;
                    startActivity(DKLiveActivity.newIntent(this, NumberUtil.toLong(model.getMore_chat())));
                    return;
                }

                startActivity(CommonWebActivity.newIntent(this, model.getMore_url(), "更多玩法"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_logicians);
        // Views must be bound before the load starts, because onResult writes into more_view,
        // view_pager and tab_layout.
        ButterKnife.bind(this);
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        promotionHelper = new PromotionProductApi();
        // The activity serves as both the context and the result listener.
        promotionHelper.loadLogicians(this, this);
    }


    /**
     * Page count comes from the titles list it was given, while pages come from the enclosing
     * activity's fragments list, so the two lists must stay the same length.
     */
    private class PagerAdapter2 extends BasePagerAdapter {
        ArrayList<String> titles;

        public PagerAdapter2(FragmentManager fm, ArrayList<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onResult(boolean success, String msg, LogiciansModel model) {
        // On failure or a null model, the message is shown as a toast and the current pages are
        // left as they were.
        if (success && model != null) {
            this.model = model;
            // Both lists are cleared before refilling, so a repeated result replaces the pages
            // instead of appending to them.
            fragments.clear();
            titles.clear();
            Glide.with(this).load(model.getMore_icon()).crossFade().into(more_view);
            for (int i = 0; i < model.getList().size(); i++) {
                LogiciansModel.ListBean listBean = model.getList().get(i);
                fragments.add(WebViewFragment.newInstance(listBean.getUrl(), true));
                titles.add(listBean.getTitle());
            }
            // A new adapter is made for each result. The tab strip is then rebound so it picks up
            // the new titles, and the first page is selected.
            view_pager.setAdapter(new PagerAdapter2(getSupportFragmentManager(), titles));
            tab_layout.setViewPager(view_pager);
            view_pager.setCurrentItem(0);
        } else
            ToastUtil.getInstance(this).show(msg);
    }
}
