package com.lansator.sportsapp.adapter;

/**
 * Has no fields or methods, so it carries no state or behaviour.
 */
class UnusedMarker {
}
