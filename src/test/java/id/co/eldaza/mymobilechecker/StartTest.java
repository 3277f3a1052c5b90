/*
 * Checks that the launcher screen shows the version text and then starts LoginActivity, and that a
 * VersionAdapter row bound to a one-item list shows that item's version.
 */
package id.co.eldaza.mymobilechecker;

import android.app.Activity;
import android.widget.FrameLayout;

import id.co.eldaza.mymobilechecker.adapter.VersionAdapter;
import id.co.eldaza.mymobilechecker.model.VersionItem;
import id.co.eldaza.mymobilechecker.view.LoginActivity;

import java.util.Collections;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @Test
    public void launcherShowsVersionThenOpensLogin() throws Exception {
        Activity splash = stubs.Start.launch();
        assertEquals("4.1.3", text(splash, R.id.tv_version));
        assertEquals(LoginActivity.class.getName(), waitForStarted(splash).getComponent().getClassName());

        // a version row shows its version
        VersionItem item = new VersionItem();
        item.setVersion("4.2.0");
        VersionAdapter adapter = new VersionAdapter(splash, Collections.singletonList(item));
        // The row is built with a throwaway FrameLayout as its parent and view type 0, then bound
        // to position 0, the only item in the list.
        VersionAdapter.VersionHolder row = adapter.onCreateViewHolder(new FrameLayout(splash), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("4.2.0", text(row.itemView, R.id.tv_version));
    }
}
