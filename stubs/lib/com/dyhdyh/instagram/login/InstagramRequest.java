// Stand-in for the Instagram login dialog (com.dyhdyh.instagram.login.InstagramRequest), which no registry here serves.
package com.dyhdyh.instagram.login;

import java.util.Map;

public interface InstagramRequest {
    void requestAccessToken(String accessToken, Map<String, String> userInfo);
}
