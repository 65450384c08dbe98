/*
 * Order sources with localized names and string codes, each able to build an ItemDialogBean from
 * its name and code. Names come from CommonApplication's context when the enum class initializes.
 * That context must exist first, and a later locale change does not update the names. Codes skip 7
 * and 8: YoScale is "9", YoScan "10" and BocApp "11".
 */
package com.solvetix.constants.dim;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.view.actionsheet.ItemDialogBean;

public enum OrderSourceEnum {

    /**
     * Every constant overrides toItemBean the same way, passing its name and then its code.
     * Because the method is abstract, a new constant cannot compile without its own body.
     */
    YoWeb(CommonApplication.getContextObject().getString(R.string.report_YoWeb),"0") {
        @Override
        public ItemDialogBean toItemBean() {
            return  new ItemDialogBean(getTypeName(),getTypeCode());
        }
    },
    YoWechat(CommonApplication.getContextObject().getString(R.string.weChat),"1") {
        @Override
        public ItemDialogBean toItemBean() {
            return  new ItemDialogBean(getTypeName(),getTypeCode());
        }
    },
    YoApp(CommonApplication.getContextObject().getString(R.string.report_YoApp),"2"){
        @Override
        public ItemDialogBean toItemBean(){
            return  new ItemDialogBean(getTypeName(),getTypeCode());
        }
    },
    YoAppManager(CommonApplication.getContextObject().getString(R.string.report_YoAppManager),"3"){
        @Override
        public ItemDialogBean toItemBean(){
            return  new ItemDialogBean(getTypeName(),getTypeCode());
        }
    },
    YoBot(CommonApplication.getContextObject().getString(R.string.report_YoBot),"4") {
        @Override
        public ItemDialogBean toItemBean() {
            return  new ItemDialogBean(getTypeName(),getTypeCode());
        }
    },
    YoPos(CommonApplication.getContextObject().getString(R.string.report_YoPos),"5") {
        @Override
        public ItemDialogBean toItemBean() {
            return  new ItemDialogBean(getTypeName(),getTypeCode());
        }
    },
    YoPad(CommonApplication.getContextObject().getString(R.string.report_YoPad),"6") {
        @Override
        public ItemDialogBean toItemBean() {
            return  new ItemDialogBean(getTypeName(),getTypeCode());
        }
    },
    YoScale(CommonApplication.getContextObject().getString(R.string.report_YoScale),"9") {
        @Override
        public ItemDialogBean toItemBean() {
            return  new ItemDialogBean(getTypeName(),getTypeCode());
        }
    },
    YoScan(CommonApplication.getContextObject().getString(R.string.yomo_simple),"10") {
        @Override
        public ItemDialogBean toItemBean() {
            return  new ItemDialogBean(getTypeName(),getTypeCode());
        }
    },

    BocApp(CommonApplication.getContextObject().getString(R.string.boc_app),"11") {
        @Override
        public ItemDialogBean toItemBean() {
            return  new ItemDialogBean(getTypeName(),getTypeCode());
        }
    };


    /**
     * Holds the localized label returned by getTypeName. It is separate from the final
     * Enum.name(), which still returns the identifier such as YoWeb.
     */
    private String name;
    private String typeCode;

    public String getTypeName() {
        return name;
    }

    public String getTypeCode() {
        return typeCode;
    }

    OrderSourceEnum(String name, String typeCode)
    {
        this.name=name;
        this.typeCode=typeCode;
    }

    /**
     * Abstract, so each constant with a body is an anonymous subclass. getClass() on a constant
     * therefore differs from OrderSourceEnum.class, while getDeclaringClass() does not.
     */
    public abstract ItemDialogBean toItemBean();

}
