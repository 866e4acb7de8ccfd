package jp.co.meltalor.wdept.nativeutils;

/**
 * Same permission constant as the other Manifest classes in the app.
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "jp.subaru.subaruvrexperience.permission.C2D_MESSAGE";
  }
}
