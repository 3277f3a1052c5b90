/*
 * Shows one checklist record for a shipping location and lets the user save it, post it and upload
 * its photos. The ChecklistItem passed in the launching Intent fills the header text views and
 * sets shipTo. shipTo keys the two Retrofit reads that run on create, on restart and on swipe
 * refresh: one loads the saved header (id, area, remote AC state, date) and one loads the detail
 * rows. When the header id is positive, createFolder makes a local Pictures folder named from
 * shipTo and the header date, and showImage lists that folder's files in a horizontal gallery.
 * Saving sends the form through insertChecklist and recreates the activity. Posting calls
 * postChecklist, then fetches an AWS key pair from the server and uploads every file in that
 * folder to S3 before returning to ChecklistActivity.
 */
package id.co.eldaza.mymobilechecker.detail;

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
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;

import es.dmoral.toasty.Toasty;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.adapter.ChecklistDetailAdapter;
import id.co.eldaza.mymobilechecker.adapter.GalleryAdapter;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.model.AWSKeyItem;
import id.co.eldaza.mymobilechecker.model.ChecklistDetailItem;
import id.co.eldaza.mymobilechecker.model.ChecklistHeaderItem;
import id.co.eldaza.mymobilechecker.model.ChecklistItem;
import id.co.eldaza.mymobilechecker.model.GalleryItem;
import id.co.eldaza.mymobilechecker.model.ResponseAWSKey;
import id.co.eldaza.mymobilechecker.model.ResponseChecklistDetail;
import id.co.eldaza.mymobilechecker.model.ResponseChecklistHeader;
import id.co.eldaza.mymobilechecker.model.ResponsePost;
import id.co.eldaza.mymobilechecker.session.SessionLogin;
import id.co.eldaza.mymobilechecker.view.ChecklistActivity;
import id.co.eldaza.mymobilechecker.view.GalleryActivity;

import java.io.File;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Fields below the bound views carry state between asynchronous callbacks. shipTo and createDate
 * are set by showHeader and createFolder, and saveData, showImage, onViewClicked and the upload
 * methods read them later, so those methods give the intended paths only after the header has
 * loaded.
 */
