/*
 * Drives three user actions end to end through Robolectric, each starting from a logged-in Home
 * obtained through ConServidor.entrar. Each test clicks through a form or dialog, then follows the
 * started activities with siguiente: LoadingActivity, then the screen it ends on. The assertions
 * check both the new Home's data and the test server's in-memory state, such as its user records
 * and its list of door openings. The last test stops the server before acting, so that a transport
 * failure must reach ErrorActivity.
 */
package com.example.ControlPresencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.example.ControlPresencia.data.pojos.Asistencia;
import com.example.ControlPresencia.views.Home;
import com.example.ControlPresencia.views.states.ErrorActivity;
import com.example.ifance.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Clock-in, account and door, each from Home through LoadingActivity to the server and back. */
public class AccionesTest extends ConServidor {

    @Test
    public void ficharGuardaElRegistroConSuUbicacion() throws Exception {
        Home home = entrar();
        // Permission is granted before the form opens, so the form makes no request and fichar
        // reads the location.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location sitio = new Location(LocationManager.GPS_PROVIDER);
        sitio.setLatitude(40.5);
        sitio.setLongitude(-3.5);
        // This fix at 40.5, -3.5 is what fichar copies into the Fichaje; the last assertion
        // expects the latitude back as the string "40.5".
        shadowOf(home.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, sitio);

        home.findViewById(R.id.fichar).performClick();
        // Home starts the form itself, so one siguiente reaches it. After submitting, two are
        // needed: one for the loading screen, then one for the new Home.
        Activity formulario = siguiente(home);
        ((Spinner) formulario.findViewById(R.id.tipo)).setSelection(1);
        ((EditText) formulario.findViewById(R.id.lugar)).setText("Almacén");
        ((EditText) formulario.findViewById(R.id.comentario)).setText("Recuento");
        formulario.findViewById(R.id.fichar).performClick();
        Home nuevo = (Home) siguiente(siguiente(formulario));

        // The test user starts with four attendances, as LoginTest checks, so the server appends
        // the new one at index 4.
        assertEquals(5, nuevo.getAsistencias().size());
        Asistencia fichaje = nuevo.getAsistencias().get(4);
        // Relies on the second clock-in type being "Salida"; the server copies the sent
        // tipofichaje into tipoasistencia.
        assertEquals("Salida", fichaje.getTipoasistencia());
        assertEquals("Almacén", fichaje.getLugarinternoempresa());
        assertEquals("Recuento", fichaje.getDescripcion());
        // The server stamps the date from its own clock, so the test compares it with today's date
        // in the same yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), fichaje.getFecha());
        assertEquals("40.5", fichaje.getLatitud());
    }

    @Test
    public void guardarLaCuentaCambiaNombreEmailYPassword() throws Exception {
        // The app login name differs from the employee code "usuario"
        servidor.datos.getAsJsonArray("usuarios").get(0).getAsJsonObject().addProperty("usuario_app", "ana.g");
        Home home = (Home) entrar("ana.g", "ana123");
        shadowOf(home).clickMenuItem(R.id.datosCuenta);
        Activity cuenta = siguiente(home);
        assertEquals("Ana García", texto(cuenta, R.id.name));
        assertEquals("ana.g", texto(cuenta, R.id.user));
        assertEquals("ana@empresa.example", texto(cuenta, R.id.email));

        ((EditText) cuenta.findViewById(R.id.name)).setText("Ana Gil");
        ((EditText) cuenta.findViewById(R.id.email)).setText("ana.gil@empresa.example");
        ((EditText) cuenta.findViewById(R.id.newPassword)).setText("nueva");
        cuenta.findViewById(R.id.guardar).performClick();
        Home nuevo = (Home) siguiente(siguiente(cuenta));

        assertEquals("Ana Gil", nuevo.getUsuario().getNombre());
        assertEquals("ana.gil@empresa.example", nuevo.getUsuario().getEmail());
        // Reading the server's own record proves the update was stored, not only echoed back.
        assertEquals("Ana Gil", servidor.datos.getAsJsonArray("usuarios").get(0).getAsJsonObject().get("nombre").getAsString());
        // Logging in with the new password works and the old one fails, because a non-empty new
        // password replaces password_app on the server.
        assertTrue(entrar("ana.g", "nueva") instanceof Home);
        assertTrue(entrar("ana.g", "ana123") instanceof ErrorActivity);
    }

    /**
     * Opening the door takes the menu item and the dialog's positive button; the two siguiente
     * calls then pass the loading screen and return the screen it opens.
     */
    private static Activity abrirPuerta(Home home) throws Exception {
        shadowOf(home).clickMenuItem(R.id.abrirPuerta);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return siguiente(siguiente(home));
    }

    @Test
    public void abrirLaPuertaQuedaRegistrado() throws Exception {
        assertTrue(abrirPuerta(entrar()) instanceof Home);
        assertEquals(1, servidor.aperturas.size());
        // Each opening is stored as the user code, a space and the time, so the prefix identifies
        // who opened the door.
        assertTrue(servidor.aperturas.get(0).startsWith("ana "));
    }

    @Test
    public void sinServidorSeMuestraElFallo() throws Exception {
        Home home = entrar();
        // Once the server is stopped, the next connection is refused, so ControllerApi's onFailure
        // path reports the exception by its class name.
        servidor.parar();
        ErrorActivity error = (ErrorActivity) abrirPuerta(home);
        assertTrue(texto(error, R.id.message).contains("ConnectException"));
    }
}
