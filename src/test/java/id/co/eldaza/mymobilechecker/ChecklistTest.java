/*
 * Robolectric tests that drive the checklist screens against the backend. They cover the list
 * reached from the main screen, its search, validation and saving of a detail header, inserting
 * and then updating an AC row through its form dialog, and posting with a photo upload. The
 * helpers build on one another: row finds a list row by the text of one of its fields, tap clicks
 * it and returns the started intent, detail starts the detail screen from that intent and waits
 * for its header, and form opens an AC row's dialog. Dialogs are read back as ShadowAlertDialog's
 * latest dialog, so checks must follow the action that showed them.
 */
package id.co.eldaza.mymobilechecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import id.co.eldaza.mymobilechecker.detail.DetailChecklistActivity;
import id.co.eldaza.mymobilechecker.model.ChecklistItem;
import id.co.eldaza.mymobilechecker.view.ChecklistActivity;
import id.co.eldaza.mymobilechecker.view.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4-7: checklist list, detail header, AC row form, posting. */
@Config(qualifiers = "h2000dp")
public class ChecklistTest extends AppTest {

    /** The list's row whose field id shows text, once it is there. */
    static View row(Activity a, int list, int id, String text) {
        // A one-element array holds the match because the lambda cannot assign a local variable it
        // captures.
        View[] found = new View[1];
        // The list is looked up again on every check, so rows bound after setup, once the backend
        // answers, are still seen.
        waitFor(() -> {
            RecyclerView rv = a.findViewById(list);
            // Only the children the RecyclerView has laid out are scanned, so a row beyond the
            // screen is not found; the tall screen set by @Config leaves room for more rows.
            for (int i = 0; i < rv.getChildCount(); i++)
                if (text.equals(text(rv.getChildAt(i), id))) return (found[0] = rv.getChildAt(i)) != null;
            return false;
        });
        return found[0];
    }

