/*
 * Stand-in for the StartApp SDK, which no registry here serves: only the members this app calls.
 * No ad ever fills.
 */
package com.startapp.sdk.adsbase;

/** What an ad listener is told about. */
public abstract class Ad {
}
