/*
 * Robolectric tests of the SIPA screens: list and search, the detail header, the line form's
 * insert and update, the form's validation, a second insert from a stale screen, posting with a
 * photo upload, and an upload the backend refuses. Screens, view ids and seed data are held in
 * instance fields, not constants, so InstallationTest can replace them and run the same tests. The
 * helpers open, detail, form, fill and post chain together: the list's first row gives the intent,
 * the intent builds the detail screen, and the detail screen's second AC row opens the form
 * dialog.
 */
package id.co.eldaza.mymobilechecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.RadioButton;

import id.co.eldaza.mymobilechecker.adapter.SipaAdapter;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.detail.DetailSipaActivity;
import id.co.eldaza.mymobilechecker.view.SipaActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Function;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SIPA jobs 8-10 and their rules; InstallationTest runs the same tests on the installation screens. */
public class SipaTest extends AppTest {

    /**
     * These fields are instance fields so that a subclass constructor can point the tests at other
     * screens.
     */
    Class<? extends Activity> list = SipaActivity.class, detail = DetailSipaActivity.class;
    /**
     * Gets the filter from the SIPA adapter; the cast means the function only fits that adapter.
     */
    Function<RecyclerView.Adapter<?>, Filter> filter = a -> ((SipaAdapter) a).getFilter();
    /** An adapter built with no rows, then given the backend's rows through addAll. */
    Function<Activity, RecyclerView.Adapter<?>> filledLater = a -> {
        SipaAdapter adapter = new SipaAdapter(a, new ArrayList<>());
        adapter.addAll(execute(ConfigRetrofit.getInstance().getDataSipa("getDataSipa")).getResult());
        return adapter;
    };
    /**
     * View ids for the list, its search field, the number shown in a list row, the detail's row
     * list, a row's indoor brand and the photo strip.
     */
    int rvList = R.id.rv_sipa, search = R.id.et_search_sipa, listNo = R.id.tv_trans_no_sipa,
            rvRows = R.id.rv_detail_sipa, rowMerk = R.id.tv_merk_indoor_sipa_detail, rvPhoto = R.id.rv_photo_sipa;
    /**
     * title completes the form titles "FORM INPUT " and "FORM UPDATE ".
     */
    String no = "SIPA-0001", other = "SIPA-0002", module = "SIPA", title = "DATA SIPA";
    int[] headerIds = {R.id.tv_trans_no_detail, R.id.tv_posted_date_detail, R.id.tv_customer_name_detail,
            R.id.tv_bill_to_detail, R.id.tv_ship_to_detail, R.id.tv_street_address_detail, R.id.tv_description_detail};
    String[] header = {"SIPA-0001", "2024-04-01", "PT Sinar Jaya", "PT Sinar Jaya", "Toko Sinar Jaya Depok",
            "Jl. Margonda 10, Depok", "AC SPLIT 1/2 PK"};
    int[] edits = {R.id.edt_merk_ac_indoor_sipa, R.id.edt_serial_no_ac_indoor_sipa, R.id.edt_merk_ac_outdoor_sipa,
            R.id.edt_serial_no_ac_outdoor_sipa, R.id.edt_merk_pipa_sipa, R.id.edt_ukuran_pipa_sipa, R.id.edt_panjang_pipa_sipa,
            R.id.edt_merk_kabel_control_sipa, R.id.edt_ukuran_kabel_control_sipa, R.id.edt_panjang_kabel_control_sipa,
            R.id.edt_merk_kabel_power_sipa, R.id.edt_ukuran_kabel_power_sipa, R.id.edt_panjang_kabel_power_sipa};
    int[] radios = {R.id.rb_bracket_baru_sipa, R.id.rb_kerangkeng_tidak_sipa, R.id.rb_perapihan_baru_sipa,
            R.id.rb_drainase_tidak_sipa, R.id.rb_power_ada_sipa, R.id.rb_condition_panas_sipa};
    // Searched: trans no, bill to, customer, ship-to code, description (any case, trimmed); not posted date or ship-to name.
    String[] queries = {"sipa-0002", "st-1001", "1/2 PK", " MAKMUR ", "2024-04-05", "toko", "  ", ""};
    /**
     * Each count is the number of rows left after the query at the same index in queries.
     */
    int[] counts = {1, 1, 1, 1, 0, 0, 2, 2};

