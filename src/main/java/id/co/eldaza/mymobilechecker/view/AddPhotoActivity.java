/*
 * Opens the camera, takes the small thumbnail bitmap it returns and writes it as a JPEG into a
 * Pictures subfolder chosen by the caller, then closes. The caller must pass a Bundle extra
 * "pathObj" with keys path, appended to the Pictures directory, and modul, used as the file name
 * prefix.
 */
package id.co.eldaza.mymobilechecker.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AddPhotoActivity extends AppCompatActivity {

    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity, such as after rotation, has a saved state, so the camera is not
        // opened a second time.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            Bundle bundle = getIntent().getBundleExtra("pathObj");
            // With no output location given, ACTION_IMAGE_CAPTURE returns only a thumbnail bitmap
            // in the "data" extra.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            // path is concatenated directly, so it must begin with a slash to become a subfolder
            // rather than a suffix of the folder name.
            File dir = new File("storage/emulated/0/Pictures" + bundle.getString("path"));
            dir.mkdirs();
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // The name is modul, an underscore, a timestamp to the second and .jpg, so two photos
            // taken within the same second with the same modul share a name and the later one
            // overwrites the earlier.
            File file = new File(dir, bundle.getString("modul") + "_" + timeStamp + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG quality and is applied to the thumbnail as
                // received.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                // A write failure is only shown as a toast; the activity still closes below.
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        // Runs for every result, including a cancelled capture, so this screen never stays open
        // after the camera returns.
        finish();
    }
}
