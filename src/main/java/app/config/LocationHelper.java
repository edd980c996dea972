/*
 * Wraps a Baidu location client that asks for one location result with address details. Call init
 * before start, because start uses the client that init creates and passes any result to the
 * listener given to init.
 */
package app.config;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {

    public LocationClient locationClient = null;

    public void init(Context context, BDAbstractLocationListener listener) {
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        // A single fix per start rather than continuous updates.
        option.setOnceLocation(true);
        locationClient.setLocOption(option);
    }

    public void start() {
        this.locationClient.start();
    }

}
