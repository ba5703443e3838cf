package com.talnevex.playersdk.ivx.api;

import com.talnevex.playersdk.ivx.api.models.NotifyLog;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Getting home playlist data
     * @param serverUrl Server url
     * @return Response body
     */
    @GET("{serverUrl}home")
    Call<ResponseBody> getHome(
            @Path(value = "serverUrl", encoded = true) String serverUrl);

    /**
     * Getting splashscreen data
     * @param serverUrl Server url
     * @return Response body
     */
    @GET("{serverUrl}splashscreen")
    Call<ResponseBody> getSplashscreen(
            @Path(value = "serverUrl", encoded = true) String serverUrl);

    /**
     * Getting entry data for ivideosense entries action
     * @param serverUrl Server url
     * @param title Title for curl param
     * @param IgURL Curl param
     * @param ivxId IVX ID for curl param
     * @return Response body
     */
    @GET("{serverUrl}vsplayer")
    Call<ResponseBody> getIVideoSenseEntries(
            @Path(value = "serverUrl", encoded = true) String serverUrl,
            @Query("widget") String widget,
            @Query("title") String title,
            @Query("curl") String IgURL,
            @Query("ivx_id") String ivxId);

    /**
     * Getting entry data
     * @param serverUrl Server url
     * @param entryId Entry id
     * @return Response body
     */
    @GET("{serverUrl}video/{entryId}?playertype=IVMB")
    Call<ResponseBody> getEntry(
            @Path(value = "serverUrl", encoded = true) String serverUrl,
            @Path(value = "entryId") int entryId);

    /**
     * Getting entry array for search action
     * @param serverUrl Server url
     * @param keywords Keywords
     * @param perPage Items per page/limit
     * @param currentPage Current page
     * @return Response body
     */
    @GET("{serverUrl}entries")
    Call<ResponseBody> search(
            @Path(value = "serverUrl", encoded = true) String serverUrl,
            @Query("keywords") String keywords,
            @Query("perPage") int perPage,
            @Query("page") int currentPage);

    /**
     * Getting category array
     * @param serverUrl Server url
     * @param perPage Items per page/limit
     * @param currentPage Current page
     * @return Response body
     */
    @GET("{serverUrl}categories")
    Call<ResponseBody> getCategories(
            @Path(value = "serverUrl", encoded = true) String serverUrl,
            @Query("per_page") int perPage,
            @Query("page") int currentPage);

    /**
     * Getting playlist array under category
     * @param serverUrl Server url
     * @param categoryId Category id
     * @param perPage Items per page/limit
     * @return Response body
     */
    @GET("{serverUrl}categories/{id}")
    Call<ResponseBody> getCategory(
            @Path(value = "serverUrl", encoded = true) String serverUrl,
            @Path(value = "id") int categoryId,
            @Query("videos_per_playlist") int perPage);

    /**
     * Getting playlist array
     * @param serverUrl Server url
     * @param perPage Items per page/limit
     * @param currentPage Current page
     * @return Response body
     */
    @GET("{serverUrl}playlists")
    Call<ResponseBody> getPlaylists(
            @Path(value = "serverUrl", encoded = true) String serverUrl,
            @Query("per_page") int perPage,
            @Query("page") int currentPage);

    /**
     * Getting playlist data
     * @param serverUrl Server url
     * @param playlistId Playlist id
     * @param perPage Items per page/limit
     * @param currentPage Current page
     * @return Response body
     */
    @GET("{serverUrl}playlists/{playlistId}/videos")
    Call<ResponseBody> getPlaylist(
            @Path(value = "serverUrl", encoded = true) String serverUrl,
            @Path(value = "playlistId") int playlistId,
            @Query("per_page") int perPage,
            @Query("page") int currentPage);

    /**
     * Getting mapping data
     * @param serverUrl Server url
     * @param site Site id
     * @param contentId Content id
     * @param duration Content duration
     * @param channel Channel id
     * @return Response body
     */
    @GET("{serverUrl}hungama/{site}/{contentId}/{durationSec}/{title}")
    Call<ResponseBody> getMapping(
            @Path(value = "serverUrl", encoded = true) String serverUrl,
            @Path(value = "site") String site,
            @Path(value = "contentId") String contentId,
            @Path(value = "durationSec") int duration,
            @Path(value = "title") String channel);

    /**
     * Sending notification log
     * @param endpointUrl Endpoint url
     * @param notifyLog Notification log
     * @return Response body
     */
    @POST("{endpointUrl}")
    Call<ResponseBody> sendNotifyLog(
            @Path(value = "endpointUrl", encoded = true) String endpointUrl,
            @Body NotifyLog notifyLog);
}
