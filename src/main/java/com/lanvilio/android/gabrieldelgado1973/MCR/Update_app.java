/*
 * Defines one screen that shows a web page and reacts to download events. When a download is
 * needed, it downloads a file through an extended web viewer and shows a progress dialog and then
 * a completion dialog through a Notifier. $define runs run(). Outside the REPL, run() only queues
 * the form's events, components, handler bindings and property thunks in list fields, and $define
 * then replays them: it registers the events, creates the globals, forces the deferred promises,
 * builds each component inside its container, runs the init thunks and calls Initialize on each
 * component. When the runtime's REPL flag is not Boolean.FALSE, run() applies properties and adds
 * components through the runtime at once instead. Incoming events flow from dispatchEvent to
 * lookupHandler to the form environment. Handlers are ModuleMethods whose calls UpdateAppFrame
 * routes by selector number.
 */
package com.lanvilio.android.gabrieldelgado1973.MCR;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Update_app extends Form implements Runnable {
    /**
     * The current form instance. run() clears it to null and $define sets it only after run()
     * returns, so it is null while setup is running.
     */
    public static Update_app Update_app;
    public Boolean $Stdebug$Mnform$St;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the global variables; it is named after the form symbol plus "-global-vars", giving
     * "Update_app-global-vars".
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Maps component names and handler keys, such as Update_app$Initialize, to their objects;
     * dispatchEvent and lookupHandler both read from here.
     */
    public Environment form$Mnenvironment;
    /**
     * Holds (component . event) pairs. Like the other queue lists below, it is built by putting
     * each new entry in front, so the newest entry comes first until $define reverses the list.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Holds one four-element list per component: container name, class name, component name and
     * init thunk (or Boolean.FALSE).
     */
    public LList components$Mnto$Mncreate;
    public LList global$Mnvars$Mnto$Mncreate;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Each ModuleMethod below is created in the constructor with a fixed selector number, and that
     * number must match a case in UpdateAppFrame or calls reach the base class instead.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Update_app$BackPressed;
    public final ModuleMethod Update_app$Initialize;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadNeeded;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadFinished;
    /**
     * The component fields are set to null by run() and filled by $define through SlotSet, using
     * the component's name symbol as the field name, so each field name must equal its symbol
     * exactly.
     */
    public ExtendedWebViewer ExtendedWebViewer1;
    public Notifier Notifier1;
    public VerticalArrangement Vertical_Arrangement1;
    public WebViewer Web_Viewer1;
    /**
     * These zero-argument thunks are static but are assigned again every time the constructor
     * runs, so the newest instance's frame handles them.
     */
    static ModuleMethod nullThunk;
    static ModuleMethod formPropertiesThunk;
    static ModuleMethod verticalArrangementThunk;
    static ModuleMethod verticalArrangementReplThunk;
    static ModuleMethod webViewerThunk;
    static ModuleMethod webViewerReplThunk;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    /**
     * The _TYPE string goes to addToComponents outside the REPL and the _CLASS string goes to
     * addComponentWithinRepl inside it; both hold the same class name.
     */
    static final FString NOTIFIER_TYPE;
    static final FString NOTIFIER_CLASS;
    static final SimpleSymbol ON_DOWNLOAD_FINISHED_EVENT;
    static final SimpleSymbol ON_DOWNLOAD_FINISHED_KEY;
    static final SimpleSymbol TEXT;
    /**
     * Three text type tags, one for each of the three ShowMessageDialog arguments passed in
     * OnDownloadFinished.
     */
    static final PairWithPosition SHOW_MESSAGE_TYPES;
    static final SimpleSymbol SHOW_MESSAGE_DIALOG;
    static final SimpleSymbol DISMISS_PROGRESS_DIALOG;
    static final SimpleSymbol ON_DOWNLOAD_NEEDED_EVENT;
    static final SimpleSymbol ON_DOWNLOAD_NEEDED_KEY;
    /**
     * Two text type tags, matching the message and title passed to ShowProgressDialog.
     */
    static final PairWithPosition SHOW_PROGRESS_TYPES;
    static final SimpleSymbol SHOW_PROGRESS_DIALOG;
    static final SimpleSymbol NOTIFIER1;
    /**
     * Five text type tags, matching the five-element argument list built for DownloadFile in
     * OnDownloadNeeded.
     */
    static final PairWithPosition DOWNLOAD_FILE_TYPES;
    static final SimpleSymbol DOWNLOAD_FILE_URL_VARIABLE;
    static final SimpleSymbol DOWNLOAD_FILE;
    static final FString EXTENDED_WEB_VIEWER_TYPE;
    static final FString EXTENDED_WEB_VIEWER_CLASS;
    static final FString WEB_VIEWER_TYPE;
    static final SimpleSymbol ZOOM_DISPLAY;
    static final SimpleSymbol HOME_URL;
    static final FString WEB_VIEWER_CLASS;
    static final FString VERTICAL_ARRANGEMENT_TYPE;
    static final IntNum HUNDRED_PERCENT;
    static final SimpleSymbol WIDTH;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol HEIGHT;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum COLOR_NONE;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol VERTICAL_ARRANGEMENT1;
    static final FString VERTICAL_ARRANGEMENT_CLASS;
    static final SimpleSymbol INITIALIZE_EVENT;
    static final SimpleSymbol INITIALIZE_KEY;
    static final SimpleSymbol COMPONENT;
    static final SimpleSymbol WEB_VIEWER1;
    static final SimpleSymbol WEB_VIEWER;
    static final SimpleSymbol EXTENDED_WEB_VIEWER1;
    static final SimpleSymbol BACK_PRESSED_EVENT;
    static final SimpleSymbol BACK_PRESSED_KEY;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol SHOW_STATUS_BAR;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol SCROLLABLE;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol BACKGROUND_IMAGE;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol ABOUT_SCREEN;
    static final SimpleSymbol NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol FORM_NAME;

    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run($ctx);
            error = null;
        } catch (Throwable thrown) {
            error = thrown;
        }
        ModuleBody.runCleanup($ctx, error, $result);
    }

    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // Finds the runtime module by name and runs it so the runtime's state exists before any
        // runtime call below; a module that is not a Runnable is reported as WrongType.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (final ClassCastException $cce) {
            throw new WrongType($cce, "java.lang.Runnable.run()", 1,
                    runtimeModule);
        }
        runnable.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are created again on every run, so bindings from an earlier run are
        // not carried over.
        this.form$Mnenvironment = Environment
                .make(misc.symbol$To$String(Update_app.FORM_NAME));
        final FString append$Mnresult = strings.stringAppend(
                misc.symbol$To$String(Update_app.FORM_NAME),
                "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment
                .make((null == append$Mnresult ? null : append$Mnresult
                        .toString()));
        Update_app.Update_app = null;
        this.form$Mnname$Mnsymbol = Update_app.FORM_NAME;
        // The queue lists are reset to empty, so running setup again does not queue each entry
        // twice.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runnable2;
        try {
            runnable2 = (Runnable) runtimeModule2;
        } catch (final ClassCastException $cce) {
            throw new WrongType($cce, "java.lang.Runnable.run()", 1,
                    runtimeModule2);
        }
        runnable2.run();
        // Inside the REPL the screen properties are set at once; otherwise the same values are
        // wrapped in a Promise of formPropertiesThunk, which $define forces before any component
        // is created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
                Update_app.ABOUT_SCREEN,
                    "\nExample Home Builders\n\nVersion 1.0 - 2017\n\n\nContact: Jane Doe\n\njane.doe@builders.example\n <!--",
                Update_app.TEXT);
            runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
                Update_app.APP_NAME, "MCR", Update_app.TEXT);
            runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
                Update_app.BACKGROUND_IMAGE,
                    "free_light_background_texture.jpg", Update_app.TEXT);
            runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
                Update_app.SCREEN_ORIENTATION, "portrait", Update_app.TEXT);
            runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
                Update_app.SCROLLABLE, Boolean.TRUE, Update_app.BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
                Update_app.SHOW_STATUS_BAR, Boolean.FALSE,
                    Update_app.BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
                Update_app.SIZING, "Responsive", Update_app.TEXT);
            runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
                Update_app.TITLE, "Update_app", Update_app.TEXT);
            // The result of the last property call is written to $result, which is VoidConsumer
            // when run() was entered through the no-argument run().
            Values
                    .writeValues(
                    runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
                            Update_app.TITLE_VISIBLE, Boolean.FALSE,
                            Update_app.BOOLEAN_TYPE), $result);
        } else {
            this.addToFormDoAfterCreation(new Promise(
                    Update_app.formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binds the handler under the key Update_app$BackPressed. lookupHandler later looks it
            // up by the full event name, so this key and that name must stay equal.
            runtime.addToCurrentFormEnvironment(Update_app.BACK_PRESSED_KEY,
                this.Update_app$BackPressed);
        } else {
            this.addToFormEnvironment(Update_app.BACK_PRESSED_KEY,
                this.Update_app$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Inside the REPL the event is registered with the runtime's current form at once;
            // otherwise the (form . event) pair is queued for $define to register.
            EventDispatcher
                    .registerEventForDelegation(
                    (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Update_app",
                            "BackPressed");
        } else {
            this.addToEvents(Update_app.FORM_NAME,
                Update_app.BACK_PRESSED_EVENT);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Update_app.INITIALIZE_KEY,
                this.Update_app$Initialize);
        } else {
            this.addToFormEnvironment(Update_app.INITIALIZE_KEY,
                this.Update_app$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher
                    .registerEventForDelegation(
                    (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Update_app",
                            "Initialize");
        } else {
            this.addToEvents(Update_app.FORM_NAME, Update_app.INITIALIZE_EVENT);
        }
        // The field stays null until $define creates the component and stores it through SlotSet.
        this.Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values
                    .writeValues(
                    runtime.addComponentWithinRepl(Update_app.FORM_NAME,
                            Update_app.VERTICAL_ARRANGEMENT_CLASS,
                                    Update_app.VERTICAL_ARRANGEMENT1,
                            Update_app.verticalArrangementReplThunk), $result);
        } else {
            this.addToComponents(Update_app.FORM_NAME,
                Update_app.VERTICAL_ARRANGEMENT_TYPE,
                    Update_app.VERTICAL_ARRANGEMENT1,
                Update_app.verticalArrangementThunk);
        }
        // Web_Viewer1 sits inside Vertical_Arrangement1, so the arrangement must be queued first.
        // Once $define reverses the list, the arrangement is then created and bound before the web
        // viewer looks up its container.
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(
                            Update_app.VERTICAL_ARRANGEMENT1,
                            Update_app.WEB_VIEWER_CLASS,
                            Update_app.WEB_VIEWER1,
                            Update_app.webViewerReplThunk), $result);
        } else {
            this.addToComponents(Update_app.VERTICAL_ARRANGEMENT1,
                Update_app.WEB_VIEWER_TYPE, Update_app.WEB_VIEWER1,
                Update_app.webViewerThunk);
        }
        // The extended web viewer, and the Notifier below, are queued with Boolean.FALSE as the
        // init thunk, so $define runs no property thunk for them.
        this.ExtendedWebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(
                            Update_app.FORM_NAME,
                            Update_app.EXTENDED_WEB_VIEWER_CLASS,
                            Update_app.EXTENDED_WEB_VIEWER1,
                            Boolean.FALSE), $result);
        } else {
            this.addToComponents(Update_app.FORM_NAME,
                Update_app.EXTENDED_WEB_VIEWER_TYPE,
                    Update_app.EXTENDED_WEB_VIEWER1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The download handlers are bound under keys such as
            // ExtendedWebViewer1$OnDownloadNeeded, matching the full names lookupHandler builds
            // for this component's events.
            runtime.addToCurrentFormEnvironment(
                    Update_app.ON_DOWNLOAD_NEEDED_KEY,
                this.ExtendedWebViewer1$OnDownloadNeeded);
        } else {
            this.addToFormEnvironment(Update_app.ON_DOWNLOAD_NEEDED_KEY,
                this.ExtendedWebViewer1$OnDownloadNeeded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher
                    .registerEventForDelegation(
                    (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1",
                            "OnDownloadNeeded");
        } else {
            this.addToEvents(Update_app.EXTENDED_WEB_VIEWER1,
                Update_app.ON_DOWNLOAD_NEEDED_EVENT);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(
                    Update_app.ON_DOWNLOAD_FINISHED_KEY,
                this.ExtendedWebViewer1$OnDownloadFinished);
        } else {
            this.addToFormEnvironment(Update_app.ON_DOWNLOAD_FINISHED_KEY,
                this.ExtendedWebViewer1$OnDownloadFinished);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher
                    .registerEventForDelegation(
                    (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1",
                            "OnDownloadFinished");
        } else {
            this.addToEvents(Update_app.EXTENDED_WEB_VIEWER1,
                Update_app.ON_DOWNLOAD_FINISHED_EVENT);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values
                    .writeValues(
                    runtime.addComponentWithinRepl(Update_app.FORM_NAME,
                            Update_app.NOTIFIER_CLASS,
                                    Update_app.NOTIFIER1, Boolean.FALSE), $result);
        } else {
            this.addToComponents(Update_app.FORM_NAME,
                Update_app.NOTIFIER_TYPE, Update_app.NOTIFIER1,
                Boolean.FALSE);
        }
        // Called last, once every binding, event and component has been queued or added.
        runtime.initRuntime();
    }

    /**
     * Sets the same screen properties as the REPL branch of run(), in the same order; only the
     * result of the last call is returned. Outside the REPL it runs when $define forces the queued
     * promise.
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
            Update_app.ABOUT_SCREEN,
                "\nExample Home Builders\n\nVersion 1.0 - 2017\n\n\nContact: Jane Doe\n\njane.doe@builders.example\n <!--",
            Update_app.TEXT);
        runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME, Update_app.APP_NAME,
            "MCR", Update_app.TEXT);
        runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
            Update_app.BACKGROUND_IMAGE, "free_light_background_texture.jpg",
                Update_app.TEXT);
        runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
            Update_app.SCREEN_ORIENTATION, "portrait", Update_app.TEXT);
        runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME, Update_app.SCROLLABLE,
                Boolean.TRUE, Update_app.BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
            Update_app.SHOW_STATUS_BAR, Boolean.FALSE, Update_app.BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME, Update_app.SIZING,
                "Responsive", Update_app.TEXT);
        runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME, Update_app.TITLE,
            "Update_app", Update_app.TEXT);
        return runtime.setAndCoerceProperty$Ex(Update_app.FORM_NAME,
                Update_app.TITLE_VISIBLE, Boolean.FALSE, Update_app.BOOLEAN_TYPE);
    }

    /**
     * Handles the back button by closing the current screen through the close-screen primitive,
     * which takes no arguments.
     */
    public Object Update_app$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty,
                LList.Empty, "close screen");
    }

    /**
     * Sets the extended viewer's WebViewer property to the Web_Viewer1 component found in the
     * current form environment, so Web_Viewer1 must already be bound when this runs.
     */
    public Object Update_app$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime
                .setAndCoerceProperty$Ex(Update_app.EXTENDED_WEB_VIEWER1,
                        Update_app.WEB_VIEWER,
                        runtime.lookupInCurrentFormEnvironment(Update_app.WEB_VIEWER1),
                        Update_app.COMPONENT);
    }

    /**
     * Holds the same steps as setVerticalArrangementProperties; one runs inside the REPL and the
     * other through the queued init thunk, so a change must be made to both.
     */
    static Object setVerticalArrangementPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Update_app.VERTICAL_ARRANGEMENT1,
                Update_app.BACKGROUND_COLOR, Update_app.COLOR_NONE,
                Update_app.NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(Update_app.VERTICAL_ARRANGEMENT1,
                Update_app.HEIGHT, Update_app.FILL_PARENT, Update_app.NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(Update_app.VERTICAL_ARRANGEMENT1,
                Update_app.WIDTH, Update_app.HUNDRED_PERCENT, Update_app.NUMBER_TYPE);
    }

    static Object setVerticalArrangementProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Update_app.VERTICAL_ARRANGEMENT1,
                Update_app.BACKGROUND_COLOR, Update_app.COLOR_NONE,
                Update_app.NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(Update_app.VERTICAL_ARRANGEMENT1,
                Update_app.HEIGHT, Update_app.FILL_PARENT, Update_app.NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(Update_app.VERTICAL_ARRANGEMENT1,
                Update_app.WIDTH, Update_app.HUNDRED_PERCENT, Update_app.NUMBER_TYPE);
    }

    /**
     * Holds the same steps as setWebViewerProperties: it fills both dimensions, sets the home page
     * address and turns off zoom display. A change must be made to both methods.
     */
    static Object setWebViewerPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Update_app.WEB_VIEWER1, Update_app.HEIGHT,
                Update_app.FILL_PARENT, Update_app.NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(Update_app.WEB_VIEWER1, Update_app.WIDTH,
                Update_app.FILL_PARENT, Update_app.NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(Update_app.WEB_VIEWER1, Update_app.HOME_URL,
                "https://builders.example/pages/app_version_update.html",
                Update_app.TEXT);
        return runtime.setAndCoerceProperty$Ex(Update_app.WEB_VIEWER1,
                Update_app.ZOOM_DISPLAY, Boolean.FALSE, Update_app.BOOLEAN_TYPE);
    }

    static Object setWebViewerProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Update_app.WEB_VIEWER1, Update_app.HEIGHT,
                Update_app.FILL_PARENT, Update_app.NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(Update_app.WEB_VIEWER1, Update_app.WIDTH,
                Update_app.FILL_PARENT, Update_app.NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(Update_app.WEB_VIEWER1, Update_app.HOME_URL,
                "https://builders.example/pages/app_version_update.html",
                Update_app.TEXT);
        return runtime.setAndCoerceProperty$Ex(Update_app.WEB_VIEWER1,
                Update_app.ZOOM_DISPLAY, Boolean.FALSE, Update_app.BOOLEAN_TYPE);
    }

    /**
     * Of the five sanitized event values, only the URL is used. Downloading starts before the
     * progress dialog is shown, and the dialog's result is what is returned.
     */
    public Object ExtendedWebViewer1$OnDownloadNeeded(final Object url, final Object mimeType,
            final Object userAgent, final Object contentDisposition,
            final Object contentLength) throws Throwable {
        final Object sanitizedUrl = runtime.sanitizeComponentData(url);
        runtime.sanitizeComponentData(mimeType);
        runtime.sanitizeComponentData(userAgent);
        runtime.sanitizeComponentData(contentDisposition);
        runtime.sanitizeComponentData(contentLength);
        runtime.setThisForm();
        // list1 followed by chain4 builds the five-element list ("", url, "", "", ""), which lines
        // up with the five text tags in DOWNLOAD_FILE_TYPES.
        final Pair arg$Mnlist = LList
                .list1("");
        Object urlArgument;
        // When the sanitized value is a Package, an Unbound Variable runtime error naming $url is
        // signalled, and its result stands in for the URL.
        if (sanitizedUrl instanceof Package) {
            urlArgument = runtime
                    .signalRuntimeError(
                    strings
                            .stringAppend("The variable ",
                                    runtime.getDisplayRepresentation(Update_app.DOWNLOAD_FILE_URL_VARIABLE),
                                    " is not bound in the current context"),
                    "Unbound Variable");
        } else {
            urlArgument = sanitizedUrl;
        }
        LList.chain4(arg$Mnlist, urlArgument, "", "", "");
        runtime.callComponentMethod(Update_app.EXTENDED_WEB_VIEWER1,
                Update_app.DOWNLOAD_FILE, arg$Mnlist,
                Update_app.DOWNLOAD_FILE_TYPES);
        return runtime.callComponentMethod(Update_app.NOTIFIER1,
                Update_app.SHOW_PROGRESS_DIALOG,
                LList.list2("Downloading update, please wait...",
                        "Update app"), Update_app.SHOW_PROGRESS_TYPES);
    }

    /**
     * Dismisses the progress dialog first, then shows the message dialog with a message, a title
     * and a button label, matching the three tags in SHOW_MESSAGE_TYPES.
     */
    public Object ExtendedWebViewer1$OnDownloadFinished() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(Update_app.NOTIFIER1,
            Update_app.DISMISS_PROGRESS_DIALOG, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(Update_app.NOTIFIER1,
                Update_app.SHOW_MESSAGE_DIALOG,
                LList.list3(
                        "Download complete! Please proceed to install the update.",
                        "Update app", "Ok"), Update_app.SHOW_MESSAGE_TYPES);
    }

    /**
     * The body is empty, so the messages callers build are thrown away, although callers such as
     * addToFormEnvironment still format them first.
     */
    public void androidLogForm(final Object message) {
    }

    public void addToFormEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0,
                "Adding ~A to env ~A with value ~A", symbol,
                this.form$Mnenvironment, value));
        // The symbol is bound in this form's environment, which is the map dispatchEvent and
        // lookupHandler read.
        this.form$Mnenvironment.put(symbol, value);
    }

    public Object lookupInFormEnvironment(final Symbol symbol,
            final Object default$Mnvalue) {
        // With a null environment, as before run() creates it, the default is returned instead of
        // throwing; an unbound symbol also gives the default.
        if (this.form$Mnenvironment != null) {
            return this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment
                    .get(symbol) : default$Mnvalue;
        }
        return default$Mnvalue;
    }

    public boolean isBoundInFormEnvironment(final Symbol symbol) {
        // Unlike lookupInFormEnvironment, this has no null check, so run() must have created
        // form$Mnenvironment before it is called.
        return this.form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0,
                "Adding ~A to env ~A with value ~A", symbol,
                this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    public void addToEvents(final Object component$Mnname, final Object event$Mnname) {
        // Puts a (component . event) pair at the front of the queue; $define walks the queue in
        // that stored order.
        this.events$Mnto$Mnregister = lists
                .cons(lists.cons(component$Mnname, event$Mnname),
                        this.events$Mnto$Mnregister);
    }

    public void addToComponents(final Object container$Mnname,
            final Object component$Mntype, final Object component$Mnname,
            final Object init$Mnthunk) {
        // Puts a four-element list (container, type, name, init thunk) at the front of the queue;
        // $define reverses it, so components are created in the order they were added.
        this.components$Mnto$Mncreate = lists
                .cons(LList.list4(container$Mnname, component$Mntype,
                        component$Mnname, init$Mnthunk),
                        this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(final Object var, final Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists
                .cons(LList.list2(var, val$Mnthunk),
                        this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk,
                this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(final Object error) {
        // A null error is passed on as a null string.
        RetValManager
                .sendError((null == error ? null : error.toString()));
    }

    public void processException(final Object ex) {
        try {
            // Calls the exception's getMessage method through a named-part lookup, so any object
            // with that method works here, not only Java throwables.
            final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
                    .apply2(ex, Update_app.GET_MESSAGE));
            // The alert title is the YailRuntimeError's error type, or "Runtime Error" for any
            // other exception; the button reads "End Application".
            RuntimeErrorAlert
                    .alert(
                            this,
                    (null == message ? null : message.toString()),
                            ((ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex)
                                    .getErrorType()
                                    : "Runtime Error"), "End Application");
        } catch (Throwable error) {
            // Any throwable raised while building the alert is thrown again unchanged, without
            // being wrapped.
            throw rethrow(error);
        }
    }

    @Override
    public boolean dispatchEvent(final Component component,
            final String componentName, final String eventName,
            final Object[] args) {
        boolean handled = false;
        final SimpleSymbol component$Mnname = misc.string$To$Symbol(componentName);
        // The handler runs only when the name is bound to this same component object (an identity
        // check). A name that is bound to another object returns false without unregistering,
        // while an unbound name unregisters the event so later events for it stop coming here.
        if (this.isBoundInFormEnvironment(component$Mnname)) {
            if (lookupInFormEnvironment(component$Mnname) == component) {
                final Object handler = this.lookupHandler(componentName,
                        eventName);
                try {
                    // The Java argument array becomes a Scheme list for apply. A failing handler
                    // is logged, printed and alerted, and handled stays false.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable throwable) {
                    androidLogForm(throwable.getMessage());
                    throwable.printStackTrace();
                    processException(throwable);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName,
                    eventName);
        }
        return handled;
    }

    public Object lookupHandler(final Object componentName,
            final Object eventName) {
        // A handler is found only when the full event name built from the two names equals the key
        // bound in run(), for example ExtendedWebViewer1$OnDownloadNeeded.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher
                .makeFullEventName((null == componentName ? null : componentName.toString()),
                        (null == eventName ? null : eventName.toString()))));
    }

    @Override
    public void $define() {
        final Language scheme = Scheme.getInstance();
        try {
            // Makes Scheme the default language before run() executes the setup code.
            Language.setDefaults(scheme);
            try {
                // An Exception from run() is logged and alerted, but setup goes on, so later steps
                // may meet a form that is only partly set up.
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            Update_app.Update_app = this;
            // Binds the form under its own name, so components whose container is Update_app, such
            // as Vertical_Arrangement1, find this form as their container.
            addToFormEnvironment(Update_app.FORM_NAME,this);
            Pair eventPair;
            // The event queue is walked without reversing, so events are registered newest first.
            for (Object ptr = this.events$Mnto$Mnregister; ptr != LList.Empty; ptr = eventPair
                    .getCdr()) {
                try {
                    eventPair = (Pair) ptr;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, ptr);
                }
                final Object reg = eventPair.getCar();
                final Object componentName = lists.car.apply1(reg);
                final String componentNameText = null == componentName ? null : componentName.toString();
                final Object eventName = lists.cdr.apply1(reg);
                EventDispatcher
                        .registerEventForDelegation(
                                this,
                                componentNameText,
                                (null == eventName ? null : eventName.toString()));
            }
            try {
                // run() queues no globals, so after the list is reversed this null-value entry is
                // the only one, unless more were added through add-to-global-vars.
                addToGlobalVars(Update_app.NULL_VALUE, Update_app.nullThunk);
                Pair varPair;
                for (Object ptr = lists
                        .reverse(this.global$Mnvars$Mnto$Mncreate); ptr != LList.Empty; ptr = varPair
                        .getCdr()) {
                    try {
                        varPair = (Pair) ptr;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, ptr);
                    }
                    final Object def = varPair.getCar();
                    final Object varName = lists.car.apply1(def);
                    final Object thunk = lists.cadr.apply1(def);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) varName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e,
                                "add-to-global-var-environment", 0, varName);
                    }
                    // Each value thunk is called now, and its result is bound under the variable's
                    // symbol.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(thunk));
                }
                Pair thunkPair;
                for (Object ptr = lists
                        .reverse(this.form$Mndo$Mnafter$Mncreation); ptr != LList.Empty; ptr = thunkPair
                        .getCdr()) {
                    try {
                        thunkPair = (Pair) ptr;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, ptr);
                    }
                    // Forces the deferred promises in the order they were queued; the
                    // screen-properties promise set up in run() is forced here, before any
                    // component exists.
                    misc.force(thunkPair.getCar());
                }
                // The component queue is reversed once and the result is reused for all three
                // passes below, so creation, init thunks and Initialize calls all follow the same
                // order.
                final LList the$Mncomps = lists
                        .reverse(this.components$Mnto$Mncreate);
                Pair createPair;
                for (Object ptr = the$Mncomps; ptr != LList.Empty; ptr = createPair
                        .getCdr()) {
                    try {
                        createPair = (Pair) ptr;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, ptr);
                    }
                    final Object comp = createPair.getCar();
                    final Object name = lists.caddr.apply1(comp);
                    final Object type = lists.cadr.apply1(comp);
                    final Object containerName = lists.car.apply1(comp);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e,
                                "lookup-in-form-environment", 0,
                                containerName);
                    }
                    // The container must already be bound; for Web_Viewer1 that is
                    // Vertical_Arrangement1, created earlier in this same loop. An unbound
                    // container gives Boolean.FALSE here.
                    final Object container = lookupInFormEnvironment(containerSymbol);
                    // Constructs the class named by the type string, passing the container object
                    // as the constructor argument.
                    final Object component = Invoke.make.apply2(type, container);
                    // Stores the new component in the field of this form whose name equals the
                    // component symbol, such as Web_Viewer1.
                    SlotSet.set$Mnfield$Ex.apply3(this, name, component);
                    Symbol nameSymbol;
                    try {
                        nameSymbol = (Symbol) name;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment",
                                0, name);
                    }
                    addToFormEnvironment(nameSymbol, component);
                }
                Pair initPair;
                for (Object ptr = the$Mncomps; ptr != LList.Empty; ptr = initPair
                        .getCdr()) {
                    try {
                        initPair = (Pair) ptr;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, ptr);
                    }
                    final Object comp = initPair.getCar();
                    final Object init$Mnthunk = lists.cadddr.apply1(comp);
                    // Components queued with Boolean.FALSE, here the extended viewer and the
                    // Notifier, are skipped; the others run their property thunk.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair callPair;
                for (Object ptr = the$Mncomps; ptr != LList.Empty; ptr = callPair
                        .getCdr()) {
                    try {
                        callPair = (Pair) ptr;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, ptr);
                    }
                    final Object comp = callPair.getCar();
                    final Object name = lists.caddr.apply1(comp);
                    final Object component = SlotGet.field.apply2(this,
                            name);
                    // callInitialize runs only after every component has been created and every
                    // init thunk has run, so each component sees its siblings fully configured.
                    callInitialize(component);
                }
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, the symbols ab and cd
     * give the symbol abcd. An element that is not a Symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(final Object[] argsArray) throws Throwable {
        final LList symbols = LList.makeList(argsArray, 0);
        LList arg$Mnlist = LList.Empty;
        Pair pair;
        for (Object ptr = symbols; ptr != LList.Empty; ptr = pair.getCdr()) {
            try {
                pair = (Pair) ptr;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, ptr);
            }
            final Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Each name is put in front, so the list is built in reverse; reverseInPlace puts it
            // back in argument order before string-append.
            arg$Mnlist = Pair.make(misc.symbol$To$String(symbol), arg$Mnlist);
        }
        final Object appended = Scheme.apply.apply2(strings.string$Mnappend,
                LList.reverseInPlace(arg$Mnlist));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    static Object returnNull() {
        return null;
    }

    public Update_app() {
        // Registers the module first, then wires frame.form before any ModuleMethod is created on
        // that frame.
        ModuleInfo.register(this);
        final UpdateAppFrame frame = new UpdateAppFrame();
        frame.form = this;
        // The selector numbers set below must line up one for one with the cases in
        // UpdateAppFrame's apply and match methods.
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1,
                Update_app.ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2,
                Update_app.ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame,
                3, Update_app.LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(
                frame, 5,
                Update_app.IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(
                frame, 6,
                Update_app.ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7,
                Update_app.ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8,
                Update_app.ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9,
                Update_app.ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(
                frame, 10,
                Update_app.ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11,
                Update_app.SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12,
                "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13,
                Update_app.DISPATCH_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14,
                Update_app.LOOKUP_HANDLER, 8194);
        Update_app.nullThunk = new ModuleMethod(frame,
                15, null, 0);
        Update_app.nullThunk
                .setProperty(
                        "source-location",
                        "/tmp/runtime1405007902225768653.scm:552");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        Update_app.formPropertiesThunk = new ModuleMethod(frame, 17,
                null, 0);
        this.Update_app$BackPressed = new ModuleMethod(frame, 18,
                Update_app.BACK_PRESSED_KEY, 0);
        this.Update_app$Initialize = new ModuleMethod(frame, 19,
                Update_app.INITIALIZE_KEY, 0);
        Update_app.verticalArrangementReplThunk = new ModuleMethod(
                frame, 20, null, 0);
        Update_app.verticalArrangementThunk = new ModuleMethod(frame,
                21, null, 0);
        Update_app.webViewerReplThunk = new ModuleMethod(frame, 22, null, 0);
        Update_app.webViewerThunk = new ModuleMethod(frame, 23,
                null, 0);
        // Selector 24 is the only one sent through applyN, because it takes five arguments.
        this.ExtendedWebViewer1$OnDownloadNeeded = new ModuleMethod(frame, 24,
                Update_app.ON_DOWNLOAD_NEEDED_KEY, 20485);
        this.ExtendedWebViewer1$OnDownloadFinished = new ModuleMethod(frame, 25,
                Update_app.ON_DOWNLOAD_FINISHED_KEY, 0);
    }

    public Object lookupInFormEnvironment(final Symbol symbol) {
        // Uses Boolean.FALSE as the default, so callers get FALSE for an unbound symbol, never
        // null.
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // readResolve gives the shared symbol for each name, so symbols with the same name compare
        // equal by identity with symbols made elsewhere. Static fields are set in textual order,
        // so TEXT must be assigned before the PairWithPosition lists that use it.
        try {
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
            ON_DOWNLOAD_FINISHED_EVENT = (SimpleSymbol) new SimpleSymbol("OnDownloadFinished").readResolve();
            ON_DOWNLOAD_FINISHED_KEY = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadFinished").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            SHOW_MESSAGE_TYPES = PairWithPosition.make(Update_app.TEXT,PairWithPosition.make(Update_app.TEXT,PairWithPosition.make(Update_app.TEXT, LList.Empty,"/tmp/1512451512870_0.6108779987396669-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/MCR/Update_app.yail",233724),"/tmp/1512451512870_0.6108779987396669-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/MCR/Update_app.yail",233719),"/tmp/1512451512870_0.6108779987396669-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/MCR/Update_app.yail",233713);
            SHOW_MESSAGE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
            DISMISS_PROGRESS_DIALOG = (SimpleSymbol) new SimpleSymbol("DismissProgressDialog").readResolve();
            ON_DOWNLOAD_NEEDED_EVENT = (SimpleSymbol) new SimpleSymbol("OnDownloadNeeded").readResolve();
            ON_DOWNLOAD_NEEDED_KEY = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadNeeded").readResolve();
            SHOW_PROGRESS_TYPES = PairWithPosition.make(Update_app.TEXT,PairWithPosition.make(Update_app.TEXT, LList.Empty,"/tmp/1512451512870_0.6108779987396669-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/MCR/Update_app.yail",225561),"/tmp/1512451512870_0.6108779987396669-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/MCR/Update_app.yail",225555);
            SHOW_PROGRESS_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowProgressDialog").readResolve();
            NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            DOWNLOAD_FILE_TYPES = PairWithPosition.make(Update_app.TEXT,PairWithPosition.make(Update_app.TEXT,PairWithPosition.make(Update_app.TEXT,PairWithPosition.make(Update_app.TEXT,PairWithPosition.make(Update_app.TEXT, LList.Empty,"/tmp/1512451512870_0.6108779987396669-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/MCR/Update_app.yail",225422),"/tmp/1512451512870_0.6108779987396669-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/MCR/Update_app.yail",225417),"/tmp/1512451512870_0.6108779987396669-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/MCR/Update_app.yail",225412),"/tmp/1512451512870_0.6108779987396669-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/MCR/Update_app.yail",225407),"/tmp/1512451512870_0.6108779987396669-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/MCR/Update_app.yail",225401);
            DOWNLOAD_FILE_URL_VARIABLE = (SimpleSymbol) new SimpleSymbol("$url").readResolve();
            DOWNLOAD_FILE = (SimpleSymbol) new SimpleSymbol("DownloadFile").readResolve();
            EXTENDED_WEB_VIEWER_TYPE = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            EXTENDED_WEB_VIEWER_CLASS = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            ZOOM_DISPLAY = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
            HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
            VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            HUNDRED_PERCENT = IntNum.make(-1100);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            FILL_PARENT = IntNum.make(-2);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            COLOR_NONE = IntNum.make(16777215);
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            INITIALIZE_EVENT = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            INITIALIZE_KEY = (SimpleSymbol) new SimpleSymbol("Update_app$Initialize").readResolve();
            COMPONENT = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            WEB_VIEWER = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
            EXTENDED_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
            BACK_PRESSED_EVENT = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            BACK_PRESSED_KEY = (SimpleSymbol) new SimpleSymbol("Update_app$BackPressed").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME = (SimpleSymbol) new SimpleSymbol("Update_app").readResolve();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
