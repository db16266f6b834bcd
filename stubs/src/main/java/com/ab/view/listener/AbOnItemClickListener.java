// Stand-in for AndBase's com.ab.view.listener.AbOnItemClickListener (not served by any registry): a tap
// on the page at position of AbSlidingPlayView.
package com.ab.view.listener;

public interface AbOnItemClickListener {
    void onClick(int position);
}
