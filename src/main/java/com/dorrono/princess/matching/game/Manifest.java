/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.dorrono.princess.matching.game;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.dorrono.princess.matching.game.permission.C2D_MESSAGE";
    }
}
