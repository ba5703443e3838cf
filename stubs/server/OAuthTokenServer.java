// Stand-in for Google's OAuth 2.0 token endpoint (https://oauth2.googleapis.com/token), which AppAuth calls in
// ui/editProfile/manager/SocialConnectManager to exchange the YouTube sign-in's authorization code for an access token:
// an https server on 127.0.0.1 with a self-signed certificate made when it starts (by the JDK's keytool).
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** POST /token with a form (grant_type=authorization_code, code=...): answers OAuth's token JSON, or its error JSON with HTTP 400. */
public final class OAuthTokenServer {
    private final HttpsServer https;
    private final X509Certificate certificate;

    private OAuthTokenServer(int port) throws IOException, GeneralSecurityException, InterruptedException {
        File store = File.createTempFile("oauth", ".p12");
        store.delete();
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "oauth", "-keyalg", "RSA", "-keysize", "2048", "-validity", "365",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "changeit")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        store.delete();
        certificate = (X509Certificate) keys.getCertificate("oauth");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/token", this::token);
        https.start();
    }

    public static OAuthTokenServer start(int port) {
        try {
            return new OAuthTokenServer(port);
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The token endpoint's URL. */
    public String url() {
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/token";
    }

    /** The server's certificate, for the client to trust. */
    public X509Certificate certificate() {
        return certificate;
    }

    public void stop() {
        https.stop(0);
    }

    private void token(HttpExchange x) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String code = form.getOrDefault("code", "");
        JsonObject answer = new JsonObject();
        // Google's endpoint also needs client_id and redirect_uri, checks any PKCE code_verifier,
        // and answers invalid_grant for an unknown or reused code; this one ignores every other
        // field and takes any non-empty code.
        if (!"POST".equals(x.getRequestMethod()) || !"authorization_code".equals(form.get("grant_type"))) {
            answer.addProperty("error", "unsupported_grant_type");
        } else if (code.isEmpty()) {
            answer.addProperty("error", "invalid_grant");
        } else {
            // The token comes from the code alone, so a repeated code gets the same token, and the
            // answer has no scope, refresh_token or id_token field, which Google's answer can
            // carry.
            answer.addProperty("access_token", "ya29." + tokenOf(code));
            answer.addProperty("token_type", "Bearer");
            answer.addProperty("expires_in", 3599);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(answer.has("error") ? 400 : 200, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    /** The access token made from a code: its SHA-256, base64url. */
    private static String tokenOf(String code) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(
                    MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
