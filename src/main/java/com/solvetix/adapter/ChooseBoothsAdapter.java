/*
 * Lists booth groups. Each row shows the group code above a GridView of that group's booths,
 * filled by an ItemBoothsAdapter. Tapping a booth puts it under the "boothInfo" extra and passes
 * it to setResult with RESULT_OK on BaseActivity.context, then finishes that activity, so the
 * screen acts as a picker.
 */
package com.solvetix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.BoothGroupInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*摊位组适配器*/
public class ChooseBoothsAdapter extends BaseAdapter {

    private List<BoothGroupInfo> mList = new ArrayList<>();

    public ChooseBoothsAdapter(List<BoothGroupInfo> mList) {
        this.mList = mList;
    }

    /**
     * Clears and refills the current list in place, so the list given to the constructor is
     * changed too. The argument must not be null.
     */
    public void setListData(List<BoothGroupInfo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size()==0 ? 0 : mList.size();
    }

    @Override
    public BoothGroupInfo getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = View.inflate(BaseActivity.context, R.layout.item_booths_view, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        BoothGroupInfo boothGroupInfo = getItem(i);
        // Raw list. Its items are cast to Serializable when put into the result intent, so a booth
        // that is not Serializable throws ClassCastException on tap.
        final List boothInfos = boothGroupInfo.getBoothInfos();
        viewHolder.tvPosition.setText(boothGroupInfo.getGroupCode());
        // A new inner adapter is built on every bind, recycled rows included, so the grid always
        // shows this row's group.
        ItemBoothsAdapter itemBoothsAdapter = new ItemBoothsAdapter(boothInfos);
        viewHolder.gvStall.setAdapter(itemBoothsAdapter);
        viewHolder.gvStall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.putExtra("boothInfo", (Serializable) boothInfos.get(i));
                // The result and finish go to whatever activity BaseActivity.context holds at tap
                // time.
                BaseActivity.context.setResult(Activity.RESULT_OK, intent);
                BaseActivity.context.finish();
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.gv_stall)
        GridView gvStall;

        /**
         * Only binds the two views; all row content is set in getView.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
