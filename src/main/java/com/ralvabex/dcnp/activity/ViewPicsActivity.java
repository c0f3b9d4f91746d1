/*
 * Shows an item's photos full screen in a swipeable pager with zoomable images, opened at a given
 * picture, with a counter title and an action button. All inputs come from intent extras: the
 * picture URLs, start index, goods number, deposit, and the joined, logged-in and ended flags.
 * Without a picture list, the screen closes at once. The button calls the static join, which,
 * depending on those flags, shows a toast, opens payment or login, or opens the auction hall.
 */
package com.ralvabex.dcnp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.utils.ToastUtil;
import com.ralvabex.dcnp.view.GuyeViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewPicsActivity extends Activity {

    @BindView(R.id.banner)
    GuyeViewPager banner;
    @BindView(R.id.list_title)
    TextView listTitle;
    public ArrayList<String> pics;
    public int index = 0;
    /**
     * isjoin: the user has already joined this auction. login: the user is logged in. end: the
     * auction is over. All three are read from the intent and passed to join.
     */
    public boolean isjoin = false, login = false, end = false;
    public String gn;
    @BindView(R.id.pay)
    TextView pay;
    /**
     * Deposit passed to the payment screen as "confirm_money", with 0 as the default when the
     * extra is missing.
     */
    public double deposit = 0d;
    public String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pics);
        ButterKnife.bind(this);

        isjoin = getIntent().getBooleanExtra("isjoin", false);
        login = getIntent().getBooleanExtra("login", false);
        gn = getIntent().getStringExtra("gn");
        end = getIntent().getBooleanExtra("isended", false);
        index = getIntent().getIntExtra("index", 0);
        deposit = getIntent().getDoubleExtra("p", 0d);
        pics = getIntent().getStringArrayListExtra("pics");
        // Without a picture list, the pager cannot be filled, so the screen shows an error toast
        // and closes.
        if (pics == null) {
            ToastUtil.showShortToast(this,"参数有误！");
            finish();
        }else{
            banner.setAdapter(new PhotoViewAdapter());

            // A user who already joined sees the button as a way into the auction hall, and join
            // routes it there.
            if (isjoin) {
                pay.setText("进入竞拍大厅");
            }

            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The counter is updated while scrolling, from the page at the left edge of
                    // the visible area. Position 0 with 5 pictures shows "1/5".
                    listTitle.setText(position+1+"/"+pics.size());
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Jumps to the picture the user tapped on the previous screen.
            banner.setCurrentItem(index);
        }
    }

    @OnClick(R.id.back)
    void backClick() {
        finish();
    }

    @OnClick(R.id.pay)
    void pay() {
        join(this, end, isjoin, login, gn, deposit);
    }

    /**
     * The join decision, shared with the goods detail screen: payment, login or the auction hall.
     */
    static void join(Activity activity, boolean end, boolean isjoin, boolean login, String gn, double deposit) {
        // The order of checks matters: an ended auction only shows a toast, whatever the other
        // flags are.
        if (end) {
            Toast.makeText(activity, "该拍品竞拍已结束", Toast.LENGTH_LONG).show();
        } else {
            if (!isjoin) {
                if (login) {
                    // A logged-in user goes to payment only if the application's auth flag is set.
                    // Otherwise the tap does nothing.
                    if (((DCNPApplication) activity.getApplication()).getIsAutho()) {
                        Intent intent = new Intent(activity, PayActivity.class);
                        intent.putExtra("num", gn);
                        intent.putExtra("confirm_money", deposit);
                        activity.startActivity(intent);
                    }
                } else {
                    Toast.makeText(activity, "请先登录", Toast.LENGTH_LONG).show();
                    // A user who is not logged in is sent to login. The pos and info extras are
                    // passed to the login screen as they are.
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("pos", 3);
                    intent.putExtra("info", 600);
                    activity.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(activity, AuctionHallActivity.class);
                intent.putExtra("gn", gn);
                activity.startActivity(intent);
            }
        }
    }

    class PhotoViewAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new view inflated from the photo layout. Glide loads the URL into it,
            // and the attacher adds pinch zoom.
            View view = ViewGroup.inflate(ViewPicsActivity.this, R.layout.item_photo_view, null);
            PhotoView mPhotoView = view.findViewById(R.id.photo);
            Log.e("url",pics.get(position));
            Glide.with(ViewPicsActivity.this).load(pics.get(position)).into(mPhotoView);
            new PhotoViewAttacher(mPhotoView);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // One page per URL in the list.
            return pics.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is enough to match a view
            // to its key.
            return view == object;
        }
    }
}
