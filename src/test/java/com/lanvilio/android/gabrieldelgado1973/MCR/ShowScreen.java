/*
 * Prints what a screen shows when opened the way Android would open it. The activity class is
 * picked by name from the screen system property within this package and built with setup. Each
 * public field holding a component other than the form itself is then listed with its type and
 * visible content.
 */
package com.lanvilio.android.gabrieldelgado1973.MCR;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens a screen the way Android starts an Activity and prints what it shows:
 * mvn -q test -Dtest=ShowScreen -Dscreen=Email (Update_app when no screen is named).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
    @Test
    public void show() throws Exception {
        // An unknown name throws ClassNotFoundException, and a non-Activity class fails in
        // asSubclass, so the test fails instead of printing.
        Class<? extends Activity> screen = Class.forName(getClass().getPackage().getName() + "."
                + System.getProperty("screen", "Update_app")).asSubclass(Activity.class);
        Activity form = Robolectric.buildActivity(screen).setup().get();
        System.out.println("Screen " + screen.getSimpleName() + ", title " + form.getTitle());
        for (Field field : screen.getFields()) {
            Object component = field.get(form);
            // The form is itself a Component, so it is excluded along with fields that hold no
            // component.
            if (component instanceof Component && component != form) {
                Object shown = "";
                if (component instanceof AndroidViewComponent) {
                    View view = ((AndroidViewComponent) component).getView();
                    // Web viewers report their last loaded URL, and text views report their text
                    // or, when it is empty, their hint; other views print only name and type.
                    if (view instanceof WebView) {
                        shown = shadowOf((WebView) view).getLastLoadedUrl();
                    } else if (view instanceof TextView) {
                        TextView text = (TextView) view;
                        shown = text.length() > 0 ? text.getText() : "hint: " + text.getHint();
                    }
                }
                System.out.println("  " + field.getName() + " (" + component.getClass().getSimpleName() + ") " + shown);
            }
        }
    }
}
