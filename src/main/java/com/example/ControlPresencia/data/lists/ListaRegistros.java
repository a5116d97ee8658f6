/*
 * Holds one Asistencia, set once by the constructor and read back through getAsistencia; with no
 * setter, each wrapper keeps the record it was built with.
 */
package com.example.ControlPresencia.data.lists;

import com.example.ControlPresencia.data.pojos.Asistencia;

/**
 * One entry of the attendance lists that AdapterRegistros shows.
 */
public class ListaRegistros {
    private Asistencia asistencia;

    public ListaRegistros(Asistencia asistencia) {
        this.asistencia = asistencia;
    }

    public Asistencia getAsistencia() {
        return asistencia;
    }
}
