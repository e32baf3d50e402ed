// Stand-in for the UMeng share SDK (not served here): a web page to share (link, title,
// description, thumbnail). There is no share service behind it, so nothing reads them.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
