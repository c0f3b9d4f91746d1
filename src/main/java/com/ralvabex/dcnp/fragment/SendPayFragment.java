/*
 * Inflates fragment_send_pay and turns a tap on either of its two buttons into a start of
 * SendPayInfoActivity, telling which button was tapped through the int extra "flag".
 */
package com.ralvabex.dcnp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.SendPayInfoActivity;

/**
 * The consignment (送拍) tab: opens SendPayInfoActivity with the online form (flag 0) or with
 * the consignment by phone (flag 1).
 */
public class SendPayFragment extends Fragment {

    /**
     * Takes no arguments, so each call returns a fresh fragment with no state.
     */
    public static SendPayFragment getInstance() {
        return new SendPayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_send_pay, container, false);
        rootView.findViewById(R.id.send_online).setOnClickListener(v -> open(0));
        rootView.findViewById(R.id.send_phone).setOnClickListener(v -> open(1));
        return rootView;
    }

    /**
     * The flag is the only extra; SendPayInfoActivity must read it under the key "flag".
     */
    void open(int flag) {
        Intent i = new Intent(getActivity(), SendPayInfoActivity.class);
        i.putExtra("flag", flag);
        startActivity(i);
    }
}
