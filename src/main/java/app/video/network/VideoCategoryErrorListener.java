package app.video.network;

import android.util.Log;
import android.widget.Toast;

import com.Alpha.video.videostatus.HomeVideoViewModel;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Logs and toasts networkResponse.statusCode; viewModel.getContext() must be usable whenever this fires.
 */
public class VideoCategoryErrorListener implements Response.ErrorListener {

	public final HomeVideoViewModel viewModel;

	public VideoCategoryErrorListener(HomeVideoViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		NetworkResponse networkResponse = error.networkResponse;
		// When error.networkResponse is null nothing is logged or shown.
		if (networkResponse != null) {
			Log.e("Status code", String.valueOf(networkResponse.statusCode));
			Toast.makeText(viewModel.getContext(), String.valueOf(networkResponse.statusCode), Toast.LENGTH_SHORT).show();
		}
	}

}
