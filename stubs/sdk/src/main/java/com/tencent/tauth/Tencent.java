// Stand-in for the Tencent open SDK: the consent flag; the stand-in share (com.umeng.socialize) needs no login.
package com.tencent.tauth;

public class Tencent {
    public static void setIsPermissionGranted(boolean granted) {
    }
}
