/*
 * Starts a header search from the text field once the input reaches 4 characters. The text saved
 * before each edit decides whether a new search is needed.
 */
package app.invoice.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceAskAc;

public class InvoiceAskTextWatcher implements TextWatcher {
    public String previousText;
    public String currentText;
    public final InvoiceAskAc activity;

    public InvoiceAskTextWatcher(InvoiceAskAc aThis) {
        activity = aThis;
        previousText = "";
        currentText = "";
    }

    @Override
    public void afterTextChanged(Editable editable) {
        currentText = editable.toString();

        if (currentText.length() >= 4) {
            // Searches when the text first reaches 4 characters, or when it grows while the
            // adapter holds nothing. For example, "abc" to "abcd" searches; "abcd" to "abcde" with
            // 5 suggestions does not; deletions never do.
            if (previousText.length() < 4 || (currentText.length() > previousText.length() && activity.headerAdapter.getCount() == 0)) {
                activity.searchHeaders(currentText);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
        previousText = p1.toString();
    }

    @Override
    public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
    }
}
