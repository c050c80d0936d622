/*
 * Routes a tap on a banner page to a screen chosen from that banner. The "more" URL opens the
 * promotion list, bannerType 2 opens the invite screen, 3 opens the online status screen, and any
 * other value, including null, opens the coupon screen for the promotion. The adapter's context is
 * cast to Activity, so it must be one.
 */
package app.station.adapter;

import android.app.Activity;
import android.view.View;

import app.promotion.model.Promotion;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteAc;
import com.elnevik.xqc.TabPromotion.Activity.CouponActivityAc;
import com.elnevik.xqc.TabPromotion.Activity.PromotionAc;

public class BannerClickListener implements View.OnClickListener {
  public final String bannerUrl;

  public final int position;

  public final BannerPagerAdapter adapter;

  public BannerClickListener(BannerPagerAdapter adapter, int position, String bannerUrl) {
    this.adapter = adapter;
    this.position = position;
    this.bannerUrl = bannerUrl;
  }

  @Override
  public void onClick(View v) {
    // The promotion is read from the adapter's list when the tap happens, not when the page was
    // bound, and a null entry makes the tap do nothing.
    Promotion promotion = adapter.banners.get(position);
    if (promotion!=null) {
      if ("more".equals(bannerUrl)) {
        PromotionAc.start((Activity) adapter.context);
      }
      else {
        // bannerType is a boxed Integer, so the null check must come before the comparison with 2,
        // which unboxes it.
        if (promotion.bannerType!=null&&promotion.bannerType==2) {
          InviteAc.start((Activity) adapter.context);
        }
        else {
          if (promotion.bannerType!=null&&promotion.bannerType==3) {
            OnlineLandeRenStatusAc.start((Activity) adapter.context);
          }
          else {
            CouponActivityAc.start((Activity) adapter.context, promotion);
          }
        }
      }
    }
  }
}
