// Replacement of library RxGalleryFinal for this project: a picked picture, copied to a local file.
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {
    private final String title;
    private final String originalPath;

    public MediaBean(String title, String originalPath) {
        this.title = title;
        this.originalPath = originalPath;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getThumbnailBigPath() {
        return originalPath;
    }
}
