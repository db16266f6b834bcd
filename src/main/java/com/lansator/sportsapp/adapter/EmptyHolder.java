/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lansator.sportsapp.adapter;

class EmptyHolder {
}
