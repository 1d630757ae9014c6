/*
 * Retrofit interface for three form-encoded POST calls. Each sends the app's package name and
 * returns the raw response body as a String.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import androidx.annotation.Keep;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Keeps code shrinking from removing or renaming this interface, which Retrofit reads through
 * reflection.
 */
@Keep
public interface CallApidata {
    @FormUrlEncoded
    @POST("appdev/GetAppGrid.php")
    Call<String> moreAppsData(@Field("packageName") String packageName);

    @FormUrlEncoded
    @POST("appdev/SaveAppCount.php")
    Call<String> downloadCounter(@Field("packageName") String packageName);

    @FormUrlEncoded
    @POST("Adresponse/esoftdate/pelteno.json")
    Call<String> applicationIDs(@Field("packageName") String packageName);
}
