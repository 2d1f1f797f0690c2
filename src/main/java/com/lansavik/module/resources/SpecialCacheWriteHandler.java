/*
 * Saves a successful envelope's data as JSON into the app-private file named "special", and
 * records the server's timestamp in the given file. The result is a Boolean: true only when the
 * JSON was written without an exception, and false when the file could not be opened or writing
 * threw. An unsuccessful envelope writes nothing and leaves the result as it was passed in.
 */
package com.lansavik.module.resources;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.apache.http.Header;

import com.lansavik.logging.Logger;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;

import z.hol.gq.GsonQuick;
import z.hol.io.xio.XOutputStream;
import z.hol.utils.file.FileUtilsEx;

class SpecialCacheWriteHandler extends ResponseHandler {
	final ThemeServiceImpl owner;
	/**
	 * Receives only the timestamp text; the JSON data itself goes to the "special" file.
	 */
	final File file;

	SpecialCacheWriteHandler(ThemeServiceImpl host, int type, ResultCallback callback,
			File f) {
		super(type, callback);
		owner = host;
		file = f;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers,
			String entity, HttpResponse2 result) {
		ApiResponse r = GsonQuick.toObject(entity, ApiResponse.class);

		if (ApiHelper.isSuccess(r)) {

			// Last-Modified is preferred. The Date header is used only when Last-Modified is
			// absent or empty.
			String lastM = ApiHelper
					.getHeaderValue(headers, "Last-Modified");
			if (TextUtils.isEmpty(lastM)) {
				lastM = ApiHelper.getHeaderValue(headers, "Date");
			}
			JsonElement json = r.getData();

			if (Logger.isEnabled()) {
				Logger.getDefaultLogger().debug("lastM:" + lastM);
			}
			Gson g = GsonQuick.getGson();

			// Cache the data in the private "special" file, then remember its modification time
			FileOutputStream fs = null;
			try {
				// Mode 0 is Context.MODE_PRIVATE, which replaces any earlier contents of the file.
				fs = owner.context.openFileOutput("special", 0);

			} catch (FileNotFoundException e) {

				e.printStackTrace();
			}

			// If opening failed, the result is false and the method returns early, so no timestamp
			// is recorded.
			if (fs == null) {
				result.setResult(false);
				return result;
			}
			XOutputStream os = new XOutputStream(fs);
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(os));
			JsonWriter jr = new JsonWriter(bw);
			// Gson writes the element through the JsonWriter chain. The finally block flushes and
			// closes the writers from outermost to innermost, whether or not writing threw.
			try {
				g.toJson(json, jr);
				result.setResult(true);
			} catch (Exception e) {
				e.printStackTrace();
				result.setResult(false);
			} finally {
				try {
					jr.flush();
					bw.flush();
					jr.close();
					bw.close();
					os.close();
					fs.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// The timestamp is saved even if serialization failed, as long as some header value
			// was found. A failure here is only printed and does not change the result.
			if (lastM != null) {
				try {
					FileUtilsEx.stringToFile(file.getAbsolutePath(), lastM);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return result;
	}

}
