// Stand-in for youth banner 1.x (com.youth.banner): the banner's click callback.
package com.youth.banner.listener;

/**
 * Told which image was tapped; positions count from 1.
 */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
