/*
 * Shows AutoVActivity.serverList in a vertical RecyclerView and returns the tapped position as the
 * "position" extra with RESULT_OK. The back arrow and the back key return RESULT_CANCELED, which
 * AutoVActivity uses to unlock its controls. While it is open, each 78887 event from the ping loop
 * redraws the whole list.
 */
package com.valnerix.cleanmaster.view.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.cleanmaster.databinding.ActivityAutoVpnlistBinding;
import com.valnerix.cleanmaster.view.adapter.AutoServerListAdapter;
import com.fenleMex.mybase.BaseAutoActivity;
import com.brileTra.bean.AutoEvBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutoVPNListActivity extends BaseAutoActivity<ActivityAutoVpnlistBinding> {

    public AutoServerListAdapter adapter;

    @Override
    public void initV(@Nullable Bundle bundle) {
        // The adapter is given the shared static list, so ping results written to it show up after
        // a redraw.
        adapter = new AutoServerListAdapter(this, AutoVActivity.serverList);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
        adapter.setServerAdapterItemClick(new AutoServerListAdapter.serverAdapterItemClick() {
            @Override
            public void serverItemClick(int position) {
                // The position is an index into serverList, which AutoVActivity.onActivityResult
                // turns into a profile id.
                setResult(RESULT_OK, new Intent().putExtra("position", position));
                finish();
            }
        });
        // Registered after the adapter is set, because Event calls the adapter.
        EventBus.getDefault().register(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(AutoEvBean messageEvent) {
        if (messageEvent.getCode() == 78887) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initC() {
        binding.imgBack.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED makes AutoVActivity unlock its controls without connecting.
        setResult(RESULT_CANCELED);
        finish();
    }
}
