/*
 * Image chooser library (small replacement): the listener, a(b_2) on a chosen image, a(String)
 * on an error.
 */
package com.b.a.a;

public interface e {
    void a(b_2 image);

    void a(String error);
}
