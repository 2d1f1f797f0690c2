/*
 * Serializable holder for total, like and share counts, each 0 until its setter runs; the setters
 * accept any int, negatives included.
 */
package com.lansavik.modules.theme.model;

import java.io.Serializable;

public class ThemeCounts implements Serializable {

    private int total;
    private int likes;
    private int shares;

    public void setTotal(int count) {
        this.total = count;
    }

    public int getTotal() {
        return total;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLikes() {
        return likes;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public int getShares() {
        return shares;
    }
}
