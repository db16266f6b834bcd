/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lansator.sportsapp.biz.goodspage;

class GoodsPlaceholder {
}
