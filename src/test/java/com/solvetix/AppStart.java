package com.solvetix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.solvetix.ui.EposLauncherActivity;
import com.solvetix.ui.EposLoginActivity;
import com.solvetix.ui.SolveTixManageActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The start command (README "Start"), not a test: runs the app under Robolectric from its launcher
 * against the server stand-in, through the agreement prompt and the login with the demo account to
 * the home screen, printing the texts of each screen and writing a PNG of it to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppStart extends AppTest {

    @Test
    public void start() throws IOException {
        EposLauncherActivity launcher = open(EposLauncherActivity.class);
        show(launcher, "1-agreement");
        click(launcher, R.id.btn_confirm);
        advance(2000);

        EposLoginActivity login = next(launcher, EposLoginActivity.class);
        ((EditText) login.findViewById(R.id.app_username_et)).setText(PHONE);
        ((EditText) login.findViewById(R.id.app_password_et)).setText(PASSWORD);
        show(login, "2-login");
        click(login, R.id.app_sign_in_bt);
        waitUntil(login::isFinishing);

        SolveTixManageActivity home = next(login, SolveTixManageActivity.class);
        String logo = CommonApplication.getInstance().getManagementMerchantInfo().getMerchantLogo();
        waitUntil(() -> !text(home, R.id.tv_today_orders).isEmpty() && !MemoryCacheUtils
                .findCachedBitmapsForImageUri(logo, ImageLoader.getInstance().getMemoryCache()).isEmpty());
        advance(100);
        show(home, "3-home");
    }

    /** Prints the texts that the screen shows and writes its picture. */
    static void show(Activity screen, String name) throws IOException {
        View root = screen.getWindow().getDecorView();
        System.out.println("=== " + name + " (" + screen.getClass().getSimpleName() + ")");
        printTexts(root);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    -> " + file);
    }

    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            TextView t = (TextView) v;
            // As shown: a password field shows dots.
            System.out.println("    " + (t.getTransformationMethod() == null ? t.getText()
                    : t.getTransformationMethod().getTransformation(t.getText(), t)));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
