package id.co.eldaza.mymobilechecker;

import android.app.Activity;
import android.content.Intent;

import id.co.eldaza.mymobilechecker.view.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @SuppressWarnings("unchecked")
    static Activity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    @Test
    public void launcherShowsVersionThenOpensLogin() throws Exception {
        Activity splash = launch();
        assertEquals("4.1.3", text(splash, R.id.tv_version));
        assertEquals(LoginActivity.class.getName(), waitForStarted(splash).getComponent().getClassName());
    }
}
