/*
 * Screen that only displays the add-receive-info layout and has no behaviour of its own.
 */
package com.ralvabex.dcnp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralvabex.dcnp.R;

public class EditeReceiveInfoActivityActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_add_receive_info);

    }
}
