/*
 * Tests the Update_app screen under Robolectric. Opening the screen must apply the form properties
 * and create a web viewer, an extended web viewer and a notifier. The extended viewer's download
 * listener then drives a download from a local HTTP server and a handler error, and other tests
 * check value coercion through the runtime and event delegation. Every test opens a fresh
 * activity, drains the main looper with idle when posted work must run, and reaches the download
 * path through downloadListener. procedureFieldsReachTheForm is also used by EmailTest to check a
 * form's procedure fields against its environment and lists.
 */
package com.lanvilio.android.gabrieldelgado1973.MCR;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.ScrollView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import com.sun.net.httpserver.HttpServer;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateAppTest {
    /**
     * The address the web viewer must have loaded once the screen opens.
     */
    static final String PAGE = "https://builders.example/pages/app_version_update.html";

    static Symbol symbol(String name) {
        return misc.string$To$Symbol(name);
    }

    static Update_app open() {
        return Robolectric.buildActivity(Update_app.class).setup().get();
    }

    /**
     * Runs the tasks queued on the main looper, so work posted to the UI thread, such as dialog
     * swaps or finishing, happens before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The extended viewer's link to the web viewer shows up as a download listener on the plain
     * WebView, and tests call onDownloadStart on it to act as the page asking for a file.
     */
    static DownloadListener downloadListener(Update_app app) {
        return shadowOf((WebView) app.Web_Viewer1.getView()).getDownloadListener();
    }

    @Test
    public void openingAppliesTheFormPropertiesAndCreatesTheComponents() {
        Update_app app = open();
        assertEquals("Update_app", app.getTitle().toString());
        assertFalse(app.getActionBar().isShowing());
        assertEquals("MCR", app.AppName());
        assertTrue(app.AboutScreen().contains("Contact: Jane Doe"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.getRequestedOrientation());
        // Full screen is a window flag, checked separately from the hidden action bar.
        assertTrue((app.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ScrollView scroll = (ScrollView) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(scroll.getChildAt(0).getBackground());

        ViewGroup arrangement = (ViewGroup) app.Vertical_Arrangement1.getView();
        assertSame(scroll.getChildAt(0), arrangement.getParent());
        assertEquals(0xFFFFFF, ((ColorDrawable) arrangement.getBackground()).getColor());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().height);
        // The height must be MATCH_PARENT, while the width is an exact pixel count equal to the
        // display width.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, arrangement.getLayoutParams().width);
        WebView web = (WebView) app.Web_Viewer1.getView();
        assertSame(arrangement, web.getParent());
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertFalse(web.getSettings().getDisplayZoomControls());
        for (String name : new String[] {"Vertical_Arrangement1", "Web_Viewer1", "ExtendedWebViewer1", "Notifier1"}) {
            // The two-argument lookup returns the given default (null here) for a missing name, so
            // a non-null result proves each name is bound.
            assertNotNull(name, app.lookupInFormEnvironment(symbol(name), null));
        }
        assertSame(app.Notifier1, app.lookupInFormEnvironment(symbol("Notifier1")));
        assertSame(app.ExtendedWebViewer1, app.lookupInFormEnvironment(symbol("ExtendedWebViewer1")));
    }

    @Test
    public void initializeLinksTheExtendedWebViewerToTheWebViewer() {
        assertNotNull(downloadListener(open()));
    }

    @Test
    public void backButtonClosesTheScreen() {
        Update_app app = open();
        app.onBackPressed();
        assertTrue(app.isFinishing());
        // the screen's handler took the event, so it was not Activity's own back that closed the screen
        assertTrue(EventDispatcher.dispatchEvent(app, "BackPressed"));
    }

    @Test
    public void procedureFieldsReachTheFormThroughTheFrame() throws Throwable {
        Update_app app = open();
        // The form is the component of its own BackPressed handler, so the screen name stands in
        // the component slot.
        procedureFieldsReachTheForm(app, "Update_app", "BackPressed", app.Update_app$BackPressed);
    }

    /** Applies each of the form's ModuleMethod fields, as Scheme code does, and checks what it did to the form. */
    static void procedureFieldsReachTheForm(Object form, String component, String event, Object handler)
            throws Throwable {
        // A fresh symbol keeps each write below apart from the form's own entries.
        Symbol key = symbol("Probe");
        // Each procedure is fetched from a public field and applied with apply1, apply2 or apply4,
        // the way Scheme code calls it, rather than through the Java methods.
        procedure(form, "add$Mnto$Mnform$Mnenvironment").apply2(key, "value");
        assertEquals("value", procedure(form, "lookup$Mnin$Mnform$Mnenvironment").apply1(key));
        // A missing name with no default yields FALSE, while the two-argument form returns the
        // default it was given.
        assertEquals(Boolean.FALSE, procedure(form, "lookup$Mnin$Mnform$Mnenvironment").apply1(symbol("Missing")));
        assertEquals("none", procedure(form, "lookup$Mnin$Mnform$Mnenvironment").apply2(symbol("Missing"), "none"));
        assertEquals(Boolean.TRUE, procedure(form, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(key));
        procedure(form, "add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2(key, 7);
        // The global variable environment is a separate Environment, read directly to prove the
        // value landed there.
        assertEquals(7, ((gnu.mapping.Environment) field(form, "global$Mnvar$Mnenvironment")).get(key));
        procedure(form, "add$Mnto$Mnevents").apply2("Probe", "Event");
        // head reads the first entry of a list, which must be the one just added; an event entry
        // is a pair whose car is the component name.
        assertEquals("Probe", ((Pair) head(form, "events$Mnto$Mnregister")).getCar());
        procedure(form, "add$Mnto$Mncomponents").apply4(key, "type", "name", Boolean.FALSE);
        // The four arguments are stored as one list entry, in the order given.
        assertArrayEquals(new Object[] {key, "type", "name", Boolean.FALSE},
                ((LList) head(form, "components$Mnto$Mncreate")).toArray());
        procedure(form, "add$Mnto$Mnglobal$Mnvars").apply2(key, "thunk");
        assertArrayEquals(new Object[] {key, "thunk"}, ((LList) head(form, "global$Mnvars$Mnto$Mncreate")).toArray());
        procedure(form, "add$Mnto$Mnform$Mndo$Mnafter$Mncreation").apply1("later");
        // Unlike the other lists, an entry here is the value itself.
        assertEquals("later", head(form, "form$Mndo$Mnafter$Mncreation"));
        // The lookup must return the very handler object passed in for this component and event.
        assertSame(handler, procedure(form, "lookup$Mnhandler").apply2(component, event));

        // Every procedure that takes a name throws WrongType when given a string where a symbol is
        // expected.
        assertThrows(WrongType.class, () -> procedure(form, "add$Mnto$Mnform$Mnenvironment").apply2("Probe", 1));
        assertThrows(WrongType.class, () -> procedure(form, "lookup$Mnin$Mnform$Mnenvironment").apply1("Probe"));
        assertThrows(WrongType.class, () -> procedure(form, "lookup$Mnin$Mnform$Mnenvironment").apply2("Probe", 1));
        assertThrows(WrongType.class, () -> procedure(form, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1("Probe"));
        assertThrows(WrongType.class, () -> procedure(form, "add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2("Probe", 1));
    }

    /**
     * The field must be public, or getField throws NoSuchFieldException.
     */
    static Object field(Object form, String name) throws Exception {
        return form.getClass().getField(name).get(form);
    }

    static ModuleMethod procedure(Object form, String name) throws Exception {
        return (ModuleMethod) field(form, name);
    }

    /**
     * The cast fails unless the field holds a Pair, that is a non-empty list.
     */
    static Object head(Object form, String list) throws Exception {
        return ((Pair) field(form, list)).getCar();
    }

    @Test
    public void aDownloadThePageAsksForIsSavedBetweenTheProgressAndDoneDialogs() throws Exception {
        // Arbitrary bytes, because only the round trip matters and the saved file is compared byte
        // for byte.
        byte[] apk = {'M', 'C', 'R', 0, 2};
        // Port 0 lets the system choose a free port, which is read back from getAddress when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The content length is sent up front, so the client reads exactly these bytes.
        server.createContext("/files/MCR.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        try {
            Update_app app = open();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/MCR.apk";
            // The URL path ends in MCR.apk, the name the saved file is later expected under.
            downloadListener(app).onDownloadStart(url, "agent", "", "application/vnd.android.package-archive", 5);
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            assertEquals("Downloading update, please wait...", shadowOf(progress).getMessage().toString());
            assertEquals("Update app", shadowOf(progress).getTitle().toString());

            // The download runs off the main thread, so this loop polls every 10 ms and drains the
            // looper until a new dialog replaces the progress one. It gives up after 1000 tries,
            // about ten seconds, and then the assertions below fail.
            for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog() == progress; i++) {
                Thread.sleep(10);
                idle();
            }
            // The file is expected in the app's external downloads directory under the last
            // segment of the URL.
            File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MCR.apk");
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
            assertFalse(progress.isShowing());
            AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Download complete! Please proceed to install the update.", shadowOf(done).getMessage().toString());
            assertEquals("Update app", shadowOf(done).getTitle().toString());
            assertEquals("Ok", done.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void anErrorInAHandlerShowsTheRuntimeErrorAlertThatEndsTheScreen() {
        Update_app app = open();
        // An empty URL cannot be parsed and fails with a "no protocol" message, which surfaces as
        // an alert instead of escaping the listener.
        downloadListener(app).onDownloadStart("", "", "", "", 0);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(alert).getMessage().toString().contains("no protocol"));
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // Showing the alert does not end the screen; pressing its button does, and only once the
        // looper has been drained.
        assertFalse(app.isFinishing());
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(app.isFinishing());
    }

    @Test
    public void valuesAreCoercedByTheirBlockType() throws Throwable {
        Update_app app = open();
        Symbol number = symbol("number");
        // The string "50" becomes the number 50 because the runtime coerces it by the block type
        // symbol.
        runtime.setAndCoerceProperty$Ex(symbol("Web_Viewer1"), symbol("Width"), "50", number);
        assertEquals(50, app.Web_Viewer1.getView().getLayoutParams().width);
        // The number 42 passed where text is expected arrives as the string "42".
        runtime.callComponentMethod(symbol("Notifier1"), symbol("ShowMessageDialog"),
                LList.list3(42, "Title", "Ok"), LList.list3(symbol("text"), symbol("text"), symbol("text")));
        assertEquals("42", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // "wide" cannot become a number, "yes" is not a boolean, and a symbol bound to no
        // component cannot become a component, so each of these raises YailRuntimeError.
        assertThrows(YailRuntimeError.class,
                () -> runtime.setAndCoerceProperty$Ex(symbol("Web_Viewer1"), symbol("Width"), "wide", number));
        assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(
                symbol("Web_Viewer1"), symbol("ZoomDisplay"), "yes", symbol("boolean")));
        assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(
                symbol("ExtendedWebViewer1"), symbol("WebViewer"), symbol("Nothing"), symbol("component")));
    }

    @Test
    public void anEventForANameTheFormDoesNotHoldIsUnregistered() {
        Update_app app = open();
        // Dispatch fails while the form holds nothing under Ghost.
        EventDispatcher.registerEventForDelegation(app, "Ghost", "Probe");
        assertFalse(EventDispatcher.dispatchEvent(app.Notifier1, "Probe"));
        app.addToFormEnvironment(symbol("Ghost"), app.Notifier1);
        app.addToFormEnvironment(symbol("Ghost$Probe"), app.Update_app$BackPressed);
        // Binding the name and its handler afterwards still fails, which shows the earlier failed
        // dispatch dropped the registration.
        assertFalse(EventDispatcher.dispatchEvent(app.Notifier1, "Probe"));
        EventDispatcher.registerEventForDelegation(app, "Ghost", "Probe");
        // After registering again, the notifier's Probe event runs the BackPressed handler bound
        // under Ghost$Probe, which is why the screen ends up finishing.
        assertTrue(EventDispatcher.dispatchEvent(app.Notifier1, "Probe"));
        assertTrue(app.isFinishing());
    }
}
