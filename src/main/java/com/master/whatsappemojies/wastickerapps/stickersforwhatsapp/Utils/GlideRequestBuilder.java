package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Typed builder where every override delegates to the parent and narrows the return, so chained
 * calls stay GlideRequestBuilder.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.j<TranscodeType> implements Cloneable {

    /**
     * Package-private, so instances come from GlideRequestManager.i.
     */
    GlideRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.k requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    /**
     * m0, z0, B0 and C0 return this, so the chain stays on this builder whatever the parent
     * returns.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> m0(com.bumptech.glide.r.e_2<TranscodeType> listener) {
        super.m0(listener);
        return this;
    }



    @Override
    public GlideRequestBuilder<TranscodeType> b(com.bumptech.glide.r.a_2<?> a) {
        // Casting overrides continue the chain on whatever object the parent returns; a parent
        // result of another class throws ClassCastException.
        return (GlideRequestBuilder<TranscodeType>) super.b(a);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The clone must also be a GlideRequestBuilder or this cast throws.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e(Class<?> aClass) {
        return (GlideRequestBuilder<TranscodeType>) super.e(aClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f(com.bumptech.glide.load.o.j j) {
        return (GlideRequestBuilder<TranscodeType>) super.f(j);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g(com.bumptech.glide.load.q.d.m k) {
        return (GlideRequestBuilder<TranscodeType>) super.g(k);
    }

    
    @Override
    public GlideRequestBuilder<TranscodeType> z0(Uri uri) {
        super.z0(uri);
        return this;
    }


    /**
     * Unlike z0, B0 and C0, this returns the parent's result cast rather than this.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> A0(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.A0(resourceId);
    }




    @Override
    public GlideRequestBuilder<TranscodeType> B0(Object model) {
        super.B0(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> C0(String string) {
        super.C0(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> S() {
        return (GlideRequestBuilder<TranscodeType>) super.S();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T() {
        return (GlideRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> U() {
        return (GlideRequestBuilder<TranscodeType>) super.U();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Y(int i, int i1) {
        return (GlideRequestBuilder<TranscodeType>) super.Y(i, i1);
    }

    
    @Override
    public GlideRequestBuilder<TranscodeType> Z(com.bumptech.glide.g_2 g) {
        return (GlideRequestBuilder<TranscodeType>) super.Z(g);
    }

    @Override
    public <T> GlideRequestBuilder<TranscodeType> d0(com.bumptech.glide.load.h<T> h, T t) {
        return (GlideRequestBuilder<TranscodeType>) super.d0(h, t);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e0(com.bumptech.glide.load.g_2 g) {
        return (GlideRequestBuilder<TranscodeType>) super.e0(g);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f0(float f) {
        return (GlideRequestBuilder<TranscodeType>) super.f0(f);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g0(boolean b) {
        return (GlideRequestBuilder<TranscodeType>) super.g0(b);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h0(com.bumptech.glide.load.m<Bitmap> m) {
        return (GlideRequestBuilder<TranscodeType>) super.h0(m);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(boolean b) {
        return (GlideRequestBuilder<TranscodeType>) super.l0(b);
    }
}
