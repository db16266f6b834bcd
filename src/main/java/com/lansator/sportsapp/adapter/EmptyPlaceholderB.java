/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.lansator.sportsapp.adapter;

class EmptyPlaceholderB {
}
