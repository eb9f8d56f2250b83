/*
 * Stand-in for URLEmbeddedView (com.nguyencse), which no registry here serves:
 * what URLEmbeddedTask read from a page — its title, description and image URL (each may be null).
 */
package com.nguyencse;

public class URLEmbeddedData {
    private final String title;
    private final String description;
    private final String thumbnailURL;

    URLEmbeddedData(String title, String description, String thumbnailURL) {
        this.title = title;
        this.description = description;
        this.thumbnailURL = thumbnailURL;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnailURL() {
        return thumbnailURL;
    }
}
