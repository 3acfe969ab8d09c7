package com.elvilio.data.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the current auth token to each request as its Authorization header; with no token, the
 * request goes out unchanged.
 */
public class AuthInterceptor implements Interceptor {

    private volatile String token;

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String currentToken = token;
        if (currentToken == null || currentToken.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header("Authorization", "Token " + currentToken)
                .build());
    }
}
