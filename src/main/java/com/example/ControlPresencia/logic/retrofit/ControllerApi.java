/*
 * Wraps the Retrofit calls so that each action ends in a screen change. enviar enqueues a call and
 * passes a successful body to a Respuesta callback. A non-2xx status or a transport failure goes
 * to error instead. Login, account update, clock-in and door opening all continue into
 * cargarDatos, which chains two further calls before building the Home intent. The usuario field
 * is read only by aniadirRegistro, so setUsuario must run before that call.
 */
package com.example.ControlPresencia.logic.retrofit;

import android.app.Activity;
import android.content.Intent;

import com.example.ControlPresencia.data.pojos.Fichaje;
import com.example.ControlPresencia.data.pojos.Usuario;
import com.example.ControlPresencia.views.Home;
import com.example.ControlPresencia.views.states.ErrorActivity;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Talks to the company server for LoadingActivity. Every call ends on Home, opened afresh with the
 * user's data reloaded from the server, or on ErrorActivity with the server's message or the
 * failure. The calling activity finishes either way.
 */
public class ControllerApi {
    private String ip;
    private ApiService api;
    private Usuario usuario;

    /**
     * Receives the parsed body of a successful response. For Call<Void> this body is null and is
     * ignored.
     */
    private interface Respuesta<T> {
        void recibir(T cuerpo);
    }

    public ControllerApi(String ip) {
        this.ip = ip;
        // Retrofit's baseUrl throws unless the string is a full URL with a scheme and a path
        // ending in a slash, so ip must have that form.
        this.api = new Retrofit.Builder().baseUrl(ip)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public void getUsuario(String usuario, String password, Activity activity) {
        // The Usuario returned by login, now holding the client pair, is the one passed to
        // cargarDatos, so Home and later calls use the server's copy.
        enviar(api.login(new Usuario(usuario, password)), activity, user -> cargarDatos(user, activity));
    }

    public void updateUsuarios(Usuario user, Activity activity) {
        enviar(api.updateUsuario(user), activity, actualizado -> cargarDatos(actualizado, activity));
    }

    public void aniadirRegistro(Fichaje fichaje, Activity activity) {
        // Fails unless setUsuario was called first. The stored user's client pair is copied into
        // the Fichaje because the server checks it on every call but login.
        fichaje.setClient_id(usuario.getClientId());
        fichaje.setClient_secret(usuario.getClientSecret());
        enviar(api.aniadirRegistro(fichaje), activity, nada -> cargarDatos(usuario, activity));
    }

    public void abrirPuerta(Usuario user, Activity activity) {
        enviar(api.abrirPuerta(user), activity, nada -> cargarDatos(user, activity));
    }

    /**
     * The two calls run one after the other. The clock-in types request is only enqueued inside
     * the attendances callback, so a failure in the first skips the second and goes straight to
     * ErrorActivity.
     */
    private void cargarDatos(Usuario user, Activity activity) {
        enviar(api.getAsistencias(user), activity, asistencias ->
                enviar(api.getTiposFichaje(user), activity, tipos -> {
                    Intent intent = new Intent(activity, Home.class);
                    // Clears the screens above an open Home, which is then created afresh
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("usuario", user);
                    // The ArrayLists go in through putExtra(String, Serializable), which is why
                    // the screens read them back with getSerializableExtra.
                    intent.putExtra("asistencias", asistencias);
                    intent.putExtra("tiposFichajes", tipos);
                    intent.putExtra("ip", ip);
                    terminar(activity, intent);
                }));
    }

    private <T> void enviar(Call<T> call, final Activity activity, final Respuesta<T> respuesta) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // isSuccessful covers status 200 to 299. A 401 or 400 from the server falls
                // through, and its plain-text body is read as the message.
                if (response.isSuccessful()) {
                    respuesta.recibir(response.body());
                    return;
                }
                String mensaje;
                try {
                    // Reading the error body can throw IOException; the exception's description
                    // then becomes the message instead.
                    mensaje = response.errorBody().string();
                } catch (IOException e) {
                    mensaje = e.toString();
                }
                error(activity, mensaje);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A refused connection arrives here. t.toString() starts with the exception's
                // class name, which is what the tests look for.
                error(activity, t.toString());
            }
        });
    }

    private void error(Activity activity, String mensaje) {
        Intent intent = new Intent(activity, ErrorActivity.class);
        intent.putExtra("message", mensaje);
        terminar(activity, intent);
    }

    /**
     * Finishing the caller keeps the loading screen out of the back stack once the next screen
     * opens.
     */
    private void terminar(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }
}
