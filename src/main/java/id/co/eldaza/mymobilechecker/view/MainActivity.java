/*
 * Main screen: three buttons open the checklist, SIPA and installation lists, and a counter shows
 * a store quantity fetched from the backend for the user name in SessionLogin. The fetch runs in
 * onResume, so the number is refreshed every time this screen comes back to the foreground.
 */
package id.co.eldaza.mymobilechecker.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.model.ResponseDashboard;
import id.co.eldaza.mymobilechecker.session.SessionLogin;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    private TextView tvQtyStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tvQtyStore = findViewById(R.id.tv_qty_store);

        // One listener serves all three buttons and picks the target screen by the clicked view's
        // id; any other id does nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_checklist:
                        startActivity(new Intent(MainActivity.this, ChecklistActivity.class));
                        break;
                    case R.id.btn_sipa:
                        startActivity(new Intent(MainActivity.this, SipaActivity.class));
                        break;
                    case R.id.btn_installation:
                        startActivity(new Intent(MainActivity.this, ListInstallationActivity.class));
                        break;
                }
            }
        };
        findViewById(R.id.btn_checklist).setOnClickListener(listener);
        findViewById(R.id.btn_sipa).setOnClickListener(listener);
        findViewById(R.id.btn_installation).setOnClickListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The session name is empty when no login was stored, and that empty name is still sent.
        ConfigRetrofit.getInstance().getDashboard("getDashboard", new SessionLogin(this).getName())
                .enqueue(new Callback<ResponseDashboard>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseDashboard> call, @NotNull Response<ResponseDashboard> response) {
                        if (response.isSuccessful()) {
                            // Only the first result entry is used; String.valueOf turns the
                            // quantity into text so setText does not take a number as a resource
                            // id.
                            tvQtyStore.setText(String.valueOf(response.body().getResult().get(0).getQtyStore()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseDashboard> call, @NotNull Throwable t) {
                        // On failure the counter keeps its previous text.
                        Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
