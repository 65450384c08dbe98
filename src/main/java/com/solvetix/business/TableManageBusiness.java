/*
 * Table operations (listing, groups, call types, opening and closing single or all tables, adding
 * and updating tables and groups, and paged lookups) are forwarded to TableManageDao. Before each
 * request the credentials are read fresh from LocalParamers: most calls send the YP token, group
 * and bulk calls add the merchant code, getCallType sends the auth token instead, and getTableInfo
 * sends neither. Where a method wraps the caller's listener, the adapter either reduces the reply
 * to the piece the caller needs, such as the group list, the unpaid-order table count or the table
 * page, or replaces it with null to signal plain success. Error listeners always go to the DAO
 * unchanged.
 */
package com.solvetix.business;

import com.solvetix.dao.TableManageDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.TableBasicInfo;
import com.solvetix.wsbean.info.TableGroupInfo;
import com.solvetix.wsbean.info.TableInfo;
import com.solvetix.wsbean.info.TableManageInfo;
import com.solvetix.wsbean.info.TablePage;
import com.solvetix.wsbean.info.TableSearchInfo;
import com.solvetix.wsbean.result.CloseAllTableResult;
import com.solvetix.wsbean.result.GetTableGroupResult;
import com.solvetix.wsbean.result.GetTableInfoResult;
import com.solvetix.wsbean.result.GetTablePageResult;
import com.solvetix.wsbean.result.GetTableResult;
import com.solvetix.wsbean.result.YPAddRestResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YolineTypeResult;

import java.util.List;

public class TableManageBusiness {
	/**
	 * Built once at class load and returned by shareInstance(); the constructor is private, so
	 * this is the only instance.
	 */
	private static TableManageBusiness tableManageBusiness = new TableManageBusiness();
	private TableManageDao tableManageDao;

	private TableManageBusiness() {
		tableManageDao = TableManageDao.shareInstance();
	}

	public static TableManageBusiness shareInstance() {
		return tableManageBusiness;
	}

	public void getTables(TableSearchInfo info,
			SuccessListener<GetTableResult> success,
			ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		tableManageDao.getTables(ypToken, info, success, errorListeners);
	}

	public void getTableGroups(final SuccessListener<List<TableGroupInfo>> success,
			ErrorListener... errorListeners) {
		// The group list is scoped by the merchant code as well as the YP token.
		String mertCode = LocalParamers.shareInstance().getMertCode();
		String ypToken = LocalParamers.shareInstance().getYPToken();
		tableManageDao.getTableGroups(ypToken, mertCode,
				new SuccessListener<GetTableGroupResult>() {
					@Override
					public void onSuccess(GetTableGroupResult result) {
						if(success!=null){
							// The caller receives the list of TableGroupInfo alone, not the
							// wrapping GetTableGroupResult.
							success.onSuccess(result.getTableGroupInfos());
						}
					}
				}, errorListeners);
	}

	public void getCallType(final SuccessListener<YolineTypeResult> success,
			ErrorListener... errorListeners) {
		// Call types are requested with the auth token rather than the YP token used elsewhere in
		// this class.
		String authToken = LocalParamers.shareInstance().getAuthToken();
		tableManageDao.getCallType(authToken,
				new SuccessListener<YolineTypeResult>() {
					@Override
					public void onSuccess(YolineTypeResult result) {
						if(success!=null){
							success.onSuccess(result);
						}
					}
				}, errorListeners);
	}

	public void saveTableManage(TableManageInfo info, 
			final SuccessListener<Void> success, ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		tableManageDao.saveTableManage(ypToken, info,
				new SuccessListener<YPRestResult>() {
					@Override
					public void onSuccess(YPRestResult result) {
						// Save, open, close, add, update and open-all share this shape: the
						// YPRestResult is dropped and a null listener is skipped.
						if(success!=null){
							success.onSuccess(null);
						}
					}
				}, errorListeners);
	}

	public void openTable(TableInfo info,
			final SuccessListener<Void> success, ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		tableManageDao.openTable(ypToken, info,
				new SuccessListener<YPRestResult>() {
					@Override
					public void onSuccess(YPRestResult result) {
						if(success!=null){
							success.onSuccess(null);
						}
					}
				}, errorListeners);
	}

