/*
 * Collects the applicant's name, a note and pictures for one goods number, then sends them. uris
 * is the list the grid shows: a tap reopens the picker with the current choice, a long press drops
 * one picture, and a picker result replaces the whole list. commit() checks the form, shows the
 * uploading cover and starts one UploadSession for each picture. Each finished upload adds its
 * address to urls, and apply() runs when urls has as many entries as uris. Either failure hides
 * the cover and leaves the form as it was.
 */
package com.ralvabex.dcnp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Toast;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.adapter.ImageAdapter;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.uploadfile.UploadListener;
import com.ralvabex.dcnp.utils.uploadfile.UploadSession;

import io.valuesfeng.picker.Picker;
import io.valuesfeng.picker.engine.GlideEngine;
import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Application for the priority purchase right (优先购买权) on the goods in the extra
 * "goods_number": the applicant's real name, a note and pictures of the supporting papers. The
 * pictures are uploaded first; the application goes out once every upload has given its address.
 */
public class ApplyToBeFirstActivity extends AppCompatActivity {

    /**
     * Request code of the picker; onActivityResult matches it.
     */
    final int SET_IMG_CODE = 0x124;
    EditText realName;
    EditText applyNote;
    FrameLayout uploading;
    ImageAdapter adapter;
    List<Uri> uris = new ArrayList<>();
    /**
     * Filled by the upload callbacks in the order the uploads finish, which need not be the order
     * of uris.
     */
    List<String> urls = new ArrayList<>();
    /**
     * Goods number taken from the extra "goods_number" and sent with the application.
     */
    String gn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_first);
        gn = getIntent().getStringExtra("goods_number");
        realName = (EditText) findViewById(R.id.real_name);
        applyNote = (EditText) findViewById(R.id.apply_note);
        uploading = (FrameLayout) findViewById(R.id.uploading);
        GridView gridView = (GridView) findViewById(R.id.gridView);
        // The adapter starts with this same list. onActivityResult replaces the list, so it must
        // hand the new one over through setUris.
        adapter = new ImageAdapter(this, uris);
        gridView.setAdapter(adapter);
        // resume(uris) opens the picker with the current pictures already chosen; up to 9 can be
        // chosen.
        gridView.setOnItemClickListener((parent, view, position, id) -> Picker.from(this)
                .resume(uris)
                .enableCamera(true)
                .count(9)
                .setEngine(new GlideEngine())
                .forResult(SET_IMG_CODE));
        gridView.setOnItemLongClickListener((parent, view, position, id) -> {
            // Positions past the picture list are ignored, so a long press there removes nothing.
            if (position < uris.size()) {
                uris.remove(position);
                adapter.notifyDataSetChanged();
            }
            return true;
        });
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SET_IMG_CODE && resultCode == RESULT_OK) {
            // The picker returns the full new choice, which replaces the old list instead of
            // adding to it.
            uris = PicturePickerUtils.obtainResult(data);
            adapter.setUris(uris);
            adapter.notifyDataSetChanged();
        }
    }

    void commit() {
        // Only the name and at least one picture are required; the note may be empty.
        if (realName.getText().toString().equals("")) {
            Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_LONG).show();
        } else if (uris.size() == 0) {
            Toast.makeText(this, "请选择至少一张图片", Toast.LENGTH_LONG).show();
        } else {
            uploading.setVisibility(View.VISIBLE);
            // Cleared so that a retry after a failed upload does not count addresses from the
            // earlier attempt.
            urls.clear();
            HttpUtils.uploadImgs(uris, this, new Subscriber<UploadSession>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    uploading.setVisibility(View.GONE);
                    Toast.makeText(ApplyToBeFirstActivity.this, "图片上传失败，请重试", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onNext(UploadSession uploadSession) {
                    // The listener is set before start(), so each session's finish reaches this
                    // callback.
                    uploadSession.setListener(new UploadListener() {
                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onFinish(String url) {
                            urls.add(url);
                            // Example: with three pictures, the first two finishes only add
                            // addresses, and the third makes the sizes equal and calls apply().
                            if (urls.size() == uris.size()) {
                                apply();
                            }
                        }
                    });
                    uploadSession.start();
                }
            });
        }
    }

    void apply() {
        HttpUtils.applyFirst(gn, realName.getText().toString(), applyNote.getText().toString(), urls, new Subscriber<CMBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The cover is hidden on failure as well as on an answer, so the form can be used
                // again.
                uploading.setVisibility(View.GONE);
                Toast.makeText(ApplyToBeFirstActivity.this, "服务器繁忙，请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(CMBean cmBean) {
                uploading.setVisibility(View.GONE);
                // Only code 200 closes the screen. Any other code shows the server's message and
                // keeps the form for another try.
                if (cmBean.getCode() == 200) {
                    Toast.makeText(ApplyToBeFirstActivity.this, "申请已提交，请等待审核", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(ApplyToBeFirstActivity.this, cmBean.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
