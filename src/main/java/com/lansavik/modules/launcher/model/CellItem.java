/*
 * Parcelable model for one launcher grid entry: its cell position and span, a type word whose low
 * 12 bits are the type ID and whose upper bits are flags, an intent kept and exposed as a URI
 * string, colors, icons and optional child items. The copy constructor, copyFrom and clone copy
 * references, so the copy and the source share the same intent, bitmaps and children list.
 * writeToParcel writes a subset of the fields in a fixed order, and CellItemCreator.parseCellItem
 * reads them back in that order. contentId, extra, extraData, visible, enabled, state and children
 * are not written, so after unparcelling they hold the no-arg constructor's values.
 */
package com.lansavik.modules.launcher.model;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.net.URISyntaxException;
import java.util.List;

/**
 * 表示桌面上的一个项目. 项目的类型使用 {@link #cellType} 字段区分, 其中包含类型ID与标志位.
 */
public class CellItem implements Parcelable, Cloneable {

    /**
     * Reads the fields in the same order writeToParcel writes them; the two must change together.
     */
    public static final Creator<CellItem> CREATOR = new CellItemCreator();

    /**
     * FolderItem copies this value into the container field of each child it adopts.
     */
    int cellId;
    String title;
    String appName;
    Intent intent;

    /**
     * Combined with cellY by getCellKey.
     */
    int cellX;

    int cellY;

    int spanX;
    int spanY;

    /**
     * Example: 0x38003 has type ID 3 (a folder for isFolder), with flag bits 0x8000, 0x10000 and
     * 0x20000 set as CellTypes.withFlags adds them.
     */
    int cellType;

    /** 项目所在容器 */
    int container = -1;

    /** 系统小部件(AppWidget)ID */
    int widgetId;
    /** 项目排列方向 */
    int gravity;

    /** 文字颜色 */
    int textColor;

    /** 背景颜色 */
    int backColor;

    String subtitle;
    String tag;

    /** 按字节打包的颜色数据 */
    int packedColor;

    /** 图标类型 */
    int iconType;

    /** 图标 */
    transient Bitmap icon;

    transient Bitmap icon2;

    /** 图标资源(URI) */
    String iconRes;

    private String contentId;

    private String extra;
    /** 项目可见性 */
    private int visible = 1;
    /** 项目是否可用 */
    private int enabled;

    /** 项目状态 */
    private int state;
    private String extraData;

    /** 子项目列表 */
    protected List<CellItem> children;

    /**
     * Builds the copy through copy(), not Object.clone, so no CloneNotSupportedException arises,
     * and a subclass instance comes back as a plain CellItem unless the subclass overrides copy.
     */
    @Override
    public Object clone() {
        return copy();
    }

    /**
     * After construction enabled and visible are 1 and container is -1; all other fields hold Java
     * defaults.
     */
    public CellItem() {
        enabled = 1;
    }

    /**
     * A shallow field-by-field copy that includes state. The children list is shared, so adding to
     * it through either item changes both.
     */
    public CellItem(CellItem cellItem) {
        cellId = cellItem.cellId;
        state = cellItem.state;
        title = cellItem.title;
        appName = cellItem.appName;
        subtitle = cellItem.subtitle;
        tag = cellItem.tag;
        intent = cellItem.intent;
        cellX = cellItem.cellX;
        cellY = cellItem.cellY;
        spanX = cellItem.spanX;
        spanY = cellItem.spanY;
        cellType = cellItem.cellType;
        container = cellItem.container;
        widgetId = cellItem.widgetId;
        gravity = cellItem.gravity;
        textColor = cellItem.textColor;
        backColor = cellItem.backColor;
        packedColor = cellItem.packedColor;
        iconType = cellItem.iconType;
        icon = cellItem.icon;
        icon2 = cellItem.icon2;
        iconRes = cellItem.iconRes;
        contentId = cellItem.contentId;
        extra = cellItem.extra;
        extraData = cellItem.extraData;
        visible = cellItem.visible;
        enabled = cellItem.enabled;
        children = cellItem.children;
    }

