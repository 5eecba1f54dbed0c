/*
 * Boots the app and serves shared objects. onCreate stores the singleton and starts logging,
 * Fresco with a custom bitmap cache supplier, the crash handler and the zoom-preview loader. It
 * then builds the Dagger graph in dependency order: the app component first, an ApiComponent on
 * top of it, and the activity and fragment components, which share that one ApiComponent. The
 * static helpers hand out one lazily built Gson and persist the logged-in user as JSON under a
 * single preferences key, reading it back on every call.
 */
package com.fenvoro.provider.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.di.component.ActivityComponent;
import com.fenvoro.provider.di.component.ApiComponent;
import com.fenvoro.provider.di.component.DaggerActivityComponent;
import com.fenvoro.provider.di.component.DaggerApiComponent;
import com.fenvoro.provider.di.component.DaggerFragmentComponent;
import com.fenvoro.provider.di.component.FragmentComponent;
import com.fenvoro.provider.util.CustomCrashHandler;
import com.fenvoro.provider.util.gson.LongDefault0Adapter;
import com.fenvoro.provider.util.lookpic.CustomImageLoader;
import com.fenvoro.provider.widget.CustomBitmapMemoryCacheParamsSupplier;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.previewlibrary.ZoomMediaLoader;

/**
 * The Application: builds the Dagger components and hands them out, keeps the logged-in user in
 * SharedPreferences, and starts Logger, Fresco, the crash handler and the preview image loader.
 */
public class App extends Application {
    private static final String USER_PREFS_NAME = "user_prefs";
    private static final String USER_KEY = "user";

    /**
     * Set only in onCreate, so getInstance returns null if it is called before the Application is
     * created.
     */
    private static App instance;
    private static Gson gson;

    private AppComponent appComponent;
    private ActivityComponent activityComponent;
    private FragmentComponent fragmentComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setBitmapMemoryCacheParamsSupplier(new CustomBitmapMemoryCacheParamsSupplier(activityManager))
                .build());
        CustomCrashHandler.getInstance().init(this);
        ZoomMediaLoader.getInstance().init(new CustomImageLoader());

        // Order matters: ApiComponent needs the built AppComponent, and both later components take
        // the same apiComponent, so screens injected from either one draw their API objects from
        // one graph.
        appComponent = DaggerAppComponent.builder().build();
        ApiComponent apiComponent = DaggerApiComponent.builder().setAppComponent(appComponent).build();
        activityComponent = DaggerActivityComponent.newBuilder().setApiComponent(apiComponent).build();
        fragmentComponent = DaggerFragmentComponent.builder().apiComponent(apiComponent).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public FragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }

    /**
     * One Gson for the app. Long fields go through LongDefault0Adapter, so "" or "null" from the
     * backend reads as 0.
     */
    public static synchronized Gson getGson() {
        // The first caller builds the instance and every later call returns the same one. The
        // adapter is registered for both Long and long because Gson looks up adapters by exact
        // type, so boxed and primitive fields each need their own entry.
        if (gson == null) {
            LongDefault0Adapter longAdapter = new LongDefault0Adapter();
            gson = new GsonBuilder()
                    .registerTypeAdapter(Long.class, longAdapter)
                    .registerTypeAdapter(long.class, longAdapter)
                    .create();
        }
        return gson;
    }

    public static String toJson(Object object) {
        return getGson().toJson(object);
    }

    public static String toJson2(Object object) {
        return toJson(object);
    }

    /**
     * The stored user, or an empty UserBean when none is stored, so callers can read its fields
     * without a null check.
     */
    public static UserBean loadUser(Context context) {
        String json = context.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE).getString(USER_KEY, null);
        // A missing key and an empty string both skip parsing. JSON that Gson reads as null, such
        // as the text "null" that saveUser(ctx, null) stores, also ends in a new UserBean.
        // Malformed JSON is not caught here, so Gson's exception reaches the caller.
        UserBean user = TextUtils.isEmpty(json) ? null : getGson().fromJson(json, UserBean.class);
        return user == null ? new UserBean() : user;
    }

    public static void saveUser(Context context, UserBean user) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a loadUser right after this call sees the new user.
        context.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(USER_KEY, toJson(user)).apply();
    }

    public static UserBean getUserBean(Context context) {
        return loadUser(context);
    }

    public static boolean isLoggedIn(Context context) {
        // Logged in means the stored user has a non-empty token; the preferences are read and
        // parsed again on each call.
        return !TextUtils.isEmpty(loadUser(context).getToken());
    }
}
