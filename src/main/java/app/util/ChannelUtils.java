package app.util;

import d.c.a.d.m0;

public class ChannelUtils {

    public static final String CHANNEL_KEY = "APP_CHANNEL";

    /**
     * 获取渠道号
     */
    public static String getChannel() {
        String channel = m0.c(CHANNEL_KEY);
        return channel == null ? "" : channel;
    }
}
