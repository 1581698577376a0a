/*
 * Lists the device's images, audio and videos in three groups and lets the user pick files to pass
 * on for cleaning. initData runs the three MediaStore queries one after another on a background
 * thread. Each query posts its rows to MyHandler, which wraps them in a group on the main thread;
 * after the third message it builds the single top-level bean and the expandable list. The clean
 * button copies the paths of checked files into the shared AutoCleanUtils.listPath and opens
 * AnimCleanCleanCleanActivity. Separately, a banner comes from the ad cache, either at start or
 * when an EventBus event reports the "ADBaScan" slot.
 */
package com.valnerix.cleanmaster.view.anim.larqe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.ads.AdsLoadAd;
import com.valnerix.cleanmaster.ads.AdsManager;
import com.valnerix.cleanmaster.ban.AutoADListSingle;
import com.valnerix.cleanmaster.ban.AutoADMapSingle;
import com.valnerix.cleanmaster.databinding.ActivityLargeFileBinding;
import com.valnerix.cleanmaster.utils.AutoCleanUtils;
import com.valnerix.cleanmaster.utils.AutoUtils;
import com.valnerix.cleanmaster.view.MainActivity;
import com.valnerix.cleanmaster.view.adapter.AutoLargeFileAdapter;
import com.valnerix.cleanmaster.view.anim.cl.AnimCleanCleanCleanActivity;
import com.valnerix.cleanmaster.widget.AutoDialog;
import com.google.android.gms.ads.AdView;
import com.fenleMex.mybase.AutoAcHelper;
import com.fenleMex.mybase.BaseAutoActivity;
import com.brileTra.bean.AutoADMapBean;
import com.brileTra.bean.AutoCleanListBean;
import com.brileTra.bean.AutoEvBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen whose binding supplies frameLayout for the banner, expandable for the file groups, and
 * textSize and buttonClean for the selected total.
 */
public class LargeFileActivity extends BaseAutoActivity<ActivityLargeFileBinding> {

    /**
     * Banner currently placed in frameLayout, kept so onDestroy can pause and destroy it.
     */
    public AdView adView;

    public AutoLargeFileAdapter adapter;


