/*
 * Shows the files of a Pictures subfolder as a three-column grid whose first cell is an add-photo
 * card. The caller passes a Bundle extra "dataPath" with path, modul and transNo; these are read
 * once and handed to GalleryAdapter with the item list. The grid is rebuilt at creation and on
 * every onRestart, so a photo saved by another screen appears on return.
 */
package id.co.eldaza.mymobilechecker.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.adapter.GalleryAdapter;
import id.co.eldaza.mymobilechecker.model.GalleryItem;

import java.io.File;
import java.util.ArrayList;

public class GalleryActivity extends AppCompatActivity {

    private RecyclerView rvGallery;
    /**
     * Read from the intent in onCreate and kept for each rebuild in showImage.
     */
    private String path, modul, transNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Bundle bundle = getIntent().getBundleExtra("dataPath");
        path = bundle.getString("path");
        modul = bundle.getString("modul");
        transNo = bundle.getString("transNo");

        rvGallery = findViewById(R.id.rv_gallery);
        rvGallery.setLayoutManager(new GridLayoutManager(this, 3));
        showImage();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        showImage();
    }

    private void showImage() {
        // First entry is the add photo card
        ArrayList<GalleryItem> galleryItems = new ArrayList<>();
        // This item has no title and no path, which is how position 0 differs from the file
        // entries.
        galleryItems.add(new GalleryItem());
        // listFiles returns null when the folder does not exist or cannot be read, leaving only
        // the add-photo card; the order of the returned files is not guaranteed.
        File[] files = new File("storage/emulated/0/Pictures" + path).listFiles();
        if (files != null) {
            // Every entry is added, subfolders included, with its name as title and its absolute
            // path.
            for (File file : files) {
                GalleryItem galleryItem = new GalleryItem();
                galleryItem.setTitle(file.getName());
                galleryItem.setPath(file.getAbsolutePath());
                galleryItems.add(galleryItem);
            }
        }
        // A new adapter is set on each rebuild rather than updating the old one.
        rvGallery.setAdapter(new GalleryAdapter(galleryItems, this, path, modul, transNo));
    }
}
