/*
 * Displays up to five players in one row of a lineup. Each of the five bound image views receives
 * a player's getShitNo value and an icon chosen by field position and side through
 * setTextAndImage, and row children past the list size are hidden. The constructor inflates and
 * binds the child views, so showPlayers can be called as soon as the view exists.
 */
package com.lansator.course.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.model.score.MatchLineUp;

import java.util.List;

public class FivePersonLayout extends LinearLayout {

    @BindViews({R.id.person_iv1, R.id.person_iv2, R.id.person_iv3, R.id.person_iv4, R.id.person_iv5})
    PlayerImageView[] personIvs;
    private int mode;

    public FivePersonLayout(Context context) {
        this(context, null);
    }

    public FivePersonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FivePersonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_match_result_team_child_layout, this, true);
        ButterKnife.bind(this);
        TypedArray a = null;
        try {
            // Reads the attribute at index 0 of R.styleable.FivePersonLayout into mode, defaulting
            // to 0; the finally block recycles the array even if reading throws.
            a = context.obtainStyledAttributes(attrs, R.styleable.FivePersonLayout);

            mode = a.getInt(0, 0);
        } finally {
            if (a != null) a.recycle();
        }
    }


    public void showPlayers(List<MatchLineUp.Player> players, boolean isHome) {
        if (players == null || players.isEmpty()) {
            return;
        }

        // Starts at -1 and increments before the null check, so a null entry still uses up its
        // slot and later players keep their list positions.
        int index = -1;

        for (MatchLineUp.Player player : players) {
            index++;
            if (player==null)continue;

            String imgUrl = player.getShitNo();

            int pos = player.getPos();

            // Only the first five entries have a view; a sixth or later player is skipped.
            if (index < 0 || index >= 5) continue;

            personIvs[index].setTextAndImage(imgUrl, getPlayerIcon(pos, isHome));
        }

        // Visibility follows the list size, not the count of non-null players: with three entries,
        // children 0 to 2 are shown and 3 and 4 are hidden. A null or empty list returned earlier,
        // so the row keeps its previous visibility.
        int headCount = players.size();
        int childCount = personIvs.length;

        for (int i = 0; i < childCount; i++) {
            if (i < headCount) {
                getChildAt(i).setVisibility(VISIBLE);
            } else {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    /**
     * Position 0 gets one home/away icon pair, and every other position value shares a second
     * pair.
     */
    private int getPlayerIcon(int pos, boolean isHome) {
        //0=守门，1=后卫，2=中场，3=前锋
        switch (pos) {
            case 0:
                return isHome ? R.drawable.player_icon_2 : R.drawable.player_icon_1;
            default:
                return isHome ? R.drawable.player_icon_3 : R.drawable.player_icon_4;
        }
    }

}
