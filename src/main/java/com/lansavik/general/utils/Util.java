/*
 * Static helpers for date text on a clock-style display, bitmap loading from assets and resources,
 * file copying, MD5 hex strings, URL escaping, file-name parsing, and locale and home-launcher
 * queries. getMonth and getDay pass their index to getChinese, and an index above 100 is both cut
 * to its last two digits as Chinese numerals and stacked one character per line by convertText.
 * getWeek uses the same above-100 rule for stacking its English day name. closeQuietly is the
 * shared cleanup for the asset loaders and every copyFile overload. The only shared mutable state
 * is the pinyin format, used solely inside the synchronized getFirstChar.
 */
package com.lansavik.general.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;

import lib.pinyin.convert.format.PinyinOutputFormat;
import lib.pinyin.convert.PinyinConverter;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Description: 常用的工具类
 */
public class Util {

	public static final String DOWNLOAD_BROADCAST_ACTION = "download_broadcast_action";

	/**
	 * Relative path built with the platform separator, so on Android it reads
	 * lockscreen/lock_bg_default.jpg.
	 */
	public static final String DEFAULT_LOCKSCREEN_PAPER = "lockscreen" + File.separator
			+ "lock_bg_default.jpg";

	/**
	 * 计算星期几
	 * 
	 * @param index
	 * @return
	 */
	public static String getWeek(int index, Context context) {
		String week = "";

		// Only the last two digits pick the day, so 3 and 103 both give Wednesday; anything
		// outside 0 to 6 leaves an empty string.
		switch (index % 100) {
		case 0:
			week = "Sunday";
			break;
		case 1:
			week = "Monday";
			break;
		case 2:
			week = "Tuesday";
			break;
		case 3:
			week = "Wednesday";
			break;
		case 4:
			week = "Thursday";
			break;
		case 5:
			week = "Friday";
			break;
		case 6:
			week = "Saturday";
			break;
		default:
			break;
		}

		// 固定按中文环境处理，index大于等于100时竖排显示
		String language = "zh-rCN";
		// With language fixed to a zh value, this reduces to index >= 100; for example 103 becomes
		// "\nW\ne\n..." with each letter on its own line.
		if (language != null && language.startsWith("zh") && index >= 100) {
			week = convertText(week);
		}

		return week;
	}

	/**
	 * 计算12小时时间制，12点为PM，0点和24点为AM
	 * 
	 * @param time
	 *            24小时制时间
	 * @return 时间和上下午标识
	 */
	public static String[] getPmTime(String time, String pm) {

		// Expects "H:mm" style input; a string with no colon throws
		// ArrayIndexOutOfBoundsException, and a non-numeric hour throws NumberFormatException,
		// since nothing here catches them.
		String hour = time.split(":")[0];
		String minute = time.split(":")[1];
		int intHour = Integer.valueOf(hour);
		String hourReturn = "";
		String are = "";
		// Only pm equal to "12" switches to 12-hour output; any other value, null included, takes
		// the 24-hour branch.
		if ("12".equals(pm)) {
			if (intHour % 12 == 0) {
				// Exact multiples of 12: hour 12 gives 12 PM, while 0 and 24 both give 12 AM.
				if (intHour / 12 == 1) {
					hourReturn = "12";
					are = "PM";
				} else if (intHour / 12 == 2 || intHour / 12 == 0) {
					hourReturn = "12";
					are = "AM";
				}
			} else {
				// Non-multiples are zero-padded, e.g. "13:05" gives 13 % 12 = 1, padded to "01",
				// and 13 / 12 = 1 marks PM, so the result is {"01:05", "PM"}; hours from 25 up
				// leave the marker empty.
				hourReturn = intHour % 12 < 10 ? ("0" + intHour % 12) : (""
						+ intHour % 12);

				if (intHour / 12 == 0) {
					are = "AM";
				} else if (intHour / 12 == 1) {
					are = "PM";
				}

			}
		} else {
			// The 24-hour path drops any leading zero, so "09:30" returns {"9:30", ""}.
			hourReturn = "" + (intHour % 24);
		}
		return new String[] { hourReturn + ":" + minute, are };
	}

