/*
 * Declares an empty package-private class with no members of its own.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder;

class PlaceholderViewHolder {
}
