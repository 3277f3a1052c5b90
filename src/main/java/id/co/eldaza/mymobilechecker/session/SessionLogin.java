/*
 * Keeps the logged-in user's name in a private SharedPreferences file named SessionLogin, which
 * other screens read back to identify the user.
 */
package id.co.eldaza.mymobilechecker.session;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionLogin {

    private SharedPreferences preferences;

    public SessionLogin(Context context) {
        preferences = context.getSharedPreferences("SessionLogin", Context.MODE_PRIVATE);
    }

    public void createSession(String name) {
        // apply writes to disk in the background, but the new value is visible to getName at once.
        preferences.edit().putString("name", name).apply();
    }

    public String getName() {
        // Returns an empty string when no session has been created yet.
        return preferences.getString("name", "");
    }
}
