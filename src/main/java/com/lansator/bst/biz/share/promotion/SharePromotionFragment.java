/*
 * Hosts two tabs, see-promotions and share-promotions, as child fragments swapped into frame_view
 * by a FragmentSwitcher, under a header with the user's nickname, invite code and rules.
 * onActivityCreated reads the starting tab from the arguments, wires pull-to-refresh and the
 * app-bar offset listener, creates both children, registers itself as the see tab's
 * ShareInfoListener and shows the starting tab. The see tab later reports code, rule and share
 * data through onShareInfo. The share button and the rule dialog use what was stored there, and
 * each refresh goes to whichever tab currentType names.
 */
package com.lansator.bst.biz.share.promotion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.share.ShareModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.util.FragmentSwitcher;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 共享推荐
 */
public class SharePromotionFragment extends BaseFragment implements ShareInfoListener, RefreshLayout.OnRefreshListener {
    @BindView(R.id.line_one)
    ImageView line_one;
    @BindView(R.id.line_two)
    ImageView line_two;
    @BindView(R.id.see_promotion_view)
    RelativeLayout see_promotion_view;
    @BindView(R.id.share_view)
    RelativeLayout share_view;
    @BindView(R.id.new_sign_bar_layout)
    AppBarLayout new_sign_bar_layout;
    @BindView(R.id.share_refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.user_code_view)
    TextView user_code_view;
    @BindView(R.id.share_code_tv)
    TextView share_code_tv;
    @BindView(R.id.rule_view)
    TextView ruleText;


    private FragmentSwitcher fragmentSwitcher;
    SeePromotionFragment seeFragment;
    UserSharePromotionFragment shareFragment;
    int shareSelected;
    String ruleContent;
    ShareModel shareInfo;
    int pageIndex;
    int initialType;
    /**
     * Set from initialType at creation and then changed by tab clicks, so refresh routing follows
     * the shown tab.
     */
    int currentType;
    /**
     * True for any nonzero shareSelected.
     */
    final boolean isShareSelected() {
        return shareSelected != 0;
    }

    public static String ARG_TYPE = "type";
    public static String ARG_ID = "id";
    /**
     * These equal the positions switchPage accepts: 0 for the see tab and 1 for the share tab.
     */
    public static int TYPE_SEE=0;
    public static int TYPE_SHARE=1;
    boolean shouldRefresh=true;

    /**
     * The type goes into the arguments, which onActivityCreated reads back.
     */
    public static SharePromotionFragment newInstance(int type) {
        SharePromotionFragment fragment = new SharePromotionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Positions other than 0 and 1 change nothing. The see tab is switched in with FRAGMENT_TAG
     * and the share tab with no tag.
     */
    private void switchPage(int position) {
        if (position == 0) {
            line_one.setVisibility(View.VISIBLE);
            line_two.setVisibility(View.INVISIBLE);
            see_promotion_view.setSelected(true);
            share_view.setSelected(false);
            fragmentSwitcher.switchFragment(R.id.frame_view, seeFragment, false, SeePromotionFragment.FRAGMENT_TAG, true);

        } else if (position == 1) {
            line_one.setVisibility(View.INVISIBLE);
            line_two.setVisibility(View.VISIBLE);
            see_promotion_view.setSelected(false);
            share_view.setSelected(true);
            fragmentSwitcher.switchFragment(R.id.frame_view, shareFragment, false, null, true);
        }
    }

    /**
     * Does nothing until onShareInfo has stored share data, and shows no dialog when checkLogin
     * returns false.
     */
    public void showShareDialog() {
        if (shareInfo!=null){
            if (NavigationHelper.checkLogin(getActivity())) {
                StatisticsManager.logEvent(getActivity(), "10801", "首页-热点-共享推介-点击分享");
                ShareFragment.newInstance(2, shareInfo.getTitle(), shareInfo.getDesc(),
                        shareInfo.getImg(),
                        shareInfo.getUrl())
                        .show(getChildFragmentManager(), "ShareFragment");
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        if (null != arguments) {
            initialType = arguments.getInt(ARG_TYPE);
            // Any type other than TYPE_SHARE maps to TYPE_SEE; without arguments, both fields stay
            // 0.
            currentType = initialType == TYPE_SHARE ? TYPE_SHARE : TYPE_SEE;
        }
        line_two.setVisibility(View.INVISIBLE);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new SharePromotionRefreshChecker(this));
        user_code_view.setText(UserService.getInstance().getUser(getActivity()).getNickName());

        new_sign_bar_layout.addOnOffsetChangedListener(new SharePromotionOffsetListener(this));

        seeFragment = new SeePromotionFragment();
        shareFragment = new UserSharePromotionFragment();
        // Registered before the see tab is added, so its first invite-info result reaches
        // onShareInfo.
        seeFragment.setListener(this);
        fragmentSwitcher = new FragmentSwitcher(getChildFragmentManager());
        // The see tab is shown first, and switchPage then moves to the requested tab. For example,
        // type 1 ends on the share tab, while type 2 stays on the see tab because switchPage
        // ignores it.
        line_one.setVisibility(View.VISIBLE);
        line_two.setVisibility(View.INVISIBLE);
        see_promotion_view.setSelected(true);
        share_view.setSelected(false);
        fragmentSwitcher.switchFragment(R.id.frame_view, seeFragment, false, SeePromotionFragment.FRAGMENT_TAG, true);
        switchPage(initialType);
    }

    @OnClick({R.id.see_promotion_view, R.id.share_view, R.id.see_info_tv, R.id.share_imageview})
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.see_info_tv) {
            StatisticsManager.logEvent(getActivity(), "10803", "首页-热点-共享推介-共享推介-点击规则详情");
            // Shows whatever rule text onShareInfo last stored.
            UserSharePromotionDialog userSharePromotionDialog = UserSharePromotionDialog.newInstance(1, ruleContent);
            userSharePromotionDialog.show(getChildFragmentManager(), "UserShare");
        } else if (id == R.id.see_promotion_view) {
            StatisticsManager.logEvent(getActivity(), "10804", "首页-热点-共享推介共享推介-切换子页面-查阅推介");
            currentType=0;
            switchPage(currentType);
        } else if (id == R.id.share_view) {
            StatisticsManager.logEvent(getActivity(), "10804", "首页-热点-共享推介共享推介-切换子页面-共享推介");
            currentType=1;
            switchPage(currentType);
        } else if (id == R.id.share_imageview) {
            StatisticsManager.logEvent(getActivity(), "10802", "首页-热点-共享推介-共享推介-点击邀请");
            showShareDialog();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_promotion, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onShareInfo(String code, String rule, ShareModel shareModel) {
        ruleContent = rule;
        shareInfo = shareModel;
        share_code_tv.setText(code);

        // Turns each literal backslash followed by n in the rule into a real line break, so two
        // rules separated that way show on two lines.
        ruleContent=ruleContent.replace("\\n","\n");
        ruleText.setText(ruleContent);
    }

    @Override
    public void onRefresh() {
        // The see tab reloads through setRefreshLayout and the share tab through refresh, each
        // handed the layout. When neither branch applies, the stopper posted 300 ms later ends the
        // spinner.
        if (currentType==0&&seeFragment!=null){
            seeFragment.setRefreshLayout(mRefreshLayout);
        }else if (currentType==1&&shareFragment!=null) {
            shareFragment.refresh(mRefreshLayout);
        }else {
            mRefreshLayout.postDelayed(new SharePromotionRefreshStopper(this), 300);
        }
    }
}
