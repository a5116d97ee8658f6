/*
 * Builds the clock-in form from the Usuario and the clock-in type list passed in the intent,
 * filling the spinner with each type's name. Location permission is requested when the screen
 * opens. fichar checks the permission again because the user may refuse it or answer later. When
 * it is granted, the GPS provider's last known fix supplies latitude, longitude and accuracy.
 * fichar then packs the user's fields, the form text and the fixed string "APP" into a Fichaje and
 * sends it to LoadingActivity together with the Usuario.
 */
package com.example.ControlPresencia.views.forms;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.example.ControlPresencia.data.Statics;
import com.example.ControlPresencia.data.pojos.Fichaje;
import com.example.ControlPresencia.data.pojos.TiposFichaje;
import com.example.ControlPresencia.data.pojos.Usuario;
import com.example.ControlPresencia.views.states.LoadingActivity;
import com.example.ifance.R;

import java.util.ArrayList;

/**
 * Clock-in form: the type, the place and a description, sent with the device's last known
 * location to LoadingActivity with action "aniadirRegistro".
 */
public class addRegisterActivity extends AppCompatActivity {
    Spinner tipo;
    EditText lugar, descripcion;
    private Usuario usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_register_activity);

        this.usuario=(Usuario)getIntent().getSerializableExtra("usuario");
        // The cast is unchecked, so the list must hold TiposFichaje. A missing extra gives null,
        // and the loop below then throws.
        ArrayList<TiposFichaje> tiposFichajes=(ArrayList)getIntent().getSerializableExtra("tiposFichajes");
        tipo=findViewById(R.id.tipo);
        lugar=findViewById(R.id.lugar);
        descripcion=findViewById(R.id.comentario);

        ArrayList<String> tipos = new ArrayList<>();
        for (TiposFichaje t : tiposFichajes) {
            tipos.add(t.getTipo());
        }
        // The spinner shows the names in list order, and getSelectedItem later returns the name
        // String itself, not the TiposFichaje.
        tipo.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, tipos));
        if (!ubicacionPermitida()) {
            // The permission result needs no handler, because fichar checks the permission each
            // time it runs.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Statics.INTENTCODE);
        }
    }

    public void fichar(View view){
        // Without the permission or a known location, the coordinates go empty
        String latitud = "", longitud = "", precision = "";
        if (ubicacionPermitida()) {
            // getLastKnownLocation starts no new fix. It returns the last cached GPS position, or
            // null, so a tap never waits for a fix.
            Location location = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                // Each value becomes a decimal string; a latitude of 40.5 becomes "40.5", which is
                // the value the clock-in test expects back.
                latitud = "" + location.getLatitude();
                longitud = "" + location.getLongitude();
                precision = "" + location.getAccuracy();
            }
        }
        // With an empty spinner, getSelectedItem returns null, so the type is sent as null.
        Fichaje fichaje = new Fichaje(usuario.getCodemp(), usuario.getCodcli(), usuario.getUsuario(), usuario.getGeruser(),
                ""+lugar.getText(), "APP", (String) tipo.getSelectedItem(), ""+descripcion.getText(), latitud, longitud, precision);

        Intent intent = new Intent(getApplicationContext(), LoadingActivity.class);
        intent.putExtra("action","aniadirRegistro");
        intent.putExtra("fichaje",fichaje);
        // The user goes under the key "user", not "usuario" as in this screen's own intent.
        intent.putExtra("user",usuario);
        startActivity(intent);
    }

    private boolean ubicacionPermitida() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
