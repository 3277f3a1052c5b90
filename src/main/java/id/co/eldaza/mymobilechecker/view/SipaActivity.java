/*
 * Lists SIPA rows from the backend in a RecyclerView with a search box that filters them. showData
 * sends only the action name and, on success, replaces the adapter and filters it with the search
 * box's current text. It runs at creation and again in onRestart, so the list reloads whenever the
 * user returns while the query stays applied. The watcher and the response callback share the
 * adapter field, both on the main thread.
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
import id.co.eldaza.mymobilechecker.adapter.SipaAdapter;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.model.ResponseSipa;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SipaActivity extends AppCompatActivity {

    private EditText etSearchSipa;
    private RecyclerView rvSipa;
    /**
     * Remains null until data has loaded once; the watcher guards against that.
     */
    private SipaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sipa);
        etSearchSipa = findViewById(R.id.et_search_sipa);
        rvSipa = findViewById(R.id.rv_sipa);
        rvSipa.setLayoutManager(new LinearLayoutManager(this));

        etSearchSipa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keystrokes before loading are skipped here, and the response handler applies the
                // box's text once the list exists.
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
        // Unlike the other list screens, this request carries no argument besides the action name.
        ConfigRetrofit.getInstance().getDataSipa("getDataSipa")
                .enqueue(new Callback<ResponseSipa>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseSipa> call, @NotNull Response<ResponseSipa> response) {
                        if (response.isSuccessful()) {
                            // Each success builds a new adapter, so the shown rows always come
                            // from the latest response.
                            adapter = new SipaAdapter(SipaActivity.this, response.body().getResult());
                            rvSipa.setAdapter(adapter);
                            // Reapplying the box's text keeps an active search after a refresh.
                            adapter.getFilter().filter(etSearchSipa.getText());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseSipa> call, @NotNull Throwable t) {
                        // A failure keeps the current rows and shows the exception message.
                        Toast.makeText(SipaActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
