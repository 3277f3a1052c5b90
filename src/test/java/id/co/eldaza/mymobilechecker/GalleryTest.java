/*
 * Robolectric tests of the photo gallery: listing, showing and deleting photos of a SIPA folder,
 * saving a camera picture through the add-photo screen, and GalleryHelper's image down-sampling.
 * Photos are real JPEG files written into DIR under PICTURES, so the file system is the state
 * shared between the tests and the screens. The camera test follows the chain of started intents
 * from the SIPA detail screen to the gallery and then to the add-photo screen. It then restarts
 * the gallery and detail screens so that they reload their photo lists.
 */
package id.co.eldaza.mymobilechecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import id.co.eldaza.mymobilechecker.detail.DetailSipaActivity;
import id.co.eldaza.mymobilechecker.model.GalleryHelper;
import id.co.eldaza.mymobilechecker.model.SipaItem;
import id.co.eldaza.mymobilechecker.view.AddPhotoActivity;
import id.co.eldaza.mymobilechecker.view.GalleryActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GalleryTest extends AppTest {

    /**
     * The path starts with a slash because it is appended straight to PICTURES to form DIR.
     */
    static final String PATH = "/MobileChecker/SIPA/SIPA-0001";
    static final File DIR = new File(PICTURES + PATH);

    /**
     * Writes a blank RGB JPEG of the given size into DIR with ImageIO, creating DIR first if
     * needed.
     */
    static File jpeg(String name, int width, int height) throws Exception {
        DIR.mkdirs();
        File file = new File(DIR, name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    static RecyclerView grid(ActivityController<? extends Activity> controller, int id) {
        return controller.get().findViewById(id);
    }

    /**
     * Pause, stop, restart, start and resume run in that order, so any list the activity loads in
     * onStart or onResume is read again.
     */
    static void restart(ActivityController<? extends Activity> controller) {
        controller.pause().stop().restart().start().resume();
    }

    @Test
    public void galleryListsShowsAndDeletesPhotos() throws Exception {
        jpeg("SIPA_1.jpg", 80, 60);
        jpeg("SIPA_2.jpg", 80, 60);
        Bundle bundle = new Bundle();
        bundle.putString("path", PATH);
        bundle.putString("modul", "SIPA");
        bundle.putString("transNo", "SIPA-0001");
        ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class).putExtra("dataPath", bundle)).setup();
        RecyclerView rv = grid(gallery, R.id.rv_gallery);
        // Two photos give three items: position 0 is the add-image card and the photos follow it.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(R.id.cv_add_image, rv.findViewHolderForAdapterPosition(0).itemView.getId());
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        // The photo file is found by the title the row shows, so the title must be the file name.
        File photo = new File(DIR, ((TextView) row.findViewById(R.id.tv_tittle_image)).getText().toString());
        assertTrue(photo.exists());

        click(row.findViewById(R.id.img_gallery));
        AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The shown bitmap is 80 wide, the same width as the written file.
        assertEquals(80, ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.iv_show_photo)).getDrawable()).getBitmap().getWidth());
        // "Tidak" keeps the photo, "Ya" deletes it and reloads the grid
        click(shown.findViewById(R.id.btn_delete_photo));
        // The confirmation is the latest dialog, so it is read straight after each delete click.
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
        assertTrue(photo.exists());
        click(shown.findViewById(R.id.btn_delete_photo));
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        // The grid is fetched again inside the check because it may be replaced when it reloads; 2
        // means the add card plus the remaining photo.
        waitFor(() -> grid(gallery, R.id.rv_gallery).getAdapter().getItemCount() == 2);
        assertFalse(photo.exists());
        assertFalse(shown.isShowing());
    }

    @Test
    public void cameraPictureIsSavedAndShowsInStrip() throws Exception {
        grantStorage();
        SipaItem item = new SipaItem();
        item.setTransNo("SIPA-0001");
        item.setArticleNumber("ART-AC-05");
        ActivityController<DetailSipaActivity> detail = Robolectric.buildActivity(DetailSipaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailSipaActivity.class).putExtra("", item)).setup();
        // Each screen is built from the intent its predecessor started: detail to gallery, then
        // the gallery's add card to the add-photo screen.
        click(detail.get().findViewById(R.id.btn_upload_foto_sipa));
        ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class,
                shadowOf(detail.get()).getNextStartedActivity()).setup();
        click(grid(gallery, R.id.rv_gallery).findViewHolderForAdapterPosition(0).itemView);
        AddPhotoActivity add = Robolectric.buildActivity(AddPhotoActivity.class,
                shadowOf(gallery.get()).getNextStartedActivity()).setup().get();

        ShadowActivity.IntentForResult camera = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera's answer carries a 64 by 48 bitmap under "data", as a capture without an
        // output file returns its picture.
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        assertTrue(add.isFinishing());
        File[] saved = DIR.listFiles();
        // Exactly one file in DIR is expected after the capture.
        assertEquals(1, saved.length);
        // The name is SIPA_, eight digits, an underscore, six digits, then .jpg.
        assertTrue(saved[0].getName().matches("SIPA_\\d{8}_\\d{6}\\.jpg"));
        assertEquals(64, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());

        restart(gallery);
        // After the restart the gallery shows the add card plus the new photo, so 2 items.
        assertEquals(2, grid(gallery, R.id.rv_gallery).getAdapter().getItemCount());
        restart(detail);
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.cl_photo_sipa).getVisibility());
        // The detail screen's photo strip is expected to be visible and to hold two items as well.
        assertEquals(2, grid(detail, R.id.rv_photo_sipa).getAdapter().getItemCount());
    }

    @Test
    public void helperSamplesImagesDownByPowersOfTwo() throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the out fields are set, as a bounds-only decode would fill them; the expected
        // sample sizes are 4 for 1000 by 750, 2 for 1000 by 1500 and 1 for the full size.
        options.outWidth = 4000;
        options.outHeight = 3000;
        assertEquals(4, GalleryHelper.calculateInSampleSize(options, 1000, 750));
        assertEquals(2, GalleryHelper.calculateInSampleSize(options, 1000, 1500));
        assertEquals(1, GalleryHelper.calculateInSampleSize(options, 4000, 3000));

        File file = jpeg("big.jpg", 800, 600);
        // An 800 by 600 file asked for at 200 by 150 is expected to come back at exactly that
        // size, a quarter in each direction.
        Bitmap bitmap = GalleryHelper.decodeSampleBitmapFromPath(file.getPath(), 200, 150);
        assertEquals(200, bitmap.getWidth());
        assertEquals(150, bitmap.getHeight());
    }
}
