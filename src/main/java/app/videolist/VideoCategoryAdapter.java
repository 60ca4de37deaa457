/*
 * Lists video categories: each row shows a category name and a Glide thumbnail, both taken from
 * items.get(position).posts.get(position).category. The same position indexes both lists, so row 2
 * reads the third post of the third response. The posts list of each response therefore needs more
 * entries than that row's position, or the inner get throws IndexOutOfBoundsException.
 */
package app.videolist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Alpha.video.videostatus.R;

import app.model.VideoResponse;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class VideoCategoryAdapter extends RecyclerView.Adapter {

		public LayoutInflater inflater;
		public ArrayList<VideoResponse> items;
		public Context context;


		public VideoCategoryAdapter(Context context, ArrayList<VideoResponse> items) {
			inflater = LayoutInflater.from(context);
			this.items = items;
			this.context =context;
		}

	@Override
	public int getItemCount()
	{
		return items.size();
	}
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		CategoryViewHolder holder1=(CategoryViewHolder)holder;
		holder1.title.setText(items.get(position).posts.get(position).category);
		// The placeholder drawable is given for both placeholder and error.
		Glide.with(context).load("http://media-host.example" + items.get(position).posts.get(position).category).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).centerCrop().crossFade().into(holder1.thumbnail);

	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflates with attachToRoot false so that RecyclerView attaches the row itself.
		return new CategoryViewHolder(inflater.inflate(R.layout.item_info, parent, false));
	}


	class CategoryViewHolder extends RecyclerView.ViewHolder {

		public TextView title;
		public ImageView thumbnail;


		public CategoryViewHolder(View itemView) {
			super(itemView);
			title = (TextView) itemView.findViewById(R.id.item_info);
			thumbnail = (ImageView) itemView.findViewById(R.id.img_vthum);
		}
	}
	
}
