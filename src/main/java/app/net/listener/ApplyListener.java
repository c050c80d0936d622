/*
 * Receives the outcomes of apply requests from SaveCallback, SaveListCallback and ClearCallback;
 * only the two save success methods carry data.
 */
package app.net.listener;

import app.refund.bean.RefundAgreementInfo;
import app.refund.bean.RefundListInfo;

public interface ApplyListener 
{
	void onSaved(RefundAgreementInfo ra);

	void onSaveList(RefundListInfo listInfo);

	void onSaveFailed();

	void onSaveListFailed();

	void onClearFailed();

	void onClear();
}
