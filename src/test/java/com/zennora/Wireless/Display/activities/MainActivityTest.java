/*
 * Robolectric tests that start MainActivity and check, through its view tree, the friends list,
 * the favourite toggle, the timed interstitials, the banners and the preference helper. The
 * stubbed ads classes log to the "Ads" tag, and logged() counts those entries. The helpers find
 * views by position: the content's first child is the vertical layout, whose child 0 is the banner
 * and whose child 1 is the list. List rows exist only after the main looper is idled, so row()
 * idles it before reading a child.
 */
package com.zennora.Wireless.Display.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zennora.Wireless.Display.R;
import com.zennora.Wireless.Display.commun.ADSNetwork;
import com.zennora.Wireless.Display.commun.AppConstantes;
import com.zennora.Wireless.Display.commun.Commun;
import com.zennora.Wireless.Display.models.DataManager;
import com.zennora.Wireless.Display.models.Myfriend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final DataManager dataManager = new DataManager();

	private MainActivity startWithFriends() {
		// The first start opens the database so the saves can work, and the second start builds a
		// list that already holds both friends.
		Robolectric.setupActivity(MainActivity.class);
		dataManager.saveMyFriend(new Myfriend("Ada", "Lovelace", true));
		dataManager.saveMyFriend(new Myfriend("Alan", "Turing", false));
		return Robolectric.setupActivity(MainActivity.class);
	}

	private static ViewGroup screen(MainActivity activity) {
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static ListView friendsList(MainActivity activity) {
		return (ListView) screen(activity).getChildAt(1);
	}

	private static View row(MainActivity activity, int position) {
		// Idling lets the ListView lay out its rows; getChildAt counts on-screen children, so a
		// position is only found if that row is visible.
		shadowOf(Looper.getMainLooper()).idle();
		return friendsList(activity).getChildAt(position);
	}

	private static boolean showsFavoriOn(MainActivity activity, int position) {
		View button = row(activity, position).findViewById(R.id.btnFriendFavori);
		// Compares the drawable resource the button background was loaded from, so this is true
		// only for favori_on.
		return shadowOf(button.getBackground()).getCreatedFromResId() == R.drawable.favori_on;
	}

	private static long logged(String message) {
		return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(message)).count();
	}

	@Test
	public void startListsEachSavedFriend() {
		// With no friend saved, the list is empty.
		assertEquals(0, friendsList(Robolectric.setupActivity(MainActivity.class)).getCount());
		MainActivity activity = startWithFriends();
		assertEquals(2, friendsList(activity).getCount());
		TextView name = row(activity, 1).findViewById(R.id.tvFriendName);
		// The row's name is the first name and the last name joined by one space.
		assertEquals("Alan Turing", name.getText().toString());
		// A one-element array lets the anonymous observer change a counter that the test can then
		// read.
		int[] changes = {0};
		friendsList(activity).getAdapter().registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				changes[0]++;
			}
		});
		// Laying out again and rebuilding rows must not notify the adapter of a change, so binding
		// a row alone fires no onChanged.
		friendsList(activity).requestLayout();
		row(activity, 1);
		assertEquals(0, changes[0]);
	}

	@Test
	public void friendsAreSavedFoundAndDeleted() {
		Robolectric.setupActivity(MainActivity.class);
		Myfriend ada = new Myfriend("Ada", "Byron", false);
		Long id = dataManager.saveMyFriend(ada);
		ada.lastname = "Lovelace";
		// Saving the same object again updates its row and returns the same id instead of
		// inserting a second row.
		assertEquals(id, dataManager.saveMyFriend(ada));
		assertEquals("Ada Lovelace", dataManager.findMyFriend(id).fullName());
		dataManager.deleteMyFriend(ada);
		// After the delete, the id no longer finds any friend.
		assertNull(dataManager.findMyFriend(id));
	}

	@Test
	public void favoriButtonShowsAndTogglesTheFavourite() {
		MainActivity activity = startWithFriends();
		assertTrue(showsFavoriOn(activity, 0));
		assertFalse(showsFavoriOn(activity, 1));
		// Clicking Alan's button stores him as a favourite, so the active count goes from 1 to 2,
		// and a toast saying he was added appears.
		row(activity, 1).findViewById(R.id.btnFriendFavori).performClick();
		assertTrue(showsFavoriOn(activity, 1));
		assertEquals(2, dataManager.findAllActiveFriends().size());
		assertEquals(activity.getString(R.string.message_friend_added), ShadowToast.getTextOfLatestToast());
		// A second click undoes it, so the count goes from 2 back to 1.
		row(activity, 1).findViewById(R.id.btnFriendFavori).performClick();
		assertEquals(1, dataManager.findAllActiveFriends().size());
		assertEquals(activity.getString(R.string.message_friend_removed), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showsAnInterstitialEachPeriodUpToTheLimit() {
		Robolectric.setupActivity(MainActivity.class);
		String shown = "interstitial " + MainActivity.ADMOB_INTERSTITIAL + " shown";
		// Idling exactly one period runs the first scheduled show.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstantes.timeToShowAds));
		assertEquals(1, logged(shown));
		// This idles far past the last show the cap allows. With a 1000 ms period and a cap of 3
		// it idles 9000 ms more, which would be room for nine shows without the cap, yet the count
		// stops at 3.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3L * AppConstantes.timeToShowAds * AppConstantes.numberOfTimeToShowAds));
		assertEquals(AppConstantes.numberOfTimeToShowAds, logged(shown));
	}

	@Test
	public void bannersAskForAnAdOfTheirSize() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Child 0 is the banner built by ADSNetwork.banner().
		assertTrue(screen(activity).getChildAt(0) instanceof LinearLayout);
		// A second ADSNetwork asks for a smart banner, so each size is logged exactly once.
		new ADSNetwork(activity).smartBanner();
		assertEquals(1, logged("banner BANNER " + MainActivity.ADMOB_BANNER + " asked"));
		assertEquals(1, logged("banner SMART_BANNER " + MainActivity.ADMOB_BANNER + " asked"));
	}

	@Test
	public void preferencesAndFontAreRead() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// When nothing is stored, type "s" gives "" and type "si" gives "0".
		assertEquals("", Commun.getPreferenceValue(activity, "name", "s"));
		assertEquals("0", Commun.getPreferenceValue(activity, "name", "si"));
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("name", "Ada").putInt("i", 4)
				.putBoolean("b", true).putFloat("f", 1.5f).putLong("l", 6L).commit();
		assertEquals("Ada", Commun.getPreferenceValue(activity, "name", "s"));
		// Type codes "i", "b", "f" and "l" give int, boolean, float and long. assertEquals
		// compares boxed values, so the returned type must match, such as Integer 4.
		assertEquals(4, Commun.getPreferenceValue(activity, "i", "i"));
		assertEquals(true, Commun.getPreferenceValue(activity, "b", "b"));
		assertEquals(1.5f, Commun.getPreferenceValue(activity, "f", "f"));
		assertEquals(6L, Commun.getPreferenceValue(activity, "l", "l"));
		// A type code it doesn't know gives null.
		assertNull(Commun.getPreferenceValue(activity, "name", "x"));
		assertNotNull(Commun.getFace(activity));
	}
}
