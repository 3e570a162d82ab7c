// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the HTTP methods a request can use.
package com.lzy.okgo.model;

public enum HttpMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS, TRACE
}
