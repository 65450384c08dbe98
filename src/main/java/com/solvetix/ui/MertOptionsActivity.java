/*
 * Lists the merchant's product options and lets the user add, edit, reorder and delete them.
 * getListData asks ProductOptionBusiness for all options of the stored merchant code, fills mList
 * and builds a fresh adapter. A long press opens the PreviewUtil popup and wires its up, down and
 * delete buttons to the pressed row through the shared position field. Edit mode shows a bottom
 * bar with select-all and bulk delete. Each server change updates the adapter only in its success
 * callback, and returning from the add or edit screen with RESULT_OK reloads the whole list.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.solvetix.R;
import com.solvetix.adapter.MertOptionsAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductOptionBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.PreviewUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.MertOptionInfo;
import com.solvetix.wsbean.info.MertOptionSearchInfo;
import com.solvetix.wsbean.info.RemoveInfo;

import java.util.ArrayList;
import java.util.List;

public class MertOptionsActivity extends BaseActivity{
	
	@BindView(R.id.tv_edit)
	TextView tv_edit;
	@BindView(R.id.lv_meroption)
	ListView lv_meroption;
	@BindView(R.id.ll_down)
	LinearLayout ll_down;	
	@BindView(R.id.tv_nodata)
	TextView tv_nodata;//没有数据的提醒语
	@BindView(R.id.rl_allMixDel)
	RelativeLayout rl_allMix_Del;
	@BindView(R.id.tv_delMixCount)
	TextView tv_delMix_Count;
	@BindView(R.id.tv_allMixDel)
	TextView tv_allMix_Del;
	@BindView(R.id.iv_allSelect)
	ImageView ivAllSelect;

    /**
     * Shared business singleton; all list, sort and delete requests go through it.
     */
    private ProductOptionBusiness business = ProductOptionBusiness.shareInstance();
	private MertOptionsAdapter adapter;
	/**
	 * The same list instance is passed to every adapter, so the adapter and this activity see the
	 * same items.
	 */
	private List<MertOptionInfo> mList = new ArrayList<>();
	/**
	 * Written on each long press and read later by the popup's button handlers and their
	 * callbacks, so it must still point at the pressed row when they run.
	 */
	private int position;//点击到的位置
	/**
	 * Select-all state; it flips on each tap of ivAllSelect and is pushed to the adapter as a
	 * whole.
	 */
	private boolean isChecked=false;//全选

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_mertoptions);	
		ButterKnife.bind(this);
		this.initProperty();
		this.getIntentParamers();
		this.getDatas();	
		this.initViewValue();
	}
	
	@Override
	protected void initProperty() {
		
	}
	
	@Override
	protected void getIntentParamers() {
		
	}
	
	@Override
	protected void getDatas() {	
		getListData();
	}

	@Override
	protected void initViewValue() {
	
		// Bulk delete starts disabled and stays so until setDeleteVal enables it.
		rl_allMix_Del.setEnabled(false);
		tv_edit.setText(getString(R.string.edit));
		registerLongClickLisner();//注册长按事件
		registerCheckLisner();//注册全选事件
		doAllDeleteLisner();//全部删除监听事件
	}

    // 获取数据
    private void getListData() {
        MertOptionSearchInfo param1 = new MertOptionSearchInfo();
        param1.setMemberCode(LocalParamers.shareInstance().getMertCode());
        param1.setPublishStatuEnum(MertOptionSearchInfo.PublishStatuEnum.All);

        business.getProductOptions(param1, new SuccessListener<List<MertOptionInfo>>() {
            @Override
            public void onSuccess(List<MertOptionInfo> option) {
                // An empty result shows the no-data text, disables edit and empties mList and the
                // adapter.
                if (option.size() > 0) {
                    tv_nodata.setVisibility(View.GONE);
                    mList.clear();
                    mList.addAll(option);

                    // A new adapter is created on every non-empty load, so the selection and edit
                    // state of the old adapter are dropped after each reload.
                    adapter = new MertOptionsAdapter(mList, context);
                    lv_meroption.setAdapter(adapter);
                    tv_edit.setClickable(true);
                    adapter.notifyDataSetChanged();
                    
                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                    tv_edit.setClickable(false);
                    mList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void registerLongClickLisner(){
    	lv_meroption.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int pos, long id) {
				// Saved before the handlers are registered below, because they read the field when
				// clicked rather than capturing the row.
				position = pos;
				PreviewUtil.operateItems(view,position,mList.size());
				// The popup buttons are static views on PreviewUtil, so their listeners are set
				// again on every long press to act for the newly pressed row.
				doUpSort();
				doDownSort();
				registDelItems();
				// Returning true consumes the long press, so the normal item click does not also
				// fire.
				return true;
			}
		});
    }
    
    /**
	 *注册全选事件
	 */
	private void registerCheckLisner(){
		ivAllSelect.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(isChecked){
					isChecked = false; 
					ivAllSelect.setImageResource(R.drawable.check1_normal);
				}else{
					isChecked = true;
					ivAllSelect.setImageResource(R.drawable.check1_over);
				}	
				adapter.setAllChecked(isChecked);
			}
		});
	}
    
    /**
	 * 增加商品选项
	 */
    @OnClick(R.id.add_mertoptions)
	public void doAddMertOption(){
		if(ButtonUtil.isFastClick()){
			Intent intent = new Intent(MertOptionsActivity.this, AddMertOptionActivity.class);
			startActivityForResult(intent, 2);
		}
	}
    
    /**
	 * 向上排序  
	 */
    public void doUpSort() {
    	PreviewUtil.ll_up.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first row cannot move further up, so no request is sent.
				if(0 == position){
					return;
				}else{
					Loading.show();
					MertOptionInfo mertOptionInfo = mList.get(position);
					ChangeSortInfo changeSortInfo = new ChangeSortInfo();
					changeSortInfo.setKeyid(mertOptionInfo.getKeyid());
					changeSortInfo.setAsc(true);
					business.sortProductOption(changeSortInfo, new SuccessListener<Void>() {
						@Override
						public void onSuccess(Void aVoid) {
							// The local order changes only after the server accepts the move; the
							// loading indicator is cleared only on this success path.
							adapter.doItemUp(position);  //通知适配器数据变化
		    				Loading.cancel();
		    				PreviewUtil.dismiss();
						}
					});
				}
			}
		});
    }
    
    /**
	 * 向下排序  
	 */
    public void doDownSort() {
    	PreviewUtil.ll_moveDown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MertOptionInfo mertOptionInfo = mList.get(position);
				// The last row cannot move down; for example, with 5 items position 4 returns
				// here.
				if(position == mList.size()-1){
					return;
				}else{
					Loading.show();
					ChangeSortInfo changeSortInfo = new ChangeSortInfo();
					changeSortInfo.setKeyid(mertOptionInfo.getKeyid());
					changeSortInfo.setAsc(false);
					business.sortProductOption(changeSortInfo, new SuccessListener<Void>() {
						@Override
						public void onSuccess(Void aVoid) {
							adapter.doItemDown(position);  //通知适配器数据变化
		    				Loading.cancel();
		    				PreviewUtil.dismiss();
						}
					});
				}
			}
		});
    }
    
    
    /**
     * 删除该项
     */
    public void registDelItems() {
    	PreviewUtil.btn_delItems.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				AlertView.showConfirmDialog(MertOptionsActivity.this.getString(R.string.sureDelete), new ComfirmListener() {
					@Override
					public void doComfirm() {
	
						// A single-item delete still sends an array, holding just the pressed
						// row's key.
						String[] keyIds = { mList.get(position).getKeyid() };
						RemoveInfo removeInfo = new RemoveInfo();
						removeInfo.setKeyids(keyIds);

						business.deleteProductOption(removeInfo, new SuccessListener<Void>() {
							@Override
							public void onSuccess(Void aVoid) {
								adapter.deleteItem(position);  //移除该项
								PreviewUtil.dismiss();
							}
						});
					}
				});
			}
		});
    }
	
	/**
	 * 点击商品选项中的编辑选项进行操作
	 */
    @OnClick(R.id.tv_edit)
	public void doEditCard() {
	   if(mList.size()==0){
			tv_edit.setClickable(false);
		}else{
			// The mode is read from the button's own text: "edit" switches into edit mode with
			// bulk delete greyed out, and "finish" switches back.
			if(tv_edit.getText().toString().equals(getString(R.string.edit))){
				tv_edit.setText(getString(R.string.finish));
				ll_down.setVisibility(View.VISIBLE);
				rl_allMix_Del.setEnabled(false);
				tv_allMix_Del.setTextColor(Color.parseColor("#D3D3D3"));
				adapter.setEditStatus(true);
				
			}else if(getString(R.string.finish).equals(tv_edit.getText().toString())){
				tv_edit.setText(getString(R.string.edit));
				ll_down.setVisibility(View.GONE);
				adapter.setEditStatus(false);
			}
			// Redraws the rows in either direction so they show or hide their edit controls.
			adapter.notifyDataSetChanged();
		}
	}
    
    /**
     *全部删除监听事件
     */
    public void doAllDeleteLisner(){
    	rl_allMix_Del.setOnClickListener(new OnMultiClickListener() {	
			@Override
			public void onMultiClick(View v) {
				// The adapter is null until the first non-empty load, so there is nothing to
				// select yet.
				if(adapter==null){
					return;
				}
				final String[] kIds = adapter.getCheckedItemsKeyIds();  //选中要删除的项
				// 若无被选中的项
				if (kIds.length <= 0) {
					ToastView.show(getString(R.string.please_choose));
					return;
				}
				AlertView.showConfirmDialog(MertOptionsActivity.this.getString(R.string.sureDelete), new ComfirmListener() {
					@Override
					public void doComfirm() {

						RemoveInfo removeInfo = new RemoveInfo();
						removeInfo.setKeyids(kIds);

						business.deleteProductOption(removeInfo, new SuccessListener<Void>() {
							@Override
							public void onSuccess(Void aVoid) {
								adapter.deleteCheckedItems();
								// After the checked rows are removed, the shown selection count
								// goes back to zero.
								setDeleteCountVal(0);
							}
						});
					}
				});
			}
		});		
    }
    
    /**
	 * 列表项的点击响应事件
	 */
    @OnItemClick(R.id.lv_meroption)
	public void doMertOptionItemClick(int p) {
		if(ButtonUtil.isFastClick()){
			// The tapped option is passed as a serializable extra together with its key, so the
			// add screen opens pre-filled.
			MertOptionInfo mertOptionInfo = mList.get(p);
			String keyId = mertOptionInfo.getKeyid();
			Intent intent=new Intent(MertOptionsActivity.this, AddMertOptionActivity.class);
			Bundle bundle=new Bundle();
			bundle.putSerializable("mertOptionInfo", mertOptionInfo);
			intent.putExtras(bundle);					
			intent.putExtra("keyid", keyId);
			intent.setFlags(1);
			// Request code 1 is for editing and 2 is for adding; onActivityResult ignores the code
			// and reloads on any RESULT_OK.
			startActivityForResult(intent, 1);
		}
	}
    
    /**
     * Turns bulk delete back on and shows it in red, undoing the grey disabled look set when edit
     * mode is entered.
     */
    public void setDeleteVal(){
    	rl_allMix_Del.setEnabled(true);
    	tv_allMix_Del.setTextColor(Color.parseColor("#ce171f"));
    }
    
    public void setDeleteCountVal(int count){
    	// Shows the count in brackets, so 3 selected items read "(3)".
    	tv_delMix_Count.setText("("+count+")");
    }
 
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	if (resultCode == RESULT_OK) {    		
				this.getListData();
    	}
    }
    
	/**
	 * Leaves edit mode whenever the screen stops, so it always reopens in the normal list state.
	 */
	@Override
	protected void onStop() {
		ll_down.setVisibility(View.GONE);
		rl_allMix_Del.setEnabled(false);
		// mList is only filled together with a new adapter, so a non-empty list means the adapter
		// exists.
		if(mList.size()>0){
			adapter.setEditStatus(false);
		}
		tv_edit.setText(getString(R.string.edit));
		setDeleteCountVal(0);
		super.onStop();
	}

	
}
