// Stand-in for LoggingInterceptor (com.ihsanbal.logging.Level), served only by JitPack, which is not reachable here.
package com.ihsanbal.logging;

public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
