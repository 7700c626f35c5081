/*
 * Holds one permission name as a compile-time string constant for code to reference.
 */
package com.qualatro.puzzleglownumberlink.gp;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "com.qualatro.puzzleglownumberlink.gp.permission.C2D_MESSAGE";
  }
}
