/*
 * Serves as the single shared gateway to the theme web service and as the holder of the other API
 * clients. Construction sets a User-Agent carrying product, channel, version, device id, device
 * model and SDK level, then creates each API client and injects annotated module fields. Almost
 * every request method builds RequestParams, may set a token header on the shared HttpLine, and
 * hands the request to HttpLine with a handler that delivers the parsed reply to the RequestLine
 * callback. The method's own return value is just null or false. uploadFile differs: it executes a
 * multipart POST directly on the calling thread and drives its handler by hand.
 */
package com.lansavik.module.resources;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.ChannelUtils;
import com.lansavik.general.base.http.line.HttpLine;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.config.upload.ProgressFileBody;
import com.lansavik.general.config.upload.ProgressListener;
import com.lansavik.modules.api.AppApi;
import com.lansavik.modules.api.CategoryApi;
import com.lansavik.modules.api.ContentApi;
import com.lansavik.modules.api.FileApi;
import com.lansavik.modules.api.LauncherApi;
import com.lansavik.modules.api.MediaApi;
import com.lansavik.modules.api.ResourceApi;
import com.lansavik.modules.api.ShortcutApi;
import com.lansavik.modules.api.UpdateApi;
import com.lansavik.modules.api.UserApi;
import com.lansavik.modules.wp8.ProductConfig;
import com.lansavik.modules.wp8.util.PageResult;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.modules.theme.model.ThemeComment;
import com.lansavik.modules.theme.model.ThemeCounts;
import com.lansavik.modules.theme.model.ThemeDetail;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.shua.helper.device.DeviceIds;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import z.hol.utils.android.PkgUtils;
import z.hol.utils.file.FileUtilsEx;

public class ThemeServiceImpl implements FileApi {
	/**
	 * The one shared instance, created lazily by getInstance.
	 */
	private static ThemeServiceImpl instance;

