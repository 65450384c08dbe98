/*
 * Shows a line chart built from series passed in through the launching Intent, with a text line
 * giving the report's date range. onCreate binds the views, and then initProperty reads five
 * extras: the date parameter, a map from series name to entries, the x-axis labels, a colour array
 * and an axis-minimum flag. getDatas hands each series to a LineChartView that wraps the chart.
 * initViewValue then sets the date text and the chart's no-data message.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.MPChartLib.charts.LineChart;
import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.view.LineChartView;
import com.solvetix.wsbean.info.ReportSearchDateParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LineChartActivity extends BaseActivity {
	@BindView(R.id.tv_time)
	TextView tvTime;

	@BindView(R.id.chart)
	LineChart chart;

	/**
	 * Colours are matched by position to the iteration order of entryMap's key set, so the i-th
	 * series gets the i-th colour.
	 */
	private int[] cahrtColors;

	private List<String> labels;

	private Map<String,ArrayList<Entry>> entryMap;

	private ReportSearchDateParameter reportSearchDateParameter;

	/**
	 * Defaults to true when the extra is absent, and is passed unchanged to LineChartView.
	 */
	private boolean isAxisMinimum = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_line_chart);
		ButterKnife.bind(this);
		initProperty();
		getIntentParamers();
		// Must run after initProperty, because getDatas reads the map, labels and colours that
		// initProperty fills in.
		getDatas();
		initViewValue();
	}

	@Override
	protected void initProperty() {

		reportSearchDateParameter = (ReportSearchDateParameter) getIntent().getSerializableExtra("ReportSearchDateParameter");

		entryMap = (Map) getIntent().getSerializableExtra("pieEntryDateMap");

		labels = (List) getIntent().getSerializableExtra("labels");

		cahrtColors = (int[]) getIntent().getSerializableExtra("cahrtColors");

		isAxisMinimum = getIntent().getBooleanExtra("isAxisMinimum",true);
	}

	@Override
	protected void getIntentParamers() {

	}

	@Override
	protected void getDatas() {
		Set<String> nameSet = entryMap.keySet();
		// With no series, no LineChartView is created and the chart is left to show its no-data
		// text.
		if (nameSet.size() > 0) {
			int index = 0;
			LineChartView mChartViewInstanct = new LineChartView(chart, labels,isAxisMinimum);
			for (String name : nameSet) {
				mChartViewInstanct.setLineData(entryMap.get(name), name, cahrtColors[index]);
				index++;
			}
		}
	}

	@Override
	protected void initViewValue() {
		tvTime.setText(reportSearchDateParameter.getStartDay()+getString(R.string.to)+reportSearchDateParameter.getEndDay());
		chart.setNoDataText(BaseActivity.context.getResources().getString(R.string.no_data_found));
	}


}
