/*
 * Sign-in screen: checks that both fields are filled, sends the user ID, password and the app's
 * version code to the backend, and on a non-empty result stores the returned user name through
 * SessionLogin and opens MainActivity. Any other outcome shows a toast and leaves the user here.
 */
package id.co.eldaza.mymobilechecker.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import id.co.eldaza.mymobilechecker.BuildConfig;
import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.model.LoginItem;
import id.co.eldaza.mymobilechecker.model.ResponseLogin;
import id.co.eldaza.mymobilechecker.session.SessionLogin;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    private EditText etUserId;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etUserId = findViewById(R.id.et_user_id);
        etPassword = findViewById(R.id.et_password);

        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user ID is trimmed but the password is not, so an ID of only spaces counts
                // as empty while spaces in a password are sent as typed.
                String userId = etUserId.getText().toString().trim();
                String password = etPassword.getText().toString();
                // The two checks are separate ifs so an empty ID and an empty password are both
                // marked in one tap.
                if (userId.isEmpty()) {
                    etUserId.setError(getString(R.string.kosong));
                }
                if (password.isEmpty()) {
                    etPassword.setError(getString(R.string.kosong));
                }
                // The request is only sent once both fields pass, repeating the checks above
                // instead of returning early.
                if (!userId.isEmpty() && !password.isEmpty()) {
                    login(userId, password);
                }
            }
        });
    }

    private void login(String userId, String password) {
        ConfigRetrofit.getInstance().getUserLogin("getUserLogin", userId, password, BuildConfig.VERSION_CODE)
                .enqueue(new Callback<ResponseLogin>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseLogin> call, @NotNull Response<ResponseLogin> response) {
                        // An unsuccessful HTTP status is treated like an empty result, so it leads
                        // to the wrong-credentials toast rather than an error message.
                        List<LoginItem> result = response.isSuccessful() ? response.body().getResult() : null;
                        if (result != null && !result.isEmpty()) {
                            // Only the first entry's user name is stored; MainActivity later sends
                            // this name to the dashboard request.
                            new SessionLogin(LoginActivity.this).createSession(result.get(0).getUserName());
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // Finishing removes the login screen from the back stack, so Back from
                            // the main screen does not return here.
                            finish();
                        } else {
                            Toast.makeText(LoginActivity.this, "User ID atau Password salah!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseLogin> call, @NotNull Throwable t) {
                        // Network or parsing failures show the exception message instead of the
                        // wrong-credentials text.
                        Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
