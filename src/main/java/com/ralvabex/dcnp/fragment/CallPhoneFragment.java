/*
 * Shows a call button that opens the dialer with a fixed number and a cancel button that hands
 * control back to the host through onCancel(). onAttach requires the host to implement the
 * listener and onDetach drops it again. The cancel handler therefore works only while the fragment
 * is attached.
 */
package com.ralvabex.dcnp.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvabex.dcnp.R;

/**
 * Consignment by phone: shows the service number and opens the dialer with it. The hosting
 * activity must implement OnFragmentInteractionListener.
 */
public class CallPhoneFragment extends Fragment {

    private OnFragmentInteractionListener mListener;

    /**
     * Takes no arguments, so the fragment needs no bundle.
     */
    public static CallPhoneFragment getInstance() {
        return new CallPhoneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_call_phone, container, false);
        // The tel: URI is handed to the dialer as is, and the user still has to press call.
        rootView.findViewById(R.id.call).setOnClickListener(v -> {
            // ACTION_DIAL fills in the number without placing the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")));
        });
        // Relies on mListener, which is set in onAttach and cleared in onDetach.
        rootView.findViewById(R.id.cancel).setOnClickListener(v -> mListener.onCancel());
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails at attach time rather than on the first cancel tap.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment stops pointing at an activity it has left.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onCancel();
    }
}
