/*
 * Month calendar of the host Home's attendance records, each placed as an orange event at its date
 * and time. Tapping a day lists the records whose date string equals that day in yyyy-MM-dd, and
 * swiping months updates the MM-yyyy header. On creation it shows today's records and the current
 * month. Both SimpleDateFormat patterns use the device's default time zone.
 */
package com.example.ControlPresencia.views.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ControlPresencia.data.lists.ListaRegistros;
import com.example.ControlPresencia.data.pojos.Asistencia;
import com.example.ControlPresencia.logic.adapters.AdapterRegistros;
import com.example.ControlPresencia.views.Home;
import com.example.ifance.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CalendarFragment extends Fragment {
    private TextView defaultText;
    private RecyclerView recycler;
    private AdapterRegistros adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Rebuilt on every getDataSet call and passed to a new adapter.
     */
    private ArrayList<ListaRegistros> listaRegistros;
    private CompactCalendarView calendarView;
    private TextView dateText;
    private ArrayList<Asistencia> asistencias;
    /**
     * Day last passed to getDataSet, in yyyy-MM-dd.
     */
    private String date;


    public CalendarFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recycler = getView().findViewById(R.id.recyclerView);
        this.defaultText=getView().findViewById(R.id.defaultText);
        this.dateText =getView().findViewById(R.id.dateText);
        this.calendarView =getView().findViewById(R.id.calendar);
        this.listaRegistros = new ArrayList<>();
        // Requires the host activity to be Home; the list is the activity's own instance.
        this.asistencias =((Home)getActivity()).getAsistencias();

        // Expects fecha in yyyy-MM-dd and hora in HH:mm:ss, joined by a space to match this
        // pattern.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // An unparsable entry is skipped; the entries after it still get their events.
        if(asistencias!=null) {
            for (Asistencia a : asistencias) {
                try {
                    Date fecha = formatter.parse(a.getFecha() + " " + a.getHora());
                    // Events are placed by epoch milliseconds, with the description attached as
                    // the event's data.
                    calendarView.addEvent(new Event(getResources().getColor(R.color.orange), fecha.getTime(), a.getDescripcion()));
                } catch (Resources.NotFoundException | ParseException e) {
                    e.printStackTrace();
                }
            }
        }


        calendarView.setUseThreeLetterAbbreviation(true);
        calendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // The clicked day is formatted like the stored fecha, so getDataSet can match by
                // plain string equality.
                SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");

                String currentDate=formater.format(dateClicked);
                getDataSet(currentDate);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                    SimpleDateFormat formater = new SimpleDateFormat("MM-yyyy");

                    String monthScroll=formater.format(firstDayOfNewMonth);
                    dateText.setText(monthScroll);
            }
        });

        // Lists today's records before any day is tapped.
        getDataSet(getDate(new Date().getTime()));
        SimpleDateFormat formater = new SimpleDateFormat("MM-yyyy");

        String currentDate=formater.format(new Date());
        dateText.setText(currentDate);
    }

    /**
     * Keeps only records whose fecha equals currentDate exactly, so a fecha with extra characters
     * or without zero padding never matches.
     */
    public void getDataSet(String currentDate){
        this.date=currentDate;
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        this.listaRegistros = new ArrayList<>();
        try {
            if(asistencias!=null) {
                for (Asistencia a : asistencias)
                    if (a.getFecha().equals(currentDate))
                        listaRegistros.add(new ListaRegistros(a));
            }
        } catch (Resources.NotFoundException  e) {
            e.printStackTrace();
        }

        // With no matches the list is hidden and the default text shown in its place.
        if(listaRegistros.size()>0) {
            adapter = new AdapterRegistros(listaRegistros);
            // A span count of 1 lays items out as a single column.
            layoutManager = new GridLayoutManager(getContext(), 1);
            recycler.setLayoutManager(layoutManager);
            recycler.setHasFixedSize(false);
            recycler.setAdapter(adapter);
            recycler.setVisibility(View.VISIBLE);
            defaultText.setVisibility(View.INVISIBLE);
        } else {
            recycler.setVisibility(View.INVISIBLE);
            defaultText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats a millisecond timestamp as yyyy-MM-dd in the default time zone.
     */
    private String getDate(long timeStamp){
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        return formater.format(new Date(timeStamp));
    }
}
