/*
 * Performs a blocking paged GET through a caller-supplied Retrofit and returns the body text,
 * turning HTTP errors and I/O failures into null.
 */
package cn.brilelix.statecouncil.net.util;

import cn.brilelix.statecouncil.util.Loger;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class NetHelper {

    interface PageService {
        @GET
        Call<ResponseBody> get(@Url String url, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);
    }

    /**
     * 分页 GET 请求，返回内容；失败时返回 null
     */
    public static String getNoFieldPages(String url, Retrofit retrofit, int pageSize, int pageIndex) {
        try {
            // execute blocks the calling thread, so this must run off the main thread; pageSize
            // and pageIndex are appended as query parameters, e.g. url?pageSize=10&pageIndex=1.
            Response<ResponseBody> response = retrofit.create(PageService.class).get(url, pageSize, pageIndex).execute();
            return response.isSuccessful() ? response.body().string() : null;
        } catch (IOException e) {
            Loger.e("request error-->>" + e.getMessage());
            return null;
        }
    }
}
