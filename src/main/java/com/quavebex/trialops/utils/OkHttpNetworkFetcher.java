/*
 * Fetches images over HTTP for Fresco's pipeline through one OkHttp client built in the
 * constructor. The pipeline gets a fetch state per request from createFetchState and passes it to
 * fetch, which enqueues an asynchronous GET and hands the response stream to the pipeline's
 * callback. The three timestamps kept in that state are filled in by fetch, the response handler
 * and onFetchCompletion, and getExtraMap turns them into timings. Requests whose URL passes
 * ApiConstants.isOwnUrl carry the saved token as a cookie and a header. Cancelling the image
 * request cancels the call, and errors after a cancel are reported as a cancellation.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.common.ApiConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fresco的网络图片加载器(OkHttp 3)
 * <p>
 * Built from a Context, it sends the stored login token with every image request to the app's
 * own hosts, so pictures behind the login load too.
 */
public class OkHttpNetworkFetcher extends BaseNetworkFetcher<OkHttpNetworkFetcher.OkHttpNetworkFetchState> {

    /**
     * Per-request state; its elapsed-realtime stamps are set in order at submit, response and
     * completion, and are read by getExtraMap.
     */
    public static class OkHttpNetworkFetchState extends FetchState {
        long submitTime;
        long responseTime;
        long fetchCompleteTime;

        public OkHttpNetworkFetchState(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
            super(consumer, producerContext);
        }
    }

    private final OkHttpClient mOkHttpClient;

    public OkHttpNetworkFetcher(Context context) {
        // The interceptor keeps the application context for reading preferences, so the fetcher
        // holds no short-lived Activity passed in.
        mOkHttpClient = createClient(context.getApplicationContext());
    }

    /**
     * 带登录令牌的OkHttpClient (the token goes only to the app's own hosts)
     */
    private static OkHttpClient createClient(final Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Requests to other hosts go out unchanged, without the token.
                        if (!ApiConstants.isOwnUrl(chain.request().url().toString())) {
                            return chain.proceed(chain.request());
                        }
                        // Read on every request, so a token saved after login takes effect without
                        // rebuilding the client.
                        String token = PreferenceUtils.getPrefString(context, "token", "");
                        // header() replaces any value already set, so for these hosts the Cookie
                        // header holds only the token.
                        Request request = chain.request().newBuilder()
                                .header("Cookie", "token=" + token)
                                .header("TM-Header-Token", token)
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    @Override
    public OkHttpNetworkFetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
        return new OkHttpNetworkFetchState(consumer, producerContext);
    }

    @Override
    public void fetch(final OkHttpNetworkFetchState fetchState, final NetworkFetcher.Callback callback) {
        // Start stamp for queue_time and total_time.
        fetchState.submitTime = SystemClock.elapsedRealtime();
        Request request = new Request.Builder()
                .url(fetchState.getUri().toString())
                .get()
                .build();
        // The call is created before enqueue so the cancellation callback can cancel this exact
        // call, and it is registered before enqueue so a cancel arriving at any point afterwards
        // reaches it.
        final Call call = mOkHttpClient.newCall(request);
        // 取消图片请求时同时取消网络请求
        fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                call.cancel();
            }
        });
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                fetchState.responseTime = SystemClock.elapsedRealtime();
                ResponseBody body = response.body();
                try {
                    // A non-2xx status such as 404 becomes a failure carrying the code, or a
                    // cancellation if the call was cancelled.
                    if (!response.isSuccessful() || body == null) {
                        handleException(call, new IOException("Unexpected HTTP code " + response.code()), callback);
                        return;
                    }
                    // contentLength is -1 when the length is unknown; it is passed as 0 so the
                    // callback gets a non-negative size hint.
                    long contentLength = body.contentLength();
                    callback.onResponse(body.byteStream(), contentLength < 0 ? 0 : (int) contentLength);
                } catch (Exception e) {
                    handleException(call, e, callback);
                } finally {
                    // The body is closed after callback.onResponse returns, so the stream must be
                    // fully read inside that call.
                    if (body != null) {
                        body.close();
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                handleException(call, e, callback);
            }
        });
    }

    @Override
    public void onFetchCompletion(OkHttpNetworkFetchState fetchState, int byteSize) {
        fetchState.fetchCompleteTime = SystemClock.elapsedRealtime();
    }

    @Override
    public Map<String, String> getExtraMap(OkHttpNetworkFetchState fetchState, int byteSize) {
        Map<String, String> extraMap = new HashMap<>();
        // Milliseconds: submit 1000, response 1250 and completion 1400 give queue_time 250,
        // fetch_time 150 and total_time 400.
        extraMap.put("queue_time", Long.toString(fetchState.responseTime - fetchState.submitTime));
        extraMap.put("fetch_time", Long.toString(fetchState.fetchCompleteTime - fetchState.responseTime));
        extraMap.put("total_time", Long.toString(fetchState.fetchCompleteTime - fetchState.submitTime));
        extraMap.put("image_size", Integer.toString(byteSize));
        return extraMap;
    }

    private void handleException(Call call, Exception e, NetworkFetcher.Callback callback) {
        // A cancelled OkHttp call fails with an IOException; checking isCanceled reports it to the
        // pipeline as a cancellation rather than an error.
        if (call.isCanceled()) {
            callback.onCancellation();
        } else {
            callback.onFailure(e);
        }
    }
}
