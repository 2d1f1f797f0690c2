/*
 * Defines the base record shared by all cell serializers: grid position and span, container,
 * background and packed foreground color, app name, title, text color, gravity, intent URI, tag
 * and enabled flag. Subclasses call super first and then read or write their own fields, so the
 * common part leads the record. Reading adapts to the format version, while writing always
 * produces the newest layout.
 */
package com.lansavik.module.cache.serial;

import android.text.TextUtils;

import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.modules.launcher.model.CellItem;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class CellSerializer<T extends CellItem> implements
		CellItemSource {

	public void readCell(DataInput file, int version, T item,
			IntListener listener) throws IOException {
		item.setCellX(file.readInt());
		item.setCellY(file.readInt());
		item.setSpanX(file.readInt());
		item.setSpanY(file.readInt());
		// The container is stored as a long and narrowed to int on read.
		item.setContainer((int) file.readLong());
		int backColor = file.readInt();
		// A background of 0xffffffff up to version 13, or 0 from version 14, sets visible to true;
		// any other value sets it to false and is kept as the back color. writeCell writes 0 for
		// visible cells.
		if (version <= 13 && backColor == 0xffffffff) {
			item.setVisible(true);
		} else if (version > 13 && backColor == 0x00000000) {
			item.setVisible(true);
		} else {
			item.setVisible(false);
			item.setBackColor(backColor);
		}
		
		int fgcolor = file.readInt();
		item.setPackedColor(fgcolor);

		// Before version 14, the second byte of the packed color was stored inverted; for example,
		// a stored 55 becomes 200.
		if (version < 14) {
		    item.setByte2(255 - item.getByte2());
		}

		String app_name = file.readUTF();
		item.setAppName(app_name);

		// From version 4, the title, text color and gravity are part of the common record; for
		// older files, subclass readers read them themselves.
		if (version >= 4) {
			String title = file.readUTF();
			item.setTitle(title);
			item.setTextColor(file.readInt());
			item.setGravity(file.readInt());
		}

		String intent_uri = file.readUTF();
		if (intent_uri != null && intent_uri.length() > 0) {
			int len = intent_uri.length();
			int idx = intent_uri.indexOf("component=");
			if (idx > 0 && (idx + 10) < len) {
				int end = intent_uri.indexOf(";", idx);
				if (end > (idx + 10)) {
					String cpt = intent_uri.substring(idx + 10, end);
					String[] comp = cpt.split("/");
					if (comp != null && comp.length > 1) {
						ThemeLoader.getContext().getPackageManager();
						ThemeLoader.getContext().getResources();
					}
				}
			}
		}

		item.setIntent(intent_uri);
		
		if(version > 15){
		    String tag = file.readUTF();
		    // An empty tag is read back as null, mirroring the empty string that writeCell writes
		    // for a null tag.
		    item.setTag(TextUtils.isEmpty(tag) ? null : tag);
		    if(version >= 17){
		        item.setEnabled(file.readInt());
		    }
		}
	}

	public void writeCell(DataOutput file, T item, IntListener listener)
			throws IOException {
		file.writeInt(item.getCellType());
		file.writeInt(item.getCellX());
		file.writeInt(item.getCellY());
		file.writeInt(item.getSpanX());
		file.writeInt(item.getSpanY());
		file.writeLong(item.getContainer());
		if (item.isVisible()) {
			file.writeInt(0);
		} else {
			file.writeInt(item.getBackColor());
		}
		file.writeInt(item.getPackedColor());
		
		// Null names and titles are replaced with empty strings on the item itself, because
		// writeUTF cannot take null.
		if(item.getAppName() == null){
			item.setAppName("");
		}
		file.writeUTF(item.getAppName());
		if(item.getTitle() == null){
			item.setTitle("");
		}
		file.writeUTF(item.getTitle());
		file.writeInt(item.getTextColor());
		file.writeInt(item.getGravity());
		if(item.getIntent() == null){
			file.writeUTF("");
		}else{
			file.writeUTF(item.getIntentUri());
		}
		
		if(item.getTag() == null){
		    file.writeUTF("");
		}else{
	        file.writeUTF(item.getTag());
	    }
		file.writeInt(item.getEnabled());
	}

}
