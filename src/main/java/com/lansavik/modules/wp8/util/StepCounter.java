/*
 * Counts steps from 0 toward a limit that starts very high. resetLimit pulls the limit down to the
 * current count so hasMore turns false, and restart raises it again. restarted stays 1 from
 * restart until the next increment, and the alias methods below only forward to these.
 */
package com.lansavik.modules.wp8.util;

public class StepCounter {

    private int count;
    private int limit;
    private int restarted;

    public StepCounter() {
        restarted = 0;
        count = 0;
        // setMaxLimit overwrites this at once, so a new counter starts with limit 536870911 and
        // hasMore true.
        limit = count + 1;
        setMaxLimit();
    }

    public int getCount() {
        return count;
    }

    /**
     * One-based view of the count: after 0 steps it returns 1.
     */
    public int getNext() {
        return count + 1;
    }

    public void increment() {
        ++count;
        if (restarted == 1) {
            restarted = 0;
        }
    }

    public boolean hasMore() {
        return limit > count;
    }

    /**
     * With count 3, limit becomes 3 and hasMore is false. A later increment to 4 keeps hasMore
     * false until restart.
     */
    public void resetLimit() {
        limit = count;
    }

    /**
     * Sets restarted before zeroing, so isRestarted stays true only until the next increment.
     */
    public void restart() {
        restarted = 1;
        count = 0;
        setMaxLimit();
    }

    private void setMaxLimit() {
        limit = 536870911;
    }

    public boolean isRestarted() {
        return restarted == 1;
    }

    // The names callers use for the members above.

    public int getPage() {
        return getCount();
    }

    public int getPageNumber() {
        return getCount();
    }

    public int getPageIndex() {
        return getNext();
    }

    public void nextPage() {
        increment();
    }

    public void increasePage() {
        increment();
    }

    public void advance() {
        increment();
    }

    public void showContent() {
        increment();
    }

    public void setNoMore() {
        resetLimit();
    }

    public void markLoaded() {
        resetLimit();
    }

    public void markEmpty() {
        resetLimit();
    }

    public void finishLoad() {
        resetLimit();
    }

    public void showEmpty() {
        resetLimit();
    }

    public void reset() {
        restart();
    }
}