	public void closeTable(RemoveInfo info,
			final SuccessListener<Void> success, ErrorListener... errorListeners) {
		// The caller builds the RemoveInfo, so it decides which table keys are sent for closing.
		String ypToken = LocalParamers.shareInstance().getYPToken();
		tableManageDao.closeTable(ypToken, info,
				new SuccessListener<YPRestResult>() {
					@Override
					public void onSuccess(YPRestResult result) {
						if(success!=null){
							success.onSuccess(null);
						}
					}
				}, errorListeners);
	}

	public void addTableInfo(TableBasicInfo info,
			final SuccessListener<Void> success, ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		tableManageDao.addTableInfo(ypToken, info, 
				new SuccessListener<YPRestResult>() {
					@Override
					public void onSuccess(YPRestResult result) {
						if(success!=null){
							success.onSuccess(null);
						}
					}
				}, errorListeners);
	}

	public void updateTableInfo(TableInfo info,
			final SuccessListener<Void> success, ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		// Calls the DAO method as it is spelled, upateTableInfo.
		tableManageDao.upateTableInfo(ypToken, info,
				new SuccessListener<YPRestResult>() {
					@Override
					public void onSuccess(YPRestResult result) {
						if(success!=null){
							success.onSuccess(null);
						}
					}
				}, errorListeners);
	}

	public void addTableGroup(TableGroupInfo info,
			SuccessListener<YPAddRestResult> success, ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		// The listener is handed straight to the DAO, so the caller gets the full YPAddRestResult.
		tableManageDao.addTableGroup(ypToken, info, success, errorListeners);
	}

	public void getTableInfo(String tableId,
			SuccessListener<GetTableInfoResult> success, ErrorListener... errorListeners) {
		// No token or merchant code is read here; only the table id goes to the DAO.
		tableManageDao.getTableInfo(tableId, success, errorListeners);
	}
	
	
	public void getHasOrderTables(final SuccessListener<Integer> success,
			ErrorListener... errorListeners) {
		String mertCode = LocalParamers.shareInstance().getMertCode();
		String ypToken = LocalParamers.shareInstance().getYPToken();
		tableManageDao.getHasOrderTables(ypToken, mertCode,
				new SuccessListener<CloseAllTableResult>() {
					@Override
					public void onSuccess(CloseAllTableResult result) {
						if(success!=null){
							// Only the unpaid-order table count from CloseAllTableResult is passed
							// on, boxed as an Integer.
							success.onSuccess(result.getNoPayOrderTableSize());
						}
					}
				}, errorListeners);
	}
	
	public void closeAllTable(SuccessListener<CloseAllTableResult> success, ErrorListener... errorListeners){
		String mertCode = LocalParamers.shareInstance().getMertCode();
		String ypToken = LocalParamers.shareInstance().getYPToken();
		// Unlike getHasOrderTables, this passes the full CloseAllTableResult to the caller.
		tableManageDao.closeAllTable(ypToken, mertCode, success, errorListeners);
	}
	
	public void openAllTable(final SuccessListener<Void> success, ErrorListener... errorListeners){
		String mertCode = LocalParamers.shareInstance().getMertCode();
		String ypToken = LocalParamers.shareInstance().getYPToken();
		tableManageDao.openAllTable(ypToken, mertCode,
				new SuccessListener<YPRestResult>() {
					@Override
					public void onSuccess(YPRestResult result) {
						if(success!=null){
							success.onSuccess(null);
						}
					}
				}, errorListeners);
	}
	
	public void getTablePage(TableSearchInfo info,
			final SuccessListener<TablePage> success,
			ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		tableManageDao
				.getTablePage(ypToken, info,
						new SuccessListener<GetTablePageResult>() {
							@Override
							public void onSuccess(GetTablePageResult result) {
								// A null result is dropped without calling the listener; otherwise
								// only the TablePage inside it is passed on.
								if(result!=null){
									success.onSuccess(result.getTablePage());
								}
							}
						}, errorListeners);
	}
}