	/**
	 * 计算月份
	 * 
	 * @param index
	 * @return
	 */
	public static String getMonth(int index, Context context) {
		String month = "";
		// 固定按中文环境处理
		String language = "zh-rCN";
		// Only last-two-digit values 1 to 12 produce text; 0, 13 and 100 return the empty string.
		if (index % 100 >= 1 && index % 100 <= 12) {
			if (language != null && language.startsWith("zh")) {
				// Because language is fixed to a zh value, this is the branch taken: 5 returns "5"
				// via getChinese, while 112 becomes "十二" and is then stacked as "\n十\n二\n".
				month = getChinese(index);
				if(index > 100) month = convertText(month);
			} else if ("ja".equals(language) || "ko".equals(language) || "vi".equals(language)) {
				switch (index % 100) {
				case 1:
					month = "" + String.valueOf(index % 100);
					break;
				case 2:
					month = "" + String.valueOf(index % 100);
					break;
				case 3:
					month = "" + String.valueOf(index % 100);
					break;
				case 4:
					month = "" + String.valueOf(index % 100);
					break;
				case 5:
					month = "" + String.valueOf(index % 100);
					break;
				case 6:
					month = "" + String.valueOf(index % 100);
					break;
				case 7:
					month = "" + String.valueOf(index % 100);
					break;
				case 8:
					month = "" + String.valueOf(index % 100);
					break;
				case 9:
					month = "" + String.valueOf(index % 100);
					break;
				case 10:
					month = "" + String.valueOf(index % 100);
					break;
				case 11:
					month = "" + String.valueOf(index % 100);
					break;
				case 12:
					month = "" + String.valueOf(index % 100);
					break;
				default:
					month = "" + String.valueOf(index % 100);
					break;
				}
				
			} else {
				switch (index % 100) {
				case 1:
					month = "January";
					break;
				case 2:
					month = "February";
					break;
				case 3:
					month = "March";
					break;
				case 4:
					month = "April";
					break;
				case 5:
					month = "May";
					break;
				case 6:
					month = "June";
					break;
				case 7:
					month = "July";
					break;
				case 8:
					month = "August";
					break;
				case 9:
					month = "September";
					break;
				case 10:
					month = "October";
					break;
				case 11:
					month = "November";
					break;
				case 12:
					month = "December";
					break;
				default:
					month = "" + String.valueOf(index % 100);
					break;
				}
			}
		}

		return month;
	}

	/**
	 * 计算日期的显示
	 * 
	 * @param index
	 * @return
	 */
	public static String getDay(int index, Context context) {
		String day = "";
		// 固定按中文环境处理
		String language = "zh-rCN";
		// Days accept last-two-digit values 1 to 31 and, like getMonth, stay as digits up to 100
		// and turn into stacked Chinese numerals above it.
		if (index % 100 >= 1 && index % 100 <= 31) {
			if (language != null && language.startsWith("zh")) {
				day = getChinese(index);
				if(index > 100) day = convertText(day);
			} else {
				day = " " + String.valueOf(index % 100);
			}
		}
		return day;
	}

	/**
	 * 
	 * 计算日期的中文显示
	 * 
	 * @param index
	 * @return
	 */
	public static String getChinese(int index) {
		String mChinese = "";
		// Values 1 to 100 come back as plain digits; only values above 100 are converted, using
		// their last two digits.
		if (index > 0 && index <= 100) {
			mChinese = String.valueOf(index); // 在1-100的阿拉伯数字按原样显示
			return mChinese;
		} else if (index > 100) { // 大于100按照末端二位显示
			index = index % 100;
		}

		// Worked example: 123 becomes 23, decade 2 and unit 3.
		int decade = index / 10;
		int unit = index % 10;

		/*
		 * 计算整十的作为关口，如20,30....90,必需放置在10与个位之前,11~99的数字的显示先计算十位,再计算个位
		 */
		if (decade == 1) {
			mChinese = mChinese + "十";
		} else if (decade == 0) {
			// do nothing
		} else {

			// Adding 100 makes the recursive call convert the tens digit instead of returning it
			// as digits, so decade 2 becomes getChinese(102) = "二", giving "二十" and then "二十三"
			// after the unit.
			decade = decade + 100;
			mChinese = getChinese(decade) + "十";

		}

		// A zero or negative input reaches here with decade 0 and a unit of 0 or below, so it
		// returns the empty string; 200 likewise reduces to 0 and gives "".
		switch (unit) {
		case 0:
			// 10,20,30....90
			mChinese = "" + mChinese;
			break;
		case 1:
			// 11,21,31,41,51.....
			mChinese = mChinese + "一";
			break;
		case 2:
			// 12,22,32,42.....
			mChinese = mChinese + "二";
			break;
		case 3:
			// 13,23,33....
			mChinese = mChinese + "三";
			break;
		case 4:
			mChinese = mChinese + "四";
			break;
		case 5:
			mChinese = mChinese + "五";
			break;
		case 6:
			mChinese = mChinese + "六";
			break;
		case 7:
			mChinese = mChinese + "七";
			break;
		case 8:
			mChinese = mChinese + "八";
			break;
		case 9:
			mChinese = mChinese + "九";
			break;
		default:
			break;
		}
		return mChinese;
	}

