package com.lansator.sportsapp.adapter;

/**
 * Declares no members. It is package-private, so only this package can see it.
 * Has no fields or methods, so it carries no state or behaviour.
 */
class UnusedMarker {
}
