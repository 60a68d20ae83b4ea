// Stand-in for the Star cloud-services library's ServiceRequest: one call to the service (operation, HTTP method,
// URL from protocol, authority, path and query parameters, headers, JSON body).
package com.starmicronics.cloudservices;

import android.net.Uri;

import org.json.JSONObject;

import java.util.Map;

public class ServiceRequest {
    public enum Operation { Login, Connect, CreateAndConnect }

    public enum HttpMethod { GET, POST }

    private final Operation operation;
    private final HttpMethod method;
    private final String url;
    private final Map<String, String> headers;
    private final JSONObject body;

    public ServiceRequest(Operation operation, HttpMethod method, String protocol, String authority, String path,
                          Map<String, String> headers, JSONObject body, Map<String, String> params) {
        this.operation = operation;
        this.method = method;
        Uri.Builder uri = new Uri.Builder().scheme(protocol).encodedAuthority(authority).path(path);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) uri.appendQueryParameter(e.getKey(), e.getValue());
        }
        this.url = uri.build().toString();
        this.headers = headers;
        this.body = body;
    }

    public Operation getOperation() {
        return operation;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public JSONObject getBody() {
        return body;
    }
}
