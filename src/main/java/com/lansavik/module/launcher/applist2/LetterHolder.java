/*
 * Shows a letter header row. bindStyle loads the header bitmap, tints it to the text colour and
 * sizes the text from style.size. bind then shows either that bitmap or the letter, and wires a
 * tap to open the index dialog.
 */
package com.lansavik.module.launcher.applist2;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.launcher.applist.AppListItem;
import com.wp.homelauncher.R;

public class LetterHolder extends AppHolder {

    TextView letterView;
    Drawable letterBackground;

    public LetterHolder(View rootView) {
        super(rootView);
        letterView = (TextView) ViewFinder.find(rootView, R.id.app_index);
    }

    @Override
    protected void bindStyle(StyleData style) {
        this.style = style;

        Resources resources = rootView.getResources();
        letterBackground = resources.getDrawable(R.drawable.bitmap_history_letter);
        if (letterBackground != null) {
            letterBackground.setColorFilter(style.textColor, PorterDuff.Mode.SRC_IN);
        }
        //noinspection deprecation
        letterView.setBackgroundDrawable(letterBackground);
        letterView.setTextColor(style.textColor);
        // The text is 60% of the item size in pixels; for example, a size of 120 px gives 72 px
        // text.
        letterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (style.size*0.6));
        letterView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    @Override
    public void bind(AppListItem item) {

        LetterItem letter = (LetterItem) item;
        // For "~" the tinted bitmap is put back with no text. For any other letter the background
        // is removed and the letter shown, so the drawable from bindStyle is needed again on each
        // "~" bind.
        if (letter.getTitle().equals("~")) {
            //noinspection deprecation
            letterView.setBackgroundDrawable(letterBackground);
            letterView.setText("");
        } else {
            letterView.setBackgroundResource(0);
            letterView.setText(letter.getTitle());
        }

        letterView.setOnClickListener(new LetterClickListener(this));
    }
}
