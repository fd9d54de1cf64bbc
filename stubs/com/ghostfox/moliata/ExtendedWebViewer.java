// Stand-in for the third-party ExtendedWebViewer extension: it turns a WebViewer's download requests into
// its OnDownloadNeeded event, and downloads a file into the app's downloads folder, firing OnDownloadFinished.
package com.ghostfox.moliata;

import android.os.Environment;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class ExtendedWebViewer extends AndroidNonvisibleComponent {
    public ExtendedWebViewer(ComponentContainer container) {
        super(container);
    }

    public void WebViewer(WebViewer webViewer) {
        ((WebView) webViewer.getView()).setDownloadListener(
                (url, userAgent, contentDisposition, mimeType, contentLength) -> EventDispatcher.dispatchEvent(
                        this, "OnDownloadNeeded", url, mimeType, userAgent, contentDisposition, contentLength));
    }

    /**
     * Downloads url on a background thread into the downloads folder, as fileName or, when that is empty, as
     * the name that the URL and the headers give. A URL that cannot be parsed fails here, in the caller's thread.
     */
    public void DownloadFile(String fileName, String url, String userAgent, String contentDisposition,
            String mimeType) throws MalformedURLException {
        URL source = new URL(url);
        String name = fileName.isEmpty() ? URLUtil.guessFileName(url, contentDisposition, mimeType) : fileName;
        File target = new File(form.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        new Thread(() -> {
            try {
                URLConnection connection = source.openConnection();
                if (!userAgent.isEmpty()) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                try (InputStream in = connection.getInputStream()) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, "OnDownloadFinished"));
            } catch (IOException e) {
                Log.e("ExtendedWebViewer", "download of " + url + " failed", e);
            }
        }).start();
    }
}
