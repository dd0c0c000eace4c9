/*
 * An ActiveAndroid model for the myfriends table that stores a first name, a last name and an
 * active flag. MyfriendListAdapter toggles that flag as a favourite marker, and DataManager
 * filters on it.
 */
package com.zennora.Wireless.Display.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "myfriends")
public class Myfriend extends Model implements Serializable{

	private static final long serialVersionUID = 1204296843628130344L;
	@Column(name = "firstname") public String firstname;
	@Column(name = "lastname") public String lastname;
	@Column(name = "active") public boolean active;
	
	private String violence;
	private String bomb;
	private String kill;
	
	
	
	/**
	 * ActiveAndroid needs this no-arg constructor to build instances from query results.
	 */
	public Myfriend() {
		super();
	}
	
	public String fullName(){
		// A null name prints as "null", so a friend with no last name shows as "Ann null".
		return firstname+" "+lastname;
	}

	public Myfriend(String firstname, String lastname, boolean active) {
		this.firstname = firstname;
		this.lastname = lastname;
		this.active = active;
	}

	public String getViolence() {
		return this.violence;
	}

	public void setViolence(String violence) {
		this.violence = violence;
	}

	public String getBomb() {
		return this.bomb;
	}

	public void setBomb(String bomb) {
		this.bomb = bomb;
	}

	public String getKill() {
		return this.kill;
	}

	public void setKill(String kill) {
		this.kill = kill;
	}
	
	
}