    /**
     * Matches the copy constructor except that state is not copied, so this item keeps its own
     * state.
     */
    public void copyFrom(CellItem cellItem) {
        cellId = cellItem.cellId;
        title = cellItem.title;
        appName = cellItem.appName;
        subtitle = cellItem.subtitle;
        tag = cellItem.tag;
        intent = cellItem.intent;
        cellX = cellItem.cellX;
        cellY = cellItem.cellY;
        spanX = cellItem.spanX;
        spanY = cellItem.spanY;
        cellType = cellItem.cellType;
        container = cellItem.container;
        widgetId = cellItem.widgetId;
        gravity = cellItem.gravity;
        textColor = cellItem.textColor;
        backColor = cellItem.backColor;
        packedColor = cellItem.packedColor;
        iconType = cellItem.iconType;
        icon = cellItem.icon;
        icon2 = cellItem.icon2;
        iconRes = cellItem.iconRes;
        contentId = cellItem.contentId;
        extra = cellItem.extra;
        extraData = cellItem.extraData;
        visible = cellItem.visible;
        enabled = cellItem.enabled;
        children = cellItem.children;
    }

    /**
     * 获取项目ID
     */
    public int getCellId() {
        return cellId;
    }

    public void setCellId(int cellId) {
        this.cellId = cellId;
    }

    /**
     * 获取项目的显示文字标题
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取项目关联的应用的名称
     */
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * 获取项目关联的intent
     */
    public Intent getIntent() {
        return intent;
    }

    /**
     * 获取项目关联的intent对应的uri
     */
    public String getIntentUri() {
        // Uses flags 0, the same flags setIntent passes to Intent.parseUri, so the string can be
        // fed back through setIntent.
        return intent != null ? intent.toUri(0) : null;
    }

