/*
 * Declares the server calls as Retrofit endpoints. Each is a POST whose JSON body Gson builds from
 * the argument, and ControllerApi creates the implementation against its base URL. Only
 * aniadirRegistro sends a Fichaje. aniadirRegistro and abrirPuerta are typed Call<Void> because
 * their answer body is not used.
 */
package com.example.ControlPresencia.logic.retrofit;

import com.example.ControlPresencia.data.pojos.Asistencia;
import com.example.ControlPresencia.data.pojos.Fichaje;
import com.example.ControlPresencia.data.pojos.TiposFichaje;
import com.example.ControlPresencia.data.pojos.Usuario;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The company server's calls. Every call but login carries the client_id and client_secret that
 * login issued, inside the Usuario or Fichaje it sends.
 */
public interface ApiService {
    @POST("login")
    Call<Usuario> login(@Body Usuario usuario);

    @POST("usuarios")
    Call<Usuario> updateUsuario(@Body Usuario usuario);

    @POST("asistencias")
    Call<ArrayList<Asistencia>> getAsistencias(@Body Usuario usuario);

    @POST("tiposFichaje")
    Call<ArrayList<TiposFichaje>> getTiposFichaje(@Body Usuario usuario);

    @POST("fichajes")
    Call<Void> aniadirRegistro(@Body Fichaje fichaje);

    @POST("puerta")
    Call<Void> abrirPuerta(@Body Usuario usuario);
}
