/*
 * Declares an empty class with no fields or methods, so it holds no state.
 */
package com.bridetia.android.adcore;

public class AdPlaceholder
{
}
