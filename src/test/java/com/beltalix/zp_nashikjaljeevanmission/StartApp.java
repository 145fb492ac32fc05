package com.beltalix.zp_nashikjaljeevanmission;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.beltalix.zp_nashikjaljeevanmission.Activity.Activity_Login;
import com.beltalix.zp_nashikjaljeevanmission.Services.APIClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start here (README): launches the launcher, Activity_Login, under Robolectric against
 * the stub server already running at APIClient's address, and saves what its screen shows to
 * target/Activity_Login.png. Not part of the test run (its name is not a test's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity_Login activity = Robolectric.buildActivity(Activity_Login.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/Activity_Login.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Activity_Login started against " + APIClient.BASE_URL + "; screen saved to target/Activity_Login.png");
    }
}
