/*
 * Drives the Email screen under Robolectric, with each test building a fresh activity through
 * setup. The tests check the applied form properties and the contact form's layout, the mailto
 * intent the send button starts, and the back-button handler. The procedure fields are checked
 * through the shared helper in UpdateAppTest. The symbol helper turns a name into the Scheme
 * symbol under which the form keeps its components.
 */
package com.lanvilio.android.gabrieldelgado1973.MCR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.TextBox;
import gnu.mapping.Symbol;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailTest {
    /**
     * setup runs create, start and resume, so the form's properties and components exist before
     * any assertion reads them.
     */
    static Email open() {
        return Robolectric.buildActivity(Email.class).setup().get();
    }

    /**
     * The form environment is keyed by symbols, not strings, so every name passes through this
     * before a lookup.
     */
    static Symbol symbol(String name) {
        return misc.string$To$Symbol(name);
    }

    @Test
    public void openingAppliesTheFormPropertiesAndCreatesTheContactForm() throws Exception {
        Email email = open();
        assertEquals("Email", email.getTitle().toString());
        assertFalse(email.getActionBar().isShowing());
        assertEquals("MCR", email.AppName());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, email.getRequestedOrientation());
        // The content root holds a ScrollView whose first child is the form's own layout; a
        // background there shows the form's look was applied.
        ScrollView scroll = (ScrollView) ((ViewGroup) email.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(scroll.getChildAt(0).getBackground());

        ViewGroup arrangement = (ViewGroup) email.Vertical_Arrangement1.getView();
        assertSame(scroll.getChildAt(0), arrangement.getParent());
        // Pairs of field name and expected visible text, in the order the components sit inside
        // the arrangement.
        String[] namesAndTexts = {"lbl_NAME", "Name", "txt_NAME", "Your name", "lbl_EMAIL", "E-mail",
            "txt_EMAIL", "Your e-mail address", "lbl_PHONE", "Phone", "txt_PHONE", "Your phone number",
            "lbl_SUBJECT", "Subject", "txt_SUBJECT", "Subject", "lbl_MESSAGE", "Message",
            "txt_MESSAGE", "Your message", "btn_SEND", "SEND"};
        // Stepping by 2 keeps i on the names, and i / 2 is the child index; for example, i = 4
        // (lbl_EMAIL) checks child 2.
        for (int i = 0; i < namesAndTexts.length; i += 2) {
            String name = namesAndTexts[i];
            // Reading the public field reflectively lets one loop cover every component.
            AndroidViewComponent component = (AndroidViewComponent) Email.class.getField(name).get(email);
            assertSame(name, component, email.lookupInFormEnvironment(symbol(name)));
            assertSame(name, arrangement.getChildAt(i / 2), component.getView());
            TextView view = (TextView) component.getView();
            // Text boxes start empty, so their expected text is the hint; labels and the button
            // show it as text.
            CharSequence shown = component instanceof TextBox ? view.getHint() : view.getText();
            assertEquals(namesAndTexts[i + 1], shown.toString());
        }
        // The message box must allow several lines, tested through the multi-line input flag bit.
        assertTrue((((TextView) email.txt_MESSAGE.getView()).getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0);
        assertSame(email.ActivityStarter1, email.lookupInFormEnvironment(symbol("ActivityStarter1")));
        assertSame(email.Vertical_Arrangement1, email.lookupInFormEnvironment(symbol("Vertical_Arrangement1")));
    }

    @Test
    public void sendStartsAnEmailToTheBuilderWithWhatWasTyped() {
        Email email = open();
        // With nothing typed, the body is still three newlines, because message, name, e-mail and
        // phone are joined by separators even when all are empty.
        email.btn_SEND.getView().performClick();
        Intent sent = shadowOf(email).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:jane.doe@builders.example?subject=&body=\n\n\n", sent.getDataString());

        ((EditText) email.txt_NAME.getView()).setText("Ann Lee");
        ((EditText) email.txt_EMAIL.getView()).setText("ann@home.example");
        ((EditText) email.txt_PHONE.getView()).setText("555 0100");
        ((EditText) email.txt_SUBJECT.getView()).setText("Roof");
        ((EditText) email.txt_MESSAGE.getView()).setText("It leaks.");
        email.btn_SEND.getView().performClick();
        sent = shadowOf(email).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The subject comes from its own box, and the body is the message followed by name, e-mail
        // and phone, each on its own line.
        assertEquals("mailto:jane.doe@builders.example?subject=Roof&body=It leaks.\nAnn Lee\nann@home.example\n555 0100",
                sent.getDataString());
    }

    @Test
    public void backButtonClosesTheScreen() {
        Email email = open();
        email.onBackPressed();
        assertTrue(email.isFinishing());
        // the screen's handler took the event, so it was not Activity's own back that closed the screen
        assertTrue(EventDispatcher.dispatchEvent(email, "BackPressed"));
    }

    @Test
    public void procedureFieldsReachTheFormThroughTheFrame() throws Throwable {
        Email email = open();
        // The send button's Click handler is passed so the shared check can confirm that the
        // handler lookup returns this very field.
        UpdateAppTest.procedureFieldsReachTheForm(email, "btn_SEND", "Click", email.btn_SEND$Click);
    }
}
