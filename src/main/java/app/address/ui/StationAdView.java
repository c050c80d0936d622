/*
 * Promotion banner tile. setData loads the banner image with Glide and attaches a click handler
 * that opens a screen chosen by the promotion's bannerType. The promotion is stored as the image's
 * tag, and the handler reads it back to pass it to the coupon page.
 */
package app.address.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteAc;
import com.elnevik.xqc.TabPromotion.Activity.CouponActivityAc;

import app.promotion.model.Promotion;

public class StationAdView extends ConstraintLayout {

    public ImageView bannerImage;

    public StationAdView(Context context) {
        super(context, null, 0);
        initViews(context);
    }

    public void initViews(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.station_ad_layout, this, true);
        bannerImage = (ImageView) contentView.findViewById(R.id.iv_activity);
    }

    /**
     * promotion must be non-null, because its fields are read directly.
     */
    public void setData(Promotion promotion) {
        String bannerUrl = promotion.bannerUrl;
        // An empty or null URL shows the default image and the literal "more" shows the see-more
        // image. Any other value is loaded as a URL, with the default image shown if loading
        // fails.
        if (TextUtils.isEmpty(bannerUrl)) {
            Glide.with(getContext())
                    .load(R.mipmap.activity_favority)
                    .into(bannerImage);
        } else if ("more".equals(bannerUrl)) {
            Glide.with(getContext())
                    .load(R.mipmap.activity_picture_more)
                    .into(bannerImage);
        } else {
            Glide.with(getContext()).load(bannerUrl)
                    .error(R.mipmap.activity_favority)
                    .into(bannerImage);
        }
        bannerImage.setTag(promotion);
        // Each call replaces the previous listener. The casts inside need the view's context to be
        // an Activity for type 2 and a BaseAc for every other type, or they throw
        // ClassCastException.
        bannerImage.setOnClickListener(v -> {
            // A view without a tag is ignored.
            if (v == null || v.getTag() == null) {
                return;
            }
            Promotion p = (Promotion) v.getTag();
            // bannerType is checked for null before the comparison because unboxing a null Integer
            // would throw. Null and unknown types fall through to the coupon page.
            if (promotion.bannerType != null && promotion.bannerType == 2) {
                // 邀请获赠
                InviteAc.start((Activity) getContext());
            } else if (promotion.bannerType != null && promotion.bannerType == 3) {
                // 车型认证
                OnlineLandeRenStatusAc.start((BaseAc) getContext());
            } else {
                // 普通营销广告
                CouponActivityAc.start((BaseAc) getContext(), p);
            }
        });
    }

}
