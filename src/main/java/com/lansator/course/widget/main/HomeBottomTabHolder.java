/*
 * Holds one bottom tab: a lazily inflated view with an icon, a label and a badge count, plus the
 * fragment class the tab stands for. createView inflates and binds the view once and returns the
 * same view afterwards. The badge, visibility and selection setters act on that view, so
 * createView must run first. A click on the tab is forwarded to the registered TabClickListener,
 * with this holder as the argument.
 */
package com.lansator.course.widget.main;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.biz.main.home.HomeFragment;
import com.lansator.course.biz.main.me.MeIndexFragment;

/**
 * 首页底部tab视图hold
 */
public class HomeBottomTabHolder implements View.OnClickListener,TabItem {

    private View rootView;

    @BindView(R.id.icon_iv)
    ImageView mIconIv;
    @BindView(R.id.msg_count_tv)
    TextView mMsgCountTv;
    @BindView(R.id.tab_tv)
    TextView mTabTv;

    private int type;
    private int iconRes;
    private String title;
    private Class<? extends Fragment> fragmentClass;
    private TabClickListener listener;


    /**
     * bottom tab
     */
    public HomeBottomTabHolder(int type, int iconRes, String title, Class<? extends Fragment> fragmentClass) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
        this.fragmentClass = fragmentClass;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, int position) {
        // The view is inflated only on the first call; later calls return it unchanged and ignore
        // the new container and position.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.view_home_bottom_tab, container, false);
            // ButterKnife fills the icon, badge and label fields through the generated binding
            // class.
            ButterKnife.bind(this, rootView);
            rootView.setOnClickListener(this);
            mIconIv.setImageResource(iconRes);
            mTabTv.setText(title);
        }
        return rootView;
    }


    @Override
    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setBadgeCount(int count) {
        // Examples: 5 shows "5", 150 shows "99+", and 0 or a negative count hides the badge.
        if (count > 0) {
            mMsgCountTv.setVisibility(View.VISIBLE);
            String text = String.valueOf(count);
            if (count > 99) {
                text = "99+";
            }
            mMsgCountTv.setText(text);
        } else {
            mMsgCountTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelected(boolean selected) {
        // A ViewGroup passes its selected state down to its children, so the icon and label can
        // change with it.
        rootView.setSelected(selected);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangedListener listener) {

    }

    @Override
    public void setTabClickListener(TabClickListener listener) {
        this.listener = listener;
    }


    /**
     * 首页tab
     */
    public static HomeBottomTabHolder createHomeTab() {
        return new HomeBottomTabHolder(0, R.drawable.home_page_selector, "首页", HomeFragment.class);
    }

    /**
     * my tab
     */
    public static HomeBottomTabHolder createMyTab() {
        return new HomeBottomTabHolder(0, R.drawable.selector_home_user, "我的", MeIndexFragment.class);
    }


    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener is set.
        if (listener != null) {
            listener.onTabClick(this);
        }
    }
}
