/*
 * Builds the app through the Screens helper with a launcher or view intent, then prints the title,
 * any toast and the visible text tree to standard output. It asserts nothing.
 */
package com.quadatix.KanKwiz;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Starts the app: MainActivity launched under Robolectric as Android launches it, or, with
 * -Dkankwiz.file=PATH, on a VIEW intent for that file. Prints what the screen shows.
 * Not part of the test suite: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        // An empty default means a normal launch; a path switches to ACTION_VIEW on that file.
        String path = System.getProperty("kankwiz.file", "");
        // getAbsoluteFile resolves a relative path against the working directory before
        // Uri.fromFile builds the file Uri.
        Intent intent = path.isEmpty() ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(path).getAbsoluteFile()));
        Screens app = new Screens(intent);
        System.out.println("==== KanKwiz screen ====");
        System.out.println("[action bar] " + app.title());
        // The latest toast shown while starting, such as an import message, is printed when there
        // is one.
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("[message] " + ShadowToast.getTextOfLatestToast());
        print(app.activity().getWindow().getDecorView().findViewById(android.R.id.content), "");
        System.out.println("========================");
    }

    private static void print(View view, String indent) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) return;
        // Text views with empty text print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Each nesting level adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
