/*
 * Builds TopRankAdapter rows outside any RecyclerView by creating and binding a view holder inside
 * a throwaway FrameLayout, then inspects the bound views. The tests cover numbers versus medal
 * pictures by position, and the header text and number column for rank type 1.
 */
package com.lansator.sportsapp.adapter.virtualbet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The rank list's rows as RankListActivity binds them: the first three get a medal picture, later
 * rows their 1-based number; the header text follows the rank type.
 */
@RunWith(RobolectricTestRunner.class)
public class TopRankAdapterTest {

    /**
     * Creates a fresh holder on each call, so one position's binding cannot carry over into
     * another's; view type 0 is passed for every row.
     */
    private CommonViewHolder bind(TopRankAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CommonViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void laterRowsShowTheirNumberAndTheTopRowsAMedal() {
        TopRankAdapter adapter = new TopRankAdapter(RuntimeEnvironment.getApplication(),
                R.layout.item_ranklist, Arrays.asList("a", "b", "c", "d", "e"));

        // Position 3 is past the first three, so it shows the text 4, its position plus one, and
        // hides the picture.
        CommonViewHolder fourth = bind(adapter, 3);
        assertEquals(View.VISIBLE, fourth.findView(R.id.tv_rank).getVisibility());
        assertEquals(View.GONE, fourth.findView(R.id.img_rank).getVisibility());
        assertEquals("4", ((TextView) fourth.findView(R.id.tv_rank)).getText().toString());

        // Position 0 shows the picture instead of the number, and the top list block is visible.
        CommonViewHolder first = bind(adapter, 0);
        assertEquals(View.VISIBLE, first.findView(R.id.img_rank).getVisibility());
        assertEquals(View.GONE, first.findView(R.id.tv_rank).getVisibility());
        assertEquals(View.VISIBLE, first.findView(R.id.ll_topranklist).getVisibility());
    }

    @Test
    public void rankTypeOneNamesTheStreakAndHidesTheNumberColumn() {
        TopRankAdapter adapter = new TopRankAdapter(RuntimeEnvironment.getApplication(),
                R.layout.item_ranklist, Arrays.asList("a", "b"));
        // Set before binding so the row is bound with type 1.
        adapter.setRankType(1);

        CommonViewHolder row = bind(adapter, 1);
        // Position 1 with type 1 shows the streak header text and hides the number column.
        assertEquals("历史最高连中", ((TextView) row.findView(R.id.tv_topname)).getText().toString());
        assertEquals(View.GONE, row.findView(R.id.tv_number).getVisibility());
    }
}
