/*
 * Carries no state; its only member is an empty package-private constructor.
 */
package com.lansator.sportsapp.adapter;

class EmptyStubHolder {

    EmptyStubHolder() {
    }
}
