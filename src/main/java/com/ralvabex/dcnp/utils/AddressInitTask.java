/*
 * Loads the province, city and county tree from the bundled city.json off the main thread, then
 * shows an AddressPicker preselected with the names passed to execute. When the user picks, it
 * shows the names in a toast and looks up their area ids in the loaded tree. It then passes names
 * and ids to the getAddressInfo listener. The ids are public fields kept on the task, so they
 * carry over from one pick to the next.
 */
package com.ralvabex.dcnp.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class AddressInitTask extends AsyncTask<String, Void, ArrayList<AddressPicker.Province>> {
    private Activity activity;
    private ProgressDialog dialog;
    /**
     * Preselection names stay empty unless doInBackground receives them as parameters.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";
    /**
     * When true the picker has no county column, and county ids are not looked up.
     */
    private boolean hideCounty = false;
    /**
     * Filled by getAreaId. They are never reset, so a name with no match keeps the id from an
     * earlier pick, or "" if none.
     */
    public String ProviceID = "";
    public String CityID = "";
    public String CountyID = "";
    public getAddressInfo mListener;

    public AddressInitTask(Activity activity, getAddressInfo listener) {
        this.activity = activity;
        this.mListener = listener;
    }

    public AddressInitTask(Activity activity, boolean hideCounty, getAddressInfo listener) {
        this.activity = activity;
        this.hideCounty = hideCounty;
        this.mListener = listener;
    }

    @Override
    protected ArrayList<AddressPicker.Province> doInBackground(String... params) {
        if (params != null) {
            // One to three parameters fill province, city and county in that order. Zero, four or
            // more leave all three empty.
            switch (params.length) {
                case 1:
                    selectedProvince = params[0];
                    break;
                case 2:
                    selectedProvince = params[0];
                    selectedCity = params[1];
                    break;
                case 3:
                    selectedProvince = params[0];
                    selectedCity = params[1];
                    selectedCounty = params[2];
                    break;
            }
        }
        ArrayList<AddressPicker.Province> data = new ArrayList<>();
        try {
            // Any failure in reading or parsing is caught, so the list stays empty and
            // onPostExecute shows the failure toast.
            String json = AssetsUtils.read(activity, "city.json");
            data.addAll(JSON.parseArray(json, AddressPicker.Province.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    protected void onPostExecute(final ArrayList<AddressPicker.Province> result) {
        // An empty list means loading failed, and no picker is shown.
        if (result.size() > 0) {
            AddressPicker picker = new AddressPicker(activity, result);
            picker.setHideCounty(hideCounty);
            picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(String province, String city, String county) {
                    // A null county gets only province and city in the toast.
                    if (county == null) {
                        Toast.makeText(activity, province + city, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, province + city + county, Toast.LENGTH_LONG).show();
                    }
                    // The ids are resolved before the listener runs, so onFinish gets ids for this
                    // pick.
                    getAreaId(result, province, city, county);
                    if (mListener != null) {
                        mListener.onFinish(province, city, county, ProviceID, CityID, CountyID);
                    }
                }
            });
            picker.show();
        } else {
            Toast.makeText(activity, "数据初始化失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks for the city only in the picked province and for the county only in the picked city,
     * so a city or county name repeated elsewhere keeps the id of the picked one.
     */
    private void getAreaId(final ArrayList<AddressPicker.Province> result, String province, String city, String county) {
        for (int i = 0; i < result.size(); i++) {
            if (province.equals(result.get(i).getAreaName())) {
                ProviceID = result.get(i).getAreaId();
            } else {
                continue;
            }
            // Once a province matches, every city in it is checked. A county search runs only for
            // the matching city and only when counties are shown.
            for (int j = 0; j < result.get(i).getCities().size(); j++) {
                if (city.equals(result.get(i).getCities().get(j).getAreaName())) {
                    CityID = result.get(i).getCities().get(j).getAreaId();
                }
                if (!hideCounty && city.equals(result.get(i).getCities().get(j).getAreaName())) {
                    for (int s = 0; s < result.get(i).getCities().get(j).getCounties().size(); s++) {
                        if (county.equals(result.get(i).getCities().get(j).getCounties().get(s).getAreaName())) {
                            CountyID = result.get(i).getCities().get(j).getCounties().get(s).getAreaId();
                        }
                    }

                }
            }
        }
    }

    /**
     * Receives the picked names together with the area ids found for them.
     */
    public interface getAddressInfo {
        void onFinish(String ProviceName, String CityName, String CountyName, String ProviceID, String CityID, String CountyID);
    }

}
