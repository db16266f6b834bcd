package com.lansator.bst.biz.homepage.vipWorld.item;

import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;

/**
 * The "more" of a VIP page section was tapped.
 */
public interface SequenceItemListener {
    void onSequenceItemClick(VipWorldIndexInfo.SequenceItem sequenceItem);
}
