/*
 * Parses a Volley string response into VideoItem objects and publishes them on viewModel.videoList
 * when "success" is "1". Any other status clears the published list to null, while a JSONException
 * leaves it as it was.
 */
package app.video.network;

import android.util.Log;

import com.Alpha.video.videostatus.HomeVideoViewModel;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.video.network.model.VideoItem;

public class VideoListResponseListener implements Response.Listener {

	public final HomeVideoViewModel viewModel;

	public VideoListResponseListener(HomeVideoViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onResponse(Object response) {
		Log.e("Response", (String) response);

		ArrayList<VideoItem> itemLists = new ArrayList<>();

		try {
			itemLists.clear();
			JSONObject jsonObject = new JSONObject((String) response);
			String status = jsonObject.getString("success");

			if (Objects.equals(status, "1")) {

				JSONArray jsonarray = jsonObject
						.getJSONArray("video");
				for (int i = 0; i < jsonarray.length(); i++) {

					VideoItem objItem = new VideoItem();

					JSONObject jsonobject = jsonarray.getJSONObject(i);

					// All ten keys, cat_id and subcat_id included, are required via getString. One
					// missing key in any entry throws, and nothing is published.
					String vid = jsonobject.getString("id");
					String vCatName = jsonobject.getString("video_category");
					String vSubCatName = jsonobject.getString("video_subcategory");
					String vTitle = jsonobject.getString("video_title");
					String vVideo = jsonobject.getString("video");
					String vImage = jsonobject.getString("image");
					String vView = jsonobject.getString("view");
					String vDownload = jsonobject.getString("download");
					String catId = jsonobject.getString("cat_id");
					String subCatId = jsonobject.getString("subcat_id");

					objItem.videoTitle = vTitle;
					objItem.category = vCatName;
					objItem.subCategory = vSubCatName;
					objItem.videoImage = vImage;
					objItem.videoViews = vView;
					objItem.videoURL = vVideo;

					itemLists.add(objItem);
				}

				viewModel.videoList.setValue(itemLists);
			} else {
				// The check avoids setting null again when nothing is held. For example, status
				// "0" after a 10-item list sets null, and a second "0" then does nothing.
				if (viewModel.videoList.getValue() != null) {
					// The cast gives the null argument the ArrayList<VideoItem> type expected by
					// setValue.
					viewModel.videoList.setValue((ArrayList<VideoItem>) null);
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
