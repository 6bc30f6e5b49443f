/*
 * Builds per-project Retrofit clients over one shared OkHttpClient and exposes each remote call as
 * an RxJava Observable by forwarding to an RWService proxy. getInstance(project) caches one
 * manager per project key, each with its own base URL from ApiConstants.getHost, while the lazily
 * built static OkHttpClient serves all of them. Each call passes through a logging interceptor and
 * a 308 redirect interceptor at application level, then a network interceptor that attaches token
 * and app-identity headers read from preferences and rewrites the response Cache-Control for the
 * disk cache. clearManagerCache drops the per-project managers so new ones are built on the next
 * getInstance, but the shared client and its cache survive.
 */
package com.quavebex.trialops.repository.network;

import android.util.Log;
import android.util.SparseArray;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.entity.AdvListEntity;
import com.quavebex.trialops.mvp.entity.ApproveHistoryEntity;
import com.quavebex.trialops.mvp.entity.ApproveTaskEntity;
import com.quavebex.trialops.mvp.entity.ApproveUserEntity;
import com.quavebex.trialops.mvp.entity.BannerEntity;
import com.quavebex.trialops.mvp.entity.BbsEntity;
import com.quavebex.trialops.mvp.entity.BoolEntity;
import com.quavebex.trialops.mvp.entity.CascadeEntity;
import com.quavebex.trialops.mvp.entity.CommonConfigEntity;
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.mvp.entity.ContactPersonEntity;
import com.quavebex.trialops.mvp.entity.CreateBbsEntity;
import com.quavebex.trialops.mvp.entity.CreateFileLackEntity;
import com.quavebex.trialops.mvp.entity.CreateInspectPlanEntity;
import com.quavebex.trialops.mvp.entity.CrfEntity;
import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.entity.CurrentWriteEntity;
import com.quavebex.trialops.mvp.entity.DocConfigDetailEntity;
import com.quavebex.trialops.mvp.entity.DownloadFileEntity;
import com.quavebex.trialops.mvp.entity.DownloadWordEntity;
import com.quavebex.trialops.mvp.entity.ETimeDepartmentListEntity;
import com.quavebex.trialops.mvp.entity.ETimeMenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.EtmfApprovalEntity;
import com.quavebex.trialops.mvp.entity.EtmfFilePropertyEntity;
import com.quavebex.trialops.mvp.entity.EtmfFileUploadEntity;
import com.quavebex.trialops.mvp.entity.EtmfFormItemEntity;
import com.quavebex.trialops.mvp.entity.EtmfInitEntity;
import com.quavebex.trialops.mvp.entity.EtmfMenuAuthEntity;
import com.quavebex.trialops.mvp.entity.ExportPdfEntity;
import com.quavebex.trialops.mvp.entity.FileCompletedEntity;
import com.quavebex.trialops.mvp.entity.FileDeleteEntity;
import com.quavebex.trialops.mvp.entity.FileInfoEntity;
import com.quavebex.trialops.mvp.entity.FileProjectAndSiteEntity;
import com.quavebex.trialops.mvp.entity.FileSearchEntity;
import com.quavebex.trialops.mvp.entity.FileTemplateEntity;
import com.quavebex.trialops.mvp.entity.FileUploadEntity;
import com.quavebex.trialops.mvp.entity.FirstLevelEntity;
import com.quavebex.trialops.mvp.entity.FolderListEntity;
import com.quavebex.trialops.mvp.entity.ForgetPasswordEntity;
import com.quavebex.trialops.mvp.entity.HabitEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.InspectStatusEntity;
import com.quavebex.trialops.mvp.entity.InspectUserEntity;
import com.quavebex.trialops.mvp.entity.IsAutoEntity;
import com.quavebex.trialops.mvp.entity.JumpParamEntity;
import com.quavebex.trialops.mvp.entity.LastTaskEntity;
import com.quavebex.trialops.mvp.entity.LastVisitEntity;
import com.quavebex.trialops.mvp.entity.LetterDefineEntity;
import com.quavebex.trialops.mvp.entity.LetterEntity;
import com.quavebex.trialops.mvp.entity.LetterSendCcsEntity;
import com.quavebex.trialops.mvp.entity.LetterSendRecordEntity;
import com.quavebex.trialops.mvp.entity.LetterSendUsersEntity;
import com.quavebex.trialops.mvp.entity.LogicEntity;
import com.quavebex.trialops.mvp.entity.LoginEntity;
import com.quavebex.trialops.mvp.entity.LogoutEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.ModifyPasswordEntity;
import com.quavebex.trialops.mvp.entity.MultiGroupEntity;
import com.quavebex.trialops.mvp.entity.MustWriteEntity;
import com.quavebex.trialops.mvp.entity.NeedApprovalEntity;
import com.quavebex.trialops.mvp.entity.NextNodeEntity;
import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.entity.PdFlowEntity;
import com.quavebex.trialops.mvp.entity.PdListEntity;
import com.quavebex.trialops.mvp.entity.PdListParamEntity;
import com.quavebex.trialops.mvp.entity.PdNeedApprovalEntity;
import com.quavebex.trialops.mvp.entity.PersonEntity;
import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.entity.PlanResolvedDateEntity;
import com.quavebex.trialops.mvp.entity.PolicyEntity;
import com.quavebex.trialops.mvp.entity.ProjectEntity;
import com.quavebex.trialops.mvp.entity.ProjectInfoEntity;
import com.quavebex.trialops.mvp.entity.ProjectSiteTreeEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.PwdStrategyEntity;
import com.quavebex.trialops.mvp.entity.QueryAdvEntity;
import com.quavebex.trialops.mvp.entity.QuestionDetailEntity;
import com.quavebex.trialops.mvp.entity.QuestionInitEntity;
import com.quavebex.trialops.mvp.entity.QuestionListEntity;
import com.quavebex.trialops.mvp.entity.QuestionTypeEntity;
import com.quavebex.trialops.mvp.entity.RemarkDetailEntity;
import com.quavebex.trialops.mvp.entity.RemarkEntity;
import com.quavebex.trialops.mvp.entity.ReportRefEntity;
import com.quavebex.trialops.mvp.entity.SaeListEntity;
import com.quavebex.trialops.mvp.entity.SaeNoEntity;
import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.entity.SdvEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SiteInfoEntity;
import com.quavebex.trialops.mvp.entity.SubEntryEntity;
import com.quavebex.trialops.mvp.entity.SubjectEntity;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.entity.SubjectSaeValueEntity;
import com.quavebex.trialops.mvp.entity.SubjectStatusEntity;
import com.quavebex.trialops.mvp.entity.SubjectValueEntity;
import com.quavebex.trialops.mvp.entity.TaskListEntity;
import com.quavebex.trialops.mvp.entity.TenantSoftEntity;
import com.quavebex.trialops.mvp.entity.UpdateUserInfoEntity;
import com.quavebex.trialops.mvp.entity.UrgentTaskEntity;
import com.quavebex.trialops.mvp.entity.UserInfoEntity;
import com.quavebex.trialops.mvp.entity.VersionEntity;
import com.quavebex.trialops.mvp.entity.VisitDetailEntity;
import com.quavebex.trialops.mvp.entity.VisitFormEntity;
import com.quavebex.trialops.mvp.entity.VisitListEntity;
import com.quavebex.trialops.mvp.entity.VisitMoveEntity;
import com.quavebex.trialops.mvp.entity.VisitNumberEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.utils.LogUtils;
import com.quavebex.trialops.utils.SystemTool;
import com.socks.library.KLog;
import com.squareup.okhttp.internal.Util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public class RetrofitManager {
    /**
     * Forty-eight hours in seconds: 60 * 60 * 48 = 172800, used as the max-stale bound for
     * responses stored while offline.
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 48;

    /**
     * Evaluates to "only-if-cached, max-stale=172800"; written onto a response, it lets a later
     * cache lookup accept that entry up to 48 hours past its freshness without contacting the
     * server.
     */
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;
    /**
     * Marks an online response stale at once, so the cache keeps a copy but a normal online
     * request must revalidate or refetch it.
     */
    private static final String CACHE_CONTROL_AGE = "max-age=0";

    /**
     * One client for the whole process, shared by every per-project manager, so they share the
     * disk cache, connection pool, timeouts and interceptors. It is volatile so the double-checked
     * lazy initialisation in getOkHttpClient publishes a fully built client to other threads.
     */
    private static volatile OkHttpClient sOkHttpClient;
    /**
     * Maps a project int to its manager; the key is the same value handed to ApiConstants.getHost,
     * so different keys get separate Retrofit instances even if their hosts match.
     * clearManagerCache replaces the whole map.
     */
    private static SparseArray<RetrofitManager> sRetrofitManager = new SparseArray<>();

    /**
     * Retrofit-generated implementation of RWService bound to this manager's base URL; every
     * public call below forwards to it unchanged.
     */
    private RWService mRWService;

    public RetrofitManager(int project) {
        // Retrofit.Builder rejects a base URL that is not HTTP(S), or one with path segments that
        // does not end in '/'. The Gson converter maps JSON bodies into the entity types. The
        // RxJava adapter makes each service method return a cold Observable that runs the call on
        // the subscribing thread.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.getHost(project))
                .client(getOkHttpClient())
                //配置转化库，默认是Gson
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // The proxy parses each RWService method's annotations on its first use, so a bad
        // annotation there fails when that method is first called rather than here.
        mRWService = retrofit.create(RWService.class);
    }

    /**
     * Double-checked locking: the unlocked null test keeps the common path lock-free, and the
     * second test inside the lock stops two threads that both saw null from each building a
     * client. The interceptor fields attached belong to whichever instance first gets here; other
     * instances' copies are never used.
     */
    private OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            synchronized (RetrofitManager.class) {
                //缓存
                Cache cache = new Cache(new File(Application.getInstances().getCacheDir(),
                        "HttpCache"), 1024 * 1024 * 100);
                // The disk cache lives in HttpCache under the app cache directory, limited to 1024
                // * 1024 * 100 = 104,857,600 bytes.
                if (sOkHttpClient == null) {
                    // Application interceptors run once per call in the order added: logging
                    // first, so its timing covers any redirect retry, then the 308 handler. The
                    // network interceptor runs for each request actually sent on the wire, so the
                    // headers it adds reach the server and the Cache-Control it writes is what the
                    // cache stores. Because the 308 retry starts from an application interceptor,
                    // the retried request also passes the network interceptor and gets the same
                    // headers. The trust manager passed beside the socket factory must match the
                    // one that factory was built with.
                    sOkHttpClient = new OkHttpClient.Builder()
                            .cache(cache)
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .addInterceptor(mLoggingInterceptor)
                            .addInterceptor(getRedirectInterceptor())
                            .sslSocketFactory(getSSLSocketFactory(), (X509TrustManager) getTrustManager()[0])//https问题
                            .hostnameVerifier(getHostnameVerifier())//主机
                            .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                            .build();
                }
            }
        }
        return sOkHttpClient;
    }

    /**
     * 308重定向问题
     * @return Interceptor
     */
    protected Interceptor getRedirectInterceptor() {
        // Handles a single permanent-redirect hop. A 308 reply is discarded and the same request
        // is re-sent to the Location URL, keeping its method and body because newBuilder copies
        // them. A second 308 from that URL is returned unchanged.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);
                if (response.code() == 308) {
                    // Closing the first body releases its connection before the chain is proceeded
                    // a second time.
                    response.body().close();
                    // Request.Builder.url(String) throws NullPointerException when Location is
                    // absent. It throws IllegalArgumentException for a relative or non-HTTP value.
                    // Either one is thrown out of the call.
                    return chain.proceed(request.newBuilder().url(response.header("Location")).build());
                }
                return response;
            }
        };
    }

    public static void clearManagerCache () {
        // Replaces the map instead of clearing it. Managers already handed out keep their old base
        // URL, while the next getInstance for any key builds a new manager and re-reads its host.
        // The shared OkHttpClient and its disk cache are not reset.
        sRetrofitManager = new SparseArray<>();;
    }
    public static RetrofitManager getInstance (int project) {
        // Lazily creates and memoises one manager per project key; repeated calls with the same
        // key return the same instance until clearManagerCache runs.
        RetrofitManager projectRetrofitManage = sRetrofitManager.get(project);
        if (projectRetrofitManage == null) {
            projectRetrofitManage = new RetrofitManager(project);
            sRetrofitManager.put(project,projectRetrofitManage);
        }
        return projectRetrofitManage;
    }
    /**
     * Network interceptor that stamps identity and token headers on every outgoing request and
     * rewrites the response's caching policy according to current connectivity.
     */
    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Log.i("NetWorkNetWork", "111111");
            // With no connectivity the request is switched to FORCE_CACHE, which means
            // only-if-cached with effectively unlimited staleness.
            if (!SystemTool.isNetworkAvailable()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            // Each preference read supplies its default when the key is absent, and the header is
            // still added with that value.
            String token = PreferenceUtils.getPrefString(Application.getInstances(), "token", "");
            String environmentToken;
            Log.i("urlurlurl","url:"+request.url().toString());
            String TMHeaderAppId;
            // The URL is matched by substring in this order, so a URL containing both markers
            // takes the first branch. For example, a URL with /api/workreport-web/ but not
            // /etmf/api/ reads environment_token_etime and sends AppId etime. Any other URL falls
            // back to the ccp token and AppId.
            if (request.url().toString().contains("/etmf/api/")) {
                environmentToken = PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etmf", "");
                TMHeaderAppId = "007";
            } else if (request.url().toString().contains("/api/workreport-web/")) {
                environmentToken = PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etime", "");
                TMHeaderAppId = "etime";
            } else {
                environmentToken = PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_ccp", "");
                TMHeaderAppId = "ccp";
            }
            // key_action_path is read for each request, so whatever the app last stored there is
            // sent as TM-ACTION-PATH.
            String path = PreferenceUtils.getPrefString(Application.getInstances(),"key_action_path", "");
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request would be sent twice. The token goes out both as a Cookie value and as
            // TM-Header-Token. The request-source value joins the device model and SDK version
            // from SystemTool with underscores.
            Request textRequest = request.newBuilder()
                    .addHeader("Cookie", "token=" + token)
                    .addHeader("TM-Header-device", "mobile")
                    .addHeader("TM-Header-AppId", TMHeaderAppId)
                    .addHeader("TM-Header-Token", token)
                    .addHeader("TM-Header-Request-Source", "Android_" + SystemTool.getTem_Model() + "_" + SystemTool.getSDKVersion())
                    .addHeader("TM-Header-Environment-Token", environmentToken)
                    .addHeader("TM-ACTION-PATH", path)
                    .addHeader("platformType", "tmapp")
                    .build();

            //日志中不输出令牌
            LogUtils.printJson("Retrofit requestHeader", textRequest.headers().newBuilder()
                    .removeAll("Cookie")
                    .removeAll("TM-Header-Token")
                    .removeAll("TM-Header-Environment-Token")
                    .build().toString(),"请求Header");
            // The logged header set is a rebuilt copy with the three token headers removed;
            // textRequest itself, tokens included, is what proceeds.
            Response originalResponse = chain.proceed(textRequest);
            if (SystemTool.isNetworkAvailable()) {
                String cacheControl = getCacheControl();
                return originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, " + CACHE_CONTROL_CACHE)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    /**
     * Chooses by connectivity at the moment of the call. In the interceptor's online branch this
     * is a second check, so a connection lost in between yields the only-if-cached value.
     */
    private String getCacheControl() {
        return SystemTool.isNetworkAvailable() ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;
    }

    /**
     * Application interceptor that fails fast when offline and otherwise logs the request line,
     * headers and text body, the round-trip time, and the full response body.
     */
    private final Interceptor mLoggingInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Offline, the call is aborted before it reaches the cache or network, with an
            // IOException carrying the localised network_err string, which the Observable delivers
            // to onError.
            if (SystemTool.isNetworkAvailable()) {
                Request request = chain.request();

                long t1 = System.nanoTime();
                String method = request.method();
                // chain.connection() is null inside an application interceptor, so that slot of
                // the message prints as null.
                KLog.i(String.format(" Retrofit Sending request %s on %s%n%s", request.url(), chain.connection(), request.headers()));

                String requestbody = null;
                // The body is written into a scratch buffer to read it as text. A body without a
                // Content-Type is not logged. contentType.charset(UTF-8) returns the declared
                // charset, or UTF-8 when none is declared, so charset is non-null whenever a
                // content type exists.
                if (request.body() != null) {
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    Charset charset = null;

                    MediaType contentType = request.body().contentType();
                    if (contentType != null) {
                        charset = contentType.charset(Charset.forName("UTF-8"));
                    }

                    if (charset != null) {
                        requestbody = buffer.readString(charset);
                    }
                }
                LogUtils.printJson("Retrofit requestbody", requestbody, "请求消息体");
                Response response = chain.proceed(request);
                // (t2 - t1) / 1e6 converts nanoseconds to milliseconds; for example 12,500,000 ns
                // is logged as 12.5ms. The time includes any redirect retry, since that happens
                // further down the chain.
                long t2 = System.nanoTime();
                KLog.i(String.format(Locale.getDefault(), "Retrofit Received response for %s in %.1fms%n%s",
                        response.request().url(), (t2 - t1) / 1e6d, response.headers()));

                BufferedSource source = response.body().source();
                // Requesting Long.MAX_VALUE bytes pulls the entire response body into memory.
                // Reading from a clone of the buffer leaves the original bytes in place, so the
                // Gson converter still receives the full body.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                // Decoded as UTF-8 whatever charset the response declares; this affects only the
                // logged text.
                String bodyString = source.buffer().clone().readString(Util.UTF_8);
                KLog.json("Retrofit", "response.body:" + bodyString);

                LogUtils.printJson("Retrofit reponsebody", bodyString, "响应消息体");
                return response;
            } else {
                throw new IOException(Application.getInstances().getString(R.string.network_err));
            }
        }
    };

    public static SSLSocketFactory getSSLSocketFactory() {//获取这个SSLSocketFactory
        try {
            // Builds a context that trusts the platform's default certificate authorities; null
            // key managers mean no client certificate is offered. Any setup failure is rethrown
            // unchecked, so it surfaces while the shared client is being built.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, getTrustManager(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取系统默认的TrustManager
     *
     * @return TrustManager[]
     */
    private static TrustManager[] getTrustManager() {
        try {
            // Each call creates a new factory, so getSSLSocketFactory and the builder in
            // getOkHttpClient receive separate arrays from the same source. The builder casts
            // element 0 to X509TrustManager and would throw ClassCastException otherwise.
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore initialises the factory from the system's default trusted CA store.
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        // Platform default hostname checking: the server certificate must match the host being
        // requested.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /*登录*/
    public Observable<LoginEntity> login(RequestBody body) {
        // Like every public call below, forwards its arguments unchanged to the RWService proxy
        // and returns its cold Observable. Nothing is sent until a subscriber arrives, and each
        // subscription sends a fresh request.
        return mRWService.login(body);
    }

    /*登录 获取tenant和软件列表*/
    public Observable<TenantSoftEntity> tenantAndSofts() {
        // Carries no caller data; the request is defined only by RWService's endpoint and the
        // headers the network interceptor attaches, including the stored token.
        return mRWService.tenantAndSofts();
    }

    /*登录 选择tenant和软件*/
    public Observable<SelectTenantEntity> selectTenant(RequestBody body) {
        return mRWService.selectTenant(body);
    }

    /*  用户信息 */
    public Observable<UserInfoEntity> getUserInfo(String version, String userId) {
        // Both strings go to RWService in this order; whether each lands in the path, query or
        // elsewhere is decided by that interface's annotations.
        return mRWService.getUserInfo(version, userId);
    }

    /*  登录-注销 */
    public Observable<LogoutEntity> logout(RequestBody body) {
        return mRWService.logout(body);
    }

    /*  忘记密码 */
    public Observable<ForgetPasswordEntity> forgetPassword(RequestBody body) {
        return mRWService.forgetPassword(body);
    }

    /*  修改密码 */
    public Observable<ModifyPasswordEntity> modifyPassword(String version, RequestBody body) {
        return mRWService.modifyPassword(version, body);
    }

    /*文件上传*/
    public Observable<FileUploadEntity> updateFile(Map<String, RequestBody> map) {
        // The map's keys and RequestBody values are forwarded as given; RWService decides how they
        // are encoded into the request.
        return mRWService.updateFile(map);
    }

    //修改用户名
    public Observable<UpdateUserInfoEntity> updateUserInfo(UserInfoEntity.DataEntity param) {
        // Passes the entity object itself rather than a prebuilt RequestBody, so turning it into
        // request content is left to RWService and the converters configured in the constructor.
        return mRWService.updateUserInfo(param);
    }

    /*中心*/
    public Observable<BbsEntity> bbsList(RequestBody body) {
        return mRWService.bbsList(body);
    }

    /*修改密码密码策略*/
    public Observable<PwdStrategyEntity> getPwdStrategy(String phone) {
        return mRWService.getPwdStrategy(phone);
    }

    /*新建项目经验等*/
    public Observable<CreateBbsEntity> createBbs(RequestBody body) {
        return mRWService.createBbs(body);
    }

    /*编辑项目经验等*/
    public Observable<CreateBbsEntity> updateBbs(RequestBody body) {
        return mRWService.updateBbs(body);
    }

    /*获取Banner*/
    public Observable<BannerEntity> getBannerList() {
        return mRWService.getBannerList();
    }

    /*查询项目*/
    public Observable<ProjectEntity> getProjectList() {
        // Parameterless; getProjectListV2 further down is a separate RWService method returning
        // ProjectV2Entity.
        return mRWService.getProjectList();
    }

    /*查询中心*/
    public Observable<SiteEntity> getSiteList(RequestBody body) {
        return mRWService.getSiteList(body);
    }

    /*首页最新任务*/
    public Observable<UrgentTaskEntity> getUrgentTask(RequestBody body) {
        return mRWService.getUrgentTask(body);
    }

    /*获取cspuserInfo*/
    public Observable<CspUserEntity> getCspUserInfo(String phone) {
        return mRWService.getCspUserInfo(phone);
    }

    //模块权限
    public Observable<ResponseBody> getMenu(RequestBody params) {
        // Returns the raw ResponseBody rather than an entity, so the subscriber must read and
        // close it. When online, the logging interceptor has already buffered that body fully.
        return mRWService.getMenu(params);
    }

    //获取权限
    public Observable<ResponseBody> getAuth(RequestBody params) {
        return mRWService.getAuth(params);
    }

    //查询我的流转
    public Observable<AdvListEntity> getAdvList(RequestBody params) {
        return mRWService.getAdvList(params);
    }

    //信件保存阅读状态
    public Observable<BaseErrorEntity> updateAdvList(RequestBody params) {
        return mRWService.updateAdvList(params);
    }

    //搜索参与人
    public Observable<PersonEntity> queryPerson(RequestBody params, String key) {
        return mRWService.queryPerson(params, key);
    }

    //查看计划是否已提交
    public Observable<InspectEntity> getUserInspect(@Query("projectId") String projectId, String key) {
        // The @Query annotation on this wrapper's parameter is never read, because Retrofit
        // processes only the RWService interface; the value is just passed through. The same holds
        // for every annotated parameter in this class.
        return mRWService.getUserInspect(projectId, key);
    }

    //项目中心筛选
    public Observable<InspectStatusEntity> getInspectStatus() {
        return mRWService.getInspectStatus();
    }

    //查看已审批与统计
    public Observable<VisitNumberEntity> getVisitNumber(HashMap<String, Object> hashMap) {
        // Forwarded as is; how the map's entries appear in the request is set by the matching
        // parameter annotation in RWService.
        return mRWService.getVisitNumber(hashMap);
    }

    //提交计划
    public Observable<CreateInspectPlanEntity> createInspectPlan(RequestBody body) {
        return mRWService.createInspectPlan(body);
    }

    //获取所有项目信息
    public Observable<ProjectV2Entity> getProjectListV2() {
        return mRWService.getProjectListV2();
    }

    //获取需要审批
    public Observable<NeedApprovalEntity> getNeedApproval(String siteId, String key) {
        return mRWService.getNeedApproval(siteId, key);
    }

    //获待办、已办、和我发起的待办数量量
    public Observable<TaskListEntity> getTaskList(RequestBody body) {
        return mRWService.getTaskList(body);
    }

    //获计划的详情
    public Observable<PlanDetailEntity> getPlanDetail(String planId) {
        return mRWService.getPlanDetail(planId);
    }

    //修改计划详情
    public Observable<BaseErrorEntity> modifyPlanDetail(RequestBody body) {
        return mRWService.modifyPlanDetail(body);
    }

    //删除计划详情
    public Observable<BaseErrorEntity> deletePlanDetail(String planId) {
        return mRWService.deletePlanDetail(planId);
    }

    // 拜访审批历史
    public Observable<ApproveHistoryEntity> getApproveHistory(String siteId) {
        return mRWService.getApproveHistory(siteId);
    }

    // 视察审批历史
    public Observable<ApproveHistoryEntity> getInspectApproveHistory(String planId) {
        return mRWService.getInspectApproveHistory(planId);
    }

    // 拜访审批用户
    public Observable<ApproveUserEntity> getApproveUsers(String siteId, String approveType, String operateType ,String projectId) {
        // Four Strings forwarded in declaration order; since all share one type, a call site that
        // swaps two of them still compiles.
        return mRWService.getApproveUsers(siteId, approveType, operateType, projectId);
    }

    // 输入完密码
    public Observable<BaseErrorEntity> checkPswd(RequestBody body) {
        return mRWService.checkPswd(body);
    }

    // 拜访提交
    public Observable<BaseErrorEntity> submitInspect(RequestBody body) {
        return mRWService.submitInspect(body);
    }

    //上一步审批
    public Observable<LastTaskEntity> lastTask(String id) {
        return mRWService.lastTask(id);
    }

    //撤回审批
    public Observable<BaseErrorEntity> revoke(RequestBody body) {
        return mRWService.revoke(body);
    }

    //通过审批
    public Observable<BaseErrorEntity> pass(RequestBody body) {
        return mRWService.pass(body);
    }

    //驳回审批
    public Observable<BaseErrorEntity> reject(RequestBody body) {
        return mRWService.reject(body);
    }

    //下一审批人
    public Observable<NextNodeEntity> nextNode(String siteId, String approveType) {
        return mRWService.nextNode(siteId, approveType);
    }

    //获取信件
    public Observable<LetterEntity> getLetter(String id, int letterType, boolean isInbox) {
        // The int and boolean travel alongside the id; their text form in the request is decided
        // by RWService.
        return mRWService.getLetter(id, letterType, isInbox);
    }

    //下载文件
    public Observable<DownloadFileEntity> downloadFile(String id, String type, int isWithError) {
        return mRWService.downloadFile(id, type, isWithError);
    }

    //获取信件类型
    public Observable<LetterDefineEntity> getLetterDefine(String id, String projectId) {
        return mRWService.getLetterDefine(id, projectId);
    }

    //发送信件记录
    public Observable<LetterSendRecordEntity> getLetterSendRecord(RequestBody body) {
        return mRWService.getLetterSendRecord(body);
    }

    //发送信件获取receiverUserName
    public Observable<LetterSendUsersEntity> getLetterSendUsers(String id, String projectId) {
        return mRWService.getLetterSendUsers(id, projectId);
    }

    //发送信件获取ccUserNme
    public Observable<LetterSendCcsEntity> getLetterSendCcs(String id, String projectId) {
        return mRWService.getLetterSendCcs(id, projectId);
    }

    //发送信件
    public Observable<BaseErrorEntity> sendLetter(RequestBody body) {
        return mRWService.sendLetter(body);
    }

    //一级菜单
    public Observable<FirstLevelEntity> getFirstLevel(@QueryMap HashMap<String, Object> hashMap) {
        // Annotation here is inert, as on getUserInspect; the map reaches RWService untouched.
        return mRWService.getFirstLevel(hashMap);
    }

    //获取联系人列表
    public Observable<ContactEntity> getContactUsers(String projectId) {
        return mRWService.getContactUsers(projectId);
    }

    //二级展开, 列表
    public Observable<SecondLevelEntity> getSecondLevel(HashMap<String, Object> hashMap) {
        return mRWService.getSecondLevel(hashMap);
    }

    //二级展开, 详情
    public Observable<SubjectEntity> getSubject(RequestBody body) {
        return mRWService.getSubject(body);
    }

    // 新建问题获取类型加字母
    public Observable<QuestionInitEntity> getQuestionInit(String id, String siteId, String projectId) {
        return mRWService.getQuestionInit(id, siteId, projectId);
    }

    //问题详情
    public Observable<QuestionDetailEntity> getQuestionDetail(String projectId, HashMap<String, Object> hashMap) {
        return mRWService.getQuestionDetail(projectId, hashMap);
    }

    //核查详情级联数据初始化
    public Observable<CascadeEntity> initCascadeData(@QueryMap HashMap<String, Object> hashMap) {
        return mRWService.initCascadeData(hashMap);
    }

    //是否对接EDC
    public Observable<BaseErrorEntity> isDockingEdc(String siteId, String projectId) {
        return mRWService.isDockingEdc(siteId, projectId);
    }

    //获取查询字段
    public Observable<QuestionTypeEntity> getQueryType(String id, boolean isAdmin) {
        return mRWService.getQueryType(id, isAdmin);
    }

    //保存修改的核查表
    public Observable<BaseErrorEntity> updateQuestion(RequestBody body) {
        return mRWService.updateQuestion(body);
    }

    //获取实验室详情
    public Observable<PdDetailEntity> getPdDetail(String id, boolean isAdmin) {
        return mRWService.getPdDetail(id, isAdmin);
    }

    //保存实验室
    public Observable<BaseErrorEntity> updatePd(@Body RequestBody body) {
        return mRWService.updatePd(body);
    }

    //受试者 获取表单配置
    public Observable<SubjectFormEntity> getSubjectForm(@Path("type") String key) {
        // The matching annotation in RWService, not the one on this wrapper, decides where key is
        // placed.
        return mRWService.getSubjectForm(key);
    }

    //受试者 获取配置信息
    public Observable<SubjectValueEntity> getSubjectValue(@Body RequestBody body) {
        return mRWService.getSubjectValue(body);
    }

    //受试者 业务执行
    public Observable<AddPdEntity> saveSubjectValue(@Body RequestBody body) {
        return mRWService.saveSubjectValue(body);
    }

    //受试者28表
    public Observable<SubjectSaeValueEntity> getSubjectSae(@Path("id") String id) {
        return mRWService.getSubjectSae(id);
    }

    /********************************* 生成报告 ********************************/

    //更新生成报告批注
    public Observable<RemarkEntity> updateReportRemark(RequestBody body) {
        return mRWService.updateReportRemark(body);
    }

    //保存报告
    public Observable<BaseErrorEntity> saveLocal(String url) {
        // The String is forwarded untouched; several methods below also take a url argument and
        // pass it straight through in the same way.
        return mRWService.saveLocal(url);
    }

    //保存受试者修改的值
    public Observable<BaseErrorEntity> saveLocalSubject(String url) {
        return mRWService.saveLocalSubject(url);
    }

    //请求生成报告
    public Observable<DownloadWordEntity> downloadWord(String url) {
        return mRWService.downloadWord(url);
    }

    /********************************* 通用配置 ********************************/

    //保存用户习惯配置
    public Observable<BaseErrorEntity> saveHabit(RequestBody body) {
        return mRWService.saveHabit(body);
    }

    //获取用户习惯配置
    public Observable<HabitEntity> getHabit(RequestBody body) {
        return mRWService.getHabit(body);
    }

    //修改习惯配置
    public Observable<BaseErrorEntity> putHabit(@Body RequestBody body) {
        return mRWService.putHabit(body);
    }


    /********************************* 设置 ********************************/

    //获取隐私政策
    public Observable<PolicyEntity> getPrivacyPolicy() {
        return mRWService.getPrivacyPolicy();
    }


    /********************************* 试验字典 ********************************/

    //开关调整
    public Observable<BaseErrorEntity> statusSwitch(RequestBody body) {
        return mRWService.statusSwitch(body);
    }



    /********************************* 批注 ********************************/

    //通过或拒绝批注
    public Observable<BaseErrorEntity> saveMenuMark(RequestBody map) {
        return mRWService.saveMenuMark(map);
    }
    //批注审批
    public Observable<BaseErrorEntity> remarkApproval(RequestBody remarkSubmit) {
        return mRWService.remarkApproval(remarkSubmit);
    }
    //删除批注
    public Observable<BaseErrorEntity> removeRemark(HashMap<String, Object> params) {
        return mRWService.removeRemark(params);
    }

    /********************************* 回复 ********************************/


    //删除回复
    public Observable<BaseErrorEntity> removeReply(HashMap<String, Object> params) {
        return mRWService.removeReply(params);
    }

    //添加回复
    public Observable<BaseErrorEntity> saveReply(RequestBody replyMap) {
        return mRWService.saveReply(replyMap);
    }

    //修改回复
    public Observable<BaseErrorEntity> modifyReply(RequestBody modifyMap) {
        return mRWService.modifyReply(modifyMap);
    }

    //回复回复
    public Observable<BaseErrorEntity> replyReply(RequestBody remarkReply) {
        return mRWService.replyReply(remarkReply);
    }

    //批注更新
    public Observable<BaseErrorEntity> replyUpdate(RequestBody remarkUp) {
        return mRWService.replyUpdate(remarkUp);
    }

    //批注删除
    public Observable<BaseErrorEntity> replyDelete(HashMap<String, Object> params) {
        return mRWService.replyDelete(params);
    }

    /********************************* 自动配置 ********************************/

    //判断是否自动撰写
    public Observable<IsAutoEntity> isAutoWrite(String id, String projectId) {
        return mRWService.isAutoWrite(id, projectId);
    }

    //是否自动发送审批
    public Observable<IsAutoEntity> isAutoApproval(String id, String userId) {
        return mRWService.isAutoApproval(id, userId);
    }

    /********************************* 参考材料 ********************************/

    public Observable<ReportRefEntity> addReportRef(String json) {
        // Takes a JSON string rather than a RequestBody, leaving its encoding to RWService.
        return mRWService.addReportRef(json);
    }

    public Observable<BaseErrorEntity> padding(RequestBody body) {
        return mRWService.padding(body);
    }

    public Observable<FirstLevelEntity> emptyReport(String url) {
        // Shares FirstLevelEntity with getFirstLevel as its response type, so both parse into the
        // same structure.
        return mRWService.emptyReport(url);
    }

    /********************************* 实验室 ********************************/

    //实验室查询列表
    public Observable<PdListEntity> getPdList(RequestBody body) {
        return mRWService.getPdList(body);
    }

    //查询列表参数获取
    public Observable<PdListParamEntity> getPdListParam() {
        return mRWService.getPdListParam();
    }

    //回退或作废
    public Observable<BaseErrorEntity> pdDelete(String id, RequestBody body) {
        // Sends the id and the body together in one call.
        return mRWService.pdDelete(id, body);
    }

    //PD获取table数据
    public Observable<PdDetailEntity> getPdTable(String id, String table) {
        return mRWService.getPdTable(id, table);
    }

    //添加实验室
    public Observable<AddPdEntity> addPd(RequestBody body) {
        return mRWService.addPd(body);
    }

    /********************************* 数据核查 ********************************/

    //数据核查查询列表
    public Observable<QuestionListEntity> queryAll(RequestBody body) {
        return mRWService.queryAll(body);
    }

    //删除数据核查
    public Observable<BaseErrorEntity> deleteQuestion(String url) {
        return mRWService.deleteQuestion(url);
    }

    //新增数据核查
    public Observable<BaseErrorEntity> questionAdd(RequestBody body) {
        return mRWService.questionAdd(body);
    }


    /********************************* 受试者28表 ********************************/

    //获取28表列表
    public Observable<SaeListEntity> saeList(@Body RequestBody body) {
        return mRWService.saeList(body);
    }

    //28表创建参数
    public Observable<SaeParamEntity> saeParamList() {
        return mRWService.saeParamList();
    }

    //28表删除
    public Observable<BaseErrorEntity> deleteSubjectValue(String url) {
        return mRWService.deleteSubjectValue(url);
    }

    //28表单行
    public Observable<BaseErrorEntity> singleValue(RequestBody body) {
        return mRWService.singleValue(body);
    }

    //受试者core生成报告
    public Observable<ExportPdfEntity> exportPdf(String id, String type) {
        // RWService has two exportPdf overloads: this one sends id and type, while exportPdfPd
        // below uses the single-argument form.
        return mRWService.exportPdf(id, type);
    }

    //获取file信息
    public Observable<FileInfoEntity> getFileInfo(String body) {
        return mRWService.getFileInfo(body);
    }

    /********************************* 受试者 ********************************/

    //获取受试者列表状态
    public Observable<SubjectStatusEntity> getSubjectStatus() {
        return mRWService.getSubjectStatus();
    }


    /********************************* 医代重构新增的一些接口 ********************************/

    //获取审批流图标
    public Observable<ApproveTaskEntity> getApproveTask(RequestBody body) {
        return mRWService.getApproveTask(body);
    }

    //pd生成报告
    public Observable<ExportPdfEntity> exportPdfPd(String payload) {
        // The wrapper's name differs from the proxy method it calls; this is the one-argument
        // exportPdf overload.
        return mRWService.exportPdf(payload);
    }

    //请求获取受试者编号
    public Observable<SaeNoEntity> saeNo(String name) {
        return mRWService.saeNo(name);
    }

    //删除对应受试者
    public Observable<BaseErrorEntity> deleteSubject(String url) {
        return mRWService.deleteSubject(url);
    }

    //创建受试者前的信息
    public Observable<SubjectFormEntity> getCreateForm() {
        return mRWService.getCreateForm();
    }

    //创建受试者
    public Observable<AddPdEntity> createSubject(RequestBody body) {
        return mRWService.createSubject(body);
    }

    //受试者表集合
    public Observable<SaeListEntity> getSubjectSaeList(RequestBody body) {
        return mRWService.getSubjectSaeList(body);
    }

    /********************************* 访视计划 ********************************/

    //访视列表
    public Observable<VisitListEntity> getVisitList(String url) {
        // The url string is forwarded untouched, like the other visit calls in this block that
        // accept one.
        return mRWService.getVisitList(url);
    }

    //访视外访视
    public Observable<LastVisitEntity> getOutPlanVisitList(String url) {
        return mRWService.getOutPlanVisitList(url);
    }

    //访视CRF
    public Observable<CrfEntity> getCrf(String url, String type) {
        return mRWService.getCrf(url, type);
    }

    //添加访视
    public Observable<BaseErrorEntity> saveVisit(@Body RequestBody body) {
        return mRWService.saveVisit(body);
    }

    //修改访视
    public Observable<BaseErrorEntity> updateVisit(@Body RequestBody body) {
        return mRWService.updateVisit(body);
    }

    //访视详情
    public Observable<VisitDetailEntity> getVisitDetail(String url) {
        return mRWService.getVisitDetail(url);
    }

    //删除访视
    public Observable<BaseErrorEntity> deleteVisit(String url) {
        return mRWService.deleteVisit(url);
    }

    //访视转正规！！！ 可以用来补发
    public Observable<BaseErrorEntity> visitFlag(String force, boolean id) {
        // Arguments pass in this order, a String then a boolean, exactly as RWService declares
        // them.
        return mRWService.visitFlag(force, id);
    }

    //应归档文件列表  -
    public Observable<FolderListEntity> getFolderList(String url) {
        return mRWService.getFolderList(url);
    }

    //应归档文件搜索  -
    public Observable<FileSearchEntity> searchFolder(@QueryMap HashMap<String, Object> hashMap) {
        return mRWService.searchFolder(hashMap);
    }

    //访视转移
    public Observable<VisitMoveEntity> visitMove(RequestBody body) {
        return mRWService.visitMove(body);
    }


    /********************************* 详情 ********************************/
    //sdv验证
    public Observable<SdvEntity> getSdv(String id) {
        return mRWService.getSdv(id);
    }

    public Observable<BaseErrorEntity> saveSdv(RequestBody local) {
        return mRWService.saveSdv(local);
    }

    //file已完成
    public Observable<FileCompletedEntity> fileCompleted() {
        return mRWService.fileCompleted();
    }

    //应归档文件删除
    public Observable<FileDeleteEntity> fileDelete(RequestBody body) {
        return mRWService.fileDelete(body);
    }

    //应归档模板集合
    public Observable<FileTemplateEntity> getFileTemplate(String id) {
        // Wrapper and proxy names differ here: getFileTemplate calls RWService.fileTemplate.
        return mRWService.fileTemplate(id);
    }

    //应归档模板删除
    public Observable<FileDeleteEntity> fileTempDelete(RequestBody payload) {
        return mRWService.fileTempDelete(payload);
    }

    //应归档首页获取
    public Observable<FileProjectAndSiteEntity> fileProjectAndSite(String id) {
        return mRWService.fileProjectAndSite(id);
    }

    //应归档文件保存
    public Observable<BaseErrorEntity> saveFileInfo(RequestBody obj) {
        return mRWService.saveFileInfo(obj);
    }

    //应归档文件编辑
    public Observable<BaseErrorEntity> saveFilePlanInfo(RequestBody update) {
        return mRWService.saveFilePlanInfo(update);
    }

    /********************************* etmf ********************************/
    //电子档案管理初始化
    public Observable<EtmfInitEntity> getInitInfo() {
        // For this block, the environment token and AppId sent depend on whether the resolved URL
        // contains /etmf/api/, as tested in mRewriteCacheControlInterceptor, not on which wrapper
        // was called.
        return mRWService.getInitInfo();
    }

    //获取上传文件的属性
    public Observable<EtmfFilePropertyEntity> getFileProperty(String id) {
        return mRWService.getFileProperty(id);
    }

    //上传文件
    public Observable<EtmfFileUploadEntity> etmfUpdateFile(String ani, Map<String, RequestBody> map) {
        // The leading String and the part map are forwarded together in one request.
        return mRWService.etmfUpdateFile(ani, map);
    }

    //创建多选择列表
    public Observable<MultiGroupEntity> addGroup(RequestBody group) {
        return mRWService.addGroup(group);
    }

    //批量保存多选枚举值,回答表
    public Observable<BaseErrorEntity> addGroupValues(RequestBody values) {
        return mRWService.addGroupValues(values);
    }

    //删除多选保存值
    public Observable<BaseErrorEntity> deleteGroupValue(@Path("id") String ids) {
        // The inert @Path here, like the others in this class, leaves placement of ids to
        // RWService.
        return mRWService.deleteGroupValue(ids);
    }

    //关联核查
    public Observable<QuestionListEntity> relatedQuestion(HashMap<String, Object> hashMap) {
        return mRWService.relatedQuestion(hashMap);
    }

    public Observable<MustWriteEntity> mustWrite(@QueryMap HashMap<String, Object> hashMap) {
        return mRWService.mustWrite(hashMap);
    }

    //获取批注详情
    public Observable<RemarkDetailEntity> remarkDetail(@QueryMap HashMap<String, Object> hashMap) {
        return mRWService.remarkDetail(hashMap);
    }

    //批量批注
    public Observable<BaseErrorEntity> addMultiRemark(RequestBody json) {
        return mRWService.addMultiRemark(json);
    }

    //批量详情
    public Observable<QueryAdvEntity> queryAdv(String projectId) {
        return mRWService.queryAdv(projectId);
    }

    //查询Menu和auth
    public Observable<MenuAndAuthEntity> getMenuAndAuth(String moduleCode) {
        return mRWService.getMenuAndAuth(moduleCode);
    }

    //获取项目信息
    public Observable<ProjectInfoEntity> getProjectInfo(String url) {
        return mRWService.getProjectInfo(url);
    }

    //获取中心信息
    public Observable<SiteInfoEntity> getSiteInfo(HashMap<String, Object> hashMap) {
        return mRWService.getSiteInfo(hashMap);
    }

    //获取项目中心树的结构
    public Observable<ProjectSiteTreeEntity> getProjectSiteTree() {
        return mRWService.getProjectSiteTree();
    }

    //查询EMTF的Menu
    public Observable<EtmfMenuAuthEntity> getEtmfMenuAndAuth() {
        return mRWService.getEtmfMenuAndAuth();
    }

    //获取审批流信息
    public Observable<EtmfApprovalEntity> getApproval(String id, @Query("useType") String useType, @Query("sourceId") String sourceId) {
        // None of the three wrapper annotations are read; RWService decides how id, useType and
        // sourceId are encoded.
        return mRWService.getApproval(id, useType, sourceId);
    }


    /********************************* ccp3 ********************************/
    //获取PD是否需要审批
    public Observable<PdNeedApprovalEntity> getPdNeedApproval(HashMap<String, Object> hashMap) {
        return mRWService.getPdNeedApproval(hashMap);
    }

    //获取依赖字段
    public Observable<LogicEntity> getLogicItem(RequestBody body) {
        return mRWService.getLogicItem(body);
    }

    //获取app版本信息
    public Observable<VersionEntity> getAppVersion() {
        return mRWService.getAppVersion();
    }

    //判断正在撰写项目
    public Observable<CurrentWriteEntity> getCurrentWrite(String id, String projectId) {
        return mRWService.getCurrentWrite(id, projectId);
    }

    //工时获取权限
    public Observable<ETimeMenuAndAuthEntity> getETimeMenuAndAuth(String id) {
        // Calls here receive the etime token and AppId only if their resolved URL contains
        // /api/workreport-web/; otherwise the interceptor's ccp or etmf branch applies.
        return mRWService.getETimeMenuAndAuth(id);
    }

    //获取科室信息
    public Observable<ETimeDepartmentListEntity> getETimeApartmentList(String id) {
        return mRWService.getETimeApartmentList(id);
    }

    //eTmf创建的时候字段
    public Observable<EtmfFormItemEntity> getEtmfFormItems(String id) {
        return mRWService.getEtmfFormItems(id);
    }

    //常见问题提交
    public Observable<BaseErrorEntity> sendFaq(@Body RequestBody payload) {
        return mRWService.sendFaq(payload);
    }

    //CCP通用配置信息
    public Observable<CommonConfigEntity> getCommonConfig() {
        return mRWService.getCommonConfig();
    }

    //获取解锁日期
    public Observable<PlanResolvedDateEntity> getPlanResolvedDate(@Body RequestBody body) {
        return mRWService.getPlanResolvedDate(body);
    }

    public Observable<SubEntryEntity> getSubEntry(String siteId, String projectId, boolean isAll) {
        // The boolean travels with the two ids in site, project order, encoded as RWService
        // declares.
        return mRWService.getSubEntry(siteId, projectId,isAll);
    }

    public Observable<VisitFormEntity> getVisitForm(String id) {
        return mRWService.getVisitForm(id);
    }

    public Observable<BaseErrorEntity> sendPin() {
        // No parameters; the request is defined by its endpoint and the interceptor's headers
        // alone.
        return mRWService.sendPin();
    }

    public Observable<BaseErrorEntity> authPin(@Body RequestBody pinParam) {
        return mRWService.authPin(pinParam);
    }

    public Observable<ContactPersonEntity> getContactPerson(RequestBody json) {
        return mRWService.getContactPerson(json);
    }
    public Observable<CreateFileLackEntity> createFileLack(@PartMap Map<String, RequestBody> json) {
        // The part map reaches RWService, where that interface's own annotation controls how the
        // parts are encoded.
        return mRWService.createFileLack(json);
    }
    //（报告生成 报告不完整 二次确认弹窗）
    public Observable<BaseErrorEntity> reportSubmitCheck(String siteId,String projectId, String planId) {
        // Three ids forwarded in site, project, plan order.
        return mRWService.reportSubmitCheck(siteId, projectId, planId);
    }

    //通用配置根据项目获取配置
    public Observable<DocConfigDetailEntity> getDocConfigDetail(@Query("docConfigType") String key, @Query("appId") String id) {
        return mRWService.getDocConfigDetail(key, id);
    }

    //工时中心是否已读
    public Observable<BaseErrorEntity> updateETimeMessage(String id) {
        return mRWService.updateETimeMessage(id);
    }

    public Observable<JumpParamEntity> jumpParam(String projectId, String siteId) {
        // Argument order is projectId before siteId, the reverse of getSubEntry and
        // reportSubmitCheck.
        return mRWService.jumpParam(projectId,siteId);
    }
    public Observable<BoolEntity> canAddVisit(String userId, String projectId, String pusherId) {
        // Three String ids forwarded as userId, projectId, pusherId; since all are Strings, a
        // swapped call site still compiles.
        return mRWService.canAddVisit(userId,projectId,pusherId);
    }
    public Observable<PdFlowEntity> getPdFlow(String projectId) {
        return mRWService.getPdFlow(projectId);
    }
    public Observable<InspectUserEntity>
    listSiteUsers(RequestBody  body){
        // listSiteUsers and listProjectUsers both yield InspectUserEntity and differ only in which
        // RWService method receives the body.
        return mRWService.listSiteUsers(body);
    }
    public Observable<InspectUserEntity>
    listProjectUsers(RequestBody body){
        return mRWService.listProjectUsers(body);
    }
}
