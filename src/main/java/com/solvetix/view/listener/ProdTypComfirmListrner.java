/*
 * Callback that delivers a name together with its product group info.
 */
package com.solvetix.view.listener;

import com.solvetix.wsbean.info.ProductGroupInfo;

public interface ProdTypComfirmListrner
{
	void doComfirm(String name,ProductGroupInfo productGroupInfo);
}
