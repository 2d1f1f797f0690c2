/*
 * Shows a grid of built-in colors read from numbered resources and a grid of user colors from
 * CustomColorStore, and returns the tapped color to the caller. The menu opens ColorEditActivity
 * to add a color (request 41). A long press on a custom color opens the editor to change or delete
 * that color (request 40) and keeps its position in longPressPosition until onActivityResult
 * applies the result to the store and refreshes the adapter. The "option_have_alpha" extra is
 * passed on to every editor launch, and the custom header is hidden whenever the store is empty.
 */
package com.lansavik.module.colorpicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.baseui.finder.ResourceUtils;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.logging.Logger;
import com.lansavik.module.R;

import java.util.ArrayList;

public class ColorPickerActivity extends BaseWpPagerActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private GridView mainGrid;
    private GridView customGrid;

    private CustomColorStore customColors;
    private ViewHolderListAdapter<Integer> customAdapter;

    /** 是否显示透明度条 */
    private boolean haveAlpha;

    @Override
    protected boolean shouldInit() {
        return super.shouldInit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.colorpicker_color_select);
        haveAlpha = getIntent().getBooleanExtra("option_have_alpha", true);
    }

    /**
     * Filled only by loadColors, which appends, and read by position in onItemClick, so grid
     * positions match list indices.
     */
    private ArrayList<ColorItem> mainColors = new ArrayList<>();

    @Override
    protected void initViews() {

        setContentView(R.layout.layout_maincolor);

        // Argument 0 selects the second range, color_146 to color_165.
        loadColors(0);

        mainGrid = (GridView) findViewById(R.id.grid_main_color);
        mainGrid.setAdapter(new ColorItemAdapter(this, this, mainColors, R.layout.item_color));
        mainGrid.setOnItemClickListener(this);

        customColors = new CustomColorStore(this);
        customGrid = (GridView) findViewById(R.id.grid_custom_color);
        // The adapter gets the store's own list, so store changes show once setItems is called.
        customAdapter = new ColorPickerAdapter(this, this, customColors.colors, R.layout.item_color);
        customGrid.setAdapter(customAdapter);
        if (customColors.colors.size() == 0)
            findViewById(R.id.txt_custom).setVisibility(View.GONE);

        customGrid.setOnItemClickListener(this);
        customGrid.setOnItemLongClickListener(this);
    }

    @Override
    public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add_color, menu);
        return super.onCreateWpMenu(menu, inflater);
    }

    @Override
    public boolean onWpItemSelected(MenuItem item) {
        // Every menu item starts the add flow; the editor gets no origin color and starts from its
        // default.
        Intent intent = new Intent(this, ColorEditActivity.class);
        intent.putExtra("option_have_alpha", haveAlpha);
        startActivityForResult(intent, 41);
        return super.onWpItemSelected(item);
    }

    /**
     * Each index needs both a color resource and a string resource of the same name. The end bound
     * is exclusive, so the default range holds 20 entries.
     */
    private void loadColors(int target) {
        //target为1时加载color_0到color_144，否则加载color_146到color_165
        int start = 146;
        int end = 166;

        if (target == 1) {
            start = 0;
            end = 145;
        }

        ColorItem item;
        for (int i = start; i < end; i++) {
            int colorId = ResourceUtils.getResId(this, "color_" + i, "color");

            item = new ColorItem();
            item.setColor(getResources().getColor(colorId));

            int res = ResourceUtils.getResId(this, "color_" + i, "string");
            item.setName(getResources().getString(res));
            mainColors.add(item);
        }
    }

    /**
     * Black and white are checked first, then resource colors 0 through 164, and the name of the
     * first equal ARGB value is returned; a color equal to color_150 returns string color_150.
     * Anything unmatched gets the generic custom-color label.
     */
    public static String getColorName(Context context, int color) {
        String colorName = context.getString(R.string.colorpicker_custom_color);
        if (color == 0xff000000) {
            colorName = context.getString(R.string.global_color_black);
        } else if (color == 0xffffffff) {
            colorName = context.getString(R.string.global_color_white);
        } else {
            for (int i = 0; i < 165; i++) {
                int colorId = ResourceUtils.getResId(context, "color_" + i, "color");
                if (color == context.getResources().getColor(colorId)) {
                    int res = ResourceUtils.getResId(context, "color_" + i, "string");
                    return context.getResources().getString(res);
                }
            }
        }
        return colorName;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int color = 0;
        Intent intent = new Intent();
        if (parent == mainGrid) {
            // The color goes back in "result_color_value" and a display name in "ColorPicker"; all
            // custom colors share the generic name.
            color = mainColors.get(position).getColor();
            intent.putExtra("ColorPicker", mainColors.get(position).getName());
        } else if (parent == customGrid) {
            color = customColors.colors.get(position);
            intent.putExtra("ColorPicker", getString(R.string.colorpicker_custom_color));
        }

        intent.putExtra("result_color_value", color);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Set on long press and read in onActivityResult to find which custom color the editor's
     * result belongs to.
     */
    private int longPressPosition;

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        boolean consume = false;
        if (parent == customGrid) {
            longPressPosition = position;
            Intent intent = new Intent(activity, ColorEditActivity.class);
            intent.putExtra("option_have_alpha", haveAlpha);
            // The stored color is passed so the editor offers delete and echoes it back for the
            // store's match check.
            intent.putExtra("origin_color", customColors.colors.get(longPressPosition));
            startActivityForResult(intent, 40);
            consume = true;
        }
        return consume;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 40 && resultCode == RESULT_OK) {
            // The editor echoes origin_color on both the save path and the delete path; a result
            // without it is only logged.
            if (data.hasExtra("origin_color")) {
                int origin = data.getIntExtra("origin_color", 0);
                // DeleteColorListener sets is_delete; a plain save carries new_color instead.
                if (data.hasExtra("is_delete")) {
                    customColors.removeColor(longPressPosition, origin);
                    if (customColors.colors.size() == 0)
                        findViewById(R.id.txt_custom).setVisibility(View.GONE);
                } else if (data.hasExtra("new_color")) {
                    int newColor = data.getIntExtra("new_color", 0);
                    customColors.replaceColor(longPressPosition, newColor);
                }
                customAdapter.setItems(customColors.colors);
            } else {
                Logger.getInstance().error("need color args");
            }
        } else if (requestCode == 41 && resultCode == RESULT_OK) {
            if (data.hasExtra("new_color")) {
                int newColor = data.getIntExtra("new_color", 0);
                // The color goes to the front of the list, and the header is shown because it may
                // have been hidden while the list was empty.
                customColors.addColor(newColor);
                customAdapter.setItems(customColors.colors);
                findViewById(R.id.txt_custom).setVisibility(View.VISIBLE);
            }
        }
    }
}
