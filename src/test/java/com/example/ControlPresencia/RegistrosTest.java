/*
 * Tests Home's display with no server involved. Home is built from an intent carrying three
 * hand-made attendances, two dated today and one on a fixed past day, plus an empty type list. The
 * calendar tab must mark and list today's two records, and show its default text for a day with no
 * records. The history tab must list all three. Tapping a row opens asistenciaActivity, whose
 * location button shows only for the record with a numeric latitude, not for an empty or null one.
 */
package com.example.ControlPresencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ControlPresencia.data.pojos.Asistencia;
import com.example.ControlPresencia.views.Home;
import com.example.ControlPresencia.views.forms.asistenciaActivity;
import com.example.ControlPresencia.views.fragments.CalendarFragment;
import com.example.ifance.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** The calendar and history tabs and the detail screen, as Home shows them with its extras. */
@RunWith(RobolectricTestRunner.class)
public class RegistrosTest {
    /**
     * Today in the yyyy-MM-dd form that the attendance dates use, so records built with it fall on
     * the current calendar day.
     */
    private final String hoy = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private static Asistencia asistencia(String fecha, String hora, String latitud) {
        // Only the date, time and latitude vary. The description is built from the time, e.g.
        // "Llegada 08:00:00", so each opened record can be told apart.
        return new Asistencia(1, "E01", "C01", "ana", "ger1", fecha, hora, null, null, null,
                "Oficina", "APP", "N", "Entrada", "Llegada " + hora, latitud, "-3.7", "10", null, null);
    }

    private Home home() {
        ArrayList<Asistencia> asistencias = new ArrayList<>();
        // The three latitudes cover the empty, numeric and null cases for the location button.
        asistencias.add(asistencia(hoy, "08:00:00", ""));
        asistencias.add(asistencia("2001-02-03", "09:00:00", "40.4"));
        asistencias.add(asistencia(hoy, "17:00:00", null));
        Intent intent = new Intent().putExtra("asistencias", asistencias).putExtra("tiposFichajes", new ArrayList<>());
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        // Lets pending main-thread work run before the assertions read the views.
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static RecyclerView lista(Home home) {
        return home.findViewById(R.id.recyclerView);
    }

    @Test
    public void calendarioListaLosRegistrosDelDiaElegido() throws Exception {
        Home home = home();
        CalendarFragment calendario = (CalendarFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        CompactCalendarView vista = home.findViewById(R.id.calendar);

        // Events are grouped by day, so only the two records dated today count here; the past-day
        // record does not.
        assertEquals(2, vista.getEvents(new SimpleDateFormat("yyyy-MM-dd").parse(hoy)).size());
        assertEquals(home.getResources().getColor(R.color.orange), vista.getEvents(new Date()).get(0).getColor());
        // The header shows the month and year in MM-yyyy form.
        assertEquals(new SimpleDateFormat("MM-yyyy").format(new Date()), ConServidor.texto(home, R.id.dateText));
        assertEquals(2, lista(home).getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.defaultText).getVisibility());

        // getDataSet takes a yyyy-MM-dd day; for a day with no records it hides the list and shows
        // the default text.
        calendario.getDataSet("2001-02-04");
        assertEquals(View.VISIBLE, home.findViewById(R.id.defaultText).getVisibility());
        assertEquals(View.INVISIBLE, lista(home).getVisibility());
    }

    @Test
    public void historialAbreElDetalleYLaUbicacion() throws Exception {
        Home home = home();
        // Switching tabs replaces the fragment, and idling the looper applies that change before
        // the list is read.
        home.findViewById(R.id.navigation_history).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, lista(home).getAdapter().getItemCount());

        // Position 0 is the first record added, so the test relies on the history keeping the
        // intent's order.
        lista(home).findViewHolderForAdapterPosition(0).itemView.performClick();
        asistenciaActivity detalle = (asistenciaActivity) ConServidor.siguiente(home);
        assertEquals("Entrada", ConServidor.texto(detalle, R.id.tipo));
        assertEquals("Llegada 08:00:00", ConServidor.texto(detalle, R.id.comentario));
        assertEquals("Oficina", ConServidor.texto(detalle, R.id.lugar));
        assertEquals("APP", ConServidor.texto(detalle, R.id.origen));
        assertEquals(hoy, ConServidor.texto(detalle, R.id.fecha));
        assertEquals("08:00:00", ConServidor.texto(detalle, R.id.hora));
        // An empty latitude keeps the location button hidden.
        assertEquals(View.INVISIBLE, detalle.findViewById(R.id.botonUbicacion).getVisibility());

        lista(home).findViewHolderForAdapterPosition(1).itemView.performClick();
        detalle = (asistenciaActivity) ConServidor.siguiente(home);
        View boton = detalle.findViewById(R.id.botonUbicacion);
        assertEquals(View.VISIBLE, boton.getVisibility());
        boton.performClick();
        Intent mapa = shadowOf(detalle).getNextStartedActivity();
        // The button's intent carries the record's latitude and longitude as "lat,long" and is
        // limited to a maps app package.
        assertEquals("google.streetview:cbll=40.4,-3.7", mapa.getDataString());
        assertEquals("com.google.android.apps.maps", mapa.getPackage());

        lista(home).findViewHolderForAdapterPosition(2).itemView.performClick();
        detalle = (asistenciaActivity) ConServidor.siguiente(home);
        // A null latitude also keeps the button hidden.
        assertEquals(View.INVISIBLE, detalle.findViewById(R.id.botonUbicacion).getVisibility());
        // cancelar, called with a null View, must finish the detail screen.
        detalle.cancelar(null);
        assertTrue(detalle.isFinishing());
    }
}
