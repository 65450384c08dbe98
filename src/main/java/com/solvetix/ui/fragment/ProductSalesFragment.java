/*
 * Shows a product ranking for a report screen and lets the user switch between best sellers and
 * unsold products. onCreateView binds the views, hands the shared prodDateTopRpts list to the
 * adapter, and calls initViewValue. initViewValue checks cashRptStatus to decide whether to
 * request the top ranking or show a no-permission tip. Both request callbacks clear and refill
 * that same list in place and then notify the adapter, so the list reference given to the adapter
 * never changes. The tab handlers restyle the two tabs, set the adapter's mode and request the
 * matching ranking only when permitted.
 */
package com.solvetix.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.HomeProductSalesAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.ProdDateTopRptInfo;
import com.solvetix.wsbean.result.ProdDateTopRptResult;

import java.util.ArrayList;
import java.util.List;

public class ProductSalesFragment extends Fragment{
    @BindView(R.id.rv_sales)
    RecyclerView rvSales;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_unsalable)
    LinearLayout llUnsalable;
    @BindView(R.id.tv_no_product_tip)
    TextView tvNoProductTip;//没有销售商品提示
    @BindView(R.id.ll_sale_part)
    LinearLayout llSalePart;//商品销量排行和滞销商品所有控件父布局
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private String startTime;
    private String endTime;
    private String reportStartTime = "";
    private String reportEndTime = "";
    private String prodType = "0";
    private HomeProductSalesAdapter salesAdapter;
    /**
     * Created once and never reassigned; callbacks clear and refill it so the adapter built in
     * onCreateView keeps pointing at the current rows.
     */
    private List<ProdDateTopRptInfo> prodDateTopRpts = new ArrayList<>();


    /**
     * Starts false, so until a setter turns it on, the screen shows the no-permission tip and tab
     * taps only change styling and hint text.
     */
    private boolean cashRptStatus = false;//false为没有权限

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_sales, container, false);
        ButterKnife.bind(this, view);
        // Skips adapter setup and the first load when the fragment is not attached, leaving
        // salesAdapter null so initViewValue later does nothing.
        if(isAdded()){
            LinearLayoutManager mLayoutManager =new LinearLayoutManager(BaseActivity.context);
            rvSales.setLayoutManager(mLayoutManager);
            salesAdapter = new HomeProductSalesAdapter(prodDateTopRpts);
            rvSales.setAdapter(salesAdapter);
            initViewValue();
        }
        return view;
    }

    /*****************************************************请求接口**************************************************************/

    public void initViewValue() {

        // salesAdapter is null before onCreateView, so a call made earlier only keeps the flag;
        // onCreateView later runs this method again with the stored value.
        if(cashRptStatus){//有权限,获取销量排行
            if (salesAdapter != null) {
                getProdTopRpt();
            }
        }else{
            if (salesAdapter != null) {
                // Clears rows left from an earlier permitted load, so revoking permission never
                // leaves old figures on screen.
                prodDateTopRpts.clear();
                salesAdapter.notifyDataSetChanged();
                tvNoProductTip.setVisibility(View.VISIBLE);
                tvNoProductTip.setText(R.string.no_permission);
            }
        }
    }

    /** 获取销量排行*/
    private void getProdTopRpt() {
        ReportManageBusiness.shareInstance().getProdTopRpt(new SuccessListener<ProdDateTopRptResult>() {
            @Override
            public void onSuccess(ProdDateTopRptResult response) {
                // Clearing first means a null response or null list ends as an empty list, which
                // takes the no-records branch below instead of keeping the previous rows.
                prodDateTopRpts.clear();
                if(response != null && response.getProdDateTopRpts() != null){
                    prodDateTopRpts.addAll(response.getProdDateTopRpts());
                }

                // With rows, the tip hides and the ranking section shows; with zero rows, the tip
                // shows and the whole section, tabs included, is hidden.
                if (prodDateTopRpts != null && prodDateTopRpts.size() > 0) {
                    tvNoProductTip.setVisibility(View.GONE);
                    llSalePart.setVisibility(View.VISIBLE);
                } else {
                    tvNoProductTip.setVisibility(View.VISIBLE);
                    llSalePart.setVisibility(View.GONE);
                }
                // The text is set in both branches but is only visible when the list came back
                // empty.
                tvNoProductTip.setText(R.string.no_sales_record_today);
                salesAdapter.notifyDataSetChanged();
            }
        });
    }

    /** 获取滞销商品*/
    private void getProdBottomRpt(){
        ReportManageBusiness.shareInstance().getProdBottomRpt(new SuccessListener<ProdDateTopRptResult>(){
            @Override
            public void onSuccess(ProdDateTopRptResult response) {
                // Uses the same list as the top ranking, so loading unsold products replaces the
                // ranking rows rather than adding to them.
                prodDateTopRpts.clear();
                if(response != null && response.getProdDateTopRpts() != null){
                    prodDateTopRpts.addAll(response.getProdDateTopRpts());
                }

                if (prodDateTopRpts != null && prodDateTopRpts.size() > 0) {
                    tvNoProductTip.setVisibility(View.GONE);
                    llSalePart.setVisibility(View.VISIBLE);
                } else {
                    tvNoProductTip.setVisibility(View.VISIBLE);
                    llSalePart.setVisibility(View.GONE);
                }
                tvNoProductTip.setText(R.string.no_unsold_products_today);
                salesAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.ll_top)
    protected void top() {
        llTop.setBackgroundResource(R.drawable.alert_cancel_button_bg);
        llUnsalable.setBackgroundResource(R.color.white);
        tvTips.setText(getString(R.string.rate_of_change));
        if(cashRptStatus){
            // The adapter's mode is set before the request so that the notify in the callback
            // redraws rows in best-seller form.
            salesAdapter.setSalesStatus(true);
            getProdTopRpt();
        }
    }

    @OnClick(R.id.ll_unsalable)
    protected void unsalable() {
        llUnsalable.setBackgroundResource(R.drawable.alert_cancel_button_bg);
        llTop.setBackgroundResource(R.color.white);
        tvTips.setText(getString(R.string.differential_comparison_prompt));
        if(cashRptStatus){
            // Sets the adapter to unsold mode before the request, mirroring top(), so the
            // refreshed rows render in that form.
            salesAdapter.setSalesStatus(false);
            getProdBottomRpt();
        }
    }


    /***************************************setter方法************************************/
    public void setCashRptStatus(boolean cashRptStatus) {
        // Stores the flag only; the screen is not updated until initViewValue runs.
        this.cashRptStatus = cashRptStatus;
    }

    public void setinitViewValueByCashRptStatus(boolean cashRptStatus) {
        // Stores the flag before refreshing because initViewValue reads it to choose between
        // loading data and showing the no-permission tip.
        this.cashRptStatus = cashRptStatus;
        initViewValue();
    }
}
