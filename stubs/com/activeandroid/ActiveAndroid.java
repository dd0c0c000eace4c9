/* Stands in for the ActiveAndroid ORM: the app's SQLite database, and each Model's table in it. */
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActiveAndroid {
	private static SQLiteDatabase database;

	public static void initialize(Context context) {
		database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
	}

	public static String tableName(Class<?> type) {
		return type.getAnnotation(Table.class).name();
	}

	/* The stored fields of a Model class, by column name */
	static Map<String, Field> columns(Class<?> type) {
		Map<String, Field> columns = new LinkedHashMap<>();
		for (Field field : type.getDeclaredFields()) {
			Column column = field.getAnnotation(Column.class);
			if (column != null) {
				field.setAccessible(true);
				columns.put(column.name(), field);
			}
		}
		return columns;
	}

	public static SQLiteDatabase database(Class<?> type) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tableName(type)
				+ " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Map.Entry<String, Field> column : columns(type).entrySet()) {
			sql.append(", ").append(column.getKey())
					.append(column.getValue().getType() == boolean.class ? " INTEGER" : " TEXT");
		}
		// Runs CREATE TABLE IF NOT EXISTS on every call, so a table appears on its first use;
		// ActiveAndroid itself creates the model tables when the database is opened.
		database.execSQL(sql.append(")").toString());
		return database;
	}
}
