/*
 * Wraps Glide's RequestBuilder and re-declares its chainable option methods and load overloads to
 * return GlideRequestBuilder, so a chain started from GlideRequestManager keeps this type to the
 * end. Most methods call the parent and cast what it returns. listener and three of the load
 * overloads call the parent and then return this. The casts hold only while the parent returns
 * this builder or a copy of the same class. The class adds no state or behaviour of its own; every
 * setting lives in the parent.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so instances come from GlideRequestManager.as.
     */
    GlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    /**
     * listener and load(Uri), load(Object) and load(String) return this, so the chain stays on this builder whatever the parent
     * returns.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        super.listener(listener);
        return this;
    }



    /**
     * Merges the given options into this builder's own options, so a shared GlideRequestOptions
     * set can be applied to many requests.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> a) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(a);
    }

    /**
     * A copy lets one configured builder be branched, for example loaded with two different
     * models, while the chain on the copy keeps the GlideRequestBuilder type.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> aClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(aClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy j) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(j);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy k) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(k);
    }

    
    @Override
    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        super.load(uri);
        return this;
    }


    /**
     * Unlike the other loads, this returns the parent's result cast rather than this.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }




    /**
     * Only a model whose static type matches no narrower overload, such as a value declared as
     * Object, reaches this overload.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    /**
     * The optional transforms are applied only where the decoded resource type supports them, and
     * are skipped otherwise instead of failing the request.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * i is the target width and i1 the target height, in pixels, that the resource is loaded at.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> override(int i, int i1) {
        return (GlideRequestBuilder<TranscodeType>) super.override(i, i1);
    }

    
    @Override
    public GlideRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority g) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(g);
    }

    /**
     * The generic T ties the value to the option's declared type, so a mismatched value is
     * rejected at compile time.
     */
    @Override
    public <T> GlideRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<T> h, T t) {
        return (GlideRequestBuilder<TranscodeType>) super.set(h, t);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key g) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(g);
    }

    /**
     * f scales the target size, so 0.5 on a 400x300 target loads at 200x150; Glide requires a
     * value between 0 and 1.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float f) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(f);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean b) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(b);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> m) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(m);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean b) {
        return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(b);
    }
}
