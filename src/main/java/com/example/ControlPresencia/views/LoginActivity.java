/*
 * Shows the login form. entrar, which takes a View so a layout click can call it, passes the two
 * typed strings to LoadingActivity, where ControllerApi performs the call.
 */
package com.example.ControlPresencia.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ControlPresencia.views.states.LoadingActivity;
import com.example.ifance.R;

/**
 * First screen. Sends the user and password to LoadingActivity with action "login".
 */
public class LoginActivity extends AppCompatActivity {
    EditText usuario;
    EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        usuario=findViewById(R.id.usuario);
        password=findViewById(R.id.password);
    }

    public void entrar(View view){
        Intent intent = new Intent(getApplicationContext(), LoadingActivity.class);
        intent.putExtra("action","login");
        // Concatenating with the empty string turns the Editable into a String, so an empty field
        // is sent as an empty string.
        intent.putExtra("usuario",""+usuario.getText());
        intent.putExtra("password",""+password.getText());
        // This screen is not finished, so it stays in the back stack under the loading screen.
        startActivity(intent);
    }
}
