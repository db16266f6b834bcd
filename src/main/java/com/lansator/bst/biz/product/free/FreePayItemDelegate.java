/*
 * Renders a ProductFreeInfo.TjEntity row as a tab strip over a ViewPager holding three child
 * fragments: two AnalysisListFragment pages made with "1" and "2", and one
 * ProductNewbieListFragment. The holder builds its pager only when bind receives a different,
 * non-null entity. The delegate keeps the most recently bound holder so that isAtTop can ask the
 * fragment on the current page whether pulling down is allowed.
 */
package com.lansator.bst.biz.product.free;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.newVip.newbie.ProductNewbieListFragment;
import com.lansator.bst.model.product.ProductFreeInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.List;

public class FreePayItemDelegate extends BaseItemDelegate<ProductFreeInfo.TjEntity, FreePayItemDelegate.PayHolder> {

    private FragmentManager fragmentManager;
    /**
     * Last holder passed to onBindViewHolder; it stays null until the first bind, and until then
     * isAtTop reports false.
     */
    private PayHolder holder;

    public FreePayItemDelegate(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    static class PayHolder extends RecyclerView.ViewHolder {

        private PagerSlidingTabStrip tabStrip;
        private ViewPager viewPager;
        private FragmentManager fragmentManager;

        ProductFreeInfo.TjEntity entity;
        StatelessFragmentAdapter adapter;

        public PayHolder(View itemView, FragmentManager fragmentManager) {
            super(itemView);

            this.fragmentManager = fragmentManager;

            tabStrip = (PagerSlidingTabStrip) itemView.findViewById(R.id.pager_indicator);
            viewPager = (ViewPager) itemView.findViewById(R.id.content_vp);
        }

        /**
         * Creates a fresh pager adapter on each call, so every new entity gets newly created
         * fragments; all three pages are added with empty titles.
         */
        private void setupTabs() {
            adapter = new StatelessFragmentAdapter(fragmentManager);

            Fragment scheme = AnalysisListFragment.newInstance("1");
            Fragment antischeme = AnalysisListFragment.newInstance("2");
            Fragment newbie = new ProductNewbieListFragment();

            adapter.addFragment(scheme, "");
            adapter.addFragment(antischeme, "");
            adapter.addFragment(newbie, "");

            viewPager.setAdapter(adapter);
            tabStrip.setViewPager(viewPager);

            // A limit of 3 keeps up to three pages on each side of the current one alive, so with
            // three pages every page stays loaded whichever one is shown.
            viewPager.setOffscreenPageLimit(3);

            viewPager.addOnPageChangeListener(new TabPageStatListener(this));
        }

        public void bind(ProductFreeInfo.TjEntity entity) {
            // Identity check: rebinding the same entity object, or binding null, leaves the
            // existing pager and fragments untouched.
            if (this.entity != entity && entity != null) {
                this.entity = entity;
                setupTabs();
            }
        }

        /**
         * Defaults to true when there is no adapter or it has no pages. Otherwise an
         * ExpertBaseFragment answers through isAllowed and a Refreshable through canPullDown, and
         * any other fragment type also yields true.
         */
        public boolean isAtTop() {
            boolean isAtTop = true;
            if (adapter != null && adapter.getCount() != 0) {
                Fragment curFragment = adapter.getFragments().get(viewPager.getCurrentItem());
                if (curFragment instanceof ExpertBaseFragment) {
                    isAtTop = ((ExpertBaseFragment) curFragment).isAllowed();
                } else if (curFragment instanceof Refreshable) {
                    isAtTop = ((Refreshable) curFragment).canPullDown();
                }
            }
            return isAtTop;
        }
    }

    /**
     * False before any holder has been bound, unlike the holder's own default of true.
     */
    public boolean isAtTop() {
        return holder != null && holder.isAtTop();
    }

    @Override
    public PayHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layout) {
        View itemView = inflater.inflate(R.layout.item_product_free_pay, parent, false);
        return new PayHolder(itemView, fragmentManager);
    }

    @Override
    public void onBindViewHolder(List<?> list, ProductFreeInfo.TjEntity data, RecyclerView.Adapter adapter, PayHolder holder, int p) {
        holder.bind(data);
        this.holder = holder;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof ProductFreeInfo.TjEntity;
    }
}
