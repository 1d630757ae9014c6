/*
 * RecyclerView adapter that lists apps from a ModelAppdata list. Each row shows the app name and
 * an icon loaded by Glide. Tapping a row opens that package's Play Store details page with an
 * ACTION_VIEW intent.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Random;

import pelteno.facetofacefriend.randomchatlive.R;

public class EdapterApps extends RecyclerView.Adapter<EdapterApps.ViewHolderStatus> {
   private Context context;
    /**
     * Starts as an empty list, so an adapter built with the no-argument constructor reports zero
     * items.
     */
    ArrayList<ModelAppdata> appModelApps = new ArrayList<>();


    /**
     * Keeps the caller's list reference. Later changes to that list need a notify call to appear.
     */
    public EdapterApps(Context context, ArrayList<ModelAppdata> appModelApps) {
        this.context = context;
            this.appModelApps = appModelApps;


    }

  /**
   * Leaves context null. Because the list is empty, getItemCount returns 0 and onBindViewHolder is
   * not called.
   */
  public EdapterApps() { }

  @Override
      public EdapterApps.ViewHolderStatus onCreateViewHolder(ViewGroup parent, int viewType) {
          View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_apps, parent, false);
          return new ViewHolderStatus(v);


      }

      @Override
      public void onBindViewHolder(final EdapterApps.ViewHolderStatus holder,  final int position) {

          holder.nameText.setText(appModelApps.get(position).getStrName());
          // A selected TextView is what lets marquee ellipsizing scroll, if the row layout uses
          // it.
          holder.nameText.setSelected(true);
          Glide.with(context).load(appModelApps.get(position).getStrIcon()).into(holder.iconImage);

          Random rnd = new Random();
          Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

          holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // For package com.example.app, the URL built below ends in
                  // details?id=com.example.app.
                  String appPackage = appModelApps.get(position).getStrPackage();
                  context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackage)));


              }
          });

      }

  @Override
      public int getItemCount() {
          return appModelApps.size();
      }

      /**
       * Looks up each row's views once so binding doesn't search the layout again.
       */
      public class ViewHolderStatus extends RecyclerView.ViewHolder {
          private TextView nameText;
          private ImageView iconImage;
          private ImageView img_color;
          LinearLayout linearLayout;
          RelativeLayout relativeLayout;


          public ViewHolderStatus(View itemView) {
              super(itemView);

              nameText = itemView.findViewById(R.id.txtname);
              iconImage = itemView.findViewById(R.id.imglogo);
              img_color=itemView.findViewById(R.id.img_color);

              linearLayout = itemView.findViewById(R.id.lin1);
              relativeLayout = itemView.findViewById(R.id.relate);

          }
      }

      }
