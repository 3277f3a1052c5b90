/*
 * Shows installation detail rows in a list and lets the user fill in or edit each row in a dialog
 * form, then sends the form to a server. onBindViewHolder writes an item's values into the row
 * views and sets a click listener that inflates the form, fills it through inisialisasiFormInput
 * and shows it. actionClick takes over the dialog buttons once it is shown, and saveOnClick checks
 * the form and passes it to saveData, which posts it through ConfigRetrofit. The form widgets and
 * chosen radio labels are adapter fields shared by these methods, so they refer to the form opened
 * most recently. An id of 0 marks a new entry and any other id an update.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.model.DetailListInstallationItem;
import id.co.eldaza.mymobilechecker.model.ResponsePost;
import id.co.eldaza.mymobilechecker.session.SessionLogin;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * RecyclerView adapter over DetailListInstallationItem rows. It also owns the edit dialog, so one
 * instance serves both the list and the form.
 */
public class DetailListInstallationAdapter extends RecyclerView.Adapter<DetailListInstallationAdapter.DetailHolder> {

    /**
     * Used to inflate layouts, build dialogs and show toasts. saveData casts it to Activity, so it
     * must be an Activity to avoid a ClassCastException after a successful save.
     */
    Context context;
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    List<DetailListInstallationItem> itemList;
    /**
     * Root of the form inflated on the latest row click. It is reassigned on every click.
     */
    private View view;
    /**
     * Edit fields of the open form. inisialisasiFormInput reassigns them on each click, and
     * saveOnClick and the save callback read them back.
     */
    EditText edtMerkAcIndoorInput, edtSerialNoIndoorInput, edtMerkAcOutdoorInput,
            edtSerialNoOutdoorInput, edtMerkPipaInput, edtUkuranPipaInput,
            edtPanjangPipaInput, edtMerkKabelPowerInput, edtUkuranKabelPowerInput,
            edtPanjangKabelPowerInput, edtMerkKabelControlInput,
            edtUkuranKabelControlInput, edtPanjangKabelControlInput, edtNoteInput;
    /**
     * Read-only values of the form. tvIdInput and tvLineNoInput must hold integer text, because
     * several methods pass their content to Integer.parseInt.
     */
    TextView tvIdInput, tvTransNoInput, tvLineNoInput, tvSetAcInput;
    /**
     * Radio buttons of six groups: three each for bracket and kerangkeng, two each for perapihan,
     * drainase, power and condition.
     */
    RadioButton rbBracketBaru, rbBracketLama, rbBracketTidakAda,
            rbKerangkengBaru, rbKerangkengLama, rbKerangkengTidakAda, rbPerapihanAda,
            rbPerapihanTidakAda, rbDrainaseAda, rbDrainaseTidakAda,
            rbPowerAda, rbPowerTidakAda, rbConditionDingin, rbConditionPanas;
    /**
     * bracket through condition hold the label text of a radio button. They start as the first
     * button's label in inisialisasiFormInput and are overwritten by saveOnClick with the checked
     * label. bracketLama and kerangkengLama only serve as comparison keys for pre-checking. method
     * is sent as the first request field.
     */
    private String bracket, bracketLama, kerangkeng, kerangkengLama,
            perapihan, drainase, power, condition, method;

