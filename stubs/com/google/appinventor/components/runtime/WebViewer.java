// Stand-in for the App Inventor component runtime: a WebView that shows a page.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends AndroidViewComponent {
    public WebViewer(ComponentContainer container) {
        super(container, new WebView(container.$form()));
    }

    public void HomeUrl(String url) {
        ((WebView) view).loadUrl(url);
    }

    public void ZoomDisplay(boolean zoomDisplay) {
        ((WebView) view).getSettings().setDisplayZoomControls(zoomDisplay);
    }
}
