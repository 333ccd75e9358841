/*
 * Holds the app's C2D_MESSAGE permission name as a constant.
 */
package com.fentevo.dtdc;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.fentevo.dtdc.permission.C2D_MESSAGE";
  }
}
