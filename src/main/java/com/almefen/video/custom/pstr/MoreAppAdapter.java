/*
 * Feeds a grid with one pulsing thumbnail per entry and reuses rows through a view holder kept in
 * each row's tag. The count comes from the list passed to the constructor, but images are read
 * from StartApps.data by position, so both need to be the same list, as StartApps arranges.
 */
package com.almefen.video.custom.pstr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

public class MoreAppAdapter extends BaseAdapter  {
    List<Data> data = Collections.emptyList();
    private Context mContext;
    static class ViewHolder {
        ImageView moreAppThumbnail;
    }
    public MoreAppAdapter(Context c, List<Data> data) {
        this.mContext = c;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed here; StartApps' click handler reads StartApps.data by position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.row_grid, null);
            holder = new ViewHolder();
            holder.moreAppThumbnail = row.findViewById(R.id.more_app_thumbnail);

            // Alpha runs from 0.3 to 1.0 over 2000 ms and then reverses forever, so one fade in
            // and out takes 4 seconds; it starts only when a row is first inflated and keeps
            // running when that row is recycled.
            Animation anim = new AlphaAnimation(0.3f, 1.0f);
            anim.setDuration(2000);
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            holder.moreAppThumbnail.startAnimation(anim);

        }
        else {
            holder = (ViewHolder)row.getTag();
        }

        holder.moreAppThumbnail.setImageResource(StartApps.data.get(position).imageId);
        row.setTag(holder);
        return row;
    }


}
