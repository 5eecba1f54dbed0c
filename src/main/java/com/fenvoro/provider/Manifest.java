/*
 * Holds the custom permission name string declared for this application package.
 */
package com.fenvoro.provider;

public final class Manifest {
  public final static class permission {
    public static final String getuiServicePermission = "getui.permission.GetuiService.com.fenvoro.provider";
  }
}
