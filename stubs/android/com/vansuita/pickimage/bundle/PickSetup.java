/*
 * Stand-in for the PickImage library (com.vansuita.pickimage): what the picker dialog shows.
 */
package com.vansuita.pickimage.bundle;

/**
 * Keeps only four settings, while the library's PickSetup has many more, such as pick types.
 */
public class PickSetup {
    String title = "Choose";
    int cameraIcon;
    int galleryIcon;
    int cancelTextColor;

    public PickSetup setTitle(String title) {
        this.title = title;
        return this;
    }

    public PickSetup setCameraIcon(int cameraIcon) {
        this.cameraIcon = cameraIcon;
        return this;
    }

    public PickSetup setGalleryIcon(int galleryIcon) {
        this.galleryIcon = galleryIcon;
        return this;
    }

    public PickSetup setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public int getCameraIcon() {
        return cameraIcon;
    }

    public int getGalleryIcon() {
        return galleryIcon;
    }

    public int getCancelTextColor() {
        return cancelTextColor;
    }
}
