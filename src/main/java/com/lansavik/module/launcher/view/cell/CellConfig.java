/*
 * Declares the settings a launcher cell accepts for text alpha, foreground alpha and 1x1 titles.
 */
package com.lansavik.module.launcher.view.cell;

public interface CellConfig
{
	public void setTextAlpha(int alpha);

	public void setForegroundAlpha(int alpha);

	public void setShow1x1Title(boolean show);
}
