// Stand-in for the EasyPhotos picker library: the settings of one pick.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private int count = 1;

    AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    // Only the camera needs the authority; the stand-in has none.
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    // The stand-in's picker has no puzzle or clean menu and no camera: these settings change nothing.
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setCameraLocation(int location) {
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class).putExtra("count", count), requestCode);
    }
}
