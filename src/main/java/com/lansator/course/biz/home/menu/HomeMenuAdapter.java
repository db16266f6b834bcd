/*
 * Fills a grid of side-menu tiles from SideBar item beans and handles taps on them. Each tile gets
 * a height based on screen width, an icon, a title, a summary and a count badge. A tap on an item
 * with a url, while the fragment is active and after a login check, routes paths starting with
 * "/group/" through UrlRouter and opens http or https links in a web page activity. Any other tap
 * dispatches by item id, or by name when the id is empty, to the best-financial or hint screen.
 * Every tap on a non-null item logs a statistics event.
 */
package com.lansator.course.biz.home.menu;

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

import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.biz.home.menu.financial.BestFinancialActivity;
import com.lansator.course.biz.set.HintActivity;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.course.common.statistics.StatisticsManager;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.sportsapp.model.usercenter.SideBar;
import com.lansator.router.UrlRouter;

public class HomeMenuAdapter extends BaseRecyclerAdapter<HomeMenuAdapter.HomeMenuVH, SideBar.DataBean.ItemsBean>
        implements BaseRecyclerAdapter.ItemClickListener<HomeMenuAdapter.HomeMenuVH, SideBar.DataBean.ItemsBean> {
    /**
     * Names matched only when an item has no id, as a fallback for the id-based dispatch.
     */
    private static final String BEST_FINANCIAL_TITLE = "最佳理财";
    private static final String SMS_REMINDER_TITLE = "短信提醒";

    private static final String BEST_FINANCIAL_ID = "2";

    private static final String HINT_ID = "4";


    private static final String ID_8="8";

    private static final String ID_9="9";

    /**
     * Worked out once in the constructor and applied to every tile on bind.
     */
    private int itemHeight;

    private Fragment fragment;

    public HomeMenuAdapter(Fragment fragment) {
        super(fragment.getContext());
        this.fragment = fragment;
        // For example, a 1080px-wide screen gives 1080 × 0.86 × 0.3 = 278.64, cut to 278px.
        itemHeight = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.86 * 0.3);
        // The adapter handles its own tile clicks through onItemClick below.
        setItemClickListener(this);
    }

    @Override
    public HomeMenuVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_menu, parent, false);
        return new HomeMenuVH(view);
    }

    @Override
    public void bindViewHolder(HomeMenuVH holder, int position, View.OnClickListener listener) {
        // The existing layout params are changed in place on every bind, so a recycled tile always
        // gets the computed height.
        holder.itemView.getLayoutParams().height = itemHeight;
        SideBar.DataBean.ItemsBean itemsBean = getItem(position);
        ImageLoader.load(itemsBean.getIcon(), holder.logoIv);
        holder.mainTitleTv.setText(itemsBean.getName());
        holder.subTitleTv.setText(itemsBean.getSummary());

        double count = NumberUtils.toDouble(itemsBean.getNum());
        // The badge is hidden when the number reads as 0 and shown otherwise, e.g. "0" hides it
        // and "3" shows it with that text.
        holder.msgCountTv.setVisibility((count == 0) ? View.GONE : View.VISIBLE);
        holder.msgCountTv.setText(itemsBean.getNum());
    }

    @Override
    public void onItemClick(View view, HomeMenuVH vh, BaseRecyclerAdapter<HomeMenuVH, SideBar.DataBean.ItemsBean> adapter) {
        int adapterPosition = vh.getAdapterPosition();
        // -1 means the holder no longer has an adapter position, e.g. while it is being removed,
        // so there is no item to act on.
        if (adapterPosition == -1)
            return;
        SideBar.DataBean.ItemsBean item = getItem(adapterPosition);
        if (item != null) {
            // The else branch runs when the url is empty or the fragment is not active; in the
            // inactive case the branches below check isFragmentActive again, so nothing opens.
            if (isFragmentActive() && !TextUtils.isEmpty(item.getUrl())) {
                if (LoginChecker.checkLogin(fragment.getActivity())) {
                    String url = item.getUrl();
                    // A url matching neither prefix opens nothing, though the click is still
                    // logged below.
                    if (url.startsWith("/group/")) {
                        UrlRouter.getInstance().open(item.getUrl());
                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                        Intent intent = CommonWebActivity.newIntent(fragment.getContext(), item.getUrl(), item.getName());
                        // Request code 203 sends the web page's result back to the fragment's
                        // onActivityResult.
                        fragment.startActivityForResult(intent, 203);
                    }
                }
            } else {
                // Ids "2" and "4" each open a screen; any other id does nothing.
                if (!TextUtils.isEmpty(item.getId())) {
                    switch (item.getId()) {
                        case BEST_FINANCIAL_ID:
                            //最佳理财
                            if (isFragmentActive() && LoginChecker.checkLogin(fragment.getActivity())) {
                                Intent intent = new Intent(fragment.getContext(), BestFinancialActivity.class);
                                fragment.startActivityForResult(intent, 203);
                            }
                            break;
                        case HINT_ID:
                            if (isFragmentActive() && LoginChecker.checkLogin(fragment.getActivity())) {
                                Intent intent = new Intent(fragment.getContext(), HintActivity.class);
                                // The hint screen is started with the extra "contextset" set to 2,
                                // and no result is expected.
                                intent.putExtra("contextset", 2);
                                fragment.startActivity(intent);
                            }
                            break;
                        default:
                    }
                } else {
                    // Reached only when the id is empty; the name then chooses between the same
                    // two screens.
                    switch (item.getName()) {
                        case BEST_FINANCIAL_TITLE:
                            //最佳理财
                            if (isFragmentActive() && LoginChecker.checkLogin(fragment.getActivity())) {
                                Intent intent = new Intent(fragment.getContext(), BestFinancialActivity.class);
                                fragment.startActivityForResult(intent, 203);
                            }
                            break;
                        case SMS_REMINDER_TITLE:
                            if (isFragmentActive() && LoginChecker.checkLogin(fragment.getActivity())) {
                                Intent intent = new Intent(fragment.getContext(), HintActivity.class);
                                intent.putExtra("contextset", 2);
                                fragment.startActivity(intent);
                            }
                            break;
                        default:
                    }
                }
            }

            // The event is logged for every non-null item, whether or not a screen opened, with
            // the item name added to the label.
            String label = "侧边栏-点击方形块-" + item.getName();
            if (fragment != null && fragment.getContext() != null) {
                StatisticsManager.logEvent(fragment.getContext(), "00006", label);
            }
        }

    }

    /**
     * A finishing activity counts as inactive, so no screen is started from an activity that is
     * closing.
     */
    private boolean isFragmentActive() {
        return fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing();
    }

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
