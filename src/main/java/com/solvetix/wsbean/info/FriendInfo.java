/*
 * Represents a friend-list entry and exposes it as an action-sheet item whose code is the friend
 * number and whose name is the member name. The number getter strips spaces, getUserName builds a
 * display label from name and nickname, and sortLetters is stored for callers that sort or index
 * the list.
 */
package com.solvetix.wsbean.info;

import com.solvetix.view.actionsheet.IActionSheetItem;

import java.io.Serializable;

/**
 * 类<code>FriendInfo</code> 描述：<好友列表详情实体类>
 *
 */
public class FriendInfo implements Serializable, IActionSheetItem {

    private static final long serialVersionUID = -6265420509475191930L;

    //好友号码
    private String frdNo = "".intern();

    //好友会员名
    private String frdNm = "".intern();

    //好友会员头像
    private String frdUrl = "".intern();

    //好友昵称
    private String frdNick = "".intern();

    //排序好友好名,用于快速生成
    private String sortLetters;

    public FriendInfo() {

    }

    public FriendInfo(String frdNo, String frdNm) {
        this.frdNo = frdNo;
        this.frdNm = frdNm;
    }

    public String getFrdNo() {
        // Removes every space, so "138 0000 1111" reads back as "13800001111", while null passes
        // through unchanged; getItemCode returns the raw field without this step.
        return frdNo == null ? frdNo : frdNo.replaceAll(" ", "");
    }

    public void setFrdNo(String frdNo) {
        this.frdNo = frdNo;
    }

    public String getFrdNm() {
        return this.frdNm;
    }

    public void setFrdNm(String frdNm) {
        this.frdNm = frdNm;
    }

    public String getFrdUrl() {
        return frdUrl;
    }

    public void setFrdUrl(String frdUrl) {
        this.frdUrl = frdUrl;
    }

    public String getFrdNick() {
        return frdNick;
    }

    public void setFrdNick(String frdNick) {
        this.frdNick = frdNick;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /**
     * Both name and nickname non-empty gives "name(nick)", e.g. "Li" and "Ann" give "Li(Ann)". A
     * null or empty name gives just the nickname, and a missing nickname gives just the name. When
     * both are missing the result is an empty string.
     */
    public String getUserName() {
        String mFrdNm = "";
        if (frdNm == null || "".equals(frdNm)) {
            if (frdNick != null && !"".equals(frdNick)) {
                mFrdNm = frdNick;
            }
        } else {
            mFrdNm = frdNm;
            if (frdNick != null && !"".equals(frdNick)) {
                mFrdNm = mFrdNm + "(" + frdNick + ")";
            }
        }
        return mFrdNm;
    }

    @Override
    public String getItemCode() {
        return frdNo;
    }

    @Override
    public String getItemName() {
        return frdNm;
    }

    @Override
    public String getAddContent() {
        return null;
    }
}
