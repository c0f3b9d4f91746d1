/*
 * Hosts a two-title selection panel with confirm and clear actions. onCreateView inflates and
 * binds the layout; setTitle writes the two titles and getAdapter builds a list adapter that
 * renders each string as a SelectButton. init, confirm, clear and the listener interface have
 * empty bodies, and nothing assigns mListener.
 */
package com.ralvabex.dcnp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.view.SelectButton;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 自定义多选视图
 */
public class MultiSelectFragment extends Fragment {

    private OnFragmentInteractionListener mListener;

    public MultiSelectFragment() {

    }

    @BindView(R.id.clear_select)
    View rootView;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.mult_select_view, container, false);
        ButterKnife.bind(this,rootView);
        init();
        return rootView;
    }

    private void init(){

    }

    /**
     * 获取适配器
     */
    public CommonAdapter<String> getAdapter(List<String> datas){
        // Each item uses the view_click_button layout; convert puts the item string into its
        // SelectButton.
        return new CommonAdapter<String>(getContext(),R.layout.view_click_button,datas) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                SelectButton button = holder.getView(R.id.text);
                button.setText(s);
            }
        };
    }

    /**
     * 设置标题
     */
    public void setTitle(String title1,String title2){
        // Needs the view bound by onCreateView first; called earlier, the TextView fields are
        // still null.
        this.title1.setText(title1);
        this.title2.setText(title2);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
    }

    @OnClick(R.id.confirm)
    void confirm(){

    }

    @OnClick(R.id.clear)
    void clear(){
    }
}
