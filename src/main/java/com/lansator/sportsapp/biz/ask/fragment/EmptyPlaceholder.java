/*
 * Declares a package-private class with no fields or methods.
 */
package com.lansator.sportsapp.biz.ask.fragment;

class EmptyPlaceholder {
}
