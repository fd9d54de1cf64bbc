/*
 * Builds an App Inventor screen with a vertical arrangement of label and text-box pairs for name,
 * e-mail, phone, subject and message, plus a SEND button that starts an Android SENDTO activity
 * with a mailto URI assembled from the typed text. `run()` declares the screen's properties,
 * components and event handlers. When the runtime's REPL flag is set, each item is applied at once
 * through the runtime. Otherwise `run()` only queues entries in four lists, which `$define` later
 * walks in a fixed order to evaluate globals, apply form properties, create and bind components,
 * run their property thunks and initialize them. Events reach handlers through `dispatchEvent`,
 * which looks them up in the form environment by symbol.
 */
package com.lanvilio.android.gabrieldelgado1973.MCR;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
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

/**
 * One screen object whose form environment maps symbols to components and handler methods; it also
 * acts as the event dispatcher for its own components.
 */
public class Email extends Form implements Runnable {
    /**
     * Points to the live screen only after `$define` has finished `run()`; `run()` resets it to
     * null, so code reading it during setup sees null.
     */
    public static Email Email;
    public Boolean $Stdebug$Mnform$St;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public Environment form$Mnenvironment;
    /**
     * Pairs of (component-name . event-name), pushed onto the front by `addToEvents` and
     * registered by `$define`.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Four-element lists (container, type, name, init-thunk) pushed onto the front; `$define`
     * reverses the list so components are created in declaration order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Two-element lists (symbol, value-thunk) that `$define` reverses and evaluates into the
     * global-variable environment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Promises queued in non-REPL mode; `$define` forces them in the order they were added, before
     * any component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Callable wrappers for this screen's methods, each built in the constructor around the shared
     * frame with its own selector number.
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
    public final ModuleMethod Email$BackPressed;
    public final ModuleMethod btn_SEND$Click;
    /**
     * Component fields stay null until `$define` fills them reflectively by name, so each field
     * name must equal the symbol used when the component is queued.
     */
    public VerticalArrangement Vertical_Arrangement1;
    public Label lbl_NAME;
    public TextBox txt_NAME;
    public Label lbl_EMAIL;
    public TextBox txt_EMAIL;
    public Label lbl_PHONE;
    public TextBox txt_PHONE;
    public Label lbl_SUBJECT;
    public TextBox txt_SUBJECT;
    public Label lbl_MESSAGE;
    public TextBox txt_MESSAGE;
    public Button btn_SEND;
    public ActivityStarter ActivityStarter1;
    /**
     * Shared zero-argument thunks assigned by the constructor; `run()` reads them, so they are
     * null until at least one instance has been constructed.
     */
    static ModuleMethod nullThunk;
    static ModuleMethod formPropertiesThunk;
    static ModuleMethod verticalArrangementReplThunk;
    static ModuleMethod verticalArrangementThunk;
    static ModuleMethod lblNameReplThunk;
    static ModuleMethod lblNameThunk;
    static ModuleMethod txtNameReplThunk;
    static ModuleMethod txtNameThunk;
    static ModuleMethod lblEmailReplThunk;
    static ModuleMethod lblEmailThunk;
    static ModuleMethod txtEmailReplThunk;
    static ModuleMethod txtEmailThunk;
    static ModuleMethod lblPhoneReplThunk;
    static ModuleMethod lblPhoneThunk;
    static ModuleMethod txtPhoneReplThunk;
    static ModuleMethod txtPhoneThunk;
    static ModuleMethod lblSubjectReplThunk;
    static ModuleMethod lblSubjectThunk;
    static ModuleMethod txtSubjectReplThunk;
    static ModuleMethod txtSubjectThunk;
    static ModuleMethod lblMessageReplThunk;
    static ModuleMethod lblMessageThunk;
    static ModuleMethod txtMessageReplThunk;
    static ModuleMethod txtMessageThunk;
    static ModuleMethod btnSendReplThunk;
    static ModuleMethod btnSendThunk;
    /**
     * Interned symbols used as environment keys, component names, property names and coercion
     * types; environment lookups depend on these being the same shared instances.
     */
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
     * Fully qualified class names that `$define` passes to `Invoke.make` to instantiate each
     * component.
     */
    static final FString ACTIVITY_STARTER_CLASS;
    static final SimpleSymbol ACTIVITY_STARTER1;
    static final SimpleSymbol START_ACTIVITY;
    /**
     * Ten text coercion types, one for each of the ten pieces joined in `btn_SEND$Click`; the
     * counts must stay equal.
     */
    static final LList JOIN_TYPES;
    static final SimpleSymbol DATA_URI;
    static final SimpleSymbol ACTION;
    static final SimpleSymbol CLICK_EVENT;
    static final SimpleSymbol CLICK_KEY;
    static final FString BUTTON_CLASS;
    static final SimpleSymbol BTN_SEND;
    static final SimpleSymbol TXT_MESSAGE;
    static final SimpleSymbol LBL_MESSAGE;
    static final SimpleSymbol TXT_SUBJECT;
    static final SimpleSymbol LBL_SUBJECT;
    static final SimpleSymbol TXT_PHONE;
    static final SimpleSymbol LBL_PHONE;
    static final SimpleSymbol TXT_EMAIL;
    static final SimpleSymbol LBL_EMAIL;
    static final SimpleSymbol MULTI_LINE;
    static final SimpleSymbol HINT;
    static final FString TEXT_BOX_CLASS;
    static final SimpleSymbol TXT_NAME;
    static final SimpleSymbol TEXT_PROPERTY;
    static final FString LABEL_CLASS;
    static final SimpleSymbol LBL_NAME;
    /**
     * Numeric property values passed with the number coercion type for the arrangement's Width,
     * Height and BackgroundColor.
     */
    static final IntNum HUNDRED_PERCENT;
    static final SimpleSymbol WIDTH;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol HEIGHT;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum COLOR_NONE;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol VERTICAL_ARRANGEMENT1;
    static final FString VERTICAL_ARRANGEMENT_CLASS;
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
    static final SimpleSymbol TEXT;
    static final SimpleSymbol NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol FORM_NAME;

