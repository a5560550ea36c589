/*
 * Narrows the return type of Glide's RequestOptions chain methods to GlideRequestOptions, so
 * option sets built here can be chained and then applied to a GlideRequestBuilder without casts at
 * the call site. Each method calls the parent and casts its result, except lock, which returns
 * this. GlideRequestManager depends on this class to wrap any options it is given, so the
 * manager's default options always have this type.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.graphics.Bitmap;

public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    @Override
    public GlideRequestOptions priority(com.bumptech.glide.Priority g) {
        return (GlideRequestOptions) super.priority(g);
    }

    @Override
    public <T> GlideRequestOptions set(com.bumptech.glide.load.Option<T> h, T t) {
        return (GlideRequestOptions) super.set(h, t);
    }

    @Override
    public GlideRequestOptions signature(com.bumptech.glide.load.Key g) {
        return (GlideRequestOptions) super.signature(g);
    }

    @Override
    public GlideRequestOptions sizeMultiplier(float f) {
        return (GlideRequestOptions) super.sizeMultiplier(f);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean b) {
        return (GlideRequestOptions) super.skipMemoryCache(b);
    }

    @Override
    public GlideRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> m) {
        return (GlideRequestOptions) super.transform(m);
    }

    @Override
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean b) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(b);
    }

    /**
     * Merges another option set into this one. GlideRequestManager.setRequestOptions uses this to
     * copy options of a foreign class into a new instance of this class.
     */
    @Override
    public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> a) {
        return (GlideRequestOptions) super.apply(a);
    }

    /**
     * With auto-clone set, a change to the locked options works on a copy instead of throwing, so
     * the shared instance stays unchanged.
     */
    @Override
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions decode(Class<?> aClass) {
        return (GlideRequestOptions) super.decode(aClass);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy j) {
        return (GlideRequestOptions) super.diskCacheStrategy(j);
    }

    @Override
    public GlideRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy k) {
        return (GlideRequestOptions) super.downsample(k);
    }

    /**
     * Returns this instead of casting, because locking marks this same instance. After that,
     * changes throw unless autoClone was set.
     */
    @Override
    public GlideRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    /**
     * i is the target width and i1 the target height, in pixels.
     */
    @Override
    public GlideRequestOptions override(int i, int i1) {
        return (GlideRequestOptions) super.override(i, i1);
    }
}
