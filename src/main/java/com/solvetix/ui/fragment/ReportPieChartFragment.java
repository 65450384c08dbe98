/*
 * Displays a pie chart of entries supplied at construction, with an amount line, and shows the
 * label and value of the tapped slice. onCreateView binds the views, sets the amount text, resets
 * the chart entity and installs the selection listener. updatePieChart builds a colour palette and
 * creates the PieChartEntity for the entries list. refreshData asks that entity to reload its data
 * after callers change the list. Both toggle the no-data message from the list size, and
 * refreshData needs onCreateView to have run first because the entity only exists after it.
 */
package com.solvetix.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.MPChartLib.charts.PieChart;
import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.MPChartLib.data.PieDataSet;
import com.solvetix.MPChartLib.data.PieEntry;
import com.solvetix.MPChartLib.highlight.Highlight;
import com.solvetix.MPChartLib.listener.OnChartValueSelectedListener;
import com.solvetix.MPChartLib.utils.ColorTemplate;
import com.solvetix.R;
import com.solvetix.utils.NumberUtil;
import com.solvetix.view.PieChartEntity;

import java.util.ArrayList;

public class ReportPieChartFragment extends Fragment {
    @BindView(R.id.pieChart)
    PieChart mPieChart;
    @BindView(R.id.tv_shareDisplayAtm)
    TextView tvShareDisplayAtm;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_data_found)
    TextView tvDataFound;

    //饼状图实体
    private PieChartEntity pieChartEntity;
    /**
     * Passed to PieChartEntity and read again by the size checks; callers change it and then call
     * refreshData.
     */
    private ArrayList<PieEntry> entries;
    private String publicAmount;


    public ReportPieChartFragment() {
        // An empty list keeps the size checks from meeting null; publicAmount stays null here.
        this.entries = new ArrayList<>();
    }

    public ReportPieChartFragment(ArrayList<PieEntry> entries) {
        this.entries = entries;
    }

    public ReportPieChartFragment(ArrayList<PieEntry> entries, String publicAmount) {
        this.entries = entries;
        this.publicAmount = publicAmount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cashier_piechart, container, false);
        ButterKnife.bind(this, view);
        if (isAdded()) {
            tvShareDisplayAtm.setText(publicAmount);
            // Forces a new entity bound to the freshly inflated mPieChart when the view is
            // recreated, instead of reusing one tied to the old view.
            pieChartEntity = null;
            updatePieChart();
            mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (e == null)
                        return;
                    try {
                        // Matches slices by value, so every equal value overwrites the text and
                        // the last one wins: with A=30 and B=30, tapping either shows "B: 30.00".
                        for (PieEntry entry : entries) {
                            if (entry.getValue() == e.getY()) {
                                tvContent.setText(entry.getLabel() + ": " + NumberUtil.decimalFormat_2(e.getY()));
                            }
                        }
                    } catch (Exception exception) {
                    }
                }

                @Override
                public void onNothingSelected() {
                    tvContent.setText("");
                }
            });
        }
        return view;
    }

    private void updatePieChart() {
        // Colours come from five templates in order, then holo blue, and are assigned to slices in
        // that list order.
        ArrayList<Integer> colors = new ArrayList<>();
        for (int color : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(color);
        for (int color : ColorTemplate.JOYFUL_COLORS)
            colors.add(color);
        for (int color : ColorTemplate.COLORFUL_COLORS)
            colors.add(color);
        for (int color : ColorTemplate.LIBERTY_COLORS)
            colors.add(color);
        for (int color : ColorTemplate.PASTEL_COLORS)
            colors.add(color);
        colors.add(ColorTemplate.getHoloBlue());

        // Built once per created view. Later data changes go through refreshData.
        if (pieChartEntity == null) {
            pieChartEntity = new PieChartEntity(mPieChart, entries, colors, 14f, Color.GRAY, PieDataSet.ValuePosition.OUTSIDE_SLICE);
            pieChartEntity.setHoleEnabled(0, 40f, 0, 40f);
            pieChartEntity.setLegendEnabled(true);
            pieChartEntity.setPercentValues(true);
        }
        // Shows the no-data message when the list is empty, for example when the no-argument
        // constructor was used.
        if (entries.size() > 0) {
            tvDataFound.setVisibility(View.GONE);
        } else {
            tvDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // pieChartEntity is set only in updatePieChart, so this must follow onCreateView.
        pieChartEntity.setChartData();
        if (entries.size() > 0) {
            tvDataFound.setVisibility(View.GONE);
        } else {
            tvDataFound.setVisibility(View.VISIBLE);
        }
    }
}
