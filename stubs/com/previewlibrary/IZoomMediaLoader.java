// Stand-in for previewlibrary's image loader interface (com.previewlibrary): the app supplies one at start.
package com.previewlibrary;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    /** Loads the image at {@code path} (URL or file) into {@code imageView}. */
    void displayImage(Context context, String path, ImageView imageView);
}
