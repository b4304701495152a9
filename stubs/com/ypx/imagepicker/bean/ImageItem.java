// Stand-in for ImagePicker's ImageItem (com.ypx.imagepicker.bean.ImageItem): a picked image; the app reads its path.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** Local path or URL of the image; null for an empty slot. */
    public String path;
}
