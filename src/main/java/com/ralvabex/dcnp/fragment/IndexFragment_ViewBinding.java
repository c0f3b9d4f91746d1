/*
 * Binds the home fragment's banner, category row, search bar, search layout and refresh layout. It
 * wires debounced clicks on eleven views: imageView4 to aboutUs(), searchBtn to search(), btn_add
 * to searchClick(), and eight category buttons to the shared onClick(View), which gets the tapped
 * view to tell them apart. Those eight buttons and searchBtn are also gathered in a fixed order
 * into the imgs array. Each click view is held in its own field so unbind() can remove its
 * listener, and unbind() throws if run twice.
 */
package com.ralvabex.dcnp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.youth.banner.Banner;

/**
 * Butter Knife binding for IndexFragment, made by butterknife-compiler 8.8.1: binds its annotated views and click handlers
 * found in the given root view; unbind() releases them and may run only once.
 */
public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); any later unbind() call sees null and throws.
   */
  private IndexFragment target;

  /**
   * This field and the ten after it each hold one view given a click listener, so unbind() can
   * detach them.
   */
  private View view2131297017;

  private View view2131297018;

  private View view2131297020;

  private View view2131297029;

  private View view2131297028;

  private View view2131297027;

  private View view2131297026;

  private View view2131297025;

  private View view2131297024;

  private View view2131297022;

  private View view2131297023;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // Banner comes from the com.youth.banner library; the cast throws if the layout holds another
    // class at index_banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.index_banner, "field 'banner'", Banner.class);
    target.catogrigeL = Utils.findRequiredViewAsType(source, R.id.catogrige_layout, "field 'catogrigeL'", LinearLayout.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", EditText.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // imageView4 has no field in the fragment and is reached only through view2131297017.
    view = Utils.findRequiredView(source, R.id.imageView4, "method 'aboutUs'");
    view2131297017 = view;
    // DebouncingOnClickListener ignores clicks in quick succession, so a double tap calls
    // aboutUs() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    // searchBtn gets a click listener here and is looked up again below as the last entry of imgs.
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'search'");
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // btn_add goes to searchClick(), a different method from the search() that searchBtn calls.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'searchClick'");
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    // All eight category buttons from here down call the same onClick, so adding one means adding
    // its id to that method's handling too.
    view = Utils.findRequiredView(source, R.id.all_btn, "method 'onClick'");
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which is the only thing that tells the eight buttons apart in
        // onClick.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.piano_btn, "method 'onClick'");
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'onClick'");
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luxury_btn, "method 'onClick'");
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_btn, "method 'onClick'");
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise_btn, "method 'onClick'");
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_btn, "method 'onClick'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_btn, "method 'onClick'");
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Utils.arrayOf keeps argument order, so imgs[0] is car_btn, imgs[7] is all_btn and imgs[8] is
    // searchBtn. This differs from the order the listeners were set, and any code indexing imgs
    // depends on it.
    target.imgs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.car_btn, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.house_btn, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.enterprise_btn, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.art_btn, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.luxury_btn, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.piano_btn, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.all_btn, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'imgs'", ImageView.class));
  }

  /**
   * Target fields are cleared first, then each click view loses its listener, so after this the
   * fragment gets none of these taps.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A repeat call arrives here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.catogrigeL = null;
    target.searchBar = null;
    target.searchLayout = null;
    target.refresh = null;
    // Only the array reference is cleared; the views inside it are left as they are.
    target.imgs = null;

    // Most of these views have no field in the fragment, so the held references are the only way
    // to reach them here.
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
  }
}
