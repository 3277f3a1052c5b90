/*
 * Shows a list of checklist detail items as RecyclerView rows; tapping a row opens a dialog form,
 * prefilled from that row, for entering or updating it. onBindViewHolder copies the item's values
 * into the row and into a click listener. The click inflates the form, inisialisasiFormInput looks
 * up the form's widgets into adapter fields and fills them, and onShow wires the buttons through
 * actionClick. SAVE runs saveOnClick, which checks those same fields and passes the values to
 * saveData for an asynchronous Retrofit call. Because the widgets live in adapter fields, they
 * always refer to the form that was opened most recently.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.model.ChecklistDetailItem;
import id.co.eldaza.mymobilechecker.model.ResponsePost;
import id.co.eldaza.mymobilechecker.session.SessionLogin;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChecklistDetailAdapter extends RecyclerView.Adapter<ChecklistDetailAdapter.ChecklistDetailHolder> {
    /**
     * Used to inflate views, build dialogs, show toasts and read strings. saveData casts it to
     * Activity, so it must be one.
     */
    Context context;
    /**
     * Backing list of rows. A null list is allowed and gives zero rows.
     */
    List<ChecklistDetailItem> checklistDetailItems;

    /**
     * Form view of the most recently opened dialog, replaced on every row click.
     */
    private View view;
    /**
     * method gets the same action name on every save. posisiLayak, disock and chiller first hold
     * the labels of the Layak/Ya buttons, which are used to preselect the radios; saveOnClick then
     * overwrites them with the label of whichever button is checked.
     */
    private String method, posisiLayak, disock, chiller;

    /**
     * Widgets of the current form, looked up by inisialisasiFormInput. They stay null until a row
     * has been tapped once.
     */
    TextView tvIdInput, tvLineNo, tvReffId, tvSetAc;
    Spinner spinnerMerkAcIndoor, spinnerMerkAcOutdoor;
    EditText edtMerkAcIndoor, edtSerialNoIndoor, edtMerkAcOutdoor, edtSerialNoOutdoor;
    EditText edtKapasistasAc, edtMerkPipa, edtUkuranPipa, edtMerkKabelControl, edtUkuranKabelControl;
    RadioButton rbPosisiOutdoorLayak, rbPosisiOutdoorTidak, rbPipaDisockYa, rbPipaDisockTidak;
    RadioButton rbDiatasChillerYa, rbDiatasChillerTidak;
    EditText edtNoteOutdoor, edtNote;

    public ChecklistDetailAdapter(Context context, List<ChecklistDetailItem> checklistDetailItems) {
        this.context = context;
        this.checklistDetailItems = checklistDetailItems;
    }

    @Override
    public ChecklistDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_checklist_detail, parent,
                false);
        return new ChecklistDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(ChecklistDetailHolder holder, final int position) {
        // Each value is captured as a final String so the click listener can hand it to the form.
        // Numeric ids are turned into text with String.valueOf.
        final String id = String.valueOf(checklistDetailItems.get(position).getId());
        final String lineNo = String.valueOf(checklistDetailItems.get(position).getLineNo());
        final String reffId = String.valueOf(checklistDetailItems.get(position).getReffId());
        final String setAc = checklistDetailItems.get(position).getSetAc();
        final String merkIndoor = checklistDetailItems.get(position).getMerkAcIndoor();
        final String serialNoIndoor = checklistDetailItems.get(position).getSerialNoIndoor();
        final String merkOutdoor = checklistDetailItems.get(position).getMerkAcOutdoor();
        final String serialNoOutdoor = checklistDetailItems.get(position).getSerialNoOutdoor();
        final String kapasitasAc = String.valueOf(checklistDetailItems.get(position).getKapasitasAc());
        final String merkPipa = checklistDetailItems.get(position).getMerkPipa();
        final String ukuranPipa = checklistDetailItems.get(position).getUkuranPipa();
        final String merkKabelControl = checklistDetailItems.get(position).getMerkKabelControl();
        final String ukuranKabelControl = checklistDetailItems.get(position).getUkuranKabelControl();
        final String posisiOutdoor = checklistDetailItems.get(position).getPosisiOutdoor();
        final String noteOutdoor = checklistDetailItems.get(position).getNoteOutdoor();
        final String pipaDisock = checklistDetailItems.get(position).getPipaDisock();
        final String diatasChiller = checklistDetailItems.get(position).getDiatasChiller();
        final String note = checklistDetailItems.get(position).getNote();

        holder.tvIdChecklistDetail.setText(id);
        holder.tvLineNoChecklistDetail.setText(lineNo);
        holder.tvReffIdChecklistDetail.setText(reffId);
        holder.tvSetAcChecklist.setText(setAc);
        holder.tvMerkIndoorChecklistDetail.setText(merkIndoor);
        holder.tvSerialNoIndoorChecklistDetail.setText(serialNoIndoor);
        holder.tvMerkOutdoorChecklistDetail.setText(merkOutdoor);
        holder.tvSerialNoOutdoorChecklistDetail.setText(serialNoOutdoor);
        holder.tvKapasitasAcChecklistDetail.setText(kapasitasAc);
        holder.tvMerkPipaChecklistDetail.setText(merkPipa);
        holder.tvUkuranPipaChecklistDetail.setText(ukuranPipa);
        holder.tvMerkKabelControlChecklistDetail.setText(merkKabelControl);
        holder.tvUkuranKabelControlChecklistDetail.setText(ukuranKabelControl);
        holder.tvPosisiOutdoorChecklistDetail.setText(posisiOutdoor);
        holder.tvNotePosisiOutdoorChecklistDetail.setText(noteOutdoor);
        holder.tvPipaDisockChecklistDetail.setText(pipaDisock);
        holder.tvDiatasChillerChecklistDetail.setText(diatasChiller);
        holder.tvNoteChecklistDetail.setText(note);

        // The listener is replaced on every bind, so a recycled row opens the form for the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh form is inflated on every click, so nothing typed into a cancelled form
                // carries over.
                view = LayoutInflater.from(context).inflate(R.layout.form_input_detail_checklist, null);

                // SAVE is given a null listener here. actionClick later replaces the button's own
                // listener so that a click no longer closes the dialog automatically.
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setView(view)
                        .setTitle("FORM INPUT")
                        .setPositiveButton("SAVE", null)
                        .setNegativeButton("CANCEL", null);

                final AlertDialog dialog = builder.create();
                // Must run before the title check, because it sets tvIdInput, which the next lines
                // read.
                inisialisasiFormInput(view, id, lineNo, reffId, setAc, merkIndoor, serialNoIndoor,
                        merkOutdoor, serialNoOutdoor, kapasitasAc, merkPipa, ukuranPipa, merkKabelControl,
                        ukuranKabelControl, posisiOutdoor, noteOutdoor, pipaDisock, diatasChiller, note);

                dialog.setView(view);
                dialog.setCancelable(false);

                // An id of 0 means the row is not saved yet: an item with id 0 opens as input,
                // while id 7 opens as update. The id text must parse as an int.
                if (Integer.parseInt(tvIdInput.getText().toString().trim()) == 0){
                    dialog.setTitle("FORM INPUT CHECKLIST");
                }else {
                    dialog.setTitle("FORM UPDATE CHECKLIST");
                }

                // getButton returns null until the dialog is shown, so the buttons can only be
                // wired here, in onShow.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        actionClick(dialogInterface);
                    }
                });

                dialog.show();
            }
        });
    }

    /**
     * Wires SAVE and CANCEL on the shown dialog. SAVE closes it only once the save is accepted.
     */
    private void actionClick(final DialogInterface dialog) {
        AlertDialog alertDialog = (AlertDialog)dialog;
        Button btPositif = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button btNegatif = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        // A listener set on the Button itself bypasses AlertDialog's automatic dismiss. The dialog
        // therefore stays open while validation fails or the request is running.
        btPositif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOnClick(v, dialog);
            }
        });

        // CANCEL closes the form without saving. The next click inflates a new form anyway.
        btNegatif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Validates the current form and, if it passes, sends it. A saved form closes and recreates
     * the activity.
     */
    private void saveOnClick(View v, DialogInterface dialog) {
        // The same action name is sent for new and existing rows; within this method, only id
        // differs between the two cases.
        method = "insertDetailChecklist";
        // id, line number and reffId come from TextViews that inisialisasiFormInput filled from
        // the item. They must parse as ints, or parseInt throws.
        int id = Integer.parseInt(tvIdInput.getText().toString().trim());
        int lineNo = Integer.parseInt(tvLineNo.getText().toString().trim());
        int reffId = Integer.parseInt(tvReffId.getText().toString().trim());
        String setAc = tvSetAc.getText().toString().trim();
        // getSelectedItem must not return null, so each spinner needs at least one entry.
        String merkIndoor = spinnerMerkAcIndoor.getSelectedItem().toString().trim();
        String merkIndoorLainnya = edtMerkAcIndoor.getText().toString().trim();
        String merkOutdoor = spinnerMerkAcOutdoor.getSelectedItem().toString().trim();
        String merkOutdoorLainnya = edtMerkAcOutdoor.getText().toString().trim();
        String serialNoIndoor = edtSerialNoIndoor.getText().toString().trim();
        String serialNoOutdoor = edtSerialNoOutdoor.getText().toString().trim();
        String kapasitasAc = edtKapasistasAc.getText().toString().trim();
        String merkPipa = edtMerkPipa.getText().toString().trim();
        String ukuranPipa = edtUkuranPipa.getText().toString().trim();
        String merkKabelControl = edtMerkKabelControl.getText().toString().trim();
        String ukuranKabelControl = edtUkuranKabelControl.getText().toString().trim();
        String noteOutdoor = edtNoteOutdoor.getText().toString().trim();
        String note = edtNote.getText().toString().trim();

        // valid covers the three radio pairs and value covers the text fields. Only a missing
        // radio choice raises the extra alert below; errors in text fields are shown on the fields
        // themselves.
        boolean valid = true;
        boolean value = true;

        // Each pair stores the label of its checked button. If neither button is checked, the
        // field keeps its earlier value but valid becomes false, so nothing is sent.
        if (rbPosisiOutdoorLayak.isChecked()){
            posisiLayak = rbPosisiOutdoorLayak.getText().toString().trim();
        }else if (rbPosisiOutdoorTidak.isChecked()){
            posisiLayak = rbPosisiOutdoorTidak.getText().toString().trim();
        }else {
            valid = false;
        }

        if (rbPipaDisockYa.isChecked()){
            disock = rbPipaDisockYa.getText().toString().trim();
        }else if (rbPipaDisockTidak.isChecked()){
            disock = rbPipaDisockTidak.getText().toString().trim();
        }else {
            valid = false;
        }

        if (rbDiatasChillerYa.isChecked()){
            chiller = rbDiatasChillerYa.getText().toString().trim();
        }else if (rbDiatasChillerTidak.isChecked()){
            chiller = rbDiatasChillerTidak.getText().toString().trim();
        }else {
            valid = false;
        }

        // Choosing LAINNYA replaces the brand with the typed text. For example, LAINNYA plus the
        // text "ABC" sends "ABC", while an empty box marks the field and blocks saving.
        if (merkIndoor.equals("LAINNYA")){
            if (merkIndoorLainnya.isEmpty()){
                edtMerkAcIndoor.setError(context.getString(R.string.kosong));
                value = false;
            }else {
                merkIndoor = merkIndoorLainnya;
            }
        }

        if (merkOutdoor.equals("LAINNYA")){
            if (merkOutdoorLainnya.isEmpty()){
                edtMerkAcOutdoor.setError(context.getString(R.string.kosong));
                value = false;
            }else {
                merkOutdoor = merkOutdoorLainnya;
            }
        }

        // Every check runs even after one has failed, so all empty fields are marked at once.
        if (serialNoIndoor.isEmpty()){
            edtSerialNoIndoor.setError(context.getString(R.string.kosong));
            value = false;
        }

        if (serialNoOutdoor.isEmpty()){
            edtSerialNoOutdoor.setError(context.getString(R.string.kosong));
            value = false;
        }

        // Only emptiness is checked here. Parsing happens later and refuses text that is no number.
        if (kapasitasAc.isEmpty()){
            edtKapasistasAc.setError(context.getString(R.string.kosong));
            value = false;
        }

        if (merkPipa.isEmpty()){
            edtMerkPipa.setError(context.getString(R.string.kosong));
            value = false;
        }

        if (ukuranPipa.isEmpty()){
            edtUkuranPipa.setError(context.getString(R.string.kosong));
            value = false;
        }

        if (merkKabelControl.isEmpty()){
            edtMerkKabelControl.setError(context.getString(R.string.kosong));
            value = false;
        }

        // A missing radio choice shows an OK alert on top of the form, and the form stays open
        // behind it.
        if (!valid){
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setMessage("Inputan Masih Belum Lengkap!");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }

        // Sending needs both flags to be true. Otherwise the method ends with the errors shown and
        // the dialog still open.
        if (!value || !valid){
            // NOTHING TO DO
        }else {
            // Non-empty is already assured, but the text must also parse as a double: "1.5" gives
            // 1.5, while "1,5" marks the field and keeps the form open.
            double kapasitas;
            try {
                kapasitas = Double.parseDouble(kapasitasAc);
            } catch (NumberFormatException e) {
                edtKapasistasAc.setError("Harus Angka, contoh 1.5");
                return;
            }
            // The name of the logged-in user from SessionLogin is sent as quality_control.
            String quality_control = new SessionLogin(context).getName();

            // saveData only enqueues the request; the form closes when the reply says it is saved.
            saveData(method, id, lineNo, reffId, setAc, merkIndoor, merkOutdoor, serialNoIndoor,
                    serialNoOutdoor, kapasitas, merkPipa, ukuranPipa, merkKabelControl, ukuranKabelControl,
                    posisiLayak, noteOutdoor, disock, chiller, note, quality_control, dialog);
        }
    }

    /**
     * Builds the Retrofit call with every form value and enqueues it. The callbacks run later on
     * Android's main thread. They read tvIdInput and dismiss the dialog, so they act on the form
     * that is current at that moment.
     */
    private void saveData(String method, int id, int lineNo, int reffId, final String setAc,
                          String merkIndoor, String merkOutdoor, String serialNoIndoor,
                          String serialNoOutdoor, double kapasitas, String merkPipa,
                          String ukuranPipa, String merkKabelControl, String ukuranKabelControl,
                          String posisiLayak, String noteOutdoor, String disock,
                          String chiller, String note, String quality_control,
                          final DialogInterface dialog) {

        Call<ResponsePost> call = ConfigRetrofit.getInstance()
                .insertChecklistDetail(method, id, lineNo, reffId, setAc, merkIndoor, merkOutdoor,
                        serialNoIndoor, serialNoOutdoor, kapasitas, merkPipa, ukuranPipa,
                        merkKabelControl, ukuranKabelControl, posisiLayak, noteOutdoor,
                        disock, chiller, note, quality_control);

        call.enqueue(new Callback<ResponsePost>() {
            @Override
            public void onResponse(Call<ResponsePost> call, Response<ResponsePost> response) {
                // isSuccessful means the HTTP status was 2xx; the response body is not read.
                if (response.isSuccessful()){
                    // Rereads tvIdInput, so the message depends on the id in the form: 0 reports a
                    // new save and any other id reports an update.
                    if (Integer.parseInt(tvIdInput.getText().toString().trim()) == 0){
                        Toast.makeText(context, "DATA BERHASIL DISIMPAN", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(context, "DATA BERHASIL DIUPDATE", Toast.LENGTH_SHORT).show();
                    }
                    // Only a saved form closes; the activity is recreated to show the new row. The
                    // context must be an Activity for that cast.
                    dialog.dismiss();
                    ((Activity) context).recreate();
                }else {
                    // Any reply that is not 2xx is reported as this set already having been
                    // entered. The dialog stays open.
                    Toast.makeText(context, setAc + " SUDAH DIINPUT SILAHKAN REFRESH HALAMAN", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponsePost> call, Throwable t) {
                // A network or conversion failure shows its message and leaves the dialog open, so
                // SAVE can be pressed again.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Must run before saveOnClick, which reads every widget field set here. Beyond looking up the
     * widgets, it records the Layak/Ya labels, sets how the spinners behave and fills the form.
     */
    private void inisialisasiFormInput(View view, final String id, final String lineNo,
                                       final String reffId, final String setAc, final String merkIndoor,
                                       final String serialNoIndoor, final String merkOutdoor,
                                       final String serialNoOutdoor, final String kapasitasAc,
                                       final String merkPipa, final String ukuranPipa,
                                       final String merkKabelControl, final String ukuranKabelControl,
                                       final String posisiOutdoor, final String noteOutdoor,
                                       final String pipaDisock, final String diatasChiller,
                                       final String note) {

        tvIdInput = view.findViewById(R.id.tv_id_checklist_input);
        tvLineNo = view.findViewById(R.id.tv_line_no_checklist_input);
        tvReffId = view.findViewById(R.id.tv_reff_id_checklist_input);
        tvSetAc = view.findViewById(R.id.tv_set_ac_checklist_input);
        spinnerMerkAcIndoor = view.findViewById(R.id.spinner_merk_ac_indoor_checklist);
        edtMerkAcIndoor = view.findViewById(R.id.edt_merk_ac_indoor_checklist);
        edtSerialNoIndoor = view.findViewById(R.id.edt_serial_no_ac_indoor_checklist);
        spinnerMerkAcOutdoor = view.findViewById(R.id.spinner_merk_ac_outdoor_checklist);
        edtMerkAcOutdoor = view.findViewById(R.id.edt_merk_ac_outdoor_checklist);
        edtSerialNoOutdoor = view.findViewById(R.id.edt_serial_no_ac_outdoor_checklist);
        edtKapasistasAc = view.findViewById(R.id.edt_kapasitas_ac_checklist);
        edtMerkPipa = view.findViewById(R.id.edt_merk_pipa_checklist);
        edtUkuranPipa = view.findViewById(R.id.edt_ukuran_pipa_checklist);
        edtMerkKabelControl = view.findViewById(R.id.edt_merk_kabel_control_checklist);
        edtUkuranKabelControl = view.findViewById(R.id.edt_ukuran_kabel_control_checklist);
        edtNoteOutdoor = view.findViewById(R.id.edt_note_posisi_outdoor);
        edtNote = view.findViewById(R.id.edt_note_checklist);

        rbPosisiOutdoorLayak = view.findViewById(R.id.rb_posisi_outdoor_layak);
        rbPosisiOutdoorTidak = view.findViewById(R.id.rb_posisi_outdoor_tidak_layak);
        rbPipaDisockYa = view.findViewById(R.id.rb_pipa_disock_ya);
        rbPipaDisockTidak = view.findViewById(R.id.rb_pipa_disock_tidak);
        rbDiatasChillerYa = view.findViewById(R.id.rb_diatas_chiller_ya);
        rbDiatasChillerTidak = view.findViewById(R.id.rb_diatas_chiller_tidak);

        // These labels are the reference values that the update branch compares the stored answers
        // against.
        posisiLayak = rbPosisiOutdoorLayak.getText().toString().trim();
        disock = rbPipaDisockYa.getText().toString().trim();
        chiller = rbDiatasChillerYa.getText().toString().trim();

        // Shows the free-text brand box only for LAINNYA. Picking any other entry hides the box
        // and clears its text, so saveOnClick sees an empty box.
        spinnerMerkAcIndoor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectiemItem = parent.getItemAtPosition(position).toString().trim();
                if (selectiemItem.equals("LAINNYA")){
                    edtMerkAcIndoor.setVisibility(View.VISIBLE);
                }else {
                    edtMerkAcIndoor.setVisibility(View.GONE);
                    edtMerkAcIndoor.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same behaviour as the indoor spinner, applied to the outdoor brand.
        spinnerMerkAcOutdoor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectiemItem = parent.getItemAtPosition(position).toString().trim();
                if (selectiemItem.equals("LAINNYA")){
                    edtMerkAcOutdoor.setVisibility(View.VISIBLE);
                }else {
                    edtMerkAcOutdoor.setVisibility(View.GONE);
                    edtMerkAcOutdoor.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The four key values are filled for both new and existing rows; the remaining fields are
        // filled only for an update.
        tvIdInput.setText(id);
        tvLineNo.setText(lineNo);
        tvReffId.setText(reffId);
        tvSetAc.setText(setAc);

        // An id of 0 leaves the form empty for a new row.
        if (Integer.parseInt(tvIdInput.getText().toString().trim()) == 0){
            // NOTING HAPPEN
        }else {
            // Maps the brand to a spinner index: DAIKIN gives 0, GREE gives 1, and anything else
            // gives 2 with the text placed in the free box. For example, "ABC" selects 2 and shows
            // "ABC". Index 2 must be the LAINNYA entry so that saving reads that box back.
            if (merkIndoor.equals("DAIKIN")){
                spinnerMerkAcIndoor.setSelection(0);
                edtMerkAcIndoor.setVisibility(View.GONE);
            }else if (merkIndoor.equals("GREE")){
                spinnerMerkAcIndoor.setSelection(1);
                edtMerkAcIndoor.setVisibility(View.GONE);
            }else {
                spinnerMerkAcIndoor.setSelection(2);
                edtMerkAcIndoor.setVisibility(View.VISIBLE);
                edtMerkAcIndoor.setText(merkIndoor);
            }

            if (merkOutdoor.equals("DAIKIN")){
                spinnerMerkAcOutdoor.setSelection(0);
                edtMerkAcOutdoor.setVisibility(View.GONE);
            }else if (merkOutdoor.equals("GREE")){
                spinnerMerkAcOutdoor.setSelection(1);
                edtMerkAcOutdoor.setVisibility(View.GONE);
            }else {
                spinnerMerkAcOutdoor.setSelection(2);
                edtMerkAcOutdoor.setVisibility(View.VISIBLE);
                edtMerkAcOutdoor.setText(merkOutdoor);
            }

            edtSerialNoIndoor.setText(serialNoIndoor);
            edtSerialNoOutdoor.setText(serialNoOutdoor);
            edtKapasistasAc.setText(kapasitasAc);
            edtMerkPipa.setText(merkPipa);
            edtUkuranPipa.setText(ukuranPipa);
            edtMerkKabelControl.setText(merkKabelControl);
            edtUkuranKabelControl.setText(ukuranKabelControl);
            edtNoteOutdoor.setText(noteOutdoor);
            edtNote.setText(note);

            // A stored answer equal to the Layak label checks Layak; any other value, including
            // null, checks Tidak. The two pairs below follow the same rule with the Ya labels.
            if (posisiLayak.equals(posisiOutdoor)){
                rbPosisiOutdoorLayak.setChecked(true);
            }else {
                rbPosisiOutdoorTidak.setChecked(true);
            }

            if (disock.equals(pipaDisock)){
                rbPipaDisockYa.setChecked(true);
            }else {
                rbPipaDisockTidak.setChecked(true);
            }

            if (chiller.equals(diatasChiller)){
                rbDiatasChillerYa.setChecked(true);
            }else {
                rbDiatasChillerTidak.setChecked(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        if (checklistDetailItems == null){
            return 0;
        }else {
            return checklistDetailItems.size();
        }
    }

    /**
     * Holds the eighteen TextViews of one row. ButterKnife.bind fills them once per inflated row,
     * and onBindViewHolder then rewrites their text for each item shown.
     */
    public class ChecklistDetailHolder extends RecyclerView.ViewHolder {
        TextView tvIdChecklistDetail;
        TextView tvLineNoChecklistDetail;
        TextView tvReffIdChecklistDetail;
        TextView tvSetAcChecklist;
        TextView tvMerkIndoorChecklistDetail;
        TextView tvSerialNoIndoorChecklistDetail;
        TextView tvMerkOutdoorChecklistDetail;
        TextView tvSerialNoOutdoorChecklistDetail;
        TextView tvKapasitasAcChecklistDetail;
        TextView tvMerkPipaChecklistDetail;
        TextView tvUkuranPipaChecklistDetail;
        TextView tvMerkKabelControlChecklistDetail;
        TextView tvUkuranKabelControlChecklistDetail;
        TextView tvPosisiOutdoorChecklistDetail;
        TextView tvNotePosisiOutdoorChecklistDetail;
        TextView tvPipaDisockChecklistDetail;
        TextView tvDiatasChillerChecklistDetail;
        TextView tvNoteChecklistDetail;

        public ChecklistDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
