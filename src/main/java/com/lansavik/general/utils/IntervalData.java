/*
 * Holds a value that stays readable for a fixed number of milliseconds after the last setData;
 * once that time is up getData returns null and drops the stored reference.
 */
package com.lansavik.general.utils;

/**
 * Function: 有失效时间的数据，失效后无法再取到数据。<br>
 */
public class IntervalData<T> {
    private final long mInterval;
    private long mLastDataRefreshTime = 0;
    private T mData;

    public IntervalData(long interval) {
        // A zero or negative interval falls back to 1000 ms.
        mInterval = (interval <= 0) ? 1000 : interval;
    }

    public long getInterval() {
        return mInterval;
    }

    public long remain() {
        long now = System.currentTimeMillis();
        // Example: set at 10000 with interval 1000, read at 10400 gives 600 left; read at 11200
        // gives -200, clamped to 0.
        long dataTimeleft = (mLastDataRefreshTime + mInterval - now);
        return (dataTimeleft < 0) ? 0 : dataTimeleft;
    }

    public void setData(T data) {
        mData = data;
        mLastDataRefreshTime = System.currentTimeMillis();
    }

    public T getData() {
        T ret = null;
        if (remain() > 0) {
            ret = mData;
        } else if (mData != null) {
            mData = null;
        }
        return ret;
    }
}
