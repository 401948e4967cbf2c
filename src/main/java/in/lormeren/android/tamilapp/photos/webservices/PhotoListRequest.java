/*
 * Fetches the photo list with a Volley GET request and shows it in PhotoList's recycler view.
 * execute only builds and queues the request; the work happens later in the response listener.
 * That listener parses the body with Gson into PhotoListModel, flattens every channel's strips
 * into PhotoImage objects and hands them to a new PhotoStripAdapter. A network failure shows a
 * toast, while a reply whose status is not "true" is only logged. The fields are overwritten on
 * each response, so one instance reflects only its latest reply.
 */
package in.lormeren.android.tamilapp.photos.webservices;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.photos.activity.PhotoList;
import in.lormeren.android.tamilapp.photos.adapter.PhotoStripAdapter;
import in.lormeren.android.tamilapp.photos.model.PhotoListModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class PhotoListRequest {

    /**
     * Every field below is reassigned inside the response listener, and none is set by execute
     * itself.
     */
    CustomeProgressDialog progressDialog;
    Gson gson;
    ArrayList<PhotoImage> photoImages;
    PhotoListModel photoListModel;
    PhotoStripAdapter stripAdapter;

    /**
     * Both parameters are final because the anonymous listeners read them after execute has
     * returned.
     */
    public void execute(final Activity mContext, final String URL){
        try {
                JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            if (jsonObject != null && !jsonObject.equals("")) {
                                gson = new Gson();
                                progressDialog = new CustomeProgressDialog(mContext);
                                photoImages = new ArrayList<PhotoImage>();
                                // Gson is given the text form of the JSONObject rather than the
                                // org.json tree.
                                photoListModel = gson.fromJson(jsonObject.toString(), PhotoListModel.class);
                                Log.d("PhotoList ReqURL ",URL);
                                // A missing channel list or photo strip list throws inside this
                                // try. The exception is printed, the dialog is dismissed, and the
                                // list on screen stays as it was.
                                if (photoListModel.getStatus().equalsIgnoreCase("true")){
                                    progressDialog.show();
                                    Iterator<PhotoListModel.channelContainer> iterator = photoListModel.getChannelContainers().iterator();
                                    while (iterator.hasNext()){
                                        // Strips are appended channel by channel, in reply order.
                                        // For example, two channels with 3 and 2 strips give 5
                                        // rows, with the first channel's 3 on top.
                                        Iterator<PhotoListModel.PhotoStrip> stripIterator = iterator.next().getPhotoStrips().iterator();
                                        PhotoImage photoImage;
                                        while (stripIterator.hasNext()){
                                            PhotoListModel.PhotoStrip photoStrip = stripIterator.next();
                                            photoImage = new PhotoImage();
                                            photoImage.photoID = photoStrip.getPhotoID();
                                            photoImage.title = photoStrip.getTitle();
                                            photoImage.photoCount = photoStrip.getPhotoCount();
                                            photoImage.imageURL = photoStrip.getImageURL();
                                            photoImage.featuredImg = photoStrip.getFeaturedImg();
                                            photoImage.shareURL = photoStrip.getShareURL();

                                            photoImages.add(photoImage);
                                        }
                                    }
                                    // Each successful reply installs a new adapter and layout
                                    // manager on the shared static recycler view, which replaces
                                    // the previous list rather than adding to it.
                                    stripAdapter = new PhotoStripAdapter(mContext,photoImages);
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                                    PhotoList.recyclerView.setLayoutManager(mLayoutManager);
                                    PhotoList.recyclerView.setItemAnimator(new DefaultItemAnimator());
                                    PhotoList.recyclerView.setAdapter(stripAdapter);
                                    progressDialog.dismiss();
                                } else{
                                    // With any status other than "true" the screen is left
                                    // unchanged, and only the body is logged.
                                    Log.d("PhotoListReq ",jsonObject.toString());
                                }

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                },new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Volley calls this once the retries set below are used up. The list on
                        // screen is left as it was.
                        Util.showToast(mContext, "Network disconnected or slow, please try again later");
                    }
                });
            // Timeout 5000 ms, 2 retries, backoff 2.0. Volley adds timeout × multiplier on each
            // retry, so the three attempts wait 5000, 15000 and 45000 ms.
            objectRequest.setRetryPolicy(new DefaultRetryPolicy(
                    5000,
                    2,
                    2.0f    ));
            BaseApplication.getInstance().addToRequestQueue(objectRequest);

        }catch (Exception e){
            // Failures while building or queueing the request are printed, and execute returns
            // with nothing shown.
            e.printStackTrace();
        }
    }
    /**
     * Flat copy of one PhotoStrip with public fields. This is the row type that PhotoStripAdapter
     * receives.
     */
    public class PhotoImage {
        public String photoID;
        public String title;
        public String photoCount;
        public String imageURL;
        public String featuredImg;
        public String shareURL;
    }
}
