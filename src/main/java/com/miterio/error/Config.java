/*
 * Holds a single private static flag, enabled, which starts out true.
 */
package com.miterio.error;

public final class Config {
    private static boolean enabled = true;
}
