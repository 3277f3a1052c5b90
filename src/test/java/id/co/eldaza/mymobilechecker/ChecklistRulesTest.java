/*
 * Robolectric tests of the checklist screens: the list's search filter and its row colours, the
 * validation of the AC row form, and how refusals from the backend surface as toasts. Helpers such
 * as open, detail, form, fill, type and card come from ChecklistTest, the rest from AppTest. The
 * h2000dp qualifier gives a screen tall enough that the rows are laid out as child views, which
 * search relies on.
 */
package id.co.eldaza.mymobilechecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import id.co.eldaza.mymobilechecker.adapter.ChecklistAdapter;
import id.co.eldaza.mymobilechecker.detail.DetailChecklistActivity;
import id.co.eldaza.mymobilechecker.model.ChecklistItem;
import id.co.eldaza.mymobilechecker.view.ChecklistActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static id.co.eldaza.mymobilechecker.ChecklistTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules under jobs 4-7: the list's filter and colours, the AC row form's checks, the backend's refusals. */
@Config(qualifiers = "h2000dp")
public class ChecklistRulesTest extends AppTest {

    /**
     * Sets the query, then waits until the ship numbers of the laid-out rows, joined by single
     * spaces, equal the expected text; "" means no rows are shown.
     */
    static void search(Activity list, String query, String shown) {
        ((EditText) list.findViewById(R.id.et_search_checklist)).setText(query);
        RecyclerView rv = list.findViewById(R.id.rv_checklist);
        // Filtering and layout both finish on the looper, so the rows are rebuilt and compared on
        // every poll.
        waitFor(() -> {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < rv.getChildCount(); i++) s.append(' ').append(ChecklistTest.text(rv.getChildAt(i), R.id.tv_ship_no_checklist));
            return s.toString().trim().equals(shown);
        });
    }

    /**
     * The same name goes into the bill-to, vendor and ship-to fields, so a query on that name
     * matches whichever of them the filter reads.
     */
    static ChecklistItem item(String user, String status, String name) {
        ChecklistItem item = new ChecklistItem();
        item.setUser(user);
        item.setStatus(status);
        item.setBillToName(name);
        item.setVendorName(name);
        item.setShipToName(name);
        return item;
    }

    /**
     * Reads the text colour of the customer view in a holder's row.
     */
    static int textColour(ChecklistAdapter.ChecklistHolder holder) {
        return ((TextView) holder.itemView.findViewById(R.id.tv_customer_checklist)).getCurrentTextColor();
    }

    @Test
    public void filterSearchesThreeNamesAnyCaseAndRowsAddedLaterAndARecycledRowTakesItsOwnColours() {
        // setup runs the lifecycle to resume, which starts the list request.
        Activity list = Robolectric.buildActivity(ChecklistActivity.class).setup().get();
        // With an empty query all three rows are expected in this order.
        String all = "ST-1001 ST-2001 ST-3001";
        // An upper-case query must still find rows, showing the search ignores case.
        search(list, "DINGIN", "ST-1001 ST-3001");
        search(list, "bekasi", "ST-2001");
        // A query of only spaces is expected to show every row, like an empty query.
        search(list, "   ", all);
        search(list, "Raya", "ST-3001");
        // A query that matches nothing leaves no rows.
        search(list, "edz", "");
        // Spaces around the word must not stop it from matching.
        search(list, " Makmur  ", "ST-2001");
        search(list, "", all);

        // Starting empty and adding rows afterwards checks that the filter searches rows added
        // after construction.
        ChecklistAdapter adapter = new ChecklistAdapter(list, new ArrayList<>());
        adapter.addAll(Arrays.asList(item("Sari Wulandari", "OPEN", "Bekasi"), item("Budi Santoso", "OPEN", "Depok"), item("Budi Santoso", null, "Bogor")));
        // Lower-case "bekasi" is expected to match the one row named "Bekasi".
        applyFilter(adapter.getFilter(), "bekasi");
        assertEquals(1, adapter.getItemCount());
        // An empty query brings back all three rows.
        applyFilter(adapter.getFilter(), "");
        assertEquals(3, adapter.getItemCount());

        // one holder bound in turn to another user's OPEN row, an own OPEN row and a row with no status
        ChecklistAdapter.ChecklistHolder holder = adapter.onCreateViewHolder(new FrameLayout(list), 0);
        // Row 0 belongs to another user and is OPEN.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(0xFFFFFFFF, textColour(holder));
        // Row 1 is OPEN and belongs to the same user as the session written in AppTest, so it gets
        // its own card colour and text colour.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(0xFFB4DBC0, card(holder.itemView));
        assertEquals(0xFF000000, textColour(holder));
        // Row 2 has no status; its card and text must be set again on rebinding, not kept from row
        // 1.
        adapter.onBindViewHolder(holder, 2);
        assertEquals(0xFFFFFFFF, card(holder.itemView));
        assertEquals(0xFF000000, textColour(holder));
    }

    @Test
    public void formChecksRadiosRequiredFieldsAndLainnyaThenSecondInsertIsRefused() {
        // Both activities below start from the same intent, so they show the same ship-to row.
        Intent intent = open("ST-1001");
        Activity a = detail(intent).get(), b = detail(intent).get();
        // The form is opened in the second activity; the first one is used later to insert the
        // same AC first.
        AlertDialog f = form(b, "SET AC 2");
        // Saving an untouched form must show the incomplete-input alert and keep the form open.
        save(f);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Inputan Masih Belum Lengkap!", shadowOf(alert).getMessage());
        assertTrue(f.isShowing());
        // Each of these six fields must carry the required-field error after the empty save.
        for (int id : new int[] {R.id.edt_serial_no_ac_indoor_checklist, R.id.edt_serial_no_ac_outdoor_checklist, R.id.edt_kapasitas_ac_checklist,
                R.id.edt_merk_pipa_checklist, R.id.edt_ukuran_pipa_checklist, R.id.edt_merk_kabel_control_checklist})
            assertEquals("Tidak Boleh Kosong!", String.valueOf(((EditText) f.findViewById(id)).getError()));
        // These three fields get no error on the first empty save.
        for (int id : new int[] {R.id.edt_ukuran_kabel_control_checklist, R.id.edt_note_checklist, R.id.edt_merk_ac_indoor_checklist})
            assertNull(((EditText) f.findViewById(id)).getError());

        // fill completes the form, and the indoor serial number is then typed on top of it.
        fill(f);
        type(f, R.id.edt_serial_no_ac_indoor_checklist, "SN-IN");
        // Each radio group is cleared in turn; the save must open a new incomplete alert and keep
        // the form open, then the option is checked again before the next group.
        for (int id : new int[] {R.id.rb_posisi_outdoor_layak, R.id.rb_pipa_disock_ya, R.id.rb_diatas_chiller_tidak}) {
            ((RadioGroup) f.findViewById(id).getParent()).clearCheck();
            save(f);
            // assertNotSame proves a new alert was shown for this save, not the earlier one still
            // being the latest.
            assertNotSame(alert, alert = ShadowAlertDialog.getLatestAlertDialog());
            assertEquals("Inputan Masih Belum Lengkap!", shadowOf(alert).getMessage());
            assertTrue(f.isShowing());
            ((RadioButton) f.findViewById(id)).setChecked(true);
        }

        // A comma decimal is refused with the numeric-format error on the capacity field.
        type(f, R.id.edt_kapasitas_ac_checklist, "1,5");
        save(f);
        assertEquals("Harus Angka, contoh 1.5", String.valueOf(((EditText) f.findViewById(R.id.edt_kapasitas_ac_checklist)).getError()));
        assertTrue(f.isShowing());
        type(f, R.id.edt_kapasitas_ac_checklist, "2");

        // Blanking the indoor brand is expected to mark it as required.
        type(f, R.id.edt_merk_ac_indoor_checklist, "");
        save(f);
        assertEquals("Tidak Boleh Kosong!", String.valueOf(((EditText) f.findViewById(R.id.edt_merk_ac_indoor_checklist)).getError()));
        type(f, R.id.edt_merk_ac_indoor_checklist, "Panasonic");
        ((Spinner) f.findViewById(R.id.spinner_merk_ac_outdoor_checklist)).setSelection(2);
        save(f);
        assertEquals("Tidak Boleh Kosong!", String.valueOf(((EditText) f.findViewById(R.id.edt_merk_ac_outdoor_checklist)).getError()));
        // A field error alone opens no new alert, so the latest alert is still the earlier one.
        assertSame(alert, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(f.isShowing());
        type(f, R.id.edt_merk_ac_outdoor_checklist, "Sharp");

        // The same AC is inserted first from the other activity, so the backend already holds it
        // when the second form saves.
        AlertDialog first = form(a, "SET AC 2");
        fill(first);
        type(first, R.id.edt_serial_no_ac_indoor_checklist, "SN-IN");
        save(first);
        // The first save is expected to succeed.
        waitForToast("DATA BERHASIL DISIMPAN");
        save(f);
        // The second save of the same AC must be refused by the backend with the already-inputted
        // message.
        waitForToast("SET AC 2 SUDAH DIINPUT SILAHKAN REFRESH HALAMAN");
        // the refused form stays open with what was typed
        assertTrue(f.isShowing());
    }

    @Test
    public void backendRefusalsOfHeaderSaveIncompletePostingAndPhotoUploadAreShown() throws Exception {
        // A checklist item with a ship-to number the backend is not expected to know.
        ChecklistItem unknown = new ChecklistItem();
        unknown.setShipTo("ST-9999");
        Activity a = detail(new Intent(RuntimeEnvironment.getApplication(), DetailChecklistActivity.class).putExtra("", unknown)).get();
        ((EditText) a.findViewById(R.id.et_luas_area_sales_checklist)).setText("10");
        ((RadioButton) a.findViewById(R.id.rb_remote_ada)).setChecked(true);
        // Saving the header for the unknown ship-to must end in the backend's refusal toast.
        click(a.findViewById(R.id.btn_save_checklist));
        waitForToast("Silahkan Input luas area anda!");

        a = detail(open("ST-1001")).get();
        // Posting a row that has no AC entries yet must be refused after the confirmation.
        shadowOf(a).clickMenuItem(R.id.item_posting);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("INPUT DATA AC TERLEBIH DAHULU!");
        // No next screen is started when posting is refused.
        assertNull(shadowOf(a).getNextStartedActivity());

        // Once the backend holds this access key, the posting's photo upload is expected to fail,
        // as the final toast shows.
        stubs.Backend.setAccessKey("AKIAREFUSEDKEY000001");
        // A photo file in the ship-to's folder gives the posting something to upload.
        File photo = new File(PICTURES, "MobileChecker/Checklist/ST-2001/2024-05-03/foto1.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});
        Activity b = detail(open("ST-2001")).get();
        shadowOf(b).clickMenuItem(R.id.item_posting);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The toast is matched by its start only, so any text after the fixed prefix is accepted.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("FOTO GAGAL DIUPLOAD"));
        // A failed upload must also leave the user on the detail screen.
        assertNull(shadowOf(b).getNextStartedActivity());
    }
}
