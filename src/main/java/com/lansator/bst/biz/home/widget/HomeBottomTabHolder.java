/*
 * Describes one tab of the home screen's bottom bar: an id, a selector icon, a title, an order
 * index and the Fragment class to show. Static factories supply each predefined tab. createView
 * inflates and binds the tab layout once and reuses it, and clicks on that view are forwarded to
 * the HomeTabListener given through setListener. setVisible, setSelected and setMsgCount act on
 * the inflated views, so createView has to run before any of them.
 */
package com.lansator.bst.biz.home.widget;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.biz.discovery.index.DiscoveryIndexFragment;
import com.lansator.bst.biz.homepage.home.HomePageParentFragment;
import com.lansator.bst.biz.master.ExpertPredictFragment;
import com.lansator.bst.biz.message.MessageGroupIndexFragment;
import com.lansator.bst.biz.message.MessageIndexFragment;
import com.lansator.bst.biz.message.dk.MessageDkGroupFragment;
import com.lansator.bst.biz.message.dk.MessageDkIndexFragment;
import com.lansator.bst.biz.product.ProductFragment;
import com.lansator.bst.biz.scheme.list.LotterySchemeFragment;
import com.lansator.bst.biz.user.me.MeIndexFragment;
import com.lansator.bst.biz.worldCup.WorldCupTabFragment;
import com.lansator.bstapplib.R;

public class HomeBottomTabHolder implements HomeTab, View.OnClickListener {
    private int tabId;
    private int iconRes;
    private String title;
    private Class<? extends Fragment> fragmentClass;
    private int orderIndex;
    private HomeTabListener listener;
    private View rootView;
    /**
     * These three fields are bound by ButterKnife in createView and stay null until then.
     */
    @BindView(R.id.icon_iv)
    ImageView mIconIv;
    @BindView(R.id.tab_tv)
    TextView mTabTv;
    @BindView(R.id.msg_count_tv)
    TextView mMsgCountTv;

    /*创建首页tab*/
    public static HomeBottomTabHolder createHomeTab() {
        return new HomeBottomTabHolder(0, R.drawable.home_page_selector, "首页", 3, HomePageParentFragment.class);
    }

    /**
     * 创建名家分析tab
     */
    public static HomeBottomTabHolder createAnalysisTab() {
        return new HomeBottomTabHolder(1,
                R.drawable.bolo_page_selector, "名家分析", 4, ProductFragment.class);
    }

    /**
     * 创建达人预测tab
     */
    public static HomeBottomTabHolder createExpertTab() {
        return new HomeBottomTabHolder(6, R.drawable.selector_home_bottom_master, "达人预测", ExpertPredictFragment.class);
    }

    /**
     * 创建合买方案tab
     */
    @Deprecated
    public static HomeBottomTabHolder createLotterySchemeTab() {
        return new HomeBottomTabHolder(2, R.drawable.selector_tab_home_data_analysis, "合买方案", LotterySchemeFragment.class);
    }

    /**
     * 创建视频tab
     */
    public static HomeBottomTabHolder createVideoTab() {
        return new HomeBottomTabHolder(7, R.drawable.selector_home_bottom_video, "视频", 6, DiscoveryIndexFragment.class);
    }

    /**
     * 创建大咖tab
     */
    public static HomeBottomTabHolder createBigKaChatTab() {
        return new HomeBottomTabHolder(3, R.drawable.bst_page_selector, "大咖聊", MessageDkIndexFragment.class);
    }

    /**
     * 创建大咖聊天室
     */
    public static HomeBottomTabHolder createChatRoomTab() {
        return new HomeBottomTabHolder(2, R.drawable.selector_home_bottom_chat_group, "大咖聊天室",134, MessageDkGroupFragment.class);
    }

    public static HomeBottomTabHolder createChatGroupTab() {
        return new HomeBottomTabHolder(9, R.drawable.selector_home_bottom_chat_group, "交流群", MessageGroupIndexFragment.class);
    }

    /**
     * 创建消息tab
     */
    public static HomeBottomTabHolder createMessageTab() {
        return new HomeBottomTabHolder(4, R.drawable.selector_index_message, "消息", 5, MessageIndexFragment.class);
    }

    /**
     * 创建我的tab
     */
    public static HomeBottomTabHolder createMyTab() {
        return new HomeBottomTabHolder(8, R.drawable.selector_tab_user_my, "我的", 7, MeIndexFragment.class);
    }

    /**
     * 世界杯首页
     */
    public static HomeBottomTabHolder createWorldCupTab() {
        return new HomeBottomTabHolder(5, R.drawable.selector_index_world_cup, "世界杯", WorldCupTabFragment.class);
    }

    /**
     * Tabs built without an order index report -1 from getOrderIndex. The tabs from createExpertTab(), createLotterySchemeTab(), createBigKaChatTab(),
     * createChatGroupTab() and createWorldCupTab() are built this way.
     */
    public HomeBottomTabHolder(int tabId, int iconRes, String title, Class<? extends Fragment> fragmentClass) {
        this(tabId, iconRes, title, -1, fragmentClass);
    }

    public HomeBottomTabHolder(int tabId, int iconRes, String title, int orderIndex, Class<? extends Fragment> fragmentClass) {
        this.tabId = tabId;
        this.iconRes = iconRes;
        this.title = title;
        this.orderIndex = orderIndex;
        this.fragmentClass = fragmentClass;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup parent, int index) {
        // Only the first call inflates; later calls return the cached view and ignore parent and
        // index, and since a view can have only one parent it cannot be added under two.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.view_home_bottom_tab, parent, false);
            // Binding must follow inflation and come before the icon and title setup, which use
            // the bound fields.
            ButterKnife.bind(this, rootView);
            rootView.setOnClickListener(this);
            mIconIv.setImageResource(iconRes);
            mTabTv.setText(title);
        }
        return rootView;
    }

    @Override
    public int getOrderIndex() {
        return orderIndex;
    }

    @Override
    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    @Override
    public void setCallback(HomeTabCallback callback) {
    }

    @Override
    public void setVisible(boolean isVisible) {
        // Requires createView to have run, since rootView is set only there; GONE also frees the
        // tab's space in the bar.
        rootView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before setListener is called are dropped.
        if (null != listener) {
            listener.onTabClick(this);
        }
    }

    @Override
    public void setMsgCount(int count) {
        // For example, 7 shows "7", 150 shows "99+", and 0 or any negative count hides the badge.
        if (count > 0) {
            mMsgCountTv.setVisibility(View.VISIBLE);
            String tempS = count + "";
            if (count > 99) {
                tempS = "99+";
            }
            mMsgCountTv.setText(tempS);
        } else {
            mMsgCountTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Selecting the root also selects its child views, which switches the selector icon's
        // drawable state.
        rootView.setSelected(selected);
    }

    @Override
    public void setListener(HomeTabListener listener) {
        this.listener = listener;
    }
}
