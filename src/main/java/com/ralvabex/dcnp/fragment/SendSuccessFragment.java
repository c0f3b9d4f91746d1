/*
 * Inflates fragment_send_success and forwards a tap on its back view to the host activity through
 * the listener captured in onAttach. The listener is held only from onAttach to onDetach.
 */
package com.ralvabex.dcnp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvabex.dcnp.R;

/**
 * Shown in place of the consignment form once the goods were submitted. The hosting activity
 * must implement OnFragmentInteractionListener.
 */
public class SendSuccessFragment extends Fragment {

    private OnFragmentInteractionListener mListener;

    public static SendSuccessFragment newInstance() {
        return new SendSuccessFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_send_success, container, false);
        // onAttach runs before onCreateView, so the listener is already set when this view is
        // built.
        rootView.findViewById(R.id.back).setOnClickListener(v -> mListener.back());
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails at attach time, not at the first tap on back.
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
        // Dropping the reference keeps the detached fragment from holding on to its former
        // activity.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void back();
    }
}
