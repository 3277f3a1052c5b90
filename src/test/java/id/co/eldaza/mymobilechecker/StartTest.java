package id.co.eldaza.mymobilechecker;

import android.app.Activity;

import id.co.eldaza.mymobilechecker.view.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @Test
    public void launcherShowsVersionThenOpensLogin() throws Exception {
        Activity splash = stubs.Start.launch();
        assertEquals("4.1.3", text(splash, R.id.tv_version));
        assertEquals(LoginActivity.class.getName(), waitForStarted(splash).getComponent().getClassName());
    }
}