    /**
     * Returns the adapter's item count, or -1 while no adapter is set, so a wait for a count such
     * as 1 or 3 cannot pass before the adapter exists.
     */
    static int rows(Activity a, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Taps the store's row; returns the started intent passed through a Parcel, as Android hands it over. */
    static Intent tap(Activity list, String shipTo) {
        // The click goes to the row found by its ship-to number; the started intent is then passed
        // through handedOver.
        click(row(list, R.id.rv_checklist, R.id.tv_ship_no_checklist, shipTo));
        return handedOver(waitForStarted(list));
    }

    static Intent open(String shipTo) {
        // Each call builds and fully sets up a new list screen before tapping, so the row is read
        // from a fresh backend load.
        return tap(Robolectric.buildActivity(ChecklistActivity.class).setup().get(), shipTo);
    }

    /** Starts the detail screen and waits for its header from the backend (it replaces the luas area text). */
    static ActivityController<DetailChecklistActivity> detail(Intent intent) {
        grantStorage();
        // Only create runs at first, so the views exist and the area field can be marked before
        // start and resume, which let the header load.
        ActivityController<DetailChecklistActivity> c = Robolectric.buildActivity(DetailChecklistActivity.class, intent).create();
        EditText luas = c.get().findViewById(R.id.et_luas_area_sales_checklist);
        // "?" is a marker: the wait below ends once the loaded header writes anything else into
        // the field, including an empty value.
        luas.setText("?");
        // The remaining lifecycle steps run in order, ending with the activity resumed as the top
        // activity.
        c.start().postCreate(null).resume().visible().topActivityResumed(true);
        waitFor(() -> !luas.getText().toString().equals("?"));
        return c;
    }

    /** Taps the AC row of the set and returns its form dialog. */
    static AlertDialog form(Activity a, String set) {
        click(row(a, R.id.rv_detail_checklist_installation, R.id.tv_set_ac_checklist, set));
        // The form is taken as the latest dialog, so this must run straight after the click that
        // shows it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void type(AlertDialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    /** Fills every field of an insert form but serial no indoor: indoor brand LAINNYA "Panasonic", outdoor GREE. */
    static void fill(AlertDialog d) {
        ((Spinner) d.findViewById(R.id.spinner_merk_ac_indoor_checklist)).setSelection(2);
        ((Spinner) d.findViewById(R.id.spinner_merk_ac_outdoor_checklist)).setSelection(1);
        // Idling the main looper lets any callbacks posted by the two spinner selections run
        // before the text fields are typed into.
        shadowOf(Looper.getMainLooper()).idle();
        type(d, R.id.edt_merk_ac_indoor_checklist, "Panasonic");
        type(d, R.id.edt_serial_no_ac_outdoor_checklist, "SN-OUT");
        type(d, R.id.edt_kapasitas_ac_checklist, "2");
        type(d, R.id.edt_merk_pipa_checklist, "Hoda");
        type(d, R.id.edt_ukuran_pipa_checklist, "3/8");
        type(d, R.id.edt_merk_kabel_control_checklist, "Eterna");
        // One radio is checked in each of three groups, so each group has a choice.
        for (int id : new int[] {R.id.rb_posisi_outdoor_layak, R.id.rb_pipa_disock_ya, R.id.rb_diatas_chiller_tidak})
            ((RadioButton) d.findViewById(id)).setChecked(true);
    }

    static int card(View row) {
        // The card's background is read as a ColorStateList, and its default colour is compared as
        // an ARGB int.
        return ((CardView) row).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void listFromMainShowsColouredRowsSearchesAndOpensDetail() {
        // The checklist button's started intent is used to build the list, so the list receives
        // whatever extras the main screen passes.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_checklist));
        Activity list = Robolectric.buildActivity(ChecklistActivity.class, waitForStarted(main)).setup().get();
        View own = row(list, R.id.rv_checklist, R.id.tv_ship_no_checklist, "ST-1001");
        View other = row(list, R.id.rv_checklist, R.id.tv_ship_no_checklist, "ST-2001");
        View fresh = row(list, R.id.rv_checklist, R.id.tv_ship_no_checklist, "ST-3001");
        // The three seeded stores are expected to show three different card colours; for ST-2001
        // the customer text colour is checked as well.
        assertEquals("Toko Sinar Jaya Depok", text(own, R.id.tv_ship_to_name_checklist));
        assertEquals(0xFFB4DBC0, card(own));
        assertEquals(0xFFB3B2AD, card(other));
        assertEquals(0xFFFFFFFF, ((TextView) other.findViewById(R.id.tv_customer_checklist)).getCurrentTextColor());
        assertEquals(0xFFFFFFFF, card(fresh));

        EditText search = list.findViewById(R.id.et_search_checklist);
        // "makmur" in lower case is expected to leave only ST-2001, and clearing the field brings
        // back all three rows.
        search.setText("makmur");
        waitFor(() -> rows(list, R.id.rv_checklist) == 1);
        row(list, R.id.rv_checklist, R.id.tv_ship_no_checklist, "ST-2001");
        search.setText("");
        waitFor(() -> rows(list, R.id.rv_checklist) == 3);

        Intent intent = tap(list, "ST-3001");
        assertEquals(DetailChecklistActivity.class.getName(), intent.getComponent().getClassName());
        // The item is read under the empty-string key from the intent that went through the
        // Parcel, so all ten fields below must survive that round trip.
        ChecklistItem item = intent.getParcelableExtra("");
        assertArrayEquals(new String[] {"EDZ", "BT-300", "V-01", "2023-12-10", "C-300", "PT Sentosa Raya", "CV Dingin Sejuk",
                        "PT Sentosa Raya", "Toko Sentosa Bogor", "ST-3001"},
                new String[] {item.getCompanyId(), item.getBillTo(), item.getMaintenanceBy(), item.getLastService(), item.getCustomerNo(),
                        item.getBillToName(), item.getVendorName(), item.getCustomerName(), item.getShipToName(), item.getShipTo()});
    }

    @Test
    public void detailRefusesIncompleteHeaderThenSavesNewOne() {
        // ST-3001 has no saved header yet, so the button reads SAVE.
        ActivityController<DetailChecklistActivity> c = detail(open("ST-3001"));
        Activity a = c.get();
        assertEquals("Toko Sentosa Bogor", text(a, R.id.tv_ship_to_name_checklist_detail));
        assertEquals("PT Sentosa Raya", text(a, R.id.tv_customer_checklist_detail));
        assertEquals("CV Dingin Sejuk", text(a, R.id.tv_vendor_name_checklist_detail));
        assertEquals("SAVE", text(a, R.id.btn_save_checklist));
        EditText luas = a.findViewById(R.id.et_luas_area_sales_checklist);

        // The latest dialog is taken before any save; the assertSame below proves that the
        // empty-area refusal showed no new dialog.
        AlertDialog wait = ShadowAlertDialog.getLatestAlertDialog();
        ((RadioButton) a.findViewById(R.id.rb_remote_rusak)).setChecked(true);
        click(a.findViewById(R.id.btn_save_checklist));
        assertEquals("Tidak Boleh Kosong!", String.valueOf(luas.getError()));
        assertSame(wait, ShadowAlertDialog.getLatestAlertDialog());

        // A comma as decimal separator is refused with its own error text.
        luas.setText("75,5");
        click(a.findViewById(R.id.btn_save_checklist));
        assertEquals("Harus Angka, contoh 75.5", String.valueOf(luas.getError()));

        // The area is now valid, but the remote group is cleared, so the save stops at an alert
        // instead.
        luas.setText("75.5");
        ((RadioGroup) a.findViewById(R.id.rg_remote_ac)).clearCheck();
        click(a.findViewById(R.id.btn_save_checklist));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cek Remote AC Toko!", shadowOf(alert).getMessage());
        // The alert's positive button is clicked to dismiss it before the remote is chosen again.
        click(alert.getButton(DialogInterface.BUTTON_POSITIVE));

        ((RadioButton) a.findViewById(R.id.rb_remote_rusak)).setChecked(true);
        click(a.findViewById(R.id.btn_save_checklist));
        // After a successful save the controller holds a new activity, and the button there reads
        // UPDATE, with the saved area and remote choice loaded back.
        waitFor(() -> c.get() != a && "UPDATE".equals(text(c.get(), R.id.btn_save_checklist)));
        assertEquals("75.5", text(c.get(), R.id.et_luas_area_sales_checklist));
        assertTrue(((RadioButton) c.get().findViewById(R.id.rb_remote_rusak)).isChecked());
    }

    @Test
    public void acRowFormInsertsThenUpdates() {
        // The intent is kept so the detail screen can be rebuilt from it after each save.
        Intent intent = open("ST-1001");
        Activity a = detail(intent).get();
        AlertDialog d = form(a, "SET AC 2");
        assertEquals("FORM INPUT CHECKLIST", String.valueOf(shadowOf(d).getTitle()));
        fill(d);
        // The first save leaves the indoor serial empty, so the dialog must stay open with the
        // error on that field.
        save(d);
        assertTrue(d.isShowing());
        EditText serial = d.findViewById(R.id.edt_serial_no_ac_indoor_checklist);
        assertEquals("Tidak Boleh Kosong!", String.valueOf(serial.getError()));
        serial.setText("SN-IN");
        save(d);
        waitForToast("DATA BERHASIL DISIMPAN");
        assertFalse(d.isShowing());

        // The detail screen is rebuilt from the same intent so the row is reloaded from the
        // backend.
        a = detail(intent).get();
        View r = row(a, R.id.rv_detail_checklist_installation, R.id.tv_set_ac_checklist, "SET AC 2");
        assertEquals("Panasonic", text(r, R.id.tv_merk_indoor_checklist_detail));
        assertEquals("GREE", text(r, R.id.tv_merk_outdoor_checklist_detail));
        assertEquals("SN-IN", text(r, R.id.tv_serial_no_indoor_checklist_detail));
        String id = text(r, R.id.tv_id_checklist_detail);
        // An id other than "0" shows that the backend assigned one on insert.
        assertNotEquals("0", id);

        d = form(a, "SET AC 2");
        // Reopening the saved row gives the update title; only the outdoor serial is changed.
        assertEquals("FORM UPDATE CHECKLIST", String.valueOf(shadowOf(d).getTitle()));
        type(d, R.id.edt_serial_no_ac_outdoor_checklist, "SN-OUT-2");
        save(d);
        waitForToast("DATA BERHASIL DIUPDATE");

        r = row(detail(intent).get(), R.id.rv_detail_checklist_installation, R.id.tv_set_ac_checklist, "SET AC 2");
        assertEquals("SN-OUT-2", text(r, R.id.tv_serial_no_outdoor_checklist_detail));
        assertEquals("Panasonic", text(r, R.id.tv_merk_indoor_checklist_detail));
        // The same id after the update shows that the row was changed in place and not inserted
        // again.
        assertEquals(id, text(r, R.id.tv_id_checklist_detail));
    }

    @Test
    public void postingUploadsPhotoAndReturnsToList() throws Exception {
        // The expected upload target is deleted first, so its length check below can only pass if
        // this run wrote it.
        File s3 = new File("target/s3/upload.file/MobileChecker/Checklist/ST-2001/2024-05-03/foto1.jpg");
        delete(s3);
        File photo = new File(PICTURES, "MobileChecker/Checklist/ST-2001/2024-05-03/foto1.jpg");
        photo.getParentFile().mkdirs();
        // A four-byte photo is placed in the store's dated folder under PICTURES; that file is
        // what the posting uploads.
        Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});

        Activity a = detail(open("ST-2001")).get();
        // a one-set store shows its row
        row(a, R.id.rv_detail_checklist_installation, R.id.tv_serial_no_indoor_checklist_detail, "GRI-0001");
        shadowOf(a).clickMenuItem(R.id.item_posting);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("YAKIN AKAN MEMPOSTING DATA INI?", shadowOf(confirm).getMessage());
        // Confirming the dialog's positive button starts the posting.
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        Intent started = waitForStarted(a);
        assertEquals(ChecklistActivity.class.getName(), started.getComponent().getClassName());
        // the upload is done before the screen moves on, and no empty media entry stays behind
        assertEquals(4, s3.length());
        ShadowContentResolver media = shadowOf(a.getContentResolver());
        // Equal numbers of media inserts and deletes.
        assertEquals(media.getInsertStatements().size(), media.getDeleteStatements().size());
        assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(s3.toPath()));
        Activity list = Robolectric.buildActivity(ChecklistActivity.class, started).setup().get();
        // After posting, ST-2001 is expected to show a card whose default colour is 0xFFFFFFFF.
        assertEquals(0xFFFFFFFF, card(row(list, R.id.rv_checklist, R.id.tv_ship_no_checklist, "ST-2001")));
    }
}