public class DetailChecklistActivity extends AppCompatActivity {
    @BindView(R.id.rv_photo_checklist)
    RecyclerView rvPhotoChecklist;

    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.rv_detail_checklist_installation)
    RecyclerView rvDetailChecklistInstallation;
    @BindView(R.id.tv_customer_checklist_detail)
    TextView tvCustomerChecklistDetail;
    @BindView(R.id.tv_customer_no_checklist_detail)
    TextView tvCustomerNoChecklistDetail;
    @BindView(R.id.tv_bill_no_checklist_detail)
    TextView tvBillNoChecklistDetail;
    @BindView(R.id.tv_bill_to_name_checklist_detail)
    TextView tvBillToNameChecklistDetail;
    @BindView(R.id.tv_ship_no_checklist_detail)
    TextView tvShipNoChecklistDetail;
    @BindView(R.id.tv_ship_to_name_checklist_detail)
    TextView tvShipToNameChecklistDetail;
    /**
     * Key under which the caller must put a Parcelable ChecklistItem. showHeader reads it again on
     * every call, not just the first.
     */
    public static final String EXTRA_OBJECT ="";
    @BindView(R.id.tv_last_service_checklist_detail)
    TextView tvLastServiceChecklistDetail;
    @BindView(R.id.tv_vendor_name_checklist_detail)
    TextView tvVendorNameChecklistDetail;
    @BindView(R.id.tv_vendor_no_checklist_detail)
    TextView tvVendorNoChecklistDetail;
    @BindView(R.id.et_luas_area_sales_checklist)
    EditText etLuasAreaSalesChecklist;
    @BindView(R.id.tv_luas_area_sales_checklist_detail)
    TextView tvLuasAreaSalesChecklistDetail;
    @BindView(R.id.rb_remote_ada)
    RadioButton rbRemoteAda;
    @BindView(R.id.rb_remote_tidak_ada)
    RadioButton rbRemoteTidakAda;
    @BindView(R.id.rb_remote_rusak)
    RadioButton rbRemoteRusak;
    @BindView(R.id.rg_remote_ac)
    RadioGroup rgRemoteAc;
    @BindView(R.id.tv_remote_ac_checklist_detail)
    TextView tvRemoteAcChecklistDetail;
    @BindView(R.id.btn_save_checklist)
    Button btnSaveChecklist;
    @BindView(R.id.cv_checklist_detail)
    CardView cvChecklistDetail;
    @BindView(R.id.tv_id_checklist_header)
    TextView tvIdChecklistHeader;
    @BindView(R.id.btn_upload_foto_checklist)
    Button btnUploadFotoChecklist;
    @BindView(R.id.cl_photo_checklist)
    ConstraintLayout clPhotoChecklist;
    @BindView(R.id.tv_company_checklist_detail)
    TextView tvCompanyChecklistDetail;
    @BindView(R.id.tv_lihat_semua_checlist)
    TextView tvLihatSemuaCheclist;
    @BindView(R.id.srl_detail_checklist)
    SwipeRefreshLayout srlDetailChecklist;

    /**
     * Action names passed as the first argument to the ConfigRetrofit calls; each selects the
     * server operation for saving, reading the header row and reading the detail rows.
     */
    String method = "insertChecklist";
    String method2 = "getRowChecklist";
    String method3 = "getDetailChecklist";

    private int selectedItemId;
    private String customerNo;
    /**
     * Row count from the last successful showDetail; the detail list is attached only when it is
     * nonzero.
     */
    private int count;
    private ProgressDialog dialog;
    private ChecklistDetailAdapter adapter;
    /**
     * Created and shown once in onCreate and reused afterwards: the showDetail callbacks dismiss
     * it, and saveData and the posting confirmation show it again.
     */
    private ProgressDialog dialogWait;

    /**
     * Distinct request codes let onRequestPermissionsResult tell the write request made for folder
     * creation from the read request made for the gallery listing.
     */
    private final int PERMISSIONS_REQUEST_ACCESS_EXTERNAL_STORAGE = 1;
    private final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 2;

    /**
     * Date segment of both the local folder and the S3 key. It comes from the server header date,
     * or from today's date after a first save.
     */
    private String createDate;
    private String luasArea;
    private String idHeader;
    private String remote;
    private String shipTo;
    private String imageName;
    /**
     * Relative folder path of the form AWSFilePath + shipTo + "/" + createDate, built by showImage
     * and reused by loadPhoto and the gallery bundle; it stays null until showImage has run.
     */
    private String path;
    private String contentPath;
    private List<GalleryItem> galleryItemList;
    /**
     * Upload bookkeeping shared by loadPhoto and every upload task: the number of uploads not yet
     * finished, and the last error message seen, or null if none has failed.
     */
    private int uploadsLeft;
    private String uploadError;

    private String customerName;
    private String billTo;
    private String billToName;
    private String lastService;
    private String vendorNo;

    private String shipToName;
    private String vendorName;
    private String companyId;

    /**
     * The two prefixes differ only in the leading slash. The first is appended to the public
     * Pictures directory for local paths; the second starts the S3 object keys.
     */
    private String bucketName = "upload.file";
    private String AWSFilePath = "/MobileChecker/Checklist/";
    private String AWSFilePath2 = "MobileChecker/Checklist/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_checklist_2);
        ButterKnife.bind(this);

        // Only the showDetail callbacks dismiss this first dialog, so the screen waits on the
        // detail request, not the header request.
        dialogWait = ProgressDialog.show(this, "", "Please Wait",false);

        // A pull reloads both header and rows. Only showDetail's callbacks turn the spinner off,
        // so a failed header request alone leaves the spinner to the detail request.
        srlDetailChecklist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showHeader();
                showDetail();
            }
        });

        // showHeader must run first because it assigns shipTo synchronously, before enqueuing its
        // own request, and showDetail sends shipTo straight away.
        showHeader();

        showDetail();

    }

    /**
     * Reloads header, rows and photos whenever the stopped activity returns to the foreground, for
     * example after GalleryActivity opened from onViewClicked, so changes made there show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        showHeader();

        showDetail();
    }

    /**
     * Only acts on API 23 and above. It stores createDate for the permission callback, creates the
     * dated folder when write access is granted or else asks for it, and then separately checks
     * read access before showing the gallery. A null createDate skips folder creation but still
     * reaches showImage.
     */
    private void createFolder(String createDate){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (createDate != null){
                this.createDate = createDate;

                if (this.checkSelfPermission(WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
                    // The parent and then the dated folder are created; mkdirs builds missing
                    // parents itself and its return value is ignored.
                    File sdCardDirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + AWSFilePath + shipTo);
                    if (!sdCardDirFile.exists()){
                        sdCardDirFile.mkdirs();
                    }
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + AWSFilePath + shipTo + "/" + createDate);
                    if (!file.exists()){
                        file.mkdirs();
                    }

                }else {
                    // Folder creation is then redone in onRequestPermissionsResult, which relies
                    // on the createDate stored above.
                    ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_ACCESS_EXTERNAL_STORAGE);
                }

            }

            // When neither permission is held, both requests are fired in the same call.
            if (this.checkSelfPermission(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                showImage();

            }else {
                ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The write case has no break, so control continues into the read case. A granted write
        // therefore also calls showImage, and a refused one shows the toast twice.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_EXTERNAL_STORAGE:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // refusal.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    File sdCardDirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + AWSFilePath + shipTo);
                    if (!sdCardDirFile.exists()){
                        sdCardDirFile.mkdirs();
                    }
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + AWSFilePath + shipTo + "/" + createDate);
                    if (!file.exists()){
                        file.mkdirs();
                    }


                } else {
                    Toast.makeText(this,"We need your permission",Toast.LENGTH_SHORT).show();
                }
            case PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showImage();
                } else {
                    Toast.makeText(this,"We need your permission",Toast.LENGTH_SHORT).show();

                }

        }
    }

    /**
     * Rebuilds the photo strip. It derives path from shipTo and createDate, lists the folder's
     * files, prepends a placeholder and hands everything to a fresh GalleryAdapter.
     */
    private void showImage(){

        // RELATIVE_PATH exists from API 29. The empty entry is removed again, so none piles up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + AWSFilePath + shipTo + File.separator + createDate);
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,contentValues);

            // String.valueOf turns a failed insert into the text "null" and does not throw.
            contentPath = String.valueOf(imageUri);
            if (imageUri != null){
                resolver.delete(imageUri, null, null);
            }
        }

        // With shipTo "S01" and a createDate value d, path becomes
        // "/MobileChecker/Checklist/S01/d".
        path = AWSFilePath + shipTo + File.separator + createDate;

        galleryItemList = listAllImages(path);

        ArrayList<GalleryItem> items = prePareData();
        // The adapter receives the same path, module name "Checklist" and shipTo/createDate pair
        // that onViewClicked bundles for GalleryActivity.
        GalleryAdapter adapter = new GalleryAdapter(items,this,path,"Checklist",shipTo + "/" + createDate);
        rvPhotoChecklist.setHasFixedSize(true);
        rvPhotoChecklist.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rvPhotoChecklist.setAdapter(adapter);
    }

    /**
     * Returns one more item than galleryItemList holds. Three photos give four items, with the
     * placeholder at index 0, and no photos give just the placeholder. Only the title and path of
     * each entry are copied into new objects.
     */
    private ArrayList<GalleryItem> prePareData(){

        ArrayList<GalleryItem> theGallery = new ArrayList<>();

        // First entry is an empty placeholder item
        GalleryItem g = new GalleryItem();
        
        theGallery.add(g);
      
        for (GalleryItem gallery : galleryItemList){
       
          GalleryItem gal = new GalleryItem();
       
          gal.setTitle(gallery.getTitle());
       
          gal.setPath(gallery.getPath());
       
          theGallery.add(gal);

      }

      return theGallery;

    }

    /**
     * Lists every entry in the folder and also toggles views as a side effect. A missing or
     * unreadable folder returns an empty list and leaves visibility as it was. An empty folder
     * hides the photo strip and shows the upload button. Otherwise the reverse happens, and each
     * entry becomes one item in listFiles order.
     */
    private List<GalleryItem> listAllImages(String path) {
      
        List<GalleryItem> galleryList = new ArrayList<>();
      
        // path already starts with a slash, so the concatenation yields
        // ".../Pictures/MobileChecker/Checklist/<shipTo>/<date>".
        String targetPath = "storage/emulated/0/Pictures"+ path;
      
        File targetDir = new File(targetPath);
      
        File[] files = targetDir.listFiles();
      
        // listFiles returns null when the directory does not exist or cannot be read.
        if (files == null){
      
        }else if (files.length == 0)
        {
       
            clPhotoChecklist.setVisibility(View.GONE);
          
        btnUploadFotoChecklist.setVisibility(View.VISIBLE);
      
    }else {
      
            clPhotoChecklist.setVisibility(View.VISIBLE);
           
         btnUploadFotoChecklist.setVisibility(View.GONE);
            
       // Subdirectories are listed too, since entries are not filtered by type.
       for(File file : files){
              
          GalleryItem galleryItem = new GalleryItem();
             
          galleryItem.setTitle(file.getName());
              
          galleryItem.setPath(file.getAbsolutePath());
              
          galleryList.add(galleryItem);
          }
      }
        return galleryList;

    }

    /**
     * Loads the detail rows for shipTo. Both outcomes dismiss the wait dialog and stop the refresh
     * spinner. A new adapter is built on each success but attached only when it has rows, so an
     * empty result leaves any previously attached list on screen.
     */
    private void showDetail(){

        ConfigRetrofit.getInstance().getDetailChecklist(method3,shipTo)
                .enqueue(new Callback<ResponseChecklistDetail>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseChecklistDetail> call, @NotNull Response<ResponseChecklistDetail> response) {
                        dialogWait.dismiss();
                        srlDetailChecklist.setRefreshing(false);
                        if (response.isSuccessful()){
                            // The body is assumed non-null on a successful HTTP status.
                            List<ChecklistDetailItem> checklistDetailItemList = response.body().getResult();
                          
                            adapter = new ChecklistDetailAdapter(DetailChecklistActivity.this, checklistDetailItemList);
                          
                            count = adapter.getItemCount();
                          
                            if (count!= 0){
                            
                            rvDetailChecklistInstallation.setHasFixedSize(true);
                            
                            rvDetailChecklistInstallation.setLayoutManager(new LinearLayoutManager(DetailChecklistActivity.this));
                            
                            rvDetailChecklistInstallation.setAdapter(adapter);
                            }

                        }else {

                            Toasty.error(DetailChecklistActivity.this, "Failed Response!", Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseChecklistDetail> call, @NotNull Throwable t) {
                    
                    dialogWait.dismiss();
                    srlDetailChecklist.setRefreshing(false);
                        Toast.makeText(DetailChecklistActivity.this,t.getMessage(),Toast.LENGTH_SHORT).show();

                    }
                });


    }

    /**
     * Copies the Intent's ChecklistItem into instance fields that saving, folder creation and
     * uploading use later, fills the header text views, then asks the server for the saved header
     * of this shipTo.
     */
    private void showHeader(){

        // The extra must be present; if it is missing, detail is null and the next line throws.
        ChecklistItem detail = getIntent().getParcelableExtra(EXTRA_OBJECT);
        
        this.customerNo = detail.getCustomerNo();
        
        this.customerName = detail.getCustomerName();
        
        this.billTo = detail.getBillTo();
        
        this.billToName = detail.getBillToName();
       
        this.shipTo = detail.getShipTo();
       
        this.shipToName = detail.getShipToName();
        
        this.lastService = detail.getLastService();
       
        this.vendorName = detail.getVendorName();
      
        // vendorNo is taken from the maintenance field, and saveData later sends it as the vendor
        // number.
        this.vendorNo = detail.getMaintenanceBy();
       
        this.companyId = detail.getCompanyId();

        tvShipToNameChecklistDetail.setText(shipToName);
       
        tvCustomerChecklistDetail.setText(customerName);
       
        tvBillToNameChecklistDetail.setText(billToName);
      
        tvVendorNameChecklistDetail.setText(vendorName);
       
        tvLastServiceChecklistDetail.setText(lastService);
       
        tvCompanyChecklistDetail.setText(companyId);

        // The failure branch only shows a toast; the wait dialog and spinner are left to
        // showDetail's callbacks.
        ConfigRetrofit.getInstance().getChecklistHeader(method2,shipTo)
                .enqueue(new Callback<ResponseChecklistHeader>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseChecklistHeader> call, @NotNull Response<ResponseChecklistHeader> response) {
                        if (response.isSuccessful()){
                            List<ChecklistHeaderItem> headerItemList = response.body().getResult();
                            // Only the first header row is read; an empty result list throws
                            // IndexOutOfBoundsException here on the main thread.
                            String id = String.valueOf(headerItemList.get(0).getIdHeader());
                            String luasArea = headerItemList.get(0).getLuasArea();
                            String remote = headerItemList.get(0).getRemoteAc();
                            String createDate = headerItemList.get(0).getDate();

                            // The stored remote value is matched against the radio button labels,
                            // so the server keeps the label text. A value matching none leaves the
                            // group as it was.
                            String remoteAda = rbRemoteAda.getText().toString().trim();
                            String remoteTidakAda = rbRemoteTidakAda.getText().toString().trim();
                            String remoteRusak = rbRemoteRusak.getText().toString().trim();

                            // Throws NumberFormatException if the server id is not an integer
                            // string.
                            int id_header = Integer.parseInt(id);

                            // The id is kept in this text view; both saving and posting parse it
                            // back from there.
                            tvIdChecklistHeader.setText(id);
                            etLuasAreaSalesChecklist.setText(luasArea);
                            if (remote.equals(remoteAda)){
                                rbRemoteAda.setChecked(true);
                            }else if (remote.equals(remoteTidakAda)){
                                rbRemoteTidakAda.setChecked(true);
                            }else if (remote.equals(remoteRusak)){
                                rbRemoteRusak.setChecked(true);
                            }

                            // A positive id means a saved record exists. The folder is made with
                            // the server date, and the button is relabelled UPDATE, which saveData
                            // checks so it does not stamp a new date. With id 0 none of this
                            // happens.
                            if (id_header > 0 ) {
                                createFolder(createDate);

                                btnSaveChecklist.setText("UPDATE");
                                constraintLayout.setVisibility(View.VISIBLE);

                            }

                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseChecklistHeader> call,@NotNull Throwable e) {
                        Toast.makeText(DetailChecklistActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * The save button, the upload button and the see-all link all land here. The last two share
     * one branch.
     */
    @OnClick({R.id.btn_save_checklist, R.id.btn_upload_foto_checklist, R.id.tv_lihat_semua_checlist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_checklist:
                SessionLogin sessionLogin = new SessionLogin(this);
                String createdBy = sessionLogin.getName();
                // luasArea and idHeader are overwritten on every save click from the current form.
                luasArea = etLuasAreaSalesChecklist.getText().toString().trim();
                idHeader = tvIdChecklistHeader.getText().toString().trim();

                // getCheckedRadioButtonId returns -1 when nothing is checked, which matches no
                // button and falls through to "Not Set".
                int radioId = rgRemoteAc.getCheckedRadioButtonId();

                if (radioId == rbRemoteAda.getId()){
                    remote = rbRemoteAda.getText().toString().trim();
                }else if (radioId == rbRemoteTidakAda.getId()){
                    remote = rbRemoteTidakAda.getText().toString().trim();
                }else if(radioId == rbRemoteRusak.getId()){
                    remote = rbRemoteRusak.getText().toString().trim();
                }else {
                    remote = "Not Set";
                }


                boolean res1 = false;

                // Both checks run before either result is used, so an empty area and a missing
                // remote choice are both flagged in one click.
                if (luasArea.isEmpty()){
                    etLuasAreaSalesChecklist.setError("Tidak Boleh Kosong!");
                    res1= true;
                }

                boolean res2 = false;

                // The reference comparison matches the literal assigned in the final else branch
                // above.
                if (remote == "Not Set"){
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage("Cek Remote AC Toko!");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                    res2=true;
                }

                if (!res1 && !res2){
                    float luas;
                    // For example, "75.5" parses to 75.5f. Text such as "abc" sets the field
                    // error, and break leaves the switch without saving.
                    try {
                        luas = Float.parseFloat(luasArea);
                    } catch (NumberFormatException e) {
                        etLuasAreaSalesChecklist.setError("Harus Angka, contoh 75.5");
                        break;
                    }
                    // The id parsed here is the one showHeader wrote into tvIdChecklistHeader; it
                    // is sent with the form as the header id.
                    int id = Integer.parseInt(idHeader);

                    saveData(method,id,customerNo,billTo,shipTo,luas,remote,vendorNo,createdBy,companyId);

                }
                break;
            // Both the upload button and the see-all link open GalleryActivity with the values
            // showImage and createFolder last set. Before those have run, path and createDate are
            // null.
            case R.id.btn_upload_foto_checklist:
            case R.id.tv_lihat_semua_checlist:
                Bundle bundle = new Bundle();
                bundle.putString("path",path);
                bundle.putString("modul","Checklist");
                bundle.putString("transNo",shipTo + "/" + createDate);
                Intent intent = new Intent(this, GalleryActivity.class);
                intent.putExtra("dataPath", bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the wait dialog and sends the form. On success, a button still labelled SAVE means
     * this was the first save, so today's date becomes createDate and the folder is made before
     * the activity is recreated. A non-success status shows a toast asking for the area.
     */
    private void saveData(String method,int idHeader,String customerNo,String billTo,String shipTo,float luasArea,String remoteAC,String vendorNo,String createdBy,String companyId){

        dialogWait.show();

        ConfigRetrofit.getInstance().insertChecklist(method,idHeader,customerNo,billTo,shipTo,luasArea,remoteAC,vendorNo,createdBy,companyId)
                .enqueue(new Callback<ResponsePost>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponsePost> call, @NotNull Response<ResponsePost> response) {
                        dialogWait.dismiss();
                        if (response.isSuccessful()){

                            if (btnSaveChecklist.getText().toString().equals("SAVE")){
                                SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                // The pattern gives a four-digit year, two-digit month and
                                // two-digit day joined by hyphens, formatted in the default
                                // locale; this string names the dated folder.
                                createDate = timeFormat.format(new Date());
                                createFolder(createDate);
                            }

                            Toast.makeText(DetailChecklistActivity.this,"Data Has Been Saved",Toast.LENGTH_SHORT).show();
                            // recreate rebuilds the activity, and the new onCreate reloads the
                            // header, so the button label and the gallery reflect the saved
                            // record.
                            recreate();

                        }else {
                            Toast.makeText(DetailChecklistActivity.this,"Silahkan Input luas area anda!",Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponsePost> call,@NotNull Throwable e) {
                        dialogWait.dismiss();
                        Toast.makeText(DetailChecklistActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * Adds the posting menu, whose item_posting entry is handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.posting_menu,menu);
        return true;
    }

    /**
     * Only the posting item does anything here: after a YES confirmation it posts the record and,
     * on success, starts the photo upload chain. Every item is still passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        selectedItemId = item.getItemId();
        switch (selectedItemId){
            case R.id.item_posting:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage("YAKIN AKAN MEMPOSTING DATA INI?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        dialogWait.show();
                        // The id is parsed as a double here, while saving parses it as an int;
                        // both need numeric text in tvIdChecklistHeader.
                        double id = Double.parseDouble(tvIdChecklistHeader.getText().toString().trim());
                        SessionLogin sessionLogin = new SessionLogin(DetailChecklistActivity.this);
                        String name = sessionLogin.getName();

                        ConfigRetrofit.getInstance().postChecklist("postChecklist",id,name)
                                .enqueue(new Callback<ResponsePost>() {
                                    @Override
                                    public void onResponse(@NotNull Call<ResponsePost> call, @NotNull Response<ResponsePost> response) {
                                        dialogWait.dismiss();
                                        if (response.isSuccessful()){
                                            // Photo upload starts only after the server has
                                            // accepted the post.
                                            getAwsAccessKey();
                                        }else {
                                            Toast.makeText(DetailChecklistActivity.this,"INPUT DATA AC TERLEBIH DAHULU!",Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(@NotNull Call<ResponsePost> call,@NotNull Throwable e) {
                                        dialogWait.dismiss();
                                        Toast.makeText(DetailChecklistActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();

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
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the S3 key pair from the server and uses the first row only. It then uploads the
     * files under the current path. Failures only show a toast, and the post already accepted by
     * the server stays in place.
     */
    private void getAwsAccessKey(){

        ConfigRetrofit.getInstance().getAWSKey("getAwsAccessKey")
                .enqueue(new Callback<ResponseAWSKey>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseAWSKey> call, @NotNull Response<ResponseAWSKey> response) {
                        if (response.isSuccessful()){

                            List<AWSKeyItem> awsKeyItemList = response.body().getResult();

                            String awsAccessKey = awsKeyItemList.get(0).getAwsAccessKey();
                            String awsSecretKey = awsKeyItemList.get(0).getAwsSecretKey();

                            loadPhoto(path,awsAccessKey,awsSecretKey);

                        }else {

                            Toasty.error(DetailChecklistActivity.this, "Failed Response!", Toast.LENGTH_SHORT, true).show();

                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseAWSKey> call, @NotNull Throwable e) {

                        Toasty.error(DetailChecklistActivity.this, "Failed Response!", Toast.LENGTH_SHORT, true).show();

                    }
                });

    }

    /**
     * Lists the same folder that listAllImages shows and starts one upload per file. The counter
     * is set before any upload starts, so the last task to finish can report. For example, three
     * files set uploadsLeft to 3, and the third completion brings it to 0.
     */
    private void loadPhoto(String path,String awsAccessKey,String awsSecretKey){

        String targetPath = "storage/emulated/0/Pictures"+ path;

        File targetDir = new File(targetPath);

        File[] files = targetDir.listFiles();

        if (files == null){
        }else {

            // This runs on the main thread and onPostExecute is posted to it as well, so no
            // decrement can happen before the loop has started every task.
            uploadsLeft = files.length;
            uploadError = null;
            for (File file : files) {

                uploadPhoto(awsAccessKey,awsSecretKey,file);
            }

        }

        // With photos, the last upload to finish reports the outcome instead.
        if (files == null || files.length == 0){
            successUpload();
        }

    }

    /**
     * Confirms the post, opens ChecklistActivity and finishes this screen so Back does not return
     * to the posted record.
     */
    private void successUpload() {

        Toast.makeText(this,"DATA SUDAH TERPOSTING",Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(this, ChecklistActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Each child is deleted before recursing into it. A non-empty subdirectory's first delete
     * fails, then the recursion empties it and its own final delete removes it.
     */
    private void DeleteRecursive(File fileOrDirectory)
    {

        if (fileOrDirectory.isDirectory()) {

            for (File child : fileOrDirectory.listFiles())
            {
                child.delete();
                DeleteRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }

    /**
     * One AsyncTask per file. Its background step builds its own S3 client and stores the file
     * privately under the key prefix + shipTo + "/" + createDate + "/" + name, for example
     * "MobileChecker/Checklist/S01/d/photo.jpg". It returns null on success or the error text, and
     * onPostExecute folds that into the shared counters.
     */
    private void uploadPhoto(String awsAccessKey,String awsSecretKey, File file){

        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... strings) {
                try {
                    BasicAWSCredentials credentials = new BasicAWSCredentials(awsAccessKey, awsSecretKey);
                    AmazonS3Client s3Client = new AmazonS3Client(credentials);
                    s3Client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1));
                    s3Client.setEndpoint("https://s3-ap-southeast-1.amazonaws.com/");
                    imageName = file.getName();

                    // The key given to the constructor is replaced by the full key set with
                    // withKey below.
                    PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, imageName, file);

                    putObjectRequest.withKey(AWSFilePath2 + shipTo + File.separator + createDate + File.separator + imageName);

                    putObjectRequest.setCannedAcl(CannedAccessControlList.Private);

                    s3Client.putObject(putObjectRequest);

                } catch (Exception e) {
                    e.printStackTrace();
                    // String.valueOf turns a null message into "null", so a failure still reaches
                    // onPostExecute as non-null and is counted as an error.
                    return String.valueOf(e.getMessage());
                }

                return null;
            }

            @Override
            protected void onPostExecute(String error) {
                if (error != null){
                    // Only the most recent error message is kept for the final report.
                    uploadError = error;
                }
                // Each finished task decrements the counter whatever its order. The one that
                // reaches zero either finishes the post or shows the stored error, and it stays on
                // this screen in that case.
                if (--uploadsLeft == 0){
                    if (uploadError == null){
                        successUpload();
                    }else {
                        Toasty.error(DetailChecklistActivity.this, "FOTO GAGAL DIUPLOAD: " + uploadError, Toast.LENGTH_LONG, true).show();
                    }
                }
            }

            @Override
            protected void onProgressUpdate(String... strings) {
                super.onProgressUpdate(strings);
                System.out.println("Progress : " + strings);
            }
        }.execute();

    }

   /**
    * Uploads through TransferUtility instead of a direct put, with a key that has no date segment,
    * and reports completion and errors through toasts from its listener.
    */
   private void s3Upload(String awsAccessKey, String awsSecretKey, File file){

       BasicAWSCredentials credentials = new BasicAWSCredentials(awsAccessKey, awsSecretKey);
       AmazonS3 s3Client = new AmazonS3Client(credentials);

       // Sets the process-wide cache time for successful DNS lookups to 60 seconds.
       Security.setProperty("networkaddress.cache.ttl", "60");
       s3Client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1));
       s3Client.setEndpoint("https://s3-ap-southeast-1.amazonaws.com/");
       TransferUtility transferUtility = TransferUtility.builder()
               .s3Client(s3Client)
               .context(getApplicationContext())
               .build();

       // Initiate the upload
       TransferObserver uploadObserver =
               transferUtility.upload(bucketName, AWSFilePath2 + shipTo + File.separator + file.getName(), file);
       // Attach a listener to the observer to get state update and progress notifications
       uploadObserver.setTransferListener(new TransferListener() {
           @Override
           public void onStateChanged(int id, TransferState state) {
               // Only the COMPLETED state raises a toast; other state changes are ignored.
               if (state == TransferState.COMPLETED) {
                   // Handle a completed upload
                   Toasty.error(DetailChecklistActivity.this, "Upload Foto", Toast.LENGTH_SHORT, true).show();

               }
           }

           @Override
           public void onProgressChanged(int id, long current, long total) {
           }

           // Failures show a toast and print the stack trace; no retry is attempted here.
           @Override
           public void onError(int id, Exception ex) {
               // Handle errors
               Toasty.error(DetailChecklistActivity.this, "Unable to Upload",  Toast.LENGTH_SHORT, true).show();

               ex.printStackTrace();
           }
       });
    }

}
