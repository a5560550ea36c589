package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

/**
 * Carries image bytes between the sticker editor and ImageEraserActivity. A PNG of a full image
 * can exceed the Binder transaction limit, so it is kept in a static field instead of an extra.
 */
public class ByteHolder {
    private static byte[] data;

    public static void setData(byte[] bytes) {
        data = bytes;
    }

    public static byte[] getData() {
        return data;
    }

    public static boolean hasData() {
        return data != null;
    }
}
