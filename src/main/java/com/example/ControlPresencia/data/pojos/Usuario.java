package com.example.ControlPresencia.data.pojos;

import java.io.Serializable;

/**
 * Serializable holder of sixteen String fields with two constructors. The short one fills only the
 * usuario_app and password_app fields. The long one fills thirteen fields from IDENTI through
 * fechacreacionregistro. client_secret, client_id and email are set by neither constructor and
 * stay null until their setters run. Accessors only read or write one field each, with no checks.
 */
public class Usuario implements Serializable {
    /**
     * These three fields are reachable only through setters. The client accessors use camelCase
     * names, getClientSecret and getClientId, rather than the underscored field names.
     */
    private String client_secret;
    private String client_id;
    private String email;

    /**
     * Every field other than these two stays null, including IDENTI and the device fields.
     */
    public Usuario(String usuario_app, String password_app) {
        this.usuario_app = usuario_app;
        this.password_app = password_app;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The accessor names differ from the field name client_secret, so code that matches accessors
     * to fields by name will not pair them.
     */
    public String getClientSecret() {
        return client_secret;
    }

    public void setClientSecret(String clientSecret) {
        this.client_secret = clientSecret;
    }

    public String getClientId() {
        return client_id;
    }

    public void setClientId(String clientId) {
        this.client_id = clientId;
    }

    /**
     * IDENTI is a String here, unlike the int IDENTI in Asistencia.
     */
    private String IDENTI;
    private String codemp;
    private String codcli;
    private String usuario;
    private String geruser;
    private String dni;
    private String nombre;

    /**
     * Copies the thirteen values from IDENTI to fechacreacionregistro into the fields of the same
     * names. All parameters are Strings, so arguments passed in the wrong order still compile and
     * land in the wrong fields.
     */
    public Usuario(String token, String IDENTI, String codemp, String codcli, String usuario, String geruser, String dni, String nombre, String usuario_app, String password_app, String ipdispositivo, String iddispositivo, String serialdispositivo, String fechacreacionregistro) {
        this.IDENTI = IDENTI;
        this.codemp = codemp;
        this.codcli = codcli;
        this.usuario = usuario;
        this.geruser = geruser;
        this.dni = dni;
        this.nombre = nombre;
        this.usuario_app = usuario_app;
        this.password_app = password_app;
        this.ipdispositivo = ipdispositivo;
        this.iddispositivo = iddispositivo;
        this.serialdispositivo = serialdispositivo;
        this.fechacreacionregistro = fechacreacionregistro;
    }

    public String getIDENTI() {
        return IDENTI;
    }

    public void setIDENTI(String IDENTI) {
        this.IDENTI = IDENTI;
    }

    public String getCodemp() {
        return codemp;
    }

    public void setCodemp(String codemp) {
        this.codemp = codemp;
    }

    public String getCodcli() {
        return codcli;
    }

    public void setCodcli(String codcli) {
        this.codcli = codcli;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getGeruser() {
        return geruser;
    }

    public void setGeruser(String geruser) {
        this.geruser = geruser;
    }

    public String getDni() {
        return dni;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getUsuario_app() {
        return usuario_app;
    }

    public void setUsuario_app(String usuario_app) {
        this.usuario_app = usuario_app;
    }

    public String getPassword_app() {
        return password_app;
    }

    public void setPassword_app(String password_app) {
        this.password_app = password_app;
    }

    public String getIpdispositivo() {
        return ipdispositivo;
    }

    public void setIpdispositivo(String ipdispositivo) {
        this.ipdispositivo = ipdispositivo;
    }

    public String getIddispositivo() {
        return iddispositivo;
    }

    public void setIddispositivo(String iddispositivo) {
        this.iddispositivo = iddispositivo;
    }

    public String getSerialdispositivo() {
        return serialdispositivo;
    }

    public void setSerialdispositivo(String serialdispositivo) {
        this.serialdispositivo = serialdispositivo;
    }

    public String getFechacreacionregistro() {
        return fechacreacionregistro;
    }

    public void setFechacreacionregistro(String fechacreacionregistro) {
        this.fechacreacionregistro = fechacreacionregistro;
    }

    /**
     * These fields are declared after the accessors that use them. Their position in the class has
     * no effect on behaviour or on serialization order.
     */
    private String usuario_app;
    private String password_app;
    private String ipdispositivo;
    private String iddispositivo;
    private String serialdispositivo;
    private String fechacreacionregistro;
}
