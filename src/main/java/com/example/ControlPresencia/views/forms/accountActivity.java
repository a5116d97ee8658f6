/*
 * Account form prefilled with the user's name, username and email from the "usuario" extra.
 * guardar copies the edited values and the new password into that same Usuario and hands it to
 * LoadingActivity with the action "update" and the server address, while cancelar just closes the
 * form.
 */
package com.example.ControlPresencia.views.forms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ControlPresencia.data.pojos.Usuario;
import com.example.ControlPresencia.views.states.LoadingActivity;
import com.example.ifance.R;

public class accountActivity extends AppCompatActivity {
    EditText username;
    EditText currentPassword;
    EditText newPassword;
    EditText email;
    EditText name;
    private Usuario usuario;
    private String ip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity);

        this.usuario=(Usuario)getIntent().getSerializableExtra("usuario");
        this.ip=getIntent().getStringExtra("ip");
        username=findViewById(R.id.user);
        email=findViewById(R.id.email);
        name=findViewById(R.id.name);
        newPassword=findViewById(R.id.newPassword);

        // Requires the "usuario" extra; the three boxes start with its current values.
        name.setText(usuario.getNombre());
        username.setText(usuario.getUsuario_app());
        email.setText(usuario.getEmail());
    }

    public void guardar(View view){
        // Concatenating with "" turns the Editable into a String, so an empty box stores "" rather
        // than null.
        usuario.setNombre(""+name.getText());
        usuario.setUsuario_app(""+username.getText());
        usuario.setEmail(""+email.getText());
        // The password is overwritten with whatever the box holds, even when it is empty.
        usuario.setPassword_app(""+newPassword.getText());

        // This form is not finished here, so it stays under LoadingActivity.
        Intent intent = new Intent(getApplicationContext(), LoadingActivity.class);
        intent.putExtra("user", usuario);
        intent.putExtra("action","update");
        intent.putExtra("ip",ip);
        startActivity(intent);
    }

    public void cancelar(View view){
        finish();
    }
}
