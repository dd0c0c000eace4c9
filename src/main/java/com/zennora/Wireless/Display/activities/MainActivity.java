/*
 * Opens the ActiveAndroid database, shows an ad banner above a list of every saved friend, and
 * posts a repeating interstitial task on the main looper. onCreate starts the task one period
 * after creation, each run shows an ad and posts itself again until the cap is reached, and
 * onDestroy cancels any run still waiting.
 */
package com.zennora.Wireless.Display.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.activeandroid.ActiveAndroid;
import com.zennora.Wireless.Display.commun.ADSNetwork;
import com.zennora.Wireless.Display.commun.AppConstantes;
import com.zennora.Wireless.Display.models.DataManager;
import com.zennora.Wireless.Display.models.MyfriendListAdapter;

public class MainActivity extends Activity {
	/* The ads SDK's sample ad units */
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
	public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private ADSNetwork adsNetwork;
	private int adsShown;

	/* Shows an interstitial every timeToShowAds ms, numberOfTimeToShowAds times at most */
	private final Runnable showAds = new Runnable() {
		@Override
		public void run() {
			adsNetwork.showFullInterstitial();
			// The ad is shown before the count is checked, so at least one always appears; with a
			// cap of 3 the ads come at T, 2T and 3T, and then adsShown is 3 and nothing more is
			// posted.
			if (++adsShown < AppConstantes.numberOfTimeToShowAds) {
				handler.postDelayed(this, AppConstantes.timeToShowAds);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before the DataManager query below, because it opens the database that the
		// query reads.
		ActiveAndroid.initialize(this);
		adsNetwork = new ADSNetwork(this);

		ListView friendsList = new ListView(this);
		friendsList.setAdapter(new MyfriendListAdapter(this, new DataManager().findAllFriends()));
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(adsNetwork.banner());
		layout.addView(friendsList);
		setContentView(layout);

		handler.postDelayed(showAds, AppConstantes.timeToShowAds);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(showAds);
		super.onDestroy();
	}
}
