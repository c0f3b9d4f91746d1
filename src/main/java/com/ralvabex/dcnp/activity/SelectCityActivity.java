package com.ralvabex.dcnp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.utils.AddressInitTask;

public class SelectCityActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_select_layout);
        ButterKnife.bind(this);

        // Resolves the given province, city and district names through AddressInitTask; the
        // callback only prints the result, and nothing else on this screen uses it.
        AddressInitTask ad=new AddressInitTask(SelectCityActivity.this, new AddressInitTask.getAddressInfo() {
            @Override
            public void onFinish(String province, String city, String country, String provinceid, String cityid, String countryid) {
                System.out.println(province+":"+city+":"+country);
            }
        });
        ad.execute("北京市","北京市","东城区");


    }


}
