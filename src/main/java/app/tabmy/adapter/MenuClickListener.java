/*
 * Opens the screen that matches a tapped menu item on MyFm. The item is read from the fragment's
 * adapter data at the clicked position and cast to FunctionItem. Its funcID then selects one of
 * fourteen destination screens, each started with the fragment's activity. Long presses are not
 * consumed.
 */
package app.tabmy.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.recycler.MultiTypeAdapter;
import app.model.info.FunctionItem;
import com.elnevik.xqc.TabMy.Index.Activity.MyFm;
import com.elnevik.xqc.main.tabMine._landeRen.activity.LandeRenAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.main.tabMine._myCard.activity.MyCardListAc;
import com.elnevik.xqc.main.tabMine.activity.CollectStationAc;
import com.elnevik.xqc.TabMy.ModuleValleRa.Activity.MyConsLevelAc;
import com.elnevik.xqc.main.tabMine.activity.BenefitListAc;
import com.elnevik.xqc.main.tabMine.activity.InsuranceAc;
import com.elnevik.xqc.main.tabMine._integral.activity.IntegralAc;
import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteCodeAc;
import com.elnevik.xqc.main.tabMine._message.activity.MsgListAc;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListAc;
import com.elnevik.xqc.main.tabMine.activity.ShareAc;
import com.elnevik.xqc.TabMy._invoice.activity.InvoiceListAc;
import com.elnevik.xqc.TabPromotion.Activity.PromotionAc;

public class MenuClickListener implements MultiTypeAdapter.OnItemClickListener {

    /**
     * Fragment whose adapter supplies the item list and whose activity hosts each screen that is
     * launched.
     */
    public final MyFm fragment;

    public MenuClickListener(MyFm myFm) {
        this.fragment = myFm;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder h, int position) {
        // The position must lie within the adapter's data and the element must be a FunctionItem,
        // otherwise this line throws.
        FunctionItem item = (FunctionItem) fragment.adapter.getData().get(position);
        // A null entry is skipped, so tapping it does nothing.
        if (item != null) {
            // IDs 1 to 14 each start one screen. For example, funcID 7 opens InvoiceListAc and
            // then breaks. Any other value, including 0, falls through with no action;
            // MenuSpanSizeLookup gives funcID 0 items the full row width.
            switch (item.funcID) {
                case 1: // 我的订单
                    OrderListAc.start((Activity) fragment.getActivity());
                    break;
                case 2: // 我的充值卡
                    MyCardListAc.launch((Activity) fragment.getActivity());
                    break;
                case 3: // 我的车辆认证
                    LandeRenAc.launchAc((Activity) fragment.getActivity());
                    break;
                case 4: // 我的级别
                    MyConsLevelAc.start((Activity) fragment.getActivity());
                    break;
                case 5: // 消息中心
                    MsgListAc.launchAc((Activity) fragment.getActivity());
                    break;
                case 6: // 我的收藏
                    CollectStationAc.launchActivity((Activity) fragment.getActivity());
                    break;
                case 7: // 发票列表
                    InvoiceListAc.start((Activity) fragment.getActivity());
                    break;
                case 8:// 在线车辆认证
                    OnlineLandeRenStatusAc.start((Activity) fragment.getActivity());
                    break;
                case 9: // 推广活动
                    PromotionAc.start((Activity) fragment.getActivity());
                    break;
                case 10: // 积分管理
                    // Unlike the other cases, IntegralAc receives getActivity() without the
                    // Activity cast.
                    IntegralAc.launchActivity(fragment.getActivity());
                    break;
                case 11: // 优惠券
                    BenefitListAc.launchActivity((Activity) fragment.getActivity());
                    break;
                case 12: // 分享
                    ShareAc.launchActivity((Activity) fragment.getActivity());
                    break;
                case 13: // 我的保险
                    InsuranceAc.launchActivity((Activity) fragment.getActivity());
                    break;
                case 14: // 我的邀请码
                    InviteCodeAc.start((Activity) fragment.getActivity());
                    break;
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder h, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
