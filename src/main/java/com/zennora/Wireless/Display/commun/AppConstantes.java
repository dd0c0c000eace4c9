/*
 * Shared constants for splash timing and ad frequency.
 */
package com.zennora.Wireless.Display.commun;

public class AppConstantes {

	public final static int SPLASH_WAIT_TIME = 3000;
	/**
	 * Works out to 40000 (2 × 20 × 1000).
	 */
	public final static int timeToShowAds = 2 * 20 * 1000;
	public final static int numberOfTimeToShowAds = 10;

}
