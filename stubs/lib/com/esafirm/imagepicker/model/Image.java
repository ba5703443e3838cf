// Stand-in for android-image-picker (com.esafirm.imagepicker.model.Image), served only by JitPack, which is not reachable here.
package com.esafirm.imagepicker.model;

public class Image {
    private final long id;
    private final String name;
    private final String path;

    public Image(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
