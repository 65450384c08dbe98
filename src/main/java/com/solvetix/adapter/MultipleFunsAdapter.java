/*
 * Shows one grid or list cell per merchant management function, each with its name, an icon and,
 * for some functions, a count badge. A caller hands in the list through setData, and getView then
 * reads one bean per position. The bean's function type chooses which icon family to use. For most
 * types the bean's authority flag picks between the active icon and the greyed or alternate one.
 * The two membership types instead read a status string. Cells are recycled through a ViewHolder
 * kept in the view's tag.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.constants.dim.MerchantManageFunsTypeEnum;
import com.solvetix.localstore.localbean.MerchantManageFunsBean;

import java.util.List;

/**
 * Each row's icon comes only from the bean's function type plus its authority flag, status string
 * or news count, so adding a function type needs a new branch in getView.
 */
public class MultipleFunsAdapter extends BaseAdapter {



    /**
     * Holds the reference given to setData, not a copy, so changes to the caller's list show up on
     * the next notifyDataSetChanged.
     */
    private List<MerchantManageFunsBean> data;

    /**
     * Must be called with a non-null list before the adapter is attached, because getCount and
     * getItem read this field directly.
     */
    public void setData(List<MerchantManageFunsBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // An empty list yields zero cells; a list that was never set fails here.
        return data.size();
    }

