/*
 * Lists checklist rows from the backend in a RecyclerView and narrows them with a search box.
 * showData requests the data and, on success, replaces the adapter and then applies whatever is in
 * the search box, so a typed query survives a reload. It runs at creation and again on every
 * onRestart, so coming back from another screen refreshes the list. The text watcher and the
 * response callback share the adapter field, and both run on the main thread because
 * ConfigRetrofit posts callbacks there.
 */
package id.co.eldaza.mymobilechecker.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.adapter.ChecklistAdapter;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.model.ResponseChecklist;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChecklistActivity extends AppCompatActivity {

    private EditText etSearchChecklist;
    private RecyclerView rvChecklist;
    /**
     * Stays null until the first successful response, which is why the text watcher checks it.
     */
    private ChecklistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checklist);
        etSearchChecklist = findViewById(R.id.et_search_checklist);
        rvChecklist = findViewById(R.id.rv_checklist);
        rvChecklist.setLayoutManager(new LinearLayoutManager(this));

        etSearchChecklist.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text typed before the data arrives is not lost: the response handler applies the
                // current text once it builds the adapter.
                if (adapter != null) {
                    adapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        showData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        showData();
    }

    private void showData() {
        // Sends the action name and an empty second argument; the call is asynchronous and this
        // method returns at once.
        ConfigRetrofit.getInstance().getDataChecklist("getDataChecklist", "")
                .enqueue(new Callback<ResponseChecklist>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseChecklist> call, @NotNull Response<ResponseChecklist> response) {
                        if (response.isSuccessful()) {
                            // Each successful response builds a fresh adapter from the result
                            // list, discarding the previous one and its filter state.
                            adapter = new ChecklistAdapter(ChecklistActivity.this, response.body().getResult());
                            rvChecklist.setAdapter(adapter);
                            // Applying the box's current text keeps the list consistent with the
                            // search after a refresh; an empty box leaves all rows shown.
                            adapter.getFilter().filter(etSearchChecklist.getText());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseChecklist> call, @NotNull Throwable t) {
                        // On a network or parsing failure the list keeps whatever it showed before
                        // and only the error message is displayed.
                        Toast.makeText(ChecklistActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
