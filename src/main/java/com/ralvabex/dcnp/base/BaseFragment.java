package com.ralvabex.dcnp.base;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * A page of the main screen. It keeps its activity in mActivity and sets the title bar through
 * the host activity, which implements TitleBar.
 */
public class BaseFragment extends Fragment {

    protected Activity mActivity;

    /**
     * The title bar of the activity that shows the pages.
     */
    public interface TitleBar {
        void setBarTitle(String title);

        void showLeftSearch();

        void showRightSearch();

        void showShare();
    }

    public void setTitle(String title) {
        // A host without TitleBar, or a detached fragment whose activity is null, makes these
        // calls do nothing.
        if (getActivity() instanceof TitleBar) {
            ((TitleBar) getActivity()).setBarTitle(title);
        }
    }

    public void showLeftSearch() {
        if (getActivity() instanceof TitleBar) {
            ((TitleBar) getActivity()).showLeftSearch();
        }
    }

    public void showRightSearch() {
        if (getActivity() instanceof TitleBar) {
            ((TitleBar) getActivity()).showRightSearch();
        }
    }

    public void showShare() {
        if (getActivity() instanceof TitleBar) {
            ((TitleBar) getActivity()).showShare();
        }
    }
}
