/*
 * Empty package-private class with no fields, methods or declared constructors.
 */
package com.lansator.sportsapp.adapter;

class UnusedStub {
}
