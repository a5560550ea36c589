package pl.droidsonroids.gif;

/**
 * This class contains useful constants for styleables.
 */
public final class i {
    /**
     * The attributes of the {@code GifTextureView} styleable.
     *
     * @see #GifTextureView_gifSource
     * @see #GifTextureView_isOpaque
     */
    public static final int[] GifTextureView = {
            R.attr.gifSource, R.attr.isOpaque
    };

    /**
     * Index of the {@code isOpaque} attribute in {@link #GifTextureView}.
     */
    public static final int GifTextureView_isOpaque = 1;

    /**
     * Index of the {@code gifSource} attribute in {@link #GifTextureView}.
     */
    public static final int GifTextureView_gifSource = 0;

    /**
     * The attributes of the {@code GifView} styleable.
     *
     * @see #GifView_freezesAnimation
     * @see #GifView_loopCount
     */
    public static final int[] GifView = {
            R.attr.freezesAnimation, R.attr.loopCount
    };

    /**
     * Index of the {@code freezesAnimation} attribute in {@link #GifView}.
     */
    public static final int GifView_freezesAnimation = 0;

    /**
     * Index of the {@code loopCount} attribute in {@link #GifView}.
     */
    public static final int GifView_loopCount = 1;
}
