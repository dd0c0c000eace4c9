/* Stands in for the ads SDK's AdSize; talks to no network. */
package com.google.android.gms.ads;

/**
 * An enum here; the SDK's AdSize is a class.
 */
public enum AdSize {
	BANNER, SMART_BANNER
}
