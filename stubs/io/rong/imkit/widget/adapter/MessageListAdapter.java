// Stand-in for the IM cloud service's UI kit (not served here): the adapter of a conversation's message
// list. Rows are built in code: the sender's name and tag (rc_title_ll with rc_title, rc_title_tag),
// a portrait on each side (rc_left for received, rc_right for sent messages) and the content
// (fl_rc_content holding the ProviderContainerView rc_content), received ones on the left, sent ones on
// the right. The rows take the ids of those names from the app's resources when it declares them.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the kit's real adapter, which hands each message's content to the provider registered for
 * its content type, this stub draws the content itself in contentView and never consults a
 * provider.
 */
public class MessageListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<UIMessage> mList = new ArrayList<>();
    private final Map<String, Integer> mIds = new HashMap<>();

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    public void add(UIMessage message) {
        mList.add(message);
    }

    public void clear() {
        mList.clear();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mList.get(position).getMessage().getMessageId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(mContext, position, parent);
        bindView(view, position, mList.get(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        int portrait = dp(context, 40);
        int side = dp(context, 48);
        RelativeLayout row = new RelativeLayout(context);
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(dp(context, 8), dp(context, 6), dp(context, 8), dp(context, 6));

        LinearLayout titleLl = new LinearLayout(context);
        titleLl.setId(id(context, "rc_title_ll"));
        titleLl.setOrientation(LinearLayout.HORIZONTAL);
        TextView title = new TextView(context);
        title.setId(id(context, "rc_title"));
        title.setTextColor(Color.DKGRAY);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleLl.addView(title);
        TextView titleTag = new TextView(context);
        titleTag.setId(id(context, "rc_title_tag"));
        titleTag.setTextColor(Color.DKGRAY);
        titleTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleTag.setPadding(dp(context, 4), 0, 0, 0);
        titleLl.addView(titleTag);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleParams.leftMargin = side;
        titleParams.rightMargin = side;
        row.addView(titleLl, titleParams);

        // A portrait here is only a flat colored square. The real kit loads the sender's portrait
        // image into this spot.
        View left = new View(context);
        left.setId(id(context, "rc_left"));
        left.setBackgroundColor(Color.rgb(0x64, 0x95, 0xED));
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(portrait, portrait);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftParams.addRule(RelativeLayout.BELOW, titleLl.getId());
        row.addView(left, leftParams);

        View right = new View(context);
        right.setId(id(context, "rc_right"));
        right.setBackgroundColor(Color.rgb(0x3C, 0xB3, 0x71));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(portrait, portrait);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightParams.addRule(RelativeLayout.BELOW, titleLl.getId());
        row.addView(right, rightParams);

        FrameLayout flContent = new FrameLayout(context);
        flContent.setId(id(context, "fl_rc_content"));
        ProviderContainerView content = new ProviderContainerView(context);
        content.setId(id(context, "rc_content"));
        flContent.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.BELOW, titleLl.getId());
        contentParams.leftMargin = side;
        contentParams.rightMargin = side;
        row.addView(flContent, contentParams);
        return row;
    }

    protected void bindView(View v, int position, UIMessage data) {
        Context context = v.getContext();
        boolean sent = data.getMessageDirection() == Message.MessageDirection.SEND;
        v.findViewById(id(context, "rc_left")).setVisibility(sent ? View.INVISIBLE : View.VISIBLE);
        v.findViewById(id(context, "rc_right")).setVisibility(sent ? View.VISIBLE : View.INVISIBLE);

        UserInfo info = data.getUserInfo();
        RongContext.getInstance().putUserInfoToCache(info);
        if (info == null) info = RongContext.getInstance().getUserInfoFromCache(data.getSenderUserId());
        TextView title = (TextView) v.findViewById(id(context, "rc_title"));
        title.setText(info != null ? info.getName() : data.getSenderUserId());
        // In a private chat the other side is known, so names show only in groups.
        title.setVisibility(data.getConversationType() == Conversation.ConversationType.PRIVATE ? View.GONE : View.VISIBLE);
        ((LinearLayout) v.findViewById(id(context, "rc_title_ll"))).setGravity(sent ? Gravity.RIGHT : Gravity.LEFT);

        ProviderContainerView container = (ProviderContainerView) v.findViewById(id(context, "rc_content"));
        container.setContentView(contentView(context, data.getContent(), sent));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        params.gravity = sent ? Gravity.RIGHT : Gravity.LEFT;
        container.setLayoutParams(params);
    }

    private View contentView(Context context, MessageContent content, boolean sent) {
        if (content instanceof ImageMessage) {
            ImageMessage image = (ImageMessage) content;
            Uri uri = image.getMediaUrl() != null ? image.getMediaUrl() : image.getLocalUri();
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setMaxWidth(dp(context, 160));
            imageView.setMaxHeight(dp(context, 160));
            imageView.setImageURI(uri);
            return imageView;
        }
        String text;
        if (content instanceof TextMessage) {
            text = ((TextMessage) content).getContent();
        } else if (content instanceof RichContentMessage) {
            text = ((RichContentMessage) content).getTitle() + "\n" + ((RichContentMessage) content).getContent();
        } else if (content instanceof VoiceMessage) {
            text = "[语音] " + ((VoiceMessage) content).getDuration() + "\"";
        } else {
            // Any content type not handled above shows only this fixed placeholder. In the real
            // kit, the provider registered for that type draws the content.
            text = "[消息]";
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setBackgroundColor(sent ? Color.rgb(0xA8, 0xE6, 0x8A) : Color.rgb(0xEE, 0xEE, 0xEE));
        textView.setPadding(dp(context, 10), dp(context, 8), dp(context, 10), dp(context, 8));
        return textView;
    }

    /** The id the app's resources give name, or one made here when they give none. */
    private int id(Context context, String name) {
        Integer id = mIds.get(name);
        if (id == null) {
            id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            if (id == 0) id = View.generateViewId();
            mIds.put(name, id);
        }
        return id;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
