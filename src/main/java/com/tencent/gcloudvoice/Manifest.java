/*
 * Exposes one permission name as a constant under Manifest.permission.
 */
package com.tencent.gcloudvoice;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE=".permission.JPUSH_MESSAGE";
    }
}
