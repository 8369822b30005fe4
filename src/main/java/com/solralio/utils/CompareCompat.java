/*
 * Three-way int and long comparisons returning exactly -1, 0 or 1.
 */
package com.solralio.utils;

public class CompareCompat {
    public static int compareInt(int lhs, int rhs) {
        // Comparing instead of subtracting avoids overflow.
        return lhs < rhs ? -1 : lhs == rhs ? 0 : 1;
    }

    public static int compareLong(long lhs, long rhs) {
        return lhs < rhs ? -1 : lhs == rhs ? 0 : 1;
    }
}
