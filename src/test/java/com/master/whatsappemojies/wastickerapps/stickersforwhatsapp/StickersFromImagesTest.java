/*
 * Robolectric tests, run with native graphics, that drive the app's sticker-making screens end to
 * end, using solid red PNGs written to the cache dir or handed over as bytes in ByteHolder. A crop
 * result given to either host starts the sticker editor for request 1000. The editor's erase step
 * goes to ImageEraserActivity and comes back through receiveResult, and the editor's Done result,
 * fed to MakerActivity, becomes a stored pack. The eraser tests fill ByteHolder first, touch the
 * drawing view with synthetic MotionEvents and read pixels back from the ImageView's bitmap.
 * ByteHolder and StickerPackStore are static, so every test starts from the reset in resetStatics.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.CreateOwnStickerActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.DashboardActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.NewUserIntroActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.StickerPackDetailsActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.ImageEraser.ImageEraserActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.ImageEraser.TouchImageView;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.ByteHolder;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerImageUtils;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerPackStore;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.MakerActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.d.StickerPackListFragment;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.dialog.EmojiPickerDialog;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import ja.burhanrashid52.photoeditor.PhotoEditor;

/**
 * Stickers from images: crop result, sticker editor, emoji picker, image eraser, new-user intro
 * and the webp converter, driven through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersFromImagesTest {
    /**
     * Same order as DENIED, so the two arrays pass together as the permissions and grant results
     * of onRequestPermissionsResult.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * One denial per entry in STORAGE, giving the both-denied case.
     */
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Lets assertCropHandled feed a crop result either to an activity's onActivityResult or to a
     * fragment's, through a method reference.
     */
    private interface Results {
        void deliver(int requestCode, int resultCode, Intent data);
    }

    /**
     * ByteHolder's data and the pack list are static, so without this reset an image or pack left
     * by one test would be seen by the next.
     */
    @Before
    public void resetStatics() {
        ByteHolder.setData(null);
        StickerPackStore.packs.clear();
    }

    /** Both hosts open the editor for 1000 on a crop result, or toast its error. */
    @Test
    public void cropResultOpensEditorOrToastsError() throws IOException {
        MakerActivity maker = Robolectric.buildActivity(MakerActivity.class).setup().get();
        // MakerActivity takes the crop result in its own onActivityResult.
        assertCropHandled(maker, maker::onActivityResult);
        DashboardActivity_new dashboard = Robolectric.buildActivity(DashboardActivity_new.class).setup().get();
        // The intro launch must be taken off the queue first, or assertCropHandled would read it
        // instead of the editor launch.
        shadowOf(dashboard).getNextStartedActivityForResult(); // the first-run intro
        // On the dashboard the crop result is handled by the embedded pack list fragment, so the
        // result goes there rather than to the activity.
        assertCropHandled(dashboard, packList(dashboard)::onActivityResult);
    }

    private void assertCropHandled(Activity host, Results results) throws IOException {
        // A 200 x 100 red PNG, so the centre pixel checked below is (100, 50).
        Uri cropped = Uri.fromFile(pngFile(200, 100));
        // Shape 1 is what the editor reads as the oval crop in the corner check below.
        results.deliver(203, RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_URI, cropped)
                .putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_SHAPE, 1));
        // A launch from a fragment is still recorded on its host activity, which is why the host's
        // shadow is read here.
        ShadowActivity.IntentForResult editor = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CreateOwnStickerActivity_new.class.getName(), editor.intent.getComponent().getClassName());
        // Requests started from a fragment carry the fragment's index in the upper 16 bits, so
        // only the lower 16 bits hold the code that was passed.
        assertEquals(1000, editor.requestCode & 0xffff);
        assertEquals(cropped.toString(), editor.intent.getStringExtra("resultUri"));
        // An oval crop leaves the corners transparent.
        Bitmap shown = shown(Robolectric.buildActivity(CreateOwnStickerActivity_new.class, editor.intent).setup().get(), R.id.iv_sticker);
        // Pixel (0, 0) is outside the oval that fits the 200 x 100 image.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        // The centre of the oval keeps the source's opaque red.
        assertEquals(Color.RED, shown.getPixel(100, 50));

        // The error case is a result code other than RESULT_OK with the exception in the error
        // extra.
        results.deliver(203, 204, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_ERROR, new IllegalStateException("no room")));
        // The toast text is "Fail : " followed by the exception's toString, which puts the class
        // name before the message.
        assertEquals("Fail : java.lang.IllegalStateException: no room", ShadowToast.getTextOfLatestToast());
    }

    /** Emoji (with the picker's delivery), erase and Done in the editor; the result becomes a pack. */
    @Test
    public void editorPutsEmojiErasesAndDoneMakesPack() throws IOException {
        Intent open = new Intent(app, CreateOwnStickerActivity_new.class).putExtra("resultUri", Uri.fromFile(pngFile(300, 200)).toString());
        CreateOwnStickerActivity_new leftByBack = Robolectric.buildActivity(CreateOwnStickerActivity_new.class, open).setup().get();
        // Back with no edits finishes the editor and reports RESULT_CANCELED, so the caller makes
        // no pack.
        leftByBack.onBackPressed();
        assertTrue(leftByBack.isFinishing());
        assertEquals(RESULT_CANCELED, shadowOf(leftByBack).getResultCode());

        CreateOwnStickerActivity_new editor = Robolectric.buildActivity(CreateOwnStickerActivity_new.class, open).setup().get();
        // A copy keeps the pixels as first shown, whatever the editor later does to its own
        // bitmap, for the sameAs checks below.
        Bitmap before = shown(editor, R.id.iv_sticker).copy(Bitmap.Config.ARGB_8888, false);
        // 300 wide shows that the 300 x 200 image is shown at its own size in the editor.
        assertEquals(300, before.getWidth());
        assertEquals(Color.RED, before.getPixel(150, 100));

        editor.findViewById(R.id.btn_emoji).performClick();
        // The picker is a dialog fragment, and its transaction only commits once the main looper
        // runs.
        ShadowLooper.idleMainLooper();
        EmojiPickerDialog picker = (EmojiPickerDialog) editor.getSupportFragmentManager().findFragmentByTag("emoji_picker");
        RecyclerView grid = picker.getDialog().findViewById(R.id.rvEmoji);
        // The emoji grid has five columns.
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Cell 3 should show the fourth entry of PhotoEditor's emoji list, which is the same list
        // the grid is filled from.
        String emoji = PhotoEditor.getEmojis(editor).get(3);
        View cell = grid.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(emoji, ((TextView) cell).getText().toString());
        cell.performClick();
        ShadowLooper.idleMainLooper();
        // A tap both passes the emoji on and closes the picker.
        assertFalse(picker.isAdded());
        // A second editor gets the same emoji straight through onEmojiSelected, to show that the
        // tap goes through that callback.
        CreateOwnStickerActivity_new direct = Robolectric.buildActivity(CreateOwnStickerActivity_new.class, open).setup().get();
        direct.onEmojiSelected(emoji);
        // The emoji changed the shown bitmap.
        assertFalse(before.sameAs(shown(editor, R.id.iv_sticker)));
        // Identical pixels mean the tap and the direct call produced the same result.
        assertTrue(shown(direct, R.id.iv_sticker).sameAs(shown(editor, R.id.iv_sticker)));

        editor.findViewById(R.id.btn_erase).performClick();
        // The eraser is started for a result; the editor returns to it in receiveResult below.
        ShadowActivity.IntentForResult erase = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ImageEraserActivity.class.getName(), erase.intent.getComponent().getClassName());
        // ImageEraserActivity reads its image from ByteHolder, which resetStatics cleared, so it
        // can only open here if the editor filled ByteHolder before starting it.
        ImageEraserActivity eraser = Robolectric.buildActivity(ImageEraserActivity.class, erase.intent).setup().get();
        // A stroke from x 140 to 160 along y 60 crosses x 150, the point checked after the result
        // comes back.
        stroke(eraser, 140, 60, 160, 60);
        eraser.findViewById(R.id.iv_done).performClick();
        // Hands the eraser's result code and intent to the editor as if the eraser had returned
        // normally.
        shadowOf(editor).receiveResult(erase.intent, shadowOf(eraser).getResultCode(), shadowOf(eraser).getResultIntent());
        // The erased point of the stroke is now transparent in the editor's own image.
        assertEquals(0, Color.alpha(shown(editor, R.id.iv_sticker).getPixel(150, 60)));

        editor.findViewById(R.id.btn_done).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(RESULT_OK, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        // The result Uri is a file path under filesDir/stickers.
        File sticker = new File(result.getData().getPath());
        assertEquals(new File(app.getFilesDir(), "stickers"), sticker.getParentFile());
        // The output is a 512 x 512 webp that is red at its top left; (256, 153) is where the
        // erased point ends up in that square.
        assertEquals(0, alpha(assertWebp(sticker, 512), 256, 153));

        // MakerActivity needs the read permission before it turns an editor result into a pack.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MakerActivity maker = Robolectric.buildActivity(MakerActivity.class).setup().get();
        // Request 1000 with the editor's result intent makes one pack and opens its details
        // screen.
        maker.onActivityResult(1000, RESULT_OK, result);
        assertEquals(1, StickerPackStore.getPacks().size());
        assertEquals(StickerPackDetailsActivity_new.class.getName(), shadowOf(maker).getNextStartedActivity().getComponent().getClassName());
    }

    /** With no listener a tap only closes the sheet; hiding the sheet dismisses it. */
    @Test
    public void emojiPickerWithoutListenerOnlyClosesAndHidingDismisses() throws IOException {
        Intent open = new Intent(app, CreateOwnStickerActivity_new.class).putExtra("resultUri", Uri.fromFile(pngFile(300, 200)).toString());
        CreateOwnStickerActivity_new editor = Robolectric.buildActivity(CreateOwnStickerActivity_new.class, open).setup().get();
        Bitmap before = shown(editor, R.id.iv_sticker).copy(Bitmap.Config.ARGB_8888, false);
        // Created with no setCreateActivity, so a tap has no editor to deliver to.
        EmojiPickerDialog plain = new EmojiPickerDialog();
        plain.show(editor.getSupportFragmentManager(), "plain");
        ShadowLooper.idleMainLooper();
        RecyclerView grid = plain.getDialog().findViewById(R.id.rvEmoji);
        // One cell for each emoji in PhotoEditor's list.
        assertEquals(PhotoEditor.getEmojis(editor).size(), grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(plain.isAdded());
        // The tap closed the picker but left the sticker as it was.
        assertTrue(before.sameAs(shown(editor, R.id.iv_sticker)));

        EmojiPickerDialog swiped = new EmojiPickerDialog();
        // Given an editor, to show that the dismiss on hiding happens even with a listener set.
        swiped.setCreateActivity(editor);
        swiped.show(editor.getSupportFragmentManager(), "swiped");
        ShadowLooper.idleMainLooper();
        // Hiding the bottom sheet as a swipe down would must dismiss the whole dialog fragment.
        BottomSheetBehavior.from(swiped.getDialog().findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_HIDDEN);
        // Runs a second of main-looper work so that the posted callbacks after the state change
        // finish before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(swiped.isAdded());
    }

    /**
     * With nothing in ByteHolder, or bytes that are no image, the eraser toasts and
     * finishes, and closes cleanly.
     */
    @Test
    public void eraserWithoutImageToastsAndFinishes() {
        // Covers both no data and bytes that BitmapFactory can't decode, as the same failure.
        for (byte[] data : new byte[][] {null, "not an image".getBytes()}) {
            ByteHolder.setData(data);
            // Reset each round, so the toast checked belongs to this activity and not the previous
            // round.
            ShadowToast.reset();
            ActivityController<ImageEraserActivity> eraser = Robolectric.buildActivity(ImageEraserActivity.class).setup();
            assertEquals("Not Found Image...", ShadowToast.getTextOfLatestToast());
            assertTrue(eraser.get().isFinishing());
            // Destroying the finished activity checks that teardown works with no image loaded.
            eraser.destroy();
        }
    }

    /** Landscape images fit the screen width, others the container height. */
    @Test
    public void eraserScalesImageDownToTheScreen() {
        ImageEraserActivity wide = eraser(1000, 500);
        Point screen = new Point();
        wide.getWindowManager().getDefaultDisplay().getSize(screen);
        // The space under the top bar that the image must fit into.
        int container = screen.y - wide.findViewById(R.id.ll_top_bar).getLayoutParams().height;
        Bitmap shownWide = shown(wide, R.id.drawingImageView);
        // A 1000 x 500 image scaled to the screen width keeps its 2:1 ratio, so its height is half
        // that width.
        assertEquals(screen.x, shownWide.getWidth());
        assertEquals(screen.x / 2, shownWide.getHeight());
        Bitmap shownTall = shown(eraser(400, 1000), R.id.drawingImageView);
        // A 400 x 1000 image is fitted to the container height instead.
        assertEquals(container, shownTall.getHeight());
        // Its width keeps the 0.4 ratio and is truncated to an int, so a 700 px container gives a
        // width of 280.
        assertEquals((int) (400f * container / 1000f), shownTall.getWidth());
    }

    /** Strokes erase under the ring, bars set width and offset, undo/redo, bake, done. */
    @Test
    public void strokesEraseUnderRingWithUndoRedoAndDone() {
        ImageEraserActivity eraser = eraser(200, 300);
        Bitmap shown = shown(eraser, R.id.drawingImageView);
        assertEquals(300, shown.getHeight()); // never scaled up
        ((SeekBar) eraser.findViewById(R.id.sb_offset)).setProgress(100);
        ((SeekBar) eraser.findViewById(R.id.sb_width)).setProgress(0);
        // With offset 100 the erase point sits 100 px above the finger, so a stroke along y 250
        // erases along y 150.
        stroke(eraser, 20, 250, 180, 250);
        // The erased line is at y 150, half the stroke's length across the 200 px image.
        assertEquals(0, alpha(shown, 100, 150));
        // The pixels under the finger are untouched.
        assertEquals(255, alpha(shown, 100, 250));
        // 15 px below the line is still opaque, so width 0 gives a line less than 15 px thick on
        // each side.
        assertEquals(255, alpha(shown, 100, 165));
        // The brush overlay is drawn into a 320 x 400 bitmap to read what it shows at the stroke's
        // end (180, 250).
        Bitmap brush = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888);
        eraser.findViewById(R.id.brushContainingView).draw(new Canvas(brush));
        // At the offset point the overlay has alpha 200, and 15 px above it nothing is drawn.
        assertEquals(200, alpha(brush, 180, 150));
        assertEquals(0, alpha(brush, 180, 135));
        // The overlay also draws fully opaque under the finger itself.
        assertEquals(255, alpha(brush, 180, 250));

        ((SeekBar) eraser.findViewById(R.id.sb_width)).setProgress(150);
        // With width 150 a stroke along y 200 erases along y 100, reaching down to y 30, 70 px
        // from the line.
        stroke(eraser, 20, 200, 180, 200);
        assertEquals(0, alpha(shown, 100, 30));
        ImageView undo = eraser.findViewById(R.id.iv_undo);
        ImageView redo = eraser.findViewById(R.id.iv_redo);
        // Two undos take back the wide stroke and then the thin one, in reverse order.
        undo.performClick();
        undo.performClick();
        assertEquals(255, alpha(shown, 100, 30));
        assertEquals(255, alpha(shown, 100, 150));
        // With nothing left to undo, undo is disabled and redo enabled.
        assertFalse(undo.isEnabled());
        assertTrue(redo.isEnabled());
        // Two redos reapply both strokes, in their first order.
        redo.performClick();
        redo.performClick();
        assertEquals(0, alpha(shown, 100, 30));
        assertFalse(redo.isEnabled());
        assertTrue(undo.isEnabled());

        ((SeekBar) eraser.findViewById(R.id.sb_width)).setProgress(0);
        // Ten more thin strokes, each erasing along y 280, bring the total to twelve.
        for (int i = 0; i < 10; i++) {
            stroke(eraser, 20, 380, 180, 380);
        }
        int undone = 0;
        for (; undo.isEnabled(); undone++) {
            undo.performClick();
        }
        // Undo stops after ten although twelve strokes were made, so the history keeps at most
        // ten.
        assertEquals(10, undone);
        // The last of the ten strokes undone is restored.
        assertEquals(255, alpha(shown, 100, 280));
        // The two oldest strokes, along y 150 and the wide one, can't be undone, so they stay
        // erased.
        assertEquals(0, alpha(shown, 100, 150)); // the two oldest strokes were baked in
        assertEquals(0, alpha(shown, 100, 30));

        // Done finishes with RESULT_OK and puts the edited image into ByteHolder, replacing the
        // input bytes.
        eraser.findViewById(R.id.iv_done).performClick();
        assertTrue(eraser.isFinishing());
        assertEquals(RESULT_OK, shadowOf(eraser).getResultCode());
        // The output is read back from ByteHolder as an image.
        Bitmap out = BitmapFactory.decodeByteArray(ByteHolder.getData(), 0, ByteHolder.getData().length);
        // The output keeps the image's own 200 px width.
        assertEquals(200, out.getWidth());
        // The output has the baked-in strokes erased and the undone ones restored.
        assertEquals(0, alpha(out, 100, 150));
        assertEquals(255, alpha(out, 100, 280));
    }

    /** Two fingers drop the stroke in progress and zoom and pan; strokes then follow. */
    @Test
    public void twoFingersZoomAndPanInsteadOfErasing() {
        ImageEraserActivity eraser = eraser(200, 300);
        Bitmap shown = shown(eraser, R.id.drawingImageView);
        TouchImageView view = eraser.findViewById(R.id.drawingImageView);
        // A second pointer goes down: ACTION_POINTER_DOWN with pointer index 1 in the index bits.
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 200));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 110, 200));
        // A one-finger move erases at once with the default offset.
        assertEquals(0, alpha(shown, 105, 200));
        // Spans 200, 250 (the pinch starts past the 170 px minimum and 32 px slop), 500 (zoom 2),
        // then both fingers move by 20, 20.
        view.dispatchTouchEvent(event(second, 90, 120, 210, 280));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 75, 100, 225, 300));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 300, 400));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 20, 20, 320, 420));
        // second + 1 is ACTION_POINTER_UP with the same pointer index 1, since POINTER_UP is
        // POINTER_DOWN plus one.
        view.dispatchTouchEvent(event(second + 1, 20, 20, 320, 420));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 20, 20));
        // The second finger dropped the half-done stroke, so its pixel is opaque again.
        assertEquals(255, alpha(shown, 105, 200));
        // The move of the first finger during the pinch erased nothing.
        assertEquals(255, alpha(shown, 10, 200));
        // The span went from 250 at the start of the pinch to 500, which gives zoom 2.
        assertEquals(2f, view.getCurrentZoom(), 0.01f);
        PointF pan = view.getTranslation();
        assertEquals(-130f, pan.x, 0.5f);
        assertEquals(-180f, pan.y, 0.5f);

        // With zoom 2 and pan (-130, -180), screen point (70, 120) maps to image ((70 + 130) / 2,
        // (120 + 180) / 2) = (100, 150).
        stroke(eraser, 70, 120, 72, 120);
        assertEquals(0, alpha(shown, 100, 150));
        // Image point (70, 120), where the finger was on screen, is untouched, so the stroke went
        // through the zoom and pan.
        assertEquals(255, alpha(shown, 70, 120));
    }

    /** The intro runs once, asks for storage under 1 and returns; denials ask again. */
    @Test
    public void introOnFirstRunOnlyAndDeniedStorageAsksAgain() {
        DashboardActivity_new first = Robolectric.buildActivity(DashboardActivity_new.class).setup().get();
        // The first dashboard start launches the intro for a result.
        ShadowActivity.IntentForResult intro = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(NewUserIntroActivity_new.class.getName(), intro.intent.getComponent().getClassName());
        // Masked to 16 bits because a fragment may have started the intro.
        assertEquals(1114, intro.requestCode & 0xffff);
        NewUserIntroActivity_new introActivity = Robolectric.buildActivity(NewUserIntroActivity_new.class, intro.intent).setup().get();
        // Lets go asks for both storage permissions with request code 1.
        introActivity.findViewById(R.id.btn_intro_lets_go).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(introActivity).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(STORAGE, asked.requestedPermissions);
        // Storage denied still finishes the intro with RESULT_OK.
        introActivity.onRequestPermissionsResult(1, STORAGE, DENIED);
        assertTrue(introActivity.isFinishing());
        assertEquals(RESULT_OK, shadowOf(introActivity).getResultCode());
        // Delivers the intro's result to the dashboard so it can record that the intro ran.
        shadowOf(first).receiveResult(intro.intent, RESULT_OK, null);
        // Clears the start queue, so the assertion below only sees launches made by the second
        // dashboard.
        shadowOf(app).clearNextStartedActivities();
        DashboardActivity_new again = Robolectric.buildActivity(DashboardActivity_new.class).setup().get();
        // No intro on the second start, so the first-run state outlives the activity.
        assertNull(shadowOf(again).getNextStartedActivityForResult());

        MakerActivity maker = Robolectric.buildActivity(MakerActivity.class).setup().get();
        // A denial at MakerActivity shows the notice and doesn't ask again until the user agrees.
        maker.onRequestPermissionsResult(1, STORAGE, DENIED);
        assertNoticeAsksAgain(maker);
        // On the dashboard the pack list fragment answers the denial.
        packList(again).onRequestPermissionsResult(1, STORAGE, DENIED);
        assertNoticeAsksAgain(again);
    }

    private static void assertNoticeAsksAgain(Activity host) {
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Notice!", shadowOf(notice).getTitle().toString());
        // No permission request before the user presses OK; a fragment's requests are recorded on
        // its host.
        assertNull(shadowOf(host).getLastRequestedPermission());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's click handling run on the main looper.
        ShadowLooper.idleMainLooper();
        // OK asks for storage again under the same code 1.
        assertEquals(1, shadowOf(host).getLastRequestedPermission().requestCode);
    }

    /** Tray webp from a Uri or, through the fallback, a plain path; input Uri on failure. */
    @Test
    public void convertToWebpWritesTrayOrReturnsInput() throws IOException {
        File png = pngFile(1000, 800);
        File tray = new File(app.getFilesDir(), "p/p-1.webp");
        // A 1000 x 800 PNG becomes a 256 x 256 tray webp at filesDir/p/p-1.webp, named from the
        // pack id and the index.
        assertEquals(Uri.fromFile(tray), StickerImageUtils.convertToWebp(Uri.fromFile(png), "p", "1", app));
        assertWebp(tray, 256);
        // Deleted, so the second check below proves the fallback rewrote the file.
        assertTrue(tray.delete());
        // A bare path with no scheme, which the content resolver can't open.
        Uri plain = Uri.parse(png.getPath());
        // A device's resolver has no provider for a bare path and throws; the host's would hand
        // back a stream that only fails on read.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(plain, () -> {
            throw new IllegalStateException("No content provider: " + plain);
        });
        // The fallback reads the file from the path and writes the same tray as before.
        assertEquals(Uri.fromFile(tray), StickerImageUtils.convertToWebp(plain, "p", "1", app));
        assertWebp(tray, 256);

        Uri missing = Uri.fromFile(new File(app.getCacheDir(), "missing.png"));
        // For a file that doesn't exist both converters return the very same input Uri instance
        // instead of a tray or sticker file.
        assertSame(missing, StickerImageUtils.convertToWebp(missing, "p", "2", app));
        assertSame(missing, StickerImageUtils.convertToStickerWebp(missing, "p", "3", app));
    }

    /** A size x size webp, red at the top left as the source images are. */
    private static Bitmap assertWebp(File file, int size) {
        // Options are passed so the decoder reports the encoded MIME type in outMimeType.
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        assertEquals("image/webp", options.outMimeType);
        assertEquals(size, bitmap.getWidth());
        assertEquals(size, bitmap.getHeight());
        // Only the top-left pixel is checked, as it holds the source's red in each image tested.
        assertEquals(255, alpha(bitmap, 10, 10));
        assertTrue(Color.red(bitmap.getPixel(10, 10)) > 200);
        // Returned so callers can check more pixels of the decoded image.
        return bitmap;
    }

    private static StickerPackListFragment packList(FragmentActivity host) {
        // Finds the pack list fragment by type, since the test doesn't know its tag or id.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StickerPackListFragment) {
                return (StickerPackListFragment) fragment;
            }
        }
        // Failing here names the missing fragment instead of a bare NullPointerException later.
        throw new AssertionError("no StickerPackListFragment");
    }

    private static Bitmap red(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    private File pngFile(int width, int height) throws IOException {
        File file = File.createTempFile("image", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect on the pixels.
            red(width, height).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Gives the eraser its image through ByteHolder, where ImageEraserActivity reads it on start.
     */
    private static ImageEraserActivity eraser(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        red(width, height).compress(Bitmap.CompressFormat.PNG, 100, out);
        ByteHolder.setData(out.toByteArray());
        return Robolectric.buildActivity(ImageEraserActivity.class).setup().get();
    }

    private static Bitmap shown(Activity activity, int imageViewId) {
        // Assumes the view holds a BitmapDrawable; any other drawable throws ClassCastException.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(imageViewId)).getDrawable()).getBitmap();
    }

    private static int alpha(Bitmap bitmap, int x, int y) {
        return Color.alpha(bitmap.getPixel(x, y));
    }

    /** One finger down, through to the end point, and up. */
    private static void stroke(ImageEraserActivity eraser, float x1, float y1, float x2, float y2) {
        // Strokes are sent to the drawing view, so coordinates are in its own space.
        View view = eraser.findViewById(R.id.drawingImageView);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x1, y1));
        // A first move at the start point comes before the move to the end, so the path begins
        // exactly where the finger went down.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x1, y1));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x2, y2));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x2, y2));
    }

    /** A touch event with one pointer per x, y pair. */
    private static MotionEvent event(int action, float... xy) {
        // One pointer for each x, y pair; a trailing odd value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the index, so id 1 is the pointer named by the index bits in the
            // pinch test.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        // A touchscreen source and unit x and y precision with times 0; only the action and the
        // coordinates matter to the views.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
