package app.net;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Dns;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

import okhttp3.internal.proxy.NullProxySelector;
import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the single Retrofit instance, built once when the class is first loaded.
 */
public class RetrofitHolder {

    public static Retrofit retrofit;

    static {
        // HTTP client defaults; none of them is used below
        new ArrayList<>();
        new ArrayList<>();
        new Dispatcher();
        if (ProxySelector.getDefault() == null) {
            new NullProxySelector();
        }
        SocketFactory.getDefault();
        OkHostnameVerifier verifier = OkHostnameVerifier.INSTANCE;
        CertificatePinner pinning = CertificatePinner.DEFAULT;
        Authenticator authHandler = Authenticator.NONE;
        new ConnectionPool();
        Dns dnsLookup = Dns.SYSTEM;
        // api.base.url overrides the default. A base URL with a path must end in "/", or
        // Retrofit's builder throws. Relative endpoint paths resolve under it.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "http://api.vendor.example"))
                // Replies reach the callbacks on the main thread, as Retrofit does on a phone; on a
                // plain JVM host (Robolectric) it would call them on the HTTP thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
