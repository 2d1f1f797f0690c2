/*
 * Builds spannable text in two ways. Bracketed runs become numbered clickable spans with their
 * brackets stripped, and a ':' tag followed by a colour string gets a coloured square image span.
 * Both methods copy the input into a SpannableStringBuilder and return that builder.
 */
package com.lansavik.baseui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.lansavik.baseui.DrawableResourceIds;
import com.lansavik.baseui.view.wp8.OnPositionClickListener;
import com.lansavik.baseui.view.wp8.WpClickSpan;
import com.lansavik.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpanUtils {

    public static Spannable applyClickSpans(CharSequence text, OnPositionClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // The reluctant match takes the shortest bracketed run, so "[a] and [b]" gives two matches
        // rather than one spanning both. Empty brackets "[]" are never matched.
        Pattern pattern = Pattern.compile("\\[.+?\\]");
        Matcher matcher = pattern.matcher(text);
        List<Integer> idx = new ArrayList<>();

        // The matcher walks the original text while the builder shrinks by two characters per
        // replacement, and offset moves each match into builder positions. In "x[ab]y[cd]", the
        // first match 1..5 becomes "ab" at 1..3. The second match 6..10 minus offset 2 gives 4..8,
        // which becomes "cd" at 4..6.
        int offset = 0;
        while (matcher.find()) {
            String rep = matcher.group();
            int start = matcher.start() - offset;
            int end = matcher.end() - offset;
            builder.replace(start, end, rep.substring(1, rep.length() - 1));
            // Entries come in pairs holding each stripped run's start and end. Subtracting 2 from
            // end accounts for the two removed brackets.
            idx.add(start);
            idx.add(end - 2);
            offset += 2;
        }

        for (int i = 0; i < idx.size(); i += 2) {
            int start = idx.get(i);
            int end = idx.get(i + 1);
            // Each span gets a 1-based position, i / 2 + 1, in order of appearance, together with
            // the shared listener.
            builder.setSpan(new WpClickSpan(i / 2 + 1, listener), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    public static Spannable applyColorSpans(Context context, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // length of a ':' tag followed by its color text
        final int colorLen = 10;
        // Only start positions where a full ten-character tag fits are scanned, up to length - 10,
        // and text of ten characters or fewer is returned unchanged. Spans are added without
        // editing text, so the length stays fixed during the loop.
        for (int i = 0; builder.length() > colorLen && i <= builder.length() - colorLen; i++) {
            String tag = Character.toString(builder.charAt(i));
            if (tag.equals(":") && builder.length() >= i + colorLen) {
                // The nine characters after ':' go to Color.parseColor, for example "#AARRGGBB". A
                // value it rejects throws IllegalArgumentException, which is logged, and that
                // position is skipped.
                CharSequence colorString = builder.subSequence(i + 1, i + colorLen);
                try {
                    int color = Color.parseColor(colorString.toString());
                    Drawable drawable = createColorSquare(context, color);
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    // The image span covers the ':' and all nine colour characters, so the square
                    // replaces the whole tag on screen.
                    builder.setSpan(span, i, i + colorLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } catch (IllegalArgumentException e) {
                    Logger.getErrorLogger().error(colorString);
                }
            }
        }

        return builder;
    }

    private static Drawable createColorSquare(Context context, int color) {
        Drawable shape = context.getResources().getDrawable(DrawableResourceIds.shape_color_square);
        if (shape != null) {
            // ImageSpan sizes itself from the drawable's bounds, so the bounds are set to the
            // intrinsic size. The colour filter then paints the shape in the parsed colour.
            shape.setBounds(0, 0, shape.getIntrinsicWidth(),
                    shape.getIntrinsicHeight());
            shape.setColorFilter(color, PorterDuff.Mode.SRC);
        }
        return shape;
    }

}
