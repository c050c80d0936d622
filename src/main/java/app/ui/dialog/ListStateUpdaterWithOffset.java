/*
 * Recomputes the empty and no-more views of a MyListViewForEmptyAndNoMore from the adapter's item
 * count, less headers and footers.
 */
package app.ui.dialog;

import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;

//~ Runnable: like ListStateUpdater, but counts adapter items and subtracts an offset before the page check
public class ListStateUpdaterWithOffset implements Runnable {

    public final MyListViewForEmptyAndNoMore listView;
    public final int adjust;

    public ListStateUpdaterWithOffset(MyListViewForEmptyAndNoMore myListViewForEmptyAndNoMore, int i) {
        listView = myListViewForEmptyAndNoMore;
        adjust = i;
    }

    @Override
    public void run() {
        int headerViewsCount = listView.getHeaderViewsCount();
        int footerViewsCount = listView.getFooterViewsCount();
        int count = (listView.getAdapter().getCount() - headerViewsCount) - footerViewsCount;
        // The empty view shows only when it is enabled and no rows remain; otherwise it is hidden.
        if (MyListViewForEmptyAndNoMore.isEmptyViewEnabled(listView) && count == 0) {
            MyListViewForEmptyAndNoMore.showEmptyView(listView);
        } else {
            MyListViewForEmptyAndNoMore.hideEmptyView(listView);
        }
        // Example with page size 10 and adjust 2: 12 items give (12 - 2) % 10 = 0, so the no-more
        // view hides, while 15 items give 13 % 10 = 3, so it shows. With 0 items it never shows.
        // The page size must be non-zero, or the modulo throws.
        if (MyListViewForEmptyAndNoMore.isNoMoreEnabled(listView) && (count - adjust) % MyListViewForEmptyAndNoMore.getPageSize(listView).intValue() != 0 && count != 0) {
            MyListViewForEmptyAndNoMore.showNoMoreView(listView);
        } else {
            MyListViewForEmptyAndNoMore.hideNoMoreView(listView);
        }
    }
}