	/**
	 * Puts each char on its own line with a leading newline, e.g. "五" becomes "\n五\n"; empty text
	 * yields "\n".
	 */
	private static String convertText(String text){
		String s = "\n";
		for(int i = 0; i < text.length(); i++){
			s += text.substring(i, i+1) + "\n";
		}

		return s;
	}

	/**
	 * Swallows every close failure, so it can also run on a stream that was already closed, as the
	 * copyFile overloads do in their finally blocks.
	 */
	public static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 从asset 中加载图片
	 *
	 * @param context
	 * @param assetName
	 * @return
	 */
	public static Bitmap createFromAsset(Context context, String assetName) {
		Bitmap bitmap = null;
		// An empty or null name, a missing asset, or undecodable data all end in a null return.
		if (!TextUtils.isEmpty(assetName)) {
			InputStream is = null;
			try {
				is = context.getAssets().open(assetName);
				bitmap = BitmapFactory.decodeStream(is);
			} catch (Exception e) {

			} finally {
				closeQuietly(is);
			}
		}
		return bitmap;
	}

	/**
	 * Shared by all callers of getFirstChar; the synchronized modifier there serialises its use.
	 */
	private static PinyinOutputFormat format = new PinyinOutputFormat();

	public synchronized static char getFirstChar(CharSequence chr) {
		char ret = '#';
		if (!TextUtils.isEmpty(chr)) {
			try {
				int index = 0;
				char firstChar = chr.charAt(index);
				// Skips leading non-breaking spaces; if every char is one, charAt runs past the
				// end, the exception is caught and '#' is returned.
				while (firstChar == '\u00A0' && index < chr.length()) {
					index++;
					firstChar = chr.charAt(index);
				}
				// ASCII letters are uppercased directly, e.g. "apple" gives 'A'; other chars use
				// the first letter of their first pinyin reading, and '#' stays when the converter
				// returns no reading.
				if ((firstChar >= 'A' && firstChar <= 'Z')
						|| (firstChar >= 'a' && firstChar <= 'z'))
					ret = Character.toUpperCase(firstChar);
				else {
					String pinyin[] = PinyinConverter.toPinyinArray(firstChar, format);
					if (pinyin != null && pinyin.length > 0)
						ret = pinyin[0].toUpperCase().charAt(0);
				}
			} catch (Exception e) {
			}
		}
		return ret;
	}

	/**
	 * 从asset 中加载图片
	 *
	 * @param context
	 * @param assetName
	 * @return
	 */
	public static BitmapDrawable createFromAsset(Context context,
			String assetName, Resources res) {
		BitmapDrawable drawable = null;
		if (!TextUtils.isEmpty(assetName)) {
			InputStream is = null;
			try {
				is = context.getAssets().open(assetName);
				// Out-of-memory is caught and logged here, so a very large image yields a null
				// drawable rather than a crash.
				drawable = new BitmapDrawable(res, is);
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} catch (Exception e) {
			} finally {
				closeQuietly(is);
			}
		}
		return drawable;
	}

