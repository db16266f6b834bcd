/*
 * Declares an empty package-private class with no members.
 */
package com.lansator.sportsapp.adapter;

class EmptyStub2 {
}
