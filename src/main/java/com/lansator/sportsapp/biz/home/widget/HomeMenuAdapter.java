/*
 * Binds side-bar menu items to tiles and turns a tap into navigation. Each tile shows an icon,
 * title, summary and count badge, with its height fixed from the screen width. A tap picks its
 * target from the item's URL first, then its id, then its name. Every tap on an existing item then
 * logs a statistics event and posts HomeToggleDrawerEvent. Navigation goes through the host
 * fragment, and only while its activity is alive and NavigationHelper allows it.
 */
package com.lansator.sportsapp.biz.home.widget;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.biz.product.freeball.FreeAreaActivity;
import com.lansator.bst.biz.product.logicians.LogiciansActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.biz.homemenupage.financial.BestFinancialActivity;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.biz.image.ImageLoaders;
import com.lansator.sportsapp.biz.image.ImageRequest;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.evbus.HomeToggleDrawerEvent;
import com.lansator.sportsapp.model.usercenter.SideBar;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe：首页菜单
 */

public class HomeMenuAdapter extends SimpleListAdapter<HomeMenuAdapter.HomeMenuVH, SideBar.DataBean.ItemsBean> implements SimpleListAdapter.OnItemClickListener<HomeMenuAdapter.HomeMenuVH, SideBar.DataBean.ItemsBean> {

    /**
     * Matched against the item name, and only when the item has neither a URL nor an id.
     */
    private static final String ITEM_NAME_1 = "最佳理财";
    private static final String ITEM_NAME_2 = "短信提醒";

    private static final String ID_LOGICIANS = "8";

    /**
     * Id whose tap opens page code 50000 through PageRouter; it is the only public id.
     */
    public static final String ID_PAGE_ROUTE = "1";
    private static final String ID_BEST_FINANCIAL = "2";//最佳理财
    private static final String ID_HINT = "4";//短信提醒
    private static final String ID_FREE_INFO = "9";

    /**
     * 0.3 of 86% of the screen width: on a 1080-pixel-wide screen, 1080 * 0.86 * 0.3 = 278.64,
     * truncated to 278.
     */
    private int menuItemHeight;

    private Fragment fragment;

    /**
     * Registers itself as the click listener, so onItemClick handles every tile.
     */
    public HomeMenuAdapter(Fragment fragment) {
        super(fragment.getContext());
        this.fragment = fragment;
        menuItemHeight = (int) ((ScreenUtil.getScreenWidth(getContext()) * 0.86) * 0.3);
        setItemClickListener(this);
    }

    /**
     * False once the fragment has no activity or its activity is finishing; each navigation checks
     * it first.
     */
    private boolean isFragmentAlive() {
        return fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing();
    }

