package z.hol.utils.android;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The phone's identity for server requests: the Android id, or else a random id kept in the
 * app's preferences.
 */
public class PhoneState {

	private static PhoneState instance;
	private final String phoneId;

	private PhoneState(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (TextUtils.isEmpty(id)) {
			android.content.SharedPreferences sp = context.getSharedPreferences("phone_state", Context.MODE_PRIVATE);
			id = sp.getString("phone_id", null);
			if (id == null) {
				id = UUID.randomUUID().toString().replace("-", "");
				sp.edit().putString("phone_id", id).apply();
			}
		}
		phoneId = id;
	}

	public static synchronized PhoneState get(Context context) {
		if (instance == null) {
			instance = new PhoneState(context.getApplicationContext());
		}
		return instance;
	}

	public String getPhoneId() {
		return phoneId;
	}
}
