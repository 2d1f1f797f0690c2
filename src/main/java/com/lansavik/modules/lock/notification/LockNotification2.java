package com.lansavik.modules.lock.notification;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.service.notification.StatusBarNotification;

import com.lansavik.general.utils.Device;

import java.io.Serializable;

/**
 * Repackaged notification information.
 */
public class LockNotification2 implements Serializable {

    /**
     * On API 18 and up, id alone decides equality. On older devices it is one of several fields in
     * equals.
     */
    private int id;
    private String packageName;
    private String tag;
    private Bitmap icon;
    /**
     * -1 marks an unset small icon; hashCode folds any non-positive value to 0.
     */
    private int smallIconId = -1;
    private CharSequence title;
    private CharSequence message;
    private CharSequence timeText;
    private long time;
    private PendingIntent intent;
    private int priority;

    /**
     * Kept alongside the copied fields; equals, hashCode and toString never read it.
     */
    private StatusBarNotification statusBarNotification;

    /**
     * Sets the identity of notification info.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the identity of notification info.
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the package name of notification info.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Returns the package name of notification info.
     */
    public String getPackageName() {
        return this.packageName;
    }

    /**
     * Returns the notification icon.
     * Note MAY BE NULL in some cases!
     */
    public Bitmap getIcon() {
        return icon;
    }

    /**
     * Sets the notification icon.
     */
    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    /**
     * Returns the title of notification info.
     * Note MAY BE NULL in some cases!
     */
    public CharSequence getTitle() {
        return title;
    }

    /**
     * Sets the title of notification.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * Returns the message or description of notification.
     */
    public CharSequence getMessage() {
        return message;
    }

    /**
     * Sets the message or description of notification.
     */
    public void setMessage(CharSequence desc) {
        this.message = desc;
    }

    /**
     * Returns the posting time of notification.
     */
    public long getTime() {
        return time;
    }

    /**
     * Sets the posting time of notification.
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Returns the intent of the notification.
     */
    public PendingIntent getIntent() {
        return intent;
    }

    /**
     * Sets the intent of the notification.
     */
    public void setIntent(PendingIntent intent) {
        this.intent = intent;
    }

    /**
     * Returns the small icon id of notification.
     */
    public int getSmallIconId() {
        return smallIconId;
    }

    /**
     * Sets the small icon id of notification.
     */
    public void setSmallIconId(int smallIconId) {
        this.smallIconId = smallIconId;
    }

    /**
     * Sets the time string of notification.
     */
    public void setTimeText(CharSequence timeText) {
        this.timeText = timeText;
    }

    /**
     * Returns the time string of notification.
     */
    public CharSequence getTimeText() {
        return timeText;
    }

    public StatusBarNotification getStatusBarNotification() {
        return statusBarNotification;
    }

    public void setStatusBarNotification(StatusBarNotification statusBarNotification) {
        this.statusBarNotification = statusBarNotification;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LockNotification2 that = (LockNotification2) o;

        // The identity rule depends on API level. From JellyBean MR2 (API 18), id and package
        // count. Below it, QQ notifications match by small icon alone, and others need id,
        // package, tag and title to agree.
        boolean result = true;
        if(Device.hasJellyBeanMR2Api()) {
            // For API >= 18, compare id and package
            if(id != that.id) result = false;
            else if (packageName != null ? !packageName.equals(that.packageName) : that.packageName != null)
                result = false;
        }else if(packageName.equals("com.tencent.mobileqq")){
            // For QQ, only compare smallIconId
            if (smallIconId != that.smallIconId) result = false;
        }else {
            // Version below API 18, with normal package!
            if (id != that.id) result = false;
            else if (packageName != null ? !packageName.equals(that.packageName) : that.packageName != null)
                result = false;
            else if (tag != null ? !tag.equals(that.tag) : that.tag != null) result = false;
            else if (title != null ? !title.equals(that.title) : that.title != null) result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Follows equals: from API 18, id and package name. Below API 18, the small icon alone for
        // QQ, or tag and title as well for other packages. Example: id 3 with package hash 100
        // gives 31*3+100 = 193.
        int result = id;
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);

        if(!Device.hasJellyBeanMR2Api()){
            if(packageName.equals("com.tencent.mobileqq")){
                // For QQ
                result = (smallIconId > 0 ? smallIconId : 0);
            }else {
                // Normal for old device
                result = 31 * result + (tag != null ? tag.hashCode() : 0);
                result = 31 * result + (title != null ? title.hashCode() : 0);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Omits priority and statusBarNotification; the labels use m-prefixed names that differ
        // from the field names.
        final StringBuilder sb = new StringBuilder("LockNotification{");
        sb.append("mId=").append(id);
        sb.append(", mPkg='").append(packageName).append('\'');
        sb.append(", mTag='").append(tag).append('\'');
        sb.append(", mIcon=").append(icon);
        sb.append(", mSmallIcon=").append(smallIconId);
        sb.append(", mTitle=").append(title);
        sb.append(", mMessage=").append(message);
        sb.append(", mTimeStr=").append(timeText);
        sb.append(", mTime=").append(time);
        sb.append(", mIntent=").append(intent);
        sb.append('}');
        return sb.toString();
    }
}
