/*
 * Declares no fields or behavior beyond a package-private no-argument constructor.
 */
package com.lansator.sportsapp.adapter;

class EmptyFilterHolder {
    EmptyFilterHolder() {
    }
}
