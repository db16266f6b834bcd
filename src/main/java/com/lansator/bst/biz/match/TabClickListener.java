/*
 * Receives the TabEntity whose item was tapped, from either tab delegate.
 */
package com.lansator.bst.biz.match;

import com.lansator.bst.model.home.match.MatchInfoTab;

public interface TabClickListener {
    void onTabClick(MatchInfoTab.TabEntity tabEntity);
}
