/*
 * Declares an empty package-private class holding no state or behaviour.
 */
package com.lansator.sportsapp.adapter;

class UnusedPlaceholder {
}
