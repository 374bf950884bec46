// Replacement of library RxGalleryFinal for this project: the image loader choice (the system picker shows the images).
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    GLIDE
}
