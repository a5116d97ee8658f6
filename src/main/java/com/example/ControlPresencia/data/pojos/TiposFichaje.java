/*
 * Serializable holder of seven String fields, all set by the one constructor and each replaceable
 * later through its own setter. No validation or conversion is done.
 */
package com.example.ControlPresencia.data.pojos;

import java.io.Serializable;

public class TiposFichaje implements Serializable {
    /**
     * IDENTI is a String here, while Asistencia stores its IDENTI as an int, so moving a value
     * between them needs explicit parsing.
     */
    private String IDENTI;
    private String codemp;
    private String codcli;
    private String estado;
    private String codigoestadodispositivo;
    private String fechacreacion;
    private String tipo;

    /**
     * Takes all seven values in field order. With no other constructor, every instance must be
     * given them up front, though any of them may be null.
     */
    public TiposFichaje(String IDENTI, String codemp, String codcli, String estado, String codigoestadodispositivo, String fechacreacion, String tipo) {
        this.IDENTI = IDENTI;
        this.codemp = codemp;
        this.codcli = codcli;
        this.estado = estado;
        this.codigoestadodispositivo = codigoestadodispositivo;
        this.fechacreacion = fechacreacion;
        this.tipo = tipo;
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

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getCodigoestadodispositivo() {
        return codigoestadodispositivo;
    }

    public void setCodigoestadodispositivo(String codigoestadodispositivo) {
        this.codigoestadodispositivo = codigoestadodispositivo;
    }

    public String getFechacreacion() {
        return fechacreacion;
    }

    public void setFechacreacion(String fechacreacion) {
        this.fechacreacion = fechacreacion;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
