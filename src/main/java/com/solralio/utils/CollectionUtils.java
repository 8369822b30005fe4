/*
 * Null-tolerant emptiness check that treats a null collection as empty.
 */
package com.solralio.utils;

import java.util.Collection;

public final class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
