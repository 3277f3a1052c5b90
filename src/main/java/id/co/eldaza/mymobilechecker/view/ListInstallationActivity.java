/*
 * Lists installation rows from the backend in a RecyclerView and filters them by a search box.
 * showData sends the action name with the app's version code and, on success, swaps in a new
 * adapter and applies the search box's current text to it. Because it runs at creation and again
 * in onRestart, returning from another screen reloads the list without losing the query. The
 * watcher and the callback share the adapter field on the main thread, where ConfigRetrofit
 * delivers responses.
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

import id.co.eldaza.mymobilechecker.BuildConfig;
import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.adapter.ListInstallationAdapter;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.model.ResponseListInstallation;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListInstallationActivity extends AppCompatActivity {

    private EditText etSearchInstallation;
    private RecyclerView rvListInstallation;
    /**
     * Null until the first successful response; the text watcher checks it before filtering.
     */
    private ListInstallationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_installation);
        etSearchInstallation = findViewById(R.id.et_search_installation);
        rvListInstallation = findViewById(R.id.rv_list_installation);
        rvListInstallation.setLayoutManager(new LinearLayoutManager(this));

        etSearchInstallation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Without this check a key press before the data loads would fail; the pending
                // text is picked up when the response arrives.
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
        // The request carries the build's version code along with the action name and completes
        // asynchronously.
        ConfigRetrofit.getInstance().getDataInstallation("getDataInstallation", BuildConfig.VERSION_CODE)
                .enqueue(new Callback<ResponseListInstallation>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseListInstallation> call, @NotNull Response<ResponseListInstallation> response) {
                        if (response.isSuccessful()) {
                            // A successful response replaces the adapter, so a refresh starts from
                            // the full new result list.
                            adapter = new ListInstallationAdapter(ListInstallationActivity.this, response.body().getResult());
                            rvListInstallation.setAdapter(adapter);
                            // Filtering the new adapter with the box's text restores the user's
                            // search after each reload; an empty box shows every row.
                            adapter.getFilter().filter(etSearchInstallation.getText());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseListInstallation> call, @NotNull Throwable t) {
                        // A failed request leaves the current list in place and shows the
                        // exception message.
                        Toast.makeText(ListInstallationActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
