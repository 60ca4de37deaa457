/*
 * Shows a list of image URLs in a RecyclerView: each row is inflated from list_row, and Glide
 * loads the URL at that row's position into the row's image view. The list is kept by reference
 * rather than copied, so the row count follows whatever the list holds when getItemCount is
 * called.
 */
package app.videolist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Alpha.video.videostatus.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter {

		public List<String> imageUrls;
		public Context context;
		
		public ImageListAdapter(Context context, List<String> imageUrls){
			this.imageUrls = imageUrls;
			this.context=context;
		}

		@Override
		public int getItemCount() {

			return imageUrls.size();
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
			// The cast always holds because onCreateViewHolder returns only ImageViewHolder.
			ImageViewHolder viewHolder = (ImageViewHolder) holder;
			Glide.with(context).load(imageUrls.get(i)).into(viewHolder.image);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, viewGroup, false);

			return new ImageViewHolder(view);
		}

		public class ImageViewHolder extends RecyclerView.ViewHolder {
			public ImageView image;

			public ImageViewHolder(View view) {
				super(view);
				image = (ImageView)view.findViewById(R.id.img_shoe);
			}
		}
	}