	/**
	 * The first call builds the instance from the application context. Later calls ignore their
	 * argument and return that same object.
	 */
	public static ThemeServiceImpl getInstance(Context context) {
		if (instance == null) {
			instance = new ThemeServiceImpl(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Always an application context. It is used for package info, the files directory, device ids
	 * and the API clients.
	 */
	Context context;

	private ThemeServiceImpl(Context context) {
		this.context = context.getApplicationContext();
		// Device info is read first, so versionCode, channelId and sdkVersion are set and the
		// User-Agent is in place before any client is built or request sent.
		reportDeviceInfo();
		initServices();
		// Injection runs last and fills the @Inject-annotated userCenter field.
		ModuleOperator.injectFields(this);
	}

	private void initServices() {
		// The only place these interface fields are assigned. The getters below return these same
		// objects for the life of the singleton.
		appApi = new UserCenterApi(context);
		mediaApi = new PictureApi();
		userApi = new WallpaperApi();
		categoryApi = new WebDirectoryApi(context);
		launcherApi = new IconApi(context);
		shortcutApi = new WeatherApi(context);
		contentApi = new com.lansavik.module.resources.AppApi(context);
		resourceApi = new RingApi();
		updateApi = new UpdateApiImpl(context);
	}

	private void reportDeviceInfo() {
		String productId = ProductConfig.productId;
		// Stored in fields as well as reported. channelId is sent again later by hasFileAccess.
		versionCode = PkgUtils.getVersionCode(context);
		channelId = ChannelUtils.getChannelId(context);
		sdkVersion = Build.VERSION.SDK_INT;
		String ci = String.valueOf(channelId);
		String vc = String.valueOf(versionCode);
		String usi = DeviceIds.getUniqueId(context);
		String adi = Build.DEVICE;
		String avi = String.valueOf(sdkVersion);
		// Holds six pairs: PC, CI, VC, UI, AD and AV. Numeric values are sent as decimal text.
		List<NameValuePair> params =  new ArrayList<NameValuePair>(8);
		params.add(new BasicNameValuePair("PC", productId));
		params.add(new BasicNameValuePair("CI", ci));
		params.add(new BasicNameValuePair("VC", vc));
		params.add(new BasicNameValuePair("UI", usi));
		params.add(new BasicNameValuePair("AD", adi));
		params.add(new BasicNameValuePair("AV", avi));
		// Produces a form-encoded string such as PC=x&CI=3&VC=120…, with special characters
		// escaped as UTF-8. It is appended to the User-Agent of the shared HttpLine.
		String value = URLEncodedUtils.format(params, "UTF-8");
		HttpLine.getInstance().setUserAgent("Apache-HttpClient Line;" + value);
	}

	private static String token = null;

	/**
	 * Every request builds a new RequestParams object here.
	 */
	public static RequestParams newRequestParams() {
		return new RequestParams();
	}

	/**
	 * Set by reportDeviceInfo during construction and 0 before that. sdkVersion mirrors
	 * Build.VERSION.SDK_INT.
	 */
	private int versionCode = 0;
	private int channelId = 0;
	private int sdkVersion;

	public AppApi getAppApi() {
		return appApi;
	}

	public MediaApi getMediaApi() {
		return mediaApi;
	}

	public UserApi getUserApi() {
		return userApi;
	}

	public CategoryApi getCategoryApi() {
		return categoryApi;
	}

	public LauncherApi getLauncherApi() {
		return launcherApi;
	}

	public ContentApi getContentApi() {
		return contentApi;
	}

	public ShortcutApi getShortcutApi() {
		return shortcutApi;
	}

	public ResourceApi getResourceApi() {
		return resourceApi;
	}

	public UpdateApi getUpdateApi() {
		return updateApi;
	}

	@Override
	public List<GoodsCategory> listFiles(RequestLine callback) {
		// The category list is parsed by ThemeClassListHandler and reaches the caller only through
		// callback. The method returns null straight away.
		HttpLine.get("http://api.themes.example/theme/classlist", null, new ThemeClassListHandler(this, 2, callback));
		return null;
	}

	@Override
	public String getFileHash(long id, RequestLine callback) {
		RequestParams requestParams = newRequestParams();
		requestParams.b("id", String.valueOf(id));
		// DelayedStringHandler receives the reply. The id is sent as decimal text.
		HttpLine.get("http://api.themes.example/theme/down", requestParams, new DelayedStringHandler(this, 8, callback));
		return null;
	}

	@Override
	public PageResult<ThemeItem> getFileList(long cid,
			String order, int offset, int size, RequestLine callback) {
		RequestParams requestParams = newRequestParams();
		requestParams.b("cid", String.valueOf(cid));
		requestParams.b("order", order);
		// Page size is fixed at 12 whatever size is. offset is sent as the page number.
		requestParams.b("pagesize", "12");
		requestParams.b("pageno", String.valueOf(offset));
		requestParams.b("ischarge", String.valueOf(size));
		Logger.getRequestLogger().debug("order=" + order);
		HttpLine.get("http://api.themes.example/theme/list", requestParams, new EntityListResponseHandler(this, 3, callback));
		return null;
	}

	@Override
	public ThemeDetail getFileInfo(long filePid, String fileKey, RequestLine callback) {
		RequestParams requestParams = newRequestParams();
		requestParams.b("id", String.valueOf(filePid));
		requestParams.b("key", fileKey);
		Logger.getRequestLogger().debug("params = " + requestParams.toString());
		// ObjectParseHandler handles the reply. The detail itself arrives through callback, not
		// the null return value.
		HttpLine.get("http://api.themes.example/theme/detail", requestParams, new ObjectParseHandler(this, 5, callback));
		return null;
	}

	@Override
	public boolean isFileCached(String token, long id, String pay,
			RequestLine callback) {
		// The token goes on the shared HttpLine instance as a header, not into this request's
		// parameters.
		HttpLine.getInstance().addHeader("token", token);
		RequestParams requestParams = newRequestParams();
		requestParams.b("id", String.valueOf(id));
		// The type parameter is sent only when pay is non-null. Otherwise the server sees only the
		// id.
		if (pay != null) {
			requestParams.b("type", pay);
		}
		HttpLine.post("http://api.themes.example/trans/checkbought", requestParams, new BooleanResultHandler(this, 6, callback));
		// The returned false carries no answer. The purchase check result arrives through
		// callback.
		return false;
	}

	@Override
	public String getFileToken(long pid, String key, RequestLine callback) {
		RequestParams requestParams = newRequestParams();
		requestParams.b("id", String.valueOf(pid));
		requestParams.b("key", key);
		HttpLine.get("http://api.themes.example/theme/notice", requestParams, new RawValueHandler(this, 13, callback));
		return null;
	}

	@Override
	public PageResult<ThemeComment> getFilePage(long pid,
			int pageno, RequestLine callback) {
		RequestParams requestParams = newRequestParams();
		requestParams.b("id", String.valueOf(pid));
		// Comments come 12 per page. pageno is passed through unchanged, with no lower bound
		// applied as in getFileName.
		requestParams.b("pagesize", "12");
		requestParams.b("pageno", String.valueOf(pageno));
		HttpLine.get("http://api.themes.example/theme/commentlist", requestParams, new ItemListHandler(this, 11, callback));
		return null;
	}

	@Override
	public int[] getFileSizes(long filePid, String key, RequestLine callback) {
		RequestParams requestParams = newRequestParams();
		requestParams.b("id", String.valueOf(filePid));
		requestParams.b("key", key);
		HttpLine.get("http://api.themes.example/theme/ratesummary", requestParams, new IntArrayHandler(this, 10, callback));
		return null;
	}


	@Override
	public String getFileLink(String token, long pid, String content,
			int rate, String brand, RequestLine callback) {
		HttpLine.getInstance().addHeader("token", token);
		RequestParams requestParams = newRequestParams();
		requestParams.b("id", String.valueOf(pid));
		requestParams.b("brand", brand);
		// rate is sent as decimal text, for example 4 becomes "4". brand and content are sent as
		// given.
		requestParams.b("rate", String.valueOf(rate));
		requestParams.b("content", content);
		HttpLine.post("http://api.themes.example/theme/postcomment", requestParams, new LocalIntHandler(this, 12, callback));
		return null;
	}

	@Override
	public void uploadFile(String token, String key, String name, File file,
			ProgressListener progressListener, RequestLine callback) {
		// The token is set on the shared HttpLine here and also added to the HttpPost below,
		// because this request bypasses HttpLine's own get and post.
		HttpLine.getInstance().addHeader("token", token);
		LineResponseHandler responseHandler = new ThemeDetailHandler(this, 14, callback);
		MultipartEntity multipartEntity = new MultipartEntity();
		try {
			// key is encoded as UTF-8 and sent under themeName. name uses StringBody's default
			// charset and goes under themeKey.
			StringBody stringBody = new StringBody(key, Charset.forName("UTF-8"));
			StringBody stringPid = new StringBody(name);
			multipartEntity.addPart("themeName", stringBody);
			multipartEntity.addPart("themeKey", stringPid);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ProgressFileBody fileBody = new ProgressFileBody(file);
		// The listener is attached to the file part so upload progress reaches the caller.
		fileBody.setListener(progressListener);
		multipartEntity.addPart("themeFile", fileBody);
		
		// The upload runs synchronously on the calling thread
		HttpClient httpClient = HttpLine.getInstance().getHttpClient();
		HttpPost httpPost = new HttpPost("http://api.themes.example/theme/sharetheme");
		httpPost.setEntity(multipartEntity);
		httpPost.addHeader(new BasicHeader("token", token));
		// Start is signalled before execute, so the callback sees a start even when the request
		// then fails.
		responseHandler.notifyStart();
		HttpResponse response = null;
		try {
			response = httpClient.execute(httpPost);
		} catch (IOException e) {
			e.printStackTrace();
			// An I/O error is delivered as status 0 with no headers or body. notifyFinish is
			// called here because the early return skips the one at the end.
			responseHandler.deliverFailure(0, (Header[]) null, (byte[]) null, e);
			responseHandler.notifyFinish();
			return;
		}
		if (response == null) {
			// A null response is delivered as a status 0 failure with neither body nor throwable.
			responseHandler.deliverFailure(0, (Header[]) null, (byte[]) null, (Throwable) null);
		} else {
			int statusCode = response.getStatusLine().getStatusCode();
			HttpEntity entity = response.getEntity();
			// Only 200 counts as success. Any other status, including other 2xx codes, goes to
			// deliverFailure with its body, so a 500 passes its error text along.
			if (statusCode == 200) {
				try {
					responseHandler.deliverSuccess(statusCode, response.getAllHeaders(), EntityUtils.toByteArray(entity));
				} catch (IOException e) {
					e.printStackTrace();
					// If the body cannot be read, the same status is reported as a failure
					// carrying the IOException and no body.
					responseHandler.deliverFailure(statusCode, response.getAllHeaders(), (byte[]) null, e);
				} 
			} else {
				try {
					responseHandler.deliverFailure(statusCode, response.getAllHeaders(), EntityUtils.toByteArray(entity), null);
				} catch (IOException e) {
					e.printStackTrace();
					responseHandler.deliverFailure(statusCode, response.getAllHeaders(), (byte[]) null, e);
				} 
			}
			try {
				// The entity is consumed after delivery, which lets the shared HttpClient release
				// the connection. A failure here is only printed.
				response.getEntity().consumeContent();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			responseHandler.notifyFinish();
		}
		
	}

	@Override
	public void clearFiles(String token, RequestLine callback) {
		HttpLine.getInstance().addHeader("token", token);
		RequestParams requestParams = newRequestParams();
		Logger.getRequestLogger().debug("RequestParams=" + requestParams.toString());
		// This is the same favourites request as getFileItems but without paging.
		// ThemeCountHandler reduces it to the number of entries. The method returns nothing; the
		// count arrives through callback.
		HttpLine.get("http://api.themes.example/userinfo/favouriteList", requestParams, new ThemeCountHandler(this, 21, callback));
	}

	@Override
	public PageResult<ThemeItem> getFileItems(String token, int offset, int size, RequestLine callback) {
		HttpLine.getInstance().addHeader("token", token);
		RequestParams requestParams = newRequestParams();
		// offset is sent as the page number and size as the page size, with no clamping.
		requestParams.b("pageno", String.valueOf(offset));
		requestParams.b("pagesize", String.valueOf(size));
		Logger.getRequestLogger().debug("RequestParams=" + requestParams.toString());
		HttpLine.get("http://api.themes.example/userinfo/favouriteList", requestParams, new ThemeListResultHandler(this, 21, callback));
		return null;
	}

	@Override
	public void deleteFile(String token, long id, RequestLine callback) {
		HttpLine.getInstance().addHeader("token", token);
		RequestParams requestParams = newRequestParams();
		requestParams.b("id", String.valueOf(id));
		// EntityParseHandler handles the reply. The method returns nothing, so the outcome arrives
		// only through callback.
		HttpLine.post("http://api.themes.example/userinfo/addfavourite", requestParams, new EntityParseHandler(this, 22, callback));
	}

	@Override
	public void removeFile(String token, long id, RequestLine callback) {
		HttpLine.getInstance().addHeader("token", token);
		RequestParams requestParams = newRequestParams();
		requestParams.b("id", String.valueOf(id));
		HttpLine.post("http://api.themes.example/userinfo/removefavourite", requestParams, new CodeParseHandler(this, 23, callback));
	}

	@Override
	public ThemeCounts getFileMeta(String token, long id, String pay, RequestLine callback) {
		HttpLine.getInstance().addHeader("token", token);
		RequestParams requestParams = newRequestParams();
		requestParams.b("id", String.valueOf(id));
		// As in isFileCached, type is sent only for a non-null pay.
		if (pay != null) {
			requestParams.b("type", pay);
		}
		HttpLine.post("http://api.themes.example/trans/buy", requestParams, new SessionParseHandler(this, 7, callback));
		return null;
	}

	@Override
	public PageResult<ThemeItem> getFileBatch(String keyword, String order,
			int pageno, int pagesize, RequestLine callback) {
		RequestParams requestParams = newRequestParams();
		requestParams.b("keyword", keyword);
		requestParams.b("order", order);
		requestParams.b("pageno", String.valueOf(pageno));
		requestParams.b("pagesize", String.valueOf(pagesize));
		// keyword and order are sent as given, including null. Paging values go out as decimal
		// text.
		HttpLine.get("http://api.themes.example/theme/search", requestParams, new EntityListHandler(this, 4, callback));
		return null;
	}

	@Override
	public PageResult<String> getFileName(String cid, int pageno,
			RequestLine callback) {
		int page = pageno;
		// Page numbers below 1 become 1: 0 or -3 is sent as 1, while 2 stays 2. Page size is fixed
		// at 24.
		if (pageno <= 0) {
			page = 1;
		}
	
		RequestParams requestParams = newRequestParams();
		requestParams.b("type", cid);
		requestParams.b("pageno", String.valueOf(page));
		requestParams.b("pagesize", "24");
		HttpLine.get("http://api.themes.example/hotword/get", requestParams, new StringListHandler(this, 50, callback));
		return null;
	}

	@Override
	public Boolean checkFile(String token, long id, RequestLine callback) {
		HttpLine.getInstance().addHeader("token", token);
		RequestParams requestParams = newRequestParams();
		requestParams.b("id", String.valueOf(id));
		HttpLine.post("http://api.themes.example/userinfo/checkfavourite", requestParams, new BooleanParseHandler(this, 24, callback));
		// False is returned at once. Whether the item is a favourite arrives through callback.
		return false;
	}

	@Override
	public boolean hasFileAccess(RequestLine callback) {
		// special holds the cached config. special.lock holds the If-Modified-Since text, and its
		// file time gives lastchecktime.
		File sp = new File(context.getFilesDir(), "special.lock");
		File cache = new File(context.getFilesDir(), "special");
		long lastTime = 0L;
		Header[] headers = null;
		// Send If-Modified-Since only when a usable cached config exists
		if (cache.exists() && cache.length() > 200L && sp.exists()) {
			// Reached only when special is over 200 bytes and special.lock exists. Otherwise
			// lastchecktime stays 0 and no header is sent. Milliseconds are divided down to whole
			// seconds, so 5,500 ms gives 5.
			lastTime = sp.lastModified() / 1000;
			String ifModified = null;
			try {
				// A read error or empty text leaves headers null. The request then goes out
				// without If-Modified-Since but still carries the lock file's time.
				ifModified = FileUtilsEx.readTextFile(sp, 0, null);
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (!TextUtils.isEmpty(ifModified)) {
				headers = new Header[]{new BasicHeader("If-Modified-Since", ifModified)};
			}
		}
		RequestParams requestParams = newRequestParams();
		requestParams.a("channelid", channelId);
		requestParams.a("lastchecktime", lastTime);
		// The lock file is handed to SpecialCacheWriteHandler together with the callback. headers
		// may be null here.
		HttpLine.getWithHeaders("http://api.themes.example/tile/tileconfig", requestParams, headers,  new SpecialCacheWriteHandler(this, 47, callback, sp));
		// The false return carries no answer. The outcome arrives through callback.
		return false;
	}

	@Override
	public String[] getFilePaths(long photId, RequestLine callback) {
		RequestParams requestParams = newRequestParams();
		requestParams.b("id", String.valueOf(photId));
		// StringArrayHandler parses the reply. The array reaches the caller only through callback.
		HttpLine.get("http://api.themes.example/theme/applist", requestParams, new StringArrayHandler(this, 16, callback));
		return null;
	}

	/**
	 * Assigned only in initServices, and each is returned by the matching getter above.
	 */
	private AppApi appApi;
	private MediaApi mediaApi;
	private UserApi userApi;
	private com.lansavik.modules.api.CategoryApi categoryApi;
	private com.lansavik.modules.api.LauncherApi launcherApi;
	private ContentApi contentApi;
	private com.lansavik.modules.api.ShortcutApi shortcutApi;
	private com.lansavik.modules.api.ResourceApi resourceApi;
	private UpdateApi updateApi;

	/**
	 * Filled by ModuleOperator.injectFields at the end of the constructor, using the module name
	 * given in the annotation.
	 */
	@Inject(moduleName = "usercenter")
	CoinManager userCenter;
}
