/*
 * Shared code, requestId, status and message fields inherited by response classes; nested BaseData
 * adds totals and block counts.
 */
package com.android.savvycom.mvp.chat.socket.response;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    public int code;
    public String requestId;
    public String status;
    public String message;
    public static class BaseData {
        public int totals;
        public int block;
    }
}
