package z.hol.gq;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

/**
 * One shared Gson with short calls for the app's parsing. A parse error gives null and goes to
 * the logger set through {@link #setLogger(QuickLogger)}.
 */
public class GsonQuick {

	private static Gson gson = new Gson();
	private static QuickLogger logger;

	public static Gson getGson() {
		return gson;
	}

	public static void setGson(Gson g) {
		if (g != null) {
			gson = g;
		}
	}

	public static void setLogger(QuickLogger l) {
		logger = l;
	}

	public static <T> T toObject(String json, Class<T> cls) {
		return toObject(json, (Type) cls);
	}

	public static <T> T toObject(JsonElement json, Class<T> cls) {
		return toObject(json, (Type) cls);
	}

	@SuppressWarnings("unchecked")
	public static <T> T toObject(String json, Type type) {
		if (json == null) {
			return null;
		}
		try {
			return (T) gson.fromJson(json, type);
		} catch (Exception e) {
			log(json, e);
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T toObject(JsonElement json, Type type) {
		if (json == null) {
			return null;
		}
		try {
			return (T) gson.fromJson(json, type);
		} catch (Exception e) {
			log(String.valueOf(json), e);
			return null;
		}
	}

	/** A list whose elements are of the given class. */
	public static <T> List<T> toList(String json, Class<T> elementClass) {
		return toObject(json, listType(elementClass));
	}

	public static <T> List<T> toList(JsonElement json, Class<T> elementClass) {
		return toObject(json, listType(elementClass));
	}

	/** A list whose elements are of the given type. */
	public static <T> List<T> toList(String json, Type elementType) {
		return toObject(json, listType(elementType));
	}

	public static <T> List<T> toList(JsonElement json, Type elementType) {
		return toObject(json, listType(elementType));
	}

	/** The string value of a top-level key of a JSON object, or null. */
	public static String getString(String json, String key) {
		try {
			JsonElement e = gson.fromJson(json, JsonElement.class);
			if (e == null || !e.isJsonObject()) {
				return null;
			}
			JsonElement v = e.getAsJsonObject().get(key);
			return v == null || v.isJsonNull() ? null : v.getAsString();
		} catch (Exception e) {
			log(json, e);
			return null;
		}
	}

	private static Type listType(Type elementType) {
		return TypeToken.getParameterized(List.class, elementType).getType();
	}

	private static void log(String json, Throwable e) {
		QuickLogger l = logger;
		if (l != null) {
			l.onParseError(json, e);
		}
	}

	/** Receives the parse errors of GsonQuick. */
	public interface QuickLogger {
		void onParseError(String json, Throwable error);
	}
}
