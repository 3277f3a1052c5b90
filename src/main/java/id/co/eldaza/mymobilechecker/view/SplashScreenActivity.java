/*
 * Start screen that shows the installed version name and asks the backend, passing the version
 * code, which version is current. Only an exact match with the installed version name leads on to
 * LoginActivity; anything else shows a toast and keeps the user here.
 */
package id.co.eldaza.mymobilechecker.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import id.co.eldaza.mymobilechecker.BuildConfig;
import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.model.ResponseVersion;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        TextView tvVersion = findViewById(R.id.tv_version);
        // VERSION_NAME is shown here and is also the value compared with the backend's answer
        // below.
        tvVersion.setText(BuildConfig.VERSION_NAME);

        ConfigRetrofit.getInstance().getVersiom("getVersion", BuildConfig.VERSION_CODE)
                .enqueue(new Callback<ResponseVersion>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseVersion> call, @NotNull Response<ResponseVersion> response) {
                        // The comparison is exact string equality on the first result entry, so
                        // "1.2" and "1.2.0" do not match; an unsuccessful HTTP status also falls
                        // to the update toast.
                        if (response.isSuccessful() && BuildConfig.VERSION_NAME.equals(response.body().getResult().get(0).getVersion())) {
                            startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
                            // Finishing keeps the splash screen out of the back stack.
                            finish();
                        } else {
                            Toast.makeText(SplashScreenActivity.this, "Versi aplikasi sudah tidak berlaku, silahkan update", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseVersion> call, @NotNull Throwable t) {
                        // After a network failure the screen stays with only the error toast and
                        // does not retry.
                        Toast.makeText(SplashScreenActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
