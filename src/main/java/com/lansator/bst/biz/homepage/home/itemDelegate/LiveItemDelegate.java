/*
 * Renders the home-page section whose DataBean has typeId 6: a header with icon, name and count
 * above a horizontal, looping carousel of chat entries with a page indicator. The delegate
 * computes the carousel height once from the screen width. Each bind fills the header, hides the
 * indicator when there is exactly one group, and passes the groups to the holder. The holder
 * flattens the groups into one list for a nested adapter that has four child delegates and shares
 * the outer list's recycled view pool. Header taps route to another page once a bean has been
 * bound.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.homepage.home.itemDelegate.live.BallKingItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.live.CrazyGuessItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.live.LiveChatItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.live.SmartLiveItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LiveItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.BkChatDataBean>, LiveItemDelegate.LiveVH> {

    private Context context;
    /**
     * Carousel height in pixels, fixed at construction: screen width minus 24 dp, divided by 3.17
     * and rounded. With a 1080 px screen and 24 dp taken as 72 px, (1080 - 72) / 3.17 ≈ 317.98, so
     * the height is 318.
     */
    private int itemWidth;

    public LiveItemDelegate(Context context) {
        this.context = context;
        int fixWidth = Math.round(ScreenUtil.dpToPx(context, 24));
        itemWidth = Math.round((ScreenUtil.getScreenWidth(context) - fixWidth) / 3.17F);
    }

    @Override
    public LiveVH onCreateViewHolder(LayoutInflater inInflater, ViewGroup inParent, int inItemType) {
        View v = inInflater.inflate(R.layout.item_home_home_live, inParent, false);
        AppLog.logInfo("TAG", "LiveVH");
        // The parent is cast to RecyclerView so its recycled view pool can be handed to the nested
        // carousel; inflating under any other parent type would throw ClassCastException.
        return new LiveVH(v, ((RecyclerView) inParent).getRecycledViewPool());
    }

    @Override
    public void onBindViewHolder(List<?> inList, HomePageBean.DataBean<HomePageBean.BkChatDataBean> inItem, RecyclerView.Adapter inAdapter, LiveVH inHolder, int inPosition) {
        // The height is written straight into the existing layout params on every bind, so every
        // carousel gets the value computed in the constructor.
        inHolder.recyclerView.getLayoutParams().height = itemWidth;
        inHolder.titleTv.setText(inItem.getName());
        inHolder.totalMatchCountTv.setText(inItem.getNum());
        Glide.with(context).load(inItem.getIcon()).asBitmap().into(inHolder.titleIv);
        List<HomePageBean.BkChatDataBean> list = inItem.getList();
        // A null or empty list does not count as single, so the indicator stays visible for it;
        // only a list of exactly one group hides it.
        boolean isSingleChat = list != null && list.size() == 1;
        inHolder.circleIndicator.setVisibility(isSingleChat ? View.GONE : View.VISIBLE);
        // updateChats returns early for a null list or one equal to the last applied, so rebinding
        // the same data does not rebuild the carousel.
        inHolder.updateChats(inItem.getList());

        // The holder itself is the header's click listener; its onClick does nothing until setBean
        // below supplies a non-null bean.
        inHolder.titleRl.setOnClickListener(inHolder);
        inHolder.setBean(inItem);
    }

    @Override
    public boolean isForViewType(@NonNull Object inItem) {
        // Matches only DataBean items with typeId 6; the raw cast ignores the generic element
        // type.
        return inItem instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) inItem).getTypeId() == 6;
    }

    public int getItemViewType() {
        return 2;
    }

    /**
     * Holds the header views and a nested looping carousel. It is built once per view and reused
     * across binds, so state from an earlier item stays until it is overwritten.
     */
    static class LiveVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.title_iv)
        ImageView titleIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.total_match_count_tv)
        TextView totalMatchCountTv;
        @BindView(R.id.title_rl)
        RelativeLayout titleRl;
        @BindView(R.id.recyclerView)
        LooperPageRecyclerView recyclerView;
        @BindView(R.id.carouselIndicator)
        RecyclerViewCircleIndicator circleIndicator;

        /**
         * Only checked for null in onClick; its contents are not read here.
         */
        private HomePageBean.DataBean<HomePageBean.BkChatDataBean> bean;
        private MultiTypeAdapter adapter;
        /**
         * The last group list applied, kept so updateChats can skip unchanged data.
         */
        List<HomePageBean.BkChatDataBean> chatItems;

        public LiveVH(View itemView, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);

            // Focus and nested scrolling are turned off so the horizontal carousel neither takes
            // focus nor joins nested scrolling with the enclosing list.
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new LiveAdapter(this, false, null);
            // Child delegates are registered under view types 111 to 114, one for each kind of
            // chat entry.
            adapter.delegateManager.addDelegate(111, new LiveChatItemDelegate(context));
            adapter.delegateManager.addDelegate(112, new SmartLiveItemDelegate(context));
            adapter.delegateManager.addDelegate(113, new CrazyGuessItemDelegate(context));
            adapter.delegateManager.addDelegate(114, new BallKingItemDelegate(context));
            // Sharing the outer pool lets holders recycled by one list be reused by the other when
            // their view types match.
            recyclerView.setRecycledViewPool(pool);
            recyclerView.setAdapter(adapter);
            circleIndicator.attachToLooperRecycler(0, recyclerView);
        }

        // Flattens the inner items of every chat group, tagging chat rooms with their group type
        private List<Object> buildChatItems(List<HomePageBean.BkChatDataBean> list) {
            List<Object> items = new ArrayList<>();
            // Null or empty input yields an empty list, which clears the carousel.
            if (list == null || list.isEmpty()) return items;
            for (HomePageBean.BkChatDataBean item : list) {
                int type = item.getType();
                List innerItems = item.getList();
                // Groups without inner items are skipped. For example, group A of type 2 with
                // three rooms and an empty group B give three items, each room tagged "2".
                if (innerItems == null || innerItems.isEmpty()) continue;
                for (Object i : innerItems) {
                    // Only ChatRoomsBean entries are tagged, and the tag is written onto the
                    // source objects; other entries pass through unchanged.
                    if (i instanceof HomePageBean.ChatRoomsBean) {
                        ((HomePageBean.ChatRoomsBean) i).setType(String.valueOf(type));
                    }
                }
                items.addAll(innerItems);
            }
            return items;
        }

        public void updateChats(List<HomePageBean.BkChatDataBean> items) {
            if (items == null || ListUtil2.listsEqual(items, chatItems)) return;
            // The page count is the number of groups, not the number of flattened items: two
            // groups holding five rooms give two pages.
            circleIndicator.setPageCount(items.size());
            adapter.setItems(buildChatItems(items));
            // Stored only after the adapter is updated, so the next call compares against what is
            // actually shown.
            chatItems = items;
        }

        @Override
        public void onClick(View view) {
            if (bean == null) return;
            // The route takes no arguments, so every live section opens the same page whatever
            // bean is bound.
            PageRouter.getInstance().openPage(41000, null);
        }

        public void setBean(HomePageBean.DataBean<HomePageBean.BkChatDataBean> inBean) {
            bean = inBean;
        }

    }


}
