package com.ralvabex.dcnp.activity;

import android.content.Intent;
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

        // Shows the address picker preselected on the given province, city and district; the
        // picked names go back to the caller as "city".
        new AddressInitTask(SelectCityActivity.this, new AddressInitTask.getAddressInfo() {
            @Override
            public void onFinish(String province, String city, String country, String provinceid, String cityid, String countryid) {
                System.out.println(province+":"+city+":"+country);
                setResult(RESULT_OK, new Intent().putExtra("city", province + city + country));
                finish();
            }
        }).execute("北京市","北京市","东城区");


    }


}
