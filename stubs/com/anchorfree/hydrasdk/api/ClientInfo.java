// Stand-in for the VPN SDK's client info: carrier id and config host.
package com.anchorfree.hydrasdk.api;

public class ClientInfo {
    public String carrierId;
    public String baseUrl;

    public static b newBuilder() {
        return new b();
    }

    public static class b {
        public String a;
        public String c;

        public ClientInfo a() {
            ClientInfo info = new ClientInfo();
            info.carrierId = a;
            info.baseUrl = c;
            return info;
        }
    }
}
