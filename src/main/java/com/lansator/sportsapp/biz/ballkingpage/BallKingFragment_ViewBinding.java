/*
 * Binds BallKingFragment's views from its layout. The constructor looks up the toolbar and three
 * TextViews by id, failing with the given field description if a view is missing or has the wrong
 * type. It also attaches a click listener to each of the three TextViews. unbind reverses this by
 * clearing the fragment's fields and removing the listeners.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class BallKingFragment_ViewBinding implements Unbinder {
    private BallKingFragment target;

    /**
     * Kept so unbind can remove the listeners after the fragment's own fields are nulled.
     */
    private View gameRbView;
    private View guessRbView;
    private View topMenuView;

    @UiThread
    public BallKingFragment_ViewBinding(final BallKingFragment target, View source) {
        // unbind uses this both as the object to clear and as the marker of whether binding is
        // still active.
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ball_king_game_rb, "field 'ballKingGameRb' and method 'onClick'");
        target.ballKingGameRb = Utils.castView(view, R.id.ball_king_game_rb, "field 'ballKingGameRb'", TextView.class);
        gameRbView = view;
        view.setOnClickListener(new BallKingClickListenerOne(this, target));
        view = Utils.findRequiredView(source, R.id.ball_king_guess_rb, "field 'ballKingGuessRb' and method 'onClick'");
        target.ballKingGuessRb = Utils.castView(view, R.id.ball_king_guess_rb, "field 'ballKingGuessRb'", TextView.class);
        guessRbView = view;
        view.setOnClickListener(new BallKingClickListenerTwo(this, target));
        view = Utils.findRequiredView(source, R.id.top_menu_iv, "field 'topMenuIv' and method 'onClick'");
        target.topMenuIv = Utils.castView(view, R.id.top_menu_iv, "field 'topMenuIv'", TextView.class);
        topMenuView = view;
        view.setOnClickListener(new BallKingClickListenerThree(this, target));
    }


    @Override
    @CallSuper
    public void unbind() {
        BallKingFragment target = this.target;
        // A second call throws, since the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.ballKingGameRb = null;
        target.ballKingGuessRb = null;
        target.topMenuIv = null;

        gameRbView.setOnClickListener(null);
        gameRbView = null;
        guessRbView.setOnClickListener(null);
        guessRbView = null;
        topMenuView.setOnClickListener(null);
        topMenuView = null;
    }
}
