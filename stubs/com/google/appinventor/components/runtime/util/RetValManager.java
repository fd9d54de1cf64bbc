// Stand-in for the App Inventor component runtime: the companion's channel back to the App Inventor IDE,
// which is not rebuilt here; what would be sent is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", "error for the IDE: " + error);
    }
}
