/*
 * An empty package-private class with no fields or methods, so it holds no state and does no work.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

class StrategyPlaceholder {
}
