/*
 * Carries a message tag plus either a product or a text message; unlike the other beans here it is
 * not Serializable.
 */
package com.solvetix.wsbean.info;

/**
 * EA事件Event
 */
public class MessageEvent {
    private String tag;// 消息类型
    private YoShopProduceInfo yoShopProduceInfo;//商品显示
    private String message;

    /**
     * There is no no-argument constructor, so a tag is supplied at creation, though it may be
     * null.
     */
    public MessageEvent(String tag) {
        this.tag = tag;
    }

    /**
     * The product constructor leaves message null, and the text constructor leaves
     * yoShopProduceInfo null, so readers should pick the field by tag.
     */
    public MessageEvent(String tag, YoShopProduceInfo yoShopProduceInfo) {
        this.yoShopProduceInfo = yoShopProduceInfo;
        this.tag = tag;
    }

    public MessageEvent(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public YoShopProduceInfo getYoShopProduceInfo() {
        return yoShopProduceInfo;
    }

    public void setYoShopProduceInfo(YoShopProduceInfo yoShopProduceInfo) {
        this.yoShopProduceInfo = yoShopProduceInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
