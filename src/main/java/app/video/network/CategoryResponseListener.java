/*
 * Turns a Volley string response into a list of video categories and publishes it on
 * viewModel.categoryList, but only when the payload's "success" field reads "1"; any other status
 * or a JSON error leaves the list untouched.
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

import app.video.network.model.VideoCategory;

public class CategoryResponseListener implements Response.Listener {

	public final HomeVideoViewModel viewModel;

	public CategoryResponseListener(HomeVideoViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onResponse(Object response) {
		Log.e("Response", (String) response);

		try {
			JSONObject jsonObject = new JSONObject((String) response);
			String status = jsonObject.getString("success");

			// getString returns a numeric success of 1 as the text "1", so both a string and a
			// number pass this check.
			if (Objects.equals(status, "1")) {

				ArrayList<VideoCategory> categoryArrayList = new ArrayList<>();

				JSONArray jsonarray = jsonObject.getJSONArray("category");

				for (int i = 0; i < jsonarray.length(); i++) {

					VideoCategory objItem = new VideoCategory();
					JSONObject jsonobject = jsonarray.getJSONObject(i);

					String cname = jsonobject.getString("category");
					String cid = jsonobject.getString("id");
					objItem.name = cname;
					objItem.id = cid;

					categoryArrayList.add(objItem);
				}
				// Published once, after the loop, so a missing "category" or "id" key in any entry
				// aborts the whole list.
				viewModel.categoryList.setValue(categoryArrayList);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
