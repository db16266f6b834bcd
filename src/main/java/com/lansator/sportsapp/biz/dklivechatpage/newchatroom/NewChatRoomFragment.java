/*
 * Hosts two record lists for one chat room, a guessing record and a red record, in a view pager
 * driven by a title strip. newInstance stores the type and room ID as arguments. onCreateView
 * inflates and binds the views, then onActivityCreated sets up the strip and builds the pager from
 * the room ID. Picking a strip tab moves the pager to that page.
 */
package com.lansator.sportsapp.biz.dklivechatpage.newchatroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.course.R;
import com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment.GuessingRecordFragment;
import com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment.RedRecordFragment;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

/**
 * Package: com.lansator.sportsapp.biz.dklivechatpage.newchatroom
 * ClassName: NewChatRoomFragment
 * Description: 新的直播聊天室
 */

public class NewChatRoomFragment extends BaseFragment implements PagerTitleStrip.OnPageSelectListener {

    /**
     * 参数类型
     */
    public static final String TYPE_KEY = "type";
    public static final String ROOM_ID_KEY = "roomID";

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.pager_title_strip)
    PagerTitleStrip pagerTitle;
    @BindArray(R.array.odds_title_an)
    String[] tabTitles;

    FragmentTabAdapter pagerAdapter;

    String roomId;

    public static NewChatRoomFragment newInstance(int type, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        bundle.putString(ROOM_ID_KEY, roomId);

        NewChatRoomFragment fragment = new NewChatRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.lansator.bstapplib.R.layout.fragment_new_chat_romm, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onPageSelected(int index) {
        mViewPager.setCurrentItem(index);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(tabTitles);
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(this);
        // The strip gets one quarter of the screen width per title, so two titles on a 1080 px
        // screen give 540 px.
        pagerTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(getActivity()) * tabTitles.length / 4;

        Bundle bundle = getArguments();
        // Without arguments the method stops here, leaving roomId null and the pager without an
        // adapter.
        if (bundle == null) return;

        roomId = bundle.getString(ROOM_ID_KEY);

        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        // Both child fragments get empty adapter titles, because the visible labels come from the
        // string array bound to the strip.
        pagerAdapter.addFragment(GuessingRecordFragment.newInstance(roomId), "");
        pagerAdapter.addFragment(RedRecordFragment.newInstance(roomId), "");
        mViewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count keeps both record fragments alive rather than
        // recreating them on swipe.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.addOnPageChangeListener(new ExpertProductClickListener(this));
    }
}
