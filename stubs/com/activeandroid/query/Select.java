/* Stands in for ActiveAndroid's Select: reads the rows of a Model's table as models. */
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class Select {
	private Class<? extends Model> type;
	private String where;
	private String[] args;

	public Select all() {
		return this;
	}

	public Select from(Class<? extends Model> type) {
		this.type = type;
		return this;
	}

	/* Booleans are bound as 1 and 0, as they are stored */
	public Select where(String clause, Object... args) {
		where = clause;
		this.args = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			this.args[i] = args[i] instanceof Boolean ? ((Boolean) args[i] ? "1" : "0") : String.valueOf(args[i]);
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		List<T> models = new ArrayList<>();
		try (Cursor cursor = ActiveAndroid.database(type).query(ActiveAndroid.tableName(type), null, where, args,
				null, null, null)) {
			while (cursor.moveToNext()) {
				T model = (T) type.getDeclaredConstructor().newInstance();
				model.loadFromCursor(cursor);
				models.add(model);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return models;
	}

	public <T extends Model> T executeSingle() {
		// Reads every matching row and then takes the first, or null if none match;
		// ActiveAndroid's executeSingle limits the query to one row.
		List<T> models = execute();
		return models.isEmpty() ? null : models.get(0);
	}
}
