/*
 * Shows a loading screen while it sends one request through ControllerApi, chosen by the "action"
 * extra: log in, update the user, add a Fichaje record or open a door. The "user" and "fichaje"
 * extras are read first, the controller gets this activity with each call, and back navigation
 * stays blocked.
 */
package com.example.ControlPresencia.views.states;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ControlPresencia.data.pojos.Fichaje;
import com.example.ControlPresencia.data.pojos.Usuario;
import com.example.ControlPresencia.logic.retrofit.ControllerApi;
import com.example.ifance.R;

public class LoadingActivity extends AppCompatActivity {
    private String ip;
    private Usuario user;
    private String action;
    private ControllerApi controlador;
    private Fichaje fichaje;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_activity);
        ip = "https://server.example:44334/";
        user = (Usuario) getIntent().getSerializableExtra("user");
        fichaje = (Fichaje) getIntent().getSerializableExtra("fichaje");
        controlador = new ControllerApi(ip);

        // Set before the switch so every action runs with it; the value is null when the caller
        // added no "user" extra.
        controlador.setUsuario(user);
        action = getIntent().getStringExtra("action");
        // A missing "action" extra makes this switch throw a NullPointerException, and an
        // unmatched value sends no request.
        switch (action) {
            case "login":{
                String usuario = getIntent().getStringExtra("usuario");
                String password = getIntent().getStringExtra("password");
                controlador.getUsuario(usuario, password, this);
                break;
            }
            case "update":{
                controlador.updateUsuarios(user, this);
                break;
            }
            case "aniadirRegistro":{
                controlador.aniadirRegistro(fichaje, this);
                break;
            }
            case "abrirPuerta":{
                controlador.abrirPuerta(user,this);
                break;
            }
        }
    }

    // Back navigation is disabled while loading
    @Override
    public void onBackPressed() {
        // Not calling super keeps the activity from finishing.
        return;
    }
}
