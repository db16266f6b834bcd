package com.lansator.sportsapp.adapter;

/**
 * Declares no members. It is package-private, so only this package can see it.
 */
class UnusedMarker {
}
