/*
 * A thin ActiveAndroid query layer for Myfriend rows: it looks a row up by id, lists all or only
 * active rows, and saves or deletes a row.
 */
package com.zennora.Wireless.Display.models;

import com.activeandroid.query.Select;

import java.util.List;

public class DataManager {
	public Myfriend findMyFriend(long id){
		return new Select().from(Myfriend.class).where("id = ?", id).executeSingle();
	}
	
	public Long saveMyFriend(Myfriend myfriend){
		// Returns the id that save() reports for the inserted or updated row.
		return myfriend.save();
	}
	
	public List<Myfriend> findAllFriends(){
		return new Select().all().from(Myfriend.class).execute();
	}
	
	public List<Myfriend> findAllActiveFriends(){
		// Only rows whose active column is true are returned.
		return new Select().all().from(Myfriend.class).where("active=?", true).execute();
	}
	
	public void deleteMyFriend(Myfriend myfriend){
		myfriend.delete();
	}
}
