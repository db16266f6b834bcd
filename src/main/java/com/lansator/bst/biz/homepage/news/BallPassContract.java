/*
 * Groups the callback through which a BallPass load reports its success flag, message and list.
 */
package com.lansator.bst.biz.homepage.news;

import com.lansator.bst.model.ballking.BallPass;

import java.util.ArrayList;

public interface BallPassContract {
    interface BallPassListener {
        void onResult(boolean success, String message, ArrayList<BallPass> list);
    }
}
