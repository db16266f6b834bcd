/*
 * Empty package-private class that declares no fields, constructors or methods.
 */
package com.lansator.bst.biz.product.strategy;

class StrategyPlaceholder {
}
