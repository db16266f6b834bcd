/*
 * Builds a HomeBottomTabLayout directly with three test tabs under keys 0, 1 and 4. It adds a
 * selection listener that records the key it is offered and returns a switch the test can flip.
 * Each Tab makes a TextView whose click reports the tab back through the listener the layout set
 * on it. Each Tab also records the selection and badge count the layout pushes to it. The test
 * checks that selection moves only when the listener returns true, that badges and visibility
 * reach the tab under the given key, and that an unknown key changes nothing.
 */
package com.lansator.bst.biz.home.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home page's bottom bar (首页, 名家分析, ...): a tapped tab is offered to the page by its key,
 * the selection moves only when the page takes it, and a badge reaches the tab it was set on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBottomTabLayoutTest {

    /**
     * Records what the layout tells it instead of drawing anything, so the test can read selected,
     * count and view directly.
     */
    static class Tab implements HomeTab {
        final String title;
        boolean selected;
        int count;
        HomeTabListener listener;
        View view;

        Tab(String title) {
            this.title = title;
        }

        @Override
        public View createView(LayoutInflater layoutInflater, ViewGroup parent, int index) {
            TextView text = new TextView(parent.getContext());
            text.setText(title);
            // Uses the bar's own LayoutParams class, with width 0 and full parent height.
            text.setLayoutParams(new HomeBottomTabLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
            // The click goes to the listener given through setListener; a click before the layout
            // has set one would throw, as listener is null.
            text.setOnClickListener(v -> listener.onTabClick(this));
            view = text;
            return text;
        }

        @Override
        public int getOrderIndex() {
            return -1;
        }

        @Override
        public Class<? extends Fragment> getFragmentClass() {
            return Fragment.class;
        }

        /**
         * Ignored, since the test never uses a callback.
         */
        @Override
        public void setCallback(HomeTabCallback callback) {
        }

        @Override
        public void setVisible(boolean isVisible) {
            // view is only set in createView, so this must not be called before the layout has
            // created the tab's view.
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public void setMsgCount(int count) {
            this.count = count;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public void setListener(HomeTabListener listener) {
            this.listener = listener;
        }
    }

    @Test
    public void tappedTabIsOfferedByKeyAndSelectedOnlyWhenTaken() {
        HomeBottomTabLayout bar = new HomeBottomTabLayout(RuntimeEnvironment.getApplication());
        Tab home = new Tab("首页");
        Tab analysis = new Tab("名家分析");
        Tab message = new Tab("消息");
        bar.addTab(0, home);
        bar.addTab(1, analysis);
        // Keys need not be consecutive: 0, 1 and 4 still make three tabs.
        bar.addTab(4, message);
        // Single-element arrays let the lambda write the offered key and read the switch, because
        // captured locals must be effectively final.
        int[] offered = {-1};
        boolean[] take = {true};
        bar.setOnTabSelectedListener((key, tab) -> {
            offered[0] = key;
            return take[0];
        });

        assertEquals(3, bar.getTabCount());
        assertEquals(3, bar.getChildCount());

        // setCurrentItem goes through the same offer as a tap, so the listener sees key 0 and,
        // taking it, home is selected.
        bar.setCurrentItem(0);
        assertEquals(0, offered[0]);
        assertTrue(home.selected);

        analysis.view.performClick();
        assertEquals(1, offered[0]);
        assertTrue(analysis.selected);
        assertFalse(home.selected);

        // A page that refuses (for example a tab needing login) keeps the old selection.
        take[0] = false;
        message.view.performClick();
        assertEquals(4, offered[0]);
        assertFalse(message.selected);
        assertTrue(analysis.selected);

        // Key 4 reaches the message tab, the third one added, so badges follow keys and not
        // positions.
        bar.setBadgeCount(4, 7);
        assertEquals(7, message.count);
        bar.setTabVisible(1, false);
        assertEquals(View.GONE, analysis.view.getVisibility());
        // No tab has key 9, and home's count stays at its default of 0.
        bar.setBadgeCount(9, 3);
        assertEquals(0, home.count);
    }
}
