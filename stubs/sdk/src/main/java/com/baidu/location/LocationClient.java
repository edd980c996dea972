// Stand-in for the Baidu location SDK: a device that delivers one fix per start(), its place read from system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {
    private BDAbstractLocationListener listener;
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    // Posts one fix to the main thread; the place comes from location.* properties (default: Beijing).
    public void start() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BDLocation fix = new BDLocation();
                // A location.lat or location.lon property that is not a number makes parseDouble
                // throw on the main thread.
                fix.latitude = Double.parseDouble(System.getProperty("location.lat", "39.9042"));
                fix.longitude = Double.parseDouble(System.getProperty("location.lon", "116.4074"));
                if (option.needAddress) {
                    fix.province = System.getProperty("location.province", "北京市");
                    fix.city = System.getProperty("location.city", "北京市");
                    fix.district = System.getProperty("location.district", "东城区");
                    fix.street = System.getProperty("location.street", "东长安街");
                }
                if (listener != null) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }
}
