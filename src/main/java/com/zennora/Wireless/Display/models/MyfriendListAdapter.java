/*
 * Shows each Myfriend as a list row with the friend's name and a favourite button. Tapping the
 * button flips the friend's active flag, saves it through DataManager, shows a toast and refreshes
 * the list. Each getView call overwrites the row views held in instance fields.
 * notifyDataSetChanged then rebuilds every row, so each icon matches its friend's saved flag.
 */
package com.zennora.Wireless.Display.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zennora.Wireless.Display.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend>{
	private final Context context;
	private final List<Myfriend> values;
	private TextView friendNameText;
	private Button btnFavori;
	
	public MyfriendListAdapter(Context context, List<Myfriend> values) {
		super(context, R.layout.friend_row, values);
		this.context = context;
		this.values = values;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call and convertView is ignored, which is why the
		// ViewHolder lint check is suppressed.
		View rowView = inflater.inflate(R.layout.friend_row, parent, false);
		friendNameText = rowView.findViewById(R.id.tvFriendName);
		btnFavori = rowView.findViewById(R.id.btnFriendFavori);
		
		// friend is final so the click listener can capture the friend for this position.
		final Myfriend friend = values.get(position);
		friendNameText.setText(friend.firstname+" "+friend.lastname);
		friendNameText.setSingleLine();
		favoriButton(friend.active);
		btnFavori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				manageFavoriButton(friend);
			}
		});
		return rowView;
	}
	
	/**
	 * Flips active, saves the change and shows the matching toast: a friend who was active gets
	 * the removed message, and one who was not gets the added message.
	 */
	private void manageFavoriButton(Myfriend selectedFriend){
		if (selectedFriend.active){
			selectedFriend.active=false;
			new DataManager().saveMyFriend(selectedFriend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_removed), Toast.LENGTH_SHORT).show();
		} else {
			selectedFriend.active=true;
			new DataManager().saveMyFriend(selectedFriend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_added), Toast.LENGTH_SHORT).show();
		}
		favoriButton(selectedFriend.active);
		// Redraws all rows so each button icon is rebuilt from the friend's updated flag.
		notifyDataSetChanged();
	}
	
	/**
	 * true shows favori_on and false shows favori_off, always on the button that the latest
	 * getView call stored.
	 */
	private void favoriButton(boolean inFavoris){
		if (inFavoris)
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		else
			btnFavori.setBackgroundResource(R.drawable.favori_off);
	}
}
