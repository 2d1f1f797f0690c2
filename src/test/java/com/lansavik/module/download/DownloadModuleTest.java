/*
 * Runs the download module end to end against a local HTTP test server. Initialising the module
 * starts its service, and a submitted file task is then downloaded to disk. The service starts a
 * view activity for the saved file, and the module's manager screen lists the finished task under
 * its category header. Robolectric records startService calls without creating the service, so the
 * test builds it from the recorded intent before submitting the task. The server is started before
 * each test and stopped after it, so the task's URL is only served while the test runs.
 */
package com.lansavik.module.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lansavik.module.appstore.AppStoreTest;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.download.adapter.CompletedTaskAdapter;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.download.DownloadModule;
import com.lansavik.modules.download.util.DownloadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import server.LocalServer;
import server.TestServer;
import z.hol.model.SimpleFile;
import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadManager;

/**
 * The "download" module as WpApplication registers it: its service acts on a finished task, and
 * the manager screen lists the task as done.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadModuleTest {

    /**
     * Handle returned by TestServer.start; tearDown must pass this same instance to
     * TestServer.stop.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.stop(server);
    }

    @Test
    public void apkDownloadCompletesInstallsAndIsListedAsDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The module is fetched by its registered name "download" and must be of type
        // DownloadModule.
        DownloadModule module = ModuleOperator.getModule("download", DownloadModule.class);
        assertTrue(module.initModule(app));
        // initModule starts the service only as a recorded intent, which is read back here and
        // checked by class name.
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), serviceIntent.getComponent().getClassName());
        // Building and creating the service runs its onCreate, so it is alive when the download
        // later completes.
        Robolectric.buildService(DownloadService.class, serviceIntent).create();

        SimpleFile apk = new SimpleFile();
        apk.setType(124);
        apk.setSubId(7);
        apk.setName("Notes");
        apk.setUrl("http://www.appcenter.example/files/icon.png");
        File target = new File(app.getFilesDir(), "apk/notes.apk");
        apk.setFileSavePath(target.getPath());
        FileDownloadManager manager = module.getDownloadManager();
        // The test expects submitTask to return 1 for this fresh task.
        assertEquals(1, DownloadUtils.submitTask(apk, manager));

        // The task is looked up with the same sub id 7 and type 124 set on the SimpleFile, sub id
        // first.
        long id = manager.getTaskIdWithSubId(7, 124);
        AppStoreTest.waitFor(() -> manager.getTaskState(id) == AbsDownloadManager.STATE_COMPLETE);
        // The saved file must match, byte for byte, the file the local server serves from
        // stubs/server/data/files, so a partial or altered write fails here.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/icon.png").toPath()),
                Files.readAllBytes(target.toPath()));
        // The service hands a finished apk to the installer.
        Intent[] install = new Intent[1];
        // The lambda stores the first started activity in install[0]; a one-element array is used
        // because a lambda can only capture effectively final locals.
        AppStoreTest.waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The view intent's data path must equal the save path given to the task.
        assertEquals(target.getPath(), install[0].getData().getPath());

        // The module opens the manager on the apk downloads.
        module.startDownload(app, 124);
        // startDownload is recorded rather than launched, so its intent is fed to buildActivity to
        // get the real screen.
        Intent open = shadowOf(app).getNextStartedActivity();
        DownloadManagerActivity activity = Robolectric.buildActivity(DownloadManagerActivity.class, open)
                .setup().get();
        RecyclerView list = AppStoreTest.waitForList(activity, CompletedTaskAdapter.class, 2);
        // The apk header opens expanded, its finished task right under it.
        int header = -1;
        // Only attached children are scanned, and the loop stops at the first row whose
        // category_title reads "Apps(1)"; header stays -1 when no row matches.
        for (int i = 0; i < list.getChildCount() && header < 0; i++) {
            TextView title = list.getChildAt(i).findViewById(ResourceIds.category_title);
            if (title != null && "Apps(1)".equals(title.getText().toString())) {
                header = i;
            }
        }
        assertTrue(header >= 0);
        // The row laid out directly after the header must be the task; if the header were the last
        // attached child, getChildAt would return null and this line would throw.
        TextView task = list.getChildAt(header + 1).findViewById(ResourceIds.title);
        assertEquals("Notes", task.getText().toString());
    }
}
