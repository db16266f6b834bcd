/*
 * Hosts two tab pages, built by EveryDayDiscountFragment and HotSaleVipFragment, in a ViewPager
 * driven by a PagerTitleStrip, above a header that shows the logged-in user's icon, grade logo, ID
 * and nickname. Setup runs in onLazyLoad, not onCreateView, and it ends by registering with
 * EventBus. From then on, login events refresh the header and switch-page events move the pager.
 * The title strip and the pager each listen to the other so their selections stay in step.
 * onDestroyView unregisters from EventBus before unbinding the views.
 */
package com.lansator.bst.biz.product.newVip;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.newVip.discount.EveryDayDiscountFragment;
import com.lansator.bst.biz.product.newVip.hotSale.HotSaleVipFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewVipFragment extends BaseFragment implements PagerTitleStrip.OnPageSelectListener {
    /**
     * Filled from the vip_titles string array; its length sets the width of the title strip.
     */
    @BindArray(R.array.vip_titles)
    String[] tabTitles;

    @BindView(R.id.vip_pager_title)
    PagerTitleStrip vipPagerTitle;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.head_icon_iv)
    CircleImageView mHeadIcon;
    @BindView(R.id.grade_iv)
    ImageView GradeImg;
    @BindView(R.id.nickname_tv)
    TextView nickname_tv;
    @BindView(R.id.id_tv)
    TextView id_tv;

    /**
     * Created in onLazyLoad and holds both tab fragments through the child fragment manager.
     */
    FragmentTabAdapter pagerAdapter;
    /**
     * Kept so onDestroyView can release the bindings; it is set to null after unbind, so a second
     * unbind is skipped.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_vip, container, false);
        // Binding here fills the view fields, and onLazyLoad relies on them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());

        vipPagerTitle.setCanCancelState(false);
        vipPagerTitle.setTitles(tabTitles);
        vipPagerTitle.setCurrentTab(0);
        vipPagerTitle.setOnPageSelectListener(this);
        // The strip is sized to a quarter of the screen width per title, using integer math with
        // the multiply done first; for example a 1080 px screen with 2 titles gives 1080 * 2 / 4 =
        // 540 px.
        vipPagerTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(getContext()) * tabTitles.length / 4;

        pagerAdapter.addFragment(new EveryDayDiscountFragment(), "每日特惠");
        pagerAdapter.addFragment(new HotSaleVipFragment(), "金牌爆品");

        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every tab's fragment alive, so swiping back does
        // not rebuild a page.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Swipes on the pager update the strip; the strip's own selection goes the other
                // way through onPageSelected below.
                vipPagerTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Fills the header once at setup; later changes arrive through onLoginEvent.
        updateUserInfo();
        // The null action is ignored: onSwitchPage asks EventRouter for any pending switch aimed
        // at this class, so a request made before setup is still honoured.
        onSwitchPage(null);
        // Registration comes last, after the views and adapter exist, because the subscribers
        // touch mViewPager and the header views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind means no event handler runs against views that are about to
        // be set to null.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The strip drives the pager with a smooth scroll; the pager's listener then sets the same
        // tab on the strip again.
        mViewPager.setCurrentItem(position, true);
    }

    @OnClick({R.id.user_info_layout})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.user_info_layout:
                // Logged-in users are routed to a page by PageRouter; others are sent to the login
                // flow.
                if (LoginChecker.isLoggedIn()) {
                    PageRouter.getInstance().openPage(50000, null);
                } else {
                    LoginChecker.startLogin(getActivity());
                }
                break;
        }
    }

    /**
     * Runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        updateUserInfo();
    }

    private void updateUserInfo() {
        // Any missing view, such as before binding or after unbind sets the fields to null, makes
        // this a no-op.
        if (mHeadIcon == null || GradeImg == null || id_tv == null || nickname_tv == null)
            return;

        // In the logged-in branch Glide loads the icon and grade logo with a cross-fade, and the
        // ID is shown as "ID: " followed by the member ID.
        if (LoginChecker.isLoggedIn()) {
            User user = UserService.getInstance().getUser(getActivity());
            com.bumptech.glide.Glide.with(getActivity()).load(user.getIcon())
                    .crossFade()
                    .into(mHeadIcon);
            com.bumptech.glide.Glide.with(getActivity()).load(user.getSportsGradeLogo())
                    .crossFade()
                    .into(GradeImg);
            GradeImg.setVisibility(View.VISIBLE);
            id_tv.setText(String.format("ID: %s", user.getMemberId()));
            nickname_tv.setText(user.getNickName());

        } else {
            GradeImg.setVisibility(View.GONE);
            // The Glide request is cleared before the drawable is removed, so a pending load
            // cannot repaint the icon after logout.
            com.bumptech.glide.Glide.clear(mHeadIcon);
            mHeadIcon.setImageDrawable(null);
            nickname_tv.setText("登录/注册");
            id_tv.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction action) {
        // The action argument is not used; the page index comes from the event that EventRouter
        // hands to this listener for NewVipFragment.
        EventRouter.getInstance().consumeSwitchPage(NewVipFragment.class, new EventRouter.SwitchPageListener() {
            @Override
            public void onSwitchPage(SwitchPageAction event) {
                int position = event.getPage();
                // A move happens only when the pager has a non-empty adapter and the index lies in
                // [0, count); with 2 tabs, only 0 and 1 move the pager.
                if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() > 0 && position >= 0 && position < mViewPager.getAdapter().getCount()) {
                    mViewPager.setCurrentItem(position);
                }
            }
        });
    }
}
