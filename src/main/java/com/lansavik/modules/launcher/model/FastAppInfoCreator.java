/*
 * Parcelable creator for AppInfo.FastAppInfo. It reads title, intentUri, packageName and className
 * as strings and then state as an int, so the writing side must use that same order. It also
 * allocates typed arrays.
 */
package com.lansavik.modules.launcher.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 非 public
 */
final class FastAppInfoCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            return parseFastAppInfo(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newFastAppInfoArray(size);
        }

        public AppInfo.FastAppInfo parseFastAppInfo(Parcel in) {
            // The Parcel is used without a null check, unlike CellItemCreator.parseCellItem.
            final AppInfo.FastAppInfo info = new AppInfo.FastAppInfo();
            info.title = in.readString();
            info.intentUri = in.readString();
            info.packageName = in.readString();
            info.className = in.readString();
            info.state = in.readInt();
            return info;
        }

        public AppInfo.FastAppInfo[] newFastAppInfoArray(int size) {
            return new AppInfo.FastAppInfo[size];
        }
    }