    //字段  图片中的 id   路径  名字  大小  时间
    public final String[] imageProjection = new String[]{
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.SIZE,
            MediaStore.Images.ImageColumns.DATE_MODIFIED
    };
    //音频中的 id   路径  名字  大小  时间
    public final String[] audioProjection = new String[]{
            MediaStore.Audio.AudioColumns._ID,
            MediaStore.Audio.AudioColumns.DATA,
            MediaStore.Audio.AudioColumns.DISPLAY_NAME,
            MediaStore.Audio.AudioColumns.SIZE,
            MediaStore.Audio.AudioColumns.DATE_MODIFIED
    };
    //视频中的 id   路径  名字  大小  时间
    public final String[] videoProjection = new String[]{
            MediaStore.Video.VideoColumns._ID,
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.DISPLAY_NAME,
            MediaStore.Video.VideoColumns.SIZE,
            MediaStore.Video.VideoColumns.DATE_MODIFIED
    };
    /**
     * Handler() with no Looper argument binds to the thread that constructs the activity, so query
     * results are handled there and may touch views and the fields below without locking.
     */
    public MyHandler myHandler = new MyHandler();
    /**
     * Holds at most one bean, added when the third query result arrives; every reader uses
     * list.get(0), so code that can run earlier must first check isEmpty, as the clean button
     * does.
     */
    public List<AutoCleanListBean> list = new ArrayList<>();
    /**
     * 已处理的消息次数
     */
    public int handCount = 0;
    public AutoCleanListBean largeFileListBean = new AutoCleanListBean();
    /**
     * 子级集合
     */
    public List<AutoCleanListBean.CleanBean> cleanBeans = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView stays null if no banner was ever shown.
        if (adView != null) {
            adView.pause();
            adView.destroy();
        }
        // Registration happens in initV, so this check covers a destroy that never reached it.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initV(@Nullable Bundle savedInstanceState) {
        // listPath is static and read by the cleaning screen; clearing it on entry keeps paths
        // chosen on an earlier visit out of this selection.
        if (!AutoCleanUtils.listPath.isEmpty()){
            AutoCleanUtils.listPath.clear();
        }
        // Registered before loadBanner starts a load, so a banner that finishes loading later
        // still reaches eventMsg.
        EventBus.getDefault().register(this);
        initData();
        loadBanner();
        AdsLoadAd.loadCP(this);
        AdsLoadAd.loadNaFunc(this);
    }

    public final void initData() {
        // The queries share one thread and the message queue keeps order, so the handler gets
        // images (12121), audio (12122) and video (12123) in that order and cleanBeans fills in
        // that order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //读取图片
                addImg();
                //读取音频
                addAudio();
                //读取视频
                addVideo();
            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(AutoEvBean autoEvBean){
        // Only events with code 767133 and map key "ADBaScan" act; the banner is then read from
        // the cache rather than from the event.
        if (autoEvBean.getCode()==767133){
            if (autoEvBean.getMap().equals("ADBaScan")){
                AutoADMapBean autoADMapBean = AdsManager.getCachedAD(this, "ADBaScan");
                if (autoADMapBean!=null){
                    showBanner(autoADMapBean);
                }
            }
        }
    }

    public final void loadBanner() {
        // A cached ad is shown at once; with none cached, a load starts unless
        // AdsManager.isLoadMaxAD returns true, and its result is expected through eventMsg.
        AutoADMapBean autoADMapBean = AdsManager.getCachedAD(this, "ADBaScan");
        if (autoADMapBean==null){
            if (!AdsManager.isLoadMaxAD(this, "ADBaScan")){
                // With no ad config entry there is no unit to request, so nothing loads; otherwise
                // the first entry's getBaScan value is used.
                if (AutoADListSingle.getList(this).isEmpty()){
                    return;
                }
                AdsManager.loadAD(this,"ADBaScan","ADType_BA",AutoADListSingle.getList(this).get(0).getBaScan());
            }
        }else {
            showBanner(autoADMapBean);
        }
    }

    public final void showBanner(AutoADMapBean autoADMapBean) {
        adView = autoADMapBean.getAdView();
        if (adView!=null){
            // Emptying the container first keeps a single banner when showBanner runs again from
            // eventMsg.
            binding.frameLayout.removeAllViews();
            binding.frameLayout.addView(adView);
            binding.frameLayout.setVisibility(View.VISIBLE);
            // Records 1 for "ADBaScan" on display; a click records 2 and hides the container as
            // INVISIBLE, so the layout keeps its space.
            AdsManager.addADMaxData(this,"ADBaScan",1);
            autoADMapBean.setAdViewCallback(new AutoADMapBean.ADViewCallback() {
                @Override
                public void adViewClick(Context context, String classStr) {
                    AdsManager.addADMaxData(context,classStr,2);
                    binding.frameLayout.removeAllViews();
                    binding.frameLayout.setVisibility(View.INVISIBLE);
                }

                @Override
                public void adViewShow(Context context, String classStr) {

                }
            });
            // The map entry is set to null after display, so the map no longer holds this ad once
            // it is on screen.
            AutoADMapSingle.getInstance().getAdMap().put("ADBaScan",null);
        }
    }


    /**
     * 读取视频
     */
    @SuppressLint("Range")
    public final void addVideo() {
        // No selection and newest DATE_MODIFIED first, so each video row the provider returns is
        // listed, whatever its size; each becomes an unchecked item (check 0) with display name,
        // size via AutoUtils.bMb, and DATA path.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, null, null, MediaStore.Video.VideoColumns.DATE_MODIFIED + " desc");
        List<AutoCleanListBean.CleanBean.DataBean> dataBeans = new ArrayList<>();
        while (cursor.moveToNext()) {
            AutoCleanListBean.CleanBean.DataBean dataBean = new AutoCleanListBean.CleanBean.DataBean();
            dataBean.setCheck(0);
            dataBean.setCItem(cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME)));
            dataBean.setSize(new BigDecimal(AutoUtils.bMb(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)))));
            dataBean.setFilePath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)));
            dataBeans.add(dataBean);
        }
        cursor.close();
        Message msg = new Message();
        msg.what = 12123;
        msg.obj = dataBeans;
        // The code 12123 is what makes the handler label this group as video.
        myHandler.sendMessage(msg);
    }

    /**
     * 读取音频
     */
    @SuppressLint("Range")
    public final void addAudio() {
        // Same steps as addVideo over the audio table, reported with code 12122.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioProjection, null, null, MediaStore.Audio.AudioColumns.DATE_MODIFIED + " desc");
        List<AutoCleanListBean.CleanBean.DataBean> dataBeans = new ArrayList<>();
        while (cursor.moveToNext()) {
            AutoCleanListBean.CleanBean.DataBean dataBean = new AutoCleanListBean.CleanBean.DataBean();
            dataBean.setCheck(0);
            dataBean.setCItem(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME)));
            dataBean.setSize(new BigDecimal(AutoUtils.bMb(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE)))));
            dataBean.setFilePath(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA)));
            dataBeans.add(dataBean);
        }
        cursor.close();
        Message msg = new Message();
        msg.what = 12122;
        msg.obj = dataBeans;
        myHandler.sendMessage(msg);
    }

    /**
     * 读取图片
     */
    @SuppressLint("Range")
    public final void addImg() {
        // Same steps over the image table, reported with code 12121; it runs first, so images form
        // the first group.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imageProjection,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");

        List<AutoCleanListBean.CleanBean.DataBean> dataBeans = new ArrayList<>();
        while (cursor.moveToNext()) {
            AutoCleanListBean.CleanBean.DataBean dataBean = new AutoCleanListBean.CleanBean.DataBean();
            dataBean.setCheck(0);
            dataBean.setCItem(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)));
            dataBean.setSize(new BigDecimal(AutoUtils.bMb(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)))));
            dataBean.setFilePath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
            dataBeans.add(dataBean);
        }
        cursor.close();
        Message msg = new Message();
        msg.what = 12121;
        msg.obj = dataBeans;
        myHandler.sendMessage(msg);
    }

    @Override
    public void initC() {
        binding.imgBack.setOnClickListener(view -> backMainAc());
        binding.buttonClean.setOnClickListener(view -> {
            // The delete dialog opens only if at least one file in any group is checked; otherwise,
            // or before the three queries have all reported, the tap does nothing.
            if (list.isEmpty()) {
                return;
            }
            // Scans groups in handler order and stops at the first checked file, so one check
            // anywhere is enough.
            for (int i = 0; i <list.get(0).getClean().size(); i++) {
                for (int j = 0; j <list.get(0).getClean().get(i).getData().size(); j++) {
                    if (list.get(0).getClean().get(i).getData().get(j).getCheck()==1){
                        //处理点击事件
                        showDeleteFileDialog();
                        return;
                    }
                }
            }
        });
    }

    public final void backMainAc() {
        // Existence is queried before keepOneAc so a new MainActivity is started only when none
        // was already in the stack.
        boolean mainExists = AutoAcHelper.Companion.getInstance().queryActivity(MainActivity.class);
        AutoAcHelper.Companion.getInstance().keepOneAc(MainActivity.class);
        if (!mainExists) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    public final void showDeleteFileDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_is_delete, null);
        Button buttonYes = view.findViewById(R.id.buttonYes);
        TextView textNo = view.findViewById(R.id.textNo);
        // buttonYes both gathers the paths and dismisses inside cleanCheckedFiles; textNo only
        // dismisses, leaving the checks as they were.
        AutoDialog dialog = new AutoDialog(this, view);
        buttonYes.setOnClickListener(view1 -> {
            cleanCheckedFiles(dialog);
        });
        textNo.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public final void cleanCheckedFiles(AutoDialog autoDialog){
        // Paths are appended in group then item order; for example, one checked image and two
        // checked videos add the image path first, then the two video paths.
        for (int i = 0; i < list.get(0).getClean().size(); i++) {
            for (int j = 0; j < list.get(0).getClean().get(i).getData().size(); j++) {
                if (list.get(0).getClean().get(i).getData().get(j).getCheck()==1){
                    Log.e("AutoClean", "deleteFileF: ==file=="+list.get(0).getClean().get(i).getData().get(j).getFilePath());
                    AutoCleanUtils.listPath.add(list.get(0).getClean().get(i).getData().get(j).getFilePath());
                }
            }
        }
        autoDialog.dismiss();
        startActivity(new Intent(this, AnimCleanCleanCleanActivity.class)
                .putExtra("f","AutoFile"));
        // Finishing after the start means going back from the cleaning screen does not return
        // here.
        finish();
    }

    @Override
    public void onBackPressed() {
        backMainAc();
    }

    public final void initList() {
        // The adapter is given list.get(0).getClean(), the same groups the clean button and initMB
        // read back for checks and sizes.
        adapter = new AutoLargeFileAdapter(this, list.get(0).getClean());
        binding.expandable.setAdapter(adapter);
        // Every item tap reported by the adapter recomputes the displayed total.
        adapter.setExItemClick(new AutoLargeFileAdapter.exItemClick() {
            @Override
            public void onClick() {
                initMB();
            }
        });
    }

    public final void initMB() {
        // Sums the group-level sizes only, which the handler sets to zero, so the total reflects
        // whatever the adapter writes into each group; groups at 1.5, 0 and 2.25 give "3.75" and
        // "Clean 3.75MB".
        BigDecimal mbBig = BigDecimal.ZERO;
        for (int i = 0; i < list.get(0).getClean().size(); i++) {
            mbBig = mbBig.add(list.get(0).getClean().get(i).getSize());
        }
        binding.textSize.setText(mbBig.toString());
        binding.buttonClean.setText("Clean "+mbBig.toString()+"MB");
    }

    public class MyHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            List<AutoCleanListBean.CleanBean.DataBean> files;
            switch (msg.what) {
                // Each case builds an unchecked group with zero size around the received rows,
                // differing only in its label.
                case 12121:
                    files = (List<AutoCleanListBean.CleanBean.DataBean>) msg.obj;
                    AutoCleanListBean.CleanBean imageGroup = new AutoCleanListBean.CleanBean();
                    imageGroup.setData(files);
                    // The image group is shown as "Other Files".
                    imageGroup.setItem("Other Files");
                    imageGroup.setCheck(0);
                    imageGroup.setSize(BigDecimal.ZERO);
                    cleanBeans.add(imageGroup);
                    break;
                case 12122:
                    files = (List<AutoCleanListBean.CleanBean.DataBean>) msg.obj;
                    AutoCleanListBean.CleanBean audioGroup = new AutoCleanListBean.CleanBean();
                    audioGroup.setData(files);
                    audioGroup.setItem("Audio Files");
                    audioGroup.setCheck(0);
                    audioGroup.setSize(BigDecimal.ZERO);
                    cleanBeans.add(audioGroup);
                    break;
                case 12123:
                    files = (List<AutoCleanListBean.CleanBean.DataBean>) msg.obj;
                    AutoCleanListBean.CleanBean videoGroup = new AutoCleanListBean.CleanBean();
                    videoGroup.setData(files);
                    videoGroup.setItem("Video Files");
                    videoGroup.setCheck(0);
                    videoGroup.setSize(BigDecimal.ZERO);
                    cleanBeans.add(videoGroup);
                    break;
            }
            // Counted for every message, whichever code it carries.
            handCount++;
            // The three query methods each send one message, so this runs after the video group,
            // when all three groups are present.
            if (handCount >= 3) {
                largeFileListBean.setClean(cleanBeans);
                // The top-level size stays zero; the displayed total comes from initMB instead.
                largeFileListBean.setSize(BigDecimal.ZERO);
                list.add(largeFileListBean);
                //展示列表数据
                initList();
            }
        }
    }

}
