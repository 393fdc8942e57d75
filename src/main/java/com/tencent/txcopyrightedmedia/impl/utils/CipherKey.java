/*
 * Holds the key bytes, IV bytes and method name read from an HLS key tag.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

public final class CipherKey {
    public byte[] key;
    public byte[] iv;
    public String method;
}
