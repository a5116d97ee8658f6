/*
 * Lists every attendance record of the host Home, unfiltered and in the list's order, in a
 * single-column RecyclerView. A null record list leaves an empty adapter, so the list shows no
 * rows.
 */
package com.example.ControlPresencia.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ControlPresencia.data.lists.ListaRegistros;
import com.example.ControlPresencia.data.pojos.Asistencia;
import com.example.ControlPresencia.logic.adapters.AdapterRegistros;
import com.example.ControlPresencia.views.Home;
import com.example.ifance.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class HistoryFragment extends Fragment {
    private RecyclerView recycler;
    private AdapterRegistros adapter;
    private RecyclerView.LayoutManager layoutManager;
    private FloatingActionButton floatingButton;
    private ArrayList<ListaRegistros> listaRegistros;
    private ArrayList<Asistencia> asistencias;

    public HistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recycler = getView().findViewById(R.id.recyclerView);

        // Requires the host activity to be Home; reads the same list the activity holds.
        this.asistencias =((Home)getActivity()).getAsistencias();
        this.listaRegistros = new ArrayList<>();
        // A null list is treated as empty rather than skipping the adapter setup below.
        if (asistencias!=null) {
            for(Asistencia a: asistencias){
                // Each record is wrapped in one ListaRegistros, keeping the original order.
                listaRegistros.add(new ListaRegistros(a));
            }
        }
        adapter = new AdapterRegistros(listaRegistros);
        // A span count of 1 makes the grid a single column.
        layoutManager = new GridLayoutManager(getContext(), 1);
        recycler.setLayoutManager(layoutManager);
        // False tells the RecyclerView its size may change with its content.
        recycler.setHasFixedSize(false);
        recycler.setAdapter(adapter);
        recycler.setVisibility(View.VISIBLE);
    }
}
