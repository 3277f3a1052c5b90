/*
 * Runs every SipaTest test again on the installation screens. The constructor body runs after
 * SipaTest's field initializers, so each value set here replaces the SIPA value before any test
 * method runs. The activities, adapter, view ids, seeded transaction numbers, header texts, form
 * fields and search cases all change together. The arrays must stay aligned index by index with
 * what the inherited tests expect: headerIds with header, and queries with counts.
 */
package id.co.eldaza.mymobilechecker;

import id.co.eldaza.mymobilechecker.adapter.ListInstallationAdapter;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.detail.DetailListInstallationActivity;
import id.co.eldaza.mymobilechecker.view.ListInstallationActivity;

import java.util.ArrayList;

/** Installation jobs 11-13 and their rules: SipaTest's tests, run on the installation screens, adapters and seed. */
public class InstallationTest extends SipaTest {

    public InstallationTest() {
        list = ListInstallationActivity.class;
        detail = DetailListInstallationActivity.class;
        // The filter comes from the installation adapter; the cast fails if the list uses another
        // adapter.
        filter = a -> ((ListInstallationAdapter) a).getFilter();
        filledLater = a -> {
            ListInstallationAdapter adapter = new ListInstallationAdapter(a, new ArrayList<>());
            // The installation call also takes the app's version code, unlike the SIPA call.
            adapter.addAll(execute(ConfigRetrofit.getInstance().getDataInstallation("getDataInstallation", BuildConfig.VERSION_CODE)).getResult());
            return adapter;
        };
        rvList = R.id.rv_list_installation;
        search = R.id.et_search_installation;
        listNo = R.id.tv_trans_no;
        rvRows = R.id.rv_detail_installation;
        rowMerk = R.id.tv_merk_indoor_detail;
        rvPhoto = R.id.rv_photo_installation;
        no = "INS-0001";
        other = "INS-0002";
        module = "Installation";
        title = "DATA AC";
        headerIds = new int[]{R.id.tv_trans_no_detail, R.id.tv_cust_po_no_detail, R.id.tv_customer_name_detail,
                R.id.tv_bill_to_detail, R.id.tv_ship_to_detail, R.id.tv_street_address_detail, R.id.tv_description_detail};
        // These texts are expected, in order, in the header views listed in headerIds.
        header = new String[]{"INS-0001", "PO-7001", "PT Sentosa Raya", "PT Sentosa Raya", "Toko Sentosa Bogor",
                "Jl. Pajajaran 20, Bogor", "AC SPLIT 1 PK"};
        edits = new int[]{R.id.edt_merk_ac_indoor, R.id.edt_serial_no_ac_indoor, R.id.edt_merk_ac_outdoor,
                R.id.edt_serial_no_ac_outdoor, R.id.edt_merk_pipa, R.id.edt_ukuran_pipa, R.id.edt_qty_pipa,
                R.id.edt_merk_kabel_control, R.id.edt_ukuran_kabel_control, R.id.edt_panjang_kabel_control,
                R.id.edt_merk_kabel_power, R.id.edt_ukuran_kabel_power, R.id.edt_panjang_kabel_power};
        radios = new int[]{R.id.rb_bracket_baru, R.id.rb_kerangkeng_tidak, R.id.rb_perapihan_baru,
                R.id.rb_drainase_tidak, R.id.rb_power_ada, R.id.rb_condition_panas};
        // Searched: trans no, bill to, customer, alias name, type (any case, trimmed); not PO no, ship-to name or address.
        queries = new String[]{"ins-0002", "sentosa bogor", "2 PK", " MAKMUR ", "po-7001", "toko", "pajajaran", "  ", ""};
        // Each count is the number of rows left after the query at the same index: blank and empty
        // queries keep both rows, and the PO number, ship-to name and address match none.
        counts = new int[]{1, 1, 1, 1, 0, 0, 0, 2, 2};
    }
}
