/*
 * Exposes one permission name as a compile-time string constant that code can reference.
 */
package com.solsalio;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.instadate.permission.C2D_MESSAGE";
    }
}
