/*
 * Base for the Robolectric tests: before each test it starts and resets the backend in the stubs
 * package, empties the Pictures folder and stores a session name; after each test it drains the
 * main looper and empties the folder again. Retrofit delivers callbacks by posting to the main
 * looper, so the helpers repeatedly idle that looper and poll a condition instead of assuming a
 * response has arrived. Other helpers read views, click, copy intents the way Android hands them
 * over and grant storage permissions.
 */
package id.co.eldaza.mymobilechecker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.os.Looper;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import id.co.eldaza.mymobilechecker.session.SessionLogin;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tests: the stand-ins are up and freshly seeded, no photos on disk, user "Budi Santoso" logged in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The same relative path the activities build, so photos written by the app and files prepared
     * by tests meet in one folder.
     */
    public static final File PICTURES = new File("storage/emulated/0/Pictures");

    @Before
    public void startStandIns() throws Exception {
        // Started before the reset so the reset acts on a running backend.
        stubs.Backend.start();
        stubs.Backend.reset();
        // Clearing first means no photo from an earlier test is listed or uploaded.
        delete(PICTURES);
        // Writes the session through the app's own class, so screens reading SessionLogin see a
        // logged-in user.
        new SessionLogin(RuntimeEnvironment.getApplication()).createSession("Budi Santoso");
    }

    @After
    public void idle() {
        // Runs tasks still posted to the main looper before the folder is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        delete(PICTURES);
    }

    /** Runs the main looper until the condition holds (background calls land there), at most 30 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 30000 ms from the first call.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Idling first lets callbacks that background threads have posted run before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The deadline is checked only after a failed condition, so a condition already true
            // passes even when the deadline is over.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // A short sleep gives background network threads time to post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs a list's filter on the query and waits until its result is shown. */
    public static void applyFilter(Filter filter, String query) {
        // A one-element array lets the lambda set a flag, since captured locals must be
        // effectively final.
        boolean[] done = {false};
        // The listener runs after the filter publishes its results, so waiting on it means the
        // list has been updated.
        filter.filter(query, n -> done[0] = true);
        waitFor(() -> done[0]);
    }

    public static void waitForToast(String text) {
        // Matches only the most recent toast, so a toast with the same text that is still the
        // latest one satisfies this at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started activity is seen
        // by one call only.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    public static String text(Activity activity, int id) {
        // Assumes the view with this id is a TextView; another type fails the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The intent as the next screen gets it from Android: passed through a Parcel. */
    public static Intent handedOver(Intent intent) {
        // Writing the intent to a Parcel and reading it back makes extras go through marshalling,
        // so an extra that cannot be parcelled fails here as it would on a device.
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        // Extras are unmarshalled lazily, and the app's class loader is needed to rebuild the
        // app's own classes from them.
        copy.setExtrasClassLoader(R.class.getClassLoader());
        return copy;
    }

    /** The detail screens need these for their photo strip. */
    public static void grantStorage() {
        // Grants both storage permissions to the application under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void save(AlertDialog dialog) {
        // The positive button is the dialog's save action.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    public static void click(View view) {
        view.performClick();
        // Idling after the click runs work the click posted, such as dialogs or layout changes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        // Children are removed first because a non-empty folder cannot be deleted; a failed delete
        // is ignored.
        file.delete();
    }
}
