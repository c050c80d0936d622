package app.ui.dialog;

import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;

//~ Runnable: shows or hides the list's empty and no-more views from its item count without headers and footers
public class ListStateUpdater implements Runnable {

    public final MyListViewForEmptyAndNoMore listView;

    public ListStateUpdater(MyListViewForEmptyAndNoMore myListViewForEmptyAndNoMore) {
        listView = myListViewForEmptyAndNoMore;
    }

    @Override
    public void run() {
        int headerViewsCount = listView.getHeaderViewsCount();
        int footerViewsCount = listView.getFooterViewsCount();
        // getCount counts every adapter item, including headers and footers, so i is the full
        // item count minus headers and footers.
        int i = (listView.getCount() - headerViewsCount) - footerViewsCount;
        if (MyListViewForEmptyAndNoMore.isEmptyViewEnabled(listView) && i == 0) {
            MyListViewForEmptyAndNoMore.showEmptyView(listView);
        } else {
            MyListViewForEmptyAndNoMore.hideEmptyView(listView);
        }
        // No-more shows only when the count is not a whole multiple of the page size, so the last
        // page came back short. Page size 10: 23 rows shows it, 20 hides it. The page size must be
        // non-zero.
        if (MyListViewForEmptyAndNoMore.isNoMoreEnabled(listView) && i % MyListViewForEmptyAndNoMore.getPageSize(listView).intValue() != 0 && i != 0) {
            MyListViewForEmptyAndNoMore.showNoMoreView(listView);
        } else {
            MyListViewForEmptyAndNoMore.hideNoMoreView(listView);
        }
    }
}
