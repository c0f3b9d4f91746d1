/*
 * Hosts the verification pages and answers their callbacks: opening and closing the address
 * editor, showing the agreement, picking a licence picture and ending the screen. The editor is
 * added over the pages in receive_info_cntt and kept in fragment. remove() takes it away and
 * refreshes the adapter so the pages show the new address. A picked picture comes back through
 * onActivityResult and goes to the company page.
 */
package com.ralvabex.dcnp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.adapter.AddInfoVPAdapter;
import com.ralvabex.dcnp.fragment.AddPersonInfoFragment;
import com.ralvabex.dcnp.fragment.AddQYInfoFragment;
import com.ralvabex.dcnp.fragment.EditeReceiveInfoFragment;
import com.ralvabex.dcnp.info.WebURL;

import io.valuesfeng.picker.Picker;
import io.valuesfeng.picker.engine.GlideEngine;
import io.valuesfeng.picker.utils.PicturePickerUtils;

/**
 * Real-name verification: the person and company pages in a tabbed pager. The receiving address
 * is edited in an EditeReceiveInfoFragment laid over the pages.
 */
public class AddInfoActivity extends AppCompatActivity implements AddPersonInfoFragment.OnFragmentInteractionListener,
        AddQYInfoFragment.OnFragmentInteractionListener, EditeReceiveInfoFragment.OnFragmentInteractionListener {

    /**
     * Request code of the licence picture picker.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Page 1 of this adapter is the company page; onActivityResult casts it to AddQYInfoFragment.
     */
    AddInfoVPAdapter adapter;
    /**
     * Non-null only while the editor is on screen; onBackPressed uses that to decide between
     * closing the editor and finishing.
     */
    EditeReceiveInfoFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_info);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        adapter = new AddInfoVPAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }

    @Override
    public void edit() {
        // Each call makes a new editor, so its fields start fresh.
        fragment = new EditeReceiveInfoFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.receive_info_cntt, fragment).commit();
    }

    @Override
    public void remove() {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        fragment = null;
        // Refreshing after the removal lets the pages show the address that was just edited.
        adapter.refresh();
    }

    @Override
    public void onBackPressed() {
        if (fragment != null) {
            remove();
        } else {
            finish();
        }
    }

    @Override
    public void viewAgree() {
        Intent i = new Intent(this, WebActivity.class);
        i.putExtra("title", "竞拍协议");
        // WebActivity reads the title and url extras, as in NewMainActivity.openWeb.
        i.putExtra("url", WebURL.BASE_URL + "StaticPage/show?id=8");
        startActivity(i);
    }

    @Override
    public void end() {
        finish();
    }

    @Override
    public void toast(String msg) {
        // The fragments may call this from background callbacks.
        runOnUiThread(() -> Toast.makeText(AddInfoActivity.this, msg, Toast.LENGTH_LONG).show());
    }

    @Override
    public void selectImg() {
        // One picture only, and the camera may be used.
        Picker.from(this)
                .count(1)
                .enableCamera(true)
                .setEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, so nothing reaches the company page.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            ((AddQYInfoFragment) adapter.getFragment(1)).setImgs(PicturePickerUtils.obtainResult(data));
        }
    }
}
