/*
 * Serializable record of twenty String fields and one int, IDENTI. It is filled either by the
 * twenty-argument constructor or by the no-argument constructor followed by setters. Every
 * accessor reads or writes one field with no check or conversion, so dates, times and coordinates
 * are kept as text in whatever form callers supply. tipo_fichaje is the one field that no
 * constructor sets, so it can only be filled through its setter.
 */
package com.example.ControlPresencia.data.pojos;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * renaming fields therefore stops instances that were serialized earlier from being read back.
 */
public class Asistencia implements Serializable {
    private String codemp;
    private String codcli;
    private String usuario;
    private String geruser;
    /**
     * fecha and hora are separate strings with no format enforced. Combining them into one
     * date-time is left to whoever reads them.
     */
    private String fecha;
    private String hora;
    private String ipdispositivo;
    private String iddispositivo;
    private String serialdispositivo;
    private String lugarinternoempresa;
    private String tipolugar;
    private String tiporegistro;
    private String tipoasistencia;
    private String descripcion;
    /**
     * latitud, longitud and precision are Strings, so no numeric range or decimal format is
     * checked here. A value such as "40.4" is stored exactly as passed.
     */
    private String latitud;
    private String longitud;
    private String precision;
    private String direcciongps;
    private String fechacreacionregistro;
/**
 * IDENTI is the only non-String field. It is 0 when the no-argument constructor is used and
 * setIDENTI is never called.
 */
private int IDENTI;
    /**
     * Neither constructor assigns this field, so it stays null until setTipo_fichaje is called.
     */
    private String tipo_fichaje;

    public String getTipo_fichaje() {
        return tipo_fichaje;
    }

    public void setTipo_fichaje(String tipo_fichaje) {
        this.tipo_fichaje = tipo_fichaje;
    }

    /**
     * Copies each argument into the field of the same name, IDENTI first and then the nineteen
     * strings in parameter order. Because all but the first parameter are Strings, swapping two
     * arguments, for example latitud and longitud, still compiles and silently stores them in the
     * wrong fields.
     */
    public Asistencia(int IDENTI, String codemp, String codcli, String usuario, String geruser, String fecha, String hora, String ipdispositivo, String iddispositivo, String serialdispositivo, String lugarinternoempresa, String tipolugar, String tiporegistro, String tipoasistencia, String descripcion, String latitud, String longitud, String precision, String direcciongps, String fechacreacionregistro) {
        this.IDENTI = IDENTI;
        this.codemp = codemp;
        this.codcli = codcli;
        this.usuario = usuario;
        this.geruser = geruser;
        this.fecha = fecha;
        this.hora = hora;
        this.ipdispositivo = ipdispositivo;
        this.iddispositivo = iddispositivo;
        this.serialdispositivo = serialdispositivo;
        this.lugarinternoempresa = lugarinternoempresa;
        this.tipolugar = tipolugar;
        this.tiporegistro = tiporegistro;
        this.tipoasistencia = tipoasistencia;
        this.descripcion = descripcion;
        this.latitud = latitud;
        this.longitud = longitud;
        this.precision = precision;
        this.direcciongps = direcciongps;
        this.fechacreacionregistro = fechacreacionregistro;
    }

    /**
     * Leaves every String null and IDENTI at 0, for callers that fill the record through setters
     * afterwards.
     */
    public Asistencia() {
    }

    public int getIDENTI() {
        return IDENTI;
    }

    public void setIDENTI(int IDENTI) {
        this.IDENTI = IDENTI;
    }

    public String  getCodemp() {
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

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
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

    public String getTiporegistro() {
        return tiporegistro;
    }

    public void setTiporegistro(String tiporegistro) {
        this.tiporegistro = tiporegistro;
    }

    public String getTipoasistencia() {
        return tipoasistencia;
    }

    public void setTipoasistencia(String tipoasistencia) {
        this.tipoasistencia = tipoasistencia;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String  getLatitud() {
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

    public String getDirecciongps() {
        return direcciongps;
    }

    public void setDirecciongps(String direcciongps) {
        this.direcciongps = direcciongps;
    }

    public String getFechacreacionregistro() {
        return fechacreacionregistro;
    }

    public void setFechacreacionregistro(String fechacreacionregistro) {
        this.fechacreacionregistro = fechacreacionregistro;
    }
}
