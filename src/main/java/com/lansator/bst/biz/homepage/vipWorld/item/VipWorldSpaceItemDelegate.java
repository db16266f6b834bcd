package com.lansator.bst.biz.homepage.vipWorld.item;

import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;

/**
 * The gaps between the sections of the VIP page (SpaceItemDelegate rows).
 */
public class VipWorldSpaceItemDelegate extends SpaceItemDelegate {
}
