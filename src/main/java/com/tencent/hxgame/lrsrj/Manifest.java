package com.tencent.hxgame.lrsrj;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  public static final class permission {
    /**
     * The value begins with a dot and is used exactly as written.
     */
    public static final String JPUSH_MESSAGE=".permission.JPUSH_MESSAGE";
  }
}