    @Override
    public void run() {
        // Swaps the context consumer for a discarding one while `run($ctx)` executes, so values
        // written there are dropped; the original consumer is handed to cleanup along with any
        // error.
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
        // `runCleanup` receives the caught error, or null on success, together with the consumer
        // saved before the swap.
        ModuleBody.runCleanup($ctx, error, $result);
    }

    /**
     * Declares the screen. Every component, handler and property is either applied through the
     * runtime immediately (REPL) or queued for `$define`. It reads the static thunks, so the
     * constructor must have run first.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // The runtime module must be loaded and run before its REPL flag and helper procedures are
        // used below; anything that is not a `Runnable` is reported as a `WrongType` error.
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
        // The form environment is named after the screen symbol and the global one gets a
        // "-global-vars" suffix, so this screen's two environments never share a name.
        this.form$Mnenvironment = Environment
                .make(misc.symbol$To$String(Email.FORM_NAME));
        final FString append$Mnresult = strings.stringAppend(
                misc.symbol$To$String(Email.FORM_NAME),
                "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment
                .make((null == append$Mnresult ? null : append$Mnresult
                        .toString()));
        // Clearing the instance pointer and every queue here means a second call to `run()`
        // discards whatever an earlier call queued.
        Email.Email = null;
        this.form$Mnname$Mnsymbol = Email.FORM_NAME;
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
        // A non-false REPL flag means the screen already exists in a live session, so properties
        // are set on it now rather than deferred.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
                Email.ABOUT_SCREEN,
                    "\nExample Home Builders\n\nVersion 1.0 - 2017\n\n\nContact: Jane Doe\n\njane.doe@builders.example\n <!--",
                Email.TEXT);
            runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
                Email.APP_NAME, "MCR", Email.TEXT);
            runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
                Email.BACKGROUND_IMAGE,
                    "free_light_background_texture.jpg", Email.TEXT);
            runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
                Email.SCREEN_ORIENTATION, "portrait", Email.TEXT);
            runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
                Email.SCROLLABLE, Boolean.TRUE, Email.BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
                Email.SHOW_STATUS_BAR, Boolean.FALSE,
                    Email.BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
                Email.SIZING, "Responsive", Email.TEXT);
            runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
                Email.TITLE, "Email", Email.TEXT);
            // Only the last property result is written to the result consumer, which is the
            // discarding consumer when entered through `run()`.
            Values
                    .writeValues(
                    runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
                            Email.TITLE_VISIBLE, Boolean.FALSE,
                            Email.BOOLEAN_TYPE), $result);
        } else {
            // Outside the REPL the same property settings are wrapped in a promise over
            // `formPropertiesThunk` and forced later by `$define`.
            this.addToFormDoAfterCreation(new Promise(
                    Email.formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The back-pressed handler is bound under a name like "Email$BackPressed", which must
            // match the full event name that `lookupHandler` builds.
            runtime.addToCurrentFormEnvironment(Email.BACK_PRESSED_KEY,
                this.Email$BackPressed);
        } else {
            this.addToFormEnvironment(Email.BACK_PRESSED_KEY,
                this.Email$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered with the current runtime form immediately;
            // otherwise it is queued and registered by `$define`.
            EventDispatcher
                    .registerEventForDelegation(
                    (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Email",
                            "BackPressed");
        } else {
            this.addToEvents(Email.FORM_NAME,
                Email.BACK_PRESSED_EVENT);
        }
        // Each component field is cleared before the component is declared; the field is only
        // assigned when `$define` creates the component.
        this.Vertical_Arrangement1 = null;
        // The arrangement is declared first and inside the form, so when `$define` reverses the
        // queue it exists and is bound before any child looks it up as a container.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.FORM_NAME,
                            Email.VERTICAL_ARRANGEMENT_CLASS, Email.VERTICAL_ARRANGEMENT1,
                            Email.verticalArrangementReplThunk), $result);
        } else {
            this.addToComponents(Email.FORM_NAME, Email.VERTICAL_ARRANGEMENT_CLASS,
                    Email.VERTICAL_ARRANGEMENT1, Email.verticalArrangementThunk);
        }
        this.lbl_NAME = null;
        // Every label, text box and the button below use the arrangement symbol as container, so
        // they are created as its children in the order declared here.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.VERTICAL_ARRANGEMENT1,
                            Email.LABEL_CLASS, Email.LBL_NAME,
                            Email.lblNameReplThunk), $result);
        } else {
            this.addToComponents(Email.VERTICAL_ARRANGEMENT1, Email.LABEL_CLASS,
                    Email.LBL_NAME, Email.lblNameThunk);
        }
        this.txt_NAME = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.VERTICAL_ARRANGEMENT1,
                            Email.TEXT_BOX_CLASS, Email.TXT_NAME,
                            Email.txtNameReplThunk), $result);
        } else {
            this.addToComponents(Email.VERTICAL_ARRANGEMENT1, Email.TEXT_BOX_CLASS,
                    Email.TXT_NAME, Email.txtNameThunk);
        }
        this.lbl_EMAIL = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.VERTICAL_ARRANGEMENT1,
                            Email.LABEL_CLASS, Email.LBL_EMAIL,
                            Email.lblEmailReplThunk), $result);
        } else {
            this.addToComponents(Email.VERTICAL_ARRANGEMENT1, Email.LABEL_CLASS,
                    Email.LBL_EMAIL, Email.lblEmailThunk);
        }
        this.txt_EMAIL = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.VERTICAL_ARRANGEMENT1,
                            Email.TEXT_BOX_CLASS, Email.TXT_EMAIL,
                            Email.txtEmailReplThunk), $result);
        } else {
            this.addToComponents(Email.VERTICAL_ARRANGEMENT1, Email.TEXT_BOX_CLASS,
                    Email.TXT_EMAIL, Email.txtEmailThunk);
        }
        this.lbl_PHONE = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.VERTICAL_ARRANGEMENT1,
                            Email.LABEL_CLASS, Email.LBL_PHONE,
                            Email.lblPhoneReplThunk), $result);
        } else {
            this.addToComponents(Email.VERTICAL_ARRANGEMENT1, Email.LABEL_CLASS,
                    Email.LBL_PHONE, Email.lblPhoneThunk);
        }
        this.txt_PHONE = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.VERTICAL_ARRANGEMENT1,
                            Email.TEXT_BOX_CLASS, Email.TXT_PHONE,
                            Email.txtPhoneReplThunk), $result);
        } else {
            this.addToComponents(Email.VERTICAL_ARRANGEMENT1, Email.TEXT_BOX_CLASS,
                    Email.TXT_PHONE, Email.txtPhoneThunk);
        }
        this.lbl_SUBJECT = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.VERTICAL_ARRANGEMENT1,
                            Email.LABEL_CLASS, Email.LBL_SUBJECT,
                            Email.lblSubjectReplThunk), $result);
        } else {
            this.addToComponents(Email.VERTICAL_ARRANGEMENT1, Email.LABEL_CLASS,
                    Email.LBL_SUBJECT, Email.lblSubjectThunk);
        }
        this.txt_SUBJECT = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.VERTICAL_ARRANGEMENT1,
                            Email.TEXT_BOX_CLASS, Email.TXT_SUBJECT,
                            Email.txtSubjectReplThunk), $result);
        } else {
            this.addToComponents(Email.VERTICAL_ARRANGEMENT1, Email.TEXT_BOX_CLASS,
                    Email.TXT_SUBJECT, Email.txtSubjectThunk);
        }
        this.lbl_MESSAGE = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.VERTICAL_ARRANGEMENT1,
                            Email.LABEL_CLASS, Email.LBL_MESSAGE,
                            Email.lblMessageReplThunk), $result);
        } else {
            this.addToComponents(Email.VERTICAL_ARRANGEMENT1, Email.LABEL_CLASS,
                    Email.LBL_MESSAGE, Email.lblMessageThunk);
        }
        this.txt_MESSAGE = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.VERTICAL_ARRANGEMENT1,
                            Email.TEXT_BOX_CLASS, Email.TXT_MESSAGE,
                            Email.txtMessageReplThunk), $result);
        } else {
            this.addToComponents(Email.VERTICAL_ARRANGEMENT1, Email.TEXT_BOX_CLASS,
                    Email.TXT_MESSAGE, Email.txtMessageThunk);
        }
        this.btn_SEND = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.VERTICAL_ARRANGEMENT1,
                            Email.BUTTON_CLASS, Email.BTN_SEND,
                            Email.btnSendReplThunk), $result);
        } else {
            this.addToComponents(Email.VERTICAL_ARRANGEMENT1, Email.BUTTON_CLASS,
                    Email.BTN_SEND, Email.btnSendThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The click handler is bound under the btn_SEND$Click key and the Click event is
            // registered for btn_SEND, the two halves `dispatchEvent` needs.
            runtime.addToCurrentFormEnvironment(Email.CLICK_KEY,
                this.btn_SEND$Click);
        } else {
            this.addToFormEnvironment(Email.CLICK_KEY, this.btn_SEND$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher
                    .registerEventForDelegation(
                    (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_SEND",
                            "Click");
        } else {
            this.addToEvents(Email.BTN_SEND, Email.CLICK_EVENT);
        }
        // The activity starter is a direct child of the form and gets FALSE instead of an init
        // thunk, so `$define` skips it when running property thunks.
        this.ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(Email.FORM_NAME,
                            Email.ACTIVITY_STARTER_CLASS, Email.ACTIVITY_STARTER1,
                            Boolean.FALSE), $result);
        } else {
            this.addToComponents(Email.FORM_NAME, Email.ACTIVITY_STARTER_CLASS,
                    Email.ACTIVITY_STARTER1, Boolean.FALSE);
        }
        // Called after every declaration so the runtime starts with the complete set of queued or
        // applied components.
        runtime.initRuntime();
    }

    /**
     * Returns null; it is the value the null global variable is given in `$define`.
     */
    static Object returnNull() {
        return null;
    }

