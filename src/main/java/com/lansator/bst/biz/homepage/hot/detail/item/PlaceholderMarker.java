/*
 * Declares an empty package-private class with no members.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

class PlaceholderMarker {
}
