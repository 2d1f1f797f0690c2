/*
 * Drives the search home screen: a search box that opens web searches in the browser, a weather
 * header, and grids of hot and category websites. It also takes QR-code and voice input and feeds
 * it back into the search. initViews injects the service fields and finds every view before
 * onCreate uses them to request categories and weather and to show the search popup in the result
 * container. Category data arrives in onDataResult and is built into rows by fillHotViews, while
 * weather arrives in onUpdate. wasOnline and the null checks on channelList and weatherTask let
 * refresh start each request again once the network comes back.
 */
package com.lansavik.module.search.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.app.Refreshable;
import com.lansavik.baseui.app.SearchReFragment;
import com.lansavik.baseui.app.WebActivity;
import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.finder.ResourceUtils;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.general.ChannelUtils;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AnimRes;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.ColorRes;
import com.lansavik.module.appstore.IntegerRes;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.search.index.AppIndexer;
import com.lansavik.module.search.index.ContactIndexer;
import com.lansavik.module.search.index.SearchPreferences;
import com.lansavik.module.search.index.VoiceSearchHelper;
import com.lansavik.module.search.view.CallbackScrollView;
import com.lansavik.module.search.view.InnerScrollGridView;
import com.lansavik.module.search.view.ScrollCallback;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.launcher.model.ConfigBundle;
import com.lansavik.modules.launcher.model.LauncherIconItem;
import com.lansavik.modules.launcher.model.ThemeBundle;
import com.lansavik.modules.launcher.model.ThemeGroup;
import com.lansavik.modules.popup.ChoiceListener;
import com.lansavik.modules.popup.PopupController;
import com.lansavik.modules.popup.PopupHost;
import com.lansavik.modules.popup.model.CategoryInfo;
import com.lansavik.modules.update.UpdateController;
import com.lansavik.modules.update.UpdateListener;
import com.lansavik.modules.update.UpdateProvider;
import com.squareup.picasso.Picasso;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.Header;

