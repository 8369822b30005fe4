/*
 * Rejects a null argument with an IllegalArgumentException naming the expected class.
 */
package com.solralio.utils;

public final class ExceptionUtils {

    /**
     * tClass only names the type in the message.
     */
    public static <T> void checkNull(Object object, Class<T> tClass) {
        if (object == null) {
            throw new IllegalArgumentException(tClass.getName() + "is null!");
        }
    }
}
