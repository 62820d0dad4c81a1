/*
 * Holds the C2D_MESSAGE permission name inside a nested permission class.
 */
package com.lantafen.remi;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.sg.remi.online.indonesia.permission.C2D_MESSAGE";
    }
}
