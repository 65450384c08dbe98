package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 产品信息代号: an entry of YoShopProdSearchInfo.prodKeyIds. No caller reads or sets its content.
 */
public class ProdKeyInfo implements Serializable
{
}
