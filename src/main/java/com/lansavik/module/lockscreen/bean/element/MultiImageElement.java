/*
 * Image element that keeps a list of image URIs and shows the one at the current index. It tells
 * its host to update whenever the index changes.
 */
package com.lansavik.module.lockscreen.bean.element;

import com.lansavik.module.lockscreen.view.ElementHost;

import java.util.ArrayList;

/**
 * 多图片图片元素显示。
 * 
 */
public class MultiImageElement extends ImageElement {

	private ArrayList<String> imageUris = new ArrayList<String>();

	private int currentIndex = -1;

	public MultiImageElement() {

	}

	// 图片地址需通过addImageUri()添加。
	@Override
	public void setImageUri(String imageUri) {
		throw new UnsupportedOperationException("please use addImageUri().");
	}

	@Override
	public String getImageUri() {
		// Before any setCurrentIndex call the index is -1, which gives null, as does an index past
		// the end of the list.
		return currentIndex != -1 && currentIndex < imageUris.size() ? imageUris
				.get(currentIndex) : null;
	}

	public void addImageUri(String s) {
		imageUris.add(s);
	}

	public void setCurrentIndex(int index) {
		if (this.currentIndex != index) {
			this.currentIndex = index;

			ElementHost host = getHost();
			if (host != null) {
				host.updateElement();
			}
		}
	}
}
