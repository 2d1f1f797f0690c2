/*
 * The image loader's LoadedFrom under its obfuscated name (same constants as picasso's).
 */
package com.e.b;

public enum at {
    MEMORY, DISK, NETWORK
}
