/*
 * The image loader's Callback under its obfuscated name: a() on success, b() on error.
 */
package com.e.b;

public interface n {
    void a();

    void b();
}
