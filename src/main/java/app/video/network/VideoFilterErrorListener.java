package app.video.network;

import android.util.Log;
import android.widget.Toast;

import com.Alpha.video.videostatus.HomeVideoViewModel;

import d.d.b.m;
import d.d.b.r;
import d.d.b.v;

/**
 * Logs and toasts networkResponse.a; viewModel.getContext() must be usable whenever this fires.
 */
public class VideoFilterErrorListener implements r.a_2 {

	public final HomeVideoViewModel viewModel;

	public VideoFilterErrorListener(HomeVideoViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void a(v error) {
		m networkResponse = error.a;
		// When error.a is null nothing is logged or shown.
		if (networkResponse != null) {
			Log.e("Status code", String.valueOf(networkResponse.a));
			Toast.makeText(viewModel.getContext(), String.valueOf(networkResponse.a), Toast.LENGTH_SHORT).show();
		}
	}

}
