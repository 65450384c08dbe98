/*
 * Configures a LineChart once at construction and then adds line data sets to it. Every
 * constructor stores the chart and labels and calls setLineChart. That method styles the axes,
 * maps x values to the labels list through a formatter, hides the right axis, and installs a
 * CustomMarkerView that shows the marker text plus the matching label. setLineData appends a
 * styled LineDataSet to the shared dataSets list and gives the chart a LineData built from all
 * sets so far. Only the entries-and-labels constructor calls setLineData itself.
 */
package com.solvetix.view;

import android.graphics.Typeface;
import android.text.TextUtils;

import com.solvetix.MPChartLib.charts.LineChart;
import com.solvetix.MPChartLib.components.XAxis;
import com.solvetix.MPChartLib.components.YAxis;
import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.MPChartLib.data.LineData;
import com.solvetix.MPChartLib.data.LineDataSet;
import com.solvetix.MPChartLib.formatter.IndexAxisValueFormatter;
import com.solvetix.MPChartLib.interfaces.datasets.ILineDataSet;
import com.solvetix.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LineChartView {
    private boolean isAxisMinimum = true;
    private LineChart mChart;
    /**
     * The formatter and the marker read this list each time they run, so later changes to the same
     * list show up as labels. The x-axis maximum, however, is fixed from the list's size at
     * construction.
     */
    private List<String> labels; // X 轴刻度
    private List<Entry> entryList; // 值集合
    private int lineColor; //线条颜色
    private String label; //标签
    /**
     * Collects every set passed to setLineData; nothing removes entries, so each call adds one
     * more line.
     */
    ArrayList<ILineDataSet> dataSets = new ArrayList<>();

    /**
     * Starts with an empty label list, so the x-axis maximum is set to 0.
     */
    public LineChartView(LineChart lineChart, int lineColor, String label) {
        this.mChart = lineChart;
        this.labels = new ArrayList<>();
        this.lineColor = lineColor;
        this.label = label;
        initViewValue();
    }

    public LineChartView(LineChart lineChart, ArrayList<Entry> entryList, ArrayList<String> labels, int lineColor, String label) {
        this.mChart = lineChart;
        this.entryList = entryList;
        this.labels = labels;
        this.lineColor = lineColor;
        this.label = label;
        initViewValue();
        setLineData(entryList, label, lineColor);
    }

    /**
     * axisMinimum false leaves the left axis minimum to the chart instead of pinning it at 0; this
     * constructor adds no data.
     */
    public LineChartView(LineChart lineChart, List<String> labels, boolean axisMinimum) {
        this.mChart = lineChart;
        this.labels = labels;
        this.isAxisMinimum = axisMinimum;
        initViewValue();
    }

    public LineChartView(LineChart lineChart, List<String> labels) {
        this(lineChart, labels, true);
    }

    private void initViewValue() {
        setLineChart(); // 初始化折现图
    }


    /**
     * 初始化折现图
     */
    private void setLineChart(){
        mChart.getDescription().setEnabled(false); // 图表描述
        mChart.setDrawGridBackground(false); // 背景边框

        // X 轴设置
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //显示位置
        xAxis.setDrawGridLines(false);//不设置竖线
        xAxis.setDrawAxisLine(true);//设置x轴线
        xAxis.setLabelCount(10);//设置x轴标签数量
        xAxis.setLabelRotationAngle(-30);//设置x轴标签旋转角度
        // Sets the end of the x range to the label count: 12 labels give a maximum of 12, so
        // indexes 0 to 11 each have a label.
        xAxis.setAxisMaximum(labels.size());
        xAxis.setCenterAxisLabels(false);
        xAxis.setDrawLabels(true); //设置x轴数据
        xAxis.setTypeface(Typeface.DEFAULT);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(){
            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to an index: 3.8 shows labels[3]; with 10 labels, a
                // value of 10 or higher shows an empty string.
                int i = (int) value;
                if (i < labels.size()){
                    return labels.get(i % labels.size());
                }else{
                    return "";
                }
            }
        });

        //Y 轴设置
        YAxis axisLeft = mChart.getAxisLeft();
        if (isAxisMinimum){axisLeft.setAxisMinimum(0f);} // Y 轴从 0 开始

        YAxis axisRight = mChart.getAxisRight();
        axisRight.setDrawGridLines(true);
        axisRight.setEnabled(false); // 不显示右侧labels和线条

        //设置最大的显示范围
        mChart.setVisibleXRange(0f,10);
        //设置动画
        mChart.animateX(750);
        //设置右侧偏移量（图标终点位置的display）
        mChart.setExtraRightOffset(35f);
        //设置自定义 marker
        CustomMarkerView markerView = new CustomMarkerView(BaseActivity.context);
        // The marker is created from BaseActivity.context, so that context must be set before any
        // LineChartView is constructed.
        markerView.setChartView(mChart);
        // The chart passes the highlighted x value and a text, and the marker shows the text above
        // the label at that index; "42" and "Mon" give two lines. An empty text leaves the
        // previous content, and an index outside labels is caught and only logged.
        markerView.setCallBack(new CustomMarkerView.CallBack() {
            @Override
            public void onCallBack(float value, String obj) {
                int index = (int)value;
                try{
                    if(!TextUtils.isEmpty(obj)){
                        markerView.getTvContent().setText(obj+"\n"+labels.get(index));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        mChart.setMarker(markerView);

    }

    /**
     * Builds the set from the given values, label and color rather than the fields, so successive
     * calls can draw lines of different colors on the same chart.
     */
    public void setLineData(ArrayList<Entry> values, String label, int lineColor){
        // 创建填入数据集
        LineDataSet set = new LineDataSet(values, label);
        set.setLineWidth(2.5f);
        set.setCircleRadius(4.5f);
        set.setColor(lineColor);
        set.setCircleColor(lineColor);
        set.setDrawValues(false);
        set.setFormSize(14f);

        // The new LineData wraps the whole accumulated list and replaces the chart's previous data
        // object.
        dataSets.add(set); // add the data sets
        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        // set data
        mChart.setData(data);
    }

}
