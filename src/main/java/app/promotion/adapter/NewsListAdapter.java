/*
 * Binds news items to list rows. Each row gets a picture loaded with Glide, a headline led by an
 * icon chosen from the item's numeric type, and a date line whose content depends on that type.
 * Rows are filled one at a time by convert. setData replaces the backing list's contents all at
 * once and then asks the list to redraw.
 */
package app.promotion.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.clou.ac.R;

import app.address.ui.CenteredImageSpan;
import app.promotion.model.NewsInfo;
import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class NewsListAdapter extends BaseListAdapter {
    public Context context;

    public NewsListAdapter(Context context, List dataList) {
        super(context, R.layout.news_list_item, dataList);
        this.context = context;
    }

    @Override
    public void convert(ListViewHolder helper, Object item, int position) {
        final NewsInfo review = (NewsInfo) item;
        if (review == null) {
            return;
        }
        // Only the first row shows the hot badge. Every other row hides it explicitly, so the
        // badge state never depends on an earlier binding of the same row view.
        if (position == 0) {
            helper.setVisible(R.id.iv_hot, true);
        } else {
            helper.setVisible(R.id.iv_hot, false);
        }

        ImageView iv_news = (ImageView) helper.getView(R.id.iv_news);
        // An empty or null picture URL shows the default drawable directly; otherwise Glide shows
        // that same drawable until the image arrives.
        if (TextUtils.isEmpty(review.infoPic)) {
            iv_news.setImageResource(R.drawable.station_head_default);
        } else {
            Glide.with(context).load(review.infoPic)
                    .placeholder(R.drawable.station_head_default).into(iv_news);
        }

        TextView tv_news_name_id = (TextView) helper.getView(R.id.tv_news_name);
        String infoHead = review.infoHead;
        // infoType is an int, so this is its decimal text; for example, type 2 gives "2".
        String infoType = new StringBuilder().append(review.infoType).append("").toString();
        if (TextUtils.isEmpty(infoType)) {
            tv_news_name_id.setText(infoHead);
        } else {
            // The type digits are put in front of the headline only so the image span can cover
            // them. For example, type 2 and head "Sale" give "2Sale", with the "2" drawn as
            // activity_ico_style1.
            SpannableString styledText = new SpannableString(
                    infoType + infoHead);
            // Types other than 0, 1 and 2 keep a transparent colour resource as the span image.
            int image = R.color.transparent;

            // Replace the type prefix with the icon of the info type
            if ("0".equals(infoType)) {
                image = R.mipmap.activity_ico_style2;
            } else if ("1".equals(infoType)) {
                image = R.mipmap.activity_ico_style3;
            } else if ("2".equals(infoType)) {
                image = R.mipmap.activity_ico_style1;
            }

            // The span covers exactly the type digits, so a multi-digit type such as 10 is
            // replaced as a whole by one icon.
            styledText.setSpan(new CenteredImageSpan(context, image, 1),
                    0, infoType.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_news_name_id.setText(styledText);
        }

        //活动的显示开始时间和结束时间
        helper.setVisible(R.id.tv_news_time, false);
        // Type 0 items show only the publish date; any other type shows its start and/or end date.
        // Each time is parsed with Long.parseLong, so non-numeric text throws
        // NumberFormatException while the row is being bound.
        if (review.infoType == 0) {
            String infoPublishTime = review.infoPublishTime;
            if (!TextUtils.isEmpty(infoPublishTime)) {
                helper.setVisible(R.id.tv_news_time, true);
                helper.setText(R.id.tv_news_time, ""
                        + DateUtil.format(Long.parseLong(infoPublishTime),
                        new SimpleDateFormat("yyyy-MM-dd")));
            }
        } else {
            String infoStartTime = review.infoStartTime;
            String infoEndTime = review.infoEndTime;
            // The time view was hidden above, so returning here leaves it hidden for items with
            // neither date.
            if (TextUtils.isEmpty(infoStartTime) && TextUtils.isEmpty(infoEndTime)) {
                return; // 无起止时间则不显示时间
            }
            // When only one of the two dates is present, that date is shown alone.
            if (TextUtils.isEmpty(infoStartTime)) {
                helper.setVisible(R.id.tv_news_time, true);
                helper.setText(R.id.tv_news_time, ""
                        + DateUtil.format(Long.parseLong(infoEndTime),
                        new SimpleDateFormat("yyyy-MM-dd")));
            } else if (TextUtils.isEmpty(infoEndTime)) {
                helper.setVisible(R.id.tv_news_time, true);
                helper.setText(R.id.tv_news_time, ""
                        + DateUtil.format(Long.parseLong(infoStartTime),
                        new SimpleDateFormat("yyyy-MM-dd")));
            } else {
                helper.setVisible(R.id.tv_news_time, true);
                helper.setText(R.id.tv_news_time, "" + DateUtil.format(Long.parseLong(infoStartTime), new SimpleDateFormat("yyyy-MM-dd"))
                        + "" + DateUtil.format(Long.parseLong(infoEndTime), new SimpleDateFormat("yyyy-MM-dd")));
            }
        }
    }

    /**
     * Clears and refills the same dataList object rather than swapping the reference, so code
     * holding that list sees the new items.
     */
    @Override
    public void setData(List data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }
}
