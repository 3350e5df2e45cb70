package imageloading;

import com.bumptech.glide.load.Option;

/** Glide options the app sets on its image requests. */
public final class ImageLoadOptions {
    /** Marks a request as a service icon; it takes part in the cache key only. */
    public static final Option<Boolean> FLAG = Option.memory("imageloading.ImageLoadOptions.FLAG", Boolean.FALSE);

    private ImageLoadOptions() {
    }
}