public class SearchActivity extends BaseWpActivity implements View.OnClickListener,
        View.OnFocusChangeListener, View.OnKeyListener,
        View.OnTouchListener, Refreshable, ScrollCallback, ChoiceListener,
        UpdateListener{

	private EditText searchEdit;//搜索栏
	private ImageView searchButton;//搜索按钮
	private ImageView qrCodeButton;
	private ViewStub webContentStub;
    private FrameLayout searchResultLayout;
    private TextView currentTempText,cityText,temperatureText,performanceText,airText;
    private ImageView performanceIcon,settingsButton;
    ImageView refreshButton,weatherBg;
    TextView refreshText;
    private ImageView voiceButton;
    LinearLayout searchLayout;
    /**
     * Scroll distance for which the top layout does not move; onScrolled subtracts it from each
     * offset.
     */
    int scrollOffset;
    private RelativeLayout topLayout;
    
    @Inject(moduleName = "api")
    private ApiProvider apiService;
    
    @Inject(moduleName = "search")
	private PopupHost searchService;
    /**
     * Popup taken from searchService in onCreate. doSearch uses it to turn a keyword into the
     * label that is opened in the browser.
     */
    PopupController searchHelper;
    
    @Inject(moduleName = "configure")
    private AppPreferences configService;
    
    @Inject(moduleName = "configure")
    private AppManager configHelper;
    
    @Inject(moduleName="weather")
    private UpdateProvider weatherService;
    /**
     * Null until weather is first requested. refresh and the refresh button treat null as "no
     * weather request started yet".
     */
    private UpdateController weatherTask;
    Picasso imageLoader;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // When offline, the user is warned, the state is recorded and this activity registers for
		 // network changes, so refresh can load the data later.
		 if(!isNetworkConnected()){
	        	showToastResId(AppStoreResourceIds.global_net_error);
	        	wasOnline = checkNetwork(false);
	        	addListener(this);
	        }else{
	        	if(apiService != null){
	        		apiService.getCategoryApi().requestCategories(getResponseHandler());
	        	}
	        	
	        	if(weatherService != null){
	        		// refreshButton and refreshText come from initViews and must already be set
	        		// here. The spinning icon keeps running until onUpdate clears it on a null
	        		// bundle.
	        		refreshButton.startAnimation(createRefreshAnimation());
	        		refreshText.setText("");
	        		weatherTask = weatherService.getController(this);
	        		weatherTask.addListener(this);
	        	}
	        }
		 searchHelper = searchService.getPopup();
		 // Runs whether or not the network is up, so the search popup is always placed in the
		 // fl_search_result container.
		 searchHelper.show(this, getSupportFragmentManager(),this,ResourceIds.fl_search_result);
	}
    @Override
    public void onChoose(String key) {
        // Setting the text also fires the SearchTextWatcher added in setListeners.
        searchEdit.setText(key);
    }

	@SuppressWarnings("deprecation")
	@Override
	protected void initViews() {
		// Injection must come first: apiService, weatherService and the other @Inject fields are
		// filled by this call, and onCreate checks them.
		ModuleOperator.injectFields(this, SearchActivity.class);
		setWpStyleEnabled(false);
		setContentView(LayoutIds.layout_search_main);
        searchEdit = (EditText) findView(ResourceIds.search_key);
        searchEdit.setHintTextColor(getResources().getColor(ColorRes.gray));
        CallbackScrollView rootView = (CallbackScrollView) findView(ResourceIds.scrollView);
		// Over-scroll mode is available from API level 9 onward.
		if(Build.VERSION.SDK_INT >= 9){
			rootView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}
		rootView.setOnScrollListener(this);
		
		searchLayout = (LinearLayout) findViewById(ResourceIds.ll_search_layout);
		topLayout= (RelativeLayout) findViewById(ResourceIds.rl_top_layout);
		// Posted instead of run at once, so it runs after the current UI message, once the layout
		// has been measured.
		searchLayout.post(new ScrollOffsetUpdater(this));

        searchResultLayout = (FrameLayout) findView(ResourceIds.fl_search_result);
        
        webContentStub = (ViewStub) findView(ResourceIds.vs_web_content);
        // The stub is inflated at once because contentLayout lives inside it, and setListeners
        // needs contentLayout.
        webContentStub.inflate();
        contentLayout = (LinearLayout) findView(ResourceIds.websit_linearlayout);
		imageLoader = ImageLoader.with(this);
		weatherBg = (ImageView) findView(ResourceIds.iv_weather_bg);
		currentTempText = (TextView) findView(ResourceIds.tv_weather_current_temperature);
		cityText = (TextView) findView(ResourceIds.tv_weather_city);
		temperatureText = (TextView) findView(ResourceIds.tv_weather_temperature);
		performanceText = (TextView) findView(ResourceIds.tv_weather_performance);
		airText = (TextView) findView(ResourceIds.tv_weather_air);
		performanceIcon = (ImageView) findView(ResourceIds.iv_weather_performance);
		settingsButton = (ImageView) findView(ResourceIds.iv_settings);
		refreshButton = (ImageView) findView(ResourceIds.iv_refresh);
		refreshText = (TextView) findView(ResourceIds.tv_refresh);
        searchButton = (ImageView) findView(ResourceIds.iv_search);
        qrCodeButton = (ImageView) findView(ResourceIds.iv_qrcode);
        voiceButton = (ImageView) findView(ResourceIds.iv_voice);
        if(ChannelUtils.isVoiceSupported(activity)){
        	voiceButton.setVisibility(View.VISIBLE);
        }
        setListeners();
	}
	@Override
    public void onScrolled(int offset) {
        // The offset is clamped at scrollOffset. With scrollOffset 120, a scroll of 80 gives 0 and
        // a scroll of 200 gives 80, so the top layout is shifted down only by the part of the
        // scroll beyond 120.
        int actualScroll = Math.max(offset, scrollOffset) - scrollOffset;
        topLayout.layout(0, actualScroll, topLayout.getWidth(), actualScroll + topLayout.getHeight());
    }
	@Override
	public void onError(int errorCode, String errorMessage) {
		
	}
	@Override
    public void onUpdate(ConfigBundle data, String text) {
        // A null bundle stops the spinner and shows the age of the last good update instead.
        if (data != null) {
            // getWeatherUpdateText reads this stored time.
            SearchPreferences.putValue(activity, "weather_update_time", System.currentTimeMillis());
            // Category index of the weather. It stays -1 when the secondary config has no items,
            // which skips the icon, name and header image below.
            int c = -1;
            if (configService != null) {
                String cityInfo = configService.getBackgroundPath();
                cityText.setText(cityInfo);
            }
            ThemeGroup group = data.getSecondaryConfig();
            if (group.hasItems()) {
                LauncherIconItem item = group.getFirstItem(0);
                c = item.resolveCategoryIndex();
                // Shows the category text and index text as a range, for example 18℃/25℃.
                temperatureText.setText(String.format("%s℃/%s℃", item.getCategoryText(), item.getIndexText()));
                
                // The setting can be null, and then the AM/PM branch is used.
                String is24H = Settings.System.getString(getBaseContext().getContentResolver(), Settings.System.TIME_12_24);
				if(is24H != null && is24H.equals("24")){
					int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
					// On a 24-hour clock, hours 7 through 18 show the index text; all other hours
					// show the category text.
					if(hour > 6 && hour <= 18){
						currentTempText.setText(String.format("%s℃", item.getIndexText()));
					}else{
						currentTempText.setText(String.format("%s℃", item.getCategoryText()));
					}
				}else{
					int apm = Calendar.getInstance().get(Calendar.AM_PM);
					// On a 12-hour clock, AM shows the index text and PM shows the category text.
					if(apm == Calendar.AM){
						currentTempText.setText(String.format("%s℃", item.getIndexText()));
					}else{
						currentTempText.setText(String.format("%s℃", item.getCategoryText()));
					}
				}
            }
            ThemeBundle bundle = data.getPrimaryConfig();
            if (bundle != null && bundle.hasThemeDetail()) {
            	airText.setText(getString(AppStoreResourceIds.search_weather_air,bundle.getThemeDetail().getDescription()));
            }
            if(c !=-1){
            	// c indexes two parallel array resources, so both need an entry at that index.
            	// Each TypedArray is recycled once it has been read.
            	TypedArray	weatherImages = getResources().obtainTypedArray(IntegerRes.weather_images);
            	TypedArray	weatherNames = getResources().obtainTypedArray(IntegerRes.weather_category);
            	performanceIcon.setBackgroundResource(weatherImages.getResourceId(c, 0));
            	performanceText.setText(weatherNames.getString(c));
            	weatherImages.recycle();
            	weatherNames.recycle();
            	
            	String url = String.format("http://cdn.example/icon/weather/%d.jpg",c);
            	 int width = getResources().getDisplayMetrics().widthPixels;
            	 // A target height of 0 keeps the image's aspect ratio at full screen width;
            	 // HeaderBitmapTarget receives the loaded bitmap.
            	 imageLoader.load(url).resize(width, 0).into(new HeaderBitmapTarget(this));
            }
            
        } else {
            refreshButton.clearAnimation();
            refreshText.setText(getWeatherUpdateText());
        }
    }
    /**
     * Builds the "updated ... ago" text using only the largest unit that is not zero. If there has
     * never been an update, it gives the one-second text. For example, 3,725,000 ms elapsed gives
     * 0 days, 1 hour, 2 minutes and 5 seconds, so the hour text with 1 is used. Zero or negative
     * seconds also show 1 second.
     */
    final String getWeatherUpdateText() {
        long lastUpdateTime = (Long) SearchPreferences.getValue(this, "weather_update_time", -1L);
        String text;
        if (lastUpdateTime == -1) {
            text = getString(AppStoreResourceIds.search_weather_update_sec, 1);
        } else {

            final long time = System.currentTimeMillis() - lastUpdateTime;
            // Each smaller unit subtracts the larger units already counted, so hours stay in 0 to
            // 23 and minutes and seconds in 0 to 59.
            final long days = time / (1000 * 60 * 60 * 24);
            final long hours = time / (1000 * 60 * 60) - (24 * days);
            final long mins = time / (1000 * 60) - (24 * days * 60) - (60 * hours);
            final long sec = time / (1000) - (24 * days * 60 * 60) - (60 * hours * 60) - (60 * mins);
            StringBuffer sb = new StringBuffer();
            if (days > 0) {
                text = sb.append(getString(AppStoreResourceIds.search_weather_update_day, days)).toString();
            } else if (hours > 0) {
                text = sb.append(getString(AppStoreResourceIds.search_weather_update_hour, hours)).toString();
            } else if (mins > 0) {
                text = sb.append(getString(AppStoreResourceIds.search_weather_update_min, mins)).toString();
            } else {
                if (sec <= 0) {
                    text = sb.append(getString(AppStoreResourceIds.search_weather_update_sec, 1L)).toString();
                } else {
                    text = sb.append(getString(AppStoreResourceIds.search_weather_update_sec, sec)).toString();
                }
            }
        }
        return text;
    }
    
	/**
	 * Restarts forever until clearAnimation is called in onUpdate's null branch.
	 */
	private Animation createRefreshAnimation() {
    	Animation s = AnimationUtils.loadAnimation(this, AnimRes.search_refresh);
        s.setRepeatMode(Animation.RESTART);
        s.setRepeatCount(Animation.INFINITE);
        return s;
	}
	
	private void setListeners() {
		searchEdit.setOnKeyListener(this);
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		searchButton.setOnClickListener(this);
		searchEdit.setOnFocusChangeListener(this);
		// Touching the website area hides the keyboard through onTouch.
		contentLayout.setOnTouchListener(this);
		qrCodeButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		settingsButton.setOnClickListener(this);
		voiceButton.setOnClickListener(this);
	}


	/**
	 * Hides the soft keyboard for this window. peekDecorView returns null before the window has a
	 * view, and then nothing happens.
	 */
	public void isActive() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
	/**
	 * After either call, exactly one of the web content and the search result container is
	 * visible.
	 */
	final void showWebContent() {
        webContentStub.setVisibility(View.VISIBLE);
        searchResultLayout.setVisibility(View.GONE);
    }

    final void showSearchResult() {
        webContentStub.setVisibility(View.GONE);
        searchResultLayout.setVisibility(View.VISIBLE);
    }

	@Override
	public void refresh() {
        // Acts only on a change from offline to online, so staying online does not repeat the
        // requests on every callback.
        if(checkNetwork(false) && !wasOnline){
        	Logger.getPrimaryLogger().debug("onNetWorkChange");
			// channelList is null until the categories arrive. The pending request is cancelled
			// first so the same handler does not wait on two requests.
			if(apiService != null && channelList == null){
    			apiService.getCategoryApi().cancelRequest(getResponseHandler());
        		apiService.getCategoryApi().requestCategories(getResponseHandler());
        	}
        	
        	if(weatherService != null && weatherTask == null){
        		refreshButton.startAnimation(createRefreshAnimation());
        		refreshText.setText("");
        		weatherTask = weatherService.getController(this);
        		weatherTask.addListener(this);
        	}
        	wasOnline = true;
        } else if (!checkNetwork(false)) {
        	wasOnline = false;
        }
	}
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean ret = false;
        // Only the first Enter event counts; repeats from holding the key are ignored.
        if ((v == searchEdit) && (keyCode == KeyEvent.KEYCODE_ENTER)
                && (event.getRepeatCount() == 0)) {
            // The search runs on key up, but true is returned for both down and up so the EditText
            // never handles Enter itself.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                String key = searchEdit.getText().toString().trim();
                if (key.length() > 0) {
                    	doSearch(key);
                        // History is saved under the "search.super" key, which is the same key
                        // that SearchRecommendFragment's clear button removes.
                        SearchReFragment.saveHistory(activity, key, "search.super");
                }
            }
            ret = true;
        }
        return ret;
    }
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
        if (view == searchEdit) {
            if (!hasFocus) {
                isActive();
            }
        }
    }
	/**
	 * Hides the keyboard first; when offline, it only shows a toast.
	 */
	private void doSearch(String key) {
    	 isActive();
        if (!isNetworkConnected()) {
        	showToastResId(AppStoreResourceIds.global_net_error);
        } else {
        	// The popup turns the keyword into the label to open; the label is opened in the
        	// browser and also reported as a search-engine event.
        	String label = searchHelper.getLabel(key);
        	WebActivity.openInBrowser(activity, label);
        	StatsReporter.getInstance().searchEngine(label);
        }
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        isActive();
        return false;
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 carries speech results. The first result goes into the search box, which
		// also fires the text watcher.
		if (requestCode==1&&resultCode == Activity.RESULT_OK) {
			ArrayList<String> str=data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			searchEdit.setText(str.get(0));
		}else if(resultCode == Activity.RESULT_OK){
			Bundle bundle = data.getExtras();
			String result = bundle.getString("result");
			Uri uri = Uri.parse(result);
			// Text whose parsed Uri has no scheme, such as plain words, is shown in a dialog. Text
			// that has a scheme is opened in the browser.
			if(TextUtils.isEmpty(uri.getScheme())){
				new WpDialogBuilder(this)
				.setTitle(AppStoreResourceIds.app_store_title_scan_result)
				.setMessage(result).setPositiveButton(
				        AppStoreResourceIds.global_ok, null).show();
			}else {
				WebActivity.openInBrowser(activity, result);
			}
		}
	}
	
	/**
	 * Category list from the last successful response; it is null until then.
	 */
	private List<CategoryInfo> channelList;
    private LinearLayout contentLayout;
    /**
     * Starts true. onCreate sets it from the network check when offline, and refresh updates it as
     * connectivity changes.
     */
    private boolean wasOnline = true;
    private void fillHotViews() {
        if (channelList != null&&channelList.size()!=0) {
            List urls = null;
            // The last category with id 7 supplies the hot-site URLs, because each later match
            // overwrites the earlier one.
            for (CategoryInfo item : channelList) {
            	urls = item.getCategoryId() == 7 ? item.getUrls() : urls;
            }

            LayoutInflater inflater = LayoutInflater.from(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // This 20dp top margin applies to every category row but not to the hot grid, which is
            // added without params.
            params.topMargin = ResourceUtils.dip2px(activity, 20);
              if(urls!=null) {
                View hotView = inflater.inflate(LayoutIds.layout_search_hot, null);
                InnerScrollGridView grid = (InnerScrollGridView) hotView.findViewById(ResourceIds.grid_search_hot);
                grid.setAdapter(new AppSearchAdapter(this, this, urls, LayoutIds.item_search_hot));
                contentLayout.addView(hotView);
              }
              for (int i=0;i<channelList.size();i++) {
				  CategoryInfo item = channelList.get(i);
				  // A category gets a row only if it has both a colour and an icon.
				  if (item.getCategoryColor() == null || item.getCategoryIcon() == null) {
					  continue;
				  }
				  View rowView = inflater.inflate(LayoutIds.item_media, null);
				  ImageView icon = (ImageView) rowView.findViewById(ResourceIds.ico_title);
				  TextView title = (TextView) rowView.findViewById(ResourceIds.tv_web_name);

				  title.setText(item.getCategoryName());
				  // If Color.parseColor rejects the colour string, the title keeps its default
				  // colour instead of the whole build failing.
				  try {
					  title.setTextColor(Color.parseColor(item.getCategoryColor()));
				  } catch (Exception e) {

				  }

				  // Icons are loaded at a 34dp square, converted to pixels for this screen.
				  int px = ResourceUtils.dip2px(activity, 34);
				  imageLoader.load(item.getCategoryIcon())
						  .resize(px, px).into(icon);

				  InnerScrollGridView child = (InnerScrollGridView) rowView.findViewById(ResourceIds.child_relativelayout);
				  child.setOverScrollMode(View.OVER_SCROLL_NEVER);
				  // The column count comes from a string resource and must parse as an integer, or
				  // Integer.parseInt throws.
				  int nums = Integer.parseInt(getString(AppStoreResourceIds.search_num_columns));
				  child.setNumColumns(nums);
				  child.setAdapter(new WebsiteSearchAdapter(this, this, item.getUrls(), LayoutIds.item_grid));
				  contentLayout.addView(rowView, params);
			  }
        }
    }
	@Override
    public void onDataResult(int id, int statusCode, Header[] headers, HttpResponse2 res) {
        switch (id) {
            // Only responses with id 45 are handled, and their data is cast to the category list.
            case 45:
				if (ApiHelper.isSuccess(res)) {
                    channelList = (List<CategoryInfo>) res.getData();
					if (channelList == null) {
						break;
					}
					fillHotViews();
					contentLayout.invalidate();
                }
				break;
            default:
                break;
        }
    }
	@Override
	public void onClick(View view) {
		if(searchButton == view){
			String key = searchEdit.getText().toString().trim();
            if (key.length() > 0) {
                	doSearch(key);
            }
		}else if(view == qrCodeButton){
			 Intent it = new Intent(activity, CaptureActivity.class);
             it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
             // The scanner opens with request code 0, so its result goes to the non-voice branch
             // of onActivityResult.
             startActivityForResult(it, 0);
		}else if(view == refreshButton){
			refreshButton.startAnimation(createRefreshAnimation());
    		refreshText.setText("");
    		// Creates the weather controller on first use; after that, it asks the existing
    		// controller to refresh.
    		if(weatherTask == null && weatherService != null){
    			weatherTask = weatherService.getController(this);
        		weatherTask.addListener(this);
        	} else if (weatherTask != null) {
        		weatherTask.refresh();
        	}
		}else if(view == settingsButton){
			// Without the injected configHelper the settings button does nothing.
			if(configHelper != null)
				configHelper.release(activity);
		}else if(view == voiceButton){
			VoiceSearchHelper.start(activity);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Stops the background app and contact indexing, then detaches from network and weather
        // callbacks so they no longer reach this activity.
        AppIndexer.getInstance(this).cancel();
        ContactIndexer.getInstance(this).cancel();
        removeListener(this);
		if(weatherTask != null){
			weatherTask.removeListener(this);
		}
	}
}
