/*
 * Holds one point of a 3x3 grid: its drawing coordinates, a 1-based index and a state code for
 * normal, selected or error.
 */
package com.lansavik.baseui.view;

public class GridPoint {

    public static int STATE_NORMAL = 0;
    public static int STATE_SELECTED = 1;
    public static int STATE_ERROR = 2;

    public int state = 0;

    public int index = 0;

    public float x;
    public float y;

    public GridPoint() {
    }

    public GridPoint(
            float pX,
            float pY,
            int index) {
        this.x = pX;
        this.y = pY;
        this.index = index;
    }

    /**
     * The index is 1-based and counted row by row. Index 5 gives column (5-1)%3 = 1 and row
     * (5-1)/3 = 1, the centre cell.
     */
    public int getColumn() {
        return (index - 1) % 3;
    }

    public int getRow() {
        return (index - 1) / 3;
    }

    @Override
    public String toString() {
        StringBuilder temp = new StringBuilder("Point{");
        temp.append("index=").append(index);
        temp.append('[').append(getRow()).append(',').append(getColumn());
        return temp.append(']').append('}').toString();
    }
}
