/*
 * Empty package-private class with no members.
 */
package com.lansator.sportsapp.adapter;

class AdapterPlaceholder {
}
