/*
 * Shows one SIPA record passed in through the intent, loads its line items from the server, lists
 * photos kept in a per-record folder under Pictures, and on posting uploads those photos to an S3
 * bucket. onCreate, onRestart and swipe refresh all call showHeader before showDetail, because
 * showHeader sets transNo and articleNumber, which showDetail sends and the photo paths are built
 * from. showHeader ends in createFolder, which reaches showImage either directly or through
 * onRequestPermissionsResult. Posting runs as a chain: confirm dialog, postDetailSipa,
 * getAwsAccessKey, loadPhoto, then one uploadPhoto per file. The uploads share uploadsLeft and
 * uploadError, and the last one to finish calls successUpload.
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
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;

import es.dmoral.toasty.Toasty;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.adapter.GalleryAdapter;
import id.co.eldaza.mymobilechecker.adapter.SipaDetailAdapter;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.model.AWSKeyItem;
import id.co.eldaza.mymobilechecker.model.GalleryItem;
import id.co.eldaza.mymobilechecker.model.ResponseAWSKey;
import id.co.eldaza.mymobilechecker.model.ResponsePost;
import id.co.eldaza.mymobilechecker.model.ResponseSipaDetail;
import id.co.eldaza.mymobilechecker.model.SipaDetailItem;
import id.co.eldaza.mymobilechecker.model.SipaItem;
import id.co.eldaza.mymobilechecker.session.SessionLogin;
import id.co.eldaza.mymobilechecker.view.GalleryActivity;
import id.co.eldaza.mymobilechecker.view.SipaActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailSipaActivity extends AppCompatActivity {
    /**
     * Request codes matched in onRequestPermissionsResult, where the write case falls through into
     * the read case.
     */
    private final int PERMISSIONS_REQUEST_ACCESS_EXTERNAL_STORAGE = 0x01;
    private final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 0x02;

    /**
     * Key under which the caller must put the SipaItem parcelable that showHeader reads back.
     */
    public static final String EXTRA_OBJECT = "";
    /**
     * Passed as the first argument of getDetailSipa.
     */
    public static final String METHOD = "getDetailSipa";

    /**
     * Shown once in onCreate and dismissed by either showDetail callback; later refreshes rely on
     * the swipe spinner instead.
     */
    private ProgressDialog dialog;
    private SipaDetailAdapter adapter;
    /**
     * Filled by listAllImages in showImage and copied by prePareData.
     */
    private List<GalleryItem> galleryItemList;
    /**
     * Both are set by showHeader from the intent record. transNo names the local photo folder and
     * the S3 key segment, and articleNumber is sent with it to getDetailSipa.
     */
    private String transNo, articleNumber;
    private int menuItemId;
    /**
     * AWSFilePath has a leading slash so it can be appended to "Pictures". AWSFilePath2 has none
     * because it begins the S3 object key, e.g. "MobileChecker/SIPA/T1/a.jpg".
     */
    private String bucketName = "upload.file";
    private String AWSFilePath = "/MobileChecker/SIPA/";
    private String AWSFilePath2 = "MobileChecker/SIPA/";
    /**
     * path is set in showImage to AWSFilePath + transNo and is read by the gallery intent and by
     * loadPhoto; it stays null until showImage has run. imageName is overwritten by every upload.
     */
    private String contentPath, path,  imageName;
    /**
     * uploadsLeft counts down as uploads finish. uploadError holds the most recent failure
     * message, or null if none has failed.
     */
    private int uploadsLeft;
    private String uploadError;

    @BindView(R.id.tv_trans_no_detail)
    TextView tvTransNoDetail;
    @BindView(R.id.tv_posted_date_detail)
    TextView tvPostedDateDetail;
    @BindView(R.id.tv_customer_name_detail)
    TextView tvCustomerNameDetail;
    @BindView(R.id.tv_bill_to_detail)
    TextView tvBillToDetail;
    @BindView(R.id.tv_ship_to_detail)
    TextView tvShipToDetail;
    @BindView(R.id.tv_street_address_detail)
    TextView tvStreetAddressDetail;
    @BindView(R.id.tv_description_detail)
    TextView tvDescriptionDetail;
    @BindView(R.id.cv_sipa_detail)
    CardView cvSipaDetail;
    @BindView(R.id.rv_detail_sipa)
    RecyclerView rvDetailSipa;
    @BindView(R.id.rv_photo_sipa)
    RecyclerView rvPhotoSipa;
    @BindView(R.id.btn_upload_foto_sipa)
    Button btnUploadFotoSipa;
    @BindView(R.id.tv_lihat_semua_sipa)
    TextView tvLihatSemuaSipa;
    @BindView(R.id.cl_photo_sipa)
    ConstraintLayout clPhotoSipa;
    @BindView(R.id.srl_detail_sipa)
    SwipeRefreshLayout srlDetailSipa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_sipa_2);
        // Must follow setContentView, or the bound view fields would find no views.
        ButterKnife.bind(this);

        // Re-reads the intent record and reloads the detail list; the spinner is stopped in the
        // showDetail callbacks.
        srlDetailSipa.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showHeader();
                showDetail();
            }
        });

        dialog = ProgressDialog.show(this, "", "Please Wait", false);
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
     * Below API 23 this does nothing, so showImage is only reached on API 23 and later. The write
     * and read checks are independent, so two permission requests can be issued back to back.
     */
    private void createFolder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                // mkdirs also creates the missing parent folders under Pictures, where photos are
                // read. Its result is not checked.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + AWSFilePath + transNo);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

            } else {

                // The answer arrives asynchronously in onRequestPermissionsResult, which then
                // creates the folder.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_ACCESS_EXTERNAL_STORAGE);

            }

            // Runs whatever the write check decided; showImage only needs read access to list the
            // folder.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                showImage();

            } else {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // A write grant creates the folder and then falls into the read case. That case looks at
        // the same first result, so a granted write also runs showImage.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_EXTERNAL_STORAGE: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + AWSFilePath + transNo);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                } else {

                    Toast.makeText(this, "We need your permission", Toast.LENGTH_SHORT).show();
                }

                // falls through to the read permission check
            }
            case PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    showImage();

                } else {

                    Toast.makeText(this, "We need your permission", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Builds the photo strip for the current record from the files found in its local folder.
     */
    private void showImage() {
        // From API 29, where MediaStore has RELATIVE_PATH, each call inserts a MediaStore row under
        // Pictures + AWSFilePath + transNo, e.g. "Pictures/MobileChecker/SIPA/T1". The returned Uri
        // is kept as text in contentPath, and the empty row is deleted again so none piles up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = getContentResolver();
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentValues newValues = new ContentValues();
            newValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES+AWSFilePath+transNo);
            Uri newUri = contentResolver.insert(contentUri, newValues);
            contentPath = String.valueOf(newUri);
            if (newUri != null) {
                contentResolver.delete(newUri, null, null);
            }
        }

        // With transNo "T1", path is "/MobileChecker/SIPA/T1".
        path = AWSFilePath + transNo;
        galleryItemList = listAllImages(path);

        ArrayList<GalleryItem> galleryItems = prePareData();

        // The adapter also receives path, the module name and transNo, so it can address the same
        // folder as this screen.
        GalleryAdapter galleryAdapter = new GalleryAdapter(galleryItems, this, path, "SIPA", transNo);
        rvPhotoSipa.setHasFixedSize(true);
        rvPhotoSipa.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPhotoSipa.setAdapter(galleryAdapter);
    }

    /**
     * Puts one empty GalleryItem, with no title or path, first, followed by a copy of each listed
     * image. Three photos therefore give four entries.
     */
    private ArrayList<GalleryItem> prePareData() {
        ArrayList<GalleryItem> galleryItems = new ArrayList<>();
        GalleryItem galleryItem = new GalleryItem();
        galleryItems.add(galleryItem);
        for (GalleryItem list : galleryItemList) {
            GalleryItem galleryItem2 = new GalleryItem();
            galleryItem2.setTitle(list.getTitle());
            galleryItem2.setPath(list.getPath());
            galleryItems.add(galleryItem2);
        }

        return galleryItems;
    }

    /**
     * Lists the files directly inside the record folder and toggles the panels. An empty folder
     * shows the upload button and hides the photo panel, and any files reverse that. If listFiles
     * returns null, for example when the folder does not exist, the visibility is left as it was
     * and an empty list is returned.
     */
    private List<GalleryItem> listAllImages(String path) {
        List<GalleryItem> galleryItemList = new ArrayList<>();
        File targetDirectorySelected = new File("storage/emulated/0/Pictures" + path);
        File[] files = targetDirectorySelected.listFiles();

        if (files != null) {
            if (files.length == 0) {
                clPhotoSipa.setVisibility(View.GONE);
                btnUploadFotoSipa.setVisibility(View.VISIBLE);
            } else {
                clPhotoSipa.setVisibility(View.VISIBLE);
                btnUploadFotoSipa.setVisibility(View.GONE);

                for (File file : files) {
                    GalleryItem galleryItem = new GalleryItem();
                    galleryItem.setTitle(file.getName());
                    galleryItem.setPath(file.getAbsolutePath());
                    galleryItemList.add(galleryItem);
                }
            }
        }

        return galleryItemList;
    }

    /**
     * Fetches the line items for transNo and articleNumber and replaces the list adapter on
     * success. Both callbacks close the first-load dialog and stop the refresh spinner.
     */
    private void showDetail() {
        ConfigRetrofit.getInstance().getDetailSipa(METHOD, transNo, articleNumber).enqueue(new Callback<ResponseSipaDetail>() {
            @Override
            public void onResponse(Call<ResponseSipaDetail> call, Response<ResponseSipaDetail> response) {
                dialog.dismiss();
                srlDetailSipa.setRefreshing(false);
                if (response.isSuccessful()) {
                    List<SipaDetailItem> dataList = response.body().getResult();
                    adapter = new SipaDetailAdapter(DetailSipaActivity.this, dataList);
                    rvDetailSipa.setHasFixedSize(true);
                    rvDetailSipa.setLayoutManager(new LinearLayoutManager(DetailSipaActivity.this));
                    rvDetailSipa.setAdapter(adapter);
                } else {
                    // On an unsuccessful response the list keeps its previous adapter and
                    // contents, and the user is told.
                    Toasty.error(DetailSipaActivity.this, "Failed Response!", Toast.LENGTH_SHORT, true).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseSipaDetail> call, Throwable t) {
                // A network failure only stops the progress indicators and shows no message.
                dialog.dismiss();
                srlDetailSipa.setRefreshing(false);
            }
        });
    }

    /**
     * Must run before showDetail and showImage, since it sets the fields they use. It reads the
     * intent record again on each call.
     */
    private void showHeader() {
        SipaItem item = getIntent().getParcelableExtra(EXTRA_OBJECT);

        transNo = item.getTransNo();
        String postedDate = item.getPostedDate();
        String customerName = item.getCustomerName();
        String billTo = item.getBillToName();
        String shipTo = item.getShipToName();
        String streetAddress = item.getShipToAddress();
        String description = item.getArticleDesc();
        articleNumber = item.getArticleNumber();

        tvTransNoDetail.setText(transNo);
        tvPostedDateDetail.setText(postedDate);
        tvBillToDetail.setText(billTo);
        tvCustomerNameDetail.setText(customerName);
        tvShipToDetail.setText(shipTo);
        tvStreetAddressDetail.setText(streetAddress);
        tvDescriptionDetail.setText(description);

        // Called last because the folder path depends on transNo, set above.
        createFolder();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.posting_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        menuItemId = item.getItemId();

        if (menuItemId == R.id.item_posting) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            // Confirmation is required; with cancelable false, only YES or NO closes the dialog.
            builder.setMessage("YAKIN AKAN MEMPOSTING DATA INI?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    // Reads the number back from the header view, which showHeader filled from the
                    // same record.
                    String transNo = tvTransNoDetail.getText().toString().trim();
                    SessionLogin sessionLogin = new SessionLogin(DetailSipaActivity.this);
                    String fullName = sessionLogin.getName();

                    // The record is posted first, and only a successful post leads on to fetching
                    // keys and uploading the photos.
                    ConfigRetrofit.getInstance().postDetailSipa("postDetailSipa", transNo, fullName).enqueue(new Callback<ResponsePost>() {
                        @Override
                        public void onResponse(Call<ResponsePost> call, Response<ResponsePost> response) {
                            if (response.isSuccessful()) {
                                getAwsAccessKey();
                            } else {
                                Toast.makeText(DetailSipaActivity.this, "DATA BELUM LENGKAP", Toast.LENGTH_SHORT).show();
                            }

                            // This dialog is the confirmation's DialogInterface parameter, which
                            // hides the activity's progress dialog field; it closes once the post
                            // answers either way.
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<ResponsePost> call, Throwable t) {
                            Toast.makeText(DetailSipaActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    });
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both the upload button and the see-all link open GalleryActivity with the same bundle,
     * stored under "dataPath".
     */
    @OnClick({R.id.btn_upload_foto_sipa, R.id.tv_lihat_semua_sipa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_upload_foto_sipa:
            case R.id.tv_lihat_semua_sipa:
                Bundle bundle = new Bundle();
                bundle.putString("path", path);
                bundle.putString("modul", "SIPA");
                bundle.putString("transNo", transNo);
                Intent intent = new Intent(this, GalleryActivity.class);
                intent.putExtra("dataPath", bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Uses the keys from the first item of the server result and starts the uploads for the
     * current path; any failure only shows an error toast.
     */
    private void getAwsAccessKey() {
        ConfigRetrofit.getInstance().getAWSKey("getAwsAccessKey").enqueue(new Callback<ResponseAWSKey>() {
            @Override
            public void onResponse(Call<ResponseAWSKey> call, Response<ResponseAWSKey> response) {
                if (response.isSuccessful()) {
                    List<AWSKeyItem> dataList = response.body().getResult();

                    String awsAccessKey = dataList.get(0).getAwsAccessKey();
                    String awsSecretKey = dataList.get(0).getAwsSecretKey();

                    loadPhoto(path, awsAccessKey, awsSecretKey);
                } else {
                    Toasty.error(DetailSipaActivity.this, "Failed Response!", Toast.LENGTH_SHORT, true).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseAWSKey> call, Throwable t) {
                Toasty.error(DetailSipaActivity.this, "Failed Response!", Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    /**
     * Starts one background upload per file. With no files successUpload runs at once; otherwise
     * the last upload to finish reports the outcome.
     */
    private void loadPhoto(String path, String awsAccessKey, String awsSecretKey) {
        // Reads the same folder that listAllImages shows.
        File targetDirectorySelected = new File("storage/emulated/0/Pictures" + path);
        File[] files = targetDirectorySelected.listFiles();

        if (files != null) {
            // The counter is set before any task starts. onPostExecute runs on the main thread, so
            // the decrements happen one at a time: with three files it goes 3, 2, 1, 0, and only
            // the callback that reaches 0 reports.
            uploadsLeft = files.length;
            uploadError = null;
            for (File file : files) {
                uploadPhoto(awsAccessKey, awsSecretKey, file);
            }
        }

        // A missing or empty folder has nothing to wait for, so the post counts as complete at
        // once.
        if (files == null || files.length == 0) {
            successUpload();
        }
    }

    /**
     * Confirms the post, opens SipaActivity and closes this screen.
     */
    private void successUpload() {
        Toast.makeText(this, "DATA SUDAH TERPOSTING", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, SipaActivity.class));
        // Starts SipaActivity and closes this posted record's screen.
        finish();
    }

    /**
     * Deletes each child and then recurses into it. A child directory that still has contents is
     * emptied by the recursion and deleted at its end. The argument itself is deleted last.
     */
    private void DeleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                child.delete();
                DeleteRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }

    /**
     * Each file gets its own AsyncTask and its own S3 client built from the given keys. An
     * exception is printed and its message passed back to the screen.
     */
    private void uploadPhoto(final String awsAccessKey, final String awsSecretKey, final File file) {
        // Runs off the main thread and returns null on success or an error message, which
        // onPostExecute handles on the main thread.
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... strings) {
                try {
                    AmazonS3Client s3Client = new AmazonS3Client(new BasicAWSCredentials(awsAccessKey, awsSecretKey));
                    s3Client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1));
                    // Fixes the client to the ap-southeast-1 region and its S3 endpoint.
                    s3Client.setEndpoint("https://s3-ap-southeast-1.amazonaws.com/");

                    // upload image to the S3 bucket
                    imageName = file.getName();
                    // The key given here is the bare file name, and withKey below replaces it with
                    // the full prefixed key.
                    PutObjectRequest putRequest = new PutObjectRequest(bucketName, imageName, file);
                    putRequest.withKey(AWSFilePath2 + transNo + File.separator + imageName);
                    // Stored with a private ACL.
                    putRequest.setCannedAcl(CannedAccessControlList.Private);
                    s3Client.putObject(putRequest);

                } catch (Exception e) {
                    e.printStackTrace();
                    // String.valueOf turns a null message into the text "null", so even then the
                    // upload still counts as failed.
                    return String.valueOf(e.getMessage());
                }
                return null;
            }

            @Override
            protected void onPostExecute(String error) {
                // A success never clears an earlier failure, so any single failed file blocks
                // successUpload.
                if (error != null) {
                    uploadError = error;
                }
                if (--uploadsLeft == 0) {
                    if (uploadError == null) {
                        successUpload();
                    } else {
                        Toasty.error(DetailSipaActivity.this, "FOTO GAGAL DIUPLOAD: " + uploadError, Toast.LENGTH_LONG, true).show();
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
}
