/*
 * Checks MultiTypeAdapter with one String delegate plus the load-more footer it adds when built
 * with true. Two pages of items are set, then the list is measured and laid out at 480x800 so the
 * RecyclerView creates and binds its rows, which the test reads back. The footer's delegate is
 * then driven directly: its first onLoadMore reaches the callback and sets the footer to LOADING,
 * and after updateStatus the next call reaches the callback no more. A second test shows that an
 * item no delegate accepts makes getItemViewType throw.
 */
package com.lansator.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list built on MultiTypeAdapter: rows go to the delegate that takes them, a load-more footer follows. */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {

    /**
     * Binds any String to a bare TextView; the holder is an anonymous subclass because
     * RecyclerView.ViewHolder is abstract.
     */
    static class TextDelegate extends BaseItemDelegate<String, RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(List<?> items, String item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(item);
        }

        @Override
        public boolean isForViewType(Object item) {
            // The delegate manager asks each delegate in turn; an Integer fails this check, which
            // the second test relies on.
            return item instanceof String;
        }
    }

    @Test
    public void rowsBindThroughTheirDelegateAndTheFooterLoadsTheNextPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        final List<LoadMoreFooterView> loads = new ArrayList<>();
        // true turns the footer on; the callback records each footer view it is handed, so the
        // test can count calls.
        MultiTypeAdapter adapter = new MultiTypeAdapter(true, new LoadMoreDelegate.LoadMoreCallback() {
            @Override
            public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
                loads.add(footerView);
            }

            @Override
            public void onRetry(LoadMoreFooterView footerView) {
            }
        });
        adapter.delegateManager.addDelegate(new TextDelegate());
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Page 1 sets the rows and page 2 adds to them, giving first, second, third.
        adapter.setItems(1, new ArrayList<Object>(Arrays.asList("first", "second")));
        adapter.setItems(2, Arrays.asList("third"));
        // Without measure and layout the RecyclerView has no child views to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Four items: the three rows plus the footer.
        assertEquals(4, adapter.getItemCount());
        assertEquals("first", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("third", ((TextView) list.getChildAt(2)).getText().toString());
        // The footer row is a ViewGroup that holds the LoadMoreFooterView as its first child.
        assertTrue(((ViewGroup) list.getChildAt(3)).getChildAt(0) instanceof LoadMoreFooterView);

        // A fresh LoadMoreItem is enough to look the footer's delegate up, since delegates are
        // chosen by item type.
        LoadMoreDelegate footer = (LoadMoreDelegate) adapter.delegateManager.getDelegate(new LoadMoreDelegate.LoadMoreItem());
        footer.onLoadMore(list);
        assertEquals(1, loads.size());
        assertEquals(LoadMoreFooterView.Status.LOADING, loads.get(0).getStatus());

        // With the footer updated this way, a further onLoadMore leaves the count at 1.
        LoadMoreFooterView.updateStatus(loads.get(0), false, false);
        footer.onLoadMore(list);
        assertEquals(1, loads.size());
    }

    @Test(expected = IllegalStateException.class)
    public void anItemNoDelegateTakesIsRefused() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.delegateManager.addDelegate(new TextDelegate());
        // The Integer 42 matches no delegate, so asking its view type throws.
        adapter.setItems(Arrays.asList(42));
        adapter.getItemViewType(0);
    }
}
