package app.tabmy.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import app.model.info.FunctionItem;
import com.elnevik.xqc.TabMy.Index.Activity.MyFm;

/**
 * Menu items with funcID 0 take a wider span; all others take one column.
 */
public class MenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final MyFm fragment;

    public MenuSpanSizeLookup(MyFm myFm) {
        this.fragment = myFm;
    }

    @Override
    public int getSpanSize(int position) {
        //获取当前项
        FunctionItem item = (FunctionItem) fragment.adapter.getData().get(position);
        //根据当前项类型设置不同的占用量
        //funcID 为 0 时，占用布局管理器返回的跨度
        if(item != null && item.funcID== 0){
            // The width comes from layoutManager.getSpanCount(); null items fall through to 1.
            return fragment.layoutManager.getSpanCount();
        }
        //否则占用1个单位长度
        else return 1;
    }
}
