/*
 * Main screen shown after login, holding the server address, attendance records, clock-in types
 * and user that arrive as intent extras. A bottom navigation bar swaps a history list and a
 * calendar inside one fragment container, and both fragments read the records back through
 * getAsistencias when their views are built. The action bar menu opens the account form, asks for
 * confirmation before handing a door-opening request to LoadingActivity, or goes back to the login
 * screen. addRegister opens the new-record form with the user and clock-in types.
 */
package com.example.ControlPresencia.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.ControlPresencia.data.pojos.Asistencia;
import com.example.ControlPresencia.data.pojos.TiposFichaje;
import com.example.ControlPresencia.data.pojos.Usuario;
import com.example.ControlPresencia.views.forms.accountActivity;
import com.example.ControlPresencia.views.forms.addRegisterActivity;
import com.example.ControlPresencia.views.fragments.CalendarFragment;
import com.example.ControlPresencia.views.fragments.HistoryFragment;
import com.example.ControlPresencia.views.states.LoadingActivity;
import com.example.ifance.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class Home extends AppCompatActivity implements Serializable {
    /**
     * Server address from the "ip" extra, passed on to the account form.
     */
    private String ip;
    private Date date;
    /**
     * Records read by the fragments through getAsistencias; stays null if the extra is missing,
     * which both fragments check for.
     */
    private ArrayList<Asistencia> asistencias;
    private ArrayList<TiposFichaje> tiposFichajes;
    private BottomNavigationView bottomNavigationView;
    private Usuario usuario;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        setTheme(R.style.AppTheme);
        getSupportActionBar().setElevation(0);
        // The fields are filled before any fragment transaction is committed, so the fragments
        // find the data when they call the getters.
        this.ip=getIntent().getStringExtra("ip");
        this.asistencias=(ArrayList)getIntent().getSerializableExtra("asistencias");
        this.tiposFichajes=(ArrayList)getIntent().getSerializableExtra("tiposFichajes");
        this.usuario=(Usuario)getIntent().getSerializableExtra("usuario");
        // History is placed first, but the calendar selection at the end of this method replaces
        // it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new HistoryFragment()).commit();

        bottomNavigationView = findViewById(R.id.bottomNavigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        Fragment selectedFragment=null;
                        // Any id other than history, including unknown ones, shows the calendar.
                        switch (item.getItemId()) {
                            case R.id.navigation_history:
                                selectedFragment = new HistoryFragment();
                                break;
                            case R.id.navigation_calendar:
                                selectedFragment = new CalendarFragment();
                                break;
                            default:
                                selectedFragment = new CalendarFragment();
                        }

                        // A new fragment is built on every selection, so its list is rebuilt from
                        // this activity's current data.
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, selectedFragment).commit();
                        // Returning true lets the bar mark the tapped item as selected.
                        return true;
                    }
                }
        );
        // Selecting the calendar item runs the listener above, so the screen opens on the
        // calendar.
        bottomNavigationView.setSelectedItemId(R.id.navigation_calendar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no reselection listener set, selecting the current item again runs the selection
        // listener, which rebuilds the visible fragment after returning from another screen.
        bottomNavigationView.setSelectedItemId(bottomNavigationView.getSelectedItemId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menuactionbar, menu);
        return true;
    }

    /**
     * Returns true for every item, including ids not handled below.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.datosCuenta:
                Intent acciones = new Intent(getApplicationContext(), accountActivity.class);
                acciones.putExtra("usuario", usuario);
                acciones.putExtra("ip", ip);
                startActivity(acciones);
                break;
            case R.id.abrirPuerta:
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("¿Seguro que quieres abrir la puerta?");

                // The door is opened by LoadingActivity, which gets the user under "user" and the
                // action name "abrirPuerta".
                alert.setPositiveButton("SI", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int whichButton) {
                       Intent acciones = new Intent(getApplicationContext(), LoadingActivity.class);
                       acciones.putExtra("user", usuario);
                       acciones.putExtra("action", "abrirPuerta");
                       startActivity(acciones);
                   }
                });

                // The empty handler only dismisses the dialog.
                alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });

                alert.show();
                break;
            case R.id.cerrarSesion:
                Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
                // CLEAR_TOP finishes the activities above an existing LoginActivity in the task,
                // this one included, so the session screens are dropped.
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(loginIntent);
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing this screen, so it
        // cannot return to the login screen.
        moveTaskToBack(true);
    }

    /**
     * Returns the field itself, so the fragments share this activity's list.
     */
    public ArrayList<Asistencia> getAsistencias() {
        return asistencias;
    }

    public ArrayList<TiposFichaje> getTiposFichajes() {
        return tiposFichajes;
    }

    public Usuario getUsuario(){
        return this.usuario;
    }

    /**
     * Replaces the user that the menu actions and addRegister pass to later screens.
     */
    public void setUsuario(Usuario user){
        this.usuario=user;
    }

    /**
     * Takes a View so it can serve as a click handler.
     */
    public void addRegister(View view){
        Intent intent = new Intent(getApplicationContext(), addRegisterActivity.class);
        intent.putExtra("usuario", usuario);
        intent.putExtra("tiposFichajes", tiposFichajes);
        startActivity(intent);
    }


}
