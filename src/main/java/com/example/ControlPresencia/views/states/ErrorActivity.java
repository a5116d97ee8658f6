/*
 * Displays an error screen whose text comes from the "message" Intent extra, and closes itself
 * when volver is called.
 */
package com.example.ControlPresencia.views.states;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ifance.R;

public class ErrorActivity extends AppCompatActivity {
    private String errorMessage;
    private TextView message;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.error_activity);
        intent = getIntent();
        errorMessage = intent.getStringExtra("message");
        // Without that extra, the layout's own text is left in place.
        if(errorMessage != null){
            message = findViewById(R.id.message);
            message.setText(errorMessage);
        }
    }

    /**
     * Takes a View so it can act as a click handler; finish() returns to the previous screen.
     */
    public void volver(View view){
        finish();
    }
}
