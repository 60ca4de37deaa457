/*
 * Parses a Volley string response holding a "video" array into VideoItem objects. When "success"
 * is "1", it calls the activity's and adapter's static setters and then publishes the items on
 * viewModel.videoList. A non-"1" status or a JSONException publishes nothing and skips those
 * setters.
 */
package app.video.network;

import android.util.Log;

import com.Alpha.video.videostatus.HomeVideoViewModel;
import com.Alpha.video.videostatus.activity.NewVideoListActivity;

import app.videolist.VideoListAdapter;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.video.network.model.VideoItem;

public class VideoSearchResponseListener implements Response.Listener {

	public final HomeVideoViewModel viewModel;
	public final String categoryId;

	public VideoSearchResponseListener(HomeVideoViewModel viewModel, String categoryId) {
		this.viewModel = viewModel;
		this.categoryId = categoryId;
	}

	@Override
	public void onResponse(Object response) {
		Log.e("Response", (String) response);

		ArrayList<VideoItem> itemLists = new ArrayList<>();

		try {
			// Parsed before the JSON, so a non-numeric categoryId such as "abc" throws
			// NumberFormatException out of onResponse; only JSONException is caught.
			int cid = Integer.parseInt(categoryId);
			JSONObject jsonObject = new JSONObject((String) response);
			String status = jsonObject.getString("success");

			if (Objects.equals(status, "1")) {

				JSONArray jsonarray = jsonObject
						.getJSONArray("video");
				for (int i = 0; i < jsonarray.length(); i++) {

					VideoItem objItem = new VideoItem();

					JSONObject jsonobject = jsonarray.getJSONObject(i);

					String vid = jsonobject.getString("id");
					String vCatName = jsonobject.getString("video_category");
					String vSubCatName = jsonobject.getString("video_subcategory");
					String vTitle = jsonobject.getString("video_title");
					String vVideo = jsonobject.getString("video");
					String vImage = jsonobject.getString("image");
					String vView = jsonobject.getString("view");
					String vDownload = jsonobject.getString("download");
					// getString makes cat_id and subcat_id mandatory. An entry without them throws
					// and discards the whole batch.
					String catId = jsonobject.getString("cat_id");
					String subCatId = jsonobject.getString("subcat_id");

					// Only six of the ten values read are copied into the item.
					objItem.videoTitle = vTitle;
					objItem.category = vCatName;
					objItem.subCategory = vSubCatName;
					objItem.videoImage = vImage;
					objItem.videoViews = vView;
					objItem.videoURL = vVideo;

					itemLists.add(objItem);
				}
				// Set only after every entry has parsed, right before the list is published.
				NewVideoListActivity.setRefreshing(true);
				VideoListAdapter.setLoading(false);

				viewModel.videoList.setValue(itemLists);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
