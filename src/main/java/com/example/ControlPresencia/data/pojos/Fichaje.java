/*
 * Serializable set of fourteen String fields, three of which, client_secret, client_id and
 * tipoasistencia, are set only through setters because the single constructor takes the other
 * eleven. tipofichaje and tipoasistencia each have two accessor pairs that differ only in
 * capitalisation, and both pairs of each read and write the same field. No method validates or
 * converts anything.
 */
package com.example.ControlPresencia.data.pojos;

import java.io.Serializable;

public class Fichaje implements Serializable {
    /**
     * client_secret and client_id are not constructor arguments, so they are null until their
     * setters run.
     */
    private String client_secret;
    private String client_id;

    /**
     * getTipofichaje and getTipoFichaje, below, both return this one field, so a value written
     * through either setter is seen by both getters.
     */
    public String getTipofichaje() {
        return tipofichaje;
    }

    public void setTipofichaje(String tipofichaje) {
        this.tipofichaje = tipofichaje;
    }

    /**
     * Shares the tipoasistencia field with getTipoAsistencia and setTipoAsistencia at the end of
     * the class.
     */
    public String getTipoasistencia() {
        return tipoasistencia;
    }

    public void setTipoasistencia(String tipoasistencia) {
        this.tipoasistencia = tipoasistencia;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    /**
     * Not set by the constructor, so it is null until one of its two setters is called.
     */
    private String tipoasistencia;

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

    public String getLugarinternoempresa() {
        return lugarinternoempresa;
    }

    public void setLugarinternoempresa(String lugarinternoempresa) {
        this.lugarinternoempresa = lugarinternoempresa;
    }

    public String getTipolugar() {
        return tipolugar;
    }

    public void setTipolugar(String tipolugar) {
        this.tipolugar = tipolugar;
    }

    private String codemp;
    private String codcli;
    private String usuario;
    private String geruser;
    private String lugarinternoempresa;
    private String tipolugar;
    private String tipofichaje;

    public String getTipoFichaje() {
        return tipofichaje;
    }

    public void setTipoFichaje(String tipoFichaje) {
        this.tipofichaje = tipoFichaje;
    }

    private String descripcion;
    /**
     * Coordinates and precision are kept as Strings, with no range or format check.
     */
    private String latitud;
    private String longitud;
    private String precision;

    /**
     * This is the only constructor, so Java supplies no no-argument one and callers must pass all
     * eleven values. The parameter tipoFichaje goes into the field tipofichaje.
     */
    public Fichaje(String codemp, String codcli, String usuario, String geruser, String lugarinternoempresa, String tipolugar, String tipoFichaje, String descripcion, String latitud, String longitud, String precision) {
        this.codemp = codemp;
        this.codcli = codcli;
        this.usuario = usuario;
        this.geruser = geruser;
        this.lugarinternoempresa = lugarinternoempresa;
        this.tipolugar = tipolugar;
        this.tipofichaje = tipoFichaje;
        this.descripcion = descripcion;
        this.latitud = latitud;
        this.longitud = longitud;
        this.precision = precision;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getLatitud() {
        return latitud;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }

    public String getPrecision() {
        return precision;
    }

    public void setPrecision(String precision) {
        this.precision = precision;
    }
    public String getTipoAsistencia() {
        return tipoasistencia;
    }

    public void setTipoAsistencia(String tipoAsistencia) {
        this.tipoasistencia = tipoAsistencia;
    }
}
