/*
 * Builds a Retrofit client for the APIService interface against the build's base URL, with Gson
 * parsing the bodies and every callback posted to the main thread so activities can update views
 * directly from onResponse and onFailure.
 */
package id.co.eldaza.mymobilechecker.connection;

import android.os.Handler;
import android.os.Looper;

import id.co.eldaza.mymobilechecker.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConfigRetrofit {

    /**
     * Each call builds a new Retrofit and a new service proxy; nothing is cached between calls.
     */
    public static APIService getInstance() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
        return retrofit.create(APIService.class);
    }
}
