/*
 * Applies and persists a display language chosen by name. The name is saved under
 * "language.setting" through PreferenceHelper; setLanguage changes the Resources configuration and
 * stores the name, applySavedLanguage reapplies the stored name, and toLocale maps each name to a
 * Locale.
 */
package com.lansavik.module.configure.settings;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.lansavik.module.lock.util.PreferenceHelper;

import java.util.Locale;

public class LanguageHelper {
	

	public void applySavedLanguage(Context c){
		Resources resources = c.getResources();
		Configuration configuration = resources.getConfiguration();
		DisplayMetrics dm = resources.getDisplayMetrics();
		String language = (String)PreferenceHelper.getPreference(c, "language.setting", "");
		// An empty saved value means none was chosen, so the current configuration is left as it
		// is.
		if(!TextUtils.isEmpty(language)){
			configuration.locale = toLocale(language);
			resources.updateConfiguration(configuration, dm);
		}
	}
	
	public void setLanguage(Context context,String language){
		if (TextUtils.isEmpty(language)) {
			return;
		}
		Resources resources = context.getResources();
		Configuration configuration = resources.getConfiguration();
		DisplayMetrics dm = resources.getDisplayMetrics();
		// Choosing the name already saved does nothing, not even reapplying the configuration.
		if(language.equals(getLanguage(context))){
			return;
		}
		// The auto_language choice uses the default locale, and that name itself is saved, so
		// applySavedLanguage later passes it to toLocale, which also falls back to the default.
		if(language.equals("auto_language")){
			configuration.locale = Locale.getDefault();
		}else{
			configuration.locale = toLocale(language);
		}
		// The Configuration returned by getResources is changed in place, then pushed back with
		// updateConfiguration.
		resources.updateConfiguration(configuration, dm);
		PreferenceHelper.putPreference(context, "language.setting", language);
	}
	
	public String getLanguage(Context c){
		return (String)PreferenceHelper.getPreference(c, "language.setting", "");
	}
	
	public Locale toLocale(String language){
		// Any name without a case, including auto_language or a differently spelled variant, falls
		// back to Locale.getDefault(); a null name throws NullPointerException from the String
		// switch.
		Locale result = Locale.getDefault();
		switch (language) {
		// 中文（简体）
		case "中文（简体）":
			result = Locale.SIMPLIFIED_CHINESE;
			break;
		// 中文（繁体）
		case "中文（繁体）":
			// Traditional Chinese maps to Locale.TAIWAN, that is zh_TW.
			result = Locale.TAIWAN;
			break;
		case "English":
			result = Locale.ENGLISH;
			break;
		case "Deutsch":
			result = Locale.GERMAN;
			break;
		case "日本語":
			result = Locale.JAPANESE;
			break;
		case "한국의":
			result = Locale.KOREAN;
			break;
		case "Italiano":
			result = Locale.ITALIAN;
			break;
		case "Français":
			result = Locale.FRENCH;
			break;
		case "Türkçe":
			// Languages without a Locale constant are built from their two-letter ISO 639 code
			// alone, so no country is set.
			result = new Locale("tr");
			break;
		case "Nederlands":
			result = new Locale("nl");
			break;
		case "Suomi":
			result = new Locale("fi");
			break;
		case "Polski":
			result = new Locale("pl");
			break;
		case "ภาษาไทย":
			result = new Locale("th");
			break;
		case "български":
			result = new Locale("bg");
			break;
		case "Српски":
			result = new Locale("sr");
			break;
		case "Bahasa Indonesia":
			// Java's Locale uses the older codes in for Indonesian and iw for Hebrew.
			result = new Locale("in");
			break;
		case "Español":
			result = new Locale("es");
			break;
		case "Português":
			result = new Locale("pt");
			break;
		case "हिंदी":
			result = new Locale("hi");
			break;
		case "Tiếng Việt":
			result = new Locale("vi");
			break;
		case "Svenska":
			result = new Locale("sv");
			break;
		case "Dansk":
			result = new Locale("da");
			break;
		case "Čeština":
			result = new Locale("cs");
			break;
		case "Русский":
			result = new Locale("ru");
			break;
		case "العربية":
			result = new Locale("ar");
			break;
		case "Català":
			result = new Locale("ca");
			break;
		case "Lietuvos":
			result = new Locale("lt");
			break;
		case "Latviešu":
			result = new Locale("lv");
			break;
		case "Hrvatski":
			result = new Locale("hr");
			break;
		case "Magyar":
			result = new Locale("hu");
			break;
		case "Malti":
			result = new Locale("mt");
			break;
		case "Norsk Bokmål":
			result = new Locale("nb");
			break;
		case "Român":
			result = new Locale("ro");
			break;
		case "Slovenščina":
			result = new Locale("sl");
			break;
		case "Slovenský":
			result = new Locale("sk");
			break;
		case "Tagalog":
			result = new Locale("tl");
			break;
		case "Український":
			result = new Locale("uk");
			break;
		case "ελληνικά":
			result = new Locale("el");
			break;
		case "עברית":
			result = new Locale("iw");
			break;
		case "Eesti":
			result = new Locale("et");
			break;
		}
		return result;
	}
}