    @Override
    public MerchantManageFunsBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MerchantManageFunsBean merchantManageFunsBean = getItem(position);
        MerchantManageFunsTypeEnum merchantFunsType = merchantManageFunsBean.getMerchantFunsType();
        ViewHolder viewHolder = null;
        // A fresh cell is inflated only when there is no recycled view; otherwise the holder
        // stored in the tag is reused, so every field set below must be reset on each call.
        if(convertView == null){
            convertView =  View.inflate(BaseActivity.context, R.layout.item_multiple_setting,null);
            viewHolder = new ViewHolder();
            viewHolder.iv_funs = convertView.findViewById(R.id.iv_funs);
            viewHolder.tv_funs=convertView.findViewById(R.id.tv_funs);
            viewHolder.tv_num=convertView.findViewById(R.id.tv_num);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_funs.setText(merchantManageFunsBean.getMerchantFunsName());
        // Hidden by default so a recycled cell never keeps a badge from a previous row; only the
        // two news-count types turn it back on.
        viewHolder.tv_num.setVisibility(View.GONE);


        // For this and the similar branches, a bean with authority gets the normal icon and one
        // without gets the grey or alternate icon.
        if(merchantFunsType == MerchantManageFunsTypeEnum.WifiSet){
            if(merchantManageFunsBean.isHadAuthority()){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.wifiset);
            }else{
                viewHolder.iv_funs.setBackgroundResource(R.drawable.wifi_grey_icon);
            }


        }else if(merchantFunsType == MerchantManageFunsTypeEnum.ServiceBellSetting){
            if(merchantManageFunsBean.isHadAuthority()){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.servicebell);
            }else{
                viewHolder.iv_funs.setBackgroundResource(R.drawable.new_servicebell);
            }

        }else if(merchantFunsType == MerchantManageFunsTypeEnum.FreightSet){
            if(merchantManageFunsBean.isHadAuthority()){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.freightset);
            }else{
                viewHolder.iv_funs.setBackgroundResource(R.drawable.new_freight);
            }

        }else if(merchantFunsType == MerchantManageFunsTypeEnum.OtherSetting){
            if(merchantManageFunsBean.isHadAuthority()){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.othersetting);
            }else{
                viewHolder.iv_funs.setBackgroundResource(R.drawable.new_other);
            }

        }else if(merchantFunsType == MerchantManageFunsTypeEnum.AreaSetting){

            if(merchantManageFunsBean.isHadAuthority()){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.icon_area);
            }else{
                viewHolder.iv_funs.setBackgroundResource(R.drawable.icon_area_unclick);
            }

        }else if(merchantFunsType == MerchantManageFunsTypeEnum.StallSetting){
            if(merchantManageFunsBean.isHadAuthority()){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.icon_stall);
            }else{
                viewHolder.iv_funs.setBackgroundResource(R.drawable.icon_stall_unclick);
            }

        }else if(merchantFunsType == MerchantManageFunsTypeEnum.TimeSetting){

            if(merchantManageFunsBean.isHadAuthority()){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.icon_time_bucket);
            }else{
                viewHolder.iv_funs.setBackgroundResource(R.drawable.icon_time_bucket_off);
            }

        }else if(merchantFunsType == MerchantManageFunsTypeEnum.TABLEMANAGE){
            if(merchantManageFunsBean.isHadAuthority()){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.tableno_icon);
            }else{
                viewHolder.iv_funs.setBackgroundResource(R.drawable.tableno_grey_icon);
            }
        }else if(merchantFunsType == MerchantManageFunsTypeEnum.Yocloud){
            // This type ignores the authority flag and always gets the same icon, as do NewInbox
            // and PickupDeliveryTime below.
            viewHolder.iv_funs.setBackgroundResource(R.drawable.manage_yocloud);
        } else if(merchantFunsType == MerchantManageFunsTypeEnum.VipcardSetting){

            if(merchantManageFunsBean.isHadAuthority()){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.membercard_set);
            }else{
                viewHolder.iv_funs.setBackgroundResource(R.drawable.new_memberset);
            }

        }else if(merchantFunsType == MerchantManageFunsTypeEnum.OpenMemberCard){
            // Status "0" and "2" both show the open icon and "1" shows the audit icon. Any other
            // value, null included, sets no background, so a recycled cell keeps its previous
            // icon.
            String hadAuthorityStr = merchantManageFunsBean.getHadAuthorityStr();
            if("0".equals(hadAuthorityStr)){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.open_membercard);
            }else if("1".equals(hadAuthorityStr)){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.memberclause_audit);
            }else if("2".equals(hadAuthorityStr)){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.open_membercard);
            }
        }
        else if (merchantFunsType==MerchantManageFunsTypeEnum.MemberrenewaMemberright){
            // Five statuses are mapped: "-1" gives the new-renewal icon, "0" and "2" the renewal
            // icon, "1" the audit icon and "3" the stopped icon. Other values leave the background
            // untouched.
            String hadAuthorityStr = merchantManageFunsBean.getHadAuthorityStr();
            if("-1".equals(hadAuthorityStr)){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.new_reneval);
            }else if("0".equals(hadAuthorityStr)){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.membership_renewal);
            }else if("1".equals(hadAuthorityStr)){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.storevalue_audit);
            }else if("2".equals(hadAuthorityStr)){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.membership_renewal);
            }else if("3".equals(hadAuthorityStr)){
                viewHolder.iv_funs.setBackgroundResource(R.drawable.rewal_stop);
            }
        }else if(merchantFunsType == MerchantManageFunsTypeEnum.NewServiceBell){
            viewHolder.iv_funs.setBackgroundResource(R.drawable.side_bell);

            // A news count of zero hides the badge, and any other value shows it as text. For
            // example, getNews() returning 5 shows "5".
            if(merchantManageFunsBean.getNews()==0){
                viewHolder.tv_num.setVisibility(View.GONE);
            }else{
                viewHolder.tv_num.setVisibility(View.VISIBLE);
                viewHolder.tv_num.setText(merchantManageFunsBean.getNews()+"");
            }
        }else if(merchantFunsType == MerchantManageFunsTypeEnum.ShopMember){
            viewHolder.iv_funs.setBackgroundResource(R.drawable.manage_vip);

            if(merchantManageFunsBean.getNews()==0){
                viewHolder.tv_num.setVisibility(View.GONE);
            }else{
                viewHolder.tv_num.setVisibility(View.VISIBLE);
                viewHolder.tv_num.setText(merchantManageFunsBean.getNews()+"");
            }
        }else if(merchantFunsType == MerchantManageFunsTypeEnum.NewInbox){
            viewHolder.iv_funs.setBackgroundResource(R.drawable.manage_inbox);
        }else if(merchantFunsType == MerchantManageFunsTypeEnum.PickupDeliveryTime){
            viewHolder.iv_funs.setBackgroundResource(R.drawable.group_new);
        }


        return convertView;
    }
    /**
     * Caches the three views found at inflate time so recycled cells skip findViewById.
     */
    private class ViewHolder{
        public ImageView iv_funs;
        public TextView tv_funs;
        public TextView tv_num;
    }
}
