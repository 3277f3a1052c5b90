/*
 * Robolectric tests of starting up and logging in. They cover the refusal of an outdated app
 * version, a login that stores the user's name and opens the main screen, the refusal of empty
 * fields and of a wrong password, and the main screen's store count and its buttons. The stub
 * backend in the stubs package is set up per test, for example with a version or an extra
 * checklist, before the screens are built.
 */
package id.co.eldaza.mymobilechecker;

import android.app.Activity;
import android.widget.EditText;

import id.co.eldaza.mymobilechecker.connection.ConfigRetrofit;
import id.co.eldaza.mymobilechecker.session.SessionLogin;
import id.co.eldaza.mymobilechecker.view.ChecklistActivity;
import id.co.eldaza.mymobilechecker.view.ListInstallationActivity;
import id.co.eldaza.mymobilechecker.view.LoginActivity;
import id.co.eldaza.mymobilechecker.view.MainActivity;
import id.co.eldaza.mymobilechecker.view.SipaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /**
     * Takes the next started activity off the shadow's queue and returns its class name, so
     * consecutive calls see consecutive starts.
     */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void outdatedVersionIsToldToUpdate() throws Exception {
        // The stub backend reports version 4.0.0, which this build is expected to treat as out of
        // date.
        stubs.Backend.setVersion("4.0.0");
        Activity splash = stubs.Start.launch();
        waitForToast("Versi aplikasi sudah tidak berlaku, silahkan update");
        // No next activity is expected after the refusal.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loginStoresUserNameAndOpensMain() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_id)).setText(" sari ");
        ((EditText) login.findViewById(R.id.et_password)).setText("sari123");
        click(login.findViewById(R.id.btn_login));
        assertEquals(MainActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
        // The name is read back through a new SessionLogin.
        assertEquals("Sari Wulandari", new SessionLogin(login).getName());
        // the password goes in the request body, not in the logged URL
        assertFalse(ConfigRetrofit.getInstance().getUserLogin("getUserLogin", "sari", "sari123", 1).request().url().toString().contains("sari123"));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText userId = login.findViewById(R.id.et_user_id);
        EditText password = login.findViewById(R.id.et_password);
        // With both fields empty, each field gets the kosong string as its error.
        click(login.findViewById(R.id.btn_login));
        String empty = login.getString(R.string.kosong);
        assertEquals(empty, String.valueOf(userId.getError()));
        assertEquals(empty, String.valueOf(password.getError()));
        userId.setText("budi");
        password.setText("sari123");
        click(login.findViewById(R.id.btn_login));
        waitForToast("User ID atau Password salah!");
        // The sleep and a wait that passes at once let any late backend answer show its toast
        // before the toasts are counted.
        Thread.sleep(300);
        waitFor(() -> true);
        // the empty try sent nothing: one refusal only
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("Budi Santoso", new SessionLogin(login).getName());
    }

    @Test
    public void mainShowsUsersStoreCountAndOpensLists() throws Exception {
        // Budi also takes the new store ST-3001: his count becomes 2 (Sari keeps 1)
        assertEquals(200, ConfigRetrofit.getInstance().insertChecklist("insertChecklist", 0, "C-300", "BT-300",
                "ST-3001", 50f, "Ada", "V-01", "Budi Santoso", "EDZ").execute().code());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The count is waited for because it is filled once the backend answers.
        waitFor(() -> text(main, R.id.tv_qty_store).equals("2"));
        click(main.findViewById(R.id.btn_checklist));
        assertEquals(ChecklistActivity.class.getName(), started(main));
        // Each button is checked in turn, and started takes its intent off the queue, so no check
        // sees an earlier start.
        click(main.findViewById(R.id.btn_sipa));
        assertEquals(SipaActivity.class.getName(), started(main));
        click(main.findViewById(R.id.btn_installation));
        assertEquals(ListInstallationActivity.class.getName(), started(main));
    }
}
