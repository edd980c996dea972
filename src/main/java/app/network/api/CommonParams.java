/*
 * Adds the version code, version name and channel fields to requests in two forms. The constructor
 * fills a string map once for form-encoded calls, and callers add their own fields with put before
 * passing getParams on. The static helpers build a map of plain-text parts for multipart calls.
 */
package app.network.api;

import app.util.ChannelUtils;
import com.blankj.utilcode.util.AppUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：公共请求参数组件
 */
public class CommonParams {
    private Map<String, String> params = new HashMap<>();

    public CommonParams() {
        //公共组件
        putCommonParams(params);
    }

    public Map<String, String> getParams() {
        // The live map is returned, not a copy, so a later put still shows in a map already handed
        // out.
        return params;
    }

    public void putCommonParams(Map<String, String> params) {
        // Concatenating with the empty string turns the numeric version code into text.
        params.put("versioncode", "" + AppUtils.getAppVersionCode());
        params.put("app_version", "" + AppUtils.getAppVersionName());
        params.put("app_channel", "" + ChannelUtils.getChannel());
    }

    public void put(String key, String value) {
        // Null values are dropped, so an absent argument leaves no field in the form. A non-null
        // value overwrites any earlier value for the same key.
        if (value == null) return;
        params.put(key, value);
    }

    /**
     * 多媒体请求—公共参数
     */
    public static void putCommonBody(Map<String, okhttp3.RequestBody> params) {
        params.put("versioncode", toTextBody("" + AppUtils.getAppVersionCode()));
        params.put("app_version", toTextBody("" + AppUtils.getAppVersionName()));
        params.put("app_channel", toTextBody("" + ChannelUtils.getChannel()));
    }

    /**
     * string转okhttp3.RequestBody
     */
    public static RequestBody toTextBody(String paramValue) {
        return RequestBody.create(MediaType.parse("text/plain"), paramValue);
    }

    /**
     * Returns a new map on each call, holding only the three common parts, which callers can then
     * add to.
     */
    public static Map<String, RequestBody> buildCommonBody() {
        Map<String, RequestBody> params = new HashMap<>();
        putCommonBody(params);
        return params;
    }
}
