/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.priletro.android.external.fresco;

public class ImageLoaderConfig {
}
