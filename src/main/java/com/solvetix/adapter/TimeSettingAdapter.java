/*
 * Edits a list of ReportTimesInfo time slots in place. Each row shows a numbered title, a name and
 * begin and end times; tapping the name or a time opens a dialog whose result is written both to
 * the TextView and into the ReportTimesInfo object. The delete button asks for confirmation,
 * removes the slot and rebinds every row. Callers read the edited slots back through getMlist,
 * which returns the same list the rows write into.
 */
package com.solvetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.EditComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.view.wheelCalendar.AlertCalendarView;
import com.solvetix.view.wheelCalendar.CalendarChooseListener;
import com.solvetix.wsbean.info.ReportTimesInfo;

import java.util.ArrayList;
import java.util.List;

public class TimeSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Neither view-type constant is used when rows are created; every row gets the same layout.
     */
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;

    /**
     * Starts as an empty list, so an adapter made with the no-argument constructor reports zero
     * rows.
     */
    private List<ReportTimesInfo> mlist = new ArrayList<>();

    public TimeSettingAdapter() {
    }

    public TimeSettingAdapter(List<ReportTimesInfo> mlist) {
        this.mlist = mlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timesetting, parent, false);
        return new TimeSettingViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns TimeSettingViewHolder.
        final TimeSettingViewHolder viewHolder = (TimeSettingViewHolder) holder;
        final ReportTimesInfo timesInfo = mlist.get(position);

        // The title is rebuilt from scratch on each bind: the string resource plus the 1-based
        // index, e.g. position 0 gives the resource text followed by 1, position 2 followed by 3.
        viewHolder.tvTimeSlotTitle.setText("");
        viewHolder.tvTimeSlotTitle.setText(R.string.time_slot_title);
        viewHolder.tvTimeSlotTitle.append("" + (position + 1));

        viewHolder.tvValidFrom.setText(timesInfo.getBeginTime());
        viewHolder.tvValidEnd.setText(timesInfo.getEndTime());
        // The name field shows getItemName, and the edit dialog is prefilled with it, but a
        // confirmed edit is stored through setTimeName.
        viewHolder.tvTimeSlotName.setText(timesInfo.getItemName());
        viewHolder.tvTimeSlotName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 默认名字
                AlertView.showAddEditTextDialog(BaseActivity.context.getString(R.string.time_slot_name), timesInfo.getItemName(), new EditComfirmListener() {
                    @Override
                    public void doComfirm(String editString) {
                        // Writing into timesInfo is what makes the edit visible to getMlist
                        // callers; the setText only updates what the row shows.
                        timesInfo.setTimeName(editString);
                        viewHolder.tvTimeSlotName.setText(editString);
                    }
                });
            }
        });
        viewHolder.tvValidFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar dialog gets the time_slot_setting title and an empty second
                // argument; the chosen string is copied unchanged to the view and to setBeginTime.
                AlertCalendarView.showTimeViewTitle(BaseActivity.context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
                    @Override
                    public void doDateChoose(String from) {

                        viewHolder.tvValidFrom.setText(from);
                        timesInfo.setBeginTime(from);
                    }
                });
            }
        });
        viewHolder.tvValidEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertCalendarView.showTimeViewTitle(BaseActivity.context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
                    @Override
                    public void doDateChoose(String to) {
                        // Mirrors the begin-time handler: the chosen string goes to the end-time
                        // view and setEndTime.
                        viewHolder.tvValidEnd.setText(to);
                        timesInfo.setEndTime(to);
                    }
                });
            }
        });

        viewHolder.delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                AlertView.showConfirmDialog(BaseActivity.context.getString(R.string.sureDelete), new ComfirmListener() {
                    @Override
                    public void doComfirm() {
                        // Removal is by object, not index, so it still finds the right slot if
                        // rows shifted since this row was bound.
                        mlist.remove(timesInfo);
                        // A full refresh renumbers the remaining titles, since each title holds
                        // its position, e.g. deleting slot 1 turns slot 2 into slot 1.
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void setSlotTitle(String slot) {
    }


    /**
     * Returns the live list, including every edit and deletion made through the rows.
     */
    public List<ReportTimesInfo> getMlist() {
        return mlist;
    }

    @Override
    public int getItemCount() {
        return mlist.size() == 0 ? 0 : mlist.size();
    }

    static class TimeSettingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delete)
        TextView delete;

        @BindView(R.id.tv_time_slot_title)
        TextView tvTimeSlotTitle;

        @BindView(R.id.tv_time_slot_name)
        TextView tvTimeSlotName;

        @BindView(R.id.tv_validFrom)
        TextView tvValidFrom;

        @BindView(R.id.tv_validEnd)
        TextView tvValidEnd;


        TimeSettingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
