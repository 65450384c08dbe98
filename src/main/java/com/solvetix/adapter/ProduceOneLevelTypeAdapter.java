/*
 * Shows the first-level product groups as rows with a title, an expand icon, a checkbox and a
 * nested list that a ProductTypeTwoAdapter fills with that row's second-level children. A pick at
 * any of the three levels first clears every checkbox flag in the tree, then marks the picked
 * item. It stores the chosen group and its " > " joined name in shared fields and reports the name
 * through ProducTypeNemaListener. setHadChoseTypeCheckBoxStatue marks an earlier choice by key id,
 * and setScreen switches the mode in which unticking a box still counts as a pick.
 */
package com.solvetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ListViewForScrollView;
import com.solvetix.wsbean.info.ProductGroupChildInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;

import java.util.List;

/**
 * 描述：商品分组类别适配器
 **/
public class ProduceOneLevelTypeAdapter extends BaseAdapter {
    /**
     * When true, every selection handler marks the picked item whatever isChecked says, so
     * unticking never clears the choice; when false, unticking sets productGroupInfo to null and
     * the name to an empty string.
     */
    private boolean isScreen = false;
    /**
     * 第一级的所有组别列表
     */
    private List<ProductGroupChildInfo> firstlist;
    /**
     * Group of the most recent pick, written by all four selection handlers; null before any pick
     * and after an untick in non-screen mode.
     */
    private ProductGroupInfo productGroupInfo;
    /**
     * Path of names from the first level down to the pick, e.g. "A" for a first-level box, "A > B"
     * for second level, "A > B > C" for third; null until the first pick, "" after an untick.
     */
    private String prodTypeNeame;
    /**
     * Called at the end of every handled pick with the current name, including the empty string
     * after an untick.
     */
    private ProducTypeNemaListener producTypeNemaListener;

    public ProduceOneLevelTypeAdapter(List<ProductGroupChildInfo> firstlist) {
        // Keeps the caller's list reference, so getCount and getView read the caller's list
        // directly; changes to it appear after notifyDataSetChanged.
        this.firstlist = firstlist;
    }

    @Override
    public int getCount() {
        return firstlist.size();
    }

