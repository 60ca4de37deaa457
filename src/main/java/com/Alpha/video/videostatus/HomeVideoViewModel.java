/*
 * Sends GET requests through a single Volley queue and hands each answer to a listener from
 * app.video.network that is bound to this model. getCategories asks for the category list only
 * while categoryList is empty. loadVideos and loadSubCategoryVideos use the list listeners, while
 * the two loadMore methods also pass the category to search and filter listeners. Every video
 * request builds its URL in videosUri, and send queues each one as a string request.
 */
package com.Alpha.video.videostatus;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import app.video.network.CategoryResponseListener;
import app.video.network.VideoCategoryErrorListener;
import app.video.network.VideoFilterErrorListener;
import app.video.network.VideoFilterResponseListener;
import app.video.network.VideoListResponseListener;
import app.video.network.VideoSearchErrorListener;
import app.video.network.VideoSearchResponseListener;
import app.video.network.VideoStatusErrorListener;
import app.video.network.model.VideoCategory;
import app.video.network.model.VideoItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds the category list and the shown video list; the listeners in app.video.network fill them
 * from the server's answers to the requests sent here.
 */
public class HomeVideoViewModel extends AndroidViewModel {
    public MutableLiveData<ArrayList<VideoCategory>> categoryList = new MutableLiveData<>();
    public MutableLiveData<ArrayList<VideoItem>> videoList = new MutableLiveData<>();
    public RequestQueue requestQueue;

    public HomeVideoViewModel(Application application) {
        super(application);
        // One network thread, so answers arrive in the order the requests (and pages) were sent.
        requestQueue = new RequestQueue(new DiskBasedCache(new File(application.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()), 1);
        // Without start() the queue's dispatchers never run, and added requests stay pending.
        requestQueue.start();
    }

    public Context getContext() {
        return getApplication();
    }

    /**
     * The category list; the first call asks the server for it.
     */
    public LiveData<ArrayList<VideoCategory>> getCategories() {
        // Until a listener sets a value, every call sends another category request, so repeated
        // calls before the first answer queue duplicates.
        if (categoryList.getValue() == null) {
            send(Uri.parse(getContext().getString(R.string.link) + "api/categories"),
                    new CategoryResponseListener(this), new VideoCategoryErrorListener(this));
        }
        return categoryList;
    }

    public LiveData<ArrayList<VideoItem>> getVideoList() {
        return videoList;
    }

    public void loadVideos(String category, String subCategory, String order, String count, String page) {
        send(videosUri(category, subCategory, order, count, page),
                new VideoListResponseListener(this), new VideoStatusErrorListener(this));
    }

    /**
     * Same URL and listeners as loadVideos; only the method name differs.
     */
    public void loadSubCategoryVideos(String category, String subCategory, String order, String count, String page) {
        send(videosUri(category, subCategory, order, count, page),
                new VideoListResponseListener(this), new VideoStatusErrorListener(this));
    }

    /**
     * The category is handed to the listener as well as put in the URL.
     */
    public void loadMoreSubCategoryVideos(String category, String subCategory, String order, String count, String page) {
        send(videosUri(category, subCategory, order, count, page),
                new VideoSearchResponseListener(this, category), new VideoSearchErrorListener(this));
    }

    public void loadMoreCategoryVideos(String category, String order, String count, String page) {
        send(videosUri(category, "", order, count, page),
                new VideoFilterResponseListener(this, category), new VideoFilterErrorListener(this));
    }

    /**
     * For category "6", an empty subCategory, order "desc", count "10" and page "1", the link
     * resource plus api/videos gets ?cat_id=6&subcat_id=&order=desc&count=10&page=1. An empty
     * value still adds its key, and appendQueryParameter encodes each value.
     */
    public Uri videosUri(String category, String subCategory, String order, String count, String page) {
        return Uri.parse(getContext().getString(R.string.link) + "api/videos").buildUpon()
                .appendQueryParameter("cat_id", category)
                .appendQueryParameter("subcat_id", subCategory)
                .appendQueryParameter("order", order)
                .appendQueryParameter("count", count)
                .appendQueryParameter("page", page)
                .build();
    }

    /**
     * The raw Listener type accepts each listener class passed above, hence the unchecked
     * suppression; StringRequest passes the body as a String, and this queue's default delivery
     * runs both callbacks on the main thread.
     */
    @SuppressWarnings("unchecked")
    public void send(Uri uri, Response.Listener listener, Response.ErrorListener errorListener) {
        requestQueue.add(new StringRequest(Request.Method.GET, uri.toString(), listener, errorListener));
    }
}
