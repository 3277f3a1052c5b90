/*
 * Shows one installation record's header, the detail rows fetched for it and the photos stored on
 * the device for it, and lets the user post the record. onCreate and onRestart both call
 * showHeader and then showDetail. showHeader reads the record from the launching intent, sets
 * transNo and calls createFolder, which leads to showImage; showDetail sends transNo in its
 * request. Photos sit in a Pictures subfolder named after transNo and fill a horizontal gallery
 * strip. Posting runs as a chain: a confirmation dialog, a server post, a key request, then one S3
 * upload per photo file. The upload callbacks share uploadsLeft and uploadError, so only the last
 * finished upload decides the outcome.
 */
package id.co.eldaza.mymobilechecker.detail;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;

import es.dmoral.toasty.Toasty;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.adapter.DetailListInstallationAdapter;
import id.co.eldaza.mymobilechecker.adapter.GalleryAdapter;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.model.AWSKeyItem;
import id.co.eldaza.mymobilechecker.model.DetailListInstallationItem;
import id.co.eldaza.mymobilechecker.model.GalleryItem;
import id.co.eldaza.mymobilechecker.model.ListInstallationItem;
import id.co.eldaza.mymobilechecker.model.ResponseAWSKey;
import id.co.eldaza.mymobilechecker.model.ResponseDetailListInstallation;
import id.co.eldaza.mymobilechecker.model.ResponsePost;
import id.co.eldaza.mymobilechecker.session.SessionLogin;
import id.co.eldaza.mymobilechecker.view.GalleryActivity;
import id.co.eldaza.mymobilechecker.view.ListInstallationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailListInstallationActivity extends AppCompatActivity {
    /**
     * Set when ButterKnife.bind(this) runs in onCreate, and cleared by the binding's unbind; they
     * are null outside that span.
     */
    TextView tvTransNoDetail;
    TextView tvCustPoNoDetail;
    TextView tvCustomerNameDetail;
    TextView tvBillToDetail;
    TextView tvShipToDetail;
    TextView tvStreetAddressDetail;
    TextView tvDescriptionDetail;
    RecyclerView rvDetailInstallation;
    RecyclerView rvPhotoInstallation;
    Button btnUploadFotoInstallation;
    TextView tvLihatSemuaInstallation;
    ConstraintLayout clPhotoInstallation;
    SwipeRefreshLayout srlDetailInstallation;

    /**
     * Key under which the launching screen must put the ListInstallationItem; showHeader reads it
     * again on every refresh.
     */
    public static final String EXTRA_OBJECT = "";
    /**
     * Method name sent with the detail request in showDetail.
     */
    public static final String METHOD = "getDetailInstallation";
    private DetailListInstallationAdapter adapter;
    private String transNo;
    private ProgressDialog dialog;
    /**
     * Written only in onOptionsItemSelected and compared there against item_posting.
     */
    private int itemId;
    /**
     * Set by showImage to AWSFilePath + transNo, e.g. "/MobileChecker/Installation/T1" for transNo
     * "T1"; it stays null until showImage runs. loadPhoto and onViewClicked read it.
     */
    private String path;
    private String contentPath;
    private List<GalleryItem> galleryItemList;
    /**
     * Number of uploads of the current posting still running; loadPhoto sets it, and each
     * onPostExecute counts it down.
     */
    private int uploadsLeft;
    /**
     * Message of the last failed upload in the current posting; null while every finished upload
     * has succeeded.
     */
    private String uploadError;
    /**
     * The two request codes let onRequestPermissionsResult tell the write request from the read
     * request.
     */
    private final int PERMISSIONS_REQUEST_ACCESS_EXTERNAL_STORAGE = 1;
    private final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 2;
    private String bucketName = "upload.file";
    /**
     * The leading slash lets this join directly onto the Pictures directory path when building the
     * local folder.
     */
    private String AWSFilePath = "/MobileChecker/Installation/";
    private String imageName;
    /**
     * Same folder without the leading slash, used as the S3 key prefix, e.g.
     * "MobileChecker/Installation/T1/a.jpg".
     */
    private String AWSFilePath2 = "MobileChecker/Installation/";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list_installation_2);
        // Must run before srlDetailInstallation and the other view fields are touched below.
        ButterKnife.bind(this);
        srlDetailInstallation.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showHeader();
                showDetail();
            }
        });
        // Not cancelable; the first showDetail callback dismisses it, whether the request succeeds
        // or fails.
        dialog = ProgressDialog.show(DetailListInstallationActivity.this, "", "Please Wait", false);
        showHeader();
        showDetail();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        showHeader();
        showDetail();
    }

    /**
     * Acts only from API 23 (M), where runtime permissions exist. It checks the write and read
     * permissions separately, and each missing one is requested, with the answer handled in
     * onRequestPermissionsResult.
     */
    private void createFolder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // mkdirs also creates the missing parent folders under Pictures, where photos are
                // read.
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + AWSFilePath + transNo);

                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_ACCESS_EXTERNAL_STORAGE);
            }

            // Checked even when the write permission was just requested, so both requests can go
            // out one after the other.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                showImage();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_EXTERNAL_STORAGE:
                // grantResults can be empty when the request is interrupted, which counts as a
                // refusal here.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + AWSFilePath + transNo);

                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                } else {

                    Toast.makeText(DetailListInstallationActivity.this,
                            "We need your permission",
                            Toast.LENGTH_SHORT).show();
                }
                // falls through to the read-permission handling

            case PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                // When reached by falling through from the write case, grantResults[0] is the
                // write result, so granting write also shows the images.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    showImage();
                } else {

                    Toast.makeText(DetailListInstallationActivity.this,
                            "We need your permission",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * RELATIVE_PATH is a MediaStore column from API 29, so only from there each call inserts an
     * entry whose URI string is later handed to GalleryActivity; the empty entry is deleted again
     * so none piles up. If insert returns null, contentPath becomes "null".
     */
    private void showImage() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = this.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + AWSFilePath + transNo);
            Uri contentUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            contentPath = String.valueOf(contentUri);
            if (contentUri != null) {
                resolver.delete(contentUri, null, null);
            }
        }
        // Built from the same two parts as the folder in createFolder, so the listing below reads
        // that folder.
        path = AWSFilePath + transNo;

        // listAllImages also switches between the photo panel and the upload button.
        galleryItemList = listAllImages(path);

        ArrayList<GalleryItem> galleryItems = prePareData();

        // The adapter receives the folder path, the module name and transNo besides the items.
        GalleryAdapter adapter = new GalleryAdapter(galleryItems, this, path, "Installation", transNo);

        rvPhotoInstallation.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvPhotoInstallation.setLayoutManager(layoutManager);
        rvPhotoInstallation.setAdapter(adapter);

    }

    /**
     * Returns a list with an empty GalleryItem at index 0, followed by a copy of each listed file;
     * two files give the adapter three items.
     */
    private ArrayList<GalleryItem> prePareData() {
        ArrayList<GalleryItem> items = new ArrayList<>();

        items.add(new GalleryItem());

        for (GalleryItem galleryItem : galleryItemList) {
            GalleryItem gallery = new GalleryItem();
            gallery.setTitle(galleryItem.getTitle());
            gallery.setPath(galleryItem.getPath());
            items.add(gallery);
        }

        return items;
    }

    /**
     * Lists the folder for path under a fixed Pictures prefix, e.g.
     * "/MobileChecker/Installation/T1" becomes
     * "storage/emulated/0/Pictures/MobileChecker/Installation/T1".
     */
    private List<GalleryItem> listAllImages(String path) {

        List<GalleryItem> galleryList = new ArrayList<>();
        String pathTemp = "storage/emulated/0/Pictures" + path;
        File directory = new File(pathTemp);
        // listFiles gives null when the directory doesn't exist or can't be read; the result is
        // then an empty list and both views keep their current visibility.
        File[] files = directory.listFiles();

        if (files != null) {
            // An empty folder hides the photo panel and offers the upload button; any entry
            // reverses that.
            if (files.length == 0) {
                clPhotoInstallation.setVisibility(View.GONE);
                btnUploadFotoInstallation.setVisibility(View.VISIBLE);
            } else {
                clPhotoInstallation.setVisibility(View.VISIBLE);
                btnUploadFotoInstallation.setVisibility(View.GONE);

                // Every entry, subfolders included, becomes an item, in the order listFiles
                // returns, which is not sorted.
                for (File file : files) {
                    GalleryItem galleryItem = new GalleryItem();

                    galleryItem.setTitle(file.getName());
                    galleryItem.setPath(file.getAbsolutePath());
                    galleryList.add(galleryItem);

                }
            }

        }
        return galleryList;
    }


    private void showHeader() {
        // If the extra is missing, item is null and the next line throws.
        ListInstallationItem item = getIntent().getParcelableExtra(EXTRA_OBJECT);
        String trans_no = item.getTransNo();
        String cust_po_no = item.getCustPoNo();
        String customer_name = item.getCustomerName();
        String bill_to = item.getBillToName();
        String ship_to = item.getShipToName();
        String address = item.getAddress();
        String type = item.getType();
        // Must be set before createFolder here and before showDetail, which callers run right
        // after; both use transNo.
        transNo = trans_no;

        tvTransNoDetail.setText(trans_no);
        tvCustPoNoDetail.setText(cust_po_no);
        tvCustomerNameDetail.setText(customer_name);
        tvBillToDetail.setText(bill_to);
        tvShipToDetail.setText(ship_to);
        tvStreetAddressDetail.setText(address);
        tvDescriptionDetail.setText(type);
        createFolder();

    }

    /**
     * A non-successful response leaves the previous rows in place and tells the user. Every
     * success replaces the adapter.
     */
    private void showDetail() {
        // Asynchronous; Retrofit delivers both callbacks on the main thread, so they can touch
        // views directly.
        ConfigRetrofit.getInstance()
                .getDetailInstallation(METHOD, transNo)
                .enqueue(new Callback<ResponseDetailListInstallation>() {
                    @Override
                    public void onResponse(Call<ResponseDetailListInstallation> call, Response<ResponseDetailListInstallation> response) {
                        // Closes the first-load dialog and stops the swipe spinner in both
                        // callbacks, so neither stays up after a failure.
                        dialog.dismiss();
                        srlDetailInstallation.setRefreshing(false);
                        if (response.isSuccessful()) {
                            // body() is used without a null check on a successful response.
                            List<DetailListInstallationItem> resultsItems = response.body().getResult();
                            // Each success builds a new adapter and layout manager rather than
                            // updating the old list.
                            adapter = new DetailListInstallationAdapter(DetailListInstallationActivity.this, resultsItems);
                            rvDetailInstallation.setHasFixedSize(true);
                            rvDetailInstallation.setLayoutManager(new LinearLayoutManager(DetailListInstallationActivity.this));
                            rvDetailInstallation.setAdapter(adapter);
                        } else {
                            Toasty.error(DetailListInstallationActivity.this, "Failed Response!", Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDetailListInstallation> call, Throwable t) {
                        dialog.dismiss();
                        srlDetailInstallation.setRefreshing(false);
                        Toast.makeText(DetailListInstallationActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.posting_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        itemId = item.getItemId();

        if (itemId == R.id.item_posting) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The user must pick YES or NO; tapping outside does nothing.
            builder.setCancelable(false);
            builder.setMessage("YAKIN AKAN MEMPOSTING DATA INI?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Taken from the header view, which showHeader filled with transNo.
                    String transId = tvTransNoDetail.getText().toString().trim();
                    // The logged-in user's name, sent with the post.
                    String name = new SessionLogin(DetailListInstallationActivity.this).getName();
                    ConfigRetrofit.getInstance()
                            .postDetailInstallation("postDetailInstallation", transId, name)
                            .enqueue(new Callback<ResponsePost>() {
                                @Override
                                public void onResponse(Call<ResponsePost> call, Response<ResponsePost> response) {
                                    // Only a successful post moves on to the key request and the
                                    // photo uploads; otherwise a message is shown and nothing else
                                    // runs.
                                    if (response.isSuccessful()) {
                                        getAwsAccessKey();
                                    } else {
                                        Toast.makeText(DetailListInstallationActivity.this, "DATA BELUM LENGKAP", Toast.LENGTH_SHORT).show();
                                    }
                                    // This dialog is the onClick parameter, i.e. the confirmation
                                    // dialog; it hides the progress dialog field of the same name.
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFailure(Call<ResponsePost> call, Throwable t) {
                                    Toast.makeText(DetailListInstallationActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

                                    dialog.dismiss();
                                }
                            });
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the first result item is used, so an empty result throws. A non-successful response
     * shows an error, with no navigation.
     */
    private void getAwsAccessKey() {
        ConfigRetrofit.getInstance()
                .getAWSKey("getAwsAccessKey")
                .enqueue(new Callback<ResponseAWSKey>() {
                    @Override
                    public void onResponse(Call<ResponseAWSKey> call, Response<ResponseAWSKey> response) {
                        if (response.isSuccessful()) {
                            List<AWSKeyItem> awsKeyItems = response.body().getResult();

                            // Both keys come from the first item and go to loadPhoto together with
                            // the current folder path.
                            String access_key_id = awsKeyItems.get(0).getAwsAccessKey();
                            String secret_key_id = awsKeyItems.get(0).getAwsSecretKey();

                            loadPhoto(path, access_key_id, secret_key_id);
                        } else {
                            Toasty.error(DetailListInstallationActivity.this, "Failed Response!", Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseAWSKey> call, Throwable t) {
                        Toasty.error(DetailListInstallationActivity.this, "Failed Response!", Toast.LENGTH_SHORT, true).show();
                    }
                });
    }

    /**
     * Each file queues a background upload, and the last one to finish reports the outcome. With
     * no files successUpload runs at once.
     */
    private void loadPhoto(String path, String access_key_id, String secret_key_id) {
        // Builds the folder path the same way listAllImages does, so it uploads exactly the files
        // the gallery strip shows.
        String pathTemp = "storage/emulated/0/Pictures" + path;
        File directory = new File(pathTemp);
        File[] files = directory.listFiles();
        if (files != null) {
            // Reset before any task is queued, so a previous posting attempt leaves no count or
            // error behind; three files set the count to 3, and the third onPostExecute brings it
            // to 0.
            uploadsLeft = files.length;
            uploadError = null;
            for (File file : files) {
                uploadPhoto(access_key_id, secret_key_id, file);
            }
        }

        // A missing or empty folder counts as success, since no upload callback would ever finish
        // the posting.
        if (files == null || files.length == 0) {
            successUpload();
        }
    }

    /**
     * Opens the list screen and closes this posted record's screen.
     */
    private void successUpload() {
        Toast.makeText(DetailListInstallationActivity.this, "DATA SUDAH TERPOSTING", Toast.LENGTH_SHORT).show();
        // Opens the list screen and closes this one, so the user lands on the list after posting.
        Intent intent = new Intent(DetailListInstallationActivity.this, ListInstallationActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Each child is deleted and then recursed into. A child folder that still holds files fails
     * that first delete, is emptied by the recursion and deleted at its end, before the given item
     * itself is deleted.
     */
    private void DeleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles()) {
                child.delete();
                DeleteRecursive(child);
            }

        fileOrDirectory.delete();
    }

    /**
     * AsyncTask.execute runs tasks one at a time on a shared background thread, so the uploads go
     * in sequence. An exception is printed and its message passed to onPostExecute, which tells
     * the user once the last upload is done.
     */
    private void uploadPhoto(String acces_key_id, String secret_key_id, File f) {
        new AsyncTask<String, String, String>() {

            protected String doInBackground(String... params) {

                try {

                    // A new client is built for every file, using the keys fetched in
                    // getAwsAccessKey.
                    AWSCredentials credentials = new BasicAWSCredentials(acces_key_id, secret_key_id);
                    AmazonS3Client s3Client = new AmazonS3Client(credentials);
                    s3Client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1));
                    s3Client.setEndpoint("https://s3-ap-southeast-1.amazonaws.com/");

                    imageName = f.getName();

                    // withKey on the next line replaces the plain file name given here as the key.
                    PutObjectRequest por = new PutObjectRequest(bucketName, imageName, f);
                    // The key keeps the local layout, e.g. "MobileChecker/Installation/T1/a.jpg".
                    por.withKey(AWSFilePath2 + transNo + File.separator + imageName);
                    por.setCannedAcl(CannedAccessControlList.Private);
                    s3Client.putObject(por);


                } catch (Exception e) {
                    e.printStackTrace();
                    // String.valueOf turns a null message into "null", so an exception with no
                    // message still counts as a failure.
                    return String.valueOf(e.getMessage());
                }

                // null tells onPostExecute this upload succeeded.
                return null;
            }

            @Override
            protected void onPostExecute(String error) {
                if (error != null) {
                    uploadError = error;
                }
                // Decrements first and then compares, so only the callback that brings the count
                // to 0 reports the outcome.
                if (--uploadsLeft == 0) {
                    if (uploadError == null) {
                        successUpload();
                    } else {
                        // One message with the last recorded error and no navigation; the user
                        // stays here and can post again.
                        Toasty.error(DetailListInstallationActivity.this, "FOTO GAGAL DIUPLOAD: " + uploadError, Toast.LENGTH_LONG, true).show();
                    }
                }
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
                System.out.println("Progress : " + values);
            }

        }.execute();
    }

    /**
     * Both views open the gallery with the same bundle; path and contentPath are null if showImage
     * hasn't run yet.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_upload_foto_installation:
            case R.id.tv_lihat_semua_installation:
                Bundle bundle = new Bundle();
                bundle.putString("path", path);
                bundle.putString("contentPath", contentPath);
                bundle.putString("modul", "Installation");
                bundle.putString("transNo", transNo);

                Intent intent = new Intent(DetailListInstallationActivity.this, GalleryActivity.class);
                // The bundle is nested under "dataPath" rather than passed as separate extras.
                intent.putExtra("dataPath", bundle);
                startActivity(intent);
                break;
        }
    }
}
