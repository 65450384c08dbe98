/*
 * Keeps the local notice cache in YoPointNoticeDB in step with notices from the server and answers
 * read and unread questions from it. Most methods delegate directly to the DB singleton taken at
 * construction. updateSystemNoticeCacheData reconciles by key id: local rows missing from the
 * server list are deleted, and server notices with no local row are inserted as new beans holding
 * just the key id. Rows present on both sides are left untouched, so their read flag survives.
 */
package com.solvetix.business;

import com.solvetix.localstore.db.YoPointNoticeDB;
import com.solvetix.localstore.localbean.YoPointNoticeBean;
import com.solvetix.wsbean.info.YoPointNoticeInfo;

import java.util.ArrayList;
import java.util.List;

public class SystemNoticeBusiness {
	private static SystemNoticeBusiness systemNoticeBusiness = new SystemNoticeBusiness();
	private YoPointNoticeDB yoPointNoticeDB;

	public static SystemNoticeBusiness shareInstance() {
		return systemNoticeBusiness;
	}

	private SystemNoticeBusiness() {
		yoPointNoticeDB = YoPointNoticeDB.shareInstance();
	}

	public void saveOrUpdate(YoPointNoticeBean bean) {
		yoPointNoticeDB.createOrupdate(bean);
	}

	public YoPointNoticeBean getSystemNotice(String lastKeyid) {
		return yoPointNoticeDB.getSystemNotice(lastKeyid);
	}

	public List<YoPointNoticeBean> getDataAll() {
		return yoPointNoticeDB.getDataAll();
	}

	public void deleteBeans(List<YoPointNoticeBean> yoPointNoticeBeans) {
		yoPointNoticeDB.deleteAll(yoPointNoticeBeans);
	}

	public void deleteAll() {
		yoPointNoticeDB.deleteAll();
	}

	public void updateSystemNoticeCacheData(
			List<YoPointNoticeInfo> systemNoticeInfos) {
		List<YoPointNoticeBean> list = systemNoticeBusiness.getDataAll();// 得到数据库中的所有消息
		List<YoPointNoticeBean> deleteBeans = new ArrayList<YoPointNoticeBean> ();//需要删除的数据

		// 如果数据库里面有数据，则和网络传回来的数据做对比，删除本地数据中的网络里面没有的数值
		if (list != null && list.size() > 0) {
			for (YoPointNoticeBean bean : list) {
				boolean have = false;
				for (YoPointNoticeInfo info : systemNoticeInfos) {
					if (bean.getKeyid().equals(info.getKeyid())) {
						have = true;
						break;
					}
				}
				if (!have) {
					deleteBeans.add(bean) ;
				}
			}
			if(deleteBeans.size()>0){
				systemNoticeBusiness.deleteBeans(deleteBeans);
			}
		}
		//把网络返回的还没有的新数据添加到本地
		for (YoPointNoticeInfo info : systemNoticeInfos) {
			boolean have = false;
			// This scans the list read before the deletions; removed rows cannot match a server
			// key anyway, since they were removed for lacking one.
			for (YoPointNoticeBean bean : list) {
				if (info.getKeyid().equals(bean.getKeyid())) {
					have = true;
				}
			}
			if (!have) {
				// Following the example, only C is saved here, built from its key id alone.
				systemNoticeBusiness.saveOrUpdate(new YoPointNoticeBean(info
						.getKeyid()));
			}
		}
	}

	// 得到已读消息
	public List<String> getReadNotice() {
		List<String> keyids = new ArrayList<String>();
		List<YoPointNoticeBean> list = systemNoticeBusiness.getDataAll();
		for (YoPointNoticeBean bean : list) {
			if (bean.isReadMsg()) {
				keyids.add(bean.getKeyid());
			}
		}
		return keyids;
	}

	// 是否还有未读消息
	public boolean isThereUnreadNotice() {
		boolean isThereUnreadNotice = false;
		List<YoPointNoticeBean> list = systemNoticeBusiness.getDataAll();
		for (YoPointNoticeBean bean : list) {
			if (!bean.isReadMsg()) {
				isThereUnreadNotice = true;
				break;
			}
		}
		return isThereUnreadNotice;
	}

	// 返回未读条数
	public int returnToUnreadNotifications() {
		int unreadNotificationsNum = 0;
		// Counts every unread row; isThereUnreadNotice gives the same answer as a count above zero
		// but stops at the first hit.
		List<YoPointNoticeBean> list = systemNoticeBusiness.getDataAll();
		for (YoPointNoticeBean bean : list) {
			if (!bean.isReadMsg()) {
				unreadNotificationsNum++;
			}
		}
		return unreadNotificationsNum;
	}
}
