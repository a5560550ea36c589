// Stand-in for the photo editor library, which no registry serves: written from its callers.
// Only its emoji list is used.
package ja.burhanrashid52.photoeditor;

import android.content.Context;

import java.util.ArrayList;

/** Emoji for the picker. */
public final class PhotoEditor {
    /** Inclusive code point ranges, as {first, last} pairs: faces, gestures, hearts and more. */
    private static final int[][] RANGES = {
        {0x1F600, 0x1F64F},  // faces and gestures
        {0x1F910, 0x1F92F},  // more faces
        {0x1F440, 0x1F450},  // eyes, hands
        {0x1F493, 0x1F49F},  // hearts
        {0x2764, 0x2764},    // red heart
        {0x1F31E, 0x1F31E},  // sun face
        {0x1F525, 0x1F525},  // fire
        {0x1F389, 0x1F38A},  // party
    };

    private PhotoEditor() {
    }

    /** The emoji as strings, in table order. The context is not needed for a fixed table. */
    public static ArrayList<String> getEmojis(Context context) {
        ArrayList<String> emojis = new ArrayList<>();
        for (int[] range : RANGES) {
            for (int cp = range[0]; cp <= range[1]; cp++) {
                emojis.add(new String(Character.toChars(cp)));
            }
        }
        return emojis;
    }
}
