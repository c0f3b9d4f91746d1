// Stand-in for AndroidPicker (cn.qqtheme.framework): the province/city/county picker and its data.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with one wheel each for province, city and county (the county wheel left out when
 * counties are hidden). Turning a wheel refills the wheels after it. On confirm the listener gets
 * the chosen names, with a null county when counties are hidden.
 */
public class AddressPicker {
    private final Activity activity;
    private final ArrayList<Province> provinces;
    private boolean hideCounty;
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";
    private OnAddressPickListener listener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> data) {
        this.activity = activity;
        this.provinces = data;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /**
     * Names of the province, city and county the wheels start at; a name not found starts that
     * wheel at its first entry.
     */
    public void setSelectedItem(String province, String city, String county) {
        this.selectedProvince = province;
        this.selectedCity = city;
        this.selectedCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AndroidPicker, which shows its own wheel views in a popup, this stub uses platform
     * NumberPickers in an AlertDialog.
     */
    public void show() {
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = addWheel(wheels);
        cityWheel = addWheel(wheels);
        if (!hideCounty) {
            countyWheel = addWheel(wheels);
        }
        fill(provinceWheel, provinces, selectedProvince);
        fillCities(selectedCity, selectedCounty);
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillCities("", ""));
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillCounties(""));
        new AlertDialog.Builder(activity)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onAddressPicked(name(provinceWheel), name(cityWheel),
                                    hideCounty ? null : name(countyWheel));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void fillCities(String city, String county) {
        fill(cityWheel, provinces.get(provinceWheel.getValue()).getCities(), city);
        fillCounties(county);
    }

    private void fillCounties(String county) {
        if (countyWheel != null) {
            List<City> cities = provinces.get(provinceWheel.getValue()).getCities();
            fill(countyWheel, cities.isEmpty() ? null : cities.get(cityWheel.getValue()).getCounties(), county);
        }
    }

    /** Shows the areas' names (a single empty entry for none) and turns to the selected name. */
    private static void fill(NumberPicker wheel, List<? extends Area> areas, String selected) {
        int size = areas == null ? 0 : areas.size();
        String[] names = new String[Math.max(size, 1)];
        names[0] = "";
        int start = 0;
        for (int i = 0; i < size; i++) {
            names[i] = areas.get(i).getAreaName();
            if (names[i].equals(selected)) {
                start = i;
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(start);
    }

    private static String name(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    public interface OnAddressPickListener {
        void onAddressPicked(String province, String city, String county);
    }

    /** An area with its code and name. */
    public abstract static class Area {
        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }

    public static class Province extends Area {
        private ArrayList<City> cities = new ArrayList<>();

        public ArrayList<City> getCities() {
            return cities;
        }

        public void setCities(ArrayList<City> cities) {
            this.cities = cities;
        }
    }

    public static class City extends Area {
        private ArrayList<County> counties = new ArrayList<>();

        public ArrayList<County> getCounties() {
            return counties;
        }

        public void setCounties(ArrayList<County> counties) {
            this.counties = counties;
        }
    }

    public static class County extends Area {
    }
}