	/**
	 * 根据id获取bitmap
	 *
	 * @param id
	 * @return
	 */
	public static Bitmap createFromDrawable(Context context, int id) {
		Bitmap bitmap = null;
		try {
			// Resource id 0 is treated as no image and returns null without touching resources.
			if (id != 0) {
				bitmap = BitmapFactory
						.decodeResource(context.getResources(), id);
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	public static String getTime() {
		// A new formatter per call means no formatter state is shared between threads; it uses the
		// default locale and time zone, giving 14 digits such as yyyyMMddHHmmss.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		return format.format(new Date());
	}

	public static String getFormatTime() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return format.format(new Date());
	}

	/**
	 * 拷贝文件
	 * 
	 * @param fromPath
	 * @param toPath
	 */
	public static boolean copyFile(String fromPath, String toPath) {
		boolean result = false;
		// Null or empty paths, or a source that is missing, not a plain file or unreadable, return
		// false without touching the target.
		if (null == fromPath || fromPath.length() == 0 || null == toPath
				|| toPath.length() == 0) {
			return result;
		}

		File f1 = new File(fromPath);
		File f2 = new File(toPath);
		if (!f1.exists() || !f1.isFile() || !f1.canRead()) return result;

		// Any existing target is removed first; the output stream would truncate it anyway if
		// deletion fails.
		if (f2.exists())
			f2.delete();

		FileInputStream fi = null;
		FileOutputStream fo = null;
		try {
			fi = new FileInputStream(f1);
			fo = new FileOutputStream(f2);

			int len;
			// Copies through a 1 KB buffer; true is returned only after the whole source has been
			// written and both streams closed.
			byte[] buf = new byte[1024];
			while ((len = fi.read(buf)) > 0) {
				fo.write(buf, 0, len);
			}
			fo.flush();
			fi.close();
			fo.close();
		} catch (Exception e) {
			e.printStackTrace();
			return result;
		} finally {
			closeQuietly(fi);
			closeQuietly(fo);
		}
		result = true;
		return result;
	}

	/**
	 * 拷贝文件
	 * 
	 * @param fromFile
	 * @param toFile
	 * @return
	 */
	public static boolean copyFile(File fromFile, File toFile) {
		boolean result = false;

		File f1 = fromFile;
		File f2 = toFile;
		// Both File arguments must be non-null; a null one throws NullPointerException before any
		// checks.
		if (!f1.exists() || !f1.isFile() || !f1.canRead()) return result;

		if (f2.exists())
			f2.delete();

		FileInputStream fi = null;
		FileOutputStream fo = null;
		try {
			fi = new FileInputStream(f1);
			fo = new FileOutputStream(f2);

			int len;
			byte[] buf = new byte[1024];
			while ((len = fi.read(buf)) > 0) {
				fo.write(buf, 0, len);
			}
			fo.flush();
			fi.close();
			fo.close();
		} catch (Exception e) {
			e.printStackTrace();
			return result;
		} finally {
			closeQuietly(fi);
			closeQuietly(fo);
		}
		result = true;
		return result;
	}

	/**
	 * 拷贝文件
	 * 
	 * @param fromPath
	 * @param toFile
	 * @return
	 */
	public static boolean copyFile(String fromPath, File toFile) {
		boolean result = false;
		if (null == fromPath || fromPath.length() == 0) {
			return result;
		}

		File f1 = new File(fromPath);
		File f2 = toFile;
		if (!f1.exists() || !f1.isFile() || !f1.canRead()) return result;

		if (f2.exists())
			f2.delete();

		FileInputStream fi = null;
		FileOutputStream fo = null;
		try {
			fi = new FileInputStream(f1);
			fo = new FileOutputStream(f2);

			int len;
			byte[] buf = new byte[1024];
			while ((len = fi.read(buf)) > 0) {
				fo.write(buf, 0, len);
			}
			fo.flush();
			fi.close();
			fo.close();
		} catch (Exception e) {
			e.printStackTrace();
			return result;
		} finally {
			closeQuietly(fi);
			closeQuietly(fo);
		}
		result = true;
		return result;
	}

	/**
	 * 拷贝文件
	 * 
	 * @param in
	 * @param toFile
	 * @return
	 */
	public static boolean copyFile(InputStream in, File toFile) {
		// The stream belongs to this method once passed in: it is closed on success and on failure
		// alike.
		boolean result = false;
		if (null == in) {
			return result;
		}

		// toFile must be non-null; a failed write leaves a partial file and returns false.
		File f2 = toFile;

		if(f2.exists()){
			f2.delete();
		}

		FileOutputStream fo = null;
		try {
			fo = new FileOutputStream(f2);

			int len;
			byte[] buf = new byte[1024];
			while((len = in.read(buf)) > 0){
				fo.write(buf, 0, len);
			}
			fo.flush();

			in.close();

			fo.close();

			result = true;
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeQuietly(in);
			closeQuietly(fo);
		}

		return result;
	}

	/**
	 * 计算输入字符串的md5，mode为1时返回16位，否则返回32位
	 * 
	 * @param inStr
	 * @return
	 */
	public static String getMd5Hex(String inStr, int mode) {

		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, and a null inStr throws
			// NullPointerException.
			md5.update(inStr.getBytes());
			byte[] b = md5.digest();
			int i;
			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < b.length; offset++) {
				i = b[offset];
				// Java bytes are signed, so -1 becomes 255 and prints as "ff"; values under 16 get
				// a leading zero, so 10 prints "0a", keeping 2 chars per byte and 32 in all.
				if (i < 0)
					i += 256;
				if (i < 16)
					buf.append("0");
				buf.append(Integer.toHexString(i));
			}
			String hex = buf.toString();
			// 取中间16位
			switch (mode) {
			case 1:
				// Mode 1 keeps chars 8 to 23, the middle 16 of the 32-char hex; null is returned
				// only when MD5 is unavailable.
				hex = hex.substring(8, 24);
				break;
			default:
				break;
			}
			return hex;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 检测当前launcher是否是默认。
	 * 
	 * @param context
	 * @return
	 */
	public static boolean checkLauncherIsDefault(Context context) {
		final PackageManager packageManager = context.getPackageManager();
		ArrayList<ComponentName> activities = new ArrayList<ComponentName>();
		ArrayList<IntentFilter> filters = new ArrayList<IntentFilter>();
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_HOME);
		filters.add(filter);
		// Fills activities with this package's components registered as preferred handlers of the
		// home intent; any match means the user chose this package as the default home.
		packageManager.getPreferredActivities(filters, activities,
				context.getPackageName());
		if (activities.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 对URL串进行转译
	 * 
	 * @param String
	 *            url
	 * @return String
	 */
	public static String encodeUrl(String url) {
		if (url == null) {
			url = "";
		} else {
			try {
				// Decoding first keeps already-escaped input from being escaped twice, e.g.
				// "a%20b" decodes to "a b" and encodes to "a+b"; a malformed escape such as "%zz"
				// is returned raw by decodeUrl and then encoded to "%25zz".
				url = URLEncoder.encode(Util.decodeUrl(url));
			} catch (IllegalArgumentException e) {
				return url;
			}
		}
		return url;
	}

	/**
	 * 对URL串进行解码
	 * 
	 * @param String
	 *            url
	 * @return String
	 */
	public static String decodeUrl(String url) {
		if (url == null) {
			url = "";
		} else {
			try {
				// The single-argument decoder uses the platform default encoding and throws
				// IllegalArgumentException on bad escapes, in which case the input is returned
				// unchanged.
				url = URLDecoder.decode(url);
			} catch (IllegalArgumentException e) {
				return url;
			}
		}
		return url;
	}

	/**
	 * 转换系统属性
	 * 
	 * @param state
	 * @return
	 */
	public static int trans2System(int state) {
		// Maps 0 to -1 and 2 to 0; every other value, 1 included, becomes 1.
		switch (state) {
		case 0:
			state = -1;
			break;
		case 2:
			state = 0;
			break;
		default:
			state = 1;
			break;
		}
		return state;
	}

	public static String getFileName(String url, String filename) {
		String name = "Unknown";
		// A non-empty filename always wins; otherwise the text after the last slash is used, so
		// "dir/b.apk" gives "b.apk".
		if (TextUtils.isEmpty(filename)) {
			if (TextUtils.isEmpty(url)) {
				return name;
			}
			int index = url.lastIndexOf("/");
			// No slash, or a slash as the last char, yields "Unknown".
			if (index == -1 || index >= url.length() - 1) {
				return name;
			}
			try {
				name = url.substring(index + 1);
			} catch (IndexOutOfBoundsException e) {
			}
		} else {
			name = filename;
		}
		return name;
	}

	public static String getFileExt(String url) {
		String ext = "";
		if (TextUtils.isEmpty(url)) {
			return ext;
		}
		// Looks for the last dot anywhere in the string, so "dir.v2/file" returns "v2/file"; no
		// dot or a trailing dot gives "".
		int index = url.lastIndexOf(".");
		if (index == -1 || index >= url.length() - 1) {
			return ext;
		}
		try {
			ext = url.substring(index + 1);
		} catch (IndexOutOfBoundsException e) {
			return ext;
		}
		return ext;
	}

	public static void openApkFile(Context context, String path) {
		// Only non-empty paths ending in ".apk" are opened; anything else returns silently.
		if (TextUtils.isEmpty(path) || !path.endsWith(".apk")) {
			return;
		}
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("file://" + path),
					"application/vnd.android.package-archive");
			// A missing installer activity is ignored; other runtime exceptions from startActivity
			// are not caught.
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}

	}

	public static String getLanguageAndCountry() {
		String lang = "zh";
		String country = "CN";
		try {
			Locale locale = Locale.getDefault();
			lang = locale.getLanguage();
			country = locale.getCountry();
			// If either part is empty, both fall back, so a locale with language "en" and no
			// country returns "zh-CN"; a full locale returns e.g. "en-US".
			if (TextUtils.isEmpty(lang) || TextUtils.isEmpty(country)) {
				lang = "zh";
				country = "CN";
			}
		} catch (Exception e) {
			lang = "zh";
			country = "CN";
		}
		return lang + "-" + country;
	}
}