    /**
     * Applies the screen-level properties in the same order as the REPL branch of `run()`,
     * returning the result of the last one. In non-REPL mode it is reached through the queued
     * promise.
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
            Email.ABOUT_SCREEN,
                "\nExample Home Builders\n\nVersion 1.0 - 2017\n\n\nContact: Jane Doe\n\njane.doe@builders.example\n <!--",
            Email.TEXT);
        runtime.setAndCoerceProperty$Ex(Email.FORM_NAME, Email.APP_NAME,
            "MCR", Email.TEXT);
        runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
            Email.BACKGROUND_IMAGE, "free_light_background_texture.jpg",
                Email.TEXT);
        runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
            Email.SCREEN_ORIENTATION, "portrait", Email.TEXT);
        runtime.setAndCoerceProperty$Ex(Email.FORM_NAME, Email.SCROLLABLE,
                Boolean.TRUE, Email.BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
            Email.SHOW_STATUS_BAR, Boolean.FALSE, Email.BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(Email.FORM_NAME, Email.SIZING,
                "Responsive", Email.TEXT);
        runtime.setAndCoerceProperty$Ex(Email.FORM_NAME, Email.TITLE,
            "Email", Email.TEXT);
        return runtime.setAndCoerceProperty$Ex(Email.FORM_NAME,
                Email.TITLE_VISIBLE, Boolean.FALSE, Email.BOOLEAN_TYPE);
    }

    /**
     * Handler for the screen's back-pressed event: it makes this the current form for the runtime,
     * then calls the close-screen primitive with no arguments.
     */
    public Object Email$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty,
                LList.Empty, "close screen");
    }

    /**
     * Sets the arrangement's background colour, height and width, each coerced as a number; its
     * body matches `setVerticalArrangementProperties`.
     */
    static Object setVerticalArrangementPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Email.VERTICAL_ARRANGEMENT1,
                Email.BACKGROUND_COLOR, Email.COLOR_NONE, Email.NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(Email.VERTICAL_ARRANGEMENT1,
                Email.HEIGHT, Email.FILL_PARENT, Email.NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(Email.VERTICAL_ARRANGEMENT1,
                Email.WIDTH, Email.HUNDRED_PERCENT, Email.NUMBER_TYPE);
    }

    static Object setVerticalArrangementProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Email.VERTICAL_ARRANGEMENT1,
                Email.BACKGROUND_COLOR, Email.COLOR_NONE, Email.NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(Email.VERTICAL_ARRANGEMENT1,
                Email.HEIGHT, Email.FILL_PARENT, Email.NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(Email.VERTICAL_ARRANGEMENT1,
                Email.WIDTH, Email.HUNDRED_PERCENT, Email.NUMBER_TYPE);
    }

    /**
     * Gives the name label its caption as text.
     */
    static Object setLblNamePropertiesInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.LBL_NAME,
                Email.TEXT_PROPERTY, "Name", Email.TEXT);
    }

    static Object setLblNameProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.LBL_NAME,
                Email.TEXT_PROPERTY, "Name", Email.TEXT);
    }

    /**
     * The hint only shows while the box is empty; no initial text is set, so the click handler
     * reads an empty string if nothing was typed.
     */
    static Object setTxtNamePropertiesInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.TXT_NAME,
                Email.HINT, "Your name", Email.TEXT);
    }

    static Object setTxtNameProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.TXT_NAME,
                Email.HINT, "Your name", Email.TEXT);
    }

    static Object setLblEmailPropertiesInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.LBL_EMAIL,
                Email.TEXT_PROPERTY, "E-mail", Email.TEXT);
    }

    static Object setLblEmailProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.LBL_EMAIL,
                Email.TEXT_PROPERTY, "E-mail", Email.TEXT);
    }

    static Object setTxtEmailPropertiesInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.TXT_EMAIL,
                Email.HINT, "Your e-mail address", Email.TEXT);
    }

    static Object setTxtEmailProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.TXT_EMAIL,
                Email.HINT, "Your e-mail address", Email.TEXT);
    }

    static Object setLblPhonePropertiesInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.LBL_PHONE,
                Email.TEXT_PROPERTY, "Phone", Email.TEXT);
    }

    static Object setLblPhoneProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.LBL_PHONE,
                Email.TEXT_PROPERTY, "Phone", Email.TEXT);
    }

    static Object setTxtPhonePropertiesInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.TXT_PHONE,
                Email.HINT, "Your phone number", Email.TEXT);
    }

    static Object setTxtPhoneProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.TXT_PHONE,
                Email.HINT, "Your phone number", Email.TEXT);
    }

    static Object setLblSubjectPropertiesInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.LBL_SUBJECT,
                Email.TEXT_PROPERTY, "Subject", Email.TEXT);
    }

    static Object setLblSubjectProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.LBL_SUBJECT,
                Email.TEXT_PROPERTY, "Subject", Email.TEXT);
    }

    static Object setTxtSubjectPropertiesInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.TXT_SUBJECT,
                Email.HINT, "Subject", Email.TEXT);
    }

    static Object setTxtSubjectProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.TXT_SUBJECT,
                Email.HINT, "Subject", Email.TEXT);
    }

    static Object setLblMessagePropertiesInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.LBL_MESSAGE,
                Email.TEXT_PROPERTY, "Message", Email.TEXT);
    }

    static Object setLblMessageProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.LBL_MESSAGE,
                Email.TEXT_PROPERTY, "Message", Email.TEXT);
    }

    /**
     * Sets the message hint and then enables multi-line input, coerced as boolean; the returned
     * value is the multi-line result.
     */
    static Object setTxtMessagePropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Email.TXT_MESSAGE,
                Email.HINT, "Your message", Email.TEXT);
        return runtime.setAndCoerceProperty$Ex(Email.TXT_MESSAGE,
                Email.MULTI_LINE, Boolean.TRUE, Email.BOOLEAN_TYPE);
    }

    static Object setTxtMessageProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Email.TXT_MESSAGE,
                Email.HINT, "Your message", Email.TEXT);
        return runtime.setAndCoerceProperty$Ex(Email.TXT_MESSAGE,
                Email.MULTI_LINE, Boolean.TRUE, Email.BOOLEAN_TYPE);
    }

    /**
     * Gives the button its caption as text; its click behaviour is bound separately in `run()`.
     */
    static Object setBtnSendPropertiesInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.BTN_SEND,
                Email.TEXT_PROPERTY, "SEND", Email.TEXT);
    }

    static Object setBtnSendProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Email.BTN_SEND,
                Email.TEXT_PROPERTY, "SEND", Email.TEXT);
    }

    /**
     * Click handler: configures the activity starter with a SENDTO action and a mailto data URI
     * built from the five text boxes, then starts it. The action and URI must be set before
     * `StartActivity`.
     */
    public Object btn_SEND$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Email.ACTIVITY_STARTER1, Email.ACTION,
                "android.intent.action.SENDTO", Email.TEXT);
        // The list starts as the fixed mailto prefix followed by the subject text. The two
        // `chain4` calls below append eight more items after the subject pair, giving ten pieces.
        final Pair arg$Mnlist = LList.list2(
                "mailto:jane.doe@builders.example?subject=",
                runtime.getProperty$1(Email.TXT_SUBJECT, Email.TEXT_PROPERTY));
        // Appends "&body=", message, newline, name, then newline, e-mail, newline, phone. For
        // subject Hi, message Call me, name Ann, e-mail box x and phone 555, the joined tail reads
        // subject=Hi&body=Call me, then Ann, x and 555 on separate lines.
        LList.chain4(LList.chain4((Pair) arg$Mnlist.getCdr(), "&body=",
                runtime.getProperty$1(Email.TXT_MESSAGE, Email.TEXT_PROPERTY),
                "\n", runtime.getProperty$1(Email.TXT_NAME, Email.TEXT_PROPERTY)),
                "\n", runtime.getProperty$1(Email.TXT_EMAIL, Email.TEXT_PROPERTY),
                "\n", runtime.getProperty$1(Email.TXT_PHONE, Email.TEXT_PROPERTY));
        // Joins all ten pieces with string-append through the runtime primitive, coercing each as
        // text, and stores the result as the activity starter's data URI.
        runtime.setAndCoerceProperty$Ex(Email.ACTIVITY_STARTER1, Email.DATA_URI,
                runtime.callYailPrimitive(strings.string$Mnappend, arg$Mnlist,
                        Email.JOIN_TYPES, "join"), Email.TEXT);
        return runtime.callComponentMethod(Email.ACTIVITY_STARTER1,
                Email.START_ACTIVITY, LList.Empty, LList.Empty);
    }

    public void androidLogForm(final Object message) {
    }

    /**
     * Binds or rebinds a symbol in the form environment; a second put for the same symbol replaces
     * the earlier value. The formatted message goes to `androidLogForm`, which does nothing with
     * it.
     */
    public void addToFormEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0,
                "Adding ~A to env ~A with value ~A", symbol,
                this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    /**
     * Returns the default when the environment has not been created yet or the symbol is unbound.
     * The one-argument overload uses FALSE as that default.
     */
    public Object lookupInFormEnvironment(final Symbol symbol,
            final Object default$Mnvalue) {
        if (this.form$Mnenvironment != null) {
            return this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment
                    .get(symbol) : default$Mnvalue;
        }
        return default$Mnvalue;
    }

    /**
     * Unlike the lookup, this does not check for null, so it needs `run()` to have created the
     * form environment first.
     */
    public boolean isBoundInFormEnvironment(final Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0,
                "Adding ~A to env ~A with value ~A", symbol,
                this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Prepends a (component . event) pair, so the list holds the newest registration first.
     */
    public void addToEvents(final Object component$Mnname, final Object event$Mnname) {
        this.events$Mnto$Mnregister = lists
                .cons(lists.cons(component$Mnname, event$Mnname),
                        this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a (container type name thunk) list, so `$define` must reverse it to recover the
     * order of the calls.
     */
    public void addToComponents(final Object container$Mnname,
            final Object component$Mntype, final Object component$Mnname,
            final Object init$Mnthunk) {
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

    /**
     * Prepends the promise, so `$define` reverses the list before forcing to keep the order of the
     * calls.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk,
                this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to the runtime's return-value manager, or null when the error
     * is null.
     */
    public void sendError(final Object error) {
        RetValManager
                .sendError((null == error ? null : error.toString()));
    }

    /**
     * Gets the message by calling `getMessage` on the exception through Kawa's named-part lookup
     * and shows it in a runtime alert. The title is the `YailRuntimeError` error type or else
     * "Runtime Error", with an "End Application" button.
     */
    public void processException(final Object ex) {
        try {
            final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
                    .apply2(ex, Email.GET_MESSAGE));
            RuntimeErrorAlert
                    .alert(
                            this,
                    (null == message ? null : message.toString()),
                            ((ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex)
                                    .getErrorType()
                                    : "Runtime Error"), "End Application");
        } catch (Throwable error) {
            // Any failure while reporting is rethrown unchanged, including checked exceptions,
            // without being declared.
            throw rethrow(error);
        }
    }

    /**
     * Routes a component event to its handler. It returns true only if the handler ran without
     * throwing.
     */
    @Override
    public boolean dispatchEvent(final Component component,
            final String componentName, final String eventName,
            final Object[] args) {
        boolean handled = false;
        final SimpleSymbol component$Mnname = misc.string$To$Symbol(componentName);
        // A component name with no binding in the form environment causes the event to be
        // unregistered, so later events of that kind no longer reach this screen.
        if (this.isBoundInFormEnvironment(component$Mnname)) {
            // Compares by identity, so an event from a different object that carries the same name
            // is ignored without unregistering.
            if (lookupInFormEnvironment(component$Mnname) == component) {
                final Object handler = this.lookupHandler(componentName,
                        eventName);
                try {
                    // The event arguments are converted to a Scheme list starting at index 0 and
                    // applied to the handler. For Click that list is empty and matches the
                    // zero-argument click handler.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable throwable) {
                    // A throwing handler is logged, printed and shown through `processException`;
                    // `handled` stays false in that case.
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

    /**
     * Builds the full event name from the component and event names and looks it up as a symbol.
     * It returns FALSE when nothing is bound, so the key format must match the one used by
     * `run()`, such as btn_SEND$Click.
     */
    public Object lookupHandler(final Object componentName,
            final Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher
                .makeFullEventName((null == componentName ? null : componentName.toString()),
                        (null == eventName ? null : eventName.toString()))));
    }

    /**
     * Creates the screen: declare via `run()`, register events, build globals, apply form
     * properties, create components, apply their properties and initialize them. Each phase
     * depends on the bindings made by the previous one.
     */
    @Override
    public void $define() {
        final Language scheme = Scheme.getInstance();
        try {
            // Scheme becomes the default language before `run()`, so the queued Scheme procedures
            // and promises evaluate under it.
            Language.setDefaults(scheme);
            try {
                // A failing declaration is reported but does not stop creation, so later phases
                // run on whatever was queued before the failure.
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            Email.Email = this;
            // Binding the screen under its own name must precede component creation, because
            // top-level components name the screen as their container.
            addToFormEnvironment(Email.FORM_NAME,this);
            Pair eventPair;
            // Each queued (component . event) pair is registered with this screen as the delegate;
            // the list is walked newest first because it is not reversed.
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
                // The null global is queued last, but after reversal it is evaluated first, before
                // any variable added by `run()`.
                addToGlobalVars(Email.NULL_VALUE, Email.nullThunk);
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
                    // Each value thunk is evaluated in declaration order and its result stored
                    // under the variable's symbol.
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
                    // Forcing each promise runs its thunk once; in non-REPL mode this is where the
                    // screen properties are applied, before components exist.
                    misc.force(thunkPair.getCar());
                }
                // The reversed component list is reused by the next three loops, so creation,
                // property thunks and initialization all follow declaration order.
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
                    // The container must already be bound. For btn_SEND it is
                    // Vertical_Arrangement1, created earlier in this same loop because it was
                    // declared first.
                    final Object container = lookupInFormEnvironment(containerSymbol);
                    // Instantiates the class named by the type string with the container as
                    // constructor argument, then stores it in the public field whose name is the
                    // component symbol.
                    final Object component = Invoke.make.apply2(type, container);
                    SlotSet.set$Mnfield$Ex.apply3(this, name, component);
                    Symbol nameSymbol;
                    try {
                        nameSymbol = (Symbol) name;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment",
                                0, name);
                    }
                    // Binding the new component under its name lets later components use it as a
                    // container and lets `dispatchEvent` match events from it.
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
                    // Entries declared with FALSE have no property thunk and are skipped; the
                    // activity starter is one of them.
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
                    // The component is read back from its field by name, so initialization sees
                    // exactly the object stored during creation.
                    final Object component = SlotGet.field.apply2(this,
                            name);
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
     * Registers the module and builds every callable wrapper around one shared frame that refers
     * back to this form. Each wrapper gets its own selector number, which tells the frame which
     * body to run.
     */
    public Email() {
        ModuleInfo.register(this);
        final Email$frame frame = new Email$frame();
        frame.form = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1,
                Email.ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2,
                Email.ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame,
                3, Email.LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(
                frame, 5,
                Email.IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(
                frame, 6,
                Email.ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7,
                Email.ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8,
                Email.ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9,
                Email.ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(
                frame, 10,
                Email.ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11,
                Email.SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12,
                "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13,
                Email.DISPATCH_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14,
                Email.LOOKUP_HANDLER, 8194);
        // The static thunks are reassigned by every construction, so the latest instance's frame
        // backs the thunks that `run()` queues.
        Email.nullThunk = new ModuleMethod(frame,
                15, null, 0);
        Email.nullThunk
                .setProperty(
                        "source-location",
                        "/tmp/runtime1405007902225768653.scm:552");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        Email.formPropertiesThunk = new ModuleMethod(frame, 17,
                null, 0);
        // The back-pressed and click wrappers are named with the same keys that `run()` binds them
        // under in the form environment.
        this.Email$BackPressed = new ModuleMethod(frame, 18,
                Email.BACK_PRESSED_KEY, 0);
        Email.verticalArrangementReplThunk = new ModuleMethod(frame, 19, null, 0);
        Email.verticalArrangementThunk = new ModuleMethod(frame, 20, null, 0);
        Email.lblNameReplThunk = new ModuleMethod(frame, 21, null, 0);
        Email.lblNameThunk = new ModuleMethod(frame, 22, null, 0);
        Email.txtNameReplThunk = new ModuleMethod(frame, 23, null, 0);
        Email.txtNameThunk = new ModuleMethod(frame, 24, null, 0);
        Email.lblEmailReplThunk = new ModuleMethod(frame, 25, null, 0);
        Email.lblEmailThunk = new ModuleMethod(frame, 26, null, 0);
        Email.txtEmailReplThunk = new ModuleMethod(frame, 27, null, 0);
        Email.txtEmailThunk = new ModuleMethod(frame, 28, null, 0);
        Email.lblPhoneReplThunk = new ModuleMethod(frame, 29, null, 0);
        Email.lblPhoneThunk = new ModuleMethod(frame, 30, null, 0);
        Email.txtPhoneReplThunk = new ModuleMethod(frame, 31, null, 0);
        Email.txtPhoneThunk = new ModuleMethod(frame, 32, null, 0);
        Email.lblSubjectReplThunk = new ModuleMethod(frame, 33, null, 0);
        Email.lblSubjectThunk = new ModuleMethod(frame, 34, null, 0);
        Email.txtSubjectReplThunk = new ModuleMethod(frame, 35, null, 0);
        Email.txtSubjectThunk = new ModuleMethod(frame, 36, null, 0);
        Email.lblMessageReplThunk = new ModuleMethod(frame, 37, null, 0);
        Email.lblMessageThunk = new ModuleMethod(frame, 38, null, 0);
        Email.txtMessageReplThunk = new ModuleMethod(frame, 39, null, 0);
        Email.txtMessageThunk = new ModuleMethod(frame, 40, null, 0);
        Email.btnSendReplThunk = new ModuleMethod(frame, 41, null, 0);
        Email.btnSendThunk = new ModuleMethod(frame, 42, null, 0);
        this.btn_SEND$Click = new ModuleMethod(frame, 43,
                Email.CLICK_KEY, 0);
    }

    /**
     * Convenience lookup whose default is FALSE; callers such as `lookupHandler` receive FALSE
     * rather than null when a symbol is unbound.
     */
    public Object lookupInFormEnvironment(final Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Throws any throwable, checked or not, without declaring it, because the cast to T is
     * unchecked. The `RuntimeException` return type exists only so callers can write `throw
     * rethrow(e)`; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            // `readResolve` returns the shared interned symbol for each name, so symbols built
            // here equal those the runtime creates for the same names.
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
            ACTIVITY_STARTER_CLASS = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
            START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            CLICK_EVENT = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            CLICK_KEY = (SimpleSymbol) new SimpleSymbol("btn_SEND$Click").readResolve();
            BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            BTN_SEND = (SimpleSymbol) new SimpleSymbol("btn_SEND").readResolve();
            TXT_MESSAGE = (SimpleSymbol) new SimpleSymbol("txt_MESSAGE").readResolve();
            LBL_MESSAGE = (SimpleSymbol) new SimpleSymbol("lbl_MESSAGE").readResolve();
            TXT_SUBJECT = (SimpleSymbol) new SimpleSymbol("txt_SUBJECT").readResolve();
            LBL_SUBJECT = (SimpleSymbol) new SimpleSymbol("lbl_SUBJECT").readResolve();
            TXT_PHONE = (SimpleSymbol) new SimpleSymbol("txt_PHONE").readResolve();
            LBL_PHONE = (SimpleSymbol) new SimpleSymbol("lbl_PHONE").readResolve();
            TXT_EMAIL = (SimpleSymbol) new SimpleSymbol("txt_EMAIL").readResolve();
            LBL_EMAIL = (SimpleSymbol) new SimpleSymbol("lbl_EMAIL").readResolve();
            MULTI_LINE = (SimpleSymbol) new SimpleSymbol("MultiLine").readResolve();
            HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
            TEXT_BOX_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
            TXT_NAME = (SimpleSymbol) new SimpleSymbol("txt_NAME").readResolve();
            TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LBL_NAME = (SimpleSymbol) new SimpleSymbol("lbl_NAME").readResolve();
            HUNDRED_PERCENT = IntNum.make(-1100);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            FILL_PARENT = IntNum.make(-2);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            COLOR_NONE = IntNum.make(16777215);
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            BACK_PRESSED_EVENT = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            BACK_PRESSED_KEY = (SimpleSymbol) new SimpleSymbol("Email$BackPressed").readResolve();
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
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // `TEXT` is assigned on the line above and must stay before this list, or the list
            // would hold nulls.
            JOIN_TYPES = LList.makeList(new Object[] {Email.TEXT, Email.TEXT, Email.TEXT,
                    Email.TEXT, Email.TEXT, Email.TEXT, Email.TEXT, Email.TEXT, Email.TEXT,
                    Email.TEXT}, 0);
            NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // The screen's symbol, used as the form environment's name, as the container of
            // top-level components and as its own binding key.
            FORM_NAME = (SimpleSymbol) new SimpleSymbol("Email").readResolve();
        } catch (Throwable thrown) {
            // A failure while building any constant is rethrown as is, which aborts loading this
            // class.
            throw rethrow(thrown);
        }
    }
}
