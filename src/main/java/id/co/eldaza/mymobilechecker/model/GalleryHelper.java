/*
 * Loads an image file scaled down by a power of two to save memory.
 */
package id.co.eldaza.mymobilechecker.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class GalleryHelper {

    /**
     * Doubles the sample size while both halved sides still reach the requested size. Example: a
     * 4000x3000 image requested at 800x600 gives halves of 2000x1500, the size goes 2 then 4, and
     * 375 < 600 stops the loop, so 1000x750 is decoded.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * The first pass reads only the bounds (that call returns null). The second pass decodes at
     * the computed sample size and returns null if the file can't be decoded.
     */
    public static Bitmap decodeSampleBitmapFromPath(String filePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = GalleryHelper.calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
