package com.lansator.bst.biz.dk.liveroom;

/**
 * 占位
 */
class EmptyPlaceholder {
}
