// Stand-in for the EasyPhotos picker library: opens the stand-in's picker for a result of Photos.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    // The stand-in's picker shows paths: it offers no camera and loads no images, so the flag and engine go unused.
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
