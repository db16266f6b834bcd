/*
 * Item delegate that shows a three-entry ranking as one list row. Its ViewHolder turns the three
 * RaidersModle entries into HeaderRankLayout pages in an endlessly looping ViewPager.
 * CenterScaleTransformer shrinks the side pages, and the left and right arrows act on the
 * neighbouring page. The pager is rebuilt only when a different list object is bound, but the rank
 * tab listeners are set again on every bind.
 */
package com.lansator.bst.biz.product.expert;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.expert.header.HeaderRankLayout;
import com.lansator.course.model.product.expert.RaidersModle;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：攻略adapter
 */

public class RaidersAdapter extends
        BaseItemDelegate<ArrayList<RaidersModle>, RaidersAdapter.ViewHolder> {


    /**
     * Passed to every HeaderRankLayout.setData call through isShowRate.
     */
    boolean showRate = true;

    public boolean isShowRate() {
        return showRate;
    }

    public static final int TYPE_FIRST = 0, TYPE_SECOND = 1;
    RankListener rankListener;
    Context context;
    View.OnClickListener clickListener = new ExpertClickListener2(this);

    public RaidersAdapter(Context context, RankListener rankListener) {
        this.context = context;
        this.rankListener = rankListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int type) {
        View view;
        view = inflater.inflate(R.layout.item_raiders, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            @NonNull List<?> items,
            @NonNull ArrayList<RaidersModle> item,
            RecyclerView.Adapter adapter,
            @NonNull final ViewHolder holder,
            int position) {
        // Skips the rebuild when the same list instance is bound again, so re-binding does not
        // reset the pager position.
        holder.bindRanks(item);
        // New listeners are attached on every bind, including binds where the pager rebuild is
        // skipped.
        holder.mWinRank.setOnClickListener(new WinRankClickListener(this, holder));
        holder.mHotRank.setOnClickListener(new HotRankClickListener(this, holder));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Requires an ArrayList of exactly three entries whose first is a RaidersModle, so
        // bindRanks always receives three ranks from this delegate.
        return item instanceof ArrayList
                && ((ArrayList) item).size() == 3
                && ((ArrayList) item).get(0) instanceof RaidersModle;
    }


    /**
     * Callback that takes a rank position. It is kept in rankListener.
     */
    public interface RankListener {
        void onRankSelected(int position);
    }

    // 循环滚动的ViewPager适配器
    class LoopPagerAdapter extends PagerAdapter {

        List<? extends View> items;

        public LoopPagerAdapter(List<? extends View> items) {
            this.items = items;

        }

        @Override
        public int getCount() {
            // Pages never run out. instantiateItem and destroyItem map each position back to a
            // view with a modulo.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Holds because instantiateItem returns the view itself as the page key.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            int index = position % items.size();
            container.removeView(items.get(index));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int index = position % items.size();
            // Adding a view that is still attached elsewhere throws, so no two live positions may
            // share a view. The offscreen limit set in bindRanks keeps this true.
            container.addView(items.get(index));
            return items.get(index);
        }
    }

    class CenterScaleTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.90f;

        @Override
        public void transformPage(@NonNull View page, float position) {
            // 缩小左右两边的View
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));

            // Position 0 is the centred page. For example, position 0.05 gives a scale of 0.95,
            // while any position 0.1 or more from centre, up to a full side page at 1, stays at
            // the 0.9 floor.
            page.setScaleY(scale);
            page.setScaleX(scale);

            if (page instanceof HeaderRankLayout) {
                HeaderRankLayout rankLayout = (HeaderRankLayout) page;
                // HeaderRankLayout pages also receive the raw position through setTransform.
                rankLayout.setTransform(position);
            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_center_haed)
        CircleImageView user_center_haed;
        @BindView(R.id.haed_img)
        CircleImageView haed_img;
        @BindView(R.id.tag_tv)
        TextView tag_tv;
        @BindView(R.id.one_view)
        RelativeLayout one_view;
        @BindView(R.id.two_view)
        RelativeLayout two_view;
        @BindView(R.id.right_view)
        RelativeLayout right_view;
        @BindView(R.id.new_match)
        TextView new_match;
        @BindView(R.id.expert_name)
        TextView expert_name;
        @BindView(R.id.two_name)
        TextView two_name;
        @BindView(R.id.three_name)
        TextView three_name;
        @BindView(R.id.one_win_tv)
        TextView one_win_tv;
        @BindView(R.id.win_tv)
        TextView win_tv;
        @BindView(R.id.tow_win_tv)
        TextView tow_win_tv;
        @BindView(R.id.three_win_tv)
        TextView three_win_tv;
        @BindView(R.id.win_rank_tv)
        TextView mWinRank;
        @BindView(R.id.hot_rank_tv)
        TextView mHotRank;
        @BindView(R.id.desc_raiders_tv)
        TextView desc_raiders_tv;
        @BindView(R.id.two_desc_raiders_tv)
        TextView two_desc_raiders_tv;
        @BindView(R.id.win_two_info)
        TextView win_two_info;
        @BindView(R.id.three_desc_raiders_tv)
        TextView three_desc_raiders_tv;
        @BindView(R.id.win_three_info)
        TextView win_three_info;
        @BindView(R.id.rank_vp)
        ViewPager rankVp;
        @BindView(R.id.three_haed_img)
        CircleImageView three_haed_img;

        /**
         * Pager pages in the order bindRanks builds them. The list is cleared and refilled on each
         * rebuild.
         */
        List<HeaderRankLayout> layouts = new ArrayList<>();

        @OnClick({R.id.left, R.id.right})
        public void click(View view) {
            int position = rankVp.getCurrentItem();
            int id = view.getId();
            if (id == R.id.left) {
                // At position 0 there is no left neighbour, and 0 - 1 would give a negative index.
                if (position == 0)
                    return;
                // Finds the page left of the current one. For example, at position 1073741824 with
                // nine layouts, 1073741823 % 9 = 0. That layout's onClick is then called with the
                // layout itself.
                int index = (position - 1) % layouts.size();
                HeaderRankLayout p = layouts.get(index);
                p.onClick(p);
            } else if (id == R.id.right) {
                if (position == Integer.MAX_VALUE)
                    return;
                // Likewise finds the page to the right: 1073741825 % 9 = 2.
                int index = (position + 1) % layouts.size();
                HeaderRankLayout p = layouts.get(index);
                p.onClick(p);
            }
        }

        @BindView(R.id.left)
        View left;
        @BindView(R.id.right)
        View right;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The last list passed to bindRanks, compared by identity to skip rebuilds.
         */
        List<RaidersModle> rankList;

        public void bindRanks(List<RaidersModle> ranks) {
            if (rankList == ranks)
                return;

            this.rankList = ranks;

            layouts.clear();

            // The three ranks are added three times in the order second, first, third. This gives
            // nine layouts, whose indexes 0 to 8 hold ranks 1, 0, 2, 1, 0, 2, 1, 0, 2.
            for (int i = 0; i < 3; i++) {
                if (ranks.size() >= 3) {

                    RaidersModle p = ranks.get(1);
                    HeaderRankLayout rankLayout = new HeaderRankLayout(context);

                    rankLayout.setData(p, isShowRate(), 1);

                    layouts.add(rankLayout);

                    p = ranks.get(0);
                    rankLayout = new HeaderRankLayout(context);

                    rankLayout.setData(p, isShowRate(), 0);

                    layouts.add(rankLayout);

                    p = ranks.get(2);
                    rankLayout = new HeaderRankLayout(context);

                    rankLayout.setData(p, isShowRate(), 2);

                    layouts.add(rankLayout);
                }
            }
            LoopPagerAdapter pagerAdapter = new LoopPagerAdapter(layouts);

            rankVp.setAdapter(pagerAdapter);
            // Keeps two pages alive on each side, five live positions in all, which the nine
            // distinct layouts cover without sharing a view.
            rankVp.setOffscreenPageLimit(2);
            rankVp.setPageTransformer(false, new CenterScaleTransformer());
            // Starts far from 0 so the user can scroll left. 1 << 30 = 1073741824, and 1073741824
            // % 9 = 1, which puts the first-ranked entry in the centre.
            rankVp.setCurrentItem(1 << 30);
        }

    }
}
