/*
 * Feeds a RecyclerView one row per string in the caller's message list, inflating the same row
 * layout for every item. Each row holds a left and a right bubble. Binding shows the left one when
 * the string equals an entry of ChatUtill's fixed phrase list and the right one otherwise, and
 * writes the text into both. The adapter keeps a reference to the caller's list rather than a
 * copy, so strings added there show up once the adapter is notified.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pelteno.facetofacefriend.randomchatlive.R;

public class AdapterMessage extends RecyclerView.Adapter<AdapterMessage.MyViewHolder> {
    Context context;
    /**
     * Read by position on each bind, and its size is the item count, so it must not change without
     * a matching notify call.
     */
    ArrayList<String> messages;
    DisplayMetrics metrics;
    int msgType = 0;
    int scrnH, scrnW;
    List<String> list;


    public AdapterMessage(Context context, ArrayList<String> messages, int msgType) {
        this.context = context;
        this.messages = messages;
        this.msgType = msgType;

        metrics = context.getResources().getDisplayMetrics();
        scrnH = metrics.heightPixels;
        scrnW = metrics.widthPixels;
        // Copied into a List so contains() can be used; the check is exact string equality, so
        // "Hi." matches but "hi." or "Hi" goes to the right side.
        list = new ArrayList<String>(Arrays.asList(ChatUtill.msgList));
    }

    @Override
    public AdapterMessage.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.design_msg, parent, false);

        return new AdapterMessage.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterMessage.MyViewHolder holder,
                                 final int i) {
        // Both visibilities are set on every bind because a recycled holder still carries the left
        // or right state of the row it showed before.
        if (list.contains(messages.get(i))) {
            holder.leftOut.setVisibility(View.VISIBLE);
            holder.rightOut.setVisibility(View.GONE);
        } else {
            holder.rightOut.setVisibility(View.VISIBLE);
            holder.leftOut.setVisibility(View.GONE);
        }
        // Both text views get the same string, so switching visibility alone is enough to show the
        // message on either side.
        holder.txtMsg1.setText(messages.get(i));
        holder.txtMsg2.setText(messages.get(i));

    }

    @Override
    public int getItemCount() {

        return messages.size();
    }


    /**
     * Looks up the row's views once when the holder is created, so binding needs no further
     * findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mainLout;
        TextView txtMsg1, txtMsg2;
        ImageView ivUser11, ivUser2, ivUser22;
        LinearLayout rightOut, leftOut;

        public MyViewHolder(View view) {
            super(view);


            mainLout = view.findViewById(R.id.relative_main);
            txtMsg1 = view.findViewById(R.id.tv_msg1);
            txtMsg2 = view.findViewById(R.id.tv_msg2);
            ivUser11 = view.findViewById(R.id.img_user11);
            ivUser2 = view.findViewById(R.id.img_user2);
            ivUser22 = view.findViewById(R.id.img_user22);
            leftOut = view.findViewById(R.id.layout_left);
            rightOut = view.findViewById(R.id.layout_right);


        }
    }
}
