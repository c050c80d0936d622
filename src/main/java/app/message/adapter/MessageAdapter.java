/*
 * Binds message rows whose root views are SlidingButtonView rows with a delete button. The hosting
 * Context must also be the MessageItemListener that gets item taps and delete taps. Callbacks
 * elsewhere read and change the public items list directly. The adapter records the one sliding
 * row whose menu is open, so a tap on another row can close that menu instead of opening the item.
 */
package app.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clou.ac.R;
import com.elnevik.xqc.TabMy.ModuleMessageCenter.ViewGroup.SlidingButtonView;

import app.message.model.MessageItem;
import app.util.common.CommonUtils;
import app.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> implements SlidingButtonView.SlidingButtonListener {
    /**
     * Backing list that outside callbacks clear, fill and remove from directly.
     */
    public List<MessageItem> items = new ArrayList<>();
    public Context context;
    /**
     * Sliding row with an open menu, or null when none is recorded; setOpenedItem sets it and
     * closeOpenedItem clears it.
     */
    public SlidingButtonView openedSlidingView = null;
    public MessageItemListener listener;

    public MessageAdapter(Context context) {
        this.context = context;
        // The cast needs the Context to implement MessageItemListener; any other Context throws
        // ClassCastException here.
        listener = (MessageItemListener) context;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView deleteButton;
        TextView timeText;
        TextView titleText;
        TextView contentText;
        ImageView iconImage;
        ViewGroup contentLayout;

        /**
         * Finds the child views once per row. The row root must be a SlidingButtonView, because it
         * is cast so the adapter can register as its sliding listener.
         */
        public MessageViewHolder(View itemView) {
            super(itemView);
            deleteButton = itemView.findViewById(R.id.tv_delete);
            timeText = itemView.findViewById(R.id.tv_time);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_text);
            iconImage = itemView.findViewById(R.id.iv_message_photo);
            contentLayout = itemView.findViewById(R.id.layout_content);
            ((SlidingButtonView) itemView).setSlidingButtonListener(MessageAdapter.this);
        }
    }

    public interface MessageItemListener {
        void onItemDelete(View v, int post);

        void onItemClick(View v, int post);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, int position) {
        MessageItem item = items.get(position);
        if (item != null) {
            holder.titleText.setText(item.title);
            // Types 2, 3 and 4 each get their own icon; any other type, for example 1, gets the
            // generic message icon.
            if (item.type == 2) {
                holder.iconImage.setImageResource(R.mipmap.mymes_ico_start);
            } else if (item.type == 3) {
                holder.iconImage.setImageResource(R.mipmap.mymes_ico_stop);
            } else if (item.type == 4) {
                holder.iconImage.setImageResource(R.mipmap.mymes_ico_success);
            } else {
                holder.iconImage.setImageResource(R.mipmap.mymes_ico_message);
            }
            // A missing timestamp sets the time text to empty, so a recycled row does not keep the
            // date it showed before.
            if (item.createTime == null) {
                holder.timeText.setText("");
            } else {
                holder.timeText.setText(DateUtil.format(item.createTime, new SimpleDateFormat("yyyy-MM-dd")));
            }
            holder.contentText.setText(item.text);
        }
        // The content width is set from the screen width on every bind.
        holder.contentLayout.getLayoutParams().width = CommonUtils.getScreenWidth();
        // New listeners are built on each bind and hold the holder, not the position, so a tap
        // reads the row's position when it happens, after any inserts or removals.
        holder.contentLayout.setOnClickListener(new MessageItemClickListener(this, holder));
        holder.deleteButton.setOnClickListener(new MessageItemDeleteClickListener(this, holder));
    }

    public void closeOpenedItem() {
        // Callers such as MessageItemClickListener call this only after hasOpenedItem returns
        // true.
        openedSlidingView.closeMenu();
        openedSlidingView = null;
    }

    public Boolean hasOpenedItem() {
        return openedSlidingView != null ? true : false;
    }

    public void setOpenedItem(View menuView) {
        openedSlidingView = (SlidingButtonView) menuView;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching the row to it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.my_message_center_item, parent, false);
        MessageViewHolder holder = new MessageViewHolder(itemView);
        return holder;
    }
}
