/*
 * Callback that receives a report search date parameter on confirmation.
 */
package com.solvetix.view.listener;

import com.solvetix.wsbean.info.ReportSearchDateParameter;

public interface ComfirmItemListener
{
	void doComfirm(ReportSearchDateParameter reportSearchDateParameter);
}
