package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerFileHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerImageUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * A sticker pack as the store keeps it, Gson writes it and WhatsApp reads it through the provider.
 * Only strings are kept, so Gson and the parcel carry the same values.
 */
public class StickerPack implements Parcelable {
    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };
    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    public String publisherEmail;
    public String publisherWebsite;
    public String privacyPolicyWebsite;
    public String licenseAgreementWebsite;
    String fileLocation;
    boolean isDefault;
    boolean isAddedToWhatsApp;
    boolean opened;
    ArrayList<Sticker> stickers = new ArrayList<>();

    /**
     * The tray image is copied into the pack's own folder in the files dir, so the pack keeps it
     * after the source goes away. A null tray uri (a pack read back from the provider) copies
     * nothing.
     */
    public StickerPack(String identifier, String name, String publisher, Uri trayImageUri, String publisherEmail,
                       String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite,
                       Context context, boolean isDefault) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.isDefault = isDefault;
        if (trayImageUri != null) {
            // The location is set even when the copy fails, so it always lies in the pack's folder.
            File tray = new File(context.getFilesDir(), identifier + File.separator + identifier + "-tray.webp");
            fileLocation = Uri.fromFile(tray).toString();
            StickerImageUtils.convertToWebp(trayImageUri, identifier, "tray", context);
            trayImageFile = StickerFileHelper.getTrayImageFile(context, identifier);
        }
    }

    protected StickerPack(Parcel in) {
        identifier = in.readString();
        name = in.readString();
        publisher = in.readString();
        trayImageFile = in.readString();
        publisherEmail = in.readString();
        publisherWebsite = in.readString();
        privacyPolicyWebsite = in.readString();
        licenseAgreementWebsite = in.readString();
        fileLocation = in.readString();
        isDefault = in.readByte() != 0;
        isAddedToWhatsApp = in.readByte() != 0;
        opened = in.readByte() != 0;
        stickers = in.createTypedArrayList(Sticker.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(publisher);
        dest.writeString(trayImageFile);
        dest.writeString(publisherEmail);
        dest.writeString(publisherWebsite);
        dest.writeString(privacyPolicyWebsite);
        dest.writeString(licenseAgreementWebsite);
        dest.writeString(fileLocation);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeByte((byte) (isAddedToWhatsApp ? 1 : 0));
        dest.writeByte((byte) (opened ? 1 : 0));
        dest.writeTypedList(stickers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIdentifier() {
        return identifier;
    }

    public ArrayList<Sticker> getStickers() {
        return stickers;
    }

    public long getTotalSize() {
        long total = 0;
        for (Sticker sticker : stickers) {
            total += sticker.sizeLocal;
        }
        return total;
    }

    /**
     * The tray file inside the pack's folder; its parent is the folder that removePack deletes.
     */
    public Uri getFileLocation() {
        return Uri.parse(fileLocation);
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isAddedToWhatsApp() {
        return isAddedToWhatsApp;
    }

    public void setAddedToWhatsApp(boolean addedToWhatsApp) {
        isAddedToWhatsApp = addedToWhatsApp;
    }

    public void setTrayImageFile(String trayImageFile) {
        this.trayImageFile = trayImageFile;
    }
}
