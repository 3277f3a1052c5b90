/*
 * Shows SipaDetailItem records as RecyclerView rows and lets a tap on a row open a dialog form
 * that inserts or updates that record on the server. onBindViewHolder copies each item's values
 * into the row labels and, on a tap, inflates form_input_sipa. initialisasiFormInput stores the
 * form's widgets in adapter fields and prefills them when the id is not zero. The dialog's
 * OnShowListener calls actionClick, which takes over the SAVE button so that saveOnClick can
 * validate without the dialog closing. saveOnClick reads those same fields and passes the values
 * to saveData, which posts them through Retrofit and, on success, dismisses the dialog and
 * recreates the Activity.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.model.ResponsePost;
import id.co.eldaza.mymobilechecker.model.SipaDetailItem;
import id.co.eldaza.mymobilechecker.session.SessionLogin;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SipaDetailAdapter extends RecyclerView.Adapter<SipaDetailAdapter.SipaDetailHolder> {

    /**
     * Used for inflating, dialogs, toasts and SessionLogin, and cast to Activity in saveData's
     * success callback, so it must be an Activity.
     */
    Context context;
    List<SipaDetailItem> sipaDetailItems;
    /**
     * Form view of the most recent dialog; each row tap inflates a new one and replaces it.
     */
    private View view;
    /**
     * Form widgets shared by initialisasiFormInput, saveOnClick and saveData's callback. Every row
     * tap rebinds them, so they always refer to the form opened last.
     */
    private TextView tvId, tvSetAc, tvTransNo, tvLineNo;
    private EditText edtMerkIndoor, edtSerialNoIndoor, edtMerkOutdoor, edtSerialNoOutdoor,
            edtMerkPipa, edtUkuranPipa, edtPanjangPipa, edtMerkKabelControl, edtUkuranKabelControl,
            edtPanjangKabelControl, edtMerkKabelPower, edtUkuranKabelPower, edtPanjangKabelPower, edtNote;
    private RadioButton rbBracketBaru, rbBracketLama, rbBracketTidakAda, rbKerangkengBaru,
            rbKerangkengLama, rbKerangkengTidakAda, rbPerapihanAda, rbPerapihanTidak, rbDrainaseAda,
            rbDrainaseTidak, rbPowerAda, rbPowerTidak, rbConditionDingin, rbConditionPanas;
    /**
     * initialisasiFormInput first fills these with radio button labels to compare against stored
     * values. saveOnClick then overwrites setBracketBaru, setKerangkengBaru, setPerapihan,
     * setDrainase, setPower and setCondition with the labels of the checked buttons, and those are
     * the values sent. setBracketLama and setKerangkengLama are read only during prefill.
     */
    private String setBracketBaru, setBracketLama, setKerangkengBaru, setKerangkengLama, setPerapihan, setDrainase, setPower, setCondition;
    /**
     * Server action name. saveOnClick sets it to "insertDetailSipa" for both zero and non-zero
     * ids.
     */
    private String method;

    public SipaDetailAdapter(Context context, List<SipaDetailItem> sipaDetailItems) {
        this.context = context;
        this.sipaDetailItems = sipaDetailItems;
    }

    @NonNull
    @Override
    public SipaDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sipa_detail, parent, false);

        SipaDetailHolder holder = new SipaDetailHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SipaDetailHolder holder, int position) {

        // Values are read once per bind into locals that the click listener below captures. A tap
        // therefore fills the form with this row's values as of its last bind. Id, line number and
        // the three lengths are converted to text with String.valueOf.
        String idSipa = String.valueOf(sipaDetailItems.get(position).getId());
        String transNo = sipaDetailItems.get(position).getTransNo();
        String reffLineNo = String.valueOf(sipaDetailItems.get(position).getLineNo());
        String setAc = sipaDetailItems.get(position).getSetAc();
        String merkIndoor = sipaDetailItems.get(position).getMerkAcIndoor();
        String merkOutdoor = sipaDetailItems.get(position).getMerkAcOutdoor();
        String serialNoIndoor = sipaDetailItems.get(position).getSerialNoIndoor();
        String serialNoOutdoor = sipaDetailItems.get(position).getSerialNoOutdoor();
        String merkPipa = sipaDetailItems.get(position).getMerkPipa();
        String ukuranPipa = sipaDetailItems.get(position).getUkuranPipa();
        String panjangPipa = String.valueOf(sipaDetailItems.get(position).getPanjangPipa());
        String merkKabelControl = sipaDetailItems.get(position).getMerkKabelControl();
        String ukuranKabelControl = sipaDetailItems.get(position).getUkuranKabelControl();
        String panjangKabelControl = String.valueOf(sipaDetailItems.get(position).getPanjangKabelControl());
        String merkKabelPower = sipaDetailItems.get(position).getMerkKabelPower();
        String ukuranKabelPower = sipaDetailItems.get(position).getUkuranKabelPower();
        String panjangKabelPower = String.valueOf(sipaDetailItems.get(position).getPanjangKabelPower());
        String bracket = sipaDetailItems.get(position).getBracket();
        String kerangkeng = sipaDetailItems.get(position).getKerangkeng();
        String perapihan = sipaDetailItems.get(position).getPerapihan();
        String drainase = sipaDetailItems.get(position).getDrainase();
        String power = sipaDetailItems.get(position).getPower();
        String condition = sipaDetailItems.get(position).getCondition();
        String note = sipaDetailItems.get(position).getNote();

        holder.tvIdSipaDetail.setText(idSipa);
        holder.tvSetAcSipaDetail.setText(setAc);
        holder.tvTransNoSipaDetail.setText(transNo);
        holder.tvReffLineNoSipaDetail.setText(reffLineNo);
        holder.tvMerkIndoorSipaDetail.setText(merkIndoor);
        holder.tvMerkOutdoorSipaDetail.setText(merkOutdoor);
        holder.tvSerialNoIndoorSipaDetail.setText(serialNoIndoor);
        holder.tvSerialNoOutdoorSipaDetail.setText(serialNoOutdoor);
        holder.tvMerkPipaSipaDetail.setText(merkPipa);
        holder.tvUkuranPipaSipaDetail.setText(ukuranPipa);
        holder.tvPanjangPipaSipaDetail.setText(panjangPipa);
        holder.tvMerkKabelControlSipaDetail.setText(merkKabelControl);
        holder.tvUkuranKabelControlSipaDetail.setText(ukuranKabelControl);
        holder.tvPanjangKabelControlSipaDetail.setText(panjangKabelControl);
        holder.tvMerkKabelPowerSipaDetail.setText(merkKabelPower);
        holder.tvUkuranKabelPowerSipaDetail.setText(ukuranKabelPower);
        holder.tvPanjangKabelPowerSipaDetail.setText(panjangKabelPower);
        holder.tvBracketSipaDetail.setText(bracket);
        holder.tvKerangkengSipaDetail.setText(kerangkeng);
        holder.tvPerapihanSipaDetail.setText(perapihan);
        holder.tvDrainaseSipaDetail.setText(drainase);
        holder.tvPowerSipaDetail.setText(power);
        holder.tvConditionSipaDetail.setText(condition);
        holder.tvNoteSipaDetail.setText(note);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflated without a parent because the dialog supplies the frame. It is kept in
                // the field so that initialisasiFormInput can look up its widgets.
                view = LayoutInflater.from(context).inflate(R.layout.form_input_sipa, null);
                // SAVE and CANCEL get null listeners here; actionClick attaches the real handlers
                // once the buttons exist.
                AlertDialog alertDialog  = new AlertDialog.Builder(context)
                        .setView(view)
                        .setTitle("FORM INPUT")
                        .setPositiveButton("SAVE", null)
                        .setNegativeButton("CANCEL", null)
                        .create();

                // Must run before the title check below, because that check parses tvId, which
                // this call fills.
                initialisasiFormInput(idSipa, setAc, transNo, reffLineNo, merkIndoor, serialNoIndoor, merkOutdoor,
                        serialNoOutdoor, merkPipa, ukuranPipa, panjangPipa, merkKabelControl, ukuranKabelControl,
                        panjangKabelControl, merkKabelPower, ukuranKabelPower, panjangKabelPower, bracket, kerangkeng,
                        perapihan, drainase, power, condition, note, view);
                alertDialog.setView(view);
                // Not cancelable: back presses and outside taps do nothing, so only CANCEL or a
                // successful save closes the form.
                alertDialog.setCancelable(false);

                // An id of 0 marks an item with no stored record yet. For example, "0" gives the
                // input title and "12" gives the update title. Id text that is not an integer
                // throws NumberFormatException here.
                if (Integer.parseInt(tvId.getText().toString().trim()) == 0) {
                    alertDialog.setTitle("FORM INPUT DATA SIPA");
                } else {
                    alertDialog.setTitle("FORM UPDATE DATA SIPA");
                }

                // An AlertDialog's buttons exist only after show(), so their handlers are attached
                // in onShow.
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        actionClick(dialog, sipaDetailItems);
                    }
                });

                alertDialog.show();
            }
        });
    }

    /**
     * Setting the buttons' own OnClickListener replaces AlertDialog's dismiss-on-click. A failed
     * validation therefore leaves the form open, and only CANCEL or a successful save closes it.
     */
    private void actionClick(DialogInterface alertDialog, List<SipaDetailItem> sipaDetailItems) {
        AlertDialog dialog = (AlertDialog) alertDialog;
        Button btnSave = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOnClick(v, alertDialog);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Reads the form and calls saveData only when all six radio groups have a checked button and
     * the thirteen required text fields are non-empty. edtNote may stay empty.
     */
    private void saveOnClick(View v, DialogInterface dialogInterface) {
        method = "insertDetailSipa";
        // id and lineNo are parsed from labels that initialisasiFormInput set from the row's
        // values; text that is not an integer throws NumberFormatException.
        int id = Integer.parseInt(tvId.getText().toString().trim());
        String transNo = tvTransNo.getText().toString().trim();
        String setAc = tvSetAc.getText().toString().trim();
        // The technician name comes from the login session and is sent with the record.
        String teknisi = new SessionLogin(context).getName();
        int lineNo = Integer.parseInt(tvLineNo.getText().toString().trim());
        String merkIndoor = edtMerkIndoor.getText().toString().trim();
        String serialNoIndoor = edtSerialNoIndoor.getText().toString().trim();
        String merkOutdoor = edtMerkOutdoor.getText().toString().trim();
        String serialNoOutdoor = edtSerialNoOutdoor.getText().toString().trim();
        String merkPipa = edtMerkPipa.getText().toString().trim();
        String ukuranPipa = edtUkuranPipa.getText().toString().trim();
        String panjangPipa = edtPanjangPipa.getText().toString().trim();
        String merkKabelPower = edtMerkKabelPower.getText().toString().trim();
        String ukuranKabelPower = edtUkuranKabelPower.getText().toString().trim();
        String panjangKabelPower = edtPanjangKabelPower.getText().toString().trim();
        String merkKabelControl = edtMerkKabelControl.getText().toString().trim();
        String ukuranKabelControl = edtUkuranKabelControl.getText().toString().trim();
        String panjangKabelControl = edtPanjangKabelControl.getText().toString().trim();
        String note = edtNote.getText().toString().trim();
        // falseInput is fixed at true and is used only in the final comparison. validInput tracks
        // the radio groups and hasFalseInput tracks empty text fields.
        boolean falseInput = true;
        boolean validInput = false;
        boolean hasFalseInput = false;
        boolean isValidInput = false;

        // Only this bracket group can set validInput to true, and each later group can only set it
        // to false. So it ends true only when every group has a checked button. The bracket choice
        // is stored in setBracketBaru, whichever button is checked.
        if(rbBracketBaru.isChecked()){
            setBracketBaru = rbBracketBaru.getText().toString().trim();
            validInput = true;
        } else if(rbBracketLama.isChecked()){
            setBracketBaru = rbBracketLama.getText().toString().trim();
            validInput = true;
        } else if(rbBracketTidakAda.isChecked()){
            setBracketBaru = rbBracketTidakAda.getText().toString().trim();
            validInput = true;
        } else {
            validInput = false;
        }

        // The kerangkeng choice is likewise stored in setKerangkengBaru, whichever of its three
        // buttons is checked.
        if(rbKerangkengBaru.isChecked()){
            setKerangkengBaru = rbKerangkengBaru.getText().toString().trim();
        } else if(rbKerangkengLama.isChecked()){
            setKerangkengBaru = rbKerangkengLama.getText().toString().trim();
        } else if(rbKerangkengTidakAda.isChecked()) {
            setKerangkengBaru = rbKerangkengTidakAda.getText().toString().trim();
        } else {
            validInput = false;
        }

        if(rbPerapihanAda.isChecked()){
            setPerapihan = rbPerapihanAda.getText().toString().trim();
        } else if(rbPerapihanTidak.isChecked()){
            setPerapihan = rbPerapihanTidak.getText().toString().trim();
        } else {
            validInput = false;
        }

        if(rbDrainaseAda.isChecked()){
            setDrainase = rbDrainaseAda.getText().toString().trim();
        } else if(rbDrainaseTidak.isChecked()){
            setDrainase = rbDrainaseTidak.getText().toString().trim();
        } else {
            validInput = false;
        }

        if(rbPowerAda.isChecked()){
            setPower = rbPowerAda.getText().toString().trim();
        } else if(rbPowerTidak.isChecked()){
            setPower = rbPowerTidak.getText().toString().trim();
        } else {
            validInput = false;
        }

        if(rbConditionDingin.isChecked()){
            setCondition = rbConditionDingin.getText().toString().trim();
        } else if(rbConditionPanas.isChecked()){
            setCondition = rbConditionPanas.getText().toString().trim();
        } else {
            validInput = false;
        }

        // Every field is checked without stopping early, so all empty fields show their error
        // marker at the same time.
        if(merkIndoor.isEmpty()) {
            edtMerkIndoor.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }

        if(serialNoIndoor.isEmpty()) {
            edtSerialNoIndoor.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }
        if(merkOutdoor.isEmpty()){
            edtMerkOutdoor.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }
        if(serialNoOutdoor.isEmpty()) {
            edtSerialNoOutdoor.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }
        if(merkPipa.isEmpty()) {
            edtMerkPipa.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }
        if (ukuranPipa.isEmpty()){
            edtUkuranPipa.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }
        if(panjangPipa.isEmpty()) {
            edtPanjangPipa.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }
        if(merkKabelControl.isEmpty()) {
            edtMerkKabelControl.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }
        if(ukuranKabelControl.isEmpty()) {
            edtUkuranKabelControl.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }
        if(panjangKabelControl.isEmpty()) {
            edtPanjangKabelControl.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }
        if(merkKabelPower.isEmpty()) {
            edtMerkKabelPower.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }
        if(ukuranKabelPower.isEmpty()) {
            edtUkuranKabelPower.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }
        if(panjangKabelPower.isEmpty()) {
            edtPanjangKabelPower.setError("Tidak Boleh Kosong!");
            hasFalseInput = true;
        }

        // A missing radio choice brings up a message dialog on top of the form, which stays open
        // with the user's input.
        if(validInput == false) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setCancelable(false);
            dialog.setMessage("Inputan Masih Belum Lengkap!");
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            isValidInput = true;
        }

        // Because falseInput is true, hasFalseInput != falseInput is the same as !hasFalseInput.
        // For example, all groups chosen but edtMerkPipa empty gives true && (true != true) =
        // false, so nothing is sent.
        boolean valid = isValidInput && hasFalseInput != falseInput;

        if(valid) {
            // The three lengths are only checked for being non-empty. Each must also parse as a
            // double, for example "2.5". Text like "2,5" keeps the form open with a message.
            double kabelPipa, kabelControl, kabelPower;
            try {
                kabelPipa = Double.parseDouble(panjangPipa);
                kabelControl = Double.parseDouble(panjangKabelControl);
                kabelPower = Double.parseDouble(panjangKabelPower);
            } catch (NumberFormatException e) {
                Toast.makeText(context, "PANJANG HARUS ANGKA, CONTOH 2.5", Toast.LENGTH_SHORT).show();
                return;
            }

            // The dialog is passed along so that only the server's success response closes it.
            saveData(method, id, lineNo, transNo, setAc, merkIndoor, serialNoIndoor, merkOutdoor, serialNoOutdoor,
                    merkPipa, ukuranPipa, kabelPipa, merkKabelControl, ukuranKabelControl, kabelControl, merkKabelPower,
                    ukuranKabelPower, kabelPower, setBracketBaru, setKerangkengBaru, setPerapihan, setDrainase, setPower,
                    setCondition, note, teknisi, dialogInterface);
        }
    }

    /**
     * Sends one insertDetailSipa request with enqueue and returns at once; Retrofit runs the
     * callbacks later on Android's main thread. The service call's argument order differs from
     * this method's: teknisi follows setAc, and lineNo comes last.
     */
    private void saveData(String method, int id, int lineNo, String transNo, String setAc, String merkIndoor, String serialNoIndoor,
                          String merkOutdoor, String serialNoOutdoor, String merkPipa, String ukuranPipa, double panjangPipa,
                          String merkKabelControl, String ukuranKabelControl, double panjangKabelControl, String merkKabelPower,
                          String ukuranKabelPower, double panjangKabelPower, String bracket, String kerangkeng, String perapihan,
                          String drainase, String power, String condition, String note, String teknisi,
                          final DialogInterface dialogInterface) {

        ConfigRetrofit.getInstance().insertDetailSipa(method, id, transNo, setAc, teknisi, merkIndoor, serialNoIndoor, merkOutdoor,
                serialNoOutdoor, merkPipa, ukuranPipa, panjangPipa, merkKabelControl, ukuranKabelControl, panjangKabelControl, merkKabelPower,
                ukuranKabelPower, panjangKabelPower, bracket, kerangkeng, perapihan, drainase, power, condition, note, lineNo)
                .enqueue(new Callback<ResponsePost>() {
                    @Override
                    public void onResponse(Call<ResponsePost> call, Response<ResponsePost> response) {
                        // Only a 2xx response counts as saved. Any other status is reported as the
                        // AC already being input, with setAc in the message, and the form stays
                        // open.
                        if(response.isSuccessful()) {
                            // tvId is read again at response time to choose between the saved and
                            // the updated message.
                            if (Integer.parseInt(tvId.getText().toString().trim()) == 0) {
                                Toast.makeText(context, "DATA BERHASIL DI SIMPAN", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "DATA BERHASIL DI UPDATE", Toast.LENGTH_SHORT).show();
                            }
                            // Only a saved form closes, and the activity is recreated to show it.
                            // The context must be an Activity, or this cast throws
                            // ClassCastException.
                            dialogInterface.dismiss();
                            ((Activity)context).recreate();
                        } else {
                            // The form stays open here as well; the message asks the user to
                            // refresh the page.
                            Toast.makeText(context, setAc + " SUDAH DI INPUT SILAHKAN REFRESH HALAMAN", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Network or conversion failures show the throwable's message, and the dialog
                    // stays open so the user can press SAVE again.
                    @Override
                    public void onFailure(Call<ResponsePost> call, Throwable t) {
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Looks up the form's widgets into adapter fields, records the radio labels for comparison and
     * writes the four read-only labels. For a non-zero id it also prefills the edits and radio
     * buttons. For id 0 the edits stay empty and no radio button is checked, so saveOnClick
     * rejects the form until every group is chosen.
     */
    private void initialisasiFormInput(String id, String setAc, String transNo, String lineNo, String merkIndoor, String serialNoIndoor,
                                       String merkOutdoor, String serialNoOutdoor, String merkPipa, String ukuranPipa, String panjangPipa,
                                       String merkKabelControl, String ukuranKabelControl, String panjangKabelControl, String merkKabelPower,
                                       String ukuranKabelPower, String panjangKabelPower, String bracket, String kerangkeng, String perapihan,
                                       String drainase, String power, String condition, String note, View view) {

        tvId = view.findViewById(R.id.tv_id_sipa_input);
        tvSetAc = view.findViewById(R.id.tv_set_ac_sipa_input);
        tvTransNo = view.findViewById(R.id.tv_trans_no_sipa_input);
        tvLineNo = view.findViewById(R.id.tv_reff_line_no_sipa_input);
        edtMerkIndoor = view.findViewById(R.id.edt_merk_ac_indoor_sipa);
        edtSerialNoIndoor = view.findViewById(R.id.edt_serial_no_ac_indoor_sipa);
        edtMerkOutdoor = view.findViewById(R.id.edt_merk_ac_outdoor_sipa);
        edtSerialNoOutdoor = view.findViewById(R.id.edt_serial_no_ac_outdoor_sipa);
        edtMerkPipa = view.findViewById(R.id.edt_merk_pipa_sipa);
        edtUkuranPipa = view.findViewById(R.id.edt_ukuran_pipa_sipa);
        edtPanjangPipa = view.findViewById(R.id.edt_panjang_pipa_sipa);
        edtMerkKabelControl = view.findViewById(R.id.edt_merk_kabel_control_sipa);
        edtUkuranKabelControl = view.findViewById(R.id.edt_ukuran_kabel_control_sipa);
        edtPanjangKabelControl = view.findViewById(R.id.edt_panjang_kabel_control_sipa);
        edtMerkKabelPower = view.findViewById(R.id.edt_merk_kabel_power_sipa);
        edtUkuranKabelPower = view.findViewById(R.id.edt_ukuran_kabel_power_sipa);
        edtPanjangKabelPower = view.findViewById(R.id.edt_panjang_kabel_power_sipa);
        edtNote = view.findViewById(R.id.edt_note_sipa);
        rbBracketBaru = view.findViewById(R.id.rb_bracket_baru_sipa);
        rbBracketLama = view.findViewById(R.id.rb_bracket_tidak_sipa);
        rbBracketTidakAda = view.findViewById(R.id.rb_bracket_tidak_ada_sipa);
        rbKerangkengBaru = view.findViewById(R.id.rb_kerangkeng_baru_sipa);
        rbKerangkengLama = view.findViewById(R.id.rb_kerangkeng_tidak_sipa);
        rbKerangkengTidakAda = view.findViewById(R.id.rb_kerangkeng_tidak_ada_sipa);
        rbPerapihanAda = view.findViewById(R.id.rb_perapihan_baru_sipa);
        rbPerapihanTidak = view.findViewById(R.id.rb_perapihan_tidak_sipa);
        rbDrainaseAda = view.findViewById(R.id.rb_drainase_ada_sipa);
        rbDrainaseTidak = view.findViewById(R.id.rb_drainase_tidak_sipa);
        rbPowerAda = view.findViewById(R.id.rb_power_ada_sipa);
        rbPowerTidak = view.findViewById(R.id.rb_power_tidak_sipa);
        rbConditionDingin = view.findViewById(R.id.rb_condition_dingin_sipa);
        rbConditionPanas = view.findViewById(R.id.rb_condition_panas_sipa);

        // The labels are read before any comparison, and a stored value is matched against them to
        // decide which button to check.
        setBracketBaru = rbBracketBaru.getText().toString().trim();
        setBracketLama = rbBracketLama.getText().toString().trim();
        setKerangkengBaru = rbKerangkengBaru.getText().toString().trim();
        setKerangkengLama = rbKerangkengLama.getText().toString().trim();
        setPerapihan = rbPerapihanAda.getText().toString().trim();
        setDrainase = rbDrainaseAda.getText().toString().trim();
        setPower = rbPowerAda.getText().toString().trim();
        setCondition = rbConditionDingin.getText().toString().trim();

        tvId.setText(id);
        tvSetAc.setText(setAc);
        tvTransNo.setText(transNo);
        tvLineNo.setText(lineNo);
        // Only an existing record, with a non-zero id, is prefilled; id text that is not an
        // integer throws NumberFormatException.
        if(Integer.parseInt(tvId.getText().toString().trim()) != 0) {
            edtMerkIndoor.setText(merkIndoor);
            edtSerialNoIndoor.setText(serialNoIndoor);
            edtMerkOutdoor.setText(merkOutdoor);
            edtSerialNoOutdoor.setText(serialNoOutdoor);
            edtMerkPipa.setText(merkPipa);
            edtUkuranPipa.setText(ukuranPipa);
            edtPanjangPipa.setText(panjangPipa);
            edtMerkKabelControl.setText(merkKabelControl);
            edtUkuranKabelControl.setText(ukuranKabelControl);
            edtPanjangKabelControl.setText(panjangKabelControl);
            edtMerkKabelPower.setText(merkKabelPower);
            edtUkuranKabelPower.setText(ukuranKabelPower);
            edtPanjangKabelPower.setText(panjangKabelPower);
            edtNote.setText(note);

            // Three-way match. A stored value equal to neither of the first two labels, including
            // null, checks the third button. For example, an unknown value "X" selects
            // rbBracketTidakAda.
            if(setBracketBaru.equals(bracket)){
                rbBracketBaru.setChecked(true);
            } else if(setBracketLama.equals(bracket)){
                rbBracketLama.setChecked(true);
            } else {
                rbBracketTidakAda.setChecked(true);
            }

            if(setKerangkengBaru.equals(kerangkeng)){
                rbKerangkengBaru.setChecked(true);
            } else if(setKerangkengLama.equals(kerangkeng)){
                rbKerangkengLama.setChecked(true);
            } else {
                rbKerangkengTidakAda.setChecked(true);
            }

            // Two-way match. Any value other than the first label, even an empty or null one,
            // checks the second button.
            if(setPerapihan.equals(perapihan)){
                rbPerapihanAda.setChecked(true);
            } else {
                rbPerapihanTidak.setChecked(true);
            }

            if(setDrainase.equals(drainase)){
                rbDrainaseAda.setChecked(true);
            } else {
                rbDrainaseTidak.setChecked(true);
            }

            if(setPower.equals(power)){
                rbPowerAda.setChecked(true);
            } else {
                rbPowerTidak.setChecked(true);
            }

            if(setCondition.equals(condition)){
                rbConditionDingin.setChecked(true);
            } else {
                rbConditionPanas.setChecked(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (sipaDetailItems == null) {
            return 0;
        } else {
            return sipaDetailItems.size();
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * SipaDetailAdapter$SipaDetailHolder_ViewBinding and read in onBindViewHolder.
     */
    public class SipaDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_id_sipa_detail)
        TextView tvIdSipaDetail;
        @BindView(R.id.tv_trans_no_sipa_detail)
        TextView tvTransNoSipaDetail;
        @BindView(R.id.tv_reff_line_no_sipa_detail)
        TextView tvReffLineNoSipaDetail;
        @BindView(R.id.tv_set_ac_sipa_detail)
        TextView tvSetAcSipaDetail;
        @BindView(R.id.tv_merk_indoor_sipa_detail)
        TextView tvMerkIndoorSipaDetail;
        @BindView(R.id.tv_serial_no_indoor_sipa_detail)
        TextView tvSerialNoIndoorSipaDetail;
        @BindView(R.id.tv_merk_outdoor_sipa_detail)
        TextView tvMerkOutdoorSipaDetail;
        @BindView(R.id.tv_serial_no_outdoor_sipa_detail)
        TextView tvSerialNoOutdoorSipaDetail;
        @BindView(R.id.tv_merk_pipa_sipa_detail)
        TextView tvMerkPipaSipaDetail;
        @BindView(R.id.tv_ukuran_pipa_sipa_detail)
        TextView tvUkuranPipaSipaDetail;
        @BindView(R.id.tv_panjang_pipa_sipa_detail)
        TextView tvPanjangPipaSipaDetail;
        @BindView(R.id.tv_merk_kabel_control_sipa_detail)
        TextView tvMerkKabelControlSipaDetail;
        @BindView(R.id.tv_ukuran_kabel_control_sipa_detail)
        TextView tvUkuranKabelControlSipaDetail;
        @BindView(R.id.tv_panjang_kabel_control_sipa_detail)
        TextView tvPanjangKabelControlSipaDetail;
        @BindView(R.id.tv_merk_kabel_power_sipa_detail)
        TextView tvMerkKabelPowerSipaDetail;
        @BindView(R.id.tv_ukuran_kabel_power_sipa_detail)
        TextView tvUkuranKabelPowerSipaDetail;
        @BindView(R.id.tv_panjang_kabel_power_sipa_detail)
        TextView tvPanjangKabelPowerSipaDetail;
        @BindView(R.id.tv_bracket_sipa_detail)
        TextView tvBracketSipaDetail;
        @BindView(R.id.tv_kerangkeng_sipa_detail)
        TextView tvKerangkengSipaDetail;
        @BindView(R.id.tv_perapihan_sipa_detail)
        TextView tvPerapihanSipaDetail;
        @BindView(R.id.tv_drainase_sipa_detail)
        TextView tvDrainaseSipaDetail;
        @BindView(R.id.tv_power_sipa_detail)
        TextView tvPowerSipaDetail;
        @BindView(R.id.tv_condition_sipa_detail)
        TextView tvConditionSipaDetail;
        @BindView(R.id.tv_note_sipa_detail)
        TextView tvNoteSipaDetail;

        public SipaDetailHolder(@NonNull View itemView) {
            super(itemView);

            // Binding in the constructor sets the fields before onBindViewHolder reads them. A
            // missing id in item_sipa_detail throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
