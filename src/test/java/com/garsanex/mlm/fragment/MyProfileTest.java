/*
 * Robolectric tests for My Profile, plus helpers that the edit and support tests share. profile()
 * opens the screen through the drawer. pick() stands in for choosing a picture in the image-source
 * dialog. crop() runs the crop activity the app started and hands its result back. button() finds
 * a button by its label. A photo change goes through these steps in order: tap the image, choose
 * Gallery, return a file Uri, let the app start the crop screen, crop, then upload to the backend
 * and update preferences.
 */
package com.garsanex.mlm.fragment;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.text;
import static com.garsanex.mlm.Screens.current;
import static com.garsanex.mlm.Screens.drawer;
import static com.garsanex.mlm.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.mlm.activity.MLMMainActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    /**
     * Set in setUp for each test; the photo tests read the member's Image field and the stored
     * file from it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    /** The business area on My Profile, loaded. */
    static MLMMainActivity profile(ActivityController<MLMMainActivity> controller) throws Exception {
        // open() comes first because the drawer lives on the main activity; the drawer tap then
        // puts My Profile on screen.
        MLMMainActivity activity = open(controller);
        drawer(activity, R.id.tv_profile);
        return activity;
    }

    /** Picks a width x height image in the picker dialog that is showing (its gallery). */
    static void pick(MLMMainActivity activity, int width, int height) throws Exception {
        // A real PNG of the requested size is written to the cache directory so the app can decode
        // it from a file Uri. The quality argument has no effect for PNG.
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image-source dialog must already be showing, because its Gallery button is found by
        // its text on the latest dialog.
        click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gallery"));
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // The gallery must be requested with ACTION_GET_CONTENT. The result is then delivered with
        // RESULT_OK and the file Uri, as if the user had chosen that file.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Runs the crop screen that was started, crops, and hands its result back; the cropped image's file. */
    static void crop(MLMMainActivity activity) throws Exception {
        // The crop screen must be the next activity started for a result, and it is recognised by
        // the CropImage request code. This means pick() has to run first.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, started.requestCode);
        // The crop activity is built from the app's own intent so that it receives the picked Uri
        // and the app's crop options; setup() takes it through to resumed.
        try (ActivityController<CropImageActivity> controller = Robolectric.buildActivity(CropImageActivity.class, started.intent)) {
            CropImageActivity screen = controller.setup().get();
            button(screen.getWindow().getDecorView(), "Crop").performClick();
            // The crop activity's recorded result code and intent are passed back to the main
            // activity under the intent that started it.
            shadowOf(activity).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
        // settle() lets the upload and the work after it finish, so callers can assert on the
        // backend and preferences straight away.
        Harness.settle();
    }

    /**
     * Searches the view tree depth-first and returns the first Button whose text exactly equals
     * the label, or null if none does. The loop condition stops at once for views that are not
     * ViewGroups.
     */
    static Button button(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button button = button(((ViewGroup) view).getChildAt(i), label);
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    @Test
    public void showsTheProfileAndTogglesItsCards() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            View screen = current(profile(controller)).getView();
            assertEquals("Asha", text(screen, R.id.tv_first_name));
            assertEquals("Spouse", text(screen, R.id.tv_nom_relation));
            assertEquals("50100123456789", text(screen, R.id.tv_bank_account));
            assertEquals("HDFC0001234", text(screen, R.id.tv_ifsc));
            assertEquals("INS77881", text(screen, R.id.tv_insurance_number));
            assertEquals("Rahul Verma", text(screen, R.id.tv_policy_nominee_name));

            View bank = screen.findViewById(R.id.cardBank);
            // The bank card starts hidden and each tap on its heading toggles it. The personal
            // card starts visible, so a single tap hides it.
            assertEquals(View.GONE, bank.getVisibility());
            click(screen.findViewById(R.id.tv_bank_detail));
            assertEquals(View.VISIBLE, bank.getVisibility());
            click(screen.findViewById(R.id.tv_bank_detail));
            assertEquals(View.GONE, bank.getVisibility());
            click(screen.findViewById(R.id.tv_personal_detail));
            assertEquals(View.GONE, screen.findViewById(R.id.cardPersonal).getVisibility());
        }
    }

    @Test
    public void newPhotoIsPickedCroppedSquareUploadedAndStored() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = profile(controller);
            click(current(activity).getView().findViewById(R.id.img_user));
            // A 60x40 picture must come back from the crop screen as a 40x40 square, as the checks
            // on the decoded upload show.
            pick(activity, 60, 40);
            crop(activity);

            String image = backend.member("1001").get("Image").getAsString();
            assertTrue(image, image.startsWith("images/uploads/"));
            assertEquals(backend.image(image), PreferencesManager.getInstance(activity).getImage());
            // The bytes the backend stored under the uploaded path are decoded again to prove the
            // upload is a readable image.
            byte[] stored = backend.file(image);
            Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
            assertNotNull(uploaded);
            assertEquals(40, uploaded.getWidth());
            assertEquals(40, uploaded.getHeight());
        }
    }

    @Test
    public void aProfileThatFailsToLoadOrUploadSaysSo() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            // With the backend offline, opening the profile must fail with a toast mentioning the
            // failed connection.
            Harness.offline();
            drawer(activity, R.id.tv_profile);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("Failed to connect"));

            // The backend is back online, but uploadImage now throws, so the photo flow runs all
            // the way up to the upload and then fails.
            Harness.online().on("uploadImage", request -> {
                throw new IllegalStateException("upload down");
            });
            // The image kept before the attempt is saved here, so the test can check that a failed
            // upload leaves preferences unchanged.
            String image = PreferencesManager.getInstance(activity).getImage();
            click(current(activity).getView().findViewById(R.id.img_user));
            pick(activity, 60, 40);
            crop(activity);
            assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
            assertEquals(image, PreferencesManager.getInstance(activity).getImage());
        }
    }
}
