/*
 * Binds a list of ListaRegistros wrappers to RecyclerView rows. onCreateViewHolder inflates
 * item_registro, and the ViewHolder looks up its four text views once per row view.
 * onBindViewHolder then copies one Asistencia's fields into those views for each position.
 * getItemCount reads the size of the same ArrayList, so the rows and the list always agree in
 * number. Every bind also sets a click listener that opens asistenciaActivity, passing the bound
 * record under the key "asistencia".
 */
package com.example.ControlPresencia.logic.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ControlPresencia.data.lists.ListaRegistros;
import com.example.ControlPresencia.data.pojos.Asistencia;
import com.example.ControlPresencia.views.forms.asistenciaActivity;
import com.example.ifance.R;

import java.util.ArrayList;

/**
 * Shows each attendance's date, time, type and description. Tapping one opens its detail.
 */
public class AdapterRegistros extends RecyclerView.Adapter<AdapterRegistros.ViewHolder> {
    private ArrayList<ListaRegistros> listaRegistros;

    public AdapterRegistros(ArrayList<ListaRegistros> listaRegistros) {
        this.listaRegistros = listaRegistros;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself; the parent only
        // supplies the layout parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registro, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The Asistencia is final so the anonymous listener can capture it. Rebinding a recycled
        // holder replaces the listener with one for the new position's record, so a tap never
        // opens a stale record.
        final Asistencia asistencia = listaRegistros.get(position).getAsistencia();
        holder.fecha.setText(asistencia.getFecha());
        holder.hora.setText(asistencia.getHora());
        holder.tipo.setText(asistencia.getTipoasistencia());
        holder.descripcion.setText(asistencia.getDescripcion());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), asistenciaActivity.class);
                intent.putExtra("asistencia", asistencia);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listaRegistros.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are package-private so the adapter can fill them directly, with no lookup
         * per bind.
         */
        TextView fecha, hora, tipo, descripcion;

        ViewHolder(View view) {
            super(view);
            fecha = view.findViewById(R.id.fecha);
            hora = view.findViewById(R.id.hora);
            tipo = view.findViewById(R.id.tipo);
            // The description goes into the view with id comentario, the same id the forms use for
            // their description field.
            descripcion = view.findViewById(R.id.comentario);
        }
    }
}
