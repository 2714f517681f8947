/*
 * Checks the APK update path against a local HTTP server: the private static file_dir is pointed
 * at a temporary folder by reflection, UpdateAPK shows a ProgressDialog, and the test polls the
 * main looper until an install intent starts or the dialog closes. A complete download must be
 * saved byte for byte and offered as ACTION_VIEW with the package-archive type; a connection
 * dropped mid-body must close the dialog and start nothing.
 */
package com.evritor.apk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.evritor.TestApp;
import com.evritor.app.YJActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ApkInterfaceTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadsTheUpdateThenAsksToInstallIt() throws Exception
    {
        // The bytes follow their index and wrap, for example 255 becomes -1 and 256 becomes 0, so
        // a shifted or truncated copy fails the comparison.
        final byte[] apk = new byte[3000];
        for (int i = 0; i < apk.length; i++)
        {
            apk[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/game.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        File dir = new File(folder.getRoot(), "update");
        // file_dir is private and static, so it is set through reflection and affects every later
        // call in this process.
        Field fileDir = ApkInterface.class.getDeclaredField("file_dir");
        fileDir.setAccessible(true);
        fileDir.set(null, dir.getPath());
        // The server is stopped even when an assertion fails, so its thread does not outlive the
        // test.
        try
        {
            YJActivity activity = TestApp.start();
            ApkInterface.UpdateAPK("http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk", "new.apk", activity);
            Dialog progress = ShadowDialog.getLatestDialog();
            assertEquals(ProgressDialog.class, progress.getClass());

            Intent install = null;
            // The download runs off the main thread, so this waits up to about 5 seconds (500 × 10
            // ms), running posted UI work on each pass until an activity is started.
            for (int i = 0; i < 500 && install == null; i++)
            {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
                install = shadowOf(activity).getNextStartedActivity();
            }
            File saved = new File(dir, "new.apk");
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals(Uri.fromFile(saved), install.getData());
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        }
        finally
        {
            server.stop(0);
        }
    }

    @Test
    public void droppedConnectionClosesTheDialogAndInstallsNothing() throws Exception
    {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/game.apk", exchange -> {
            // A length of 0 makes HttpServer send the body chunked, so the client cannot tell from
            // a header that the body ends early.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[100]);
            exchange.getResponseBody().flush();
            // Stopping the server from inside the handler drops the connection after 100 bytes.
            exchange.getHttpContext().getServer().stop(0);
        });
        server.start();
        Field fileDir = ApkInterface.class.getDeclaredField("file_dir");
        fileDir.setAccessible(true);
        fileDir.set(null, folder.getRoot().getPath());
        YJActivity activity = TestApp.start();
        ApkInterface.UpdateAPK("http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk", "new.apk", activity);
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 500 && progress.isShowing(); i++)
        {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The extra wait gives a late install start time to show up before its absence is checked.
        Thread.sleep(200);
        assertFalse(progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
