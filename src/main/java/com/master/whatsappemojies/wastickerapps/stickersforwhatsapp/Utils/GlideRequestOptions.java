package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.graphics.Bitmap;

/**
 * Each override delegates to the parent and narrows the return to GlideRequestOptions, so chained
 * calls keep this type without casts at call sites.
 */
public final class GlideRequestOptions extends com.bumptech.glide.r.f_2 implements Cloneable {

    @Override
    public GlideRequestOptions Z(com.bumptech.glide.g_2 g) {
        return (GlideRequestOptions) super.Z(g);
    }

    @Override
    public <T> GlideRequestOptions d0(com.bumptech.glide.load.h<T> h, T t) {
        return (GlideRequestOptions) super.d0(h, t);
    }

    @Override
    public GlideRequestOptions e0(com.bumptech.glide.load.g_2 g) {
        return (GlideRequestOptions) super.e0(g);
    }

    @Override
    public GlideRequestOptions f0(float f) {
        return (GlideRequestOptions) super.f0(f);
    }

    @Override
    public GlideRequestOptions g0(boolean b) {
        return (GlideRequestOptions) super.g0(b);
    }

    @Override
    public GlideRequestOptions h0(com.bumptech.glide.load.m<Bitmap> m) {
        return (GlideRequestOptions) super.h0(m);
    }

    @Override
    public GlideRequestOptions l0(boolean b) {
        return (GlideRequestOptions) super.l0(b);
    }

    @Override
    public GlideRequestOptions b(com.bumptech.glide.r.a_2<?> a) {
        return (GlideRequestOptions) super.b(a);
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * A clone that is not a GlideRequestOptions would fail this cast with ClassCastException.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions e(Class<?> aClass) {
        return (GlideRequestOptions) super.e(aClass);
    }

    @Override
    public GlideRequestOptions f(com.bumptech.glide.load.o.j j) {
        return (GlideRequestOptions) super.f(j);
    }

    @Override
    public GlideRequestOptions g(com.bumptech.glide.load.q.d.m k) {
        return (GlideRequestOptions) super.g(k);
    }

    @Override
    public GlideRequestOptions R() {
        // Returns this instead of the parent's result, so the chain always continues on this same
        // object.
        super.R();
        return this;
    }

    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

    @Override
    public GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }

    @Override
    public GlideRequestOptions Y(int i, int i1) {
        return (GlideRequestOptions) super.Y(i, i1);
    }
}
