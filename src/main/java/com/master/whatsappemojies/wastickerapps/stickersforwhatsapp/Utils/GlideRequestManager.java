/*
 * Makes Glide's RequestManager produce GlideRequestBuilder chains and keep its default options as
 * GlideRequestOptions. as creates every builder. The casts in asBitmap, asDrawable and the load
 * methods hold because the parent builds those results through as.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {

    public GlideRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceType) {
        // Every builder requested through as is a GlideRequestBuilder.
        return new GlideRequestBuilder<>(glide, this, resourceType, context);
    }


    /**
     * Options of any other class are copied into a fresh GlideRequestOptions through apply, so
     * later chains on the manager's defaults keep the custom type. Options that are already
     * GlideRequestOptions pass through unchanged.
     */
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        if (!(requestOptions instanceof GlideRequestOptions))
            requestOptions = new GlideRequestOptions().apply(requestOptions);
        super.setRequestOptions(requestOptions);
    }

    
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    public GlideRequestBuilder<Drawable> loadUri(Uri uri) {
        // loadUri and loadString expose load(Uri) and load(String) under readable names; the cast holds only when the
        // parent's result is a GlideRequestBuilder.
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    /**
     * Takes a String model such as a file path or URL and otherwise works as loadUri does.
     */
    public GlideRequestBuilder<Drawable> loadString(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }
}
