// Stands in for com.theartofdev.edmodo.cropper.CropImageView of android-image-cropper (not served):
// shows an image from a Uri, rotates it and saves the crop window (the whole image: this stand-in has no
// draggable window) to a Uri, then reports the result to the listener. Loading and saving run at once.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike the library, decoding and cropping run on the calling thread, so the listener hears the
 * result before saveCroppedImageAsync returns; the crop overlay flag is only stored and draws
 * nothing.
 */
public class CropImageView extends FrameLayout {

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public enum RequestSizeOptions { NONE }

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private final ImageView imageView;
    private Bitmap bitmap;
    private Uri imageUri;
    private boolean showCropOverlay = true;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Unlike the library, a Uri that fails to decode leaves the view empty and reports no error to
     * any listener.
     */
    public void setImageUriAsync(Uri uri) {
        clearImage();
        if (uri == null) return;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap != null) {
            imageUri = uri;
            imageView.setImageBitmap(bitmap);
        }
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void clearImage() {
        bitmap = null;
        imageUri = null;
        imageView.setImageDrawable(null);
    }

    public boolean isShowCropOverlay() {
        return showCropOverlay;
    }

    public void setShowCropOverlay(boolean showCropOverlay) {
        this.showCropOverlay = showCropOverlay;
    }

    public void rotateImage(int degrees) {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        imageView.setImageBitmap(bitmap);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat saveCompressFormat, int saveCompressQuality,
                                      int reqWidth, int reqHeight, RequestSizeOptions options) {
        if (bitmap == null || onCropImageCompleteListener == null) return;
        CropResult result;
        try (OutputStream out = "file".equals(saveUri.getScheme())
                ? new FileOutputStream(saveUri.getPath())
                : getContext().getContentResolver().openOutputStream(saveUri)) {
            Bitmap cropped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
            cropped.compress(saveCompressFormat, saveCompressQuality, out);
            result = new CropResult(saveUri, null);
        } catch (Exception e) {
            result = new CropResult(null, e);
        }
        onCropImageCompleteListener.onCropImageComplete(this, result);
    }
}
