/*
 * Shows notice rows with a title, a date and an unread marker, reusing row views through a tagged
 * ViewHolder. Whether a row counts as read depends on keyids. keyids is loaded from
 * SystemNoticeBusiness's stored read notices while it is empty and grows by one keyid each time a
 * row is tapped. A tap also opens the details screen with the notice as an extra. The no-argument
 * constructor leaves noticeInfos null, so getCount needs the other constructor.
 */
package com.solvetix.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.SystemNoticeBusiness;
import com.solvetix.ui.SystemMessageDetailsActivity;
import com.solvetix.wsbean.info.YoPointNoticeInfo;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageAdapter extends BaseAdapter {

    private List<YoPointNoticeInfo> noticeInfos;
    /**
     * Keyids of notices treated as read. This starts as an empty list and is replaced by the
     * stored list at the first lookup.
     */
    private List<String> keyids= new ArrayList<>();

    public SystemMessageAdapter() {
    }

    public SystemMessageAdapter(List<YoPointNoticeInfo> noticeInfos) {
        this.noticeInfos = noticeInfos;
    }

    @Override
    public int getCount() {
        return noticeInfos.size()==0 ? 0 : noticeInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return noticeInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView==null){
            convertView = View.inflate(BaseActivity.context, R.layout.item_system_message, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        final YoPointNoticeInfo info = noticeInfos.get(position);
        // A notice whose keyid is "glstv" shows its message content as the title; every other
        // notice shows its theme.
        if ("glstv".equals(info.getKeyid())) {
            holder.tvMertName.setText(info.getMsgContent());
        }else {
            holder.tvMertName.setText(info.getMsgTheme());
        }
        holder.tvTime.setText(info.getNoticeDate());

        // A read notice hides the marker and uses the grey text colour. An unread notice shows the
        // marker and uses black.
        if (isReadNotice(info.getKeyid())){
            holder.tvNnread.setVisibility(View.GONE);
            holder.tvMertName.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));
        }else {
            holder.tvNnread.setVisibility(View.VISIBLE);
            holder.tvMertName.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_black));
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActivity.context, SystemMessageDetailsActivity.class);
                intent.putExtra("yoPointNoticeInfo",info);
                BaseActivity.context.startActivity(intent);
                // The keyid is added after the details screen starts, and the redraw then paints
                // this row as read. Repeated taps add the same keyid again, which the lookup
                // tolerates.
                keyids.add(info.getKeyid());
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    private boolean isReadNotice(String keyid){

        // The stored list is fetched only while keyids is empty. If the stored list is itself
        // empty, the fetch repeats on every lookup until a row is tapped.
        if (keyids.size() == 0 ){
            keyids = SystemNoticeBusiness.shareInstance().getReadNotice();
        }

        // A linear scan called with the row's keyid as receiver, so that keyid must be non-null.
        for (String key : keyids){
            if (keyid.equals(key)){
                return true;
            }
        }
        return false;
    }

    static class ViewHolder{

        @BindView(R.id.tv_mertName)
        TextView tvMertName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_unread)
        TextView tvNnread;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }

}
