package com.ralvabex.dcnp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The main screen that the guide opens.
 */
public class NewMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
