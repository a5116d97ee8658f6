/*
 * Checks login both ways against the test server. With the right password, Home gets a client id,
 * the user's four attendances and four clock-in types, and its logout item starts LoginActivity.
 * With a wrong password, ErrorActivity shows the text of the server's 401 answer and finishes when
 * volver is called.
 */
package com.example.ControlPresencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.ControlPresencia.data.pojos.Asistencia;
import com.example.ControlPresencia.views.Home;
import com.example.ControlPresencia.views.LoginActivity;
import com.example.ControlPresencia.views.states.ErrorActivity;
import com.example.ifance.R;

import org.junit.Test;

public class LoginTest extends ConServidor {

    @Test
    public void entraConSusAsistenciasYCierraSesion() throws Exception {
        Home home = entrar();

        assertNotNull(home.getUsuario().getClientId());
        assertEquals(4, home.getAsistencias().size());
        for (Asistencia a : home.getAsistencias()) {
            // The server filters attendances by the user code, so every record returned must
            // belong to the logged-in user.
            assertEquals("ana", a.getUsuario());
        }
        assertEquals(4, home.getTiposFichajes().size());

        shadowOf(home).clickMenuItem(R.id.cerrarSesion);
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void passwordErroneaMuestraElMensajeDelServidor() throws Exception {
        ErrorActivity error = (ErrorActivity) entrar("ana", "mala");

        assertEquals("Usuario o contraseña incorrectos", texto(error, R.id.message));
        // volver is called directly with a null View instead of through a click.
        error.volver(null);
        assertTrue(error.isFinishing());
    }
}
