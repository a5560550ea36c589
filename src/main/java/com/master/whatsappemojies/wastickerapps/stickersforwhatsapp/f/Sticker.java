/*
 * Holds one sticker's file name, emojis, size and location, and can be passed between components
 * as a Parcelable.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Sticker implements Parcelable {
    /**
     * CREATOR rebuilds stickers through the Parcel constructor, which reads fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };
    public String imageFileName;
    public List<String> emojis;
    /**
     * uriString and sizeString start empty and are not written to a parcel; neither is uriLocal.
     */
    String uriString = "";
    String sizeString = "";
    long sizeLocal = 0;
    Uri uriLocal;

    /**
     * Reads imageFileName, emojis, then sizeLocal; this order must stay in step with writeToParcel
     * or values land in the wrong fields.
     */
    public Sticker(Parcel in) {
        imageFileName = in.readString();
        emojis = in.createStringArrayList();
        sizeLocal = in.readLong();
    }

    public Sticker() {

    }

    public Sticker(String imageFileName, Uri uri, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
        this.uriLocal = uri;
    }

    public void setSize(long size) {
        sizeLocal = size;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    /**
     * An explicit uriLocal wins; otherwise the URI is parsed from the encoded uriString, which is
     * what a sticker rebuilt from a parcel uses.
     */
    public Uri getUri() {
        return uriLocal == null ? Uri.parse(getEncodedUri()) : uriLocal;
    }

    public String getEncodedUri() {
        try {
            // Spaces are percent-encoded, e.g. "my sticker.webp" becomes "my%20sticker.webp".
            return uriString.replaceAll(" ", "%20");
        } catch (Exception e) {
            return uriString;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageFileName);
        dest.writeStringList(emojis);
        dest.writeLong(sizeLocal);
    }

    @Override
    public String toString() {
        return "Sticker{" +
                "imageFileName='" + imageFileName + '\'' +
                ", emojis=" + emojis +
                ", uri='" + uriString + '\'' +
                ", size='" + sizeString + '\'' +
                ", uri_local=" + uriLocal +
                ", size_local=" + sizeLocal +
                '}';
    }
}