    /**
     * 通过 uri格式化字符串{@code uri} 来设置项目关联的intent.
     * 空字符串不改变当前的intent, {@code null} 则清除它.
     */
    public void setIntent(String uri) {
        if (TextUtils.isEmpty(uri)) {
            if (uri == null)
                intent = null;
            return;
        }
        // A malformed URI is caught and ignored, and the previous intent stays in place.
        try {
            this.intent = Intent.parseUri(uri, 0);
        } catch (URISyntaxException ignore) {
        }
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /** 获取项目的标签字符串 */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 获取项目左边单元格的X索引.
     */
    public int getCellX() {
        return cellX;
    }

    public void setCellX(int cellX) {
        this.cellX = cellX;
    }

    /**
     * 获取项目上方单元格的Y索引.
     */
    public int getCellY() {
        return cellY;
    }

    public void setCellY(int cellY) {
        this.cellY = cellY;
    }

    /**
     * 增加项目上方单元格的Y索引.
     */
    public void addCellY(int n) {
        // n may be negative to move the item up.
        this.cellY += n;
    }

    /**
     * 获取项目横向占用的单元格数
     */
    public int getSpanX() {
        return spanX;
    }

    public void setSpanX(int spanX) {
        this.spanX = spanX;
    }

    /**
     * 获取项目纵向占用的单元格数
     */
    public int getSpanY() {
        return spanY;
    }

    public void setSpanY(int spanY) {
        this.spanY = spanY;
    }

    /**
     * 项目的类型, 包含标志位.
     */
    public int getCellType() {
        return cellType;
    }

    public void setCellType(int cellType) {
        this.cellType = cellType;
    }

    /**
     * 获取不包括标志位的项目类型ID (低12位)
     */
    public int getCellTypeId() {
        // Example: 0x18003 & 0xFFF gives 3.
        return this.cellType & 0xFFF;
    }

    /**
     * 检查扩展标志(0x10000)是否采用
     */
    public boolean hasExtraFlag() {
        // Tests only bit 0x10000, one of the three bits CellTypes.withFlags sets.
        return (this.cellType & 0x10000) != 0;
    }

    /**
     * 该项目所在容器的ID
     */
    public int getContainer() {
        return container;
    }

    public void setContainer(int container) {
        this.container = container;
    }

    /**
     * 检查 {@link #container} 字段是否是一个有效值
     *
     * @return {@literal true} 如果容器是特殊值 -10531 或 {@code >= 0}.
     * @see #getContainer()
     * @see #setContainer(int)
     */
    public boolean isContainerValid() {
        return container == -10531 || container >= 0;
    }

    /**
     * 获取项目对应 AppWidget 的ID
     */
    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    /**
     * 获取项目内容的排列方向
     */
    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * 获取项目的标题文字颜色, 未设置(0)时返回白色
     */
    public int getTextColor() {
        return textColor == 0 ? 0xFFFFFFFF : textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 获取项目的背景颜色
     */
    public int getBackColor() {
        return backColor;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    /**
     * 设置项目的可见性
     */
    public void setVisible(boolean visible) {
        // Kept as an int 1 or 0; isVisible treats any non-zero value as visible.
        this.visible = visible ? 1 : 0;
    }

    /**
     * 检测是否可见
     */
    public boolean isVisible() {
        return visible != 0;
    }

    /**
     * 获取打包的颜色数据
     */
    public int getPackedColor() {
        return packedColor;
    }

    public void setPackedColor(int packedColor) {
        this.packedColor = packedColor;
    }

    /**
     * The byte accessors cover bits 0–7, 8–15 and 16–23 of packedColor; no accessor reads or
     * writes the top byte.
     */
    public int getByte0() {
        return BitMasks.lowByte(packedColor);
    }

    public void setByte0(int value) {
        // Only bits 0–7 are replaced, and bits of value above bit 7 are dropped by the mask.
        packedColor = BitMasks.withLowByte(packedColor, value);
    }

    public int getByte1() {
        // Example: packedColor 0x00AB12CD gives 0x12.
        return (packedColor & 0xFF00) >> 8;
    }

    public void setByte1(int value) {
        // value is masked to 8 bits before the shift, so setByte1(0x1FF) stores 0xFF.
        packedColor = (packedColor & ~0xFF00) | ((value & 0xFF) << 8);
    }

    public int getByte2() {
        // The mask clears the sign bit before the arithmetic shift, so the result always falls in
        // 0–255.
        return (packedColor & 0xFF0000) >> 16;
    }

    public void setByte2(int a) {
        packedColor = (packedColor & ~0xFF0000) | ((a & 0xFF) << 16);
    }


    /**
     * 图标类型
     */
    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public Bitmap getIcon2() {
        return icon2;
    }

    public void setIcon2(Bitmap icon) {
        this.icon2 = icon;
    }

    public String getIconRes() {
        return iconRes;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * 返回项目的可用状态.
     */
    public int getEnabled() {
        // Returns the raw int, which the no-arg constructor sets to 1; isEnabled reduces it to
        // non-zero or zero.
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled != 0;
    }

    /**
     * 返回项目内容的的字符串, 可选的. 例如联系人项目存储的联系人ID.
     */
    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * 返回项目的扩展数据.
     */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extra) {
        this.extraData = extra;
    }

    /** 返回项目的状态 {@link #state}的值 . */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<CellItem> getChildren() {
        return children;
    }

    public void setChildren(List<CellItem> children) {
        this.children = children;
    }

    /**
     * A null children list counts as 0.
     */
    public int getChildCount() {
        return children != null ? children.size() : 0;
    }

    /** 检查项目是否为一个目录(类型ID为3). */
    public boolean isFolder() {
        // Tests the type ID only, ignoring flag bits; FolderItem overrides this to return true
        // whatever cellType holds.
        return getCellTypeId() == 3;
    }

    /** 由 spanX 与 spanY 组合成的键值 */
    public int getSpanKey() {
        // Scales spanX by 3739 and adds spanY, so keys stay distinct while both are non-negative
        // and spanY is below 3739. Example: spanX 2, spanY 3 gives 7481.
        return spanX * 3739 + spanY;
    }

    /** 由 cellX 与 cellY 组合成的键值 */
    public int getCellKey() {
        // The same packing for position: cellX 1, cellY 4 gives 3743.
        return cellX * 3739 + cellY;
    }

    /**
     * Labels carry an m prefix and packedColor prints as mAlpha; state, visibility, enabled,
     * contentId, extra, extraData and children are left out.
     */
    @Override
    public String toString() {
        final StringBuilder strbuf = new StringBuilder();
        strbuf.append(CellItem.class.getSimpleName()).append("{");
        // hashCode is not overridden, so this is the identity hash and tells instances apart in
        // logs.
        strbuf.append("@").append(hashCode());
        strbuf.append(",").append("mCellId=").append(cellId);
        strbuf.append(", mTitle=").append("'").append(title).append('\'');
        strbuf.append(", mAppName=").append("'").append(appName).append('\'');
        strbuf.append(", mIntent=").append(intent);
        strbuf.append(", mCellX=").append(cellX);
        strbuf.append(", mCellY=").append(cellY);
        strbuf.append(", mSpanX=").append(spanX);
        strbuf.append(", mSpanY=").append(spanY);
        strbuf.append(", mCellType=").append(cellType);
        strbuf.append(", mContainer=").append(container);
        strbuf.append(", mWidgetId=").append(widgetId);
        strbuf.append(", mGravity=").append(gravity);
        strbuf.append(", mTextColor=").append(textColor);
        strbuf.append(", mBackColor=").append(backColor);
        strbuf.append(", mAlpha=").append(packedColor);
        strbuf.append(", mIconType=").append(iconType);
        strbuf.append(", mIcon=").append(icon);
        strbuf.append(", mIcon2=").append(icon2);
        strbuf.append(", mIconRes=").append("'").append(iconRes).append('\'');
        strbuf.append('}');
        return strbuf.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of these writes is a contract with CellItemCreator.parseCellItem; adding,
        // dropping or reordering a write needs the same change there.
        out.writeInt(this.cellId);
        out.writeString(this.title);
        out.writeString(this.appName);
        out.writeString(this.subtitle);
        out.writeString(this.tag);
        // A 1 or 0 marker comes before each nullable Parcelable so the reader knows whether that
        // object follows.
        if(this.intent != null) {
            out.writeInt(1);
            this.intent.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
        out.writeInt(this.cellX);
        out.writeInt(this.cellY);
        out.writeInt(this.spanX);
        out.writeInt(this.spanY);
        out.writeInt(this.cellType);
        out.writeInt(this.container);
        out.writeInt(this.widgetId);
        out.writeInt(this.gravity);
        out.writeInt(this.textColor);
        out.writeInt(this.backColor);
        out.writeInt(this.packedColor);
        out.writeInt(this.iconType);
        // The bitmaps are marked transient, but that affects only Java serialization; here they
        // are written inline into the parcel.
        if(this.icon == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.icon.writeToParcel(out, flags);
        }

        if(this.icon2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.icon2.writeToParcel(out, flags);
        }

        out.writeString(this.iconRes);
    }

    /**
     * Returns a plain CellItem even when called on a subclass.
     */
    public CellItem copy() {
        return new CellItem(this);
    }

    public void setIconKey(String iconRes) {
        setIconRes(iconRes);
    }

    public void setUri(String uri) {
        setIntent(uri);
    }

    /**
     * Despite its name, this stores the value into iconType.
     */
    public void setStatusBits(int iconType) {
        setIconType(iconType);
    }
}
