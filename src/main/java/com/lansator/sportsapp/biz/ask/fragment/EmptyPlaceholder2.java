/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.lansator.sportsapp.biz.ask.fragment;

class EmptyPlaceholder2 {
}