    /**
     * Keeps the list reference it is given without copying it.
     */
    public DetailListInstallationAdapter(Context context, List<DetailListInstallationItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * Inner, non-static holder for one row. Its view fields are filled by ButterKnife.bind from
     * the matching ViewBinding class.
     */
    public class DetailHolder extends RecyclerView.ViewHolder {
        TextView tvIdDetail;
        TextView tvTransNoDetail;
        TextView tvReffLineNoDetail;
        TextView tvArticleNoDetail;
        TextView tvMerkIndoorDetail;
        TextView tvSerialNoIndoorDetail;
        TextView tvMerkOutdoorDetail;
        TextView tvSerialNoOutdoorDetail;
        TextView tvMerkPipaDetail;
        TextView tvUkuranPipaDetail;
        TextView tvQtyDetail;
        TextView tvMerkKabelControlDetail;
        TextView tvUkuranKabelControlDetail;
        TextView tvPanjangKabelControlDetail;
        TextView tvMerkKabelPowerDetail;
        TextView tvUkuranKabelPowerDetail;
        TextView tvPanjangKabelPowerDetail;
        TextView tvBracketDetail;
        TextView tvKerangkengDetail;
        TextView tvPerapihanDetail;
        TextView tvDrainaseDetail;
        TextView tvPowerDetail;
        TextView tvConditionDetail;
        TextView tvNoteDetail;

        public DetailHolder(View itemView) {
            super(itemView);
            // Binds the row's text views to the fields above by id. A missing id throws here, when
            // the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so the row gets the parent's layout params, but not attached,
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_list_installation, parent, false);
        return new DetailHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailHolder holder, int position) {
        // Declared final so the click listener below captures this position's values at bind time.
        // A recycled holder gets a new listener with its new row's values.
        final String idDetail, transNoDetail, lineNoDetail, setAc, merkAcIndoorDetail, serialNoIndoorDetail,
                merkAcOutdoorDetail, serialNoOutdoorDetail, merkPipaDetail, ukuranPipaDetail, panjangPipaDetail,
                merkKabelPowerDetail, ukuranKabelPowerDetail, panjangKabelPowerDetail,
                merkKabelControlDetail, ukuranKabelControlDetail, panjangKabelControlDetail,
                bracketDetail, kerangkengDetail, perapihanDetail, drainaseDetail, powerDetail,
                conditionDetail, noteDetail;

        // The id and line number are turned into text so they can go into TextViews. The form
        // reads them back with Integer.parseInt, so each must convert to plain integer text.
        idDetail = String.valueOf(itemList.get(position).getId());
        transNoDetail = itemList.get(position).getTransNo();
        lineNoDetail = String.valueOf(itemList.get(position).getLineNo());
        setAc = itemList.get(position).getSetAc();
        merkAcIndoorDetail = itemList.get(position).getMerkAcIndoor();
        serialNoIndoorDetail = itemList.get(position).getSerialNoIndoor();
        merkAcOutdoorDetail = itemList.get(position).getMerkAcOutdoor();
        serialNoOutdoorDetail = itemList.get(position).getSerialNoOutdoor();
        merkPipaDetail = itemList.get(position).getMerkPipa();
        ukuranPipaDetail = itemList.get(position).getUkuranPipa();
        panjangPipaDetail = String.valueOf(itemList.get(position).getPanjangPipa());
        merkKabelPowerDetail = itemList.get(position).getMerkKabelPower();
        ukuranKabelPowerDetail = itemList.get(position).getUkuranKabelPower();
        panjangKabelPowerDetail = String.valueOf(itemList.get(position).getPanjangKabelPower());
        merkKabelControlDetail = itemList.get(position).getMerkKabelControl();
        ukuranKabelControlDetail = itemList.get(position).getUkuranKabelControl();
        panjangKabelControlDetail = String.valueOf(itemList.get(position).getPanjangKabelControl());
        bracketDetail = itemList.get(position).getBracket();
        kerangkengDetail = itemList.get(position).getKerangkeng();
        perapihanDetail = itemList.get(position).getPerapihan();
        drainaseDetail = itemList.get(position).getDrainase();
        powerDetail = itemList.get(position).getPower();
        conditionDetail = itemList.get(position).getCondition();
        noteDetail = itemList.get(position).getNote();

        holder.tvIdDetail.setText(idDetail);
        // The set AC value is shown in the article-number view; the form carries it again as
        // tvSetAcInput.
        holder.tvArticleNoDetail.setText(setAc);
        holder.tvTransNoDetail.setText(transNoDetail);
        holder.tvMerkIndoorDetail.setText(merkAcIndoorDetail);
        holder.tvSerialNoIndoorDetail.setText(serialNoIndoorDetail);
        holder.tvMerkOutdoorDetail.setText(merkAcOutdoorDetail);
        holder.tvSerialNoOutdoorDetail.setText(serialNoOutdoorDetail);
        holder.tvMerkPipaDetail.setText(merkPipaDetail);
        holder.tvUkuranPipaDetail.setText(ukuranPipaDetail);
        // The quantity view shows the pipe length, converted with String.valueOf like the other
        // two lengths.
        holder.tvQtyDetail.setText(panjangPipaDetail);
        holder.tvMerkKabelControlDetail.setText(merkKabelControlDetail);
        holder.tvUkuranKabelControlDetail.setText(ukuranKabelControlDetail);
        holder.tvPanjangKabelControlDetail.setText(panjangKabelControlDetail);
        holder.tvMerkKabelPowerDetail.setText(merkKabelPowerDetail);
        holder.tvUkuranKabelPowerDetail.setText(ukuranKabelPowerDetail);
        holder.tvPanjangKabelPowerDetail.setText(panjangKabelPowerDetail);
        holder.tvBracketDetail.setText(bracketDetail);
        holder.tvKerangkengDetail.setText(kerangkengDetail);
        holder.tvPerapihanDetail.setText(perapihanDetail);
        holder.tvDrainaseDetail.setText(drainaseDetail);
        holder.tvPowerDetail.setText(powerDetail);
        holder.tvConditionDetail.setText(conditionDetail);
        holder.tvNoteDetail.setText(noteDetail);
        holder.tvReffLineNoDetail.setText(lineNoDetail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflated with no parent because a dialog will host it. The result goes into the
                // shared view field.
                view = LayoutInflater.from(context).inflate(R.layout.form_input_item_installation, null);
                // The buttons are given null listeners only so the dialog creates them. Their
                // click handling is replaced in actionClick after the dialog is shown.
                AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                        .setView(v)
                        .setTitle("FORM INPUT")
                        .setPositiveButton("SAVE", null)
                        .setNegativeButton("CANCEL", null);
                final AlertDialog alertDialog = dialog.create();

                // Must run before the title check, because it is what fills tvIdInput with this
                // row's id.
                inisialisasiFormInput(view, idDetail, setAc, transNoDetail, merkAcIndoorDetail, serialNoIndoorDetail, merkAcOutdoorDetail,
                        serialNoOutdoorDetail, merkPipaDetail, ukuranPipaDetail, panjangPipaDetail,
                        merkKabelControlDetail, ukuranKabelControlDetail, panjangKabelControlDetail,
                        merkKabelPowerDetail, ukuranKabelPowerDetail, panjangKabelPowerDetail,
                        bracketDetail, kerangkengDetail, perapihanDetail, drainaseDetail, powerDetail,
                        conditionDetail, noteDetail, lineNoDetail);

                // Replaces the view given to the builder, so the dialog shows the inflated form.
                alertDialog.setView(view);
                // Back presses and outside touches do not close the form; only Cancel or a
                // successful save does.
                alertDialog.setCancelable(false);

                // For example, a row with id 0 gets the input title and a row with id 12 gets the
                // update title. The same id test picks the toast text after saving.
                if (Integer.parseInt(tvIdInput.getText().toString().trim()) == 0) {
                    alertDialog.setTitle("FORM INPUT DATA AC");
                } else {
                    alertDialog.setTitle("FORM UPDATE DATA AC");
                }

                // getButton only returns the buttons once the dialog is shown, so the listeners
                // are attached in onShow.
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        actionClick(dialog);
                    }
                });
                alertDialog.show();
            }
        });
    }

    /**
     * Replaces the default button handling, which would close the dialog on any click. Save now
     * closes it only after a successful response, so a form with errors stays open.
     */
    private void actionClick(final DialogInterface dialog) {
        AlertDialog alert = (AlertDialog) dialog;
        Button btnSave = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnCancel = alert.getButton(AlertDialog.BUTTON_NEGATIVE);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOnClick(v, dialog);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reads the open form through the shared widget fields and checks it. If every check passes,
     * it hands the values to saveData along with the dialog that saveData closes on success.
     */
    private void saveOnClick(View v, DialogInterface dialog) {
        // The same method value is sent for both new entries and updates; the id sent tells the
        // two apart.
        method = "insertDetailInstallation";
        int id = Integer.parseInt(tvIdInput.getText().toString().trim());
        String transNo = tvTransNoInput.getText().toString().trim();
        String setAc = tvSetAcInput.getText().toString().trim();
        // The user name comes from the stored login session, not from the form.
        String nameUser = new SessionLogin(context).getName();
        // Line number text is parsed back to an int; it was written into the form from the row
        // item.
        int lineNo = Integer.parseInt(tvLineNoInput.getText().toString().trim());
        String merkIndoor = edtMerkAcIndoorInput.getText().toString().trim();
        String serialNoIndoor = edtSerialNoIndoorInput.getText().toString().trim();
        String merkOutdoor = edtMerkAcOutdoorInput.getText().toString().trim();
        String serialNoOutdoor = edtSerialNoOutdoorInput.getText().toString().trim();
        String merkPipa = edtMerkPipaInput.getText().toString().trim();
        String ukuranPipa = edtUkuranPipaInput.getText().toString().trim();
        String panjangPipa = edtPanjangPipaInput.getText().toString().trim();
        String merkKabelPower = edtMerkKabelPowerInput.getText().toString().trim();
        String ukuranKabelPower = edtUkuranKabelPowerInput.getText().toString().trim();
        String panjangKabelPower = edtPanjangKabelPowerInput.getText().toString().trim();
        String merkKabelControl = edtMerkKabelControlInput.getText().toString().trim();
        String ukuranKabelControl = edtUkuranKabelControlInput.getText().toString().trim();
        String panjangKabelControl = edtPanjangKabelControlInput.getText().toString().trim();
        String note = edtNoteInput.getText().toString().trim();

        // chk becomes true only if a bracket button is checked. Each later group can only set it
        // back to false, so it ends true only when all six groups have a checked button. For
        // example, bracket checked but drainase unchecked gives true and then false.
        boolean chk = false;

        // The checked button's label is the value sent, so the stored value is whatever text the
        // layout shows on that button.
        if (rbBracketBaru.isChecked()) {
            bracket = rbBracketBaru.getText().toString().trim();
            chk = true;
        } else if (rbBracketLama.isChecked()) {
            bracket = rbBracketLama.getText().toString().trim();
            chk = true;
        } else if (rbBracketTidakAda.isChecked()) {
            bracket = rbBracketTidakAda.getText().toString().trim();
            chk = true;
        }

        // The kerangkeng, perapihan, drainase, power and condition groups only clear chk, so a
        // missing choice in any of them fails the check.
        if (rbKerangkengBaru.isChecked()) {
            kerangkeng = rbKerangkengBaru.getText().toString().trim();
        } else if (rbKerangkengLama.isChecked()) {
            kerangkeng = rbKerangkengLama.getText().toString().trim();
        } else if (rbKerangkengTidakAda.isChecked()) {
            kerangkeng = rbKerangkengTidakAda.getText().toString().trim();
        } else {
            chk = false;
        }

        if (rbPerapihanAda.isChecked()) {
            perapihan = rbPerapihanAda.getText().toString().trim();
        } else if (rbPerapihanTidakAda.isChecked()) {
            perapihan = rbPerapihanTidakAda.getText().toString().trim();
        } else {
            chk = false;
        }

        if (rbDrainaseAda.isChecked()) {
            drainase = rbDrainaseAda.getText().toString().trim();
        } else if (rbDrainaseTidakAda.isChecked()) {
            drainase = rbDrainaseTidakAda.getText().toString().trim();
        } else {
            chk = false;
        }

        if (rbPowerAda.isChecked()) {
            power = rbPowerAda.getText().toString().trim();
        } else if (rbPowerTidakAda.isChecked()) {
            power = rbPowerTidakAda.getText().toString().trim();
        } else {
            chk = false;
        }

        if (rbConditionDingin.isChecked()) {
            condition = rbConditionDingin.getText().toString().trim();
        } else if (rbConditionPanas.isChecked()) {
            condition = rbConditionPanas.getText().toString().trim();
        } else {
            chk = false;
        }

        // Every empty field is marked instead of stopping at the first one, so the user sees all
        // of the errors at once. The note field is not checked and may be sent empty.
        boolean cancel = false;

        // setError shows the message on the field itself. The form stays open, so the user can
        // correct it and press Save again.
        if (merkIndoor.isEmpty()) {
            edtMerkAcIndoorInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        if (serialNoIndoor.isEmpty()) {
            edtSerialNoIndoorInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        if (merkOutdoor.isEmpty()) {
            edtMerkAcOutdoorInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        if (serialNoOutdoor.isEmpty()) {
            edtSerialNoOutdoorInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        if (merkPipa.isEmpty()) {
            edtMerkPipaInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        if (ukuranPipa.isEmpty()) {
            edtUkuranPipaInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        if (panjangPipa.isEmpty()) {
            edtPanjangPipaInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        if (merkKabelControl.isEmpty()) {
            edtMerkKabelControlInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        if (ukuranKabelControl.isEmpty()) {
            edtUkuranKabelControlInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        if (panjangKabelControl.isEmpty()) {
            edtPanjangKabelControlInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        if (merkKabelPower.isEmpty()) {
            edtMerkKabelPowerInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        if (ukuranKabelPower.isEmpty()) {
            edtUkuranKabelPowerInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        if (panjangKabelPower.isEmpty()) {
            edtPanjangKabelPowerInput.setError("Tidak Boleh Kosong!");
            cancel = true;
        }

        // A missing radio choice shows a separate blocking message. Any field errors set above
        // stay visible, and nothing is sent.
        if (chk == false) {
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
        } else {

            // A request is sent only when all radio groups are chosen and no required text field
            // is empty.
            if (!cancel) {
                // Lengths are parsed only after the empty checks pass, for example "2.5" becomes
                // 2.5. A non-empty value that is not a number keeps the form open with a message.
                double panjngPipaDouble, panjangKabelPowerDouble, panjangKabelControlDouble;
                try {
                    panjngPipaDouble = Double.parseDouble(panjangPipa);
                    panjangKabelPowerDouble = Double.parseDouble(panjangKabelPower);
                    panjangKabelControlDouble = Double.parseDouble(panjangKabelControl);
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "PANJANG HARUS ANGKA, CONTOH 2.5", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The three lengths are sent as doubles. bracket through condition come from the
                // fields just set by the radio checks.
                saveData(method, id, transNo, setAc, nameUser, merkIndoor, serialNoIndoor,
                        merkOutdoor, serialNoOutdoor, merkPipa, ukuranPipa, panjngPipaDouble,
                        merkKabelControl, ukuranKabelControl, panjangKabelControlDouble,
                        merkKabelPower, ukuranKabelPower, panjangKabelPowerDouble, bracket,
                        kerangkeng, perapihan, drainase, power, condition, note, lineNo, dialog);
            }
        }
    }

    /**
     * Queues the request with fields in the order shown and the three lengths as doubles. The
     * result is reported through toasts, and a saved form closes.
     */
    private void saveData(String method, int id, final String transNo, final String setAc,  String nameUser,
                          String merkIndoor, String serialNoIndoor, String merkOutdoor, String serialNoOutdoor,
                          String merkPipa, String ukuranPipa, double panjngPipa, String merkKabelControl,
                          String ukuranKabelControl, double panjangKabelControl, String merkKabelPower,
                          String ukuranKabelPower, double panjangKabelPower, String bracket,
                          String kerangkeng, String perapihan, String drainase, String power, String condition, String note, int lineNo,
                          final DialogInterface dialog) {

        // The request runs asynchronously. On Android, Retrofit delivers the callbacks on the main
        // thread, so the callbacks can show toasts and close the dialog directly.
        ConfigRetrofit.getInstance().insertDetailInstallation(method, id, transNo, setAc, nameUser, merkIndoor,
                serialNoIndoor, merkOutdoor, serialNoOutdoor, merkPipa, ukuranPipa, panjngPipa, merkKabelControl,
                ukuranKabelControl, panjangKabelControl, merkKabelPower, ukuranKabelPower, panjangKabelPower,
                bracket, kerangkeng, perapihan, drainase, power, condition, note, lineNo)
        .enqueue(new Callback<ResponsePost>() {
            @Override
            public void onResponse(Call<ResponsePost> call, Response<ResponsePost> response) {
                // isSuccessful means an HTTP status in the 200 range. The response body is not
                // read.
                if (response.isSuccessful()) {
                    // The id is read from the form field when the response arrives, so it reflects
                    // the form currently held in tvIdInput.
                    int id = Integer.parseInt(tvIdInput.getText().toString().trim());

                    if (id == 0) {
                        Toast.makeText(context, "DATA BERHASIL DI SIMPAN", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "DATA BERHASIL DI UPDATE", Toast.LENGTH_SHORT).show();
                    }
                    // Only a saved form closes, and the activity is recreated to show it.
                    dialog.dismiss();
                    ((Activity)context).recreate();
                } else {
                    // Any non-2xx status is reported as the set AC already being entered. The
                    // dialog stays open for another try.
                    Toast.makeText(context, setAc + " SUDAH DI INPUT SILAHKAN REFRESH HALAMAN", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponsePost> call, Throwable t) {
                // Network or conversion failures show the exception message. The dialog stays
                // open.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Looks up every form widget in the given view and stores it in the adapter fields, then fills
     * the form from the row's values. The row values are filled into the edit fields and radio
     * groups only for an existing entry.
     */
    private void inisialisasiFormInput(View view, String idDetail, String setAc, String transNoDetail, String merkAcIndoorDetail, String serialNoIndoorDetail, String merkAcOutdoorDetail, String serialNoOutdoorDetail,
                                       String merkPipaDetail, String ukuranPipaDetail, String panjangPipaDetail, String merkKabelControlDetail, String ukuranKabelControlDetail,
                                       String panjangKabelDetail, String merkKabelPowerDetail, String ukuranKabelPowerDetail, String panjangKabelPowerDetail, String bracketDetail,
                                       String kerangkengDetail, String perapihanDetail, String drainaseDetail, String powerDetail, String conditionDetail, String noteDetail, String lineNo) {

        // Every lookup runs on the newly inflated form. The fields therefore point at this form's
        // widgets until the next row click replaces them.
        tvIdInput = view.findViewById(R.id.tv_id_input);
        tvTransNoInput = view.findViewById(R.id.tv_trans_no_input);
        tvLineNoInput = view.findViewById(R.id.tv_reff_line_no_input);
        tvSetAcInput = view.findViewById(R.id.tv_set_ac_input);
        edtMerkAcIndoorInput = view.findViewById(R.id.edt_merk_ac_indoor);
        edtSerialNoIndoorInput = view.findViewById(R.id.edt_serial_no_ac_indoor);
        edtMerkAcOutdoorInput = view.findViewById(R.id.edt_merk_ac_outdoor);
        edtSerialNoOutdoorInput = view.findViewById(R.id.edt_serial_no_ac_outdoor);
        edtMerkPipaInput = view.findViewById(R.id.edt_merk_pipa);
        edtUkuranPipaInput = view.findViewById(R.id.edt_ukuran_pipa);
        edtPanjangPipaInput = view.findViewById(R.id.edt_qty_pipa);
        edtMerkKabelPowerInput = view.findViewById(R.id.edt_merk_kabel_power);
        edtUkuranKabelPowerInput = view.findViewById(R.id.edt_ukuran_kabel_power);
        edtPanjangKabelPowerInput = view.findViewById(R.id.edt_panjang_kabel_power);
        edtMerkKabelControlInput = view.findViewById(R.id.edt_merk_kabel_control);
        edtUkuranKabelControlInput = view.findViewById(R.id.edt_ukuran_kabel_control);
        edtPanjangKabelControlInput = view.findViewById(R.id.edt_panjang_kabel_control);
        edtNoteInput = view.findViewById(R.id.edt_note);

        rbBracketBaru = view.findViewById(R.id.rb_bracket_baru);
        rbBracketLama = view.findViewById(R.id.rb_bracket_tidak);
        rbBracketTidakAda = view.findViewById(R.id.rb_bracket_tidak_ada);
        rbKerangkengBaru = view.findViewById(R.id.rb_kerangkeng_baru);
        rbKerangkengLama = view.findViewById(R.id.rb_kerangkeng_tidak);
        rbKerangkengTidakAda = view.findViewById(R.id.rb_kerangkeng_tidak_ada);
        rbPerapihanAda = view.findViewById(R.id.rb_perapihan_baru);
        rbPerapihanTidakAda = view.findViewById(R.id.rb_perapihan_tidak);
        rbDrainaseAda = view.findViewById(R.id.rb_drainase_ada);
        rbDrainaseTidakAda = view.findViewById(R.id.rb_drainase_tidak);
        rbPowerAda = view.findViewById(R.id.rb_power_ada);
        rbPowerTidakAda = view.findViewById(R.id.rb_power_tidak);
        rbConditionDingin = view.findViewById(R.id.rb_condition_dingin);
        rbConditionPanas = view.findViewById(R.id.rb_condition_panas);

        // The first label of each group becomes both the default value and the comparison key used
        // below. saveOnClick overwrites these values with the label of whichever button is
        // checked.
        bracket = rbBracketBaru.getText().toString().trim();
        bracketLama = rbBracketLama.getText().toString().trim();
        kerangkeng = rbKerangkengBaru.getText().toString().trim();
        kerangkengLama = rbKerangkengLama.getText().toString().trim();
        perapihan = rbPerapihanAda.getText().toString().trim();
        drainase = rbDrainaseAda.getText().toString().trim();
        power = rbPowerAda.getText().toString().trim();
        condition = rbConditionDingin.getText().toString().trim();

        // The id and line number must be integer text, because the check below and saveOnClick
        // both parse them.
        tvIdInput.setText(idDetail);
        tvTransNoInput.setText(transNoDetail);
        tvLineNoInput.setText(lineNo);
        tvSetAcInput.setText(setAc);

        // For a new entry with id 0, the edit fields stay empty and no radio button is checked, so
        // the user must choose every group before saving.
        if (Integer.parseInt(tvIdInput.getText().toString().trim()) != 0) {
            edtMerkAcIndoorInput.setText(merkAcIndoorDetail);
            edtSerialNoIndoorInput.setText(serialNoIndoorDetail);
            edtMerkAcOutdoorInput.setText(merkAcOutdoorDetail);
            edtSerialNoOutdoorInput.setText(serialNoOutdoorDetail);
            edtMerkPipaInput.setText(merkPipaDetail);
            edtUkuranPipaInput.setText(ukuranPipaDetail);
            edtPanjangPipaInput.setText(panjangPipaDetail);
            edtMerkKabelControlInput.setText(merkKabelControlDetail);
            // The control-cable length goes into its own edit field; its parameter arrived under
            // the name panjangKabelDetail.
            edtPanjangKabelControlInput.setText(panjangKabelDetail);
            edtUkuranKabelControlInput.setText(ukuranKabelControlDetail);
            edtMerkKabelPowerInput.setText(merkKabelPowerDetail);
            edtPanjangKabelPowerInput.setText(panjangKabelPowerDetail);
            edtUkuranKabelPowerInput.setText(ukuranKabelPowerDetail);
            edtNoteInput.setText(noteDetail);

            // The stored text is matched against the button labels. If bracketDetail equals the
            // first button's label, that button is checked; if it equals the Lama label, Lama is
            // checked; any other value, including null, checks the last option.
            if (bracket.equals(bracketDetail)) {
                rbBracketBaru.setChecked(true);
            } else if (bracketLama.equals(bracketDetail)) {
                rbBracketLama.setChecked(true);
            } else {
                rbBracketTidakAda.setChecked(true);
            }

            if (kerangkeng.equals(kerangkengDetail)) {
                rbKerangkengBaru.setChecked(true);
            } else if (kerangkengLama.equals(kerangkengDetail)) {
                rbKerangkengLama.setChecked(true);
            } else {
                rbKerangkengTidakAda.setChecked(true);
            }

            // Two-way groups check the first button only on an exact label match. Any other stored
            // text checks the second button.
            if (perapihan.equals(perapihanDetail)) {
                rbPerapihanAda.setChecked(true);
            } else {
                rbPerapihanTidakAda.setChecked(true);
            }

            if (drainase.equals(drainaseDetail)) {
                rbDrainaseAda.setChecked(true);
            } else {
                rbDrainaseTidakAda.setChecked(true);
            }

            if (power.equals(powerDetail)) {
                rbPowerAda.setChecked(true);
            } else {
                rbPowerTidakAda.setChecked(true);
            }

            if (condition.equals(conditionDetail)) {
                rbConditionDingin.setChecked(true);
            } else {
                rbConditionPanas.setChecked(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return (itemList == null) ? 0 : itemList.size();
    }

    /**
     * Replaces the list reference and redraws every row; no per-row change is computed.
     */
    public void setItem(List<DetailListInstallationItem> itemList){
        this.itemList = itemList;
        notifyDataSetChanged();
    }
}
