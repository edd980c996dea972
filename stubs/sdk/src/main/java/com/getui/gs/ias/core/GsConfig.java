// Stand-in for the GeTui statistics SDK config: there is no statistics server here, so the channel goes nowhere.
package com.getui.gs.ias.core;

public class GsConfig {
    public static void setInstallChannel(String channel) {
    }
}