    @Override
    public HomeMenuVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_menu, parent, false);
        return new HomeMenuVH(view);
    }

    @Override
    public void bindItem(HomeMenuVH holder, int position, View.OnClickListener listener) {
        // Set on every bind, replacing the height given by the inflated layout.
        holder.itemView.getLayoutParams().height = menuItemHeight;

        SideBar.DataBean.ItemsBean item = getItem(position);

        ImageLoaders.getInstance().load(new ImageRequest.Builder().
                setFragment(fragment)
                .setUrl(item.getIcon())
                .setPlaceholder(R.drawable.shape_transparent)
                .setTarget(holder.logoIv)
                .build()
        );

        holder.mainTitleTv.setText(item.getName());
        holder.subTitleTv.setText(item.getSummary());

        String num = item.getNum();

        double i = NumberUtil.toDouble(num);

        // A count of 0 hides the badge and any other count shows it, e.g. "5" shows 5 and "150"
        // shows "99+".
        holder.msgCountTv.setVisibility(i==0 ? View.GONE : View.VISIBLE);

        if (i > 99) {
            num = "99+";
        }

        holder.msgCountTv.setText(num);

    }

    @Override
    public void onItemClick(View v, HomeMenuVH holder, SimpleListAdapter<HomeMenuVH, SideBar.DataBean.ItemsBean> adapter) {

        // Position is read at click time, because the position from binding may be out of date.
        int pos = holder.getAdapterPosition();
        // NO_POSITION is for a holder being removed or awaiting layout.
        if (pos == RecyclerView.NO_POSITION) return;
        SideBar.DataBean.ItemsBean item = getItem(pos);

        if (item == null) return;

        // The URL branch wins while the fragment is alive. If it is not, a non-empty URL falls
        // through to the id branch, where every case checks liveness again, so nothing opens.
        if (isFragmentAlive() && !TextUtils.isEmpty(item.getUrl())) {
            if (NavigationHelper.canNavigate(fragment.getActivity())) {
                String url = item.getUrl();
                // Only "/group/" routes and URLs starting with "http" are handled; any other
                // non-empty URL opens nothing but is still logged below.
                if(url.startsWith("/group/")){
                    UrlRouter.getInstance().open(item.getUrl());
                }else if(url.startsWith("http")){
                    Intent intent = CommonWebActivity.newIntent(fragment.getContext(), item.getUrl(), item.getName());
                    // Started from the fragment, so the result for request code 203 goes to the
                    // fragment's onActivityResult.
                    fragment.startActivityForResult(intent, 203);
                }
            }
        } else if (!TextUtils.isEmpty(item.getId())) {

            // An id not listed here opens nothing but is still logged below.
            switch (item.getId()) {
                case ID_BEST_FINANCIAL:
                    if (isFragmentAlive() && NavigationHelper.canNavigate(fragment.getActivity())) {
                        Intent intent = new Intent(fragment.getContext(), BestFinancialActivity.class);
                        fragment.startActivityForResult(intent, 203);
                    }
                    break;
                case ID_HINT:
                    if (isFragmentAlive() && NavigationHelper.canNavigate(fragment.getActivity())) {
                        Intent intent = new Intent(fragment.getContext(), HintActivity.class);
                        intent.putExtra("contextset", 2);
                        fragment.startActivity(intent);
                    }
                    break;
                case ID_LOGICIANS:
                    if (isFragmentAlive() && NavigationHelper.canNavigate(fragment.getActivity())) {
                        fragment.startActivity(new Intent(fragment.getContext(), LogiciansActivity.class));
                    }
                    break;
                case ID_FREE_INFO:
                    if (isFragmentAlive() && NavigationHelper.canNavigate(fragment.getActivity())) {
                        fragment.startActivity(new Intent(fragment.getContext(), FreeAreaActivity.class));
                    }
                    break;
                case ID_PAGE_ROUTE:
                    if (isFragmentAlive() && NavigationHelper.canNavigate(fragment.getActivity())) {
                        // Code 50000 matches only the MessageIndexFragment action, at tab -1, and
                        // sets bottom tab 5 - 1 = 4.
                        PageRouter.getInstance().openPage(50000, null);
                    }
                    break;
            }
        }else {
            switch (item.getName()) {
                case ITEM_NAME_1:
                    if (isFragmentAlive() && NavigationHelper.canNavigate(fragment.getActivity())) {
                        Intent intent = new Intent(fragment.getContext(), BestFinancialActivity.class);
                        fragment.startActivityForResult(intent, 203);
                    }
                    break;

                case ITEM_NAME_2:
                    if (isFragmentAlive() && NavigationHelper.canNavigate(fragment.getActivity())) {
                        Intent intent = new Intent(fragment.getContext(), HintActivity.class);
                        intent.putExtra("contextset", 2);
                        fragment.startActivity(intent);
                    }
                    break;
            }
        }

        // Runs for every non-null item, whichever branch ran and whether or not anything opened.
        String name = "侧边栏-点击方形块-" + item.getName();

        StatisticsManager.logEvent(fragment.getContext(), "00006", name);

        // Posted after every tap on an existing item, including taps that opened nothing.
        EventBus.getDefault().post(new HomeToggleDrawerEvent());
    }


    /**
     * ButterKnife binds its four views from item_home_menu when the holder is built.
     */
    public static class HomeMenuVH extends RecyclerView.ViewHolder {

        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.main_title_tv)
        TextView mainTitleTv;
        @BindView(R.id.sub_title_tv)
        TextView subTitleTv;
        @BindView(R.id.msg_count_tv)
        TextView msgCountTv;

        public HomeMenuVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
