package app.net;

import http.AuthHandler;
import http.CertificatePinning;
import http.ConnectionSetup;
import http.DnsLookup;
import http.HttpClient;
import http.ProtocolVersion;
import http.RequestDispatcher;
import http.SocketPool;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

import okhttp3.internal.proxy.NullProxySelector;
import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHolder {

    public static Retrofit retrofit;

    static {
        // HTTP client defaults; none of them is used below
        new ArrayList<>();
        new ArrayList<>();
        new RequestDispatcher();
        List<ProtocolVersion> protocols = HttpClient.DEFAULT_PROTOCOLS;
        List<ConnectionSetup> connectionSetups = HttpClient.DEFAULT_CONNECTION_SETUPS;
        if (ProxySelector.getDefault() == null) {
            new NullProxySelector();
        }
        SocketFactory.getDefault();
        OkHostnameVerifier verifier = OkHostnameVerifier.INSTANCE;
        CertificatePinning pinning = CertificatePinning.DEFAULT;
        AuthHandler authHandler = AuthHandler.NONE;
        new SocketPool();
        int dnsLookup = DnsLookup.SYSTEM;
        retrofit = new Retrofit.Builder()
                .baseUrl("http://api.vendor.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
