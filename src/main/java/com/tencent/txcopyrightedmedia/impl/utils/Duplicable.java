/*
 * Declares an id, a source string and a copy method for cloneable objects.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

public interface Duplicable extends Cloneable {
    String getId();

    String getSource();

    Duplicable copy();
}
