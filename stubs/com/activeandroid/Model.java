/* Stands in for ActiveAndroid's Model: an object stored as a row of its class's table. */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.Map;

public abstract class Model {
	private Long id;

	/* Inserts a new row, or updates this model's row when it has an id; returns the id */
	public final Long save() {
		SQLiteDatabase database = ActiveAndroid.database(getClass());
		String table = ActiveAndroid.tableName(getClass());
		ContentValues values = new ContentValues();
		try {
			for (Map.Entry<String, Field> column : ActiveAndroid.columns(getClass()).entrySet()) {
				values.putObject(column.getKey(), column.getValue().get(this));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		if (id == null) {
			id = database.insertOrThrow(table, null, values);
		} else {
			database.update(table, values, "Id = ?", new String[] { id.toString() });
		}
		return id;
	}

	public final void delete() {
		ActiveAndroid.database(getClass()).delete(ActiveAndroid.tableName(getClass()), "Id = ?",
				new String[] { String.valueOf(id) });
	}

	public final void loadFromCursor(Cursor cursor) throws IllegalAccessException {
		id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
		for (Map.Entry<String, Field> column : ActiveAndroid.columns(getClass()).entrySet()) {
			int index = cursor.getColumnIndexOrThrow(column.getKey());
			Field field = column.getValue();
			// Only boolean and String fields load here; ActiveAndroid's Model handles many more
			// types.
			field.set(this, field.getType() == boolean.class ? cursor.getInt(index) != 0 : cursor.getString(index));
		}
	}
}