    @Override
    public Object getItem(int position) {
        return firstlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // View holder pattern: child views are looked up once per inflated row and then reused
        // from the tag on recycled rows.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(BaseActivity.context).inflate(R.layout.item_produce_one_level_type, null);
            viewHolder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            viewHolder.item_checkbox = (CheckBox) convertView.findViewById(R.id.item_checkbox);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.expandable_listview = (ListViewForScrollView) convertView.findViewById(R.id.expandable_listview);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // These finals are captured by the listeners below; since listeners are attached again on
        // every bind, a recycled row always acts on the item at its current position.
        final ProductGroupChildInfo firstinfo = firstlist.get(position);
        final ProductGroupInfo parentProductGroupInfo = firstinfo.getParentProductGroupInfo();
        final ViewHolder viewHolderNew = viewHolder;
        viewHolder.tv_title.setText(parentProductGroupInfo.getGrpName());
        // The icon appears only when the row has children; isCollapse true pairs with the open
        // frame and a visible nested list, false with the shrink frame and a hidden list.
        if (firstinfo.getListChildGroupInfo() != null && firstinfo.getListChildGroupInfo().size() > 0) {
            if (firstinfo.isCollapse()) {
                viewHolder.iv_icon.setBackgroundResource(R.drawable.frame_open);
            } else {
                viewHolder.iv_icon.setBackgroundResource(R.drawable.frame_shrink);
            }
            viewHolder.iv_icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_icon.setVisibility(View.GONE);
        }
        // The checkbox mirrors the model flag, which clearAllItemCheckboxStatue and the handlers
        // below keep so that at most one pick is marked through the handlers.
        if (firstinfo.getCheckboxStatue()) {
            viewHolder.item_checkbox.setChecked(true);
        } else {
            viewHolder.item_checkbox.setChecked(false);
        }

        if (firstinfo.isCollapse()) {
            viewHolder.expandable_listview.setVisibility(View.VISIBLE);
        } else {
            viewHolder.expandable_listview.setVisibility(View.GONE);
        }

        // A fresh child adapter is built on every bind for this row's second-level list, and the
        // three callbacks are attached to it each time.
        final ProductTypeTwoAdapter adapter = new ProductTypeTwoAdapter(firstlist.get(position).getListChildGroupInfo());
        viewHolder.expandable_listview.setAdapter(adapter);

        adapter.setProductTypeTwoListener(new ProductTypeTwoAdapter.OnProductTypeTwoListener() {
            @Override
            public void onTypeTwoChoose(int position_childlist, boolean isChecked) {
                //选择第二级分组
                ProductGroupChildInfo productInfo = firstlist.get(position);
                List<ProductGroupChildInfo> producClassInfoList = productInfo.getListChildGroupInfo();
                String producClass_first = productInfo.getParentProductGroupInfo().getGrpName();
                // Resolves the tapped second-level item by index within this row's child list,
                // then builds "first > second" from both group names.
                ProductGroupChildInfo productGroupChildInfo = producClassInfoList.get(position_childlist);
                productGroupInfo = productGroupChildInfo.getParentProductGroupInfo();
                String producClass_two = productGroupInfo.getGrpName();
                prodTypeNeame = producClass_first + " > " + producClass_two;

                // In screen mode the pick is always marked; otherwise only a checked box marks it
                // and an unchecked box clears the stored selection.
                if (isScreen) {
                    clearAllItemCheckboxStatue();
                    ((ProductGroupChildInfo) (firstlist.get(position)).getListChildGroupInfo().get(position_childlist)).setCheckboxStatue(true);
                    notifyDataSetChanged();
                } else {
                    if (isChecked) {
                        clearAllItemCheckboxStatue();
                        ((ProductGroupChildInfo) (firstlist.get(position)).getListChildGroupInfo().get(position_childlist)).setCheckboxStatue(true);
                        notifyDataSetChanged();
                    } else {
                        productGroupInfo = null;
                        prodTypeNeame = "";
                        clearAllItemCheckboxStatue();
                    }
                }
                if (producTypeNemaListener != null) {
                    producTypeNemaListener.producTypeNema(prodTypeNeame);
                }
            }
        });

        // Same handling as the callback above, reached through the child adapter's other
        // second-level listener.
        adapter.setSelectProducTypeTwoListener(new ProductTypeTwoAdapter.SelectProducTypeTwoListener() {
            @Override
            public void selectProducType(int position_childlis2, boolean isChecked) {
                //选择第二级分组
                ProductGroupChildInfo productInfo = firstlist.get(position);
                String producClass_first = productInfo.getParentProductGroupInfo().getGrpName();
                ProductGroupChildInfo ProductGroupChildInfo_two = productInfo.getListChildGroupInfo().get(position_childlis2);
                productGroupInfo = ProductGroupChildInfo_two.getParentProductGroupInfo();
                String producClass_two = productGroupInfo.getGrpName();
                prodTypeNeame = producClass_first + " > " + producClass_two;
                if (isScreen) {
                    clearAllItemCheckboxStatue();
                    ((ProductGroupChildInfo) (firstlist.get(position)).getListChildGroupInfo().get(position_childlis2)).setCheckboxStatue(true);
                    notifyDataSetChanged();
                } else {
                    if (isChecked) {
                        clearAllItemCheckboxStatue();
                        ((ProductGroupChildInfo) (firstlist.get(position)).getListChildGroupInfo().get(position_childlis2)).setCheckboxStatue(true);
                        notifyDataSetChanged();
                    } else {
                        productGroupInfo = null;
                        prodTypeNeame = "";
                        clearAllItemCheckboxStatue();
                    }
                }
                if (producTypeNemaListener != null) {
                    producTypeNemaListener.producTypeNema(prodTypeNeame);
                }
            }
        });

        adapter.setSelectProducTypeThreeListener(new ProductTypeTwoAdapter.SelectProducTypeThreeListener() {
            @Override
            public void selectProducType(int position_childlis2, int position_childlis3, boolean isChecked) {
                //选择第三级分组
                ProductGroupChildInfo productInfo = firstlist.get(position);
                String producClass_first = productInfo.getParentProductGroupInfo().getGrpName();
                ProductGroupChildInfo ProductGroupChildInfo_two = productInfo.getListChildGroupInfo().get(position_childlis2);

                String producClass_two = ProductGroupChildInfo_two.getParentProductGroupInfo().getGrpName();
                // Walks two index levels: for row 0, child 2, grandchild 1 it reads firstlist[0] →
                // child 2 → grandchild 1, stores that grandchild's group and names the path "first
                // > second > third".
                ProductGroupChildInfo ProductGroupChildInfo_three = ProductGroupChildInfo_two.getListChildGroupInfo().get(position_childlis3);
                productGroupInfo = ProductGroupChildInfo_three.getParentProductGroupInfo();
                String producClass_three = productGroupInfo.getGrpName();
                prodTypeNeame = producClass_first + " > " + producClass_two + " > " + producClass_three;
                if (isScreen) {
                    clearAllItemCheckboxStatue();
                    ProductGroupChildInfo productsChildInfo = (ProductGroupChildInfo) (firstlist.get(position)).getListChildGroupInfo().get(position_childlis2).getListChildGroupInfo().get(position_childlis3);
                    productsChildInfo.setCheckboxStatue(true);
                    notifyDataSetChanged();
                } else {
                    if (isChecked) {
                        clearAllItemCheckboxStatue();
                        ProductGroupChildInfo productsChildInfo = (ProductGroupChildInfo) (firstlist.get(position)).getListChildGroupInfo().get(position_childlis2).getListChildGroupInfo().get(position_childlis3);
                        productsChildInfo.setCheckboxStatue(true);
                        notifyDataSetChanged();
                    } else {
                        productGroupInfo = null;
                        prodTypeNeame = "";
                        clearAllItemCheckboxStatue();
                    }
                }
                if (producTypeNemaListener != null) {
                    producTypeNemaListener.producTypeNema(prodTypeNeame);
                }
            }
        });
        viewHolder.item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On a recycled row, the listener from the previous bind is still attached when
                // setChecked runs during binding; isPressed lets only user touches through, so
                // binding never changes the selection.
                if (buttonView.isPressed()) {
                    String producClass_first = firstinfo.getParentProductGroupInfo().getGrpName();
                    prodTypeNeame = producClass_first;
                    productGroupInfo = firstinfo.getParentProductGroupInfo();
                    if (isScreen) {
                        clearAllItemCheckboxStatue();
                        firstinfo.setCheckboxStatue(true);
                        notifyDataSetChanged();
                    } else {
                        if (isChecked) {
                            clearAllItemCheckboxStatue();
                            firstinfo.setCheckboxStatue(true);
                            notifyDataSetChanged();
                        } else {
                            productGroupInfo = null;
                            prodTypeNeame = "";
                            clearAllItemCheckboxStatue();
                        }
                    }
                    if (producTypeNemaListener != null) {
                        producTypeNemaListener.producTypeNema(prodTypeNeame);
                    }
                }
            }
        });
        // Toggles expansion on the views and the model directly without notifyDataSetChanged; the
        // stored isCollapse value makes later rebinds show the same state.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstinfo.isCollapse()) {
                    viewHolderNew.expandable_listview.setVisibility(View.GONE);
                    viewHolderNew.iv_icon.setBackgroundResource(R.drawable.frame_shrink);
                    firstinfo.setCollapse(false);
                } else {
                    firstinfo.setCollapse(true);
                    viewHolderNew.expandable_listview.setVisibility(View.VISIBLE);
                    viewHolderNew.iv_icon.setBackgroundResource(R.drawable.frame_open);

                }
            }
        });
        return convertView;
    }

    /**
     * 描述：清空所有类别状态
     **/
    public void clearAllItemCheckboxStatue() {
        // Resets flags on exactly three levels; requires each first- and second-level item to
        // return a non-null child list, since size() is called on it unchecked.
        for (int i = 0; i < firstlist.size(); i++) {
            firstlist.get(i).setCheckboxStatue(false);
            List<ProductGroupChildInfo> producClassInfoList = firstlist.get(i).getListChildGroupInfo();
            for (int j = 0; j < producClassInfoList.size(); j++) {
                producClassInfoList.get(j).setCheckboxStatue(false);
                List<ProductGroupChildInfo> ProductGroupChildInfoNew = firstlist.get(i).getListChildGroupInfo().get(j).getListChildGroupInfo();
                for (int k = 0; k < ProductGroupChildInfoNew.size(); k++) {
                    ProductGroupChildInfoNew.get(k).setCheckboxStatue(false);
                }
            }
        }
    }

    /**
     * 描述：设置已经选择的商品类别 checkbox 状态
     */
    public void setHadChoseTypeCheckBoxStatue(String prodgrpkeyid) {
        // An empty key id returns without marking anything or refreshing.
        if (ValidateUtil.validateEmpty(prodgrpkeyid)) {
            return;
        }
        // Existing flags are not cleared first. A first-level match stops the whole search, but
        // the breaks at the second and third levels leave only their inner loop, so scanning goes
        // on over the remaining first-level rows.
        for (int i = 0; i < firstlist.size(); i++) {
            if (firstlist.get(i).getParentProductGroupInfo().getKeyid().equals(prodgrpkeyid)) {
                firstlist.get(i).setCheckboxStatue(true);
                break;
            } else {
                List<ProductGroupChildInfo> producClassInfoList = firstlist.get(i).getListChildGroupInfo();
                for (int j = 0; j < producClassInfoList.size(); j++) {
                    if (producClassInfoList.get(j).getParentProductGroupInfo().getKeyid().equals(prodgrpkeyid)) {
                        producClassInfoList.get(j).setCheckboxStatue(true);
                        break;
                    } else {
                        List<ProductGroupChildInfo> ProductGroupChildInfoNew = firstlist.get(i).getListChildGroupInfo().get(j).getListChildGroupInfo();
                        for (int k = 0; k < ProductGroupChildInfoNew.size(); k++) {
                            if (ProductGroupChildInfoNew.get(k).getParentProductGroupInfo().getKeyid().equals(prodgrpkeyid)) {
                                ProductGroupChildInfoNew.get(k).setCheckboxStatue(true);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Refreshes once after the search so rows rebind with the new flags.
        notifyDataSetChanged();
    }

    /**
     * 描述：设置是否为选择分组
     */
    public void setScreen(boolean isScreen) {
        // The handlers read this field when an event fires, so the change affects rows already
        // bound.
        this.isScreen = isScreen;
    }

    private class ViewHolder {
        TextView tv_title;
        ImageView iv_icon;
        CheckBox item_checkbox;
        ListViewForScrollView expandable_listview;
    }

    /**
     * 描述：设置商品类别名称回调
     */
    public void setProducTypeNemaListener(ProducTypeNemaListener producTypeNemaListener) {
        this.producTypeNemaListener = producTypeNemaListener;
    }

    /**
     * 描述：获取当前ProductGroupInfo
     */
    public ProductGroupInfo getProductGroupInfo() {
        // Returns null before any pick and after an untick in non-screen mode.
        return productGroupInfo;
    }

    /**
     * 描述：获取选中商品类别名称
     */
    public String getProdTypeNeame() {
        // Null before any pick, "" after an untick, otherwise the " > " joined path.
        return prodTypeNeame;
    }

    /**
     * 描述：商品类别名称回调
     */
    public interface ProducTypeNemaListener {
        /**
         * Receives the same value getProdTypeNeame returns at that moment, possibly an empty
         * string.
         */
        void producTypeNema(String producTypeNema);
    }
}
