// Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi.map): the image of a marker
// or info window, from a bitmap or a drawable resource (decoded with SDKInitializer's context).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.baidu.mapapi.SDKInitializer;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    public Bitmap getBitmap() {
        Context c = SDKInitializer.getContext();
        if (bitmap == null && resId != 0 && c != null) bitmap = BitmapFactory.decodeResource(c.getResources(), resId);
        return bitmap;
    }

    /** The drawable resource this descriptor was made from, or 0. */
    public int getResourceId() {
        return resId;
    }

    /** Nothing to free here: markers keep the image they were given. */
    public void recycle() {}
}
