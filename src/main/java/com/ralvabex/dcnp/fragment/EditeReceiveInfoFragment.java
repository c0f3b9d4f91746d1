/*
 * Fills the receiver form from values held in DCNPApplication and lets the user pick a city in
 * SelectCityActivity. On save it sends the joined address, name and phone through
 * HttpUtils.setAddress. Only a 200 reply writes the new values back to the application and then
 * calls the host's remove(). Any other code shows the server message, and a failed request shows a
 * retry toast. The host must implement OnFragmentInteractionListener, which onAttach checks.
 */
package com.ralvabex.dcnp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.SelectCityActivity;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.utils.HttpUtils;

import rx.Subscriber;

/**
 * Edits the receiver's name, phone and address (a city picked in SelectCityActivity plus the
 * street). A saved address is kept in DCNPApplication, then the host removes this fragment and
 * rereads it from there.
 */
public class EditeReceiveInfoFragment extends Fragment {

    /**
     * The request code onActivityResult matches to know a result came from the city picker.
     */
    private static final int REQUEST_CITY = 1;

    private OnFragmentInteractionListener mListener;
    EditText name;
    EditText phone;
    TextView city;
    EditText address;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_receive_info, container, false);
        name = rootView.findViewById(R.id.re_name);
        phone = rootView.findViewById(R.id.re_phone);
        city = rootView.findViewById(R.id.city);
        address = rootView.findViewById(R.id.re_address);
        // Prefills from values kept in the application, so reopening the form shows the last saved
        // receiver.
        DCNPApplication app = (DCNPApplication) getActivity().getApplication();
        name.setText(app.getRecieveName());
        phone.setText(app.getRecieveNum());
        address.setText(app.getReceiveAddress());
        // The city text changes only through the picker's result, not by typing.
        city.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), SelectCityActivity.class), REQUEST_CITY));
        rootView.findViewById(R.id.save).setOnClickListener(v -> save());
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or another request code leaves the city text unchanged.
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK) {
            // Reads the "city" extra the picker returns with RESULT_OK.
            city.setText(data.getStringExtra("city"));
        }
    }

    void save() {
        final String newName = name.getText().toString();
        final String newPhone = phone.getText().toString();
        // City and street are joined with no separator: city "Hangzhou" and street "12 West Lake
        // Rd" give "Hangzhou12 West Lake Rd".
        final String newAddress = city.getText().toString() + address.getText().toString();
        // Checks the street field, not the city, so an empty city still passes and the sent
        // address is just the street. Any empty field shows a toast asking for all three and sends
        // nothing.
        if (newName.equals("") || newPhone.equals("") || address.getText().toString().equals("")) {
            Toast.makeText(getContext(), "请填写收货人、电话及地址", Toast.LENGTH_LONG).show();
            return;
        }
        // The reply comes back later, and the final copies let onNext store exactly what was sent
        // even if the fields changed meanwhile.
        HttpUtils.setAddress(newAddress, newName, newPhone, new Subscriber<CMBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed request shows a busy-network toast and leaves the stored values
                // untouched.
                Toast.makeText(getContext(), "网络繁忙,请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(CMBean cmBean) {
                // 200 is the success code, as BaseBean documents.
                if (cmBean.getCode() == 200) {
                    DCNPApplication app = (DCNPApplication) getActivity().getApplication();
                    app.setRecieveName(newName);
                    app.setRecieveNum(newPhone);
                    app.setReceiveAddress(newAddress);
                    // Called after the three values are stored, so a host rereading the
                    // application sees the new address.
                    mListener.remove();
                } else {
                    // Shows the server's own message for any code other than 200.
                    Toast.makeText(getContext(), cmBean.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails at attach time instead of at the first successful
        // save.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference on detach; remove() relies on it being set.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void remove();
    }
}
