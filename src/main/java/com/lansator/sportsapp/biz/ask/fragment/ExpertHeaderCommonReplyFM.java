/*
 * Shows a two-page swipeable header for a common reply, with a circle indicator. newInstance puts
 * the public price into the arguments, onCreate reads it, and onViewCreated writes it onto the
 * second page. The pager adapter serves the two page views inflated beforehand.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExpertHeaderCommonReplyFM extends BaseFragment {
    /**
     * Argument key written by newInstance and read in onCreate.
     */
    private static final String PUBLIC_PRICE_KEY = "public_price";

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    private List<View> pageViews;
    private String publicPrice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
            publicPrice = bundle.getString(PUBLIC_PRICE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_header, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page list is rebuilt each time a view is created, so a recreated view never reuses
        // pages from an earlier one.
        pageViews = new ArrayList<>();
        // Inflated without attaching; the adapter adds each page to the pager when it is
        // instantiated.
        View pageOne = LayoutInflater.from(getContext()).inflate(R.layout.view_common_reply_one, viewPager, false);
        View pageTwo = LayoutInflater.from(getContext()).inflate(R.layout.view_common_reply_two, viewPager, false);
        pageViews.add(pageOne);
        pageViews.add(pageTwo);
        TextView priceTv = (TextView) pageTwo.findViewById(R.id.public_price_tv);
        // Appends a V, so "12" shows as "12V"; a missing price prints as "nullV".
        priceTv.setText(String.format(Locale.CHINESE, "%sV", publicPrice));
        viewPager.setAdapter(new ViewPagerAdapter());
        indicator.setViewPager(viewPager);
    }

    public static ExpertHeaderCommonReplyFM newInstance(String publicPrice) {
        ExpertHeaderCommonReplyFM fragment = new ExpertHeaderCommonReplyFM();
        Bundle args = new Bundle();
        args.putString(PUBLIC_PRICE_KEY, publicPrice);
        fragment.setArguments(args);
        return fragment;
    }

    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in pageViews for the next instantiateItem at that
            // position.
            container.removeView(pageViews.get(position));
        }
    }
}
