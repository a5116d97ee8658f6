/*
 * Launches whichever activity the manifest marks as the launcher, using ConServidor.abrir and
 * starting no server. It then draws that activity's decor view into an ARGB_8888 bitmap and writes
 * it out as a PNG. NATIVE graphics mode makes Robolectric render real pixels into the bitmap.
 */
package com.example.ControlPresencia;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: opens the app through the manifest's launcher intent, as a phone's launcher does,
 * and saves a picture of the screen to target/arranque.png. Run with mvn test -Dtest=Arranque.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {
    @Test
    public void arrancar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity pantalla = ConServidor.abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        View vista = pantalla.getWindow().getDecorView();
        // createBitmap throws when the width or height is zero, so the view must already have been
        // laid out; abrir's setup() does that.
        Bitmap imagen = Bitmap.createBitmap(vista.getWidth(), vista.getHeight(), Bitmap.Config.ARGB_8888);
        vista.draw(new Canvas(imagen));
        // The target folder must already exist, because FileOutputStream does not create missing
        // directories.
        try (FileOutputStream png = new FileOutputStream("target/arranque.png")) {
            // The quality value of 100 has no effect for PNG, which is lossless.
            imagen.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println(pantalla.getClass().getSimpleName() + " en target/arranque.png");
    }
}
