/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.lansator.sportsapp.adapter;

class PlaceholderData {
}
