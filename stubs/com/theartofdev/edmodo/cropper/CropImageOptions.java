// Stands in for com.theartofdev.edmodo.cropper.CropImageOptions of android-image-cropper (not served):
// the output settings the app reads, with the library's defaults.
package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.net.Uri;

public class CropImageOptions {
    public Uri outputUri = Uri.EMPTY;
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    public int outputCompressQuality = 90;
    public int outputRequestWidth = 0;
    public int outputRequestHeight = 0;
    public CropImageView.RequestSizeOptions outputRequestSizeOptions = CropImageView.RequestSizeOptions.NONE;
}
