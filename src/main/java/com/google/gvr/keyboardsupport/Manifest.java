/*
 * Holds the app's C2D_MESSAGE permission name as a constant for this package.
 */
package com.google.gvr.keyboardsupport;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "jp.subaru.subaruvrexperience.permission.C2D_MESSAGE";
  }
}