    @Test
    public void listShowsRowsSearchesAndOpensTappedRow() {
        Activity a = Robolectric.buildActivity(list).setup().get();
        RecyclerView rv = a.findViewById(rvList);
        // The first row is the seeded SIPA-0001, and there are two rows in all.
        assertEquals(no, text(row(rv, 0), listNo));
        assertEquals(2, rv.getAdapter().getItemCount());
        EditText s = a.findViewById(search);
        s.setText("makmur");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // After the search only SIPA-0002 remains, so tapping row 0 opens it, and its detail
        // header shows that number.
        Intent i = tap(a, row(rv, 0));
        assertEquals(detail.getName(), i.getComponent().getClassName());
        assertEquals(other, text(detail(i), headerIds[0]));
        s.setText("");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void detailShowsHeaderAndFormInsertsThenUpdatesLine() {
        Intent i = open();
        Activity d = detail(i);
        // Each header text is checked against the view id at the same index.
        for (int k = 0; k < header.length; k++) assertEquals(header[k], text(d, headerIds[k]));
        // the photo strip leaves no empty media entry behind
        ShadowContentResolver media = shadowOf(d.getContentResolver());
        assertEquals(media.getInsertStatements().size(), media.getDeleteStatements().size());
        AlertDialog f = form(d);
        assertEquals("FORM INPUT " + title, shadowOf(f).getTitle());
        // Saving an empty form must keep it open, show an alert and set an error on the first edit
        // field.
        save(f);
        assertTrue(f.isShowing());
        assertEquals("Inputan Masih Belum Lengkap!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("Tidak Boleh Kosong!", error(f, edits[0]));
        // A skip of -1 matches no index, so every field is filled and every radio is chosen.
        fill(f, -1);
        save(f);
        waitForToast("DATA BERHASIL DI SIMPAN");
        assertFalse(f.isShowing());
        // The form is reopened on a newly built detail screen, so the saved line is loaded back
        // and the title switches to update.
        f = form(detail(i));
        assertEquals("FORM UPDATE " + title, shadowOf(f).getTitle());
        assertEquals("LG", ((EditText) f.findViewById(edits[0])).getText().toString());
        for (int r : radios) assertTrue(((RadioButton) f.findViewById(r)).isChecked());
        ((EditText) f.findViewById(edits[0])).setText("SHARP");
        save(f);
        waitForToast("DATA BERHASIL DI UPDATE");
        // Row 1 of a newly built detail screen shows the updated brand.
        assertEquals("SHARP", text(row(detail(i).findViewById(rvRows), 1), rowMerk));
    }

    @Test
    public void postRefusesIncompleteThenUploadsPhotoAndLeavesList() throws Exception {
        // The photo sits in the module and transaction folder under PICTURES, and its upload is
        // expected at the same relative path under target/s3/upload.file.
        String folder = "MobileChecker/" + module + "/" + no;
        File photo = new File(PICTURES, folder + "/p1.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        File put = new File("target/s3/upload.file/" + folder + "/p1.jpg");
        // The upload target is removed first, so the length check below proves that this run wrote
        // it.
        put.delete();
        Intent i = open();
        Activity d = detail(i);
        // Clicking the strip's add card starts the gallery with a pathObj bundle whose path is the
        // folder with a leading slash.
        click(row(d.findViewById(rvPhoto), 0).findViewById(R.id.cv_add_image));
        Bundle b = shadowOf(d).getNextStartedActivity().getBundleExtra("pathObj");
        assertEquals(module, b.getString("modul"));
        assertEquals("/" + folder, b.getString("path"));
        // Posting before the line is saved is refused, and no screen is started.
        post(d);
        waitForToast("DATA BELUM LENGKAP");
        assertNull(shadowOf(d).getNextStartedActivity());
        AlertDialog f = form(d);
        fill(f, -1);
        save(f);
        waitForToast("DATA BERHASIL DI SIMPAN");
        d = detail(i);
        post(d);
        waitForToast("DATA SUDAH TERPOSTING");
        // told only once the upload is done
        assertEquals(3, put.length());
        Intent back = waitForStarted(d);
        assertEquals(list.getName(), back.getComponent().getClassName());
        // The uploaded bytes match the three-byte photo.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(put.toPath()));
        RecyclerView rv = Robolectric.buildActivity(list, back).setup().get().findViewById(rvList);
        assertEquals(other, text(row(rv, 0), listNo));
        // After posting, the list keeps only the other transaction.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedPhotoUploadIsShownAndTheScreenStays() throws Exception {
        // The stub backend is set to refuse this access key, so the photo upload fails.
        stubs.Backend.setAccessKey("AKIAREFUSEDKEY000001");
        File photo = new File(PICTURES, "MobileChecker/" + module + "/" + no + "/p1.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent i = open();
        AlertDialog f = form(detail(i));
        fill(f, -1);
        save(f);
        waitForToast("DATA BERHASIL DI SIMPAN");
        Activity d = detail(i);
        post(d);
        // Only the start of the toast text is fixed; the rest may vary.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("FOTO GAGAL DIUPLOAD"));
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void searchMatchesItsFieldsInAnyCaseAndBlankShowsAllAlsoOnRowsAddedLater() {
        Activity a = Robolectric.buildActivity(list).setup().get();
        RecyclerView rv = a.findViewById(rvList);
        // Asking for row 1 waits until both seeded rows are in before filtering.
        row(rv, 1);
        // Both the activity's adapter and one built empty and then filled through addAll must
        // filter alike.
        for (RecyclerView.Adapter<?> adapter : Arrays.asList(rv.getAdapter(), filledLater.apply(a)))
            for (int k = 0; k < queries.length; k++) {
                applyFilter(filter.apply(adapter), queries[k]);
                // The query is passed as the failure message, so a failure names the query that
                // gave the wrong count.
                assertEquals(queries[k], counts[k], adapter.getItemCount());
            }
    }

    @Test
    public void formStaysOpenOnAnEmptyFieldTheLastGroupUnchosenOrALengthThatIsNoNumber() {
        AlertDialog f = form(detail(open()));
        // A skip of 4 leaves only edits[4] empty; the error must appear on that field and on no
        // other, such as the first.
        fill(f, 4);
        save(f);
        assertTrue(f.isShowing());
        assertSame(f, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Tidak Boleh Kosong!", error(f, edits[4]));
        assertNull(error(f, edits[0]));
        fill(f, -1);
        ((EditText) f.findViewById(edits[6])).setText(".");
        save(f);
        assertTrue(f.isShowing());
        assertEquals("PANJANG HARUS ANGKA, CONTOH 2.5", ShadowToast.getTextOfLatestToast());
        // A skip of edits.length + radios.length - 1, that is 18 for 13 edits and 6 radios,
        // unchecks only the last radio.
        fill(f, edits.length + radios.length - 1);
        save(f);
        assertTrue(f.isShowing());
        assertEquals("Inputan Masih Belum Lengkap!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void secondInsertOfALineShowsTheRefusal() {
        Intent i = open();
        Activity stale = detail(i);
        AlertDialog f = form(detail(i));
        fill(f, -1);
        save(f);
        waitForToast("DATA BERHASIL DI SIMPAN");
        f = form(stale);
        fill(f, -1);
        save(f);
        // A second insert of the same line is refused with this toast.
        waitForToast("SET AC 2 SUDAH DI INPUT SILAHKAN REFRESH HALAMAN");
        // the refused form stays open with what was typed
        assertTrue(f.isShowing());
    }

    /** Runs a backend call on this thread. */
    static <T> T execute(retrofit2.Call<T> call) {
        try {
            // Runs the call on the calling thread and returns only the response body.
            return call.execute().body();
        } catch (java.io.IOException e) {
            // The IOException is wrapped as unchecked so that lambdas such as filledLater can call
            // execute.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The intent a tap on the list's first row starts. */
    Intent open() {
        Activity a = Robolectric.buildActivity(list).setup().get();
        // Tapping the first row of a fully set-up list gives the intent for the first transaction.
        return tap(a, row(a.findViewById(rvList), 0));
    }

    /** Taps a list row; returns the started intent sent through a Parcel, as Android hands it to the next screen. */
    static Intent tap(Activity a, View row) {
        click(row);
        // The intent is taken off the list screen's queue of started activities.
        return handedOver(shadowOf(a).getNextStartedActivity());
    }

    Activity detail(Intent i) {
        // Storage is granted before the screen is built, so the photo strip can read its folder.
        grantStorage();
        return Robolectric.buildActivity(detail, i).setup().get();
    }

    /** Taps the detail screen's second AC row (line 2, empty in the seed); returns the form it opens. */
    AlertDialog form(Activity d) {
        click(row(d.findViewById(rvRows), 1));
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Fills the form (merk indoor "LG", other fields "2", note empty) and chooses the radios; edits[skip] / radios[skip - edits.length] left empty. */
    void fill(AlertDialog f, int skip) {
        // edits[0] gets "LG", every other field gets "2", and only the field at index skip is
        // cleared.
        for (int k = 0; k < edits.length; k++) ((EditText) f.findViewById(edits[k])).setText(k == skip ? "" : k == 0 ? "LG" : "2");
        // The radio at index k counts as index k + edits.length, so it is unchecked only when that
        // equals skip, and checked otherwise.
        for (int k = 0; k < radios.length; k++) ((RadioButton) f.findViewById(radios[k])).setChecked(k + edits.length != skip);
    }

    static void post(Activity d) {
        // The posting menu item shows a confirmation, which save then handles as the latest
        // dialog.
        shadowOf(d).clickMenuItem(R.id.item_posting);
        save((AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
    }

    static String error(AlertDialog f, int id) {
        CharSequence e = ((EditText) f.findViewById(id)).getError();
        // Returns null when the field has no error, so a test can check that a field was left
        // alone.
        return e == null ? null : e.toString();
    }

    /** Row pos of a list, once the rows have come in, laid out. */
    static View row(RecyclerView rv, int pos) {
        // Waits until the adapter is set and holds more than pos rows.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        // An exact 1080 by 1920 measure and layout make the RecyclerView create view holders,
        // since findViewHolderForAdapterPosition returns null for rows that are not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
}
