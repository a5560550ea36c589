package com.bumptech.glide;

import android.content.Context;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.GlideRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * Hands Glide the app's typed GlideRequestManager, as the class Glide's annotation processor
 * generates would; this build runs no such processor. Glide finds it by this name.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequestManager::new;
    }
}
