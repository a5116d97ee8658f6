/*
 * Base class for the tests that need the server. A fresh server starts before each test and stops
 * after it, and static helpers walk through the app's screens. Robolectric records started
 * activities without opening them, so siguiente takes the recorded intent and builds that activity
 * with abrir. While the HTTPS call runs on another thread, siguiente keeps running the main looper
 * and sleeping until a screen starts. entrar uses siguiente twice: once for LoadingActivity and
 * once for the screen that follows it.
 */
package com.example.ControlPresencia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ControlPresencia.views.Home;
import com.example.ControlPresencia.views.LoginActivity;
import com.example.ifance.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import servidor.ServidorEmpresa;

/** Runs the app's screens as Android chains them, against the stand-in server in stubs/. */
@RunWith(RobolectricTestRunner.class)
public abstract class ConServidor {
    protected ServidorEmpresa servidor;

    @Before
    public void arrancar() throws Exception {
        // A new server per test reloads the data file, so changes made by one test never reach the
        // next.
        servidor = new ServidorEmpresa();
    }

    @After
    public void parar() {
        servidor.parar();
    }

    /** Opens the screen that the app started last, waiting for the server's answer. */
    protected static Activity siguiente(Activity activity) throws Exception {
        // Waits up to 400 rounds of 50 ms, about 20 seconds, before failing.
        for (int i = 0; i < 400; i++) {
            // Running the main looper delivers Retrofit's queued callback, and that callback is
            // what starts the next activity.
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity consumes the intent, so each started screen is returned only
            // once.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return abrir(intent);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no screen opened");
    }

    protected static String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the screen that the intent names, as Android would. */
    protected static Activity abrir(Intent intent) throws Exception {
        // Works only for explicit intents that name a component; asSubclass throws if the named
        // class is not an Activity.
        Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() creates, starts and resumes the activity and makes it visible, so its views can
        // be clicked at once.
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    /** Logs in through LoginActivity and LoadingActivity; returns the screen that follows. */
    protected static Activity entrar(String usuario, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.usuario)).setText(usuario);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.entrar).performClick();
        return siguiente(siguiente(login));
    }

    protected static Home entrar() throws Exception {
        return (Home) entrar("ana", "ana123");
    }
}
