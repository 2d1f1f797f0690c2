/*
 * Plane geometry helpers: distance between two points, a point's angle in degrees, and whether a
 * point lies strictly inside a circle.
 */
package com.lansavik.general.utils;

public class MathUtil {
	
	public static double distance(double x1, double y1, double x2, double y2) {
		return Math.sqrt(Math.abs(x1 - x2) * Math.abs(x1 - x2) + Math.abs(y1 - y2) * Math.abs(y1 - y2));
	}
	
	public static double pointTotoDegrees(double x, double y) {
        // Arguments are passed as atan2(x, y), so the angle is measured from the y axis: (1, 0)
        // gives 90, (0, 1) gives 0.
        return Math.toDegrees(Math.atan2(x, y));
    }
	
	 public static boolean checkInRound(float x, float y, float radius, float roundSlop,float roundSlop1) {
		    return Math.sqrt((x - roundSlop) * (x - roundSlop)+(y - roundSlop1) * (y - roundSlop1)) < radius;
		}
}
