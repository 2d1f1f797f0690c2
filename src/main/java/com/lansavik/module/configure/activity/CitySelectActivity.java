/*
 * Lets the user pick a city and returns it to the caller. initViews first makes sure a city
 * database file exists in the app's data directory by copying it from the assets. It then fills a
 * grid from two parallel resource arrays of names and codes, and wires a search field, a result
 * list and a voice button to listener classes. save stores the chosen CityInfo under "CITY" as
 * RESULT_OK. A recognition result that arrives with request code 1 puts its first phrase into the
 * search field.
 */
package com.lansavik.module.configure.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.general.utils.Util;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.ResArray;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.adapter.CityDatabase;
import com.lansavik.module.configure.adapter.CitySearchAdapter;
import com.lansavik.modules.content.CityInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CitySelectActivity extends BaseWpActivity {

    CityDatabase cityDbAdapter;
    GridView cityGrid;
    CitySearchAdapter resultAdapter;
    private EditText searchEdit;
    private ImageView voiceButton;
    ListView resultList;

    /**
     * Backing list of the city grid; it is handed to CityAdapter before being cleared and refilled
     * from resources further down.
     */
    ArrayList<CityInfo> cities = new ArrayList<>();

    private ArrayList<CityInfo> pendingCities = new ArrayList<>();

    @Override
    protected void initViews() {

        ModuleOperator.injectFields(this);
        setContentView(LayoutResources.layout_city_select);
        setTitle(Strings.configure_city_setting);

        // This is null when the asset copy fails; isActive has then already called finish, but the
        // rest of initViews still runs.
        cityDbAdapter = isActive();

        cityGrid = (GridView) findView(ViewIdResources.common_list);
        cityGrid.setAdapter(new CityAdapter(this, this, cities, LayoutResources.item_select_city));
        cityGrid.setOnItemClickListener(new CitySelectItemClickListener(this));

        // Clearing first keeps the grid free of duplicates if initViews runs again on the same
        // instance.
        cities.clear();
        TypedArray areaList = getResources().obtainTypedArray(ResArray.common_city);
        TypedArray areaCode = getResources().obtainTypedArray(ResArray.common_city_code);
        int len;

        // Names and codes are paired by index, so the code array needs an entry at every index of
        // the name array, in the same order; an empty name array leaves the grid empty.
        if ((len = areaList.length()) > 0) {

            for (int i = 0; i < len; i++) {
                CityInfo city = new CityInfo();
                city.setName(areaList.getString(i));
                city.setNumber(areaCode.getString(i));
                cities.add(city);
            }
        }
        // recycle hands both TypedArrays back to the system, so they must not be read after this
        // point.
        areaList.recycle();
        areaCode.recycle();

        CitySearchTextWatcher textWatcher = new CitySearchTextWatcher(this);
        searchEdit = (EditText) findView(ViewIdResources.search_key);
        searchEdit.addTextChangedListener(textWatcher);

        resultList = (ListView) findView(ViewIdResources.result_list);
        resultList.setTextFilterEnabled(true);
        resultList.setOnItemClickListener(new CitySearchResultClickListener(this));

        voiceButton = (ImageView) findView(ViewIdResources.ib_voice_search);
        voiceButton.setOnClickListener(new VoiceSearchClickListener(this));
    }

    // copies the bundled city database out of the assets on first use
    private CityDatabase isActive() {

        // Builds <data dir>/city.db, the /data/data/<package>/city.db of the app.
        StringBuilder db = new StringBuilder(getApplicationInfo().dataDir);
        db.append(File.separator).append("city.db");
        File fl = new File(db.toString());

        // An existing file is reused as it is; a copy that fails is deleted in the catch block, so
        // the next launch tries the copy again.
        if (!fl.exists()) {
            Logger.getDebugLogger().debug("db is not exists");
            InputStream input = null;
            FileOutputStream output = null;
            try {
                input = getAssets().open("city.db");
                output = new FileOutputStream(fl);
                // read returns -1 at end of stream, and each pass writes only count bytes: a
                // 2,300-byte asset becomes two full 1,024-byte writes and a final 252-byte write.
                byte[] b = new byte[1024];
                int count;
                while ((count = input.read(b)) != -1) {
                    output.write(b, 0, count);
                    output.flush();
                }

                output.close();
                input.close();

            } catch (IOException e) {
                e.printStackTrace();
                Util.closeQuietly(output);
                fl.delete();
                // On a failed copy the activity finishes without opening the database.
                finish();
                return null;
            } finally {
                Util.closeQuietly(output);
                Util.closeQuietly(input);
            }
        }

        // Reached only when the file already existed or the copy finished without an IOException.
        return CityDatabase.getInstance(this);
    }

    /**
     * Only sets the result; the activity stays open until something else finishes it.
     */
    void save(CityInfo info) {
        Intent result = new Intent();
        Bundle b = new Bundle();
        b.putSerializable("CITY", info);
        result.putExtras(b);
        setResult(RESULT_OK, result);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Request code 1 carries speech recognition results; other codes are ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && null != i) {
                    ArrayList<String> datas = i.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // RecognizerIntent lists its matches best first, so index 0 is the most likely
                    // phrase; setting the text fires the search text watcher just as typing would.
                    searchEdit.setText(datas.get(0));
                }
                break;
        }
    }

}
