package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Manager whose builders and options are the typed wrappers in this package, so chained calls keep
 * those types.
 */
public class GlideRequestManager extends com.bumptech.glide.k {

    public GlideRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.o.h lifecycle, com.bumptech.glide.o.m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> i(Class<ResourceType> resourceType) {
        // Every builder requested through i is a GlideRequestBuilder.
        return new GlideRequestBuilder<>(b, this, resourceType, c);
    }


    @Override
    protected void w(com.bumptech.glide.r.f_2 requestOptions) {
        // Options of any other class are copied into a new GlideRequestOptions, so the parent only
        // ever receives that type from here.
        if (!(requestOptions instanceof GlideRequestOptions))
            requestOptions = new GlideRequestOptions().b(requestOptions);
        super.w(requestOptions);
    }

    
    @Override
    public GlideRequestBuilder<Bitmap> j() {
        return (GlideRequestBuilder<Bitmap>) super.j();
    }

    @Override
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>) super.k();
    }

    public GlideRequestBuilder<Drawable> loadUri(Uri uri) {
        // loadUri and loadString expose p and r under readable names; the cast holds only when the
        // parent's result is a GlideRequestBuilder.
        return (GlideRequestBuilder<Drawable>) super.p(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> q(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.q(resourceId);
    }

    public GlideRequestBuilder<Drawable> loadString(String string) {
        return (GlideRequestBuilder<Drawable>) super.r(string);
    }
}
