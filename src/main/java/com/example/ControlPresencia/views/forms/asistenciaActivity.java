/*
 * Detail screen for one attendance record from the "asistencia" extra, filling six text boxes with
 * its time, date, place type, internal place, attendance type and description. A location button
 * stays visible only when the record has a non-empty latitude, and mapa opens Street View at the
 * record's coordinates in Google Maps.
 */
package com.example.ControlPresencia.views.forms;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ControlPresencia.data.pojos.Asistencia;
import com.example.ifance.R;

public class asistenciaActivity extends AppCompatActivity {
    EditText tipo, descripcion, lugar, origen, hora, fecha;
    private Asistencia asistencia;
    private String ip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asistencia_activity);

        this.asistencia=(Asistencia)getIntent().getSerializableExtra("asistencia");
        this.ip=getIntent().getStringExtra("ip");
        tipo=findViewById(R.id.tipo);
        descripcion=findViewById(R.id.comentario);
        lugar=findViewById(R.id.lugar);
        origen=findViewById(R.id.origen);
        fecha=findViewById(R.id.fecha);
        hora=findViewById(R.id.hora);

        hora.setText(asistencia.getHora());
        fecha.setText(asistencia.getFecha());
        origen.setText(asistencia.getTipolugar());
        lugar.setText(asistencia.getLugarinternoempresa());
        tipo.setText(asistencia.getTipoasistencia());
        descripcion.setText(asistencia.getDescripcion());

        // An empty latitude hides the button, and a null latitude throws inside the try and hides
        // it too; only a non-empty value leaves it visible.
        try{
            if(asistencia.getLatitud().length()>0){

            }else{
                findViewById(R.id.botonUbicacion).setVisibility(View.INVISIBLE);
            }
        }catch(Exception e){
            // INVISIBLE keeps the button's space in the layout.
            findViewById(R.id.botonUbicacion).setVisibility(View.INVISIBLE);
        }

    }

    public void mapa(View view){
        // Latitude and longitude are joined with a comma, so values "40.4" and "-3.7" give
        // "google.streetview:cbll=40.4,-3.7".
        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+asistencia.getLatitud()+","+asistencia.getLongitud());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricts the intent to the Google Maps app package.
        mapIntent.setPackage("com.google.android.apps.maps");
        view.getContext().startActivity(mapIntent);

    }

    public void cancelar(View view){
        finish();
    }
}
